package talvalix.V9TJU000.utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Array;
import java.util.Enumeration;

/**
 * This class is an extension of Properties class to support file comments header
 * and to store all properties as they were, without unlawful corruption, swapping
 * or whatever.
 */
public class XProperties extends OrderedHashtable {

    /**
     * Opaque-line keys start with a space; load trims every key, so a real key never collides with
     * one.
     */
    private static final String commentId = " ";
    /**
     * Appended to commentId so each opaque line gets its own key: " 0", " 1" and so on.
     */
    private int uid = 0;

    /**
     * Puts (k, v) pair into table. If k is existing, put (k, Object[] multivalues).
     */
    public synchronized Object add(Object k, Object v) {
        // Keys are lowercased, so lookups ignore case and store writes keys in lower case.
        if (k instanceof String)
            k = ((String)k).toLowerCase();
        // The new value is put first. If the key already existed, it is replaced below by an array
        // holding every value.
        Object exv = super.put(k, v);
        if (exv == null)
            return v;

        Object a = null;
        // The array's component type is v's class, so earlier values must be instances of it or an
        // ArrayStoreException follows. Two Strings make a String[], which getStringArray
        // recognises. An array of 2 becomes 3 with v last.
        if (exv instanceof Object[]) {
            Object[] o = (Object[])exv;
            int l = o.length;
            a = Array.newInstance(v.getClass(), l + 1);
            System.arraycopy(exv, 0, a, 0, l);
            ((Object[])a)[l] = v;
        }
        else {
            a = Array.newInstance(v.getClass(), 2);
            ((Object[])a)[0] = exv;
            ((Object[])a)[1] = v;
        }

        super.put(k, a);
        return a;
    }

    /**
     * Gets value of k key. If k is a multivalued key, the array of its
     * values is returned.
     * @param k Key value to search for
     * @return The associated value(s)
     */
    public synchronized Object get(Object k) {
        // Lowercased as in add, so get("Key") finds a value added as "KEY".
        if (k instanceof String)
            k = ((String)k).toLowerCase();
        return super.get(k);
    }

    /**
     * Returns boolean value for 'key'. If 'on', 'yes' or 'true' -> true
     * If key not present, returns a default value
     */
    public boolean getBoolean(String key, boolean defval) {
        // Any value other than true, on or yes (in any case) gives false, not defval; "1" gives
        // false.
        String s = getProperty(key, null);
        if (s != null) {
            s = s.toLowerCase();
            if (s.equals("true") || s.equals("on") || s.equals("yes"))
                return true;
            else
                return false;
        }
        else
            return defval;
    }

    /**
     * Like 'getProperty' if key not present -> defval
     */
    public String getString(String key, String defval) {
        String s = getProperty(key, null);
        return (s != null)? s : defval;
    }

    /**
     * A multivalue array of a type other than String[] yields defval.
     */
    public String[] getStringArray(String key, String[] defval) {
        Object o = get(key);
        if (o == null)
            return defval;
        else if (o instanceof String)
            return new String[] { (String)o };
        else if (o instanceof String[])
            return (String[])o;
        else
            return defval;
    }

    public Object[] getObjectArray(String key, Object[] defval) {
        Object o = get(key);
        if (o == null)
            return defval;
        else if (o instanceof Object[])
            return (Object[])o;
        else
            return new Object[] { o };
    }

    /**
     * Returns integer value for 'key'. If key not present, returns a default value
     * Integer could be expressed as "12" (standard), "0x0c" or "#0c" (hex format)
     */
    public int getInteger(String key, int defval) {
        // Only a lowercase "0x" prefix is recognised: "0x0c" and "#0c" give 12, while "0X0c" gives
        // defval. Unparsable or out-of-range values also give defval.
        String s = getProperty(key, null);
        if (s != null) {
            try {
                if (s.startsWith("0x")) return Integer.valueOf(s.substring(2), 16).intValue();
                if (s.startsWith("#")) return Integer.valueOf(s.substring(1), 16).intValue();
                return Integer.valueOf(s).intValue();
            }
            catch (NumberFormatException e) {}
        }

        return defval;
    }

    /**
     * Returns a double value for 'key'. If key not present, returns a default value
     * @param   key       property key
     * @param   defval    value to be returned in case of 'key' is not present
     * @return  property value or defval
     */
    public double getDouble(String key, double defval) {
        String s = getProperty(key, null);
        if (s != null) {
            try {
                return Double.valueOf(s).doubleValue();
            }
            catch (NumberFormatException e) {}
        }

        return defval;
    }

    /**
     * Returns a property value for 'k'. If key not present, returns a default value
     * If k is multivalued (= there is more than one key in table), last one is returned
     * @param k property key value
     * @param defval value to be returned in case of 'k' not present
     * @return a property value, or defval if absent
     */
    public String getProperty(String k, String defval) {
        Object o = get(k);
        if (o == null)
            return defval;

        if (o instanceof Object[]) {
            Object[] a = (Object[])o;
            // The last value added wins, as a later line overrides an earlier one in a standard
            // properties file.
            return a[a.length - 1].toString();
        }

        return o.toString();
    }

    public String getProperty(String k) {
        return getProperty(k, null);
    }

    /**
     * Returns a file. If 'key' is not found, it returns (File)defval
     */
    public File getFile(String key, File defval) {
        String tmp = getProperty(key, null);
        if (tmp != null)
            return new File(tmp);

        return defval;
    }

    /**
     * Handle opaque lines, like comments and so on - all file's lines
     * should be saved in the Properties object, to exactly restore the
     * original content of file, when writing it again.
     */
    public void addOpaqueLine(String line) {
        // Goes through super.put, bypassing lowercasing and the multivalue merge; the third opaque
        // line gets key " 2".
        super.put(commentId + uid++, line);
    }

    public boolean isOpaqueLine(String k) {
        return k.startsWith(commentId);
    }

    public synchronized void load(InputStream inStream) throws IOException {
        String line;
        BufferedReader in = new BufferedReader(new InputStreamReader(inStream));

        while ((line = in.readLine()) != null) {

            // Comments ('#' or '!' in std file)
            if (line.startsWith("#") || line.startsWith("!")) {
                // Tested before trimming, so only '#' or '!' in the first column marks a comment;
                // an indented one is trimmed and handled as an ordinary line.
                addOpaqueLine(line);
                continue;
            }

            // Trim whitespaces
            line = line.trim();

            // Empty lines ('\n' or ' ' (after trimmed is just '\n'))
            if (line.length() == 0) {
                // Blank lines are kept so that store reproduces them.
                addOpaqueLine("");
                continue;
            }

            // Not a key=value line
            int index = line.indexOf('=');
            // Lines with no '=' or starting with '=' are dropped, not kept as opaque, so they
            // vanish on store. ':' separators and continuation lines are not recognised.
            if (index <= 0)
                continue;

            // For each standard line like:  key = value
            // fills the table

            String k = line.substring(0, index).trim();
            String v = line.substring(index + 1).trim();

            // replace '\\' with '\'
            int i = 0;
            // Each "\\" pair collapses to one backslash; i++ steps past the one just produced, so
            // four backslashes become two.
            while ((i = v.indexOf("\\\\", i)) != -1) {
                String s0 = v.substring(0, i);
                String s1 = v.substring(i + 2);
                v = s0 + "\\" + s1;
                i++;
            }

            // for those lines where key was not present: do not change
            if (k.length() == 0)
                continue;

            add(k, v);
        }
    }

    /**
     * Saves all file keys/values
     */
    public synchronized void save(OutputStream out, String comment) {
        try  {
            // Write failures go unreported: PrintWriter records errors instead of throwing.
            store(out, comment);
        }
        catch (IOException e) {}
    }

    /**
     * Saves all file keys/values
     */
    public synchronized void store(OutputStream out, String comment) throws IOException {

        // No charset is given, so the platform default is used, as in load.
        PrintWriter awriter = new PrintWriter(out);

        // Insert a header comment
        if (comment != null)
            awriter.println("# " + comment);

        for (Enumeration e = keys(); e.hasMoreElements();) {

            // Every key must be a String, or the cast throws ClassCastException.
            String k = (String)e.nextElement();
            Object ev = super.get(k);

            if (ev instanceof Object[]) { // multi value

                Object[] a = (Object[])ev;
                for (int i = 0; i < a.length; i++) {

                    Object o = a[i];
                    // Null elements of a multivalue array are skipped.
                    if (o == null)
                        continue;

                    // Backslashes are written unescaped, so a value loaded from a\\b is saved as
                    // a\b.
                    awriter.println(k + " = " + o);
                }
            }
            else { // single-value-key

                // opaque line (comment or null line) -> do not add '='!
                if (isOpaqueLine(k))
                    awriter.println(ev);
                else
                    awriter.println(k + " = " + ev);
            }
        }

        // Flushed but not closed: out stays open for the caller.
        awriter.flush();
    }
}
