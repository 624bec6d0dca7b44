package talvalix.V9TJU000.utility;

import java.io.UnsupportedEncodingException;
import java.util.Base64;

/**
 * Codifica Base64 delle credenziali "utente:password" per l'autenticazione HTTP Basic.
 */
public class CBase64 {

public static String encode(String testo) throws UnsupportedEncodingException {
	// Bytes are taken as ISO-8859-1 and the output is pure ASCII, e.g. "a:b" gives "YTpi".
	return new String(Base64.getEncoder().encode(testo.getBytes("ISO-8859-1")), "US-ASCII");
}
}
