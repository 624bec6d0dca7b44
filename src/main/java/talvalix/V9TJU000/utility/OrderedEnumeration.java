/*
 * Walks the parallel key and value vectors of an OrderedHashtable in insertion order. It returns
 * keys or values according to enumKeys and skips each position whose value is null, as remove
 * leaves them.
 */
package talvalix.V9TJU000.utility;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

class OrderedEnumeration implements Enumeration {
    private Vector keys;
    private Vector values;
    private boolean enumKeys;
    private int index;

    OrderedEnumeration(Vector keys,
                       Vector values,
                       boolean enumKeys) {
        this.keys = keys;
        this.values = values;
        this.enumKeys = enumKeys;
        this.index = 0;
    }

    /**
     * Probes by calling nextElement and then restoring index, so it never advances; with values
     * [1, null] and index at 1, it returns false.
     */
    public synchronized boolean hasMoreElements() {
        int saveIndex = index;

        try {
            nextElement();
        } catch (NoSuchElementException nsee) {
            index = saveIndex;
            return false;
        }

        index = saveIndex;
        return true; 
    }

    public synchronized Object nextElement() {
        if (index < keys.size()) {
            Object nextKey = keys.elementAt(index);
            Object nextValue = values.elementAt(index);
            index++;

            if (nextValue == null) {
                return nextElement();
            }

            if (enumKeys) {
                return nextKey;
            } else {
                return nextValue;
            }
        }

        throw new NoSuchElementException();
    }
}
