/*
 * Declares six distinct int constants, numbered 1 to 6, that code can compare as fixed codes.
 */
package talvalix.V9TJU000.utility;

public class WebErrors {

    public static final int WEB_INVIO =  1;
    public static final int WEB_FILEINVIO =  2;
    public static final int WEB_USERNOTVALID =  3;
    public static final int WEB_CONNECTION =  4;
    public static final int WEB_HOSTNOTFOUND =  5;
    public static final int WEB_HTTPERROR =  6;
}
