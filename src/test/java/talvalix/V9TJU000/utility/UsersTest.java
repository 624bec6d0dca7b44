/*
 * Starts the program on its own thread over prepared user lists, then checks which user becomes
 * current and which folders exist; other tests exercise UserProfils and the ImpostaUtenza dialog.
 * The @Before method empties the install tree and closes every window, so each test writes its own
 * user file through MuspsFile. Tests that start the program answer the Attenzione notice and join
 * the start-up thread before reading Userinfo, whose static state holds the chosen user.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;

import java.awt.Choice;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class UsersTest {

	@Before
	public void pulisci() {
		Awt.pulisci();
	}

	private static final String FS = File.separator;

	/**
	 * Each row is user name, password and identifier. createFiles must succeed, or the test stops
	 * here.
	 */
	private static void scriviLista(String[][] utenti) {
		Vector lista = new Vector();
		for (int i = 0; i < utenti.length; i++)
			lista.addElement(utenti[i]);
		assertTrue(new MuspsFile().createFiles(MuspsFile.MuliuserFileName, lista));
	}

	private static Thread avvia() {
		// StartUp.main waits on dialogs that the test answers, so it cannot run on the test
		// thread.
		Thread t = new Thread() { public void run() { StartUp.main(new String[0]); } };
		t.start();
		return t;
	}

	@Test
	public void startChoosesTheUserAmongTwoAndRepairsItsFolders() throws Exception {
		scriviLista(new String[][] { { "UTENTE01", "PASSWD01", "mario" }, { "UTENTE02", "PASSWD02", "luigi" } });
		Thread t = avvia();
		Dialog d = Awt.dialog("Lavora con...");
		Choice c = (Choice) Awt.components(d, Choice.class).get(0);
		// Two users give three items, so one item comes before the users, and index 2 is the
		// second user.
		assertEquals(3, c.getItemCount());
		assertTrue(c.getItem(2).endsWith("luigi"));
		c.select(2);
		// select fires no listener, so the ItemEvent is dispatched to let the dialog record the
		// choice.
		c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getItem(2), ItemEvent.SELECTED));
		Awt.press(d, "OK");
		Dialog avviso = Awt.dialog("Attenzione");
		assertTrue(Awt.labels(avviso).toString().indexOf("ripristinata") != -1);
		Awt.press(avviso, "Chiudi");
		// The join is bounded to 10 seconds so a start-up that hangs does not stop the suite.
		t.join(10000);
		assertEquals("UTENTE02", Userinfo.getUserName());
		assertEquals("luigi", Userinfo.getIdentificativo());
		String root = CurrentDirectory.getRoot();
		assertEquals(root + "ricezione" + FS + "luigi" + FS, Userinfo.getRicezione());
		assertTrue(new File(Userinfo.getRicezione()).isDirectory());
		assertTrue(new File(root + "documenti" + FS + "ricevute" + FS + "compresse" + FS + "luigi").isDirectory());
		assertTrue(StartUp.mainScreen.isShowing());
		StartUp.mainScreen.dispose();
	}

	@Test
	public void theOldSingleUserFileIsMigrated() throws Exception {
		new File(MuspsFile.MuliuserFileName).delete();
		new File(MuspsFile.MuliuserFileNameCopia).delete();
		byte[] b = new byte[100];
		// codifica encodes name and password into b and answers the byte count. Only those n bytes
		// go into usps in the current directory.
		int n = new Traduttore().codifica("VECCHIO1", "VECCHIA1", b);
		FileOutputStream out = new FileOutputStream("usps");
		out.write(b, 0, n);
		out.close();
		Thread t = avvia();
		Dialog avviso = Awt.dialog("Attenzione");
		Awt.press(avviso, "Chiudi");
		t.join(10000);
		// Start-up must consume the old file and carry its password into the copy of the user
		// list.
		assertFalse(new File("usps").exists());
		assertEquals("VECCHIO1", Userinfo.getUserName());
		Vector lista = new MuspsFile().getLista(MuspsFile.MuliuserFileNameCopia);
		assertEquals("VECCHIA1", ((String[]) lista.elementAt(0))[1]);
		StartUp.mainScreen.dispose();
	}

	@Test
	public void aSingleUserWithItsFolderIsKeptAtTheStart() throws Exception {
		scriviLista(new String[][] { { "UTENTE01", "PASSWD01", "mario" } });
		Thread t = avvia();
		Awt.press(Awt.dialog("Attenzione"), "Chiudi");
		t.join(10000);
		assertEquals("UTENTE01", Userinfo.getUserName());
		assertEquals("mario", Userinfo.getIdentificativo());
		Vector lista = new MuspsFile().getLista(MuspsFile.MuliuserFileName);
		assertEquals("UTENTE01", ((String[]) lista.elementAt(0))[0]);
		StartUp.mainScreen.dispose();
	}

	@Test
	public void theSingleUserFilesMoveOnlyIntoAnExistingUserFolder() throws Exception {
		UserProfils profilo = new UserProfils("UTENTE01", "PASSWD01", "mario");
		// Element 0 of the user directories is used as a folder prefix. The file placed there must
		// end up in the mario subfolder.
		String invio = profilo.getUserDirectories()[0];
		new File(invio + "mario").mkdirs();
		Awt.scrivi(new File(invio + "messaggio.ccf"), "messaggio");
		// The move is refused for a user whose folder "assente" does not exist, and done for the
		// profile's own mario folder.
		assertFalse(profilo.moveMonoToMultiUser(new User("UTENTE02", "PASSWD02", "assente")));
		assertTrue(profilo.moveMonoToMultiUser(profilo));
		assertTrue(new File(invio + "mario" + FS + "messaggio.ccf").exists());
	}

	private static TextField campo(Dialog d, String nome) {
		List l = Awt.components(d, TextField.class);
		for (int i = 0; i < l.size(); i++)
			if (((TextField) l.get(i)).getName().equals(nome))
				return (TextField) l.get(i);
		throw new AssertionError(nome);
	}

	/**
	 * The modal dialog is shown from another thread through showModal, so the test keeps control
	 * and fills the three fields once it is on screen.
	 */
	private static ImpostaUtenza configura(String utente, String password, String conferma) throws Exception {
		ImpostaUtenza d = new ImpostaUtenza(new Frame());
		d.inizializza();
		d.setModal(true);
		Awt.showModal(d);
		campo(d, "TextField1111").setText(utente);
		campo(d, "TextField1121").setText(password);
		campo(d, "TextField113").setText(conferma);
		return d;
	}

	/**
	 * Presses OK, reads the labels of the dialog whose title starts with titolo, and disposes it.
	 */
	private static List premiOk(final ImpostaUtenza d, String titolo) throws Exception {
		Awt.press(d, "OK");
		Dialog m = Awt.dialog(titolo);
		List righe = Awt.labels(m);
		m.dispose();
		return righe;
	}

	@Test
	public void configuraPostazioneStoresTheNetworkUserOrRefusesIt() throws Exception {
		scriviLista(new String[][] { { "UTENTE01", "PASSWD01", "mario" }, { "UTENTE02", "PASSWD02", "luigi" } });
		// With luigi current, an empty name, a mismatched confirmation and a name already held by
		// another user must each give an error and leave the current user unchanged. Lowercase
		// input is stored uppercase and replaces entry 1 of the list, keeping the identifier
		// luigi.
		Userinfo.setUserProfiles(new UserProfils("UTENTE02", "PASSWD02", "luigi"));

		ImpostaUtenza d = configura("", "NUOVAPW2", "NUOVAPW2");
		assertTrue(premiOk(d, "Errore").toString().indexOf("formata  da  8") != -1);
		d.dispose();

		d = configura("NUOVOUT2", "NUOVAPW2", "ALTRAPW2");
		assertTrue(premiOk(d, "Errore").toString().indexOf("devono essere uguali") != -1);
		d.dispose();

		d = configura("UTENTE01", "NUOVAPW2", "NUOVAPW2");
		assertTrue(premiOk(d, "Errore").toString().indexOf("Il NOME UTENTE indicato") != -1);
		d.dispose();
		assertEquals("UTENTE02", Userinfo.getUserName());

		d = configura("nuovout2", "nuovapw2", "nuovapw2");
		assertTrue(premiOk(d, "Configura").toString().indexOf("correttamente effettuata") != -1);
		d.dispose();
		assertEquals("NUOVOUT2", Userinfo.getUserName());
		String[] luigi = (String[]) new MuspsFile().getLista(MuspsFile.MuliuserFileName).elementAt(1);
		assertEquals("NUOVOUT2 NUOVAPW2 luigi", luigi[0] + " " + luigi[1] + " " + luigi[2]);
	}
}
