package COM.ibm.beans.gauge;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.PixelGrabber;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/** <code>AlphaColor</code> provides a mechanism for indicating a color with additional
	transparency information, described as an <em>alpha value</em>.

	<p><code>AlphaColor</code> is a subclass of <code>Color</code>, and so can be used
	anywhere that <code>Color</code>can. However, that is only appropriate when the
	<code>AlphaColor</code>either is completely transparent or completely opaque. If the color
	is used in a method that is not expecting to support an alpha value, the result will be
	undefined.
*/

public class AlphaColor extends Color implements Serializable
{


/**	    Returns an instance of <code>String</code> containing information about copyright.

@return		 the copyright
*/


	public static String copyright()
	{
		return "\n\n(c) Copyright Sample Vendor 1997 (1996).\n\n";
	}




/**	  Indicates the transparency (alpha value) of this <code>AlphaColor</code>.
*/


    private byte alpha = (byte)255;





/**	  A lime colour, with RGB value 0x66CC00.
*/


	public final static Color lime = new Color(0x66, 0xCC, 0x00);




/**	  A cherry colour, with RGB value 0xCC0000.
*/


	public final static Color cherry = new Color(0xCC, 0x00, 0x00);




/**	  A lemon colour, with RGB value 0xFFCC00.
*/


	public final static Color lemon = new Color(0xFF, 0xCC, 0x00);




/**	  A blueberry colour, with RGB value 0x3333CC.
*/


	public final static Color blueberry = new Color(0x33, 0x33, 0xCC);





/**	  Creates an <code>AlphaColor</code> with the same RGB value as the color <em>c</em>, and fully
	opaque, with an alpha value of 255 (0xFF).

@param		 c		 the opaque <code>Color</code>
*/


    public AlphaColor(Color c)
    {
        // The alpha comes from the top byte of c.getRGB(). That byte is 255 for a Color built
        // without an alpha, so only in that case is the result fully opaque.
        this(c.getRGB());
    }





/**	  Creates an <code>AlphaColor</code> with the same RGB value as the color <em>c</em>, and
	having the specified <em>alpha</em>value.

	<p>The alpha parameter must be an integer between 0 and 255, where a value of 0
	indicates a color that is invisible ( that is, fully transparent), and a value of 255
	indicates the color is fully opaque and cannot be seen through.

	<p>No method is provided to change the alpha value once the <code>AlphaColor</code> has been
	created. This helps prevent side effects when <code>AlphaColor</code> instances are shared.

@param		 c		 base color made <code>Transparent</code>
@param		 alpha		 an expected color's <code>Transparency</code>
*/


    public AlphaColor(Color c, int alpha)
    {
        // this(...) first sets alpha from the top byte of c, and the next line replaces it. The
        // cast keeps only the low 8 bits, so getAlpha() returns 0 for 256 and 255 for -1.
        this(c.getRGB());
        this.alpha = (byte) alpha;
    }





/**	  Creates an <code>AlphaColor</code> with the specified floating point color component
	values, from 0.0 to 1.0, for the RGB and alpha values.

@param		 r		 red value within AlphaColor, from 0.0 to 1.0
@param		 g		 green value within AlphaColor, from 0.0 to 1.0
@param		 b		 blue value within AlphaColor, from 0.0 to 1.0
@param		 a		 alpha value, from 0.0 to 1.0
*/


    public AlphaColor(float r, float g, float b, float a)
    {
        // Adding 0.5 before truncating rounds to the nearest integer: 0.5f gives 128.0, which
        // becomes 128. Inputs outside 0.0 to 1.0 are not clamped here.
        this((int) (r * 255 + 0.5), (int) (g * 255 + 0.5), (int) (b * 255 + 0.5), (int) (a * 255 + 0.5));
    }





/**	  Creates an <code>AlphaColor</code> with a specified integer rgb value having the alpha
	component embedded in the high order byte.  The values from 0 to 255 are packed as bits 24
	to 31 in the int.  The RGB values in bytes 0 to 2 are opaque, however, the alpha value from 0 to
	255 controls the transparency, from completely transparent to completely opaque.

@param		 rgba		 RGB value ( 8 bits each) within AlphaColor
*/


    public AlphaColor(int rgba)
    {
        // Color(int) uses only the low 24 bits and keeps its own alpha at 255. The transparency
        // lives only in the alpha field and in getAlpha().
        super(rgba);

        // The unsigned shift moves the top byte down without sign fill. For example, 0x80FF0000
        // gives 128, which is stored as the byte -128 and returned as 128 by getAlpha().
        alpha = (byte) (rgba >>> 24); // right shift to a byte
    }





/**	  Creates an <code>AlphaColor</code>with the three specified RGB values, and an alpha value
	from 0 to 255.


@param		 r		 red value within AlphaColor
@param		 g		 green value within AlphaColor
@param		 b		 blue value within AlphaColor
@param		 a		 alpha value
*/


    public AlphaColor(int r, int g, int b, int a)
    {
        super(r, g, b);
        // a is not range checked; only its low 8 bits are kept.
        alpha = (byte) a;
    }





/**	  Creates an Color obtained by adjusting the brightness of <em>aColor</em> by a
	percentage <em>amount</em> from -1.0 to 1.0 expressed relative to the HSB brightness
	value of <em>aColor</em>.
*/


    public static Color adjustBrightness(Color aColor, float amount)
    {
        // amount is clamped so that the new brightness stays within 0.0 to 1.0.
        if (amount > 1.0f)
        {
            amount = 1.0f;
        }
        else if (amount < -1.0f)
        {
            amount = -1.0f;
        }

        float[] hsb = Color.RGBtoHSB(aColor.getRed(), aColor.getGreen(), aColor.getBlue(), null);

        float change;
        // A positive amount moves brightness that fraction of the way towards 1.0, and a negative
        // one that fraction of the way towards 0.0. Brightness 0.6 with 0.5 becomes 0.8; with -0.5
        // it becomes 0.3.
        if (amount > 0.0f)
        {
            change = (1.0f - hsb[2]) * amount;
        }
        else
        {
            change = hsb[2] * amount;
        }

        // getHSBColor returns an opaque Color, so any alpha of aColor is not carried over.
        return Color.getHSBColor(hsb[0], hsb[1], hsb[2] + change);
    }





/**	 AlphaColor adjustBrightness( float )  will return a new AlphaColor instance with the HSB brigtness adjust by the input factor.
@param  percent  value to change the HSB brightness for this instance
@return  returns the adjusted AlphaColor instance
*/


    public AlphaColor adjustBrightness(float percent)
    {
        if (percent > 1.0f)
        {
            percent = 1.0f;
        }
        else if (percent < -1.0f)
        {
            percent = -1.0f;
        }

        float[] hsb = Color.RGBtoHSB(getRed(), getGreen(), getBlue(), null);
        float change;
        if (percent > 0.0f)
        {
            change = (1.0f - hsb[2]) * percent;
        }
        else
        {
            change = hsb[2] * percent;
        }

        // This follows the same rule as the static version, but keeps the alpha of this colour in
        // the result.
        return new AlphaColor(Color.getHSBColor(hsb[0], hsb[1], hsb[2] + change), getAlpha());
    }





/**	  This method overrides the no alpha version in java.awt.Color when the alpha part needs
	to be preserved.
*/


    public Color brighter()
    {
		// We need to take the existing AlphaColor's alpha component, and
		// pop it over the new one's alpha component, since the
		// super.super.brighter() method ignores that part of the color
		// and sets it to 255
		//
		// This works regardless of whether the base class is AlphaColor or
		// Color --- the mask zeros out non-zero values anyway
        return new AlphaColor( (super.brighter().getRGB() & 0xFFFFFF) | (alpha << 24));
    }

	/** <code>contrastingColor()</code> returns either Color.black for any very light colour,
		or Color.white for very dark colours, the cutoff being at a value of darkness of 50%.
		This value intentionally cannot be transparent.

	@return	one of two colours which  contrasts to this <code>AlphaColor</code>
	*/
	public Color contrastingColor()
	{
		return contrastingColor(this, 50);
	}



/**	  Returns either {@link Color#black} or {@link Color#white} for very light ot dark colors
	this <code>AlphaColor</code>.
	@param		 darkness		a percentage weighting of darkness applied
								to the contrast decision boundary
	@return					one of two colors which  contrasts to this <code>AlphaColor</code>
*/


    public Color contrastingColor(int darkness )
    {
		return contrastingColor(this, darkness);
	}





/**	  Returns either Color.black for very light colours, or Color.white for very dark colours;
	cutoff point is 0.50
*/


    public static Color contrastingColor(Color c)
    {
		return contrastingColor(c, 50);
	}




/**	  Returns either Color.black for very light colours, or Color.white for very dark colours,
	cutoff value given by parameter.
*/


    public static Color contrastingColor(Color c, int darkness )
    {
        // The weights sum to 10000, so the weighted sum spans 0 to 2550000, and 25500*darkness is
        // darkness percent of that span. At 50, grey 128 gives 1280000 and stays black, while grey
        // 127 gives 1270000 and turns white. Darkness 0 always gives black; at 100, only pure
        // white gives black.
        Color retval = Color.black;

		// get lightness by using RGB values to make a component, and compare to the cutoff
        if ( 721*( c.getRed()) + 7154*( c.getGreen()) + 2125*( c.getBlue()) < 25500*darkness)
            retval = Color.white;
        return retval;
    }





/**	  This method overrides the no alpha version in java.awt.Color when the alpha part needs
	to be preserved.
*/


    public Color darker()
    {
		// We need to take the existing AlphaColor's alpha component, and
		// pop it over the new one's alpha component, since the
		// super.super.darker() method ignores that part of the color
		// and sets it to 255
		//
		// This works regardless of whether the base class is AlphaColor or
		// Color --- the mask zeros out non-zero values anyway
        return new AlphaColor((super.darker().getRGB() & 0xFFFFFF) | (alpha << 24));
    }





/**	  This method overrides the no alpha version in java.awt.Color when the alpha part needs
	to be preserved.
*/


    public boolean equals(Object xxx)
    {
        // Two AlphaColors are equal only when both their alpha bytes and their RGB match.
        // super.equals compares getRGB(), whose top byte is 255 for every AlphaColor built here.
        if (xxx != null && xxx instanceof AlphaColor)
        {
            return (this.alpha == ((AlphaColor) xxx).alpha && super.equals(xxx));
        }
        // A plain Color matches only if this colour is fully opaque and the other Color's
        // getRGB(), alpha byte included, is the same.
        if (xxx != null && xxx instanceof Color)
        {
            return (getAlpha() == 255 && super.equals(xxx));
        }

        return false;
    }





/**	 getAlpha is used to get the alpha value for AlphaColor
@return  returns the current alpha value which will be in the range of 0 to 255
*/


    public int getAlpha()
    {
        // The mask undoes sign extension, so the byte -1 becomes 255, not -1.
        return (0xFF & (int) alpha);
    }




/**	 getRGBA returns an integer that multiplexes the r,g,b, and alpha components of this AlphaColor together, with each component occupying 8 bits from 0 - 255. Alpha is in the uppermost byte.
@return   returns the int value of this object
*/


    public int getRGBA()
    {
        // alpha << 24 sign-extends the byte first, but the shift drops those extra bits. Alpha 128
        // with RGB 0x3333CC gives 0x803333CC.
        return ((getRGB() & 0xFFFFFF) | (alpha << 24));
    }





/**	 toString shows the basic Color information, plus includes alpha information
@return  a String representation of this AlphaColor object
*/


    public String toString()
    {
        return super.toString() + ", alpha = " + alpha;
    }




/**	 findNewColor will compute another HSB colour based on the input Colors, such that a fairly different colours is formed. Consequently, a selection could be made from the returned Color by an end-user, since all colours provided in the input where checked to avoid duplication.
@param colors  a collection of similar Colours used to compute a new Colour selection
@return  the newly found Colour
*/


    public static Color findNewColor ( Color colors[] )
    {
		int clen = colors.length;
		Vector cv = new Vector (clen);

		for (int i=0; i<clen; i++)
			cv.addElement (colors[i]);

		return findNewColor (cv);
    }





/**	 findNewColor  computes another HSB colour based on the input Colors, such that a fairly different colours is formed. Magenta is returned when it does not collide with any input colour; otherwise the largest unused hue, saturation and brightness ranges are used.
@param colors  a collection of similar Colours used to compute a new Colour selection
@return  the newly found Colour
*/


    public synchronized static Color findNewColor ( Vector colors )
    {
		Vector cc = new Vector ();
		final int  HUE = 0;
		final int  SAT = 1;
		final int  BRI = 2;

		// Inputs are compared as they are actually rendered, so two colours the display shows
		// alike count as a collision.
		for (int i=0; i<colors.size(); i++)
			cc.addElement (nearestColor((Color) colors.elementAt (i)));

		// Magenta is the first choice. The gap search below runs only when magenta renders the
		// same as one of the input colours.
		if (collisionOccurs (nearestColor(Color.magenta), cc))
		{
			int hueOffset =0;
			int satOffset =0;
			int briOffset =0;

			int hueRunLen =0;
			int satRunLen =0;
			int briRunLen =0;

			// There is one slot per step of each HSB component. A component value of 0.0 to 1.0
			// times 255, truncated, gives an index from 0 to 255, so 0.5 marks slot 127.
			boolean hbasis[] = new boolean [256];
			boolean sbasis[] = new boolean [256];
			boolean bbasis[] = new boolean [256];

			for (int i=0; i<colors.size(); i++)
			{
				Color color = nearestColor((Color) colors.elementAt (i));

				float [] hsb = Color.RGBtoHSB (color.getRed (),
											color.getGreen (),
											color.getBlue (),
											null);
				hbasis [((int)(hsb[HUE] * 255))] = true;
				sbasis [((int)(hsb[SAT] * 255))] = true;
				bbasis [((int)(hsb[BRI] * 255))] = true;
			}

			// look for an unused hue value
			int hrunlen = 0;
			int hueStart = 0;

			// This finds the longest run of unmarked hue slots. hueStart is the slot after the
			// last marked one, so it is the start of the current run.
			for (int i=0; i<256; i++)
			{
				if ( hbasis[i] )
				{
					if (hrunlen > hueRunLen )
					{
						hueRunLen = (hrunlen-1);
						hueOffset = hueStart;
					}

					hrunlen = 0;
					hueStart = (i+1);
				}
				else
					hrunlen++;
			}

			// A run that reaches slot 255 is never ended by a marked slot, so it is checked once
			// more after the loop.
			if (hrunlen > hueRunLen )
			{
				hueRunLen = (hrunlen-1);
				hueOffset = hueStart;
			}

			// look for largest unused sat value
			hrunlen = 0;
			hueStart = 0;

			for (int i=0; i<256; i++)
			{
				if ( sbasis[i] )
				{
					if (hrunlen > satRunLen )
					{
						satRunLen = (hrunlen-1);
						satOffset = hueStart;
					}

					hrunlen = 0;
					hueStart = (i+1);
				}
				else
					hrunlen++;
			}

			if (hrunlen > satRunLen )
			{
				satRunLen = hrunlen;
				satOffset = hueStart;
			}

			// look for largest unused bri  value
			hrunlen = 0;
			hueStart = 0;

			for (int i=0; i<256; i++)
			{
				if ( bbasis[i] )
				{
					if (hrunlen > briRunLen )
					{
						briRunLen = (hrunlen-1);
						briOffset = hueStart;
					}

					hrunlen = 0;
					hueStart = (i+1);
				}
				else
					hrunlen++;
			}

			if (hrunlen > briRunLen )
			{
				briRunLen = hrunlen;
				briOffset = hueStart;
			}

			// if unused values found, ie not at boundries, assign assign weight to de biased mean
			float hw = 0.0f, sw = 0.0f, bw = 0.0f;

			// do hue offset
			if (hueOffset != 0 && (hueOffset+hueRunLen) >= 255)
				hw =  1.0f;
			else if (hueOffset != 0)
				hw = (hueOffset+ (hueRunLen/2.0f)) / 255.0f;

			// do saturation offset
			if (satOffset != 0 && (satOffset+satRunLen) >= 255)
				sw =  1.0f;
			else if (satOffset != 0)
				sw = (satOffset+ (satRunLen/2.0f)) / 255.0f;

			// do brightness offset
			if (briOffset != 0 && (briOffset+briRunLen) >= 255)
				bw =  1.0f;
			else if (briOffset != 0)
				bw = (briOffset+ (briRunLen/2.0f)) / 255.0f;

			// a hue of 1.0 wraps around to 0.0
			if (hw == 1.0f)
				hw = 0.0f;
			// Each weight above is the middle of the widest gap divided by 255: a gap starting at
			// slot 100 with run 40 gives (100+20)/255, about 0.47. A gap starting at slot 0 leaves
			// the component at 0.0, and one reaching slot 255 gives 1.0, which for hue wraps to
			// 0.0.
			return nearestColor (new Color (Color.HSBtoRGB (hw, sw, bw)));
		}
		else
		{
			return nearestColor (Color.magenta);
		}
    }





/**	 nearestColor draws the given colour into a one pixel image and returns the colour actually rendered there.
@param  clr  any Colour in the RGB range, 24-bit, full-colour space
@return  the Colour as it is rendered
*/


    public static Color nearestColor(Color clr)
    {
		// The component from ComponentProvider must be able to create an offscreen image;
		// Component.createImage returns null when the component is not displayable.
		Image image = (ComponentProvider.getComponent()).createImage(1,1);
		Graphics g = image.getGraphics();

		g.setColor (clr);
		g.drawLine (0,0,0,0);
		g.dispose ();

		int newclr[] = { 0 };

		PixelGrabber pg = new PixelGrabber (
								image,
								0,0,
								1,1,
								newclr,
								0,
								1);

		// If the wait is interrupted, newclr keeps its initial 0 and black is returned.
		try { pg.grabPixels(); } catch (InterruptedException ie) {}
		image.flush ();
		// Color(int) ignores the top byte, so the result is always opaque.
		return new Color (newclr [0]);
    }





/**	 collisionOccurs  tests if this new HSB colour has the same RGB value as a colour in the input Vector.
@param c  the new Colour
@param cv  the Vector of original Colours
@return  a boolean, which is true when the colours collide or rather have the same value
*/


    private static boolean collisionOccurs(Color c, Vector cv )
    {
		boolean collide = false;
		Enumeration ve = cv.elements ();
		Color checkc = null;

		// The loop stops at the first match. Equality uses Color.equals, which compares the full
		// getRGB() values.
		while ( !collide & ve.hasMoreElements ())
		{
			checkc = (Color) ve.nextElement();

			if (checkc.equals (c))
			{
				collide = true;
			}
		}

		return collide;
    }


	private void writeObject(ObjectOutputStream out) throws IOException 
	{	

		// The byte is copied into an int field so that the default mechanism writes it; readObject
		// restores alpha from that field.
		tempalpha = alpha;	// Write objects alpha component as an int
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in)  
	{	
		try
		{
			in.defaultReadObject();
		}
		catch (Exception e) 
		{
			System.out.println(e.toString());
		}
				
		// Narrowing back to a byte restores the original value exactly, since the int was widened
		// from that byte. Alpha 200 is held as -56 in both fields.
		alpha = (byte) tempalpha;		// Read it out as a byte.
	}

	private int tempalpha;

}
