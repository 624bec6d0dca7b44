/*
 * Rewrites a string by swapping registered items for their paired values, which are kept at
 * matching indexes of two parallel vectors.
 */
package talvalix.V9TJU000.utility;

import java.util.Vector;

public class Replacer {

  private Vector items = new Vector();
  private Vector values = new Vector();

  public Replacer() {
    removeAll();
  }

  public void add(String item, String value) {
    items.addElement(item);
    values.addElement(value);
  }

  public void removeAll() {
    items.removeAllElements();
    values.removeAllElements();
  }

  public String replace(String sorgente) {
    String output = new String();
    boolean more = false;
    int pos = 0;
    int start = 0;
    String master = sorgente;

    // repeat the passes until no registered item is found any more
    while (!more) {
      more = true;
      for (int i = 0; i < items.size() ; i++) {
        // Each pass replaces only the first occurrence of each item, in registration order, and
        // flags another pass; e.g. item "ab" mapped to "x" turns "abab" into "xab", then "xx", and
        // a pass with no match ends the loop.
        if ((pos = master.indexOf((String)items.elementAt(i))) != -1) {
          master = new StringBuffer(String.valueOf(master.substring(0, pos)))
              .append((String) values.elementAt(i))
              .append(master.substring(pos + ((String)items.elementAt(i)).length())).toString();
          more = false;
        }
      }
    }

    return master;
  }

}
