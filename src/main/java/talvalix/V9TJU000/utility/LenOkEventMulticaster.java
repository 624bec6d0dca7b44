/*
 * Combines LenOkListener instances into one chain on the AWT event multicaster pattern, so a
 * single field can hold any number of listeners and one handleLenOk call reaches them all.
 */
package talvalix.V9TJU000.utility;

import java.awt.AWTEventMulticaster;

public class LenOkEventMulticaster
    extends AWTEventMulticaster
    implements LenOkListener
{
	protected LenOkEventMulticaster(LenOkListener first, LenOkListener second)
	{
		super(first, second);
	}

	/**
	 * Null on either side returns the other argument unchanged, so no node is built for a single
	 * listener.
	 */
	public static LenOkListener add(LenOkListener first, LenOkListener second)
	{
		if (first == null)
			return second;
		if (second == null)
			return first;
		else
			return new LenOkEventMulticaster(first, second);
	}

	/**
	 * The left side runs before the right, so listeners fire in the order they were added.
	 */
	public void handleLenOk(LenOkEvent evt)
	{
		((LenOkListener) a).handleLenOk(evt);
		((LenOkListener) b).handleLenOk(evt);
	}

	public static LenOkListener remove(LenOkListener l, LenOkListener oldl)
	{
		return (LenOkListener) AWTEventMulticaster.removeInternal(l, oldl);
	}
}
