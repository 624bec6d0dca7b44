/*
 * Event object for a LenOk notification; it carries only its source.
 */
package talvalix.V9TJU000.utility;

import java.util.EventObject;

public class LenOkEvent extends EventObject
{
	public LenOkEvent(Object source)
	{
		super(source);
	}
}
