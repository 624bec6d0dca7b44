/*
 * Builds a key file with the JDK keytool and drives the security menus against it, with a server
 * process started once for the class and destroyed after it. Setup recreates the chiave folder,
 * removes the large-user file and writes a D10 attestation. It then creates a CA and two user key
 * pairs, one for signing and one for encryption, whose certificates the CA signs. Finally it
 * restarts the frame and saves connection type 3 with chiave as the key medium path. All tests
 * share UTENTE.KS and the frame.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;

import java.awt.Choice;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.TextField;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import talvalix.V9TJS000.sicurezza.InserisciDischetto;

/** The user's key file (UTENTE.KS on the key medium), its certificates and the large-user check. */
public class SecurityTest {

	private static Frame schermo;
	private static Process server;
	private static File chiave = new File("chiave").getAbsoluteFile();
	private static String prog = CurrentDirectory.getRoot() + "prog" + File.separator;

	/**
	 * Runs keytool in the chiave folder with errors merged into the output. The output is read
	 * fully before waitFor so a full pipe cannot stall the process, and a non-zero exit fails with
	 * the command as the message.
	 */
	private static void keytool(String[] argomenti) throws Exception {
		List comando = new ArrayList();
		comando.add(System.getProperty("java.home") + "/bin/keytool");
		comando.addAll(Arrays.asList(argomenti));
		Process p = new ProcessBuilder(comando).directory(chiave).redirectErrorStream(true).start();
		Awt.readAll(p.getInputStream());
		assertEquals(comando.toString(), 0, p.waitFor());
	}

	/** A key pair of UTENTE.KS (password PASSWRD1), and its certificate issued by the CA into certif (PEM). */
	private static void chiave(String alias, String uso) throws Exception {
		// Creates a key pair with the given usage, a request for it, and the CA's signed
		// certificate in alias.pem. The CA in ca.p12 must already exist, so avvia creates it
		// before the first call.
		keytool(new String[] { "-genkeypair", "-alias", alias, "-keyalg", "RSA", "-keystore", "UTENTE.KS", "-storepass",
				"PASSWRD1", "-dname", "CN=RSSMRA70A01H501Z, OU=TIPOD10, C=IT", "-ext", "KeyUsage=" + uso });
		keytool(new String[] { "-certreq", "-alias", alias, "-keystore", "UTENTE.KS", "-storepass", "PASSWRD1", "-file", alias + ".csr" });
		keytool(new String[] { "-gencert", "-alias", "ca", "-keystore", "ca.p12", "-storepass", "CAPASSW1", "-infile",
				alias + ".csr", "-ext", "KeyUsage=" + uso, "-rfc", "-outfile", alias + ".pem" });
	}

	/** An attestation certificate (DER) of the given user type into <ricezione>iscrizio.att. */
	private static void iscrizione(String tipo) throws Exception {
		// Deleting the old store lets -genkeypair reuse the iscr alias when another type is
		// written, as the D30 case does.
		new File(chiave, "iscr.p12").delete();
		keytool(new String[] { "-genkeypair", "-alias", "iscr", "-keyalg", "RSA", "-keystore", "iscr.p12", "-storepass",
				"ISCRIZ01", "-dname", "CN=RSSMRA70A01H501Z, OU=TIPO" + tipo + ", C=IT" });
		keytool(new String[] { "-exportcert", "-alias", "iscr", "-keystore", "iscr.p12", "-storepass", "ISCRIZ01", "-file",
				Userinfo.getRicezione() + "iscrizio.att" });
	}

	@BeforeClass
	public static void avvia() throws Exception {
		Awt.pulisci();
		Awt.elimina(chiave);
		chiave.mkdirs();
		// Removing utebig.cfg first lets the last test show that the D10 attestation written below
		// leads to it being created.
		new File(prog + "utebig.cfg").delete();
		new File(Userinfo.getRicezione()).mkdirs();
		iscrizione("D10");
		keytool(new String[] { "-genkeypair", "-alias", "ca", "-keyalg", "RSA", "-keystore", "ca.p12", "-storepass",
				"CAPASSW1", "-dname", "CN=Agenzia delle Entrate CA, C=IT", "-ext", "bc:c" });
		chiave("firma", "digitalSignature,nonRepudiation");
		chiave("cifra", "keyEncipherment,dataEncipherment");
		// The restart comes after the attestation and key file are written, which the large-user
		// test needs for utebig.cfg to exist.
		schermo = Awt.riavvia();
		server = Awt.server();
		OptionManager om = new OptionManager();
		om.setConn("3");
		om.setLabelFloppy(chiave.getPath());
		om.writeOptions();
	}

	@AfterClass
	public static void ferma() {
		server.destroy();
	}

	private static void password(String password) throws Exception {
		// Types the password into the security package's dialog and confirms with OK.
		Dialog d = Awt.dialog("", InserisciDischetto.class);
		((TextField) Awt.named(d, "TFPassword")).setText(password);
		Awt.press(d, "OK");
	}

	private static String messaggio(String titolo, Class tipo) throws Exception {
		Dialog d = Awt.dialog(titolo, tipo);
		String righe = Awt.labels(d).toString();
		Awt.press(d, "OK");
		return righe;
	}

	/**
	 * Selects the given index in the first Choice and confirms; a password dialog may follow for
	 * the caller to answer.
	 */
	private static Dialog autenticazione(int scelta) throws Exception {
		Awt.menu(schermo, "Autenticazione");
		Dialog d = Awt.dialog("Opzioni Autentica", DOpzioniAutentica.class);
		((Choice) Awt.components(d, Choice.class).get(0)).select(scelta);
		Awt.press(d, "OK");
		return d;
	}

	@Test
	public void theSmartCardChoiceWritesTheTaxCodeOfTheEncryptionCertificateAndFloppyRemovesIt() throws Exception {
		File userCfg = new File(Userinfo.getRicezione() + "user.cfg");
		autenticazione(1);
		// A wrong password gives error number 10. The lowercase "passwrd1" is then accepted, so
		// this check ignores case.
		password("SBAGLIA1");
		assertTrue(messaggio("", DErrore.class).indexOf("Errore n. : 10") != -1);
		password("passwrd1");
		assertTrue(messaggio("Opzioni Autentica", DMessaggio2.class).indexOf("configurata") != -1);
		BufferedReader r = new BufferedReader(new FileReader(userCfg));
		// user.cfg holds the certificate's tax code followed by "-000-FF".
		assertEquals("RSSMRA70A01H501Z-000-FF", r.readLine());
		r.close();

		autenticazione(0);
		// Choice 0 removes user.cfg; the short sleep lets that happen before the check.
		Thread.sleep(300);
		assertFalse(userCfg.exists());
	}

	@Test
	public void theKeysAreExportedToTwoPkcs12Files() throws Exception {
		Awt.menu(schermo, "Sicurezza");
		Awt.press(Awt.dialog("Opzioni Sicurezza", DOpzioniSicurezza.class), "OK");
		password("PASSWRD1");
		assertTrue(messaggio("Opzioni Sicurezza", DMessaggio2.class).indexOf("estrapolazione") != -1);
		// Each file must hold exactly one alias with its private key, readable with the key file's
		// password: the signing key in UTEF.P12 and the encryption key in UTEC.P12.
		String[][] file = { { "UTEF.P12", "firma" }, { "UTEC.P12", "cifra" } };
		for (int i = 0; i < file.length; i++) {
			KeyStore p12 = KeyStore.getInstance("PKCS12");
			p12.load(new FileInputStream(new File(chiave, file[i][0])), "PASSWRD1".toCharArray());
			assertEquals(Arrays.asList(new String[] { file[i][1] }), java.util.Collections.list(p12.aliases()));
			assertNotNull(p12.getKey(file[i][1], "PASSWRD1".toCharArray()));
		}
	}

	@Test
	public void downloadedCertificatesAreImportedAfterTheServerAsksToRetry() throws Exception {
		// the server's store: the user's certificates just issued (it answers 88 for 20 seconds), and the CA's
		keytool(new String[] { "-exportcert", "-alias", "ca", "-keystore", "ca.p12", "-storepass", "CAPASSW1", "-rfc", "-file", "ca.pem" });
		StringBuffer certificati = new StringBuffer();
		String[] pem = { "firma.pem", "cifra.pem", "ca.pem" };
		for (int i = 0; i < pem.length; i++)
			certificati.append(new String(Awt.readAll(new FileInputStream(new File(chiave, pem[i]))), "ISO-8859-1"));
		// The user's two certificates and the CA's are concatenated as ISO-8859-1 into a file
		// named after the user, in the server's certificate folder relative to the working
		// directory.
		File store = new File("../../stubs/server/certificati/ENTRATE1.cer");
		store.getParentFile().mkdirs();
		java.io.FileOutputStream out = new java.io.FileOutputStream(store);
		out.write(certificati.toString().getBytes("ISO-8859-1"));
		out.close();

		Awt.menu(schermo, "Scarica certificati");
		Dialog d = Awt.dialog("Scarica certificati", ImpostaChiavi.class);
		((TextField) Awt.named(d, "TextField11111")).setText("ENTRATE1");
		((TextField) Awt.named(d, "TextField11112")).setText("PASSWRD1");
		Awt.press(d, "Invia");
		String esito = Awt.esito("Scarica certificati", "Chiudi");
		assertTrue(esito, esito.indexOf("Importazione dei certificati effettuata") != -1);
		KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
		ks.load(new FileInputStream(new File(chiave, "UTENTE.KS")), "PASSWRD1".toCharArray());
		// After import the encryption entry's chain has two certificates, its own and the CA's,
		// and its issuer is the CA made in avvia.
		assertEquals(2, ks.getCertificateChain("cifra").length);
		assertEquals("CN=Agenzia delle Entrate CA,C=IT",
				((X509Certificate) ks.getCertificate("cifra")).getIssuerX500Principal().getName());
	}

	@Test
	public void aD10UserIsMarkedAsLargeUserAtStartAndAnotherIsNot() throws Exception {
		// The D10 attestation from avvia already gave utebig.cfg, and getBigUtenti agrees.
		assertTrue(new File(prog + "utebig.cfg").exists());
		assertTrue(new OptionManager().getBigUtenti());
		new File(prog + "utebig.cfg").delete();
		iscrizione("D30");
		// Constructing VerificaGU reruns the check on the D30 attestation, which must not recreate
		// the file.
		new VerificaGU();
		assertFalse(new File(prog + "utebig.cfg").exists());
	}
}
