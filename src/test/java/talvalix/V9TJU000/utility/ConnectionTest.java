/*
 * Drives the connection menus and the system options dialog on one shared main frame and checks
 * what they leave in files and saved options. Setup clears the connection-state file, registers a
 * single user as the profile, and points linux.cfg's browser at a script that records what it
 * opens into aperti.txt. The dial-up test writes connection type 1 itself, then runs in order:
 * connect and disconnect, a user name taken by another listed user, and a refused password. The
 * options test saves each connection type in turn, then checks that a bad proxy port changes
 * nothing.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;

import java.awt.Checkbox;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.TextField;
import java.io.File;
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConnectionTest {

	private static Frame schermo;
	private static File aperti = new File("aperti.txt");
	/** the dial-up stand-in's connection state: the user it is connected with */
	private static File connesso = new File(System.getenv("TMPDIR") == null ? "/tmp" : System.getenv("TMPDIR"),
			"rasdial95-ENTRATEL");

	@BeforeClass
	public static void avvia() throws Exception {
		schermo = Awt.avvia();
		// Removing the state file first keeps a connection left from an earlier run from
		// satisfying or upsetting the existence checks below.
		connesso.delete();
		// the single user's keys, of the stand-in network's user list (stubs/server/utenti.txt)
		User utente = new User("ENTRATE1", "PASSWRD1", "");
		// modificaUser must return 0 here, or the whole class stops before the profile is set.
		assertEquals(0, Userinfo.modificaUser(utente));
		Userinfo.setUserProfiles(new UserProfils(utente));
		// the browser of linux.cfg: a script that notes what it is asked to open
		Awt.scrivi(new File("linux.cfg"), Awt.apri(aperti) + "@x*\n");
	}

	/**
	 * Returns only the first line, or null for an empty file; a missing file makes FileReader
	 * throw.
	 */
	private static String leggi(File f) throws Exception {
		BufferedReader r = new BufferedReader(new FileReader(f));
		String s = r.readLine();
		r.close();
		return s;
	}

	/**
	 * The labels are captured before OK closes the DConnessione dialog, so callers can search the
	 * text afterwards.
	 */
	private static String messaggio(String titolo) throws Exception {
		Dialog d = Awt.dialog(titolo, DConnessione.class);
		String righe = Awt.labels(d).toString();
		Awt.press(d, "OK");
		return righe;
	}

	@Test
	public void dialUpConnectsWithTheUsersKeysOpensHomeAndDisconnects() throws Exception {
		OptionManager om = new OptionManager();
		om.setConn("1");
		om.setConnectionName("ENTRATEL");
		// The options are saved before the menu is used, so the connection dialog opens with
		// dial-up as the type.
		om.writeOptions();

		Awt.menu(schermo, "Connetti");
		Dialog d = Awt.dialog("Connetti", ConfiguraConnessione.class);
		// The user name field is prefilled from the profile set in avvia.
		assertEquals("ENTRATE1", ((TextField) Awt.named(d, "TextField1111")).getText());
		Awt.press(d, "Connetti");
		assertTrue(messaggio("Connetti").indexOf("attivata") != -1);
		assertEquals("ENTRATE1", leggi(connesso));
		// The home page opens after the success message, so a short wait lets the script write
		// aperti.txt before it is read.
		Thread.sleep(500);
		assertTrue(leggi(aperti).endsWith("exe" + File.separator + "Home.html"));

		Awt.menu(schermo, "Disconnetti");
		assertTrue(messaggio("Disconnetti").indexOf("riuscita") != -1);
		assertFalse(connesso.exists());

		// a user name that another user of the list has: its message, and no dialling
		Vector lista = new MuspsFile().getLista(MuspsFile.MuliuserFileName);
		// A second user joins the multi-user list, so typing its name into the connection dialog
		// must now be refused.
		lista.addElement(new String[] { "ALTRO001", "ALTRAPW1", "altro" });
		new MuspsFile().createFiles(MuspsFile.MuliuserFileName, lista);
		Awt.menu(schermo, "Connetti");
		d = Awt.dialog("Connetti", ConfiguraConnessione.class);
		((TextField) Awt.named(d, "TextField1111")).setText("ALTRO001");
		Awt.press(d, "Connetti");
		Dialog e = Awt.dialog("Errore", DErrore.class);
		assertTrue(Awt.labels(e).toString().indexOf("Il NOME UTENTE indicato") != -1);
		Awt.press(e, "OK");
		Awt.press(d, "Annulla");
		assertFalse(connesso.exists());

		// a password that the network refuses: its message, then the keys are asked again
		Awt.menu(schermo, "Connetti");
		d = Awt.dialog("Connetti", ConfiguraConnessione.class);
		((TextField) Awt.named(d, "TextField1121")).setText("WRONGPW1");
		Awt.press(d, "Connetti");
		assertTrue(messaggio("Connetti").indexOf("Nome Utente o password errati") != -1);
		// A fresh ConfiguraConnessione dialog after the refused password shows the keys are asked
		// for again.
		Awt.press(Awt.dialog("Connetti", ConfiguraConnessione.class), "Annulla");
		assertFalse(connesso.exists());
	}

	private static Dialog opzioni(String tipo) throws Exception {
		Awt.menu(schermo, "Sistema");
		Dialog d = Awt.dialog("Opzioni Sistema", DOpzioni.class);
		((Checkbox) Awt.named(d, tipo)).setState(true);
		return d;
	}

	private static void testo(Dialog d, String campo, String valore) {
		((TextField) Awt.named(d, campo)).setText(valore);
	}

	private static void ok(Dialog d) throws Exception {
		Awt.press(d, "OK");
		Dialog m = Awt.dialog("Opzioni Sistema", DMessaggio2.class);
		assertTrue(Awt.labels(m).toString().indexOf("completata correttamente") != -1);
		Awt.press(m, "OK");
	}

	@Test
	public void systemOptionsSaveEachConnectionTypeAndRefuseAWrongProxyPort() throws Exception {
		Dialog d = opzioni("Checkbox1");
		testo(d, "TFloppyConnessione1", "ENTRATEL");
		testo(d, "TFloppyConnessione", "/media/chiave");
		ok(d);
		OptionManager om = new OptionManager();
		// Checkbox1 stores type 1 with the name and key path and enables the second item of the
		// second menu.
		assertEquals("1 ENTRATEL /media/chiave", om.getConn() + " " + om.getConnectionName() + " " + om.getFloppy());
		assertTrue(schermo.getMenuBar().getMenu(1).getItem(1).isEnabled());

		d = opzioni("Checkbox5");
		testo(d, "TextField5", "PROVIDER");
		ok(d);
		assertEquals("2 PROVIDER", new OptionManager().getConn() + " " + new OptionManager().getNumTelephoneISP());

		d = opzioni("Checkbox3");
		testo(d, "TextField1", "proxy.lan");
		testo(d, "TextField2", "8080");
		ok(d);
		om = new OptionManager();
		assertEquals("3 proxy.lan 8080", om.getConn() + " " + om.getProxyIp() + " " + om.getProxyPorta());

		d = opzioni("Checkbox31");
		testo(d, "TextField11", "proxy.privato");
		testo(d, "TextField21", "3128");
		ok(d);
		om = new OptionManager();
		assertEquals("4 proxy.privato 3128", om.getConn() + " " + om.getProxyIpPrivato() + " " + om.getProxyPortaPrivato());
		assertFalse("Disconnetti, only for dial-up", schermo.getMenuBar().getMenu(1).getItem(1).isEnabled());

		// Entering "80a" raises DErrore, and after Annulla the saved port is still the 8080 from
		// the third step.
		d = opzioni("Checkbox3");
		testo(d, "TextField2", "80a");
		Awt.press(d, "OK");
		Dialog e = Awt.dialog("", DErrore.class);
		assertTrue(Awt.labels(e).toString().indexOf("Il numero della porta del proxy deve") != -1);
		Awt.press(e, "OK");
		Awt.press(d, "Annulla");
		assertEquals("8080", new OptionManager().getProxyPorta());
	}
}
