/*
 * Stand-in for IAIK iSaSiLk's SSLClientContext (commercial, served by no registry): the TLS client settings
 * of an HTTPS connection. Here they are the JDK's own (JSSE, trusting javax.net.ssl.trustStore).
 */
package iaik.security.ssl;

import javax.net.ssl.SSLSocketFactory;

public class SSLClientContext {

	private SSLSocketFactory factory = (SSLSocketFactory) SSLSocketFactory.getDefault();

	public SSLSocketFactory getSocketFactory() {
		return factory;
	}
}
