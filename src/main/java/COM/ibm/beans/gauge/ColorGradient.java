package COM.ibm.beans.gauge;

import java.awt.Color;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
* Creates a weighted ColorGradient through which AlphaColor objects
* change color from one end of the a ColorGradient to the other. For
* example, they may change from green to yellow to red.
* <P>
* A ColorGradient object can have zero or more intervals between the
* two end colors. The colors in each interval change at a predetermined
* rate over the weighted area of the color gradient. The number of weights
* used by each interval is found in the weight portion of the constructor or
* <code>add</code> method. By varying the number of weights used in each
* interval, you can control how fast the red changes, for example, over various
* sub-portions of the color gradient, relative to the other RGB.
* <P>
* Either the <code>before</code> or the <code>after</code> weight of an
* interval may be 0; an interval whose weights are both 0 is skipped.
*/

public class ColorGradient implements Serializable {
    private static final boolean debug = false;

    /**
     * The four vectors are parallel: index i in each holds the start color, end color, before
     * weight and after weight of interval i. Every method indexes them together, so they must
     * always grow and shrink as one.
     */
    private Vector startColors;
    private Vector endColors;
    private Vector before;
    private Vector after;
    /**
     * Cache state for getColorArray, keyed on the requested length. These fields are not
     * serialized, and readObject forces a rebuild.
     */
    private transient boolean changed = true;
    private transient int oldlen = -1;
    private transient AlphaColor [] cache;

    /**
     * Static initializers run in textual order, so these colors and the arrays below must be
     * declared before the preset gradients that use them.
     */
    private static final Color red = new Color(255,51,0);
    private static final Color orange = new Color(255,153,51);
    private static final Color yellow = new Color(255,255,102);
    private static final Color green = new Color(102,204,0);
    private static final Color blue = new Color(153,204,255);
    private static final Color indigo = new Color(51,51,153);
    private static final Color violet = new Color(153,102,153);

    private static final Color [] meadow1 =
    {
       new Color(102,153,51),
       new Color(204,255,153)
    };
    /**
     * The reverse of meadow1, so the second interval runs back from light to dark.
     */
    private static final Color [] meadow2 =
    {
       new Color(204,255,153),
       new Color(102,153,51),
    };

    private static final Color [] paintPots1 =
    {
       Color.red,
       Color.yellow,
       Color.green,
       Color.cyan,
       Color.blue,
       Color.magenta
    };
    private static final Color [] paintPots2 =
    {
       Color.yellow,
       Color.green,
       Color.cyan,
       Color.blue,
       Color.magenta,
       Color.red
    };

    private static final Color [] rainbow1 =
    {
       red,
       orange,
       yellow,
       green,
       blue,
       indigo
    };
    private static final Color [] rainbow2 =
    {
       orange,
       yellow,
       green,
       blue,
       indigo,
       violet
    };

    /**
    * Black to white.
    */
    public static final ColorGradient charcoal = new ColorGradient(
       Color.black,
       Color.white
       );
    /**
    * From twilight blue to sunbeam yellow.
    */
    public static final ColorGradient twilight = new ColorGradient(
       new Color(102,0,255),
       new Color(255,255,153)
       );
    /**
    * From terra cotta to peach.
    */
    public static final ColorGradient terracotta = new ColorGradient(
       new Color(153,51,0),
       new Color(255,204,153)
       );
    /**
    * From old gold to pale gold.
    */
    public static final ColorGradient gold = new ColorGradient(
       new Color(204,153,0),
       new Color(255,255,204)
       );
    /**
    * From red to blue.
    */
    public static final ColorGradient hotAndCold = new ColorGradient(
       Color.red,
       Color.blue
       );
    /**
    * From dark green to light green and back.
    */
    public static final ColorGradient meadow = new ColorGradient(
       meadow1,
       meadow2
       );
    /**
    * Standard spectrum.
    */
    public static final ColorGradient rainbow = new ColorGradient(
       rainbow1,
       rainbow2
       );
    /**
    * Six paint pots.
    */
    public static final ColorGradient paintPots = new ColorGradient(
       paintPots1,
       paintPots2
       );

    /**
    * The table mapping gradient names to ColorGradient objects.
    */
    public static final Hashtable gradientDefaults;

    static {
        // The presets are stored by reference, and the editor hands these very instances out as
        // property values. A change made through add on one of them is seen everywhere. This block
        // must follow the preset declarations, because Hashtable.put rejects null values.
        gradientDefaults = new Hashtable(20);
        gradientDefaults.put("Charcoal",charcoal);
        gradientDefaults.put("Twilight",twilight);
        gradientDefaults.put("Terracotta",terracotta);
        gradientDefaults.put("Gold",gold);
        gradientDefaults.put("Hot and cold",hotAndCold);
        gradientDefaults.put("Meadow",meadow);
        gradientDefaults.put("Rainbow",rainbow);
        gradientDefaults.put("Paint pots",paintPots);
    }

    /**
    * Gets the names of the available gradients.
    */
    public static String [] getGradientDefaults() {
        // Names come back in Hashtable enumeration order, not in the order they were put. The
        // catch only stops the fill early if the table yields fewer keys than vSize, leaving null
        // entries at the end.
        int vSize = gradientDefaults.size();
        Enumeration e = gradientDefaults.keys();
        String result[] = new String[vSize];
        try {
            for(int i=0; i<vSize; i++)
                result[i] = (String)e.nextElement();
        } catch (NoSuchElementException ex) {}
        return result;
    }

    /**
    * Returns the copyright of this class.
    */
    public static String copyright() { return "\n\n(c) Copyright Sample Vendor 1997 (1996).\n\n"; }

    /**
    * Constructs a new empty ColorGradient. Call {@link #add} to add elements.
    */
    public ColorGradient() {
        startColors = new Vector();
        endColors = new Vector();
        before = new Vector();
        after = new Vector();
    }

    /**
    * Constructs a two-AlphaColor ColorGradient, specifying a weighting for each.
    * Negative weights are treated as 0.
    *
    * @param sc Starting AlphaColor.
    * @param ec Ending AlphaColor.
    * @param bf Weight of the gradient before the midpoint.
    * @param af Weight of the gradient after the midpoint.
    */
    public ColorGradient(AlphaColor sc, AlphaColor ec, int bf, int af) {
        this();
        // Every public path that adds an interval goes through this constructor, so stored weights
        // are never negative.
        if (bf<0) bf = 0;
        if (af<0) af = 0;
        startColors.addElement(sc);
        endColors.addElement(ec);
        before.addElement(new Integer(bf));
        after.addElement(new Integer(af));
    }

    /**
     * Constructs a two java.awt.Color ColorGradient, specifying a
     * weighting for each.
     * @param sc Starting Color.
     * @param ec Ending Color.
     * @param before Weight for the initial gradient.
     * @param after Weight for the last gradient.
     */
    public ColorGradient(Color sc, Color ec, int before, int after) {
        this(new AlphaColor(sc), new AlphaColor(ec), before, after);
    }

    /**
    * Constructs a two AlphaColor (Color) ColorGradient with one weighting.
    * @param sc Starting AlphaColor.
    * @param ec Ending AlphaColor.
    */
    public ColorGradient(AlphaColor sc, AlphaColor ec) {
        this(sc, ec, 1, 1);
    }

    /**
    * Constructs a two java.awt.Color ColorGradient with a weighting of 1
    * on each side.
    * @param sc Starting Color.
    * @param ec Ending Color.
    */
    public ColorGradient(Color sc, Color ec) {
        this(new AlphaColor(sc), new AlphaColor(ec), 1, 1);
    }

    /**
    * Constructs a ColorGradient using the given arrays of colors and weights.
    * Only as many intervals as the shorter color array are used; a weight
    * array shorter than that is padded with 1s.
    *
    * @param sc The starting AlphaColors
    * @param ec Colors to end each gradient interval.
    * @param bf Vector of ints for weighting before midpoints.
    * @param af Ints for weighting after midpoints.
    */
    public ColorGradient(AlphaColor sc[], AlphaColor ec[], int bf[], int af[]) {
        this();
        // Extra colors or weights beyond the shorter color array are ignored. Short weight arrays
        // are padded: with sc of length 3, ec of length 2 and bf {5}, b is 2 and bf becomes {5,
        // 1}.
        int b = Math.min(sc.length, ec.length);
        int [] vNew;
        if (bf.length < b) {
            vNew = new int[b];
            for(int i=0; i<bf.length; i++)
                vNew[i] = bf[i];
            for(int j=bf.length; j<b; j++)
                vNew[j] = 1;
            bf = vNew;
        }
        if (af.length < b) {
            vNew = new int[b];
            for(int i=0; i<af.length; i++)
                vNew[i] = af[i];
            for(int j=af.length; j<b; j++)
                vNew[j] = 1;
            af = vNew;
        }
        for(int i=0; i<b; i++)
            add(sc[i], ec[i], bf[i], af[i]);
    }

    /**
    * Constructs a ColorGradient object and populates it with the specified
    * entries with the RGB values from AWT Colors. Only as many intervals as
    * the shorter color array are used; a weight array shorter than that is
    * padded with 1s.
    *
    * @param sc The starting java.awt.Colors.
    * @param ec Colors to end each gradient interval.
    * @param bf Vector of ints for weighting before midpoints.
    * @param af Ints for weighting after midpoints.
    */
    public ColorGradient(Color sc[], Color ec[], int bf[], int af[]) {
        this();
        // Both arrays are converted in full; trimming to the shorter length happens in the
        // AlphaColor[] constructor.
        AlphaColor [] alphaColors1 = new AlphaColor[sc.length];
        for(int i=0; i<alphaColors1.length; i++) {
            alphaColors1[i] = new AlphaColor(sc[i]);
        }
        AlphaColor [] alphaColors2 = new AlphaColor[ec.length];
        for(int i=0; i<alphaColors2.length; i++) {
            alphaColors2[i] = new AlphaColor(ec[i]);
        }
        add(new ColorGradient(alphaColors1, alphaColors2, bf, af));
    }

    /**
    * Constructs a ColorGradient object, populating it with the specified
    * entries. The weighting array defaults to 1 for each interval.
    *
    * @param sc The starting AlphaColors.
    * @param ec Colors to end each gradient interval.
    */
    public ColorGradient(AlphaColor sc[], AlphaColor ec[]) {
        this();
        int bf[], af[], b;
        b = Math.min(sc.length, ec.length);
        bf = new int[b]; af = new int[b];
        for(int i=0; i<b; i++)
           bf[i] = af[i] = 1;
        add(new ColorGradient(sc, ec, bf, af));
    }

    /**
    * Constructs a ColorGradient object and populates it with the specified
    * entries. The weighting array defaults to 1 for each interval.
    *
    * @param sc The starting java.awt.Colors.
    * @param ec Colors to end each gradient interval.
    */
    public ColorGradient(Color sc[], Color ec[]) {
        this();
        int bf[], af[], b = Math.min(sc.length, ec.length);
        bf = new int[b]; af = new int[b];
        for(int i=0; i<b; i++)
           bf[i] = af[i] = 1;
        add(new ColorGradient(sc, ec, bf, af));
    }

    /**
    * Creates an aggregate ColorGradient from an array of ColorGradients.
    * @param cgarr ColorGradients to combine.
    */
    public ColorGradient(ColorGradient cgarr[]) {
        this();
        add(cgarr);
    }

    /**
    * Creates an aggregate ColorGradient from a single ColorGradient.
    * @param cg ColorGradient to add.
    */
    public ColorGradient(ColorGradient cg) {
        this();
        add(cg);
    }

    /**
    * Adds a color gradient from two AlphaColors, specifying a weighting
    * for each.
    *
    * @param sc Starting AlphaColor, used to construct a ColorGradient.
    * @param ec Ending AlphaColor, used to construct a ColorGradient.
    * @param befW before weight.
    * @param afW after weight.
    */
    public void add(AlphaColor sc, AlphaColor ec, int befW, int afW) {
        add(new ColorGradient(sc, ec, befW, afW));
        changed = true;
    }

    /**
    * Adds a color gradient from two AlphaColors, using equal weights
    * before and after.
    *
    * @param sc Starting AlphaColor.
    * @param ec Ending AlphaColor.
    */
    public void add(AlphaColor sc, AlphaColor ec) {
        add(new ColorGradient(sc, ec));
        changed = true;
    }

    /**
    * Adds a color gradient from two java.awt.Colors, using equal weights
    * before and after.
    *
    * @param c1 Starting Color, used to construct a ColorGradient.
    * @param c2 Ending Color, used to construct a ColorGradient.
    */
    public void add(Color c1, Color c2) {
        add(new ColorGradient(c1, c2));
        changed = true;
    }

    /**
    * Adds a color gradient from two java.awt.Colors, specifying a
    * weighting for each.
    * @param c1 Starting Color, used to construct a ColorGradient.
    * @param c2 Ending Color, used to construct a ColorGradient.
    * @param befW before weight.
    * @param afW after weight.
    */
    public void add(Color c1, Color c2, int befW, int afW) {
        add(new ColorGradient(c1, c2, befW, afW));
        changed = true;
    }

    /**
    * Adds multiple color gradients from multiple AlphaColors, specifying a
    * weighting for each. If a weighting vector is too small, it is padded
    * with 1s.
    *
    * @param sc Starting AlphaColors, used to construct ColorGradients.
    * @param ec Ending AlphaColors, used to construct ColorGradients.
    * @param befW before weights.
    * @param afW after weights.
    */
    public void add(AlphaColor sc[], AlphaColor ec[], int befW[], int afW[]) {
        add(new ColorGradient(sc, ec, befW, afW));
        changed = true;
    }

    /**
    * Adds multiple color gradients from multiple AlphaColors, using equal
    * weights before and after.
    * @param sc Starting AlphaColors, used to construct ColorGradients.
    * @param ec Ending AlphaColors, used to construct ColorGradients.
    */
    public void add(AlphaColor sc[], AlphaColor ec[]) {
        add(new ColorGradient(sc, ec));
        changed = true;
    }

    /**
    * Adds multiple color gradients from multiple java.awt.Colors, using
    * equal weights before and after.
    *
    * @param sc Starting java.awt.Colors, used to construct ColorGradients.
    * @param ec Ending java.awt.Colors, used to construct ColorGradients.
    */
    public void add(Color sc[], Color ec[]) {
        add(new ColorGradient(sc, ec));
        changed = true;
    }

    /**
    * Adds multiple color gradients from multiple java.awt.Colors, specifying
    * a weighting for each. If a weighting vector is too small, it is padded
    * with 1s.
    *
    * @param sc Starting java.awt.Colors, used to construct ColorGradients.
    * @param ec Ending java.awt.Colors, used to construct ColorGradients.
    * @param befW before weights.
    * @param afW after weights.
    */
    public void add(Color sc[], Color ec[], int befW[], int afW[]) {
        add(new ColorGradient(sc, ec, befW, afW));
        changed = true;
    }

    /**
    * Adds an array of ColorGradients, keeping their own weights.
    *
    * @param  cgarr  ColorGradients to add.
    */
    public void add(ColorGradient cgarr[]) {
        for (int i=0; i<cgarr.length; i++)
            add(cgarr[i]);
        changed = true;
    }

    /**
    * Adds a single existing color gradient to the object under construction.
    *
    * @param  cg  ColorGradient to add.
    */
    public void add(ColorGradient cg) {
        // Copies references, so both gradients then share the same AlphaColor and Integer objects.
        for(int i=0; i<cg.startColors.size(); i++) {
            startColors.addElement(cg.startColors.elementAt(i));
            endColors.addElement(cg.endColors.elementAt(i));
            before.addElement(cg.before.elementAt(i));
            after.addElement(cg.after.elementAt(i));
        }
        // Marks the cache stale so the next getColorArray rebuilds even when the length is
        // unchanged.
        changed = true;
    }

    /**
    * Returns an array of AlphaColor objects for the color gradient, of
    * length <code>len</code>. The AlphaColor objects combine a java.awt.Color
    * and alpha value.
    * @param len the number of AlphaColors desired.
    */
    public synchronized AlphaColor[] getColorArray(int len) {

       // A different length from the last call invalidates the cache.
       if (oldlen != len)
          changed = true;
       oldlen = len;

       if(changed) {
          // These locals shadow the static Color fields of the same names.
          int red, green, blue, alpha, midr, midg, midb, mida, red2, green2,
             blue2, alpha2, befW, afW, eachHit, oldEach;
          AlphaColor sc, ec;
          int clen = len;

          //Populate the color array
          AlphaColor [] retColorArray = new AlphaColor[clen];
          // Each interval takes a share of the len slots equal to (before + after) / whole. For
          // example, two intervals weighted (1,1) with len 8 give whole 4. Interval 0 fills slots
          // 0 to 3, with start to midpoint in 0 to 2 and midpoint to end in 2 to 3. Interval 1
          // fills slots 4 to 7.
          int whole = totalWeight();

          if(whole > 0) {
             eachHit = 0;

             // The important thing: filling in the color gradient.
             int running = 0;
             oldEach = 0;
             for(int i=0; i<startColors.size(); i++) {
                sc = (AlphaColor)startColors.elementAt(i);

                red = sc.getRed();
                green = sc.getGreen();
                blue = sc.getBlue();
                alpha = sc.getAlpha();

                ec = (AlphaColor)endColors.elementAt(i);

                red2 = ec.getRed();
                green2 = ec.getGreen();
                blue2 = ec.getBlue();
                alpha2 = ec.getAlpha();

                // Midpoint color of the interval.
                midr = (red+red2)/2;
                midg = (green+green2)/2;
                midb = (blue+blue2)/2;
                mida = (alpha+alpha2)/2;
                befW = ((Integer)before.elementAt(i)).intValue();
                afW = ((Integer)after.elementAt(i)).intValue();
                // Skip intervals whose before and after weights are both zero:
                if(! (befW > 0 || afW > 0))
                    continue;

                // Cumulative weight through this interval. Its before half ends at running - afW,
                // and its after half ends at running.
                running += befW + afW;

                // Place colors in retColorArray.
                int oldHit = oldEach;
                // Integer division rounds slot boundaries down, so a small weight can get no slots
                // at all.
                eachHit = (running-afW)*clen/whole;
                // The bound is inclusive here, so when afW is 0 on the last interval eachHit
                // equals clen; the j<clen test keeps the write inside the array.
                for(int j=oldHit; j<=eachHit && j<clen; j++) {
                    retColorArray[j] = new AlphaColor(
                        Normalizer.normalizeBalanced(oldHit,eachHit,j,red,midr),
                        Normalizer.normalizeBalanced(oldHit,eachHit,j,green,midg),
                        Normalizer.normalizeBalanced(oldHit,eachHit,j,blue,midb),
                        Normalizer.normalizeBalanced(oldHit,eachHit,j,alpha,mida)
                        );
                }
                oldHit = eachHit;
                int oldEach2 = oldHit;
                // The after half starts on the slot where the before half ended and overwrites it
                // with the midpoint color. It stops short of eachHit, which the next interval then
                // starts on.
                eachHit = running*clen/whole;
                for(int j=oldEach2; j<eachHit; j++) {
                    retColorArray[j] = new AlphaColor(
                        Normalizer.normalizeBalanced(oldEach2,eachHit,j,midr,red2),
                        Normalizer.normalizeBalanced(oldEach2,eachHit,j,midg,green2),
                        Normalizer.normalizeBalanced(oldEach2,eachHit,j,midb,blue2),
                        Normalizer.normalizeBalanced(oldEach2,eachHit,j,mida,alpha2)
                        );
                }
                oldEach = eachHit;
             }
          } else {
             System.err.println("No colors found in specified ColorGradient. " +
                              "Total weighting must be 1 or more.");
             // With no positive weight the result is null, and the null is cached like any other
             // result.
             retColorArray = null;
          }

          // Later calls with the same len and no add in between return this same array object, so
          // a caller that changes its elements changes what every other caller sees.
          cache = retColorArray;
          changed = false;

          return retColorArray;
    }

    return cache;
  }

    /**
    * Returns a new ColorGradient with the intervals in reverse order and
    * each interval's colors and weights swapped.
    */
    public synchronized ColorGradient reverse()
    {
          ColorGradient reversedGradient = new ColorGradient();

          // Example: an interval A to B with before 2 and after 1 becomes B to A with before 1 and
          // after 2, so the midpoint lands at the mirrored position.
          for (int i=startColors.size()-1; i >= 0; i--)
          {
            reversedGradient.startColors.addElement(endColors.elementAt(i));
            reversedGradient.endColors.addElement(startColors.elementAt(i));
            reversedGradient.before.addElement(after.elementAt(i));
            reversedGradient.after.addElement(before.elementAt(i));
          }

       return reversedGradient;
    }


    /**
    * Computes the total weight of the entire ColorGradient object.
    */
    public int totalWeight() {
        int sum = 0;
        // Iterates over before's size and reads after at the same index, relying on the vectors
        // being parallel.
        for(int i=0; i<before.size(); i++)
            sum += ((Integer)after.elementAt(i)).intValue() + ((Integer)before.elementAt(i)).intValue();
        return sum;
    }

    /**
    * Returns true if the total weight of this ColorGradient is not positive.
    */
    public boolean isEmpty() {
        // True for a gradient with no intervals as well as one whose weights are all zero.
        if(totalWeight() > 0)
            return false;
        else return true;
    }

    /**
    * Returns true if this ColorGradient is equal to a given ColorGradient. Two
    * ColorGradients are equal if they are both instances of ColorGradient,
    * with identical colors and weights for each interval. This is different
    * from another gradient with the same colors, but with different weightings.
    * A ColorGradient with zero intervals is equal to another ColorGradient
    * with zero intervals.
    *
    * @param   c ColorGradient with which to compare.
    */
    public boolean equals (Object c) {
        if(c == null) return false;
        else if (!(c instanceof ColorGradient))
            return false;
        // Now we can cast it.
        ColorGradient other = (ColorGradient) c;

        // Only the start vectors' sizes are compared; the loops below assume the other three
        // vectors match that length.
        if (startColors.size() != other.startColors.size() )
            return false;
        int adjust = startColors.size();
        for(int i=0; i<adjust; i++)
            if(!((AlphaColor)startColors.elementAt(i)).equals((AlphaColor)other.startColors.elementAt(i)))
                return false;
        adjust = endColors.size();

        for(int i=0; i<adjust; i++)
            if(!((AlphaColor)endColors.elementAt(i)).equals((AlphaColor)other.endColors.elementAt(i))) {
                return false;
            }
        adjust = before.size();
        for(int i=0; i<adjust; i++)
            if(((Integer)before.elementAt(i)).intValue() !=
                           ((Integer)other.before.elementAt(i)).intValue())
                return false;
        adjust = after.size();

        for(int i=0; i<adjust; i++)
            if(((Integer)after.elementAt(i)).intValue() !=
                          ((Integer)other.after.elementAt(i)).intValue())
                return false;
        return true;
    }

    /**
     * A custom method for readObject() that gets called when ColorGradient
     * is deserialized; it marks the cached color array as stale.
     */
    private void readObject(ObjectInputStream stream) {
        try {
            stream.defaultReadObject();
        } catch (java.lang.Exception e) {
            System.out.println(e.toString());
        }
        // Deserialization leaves the transient fields at defaults: changed false, oldlen 0, cache
        // null. Without this line, getColorArray(0) would return the null cache instead of
        // building an array.
        changed = true;
    }

}
