/*
 * Event carrying only its source object, delivered to LenNoListener.handleLenNo.
 */
package talvalix.V9TJU000.utility;

import java.util.EventObject;

public class LenNoEvent extends EventObject {

	public LenNoEvent(Object o) {
		super(o);
	}

}
