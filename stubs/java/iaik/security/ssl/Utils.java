/*
 * Stand-in for IAIK iSaSiLk's Utils (commercial, served by no registry): the ASCII reader of a server's reply.
 */
package iaik.security.ssl;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class Utils {

	public static BufferedReader getASCIIReader(InputStream in) throws UnsupportedEncodingException {
		return new BufferedReader(new InputStreamReader(in, "US-ASCII"));
	}
}
