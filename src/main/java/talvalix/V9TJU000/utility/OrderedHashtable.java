package talvalix.V9TJU000.utility;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/*
 * The OrderedHashtable does much the same as a "normal"
 * Hashtable, except that the keys/elements are enumerated
 * in the same order as they are put into the
 * OrderedHashtable.
 */

public class OrderedHashtable extends java.util.Hashtable {
    private Hashtable idMapping;
    private Vector keys;
    private Vector values;

    /*
     * Make an empty OrderedHashtable
     */
    public OrderedHashtable() {
        super(1);

        idMapping = new Hashtable();
        keys = new Vector();
        values = new Vector();
    }

    /*
     * put() does the same as a normal
     * Hashtable, except that it saves the key.
     * If it is a new key, set the value.
     * If it is not a new key, save the old
     * value and insert the new value.
     */ 
    public synchronized Object put(Object key, Object value) {
        int index;
        Integer val;
        Object oldValue;

        val = (Integer)idMapping.get(key);
        super.put(key, value); // the Hashtable holds them too: size(), containsKey()...

        if (val == null) {
            // 
            // If idMapping doesn't contain the key, add
            // it, add the value, and return null;
            //
            val = Integer.valueOf(keys.size());
            idMapping.put(key, val);

            keys.addElement(key);
            values.addElement(value);

            return null;
        } else {
            //
            // If idMapping contains the key, get the
            // index from key. Save the old value and
            // set the new value. Return the old value.
            //
            index = val.intValue();
            oldValue = values.elementAt(index);
            values.setElementAt(value,index);

            return oldValue;
        }
    }

    /*
     * Get the value from the key and return it. Return
     * null if the key doesn't exist.
     */
    public synchronized Object get(Object key) {
        Integer val;

        val = (Integer)idMapping.get(key);

        if (val == null) {
            return null;
        } else {
            // Get the value from key and return it
            return values.elementAt(val.intValue());
        }
    }

    /*
     * Remove the value from the Hashtable, but don't change
     *  the order.
     */
    public synchronized Object remove(Object key) {
        Integer val;
        int index;
        Object oldValue;

        // Get the index value of the key
        val = (Integer)idMapping.get(key);

        if (val == null) {
            return null;
        }

        // Store the old value
        index = val.intValue();  
        oldValue = values.elementAt(index);

        // Set the value to null, but do not change the
        // order or keys.
        values.setElementAt(null,index);
        super.remove(key);

        return oldValue;
    }

    /*
     * Replace the oldKey with the newKey, but don't
     * change keys position in the Vector. Return the new
     * key.
     */
    public synchronized Object replaceKey(Object oldKey,
                                             Object newKey) {
        Integer val;
        int index;

        val = (Integer)idMapping.get(oldKey);

        if (val == null) {
            return null;
        } else {
            index = val.intValue();

            // Drop old key and add new key
            idMapping.remove(oldKey);
            idMapping.put(newKey,val);
            if (super.containsKey(oldKey))
                super.put(newKey, super.remove(oldKey));

            // Replace old key with new key in keys
            keys.setElementAt(newKey,index);
        }

        return newKey;
    }

    /**
     * Returns the key just before the key passed
     * as a parameter. Return null if passed key
     * is the first key in the object.
     */
    public synchronized Object getPreviousKey(Object key) {
        Integer val;
        int index;

        val = (Integer)idMapping.get(key);
 
        if (val == null) {
            return null;
        }

        index = val.intValue();

        while (index != 0) {
            index--;

            // Check if the value isn't deleted
            if (values.elementAt(index) != null) {
                return keys.elementAt(index);
            }
        }

        return null;
    }

    /*
     * Get all the elements
     */
    public Enumeration elements() {
        return new OrderedEnumeration(keys,values,false);
    }

    /*
     * Get all the keys
     */
    public Enumeration keys() {
        return new OrderedEnumeration(keys,values,true);
    }
}
