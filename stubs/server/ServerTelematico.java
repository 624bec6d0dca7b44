/*
 * Stand-in for the Agenzia delle Entrate's telematic server (https://telematici.agenziaentrate.gov.it/InvioClient/),
 * which can't be had here. avvia.sh starts it: HTTPS on 127.0.0.1:443 with the self-signed certificate of server.p12.
 * Its own files, in its folder: utenti.txt (the users, "NAME PASSWORD" a line), ricevuti/<user>/ (the files it
 * received), certificati/<user>.cer (each user's issued certificates), aggiornamenti/<name> (the update files).
 * It answers as GestoreWeb parses: a 2-character code and a message; a download follows a "$" with the file.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ServerTelematico {

	private static final char[] PASSWORD = "entratel".toCharArray();
	private static int protocolli = 0;

	public static void main(String[] args) throws Exception {
		KeyStore chiavi = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream("server.p12")) {
			chiavi.load(in, PASSWORD);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(chiavi, PASSWORD);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(kmf.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(tls));
		server.createContext("/InvioClient/invio", ServerTelematico::invio);
		server.createContext("/InvioClient/ScaricoCert", ServerTelematico::scaricoCert);
		server.createContext("/InvioClient/AggiornaSoftware", ServerTelematico::aggiornaSoftware);
		server.start();
		System.out.println("Server telematico in ascolto su https://127.0.0.1:443/InvioClient/");
	}

	/** The user of the request's Basic authorization, if utenti.txt lists that name with that password. */
	private static String utente(HttpExchange scambio) throws IOException {
		String autorizzazione = scambio.getRequestHeaders().getFirst("Authorization");
		if (autorizzazione == null || !autorizzazione.startsWith("Basic "))
			return null;
		String[] credenziali = new String(Base64.getDecoder().decode(autorizzazione.substring(6).trim()),
				StandardCharsets.ISO_8859_1).split(":", 2);
		for (String riga : Files.readAllLines(new File("utenti.txt").toPath(), StandardCharsets.ISO_8859_1))
			if (credenziali.length == 2 && riga.trim().equals(credenziali[0] + " " + credenziali[1]))
				return credenziali[0];
		return null;
	}

	private static void rispondi(HttpExchange scambio, String esito, byte[] file) throws IOException {
		byte[] testo = (esito + (file == null ? "\n" : "$")).getBytes(StandardCharsets.ISO_8859_1);
		byte[] corpo = new byte[testo.length + (file == null ? 0 : file.length)];
		System.arraycopy(testo, 0, corpo, 0, testo.length);
		if (file != null)
			System.arraycopy(file, 0, corpo, testo.length, file.length);
		System.out.println(scambio.getRequestURI() + " -> " + esito);
		scambio.sendResponseHeaders(200, corpo.length);
		try (OutputStream out = scambio.getResponseBody()) {
			out.write(corpo);
		}
	}

	/** Receives a file sent as multipart/form-data and stores it in ricevuti/<user>/. */
	private static void invio(HttpExchange scambio) throws IOException {
		String utente = utente(scambio);
		byte[] corpo = scambio.getRequestBody().readAllBytes();
		if (utente == null) {
			rispondi(scambio, "01Utente non autorizzato: nome utente o password errati", null);
			return;
		}
		String tipo = scambio.getRequestHeaders().getFirst("Content-Type");
		String testo = new String(corpo, StandardCharsets.ISO_8859_1);
		String separatore = "\r\n--" + tipo.substring(tipo.indexOf("boundary=") + 9);
		int testa = testo.indexOf("filename=\"");
		int inizio = testo.indexOf("\r\n\r\n");
		int fine = testo.lastIndexOf(separatore);
		if (testa == -1 || inizio == -1 || fine < inizio) {
			rispondi(scambio, "02Richiesta non valida: nessun file ricevuto", null);
			return;
		}
		String nome = testo.substring(testa + 10, testo.indexOf('"', testa + 10));
		nome = nome.substring(Math.max(nome.lastIndexOf('/'), nome.lastIndexOf('\\')) + 1);
		File cartella = new File("ricevuti", utente);
		cartella.mkdirs();
		Files.write(new File(cartella, nome).toPath(), java.util.Arrays.copyOfRange(corpo, inizio + 4, fine));
		String protocollo = new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + String.format("%05d", ++protocolli);
		rispondi(scambio, "00Il file " + nome + " e' stato ricevuto con protocollo n. " + protocollo, null);
	}

	/** Answers the user's certificates: 88 while they are being issued (for 20 seconds after they are placed). */
	private static void scaricoCert(HttpExchange scambio) throws IOException {
		String utente = utente(scambio);
		File certificati = new File("certificati", utente + ".cer");
		if (utente == null)
			rispondi(scambio, "01Utente non autorizzato: nome utente o password errati", null);
		else if (!certificati.exists())
			rispondi(scambio, "05Non risultano certificati emessi per l'utente " + utente, null);
		else if (System.currentTimeMillis() - certificati.lastModified() < 20000)
			rispondi(scambio, "88Certificati in corso di emissione, riprovare piu' tardi", null);
		else
			rispondi(scambio, "00Certificati dell'utente " + utente, Files.readAllBytes(certificati.toPath()));
	}

	/** Answers the update file named by AGG from aggiornamenti/. */
	private static void aggiornaSoftware(HttpExchange scambio) throws IOException {
		String utente = utente(scambio);
		String nome = "";
		String richiesta = scambio.getRequestURI().getQuery();
		for (String parametro : (richiesta == null ? "" : richiesta).split("&"))
			if (parametro.startsWith("AGG="))
				nome = parametro.substring(4);
		File file = new File("aggiornamenti", nome);
		if (utente == null)
			rispondi(scambio, "01Utente non autorizzato: nome utente o password errati", null);
		else if (nome.isEmpty() || nome.contains("/") || nome.contains("\\") || !file.isFile())
			rispondi(scambio, "04Aggiornamento " + nome + " non disponibile", null);
		else
			rispondi(scambio, "00Aggiornamento " + nome + " disponibile", Files.readAllBytes(file.toPath()));
	}
}
