/*
 * Stand-in for IAIK iSaSiLk's https protocol handler (commercial, served by no registry): with
 * java.protocol.handler.pkgs=iaik.protocol, https URLs open an iaik.protocol.https.HttpsURLConnection.
 */
package iaik.protocol.https;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class Handler extends URLStreamHandler {

	protected URLConnection openConnection(URL url) {
		return new HttpsURLConnection(url);
	}

	protected int getDefaultPort() {
		return 443;
	}
}
