/*
 * Receiver of LenOkEvent notifications, chainable through LenOkEventMulticaster.
 */
package talvalix.V9TJU000.utility;

import java.util.EventListener;

public interface LenOkListener extends EventListener
{
	abstract public void handleLenOk(LenOkEvent evt);
}
