package talvalix.V9TJU000.utility;

/**
 * Checked exception: callers must catch or declare it.
 */
public class PrintCanceledException extends Exception {
         /**
         * Costruttore della exception banale.

         * @param msg
         * String: messaggio descrittivo
         */

        public PrintCanceledException(String msg) {
                 super(msg);
                 }
  }
