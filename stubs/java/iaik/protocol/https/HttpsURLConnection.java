/*
 * Stand-in for IAIK iSaSiLk's HttpsURLConnection (commercial, served by no registry): the HTTP/1.1 exchange
 * that GestoreWeb makes (GET, or POST of what is written to getOutputStream) over the JDK's TLS (JSSE), through
 * the proxy of https.proxyHost/https.proxyPort when one is set. The reply is read whole before it is handed on.
 */
package iaik.protocol.https;

import iaik.security.ssl.SSLClientContext;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

/**
 * Nothing goes over the network until getInputStream(), because connect() and disconnect() do
 * nothing. getInputStream() then sends the request once, with any bytes written to
 * getOutputStream() buffered in memory and sent with a Content-Length. It caches the reply in
 * risposta, so later calls reuse it. The head's lines are kept in intestazione, with the status
 * line at index 0. responseCode is set only by that exchange, and a code of 400 or above makes
 * getInputStream() throw.
 */
public class HttpsURLConnection extends HttpURLConnection {

	private SSLSocketFactory factory = new SSLClientContext().getSocketFactory();
	private ByteArrayOutputStream corpo = null;
	private List intestazione = new ArrayList();
	private byte[] risposta = null;

	public HttpsURLConnection(URL url) {
		super(url);
	}

	public void setSSLContext(SSLClientContext context) {
		factory = context.getSocketFactory();
	}

	/** The exchange happens when the reply is first asked for. */
	public void connect() {
	}

	public void disconnect() {
	}

	public boolean usingProxy() {
		return System.getProperty("https.proxyHost") != null;
	}

	public OutputStream getOutputStream() {
		if (corpo == null)
			corpo = new ByteArrayOutputStream();
		return corpo;
	}

	public InputStream getInputStream() throws IOException {
		scambio();
		if (responseCode >= 400)
			throw new IOException("Server returned HTTP response code: " + responseCode + " for URL: " + url);
		return new ByteArrayInputStream(risposta);
	}

	public String getHeaderField(int n) {
		if (n >= intestazione.size())
			return null;
		String riga = (String) intestazione.get(n);
		return n == 0 ? riga : riga.substring(riga.indexOf(':') + 1).trim();
	}

	public String getHeaderFieldKey(int n) {
		if (n == 0 || n >= intestazione.size())
			return null;
		String riga = (String) intestazione.get(n);
		return riga.substring(0, riga.indexOf(':')).trim();
	}

	public String getHeaderField(String nome) {
		for (int i = intestazione.size() - 1; i > 0; i--)
			if (nome.equalsIgnoreCase(getHeaderFieldKey(i)))
				return getHeaderField(i);
		return null;
	}

	/** Sends the request and reads the whole reply: status line, header fields and body. */
	private void scambio() throws IOException {
		if (risposta != null)
			return;
		String host = url.getHost();
		int porta = url.getPort() == -1 ? url.getDefaultPort() : url.getPort();
		StringBuffer richiesta = new StringBuffer(getRequestMethod() + " " + url.getFile() + " HTTP/1.1\r\nHost: " + host
				+ "\r\nConnection: close\r\n");
		for (Iterator it = getRequestProperties().entrySet().iterator(); it.hasNext();) {
			Map.Entry campo = (Map.Entry) it.next();
			for (Iterator v = ((List) campo.getValue()).iterator(); v.hasNext();)
				richiesta.append(campo.getKey() + ": " + v.next() + "\r\n");
		}
		if (corpo != null)
			richiesta.append("Content-Length: " + corpo.size() + "\r\n");
		richiesta.append("\r\n");
		Socket socket = apri(host, porta);
		connected = true;
		OutputStream out = socket.getOutputStream();
		out.write(richiesta.toString().getBytes("ISO-8859-1"));
		if (corpo != null)
			corpo.writeTo(out);
		out.flush();
		InputStream in = new BufferedInputStream(socket.getInputStream());
		for (String riga = riga(in); riga.length() > 0; riga = riga(in))
			intestazione.add(riga);
		ByteArrayOutputStream letto = new ByteArrayOutputStream();
		if ("chunked".equalsIgnoreCase(getHeaderField("Transfer-Encoding"))) {
			for (int n = blocco(riga(in)); n > 0; n = blocco(riga(in))) {
				copia(in, letto, n);
				riga(in);
			}
		} else if (getHeaderField("Content-Length") != null)
			copia(in, letto, Integer.parseInt(getHeaderField("Content-Length").trim()));
		else
			copia(in, letto, Integer.MAX_VALUE);
		socket.close();
		responseCode = Integer.parseInt(getHeaderField(0).split(" ")[1]);
		risposta = letto.toByteArray();
	}

	/** A TLS socket to the server, directly or through the proxy's CONNECT tunnel. */
	private Socket apri(String host, int porta) throws IOException {
		String proxy = System.getProperty("https.proxyHost");
		if (proxy == null || proxy.length() == 0)
			return factory.createSocket(host, porta);
		Socket tunnel = new Socket(proxy, Integer.parseInt(System.getProperty("https.proxyPort", "80")));
		String autorizzazione = getRequestProperty("Proxy-authorization");
		tunnel.getOutputStream().write(("CONNECT " + host + ":" + porta + " HTTP/1.1\r\nHost: " + host + ":" + porta + "\r\n"
				+ (autorizzazione == null ? "" : "Proxy-authorization: " + autorizzazione + "\r\n") + "\r\n")
				.getBytes("ISO-8859-1"));
		InputStream in = tunnel.getInputStream();
		String stato = riga(in);
		while (riga(in).length() > 0)
			;
		if (stato.split(" ").length < 2 || !stato.split(" ")[1].equals("200"))
			throw new IOException("Proxy: " + stato);
		return factory.createSocket(tunnel, host, porta, true);
	}

	private static int blocco(String riga) {
		int fine = riga.indexOf(';');
		return Integer.parseInt((fine == -1 ? riga : riga.substring(0, fine)).trim(), 16);
	}

	private static void copia(InputStream in, OutputStream out, int n) throws IOException {
		byte[] b = new byte[8192];
		for (int letti; n > 0 && (letti = in.read(b, 0, Math.min(b.length, n))) != -1; n -= letti)
			out.write(b, 0, letti);
	}

	/** A line of the reply's head, without its CRLF. */
	private static String riga(InputStream in) throws IOException {
		StringBuffer s = new StringBuffer();
		for (int c = in.read(); c != -1 && c != '\n'; c = in.read())
			if (c != '\r')
				s.append((char) c);
		return s.toString();
	}
}
