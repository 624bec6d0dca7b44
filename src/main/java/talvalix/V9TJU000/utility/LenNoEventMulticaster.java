/*
 * Chains LenNoListener instances using AWTEventMulticaster: add returns the other listener when
 * one is null and otherwise builds a node, handleLenNo passes the event to a and then b, and
 * remove delegates to removeInternal.
 */
package talvalix.V9TJU000.utility;

import java.awt.AWTEventMulticaster;

public class LenNoEventMulticaster extends AWTEventMulticaster implements
		LenNoListener {

	protected LenNoEventMulticaster(LenNoListener first, LenNoListener second) {
		super(first, second);
	}

	public static LenNoListener add(LenNoListener first, LenNoListener second) {
		if (first == null)
			return second;
		if (second == null)
			return first;
		else
			return new LenNoEventMulticaster(first, second);
	}

	public void handleLenNo(LenNoEvent lenNoEvent) {
		((LenNoListener) a).handleLenNo(lenNoEvent);
		((LenNoListener) b).handleLenNo(lenNoEvent);
	}

	public static LenNoListener remove(LenNoListener first, LenNoListener second) {
		return (LenNoListener) removeInternal(first, second);
	}
}
