/*
 * Callback interface receiving LenNoEvent objects, chained by LenNoEventMulticaster.
 */
package talvalix.V9TJU000.utility;

import java.util.EventListener;

public interface LenNoListener extends EventListener {

	void handleLenNo(LenNoEvent lenNoEvent);
}
