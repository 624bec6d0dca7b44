package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.TextField;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Sending files and updates against the stand-in telematic server, connection type 3 (local network); the send first,
 * so that its certificate download opens the run's first https URL. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TelematicTest {

	private static Frame schermo;
	private static Process server;
	private static final String SERVER = "../../stubs/server/";

	@BeforeClass
	public static void avvia() throws Exception {
		schermo = Awt.avvia();
		server = Awt.server();
		OptionManager om = new OptionManager();
		// Connection type 3 is written to the options once, before any test, so every send and
		// download of the class goes to the local server.
		om.setConn("3");
		om.writeOptions();
	}

	@AfterClass
	public static void ferma() {
		// The server runs as a separate process, so it is stopped here rather than left running.
		server.destroy();
	}

	private static void scrivi(File f, byte[] dati) throws Exception {
		// The folders under the root and under the server may not exist yet.
		f.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(f);
		out.write(dati);
		out.close();
	}

	/** Fills section 2's keys of the ImpostaChiavi dialog and presses its button. */
	private static void chiavi(String titolo, String password, String bottone) throws Exception {
		// ENTRATE1 is also the name of the server's certificate and of its folder for received
		// files.
		Dialog d = Awt.dialog(titolo, ImpostaChiavi.class);
		((TextField) Awt.named(d, "TextField11111")).setText("ENTRATE1");
		((TextField) Awt.named(d, "TextField11112")).setText(password);
		Awt.press(d, bottone);
	}

	private static String invia(File f, String password) throws Exception {
		Awt.menu(schermo, "Invia file");
		Awt.scegliFile(f);
		chiavi("Invia file", password, "Invia");
		return Awt.esito("Invia file", "Chiudi");
	}

	@Test
	public void aFileSentAfterACertificateDownloadArrivesByteForByteAndAWrongPasswordGetsTheServersRefusal() throws Exception {
		// the download (type 3 without proxy) is the run's first https URL: the send after it goes through the same handler
		new File(SERVER + "certificati/ENTRATE1.cer").delete();
		Awt.menu(schermo, "Scarica certificati");
		chiavi("Scarica certificati", "PASSWRD1", "Invia");
		Awt.esito("Scarica certificati", "Chiudi");
		File f = new File(CurrentDirectory.getRoot() + "invio" + File.separator + "PROVA.TXT");
		// CRLF line ends and a non-ASCII byte in ISO-8859-1, so the byte-for-byte check catches
		// any line-end or charset change on the way.
		byte[] dati = "RECORD A\r\nRECORD B \u00e8\r\n".getBytes("ISO-8859-1");
		scrivi(f, dati);
		// Lower case here, against PASSWRD1 for the download, and the send still succeeds.
		String esito = invia(f, "passwrd1");
		assertTrue(esito, esito.indexOf("Invio del file effettuato correttamente") != -1);
		assertTrue(esito, esito.indexOf("ricevuto con protocollo n.") != -1);
		assertArrayEquals(dati, Awt.readAll(new FileInputStream(SERVER + "ricevuti/ENTRATE1/PROVA.TXT")));

		esito = invia(f, "SBAGLIA1");
		assertTrue(esito, esito.indexOf("Invio del file interrotto") != -1);
		assertTrue(esito, esito.indexOf("Utente non autorizzato") != -1);
	}

	@Test
	public void theDocumentTablesAreDownloadedAndAnArchiveEntryOutsideTheRootIsRefused() throws Exception {
		String prog = CurrentDirectory.getRoot() + "prog" + File.separator;
		String[] tabelle = { "codaut.txt", "tipodic.txt", "decoder.jar" };
		byte[][] dati = new byte[tabelle.length][];
		for (int i = 0; i < tabelle.length; i++) {
			File f = new File(prog + tabelle[i]);
			// An existing table is served back as it was, so the download leaves prog as before; a
			// missing one gets placeholder bytes.
			dati[i] = f.exists() ? Awt.readAll(new FileInputStream(f)) : ("TABELLA " + i).getBytes("ISO-8859-1");
			scrivi(new File(SERVER + "aggiornamenti/" + tabelle[i]), dati[i]);
			// Deleting the local copy makes the later comparison prove that the file came from the
			// server.
			f.delete();
		}
		// "F", as the managed documents' list starts it: the three files land in <root>prog, then the program closes
		final AggiornaVersione tabelleDocumenti = new AggiornaVersione(schermo);
		tabelleDocumenti.setTipoAggiornamento("F");
		tabelleDocumenti.setModal(true);
		Awt.showModal(tabelleDocumenti);
		Awt.press(tabelleDocumenti, "OK");
		chiavi("Aggiorna - Documenti gestiti", "PASSWRD1", "Aggiorna");
		String esito = Awt.esito("Aggiorna - Documenti gestiti", "Chiudi");
		assertTrue(esito, esito.indexOf("Scarico degli aggiornamenti effettuato") != -1);
		for (int i = 0; i < tabelle.length; i++)
			assertArrayEquals(tabelle[i], dati[i], Awt.readAll(new FileInputStream(prog + tabelle[i])));
		// Waits before the closing flag is read, which is expected to be set shortly after the
		// outcome dialog.
		Thread.sleep(500);
		assertTrue(tabelleDocumenti.getChiusuraApplicazione());

		// the software update from the menu: its archive is unpacked into <root>, but not an entry that leaves it
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(SERVER + "aggiornamenti/AGG_ENTRATEL.zip"));
		// as zip -r writes a new folder: its own entry, then its files
		Awt.elimina(new File(prog + "novita"));
		// The last entry points above the root: installation ends with an error, yet the entries
		// before it are unpacked and nothing is written outside.
		String[] voci = { "prog/novita/", "prog/novita/NUOVO.TXT", "../FUORI.TXT" };
		for (int i = 0; i < voci.length; i++) {
			zip.putNextEntry(new ZipEntry(voci[i]));
			// Folder entries carry no data.
			if (!voci[i].endsWith("/"))
				zip.write(("VOCE " + i).getBytes("ISO-8859-1"));
		}
		zip.close();
		Awt.menu(schermo, "Entratel");
		Awt.press(Awt.dialog("Aggiorna - Entratel", AggiornaVersione.class), "OK");
		chiavi("Aggiorna - Entratel", "PASSWRD1", "Aggiorna");
		Awt.esito("Aggiorna - Entratel", "Installa");
		Dialog errore = Awt.dialog("Errore", DErrore.class);
		assertTrue(Awt.labels(errore).toString(), Awt.labels(errore).toString().indexOf("Errore in fase di installazione") != -1);
		assertEquals("VOCE 1", new String(Awt.readAll(new FileInputStream(prog + "novita/NUOVO.TXT")), "ISO-8859-1"));
		assertFalse(new File(CurrentDirectory.getRoot() + "../FUORI.TXT").exists());
	}
}
