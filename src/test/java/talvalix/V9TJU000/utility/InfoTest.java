/*
 * Exercises the "?" menu and the managed-documents list on a main frame started once for the
 * class. linux.cfg is rewritten so that whatever the PDF opener is asked to open is recorded into
 * aperti.txt. aperto reads that record and deletes it, so each expected opening is read exactly
 * once. Two tests rename a data file away (tipodic.txt, manuale.pdf) to reach the empty or failing
 * case, and rename it back in a finally block so later tests find it. The scegli helpers dispatch
 * the ItemEvent by hand, because AWT does not notify item listeners when selection is changed from
 * code.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;

import java.awt.Checkbox;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.List;
import java.awt.TextArea;
import java.awt.event.ItemEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** The menu "?": versions and log, utilities, manual and context help; Utilita' → Documenti gestiti. */
public class InfoTest {

	private static Frame schermo;
	private static File aperti = new File("aperti.txt");
	/**
	 * Absolute help folder under the working directory, ending in a separator so file names can be
	 * appended directly.
	 */
	private static String help = System.getProperty("user.dir") + File.separator + "help" + File.separator;

	@BeforeClass
	public static void avvia() throws Exception {
		schermo = Awt.avvia();
		// the PDF opener of linux.cfg: a script that notes what it is asked to open
		Awt.scrivi(new File("linux.cfg"), "browser@" + Awt.apri(aperti) + "*\n");
	}

	/**
	 * Polls up to 50 times at 100 ms, about five seconds, for the record; if it never appears,
	 * FileReader throws. Deleting it makes the next call wait for a new opening.
	 */
	private static String aperto() throws Exception {
		for (int i = 0; i < 50 && !aperti.exists(); i++)
			Thread.sleep(100);
		BufferedReader r = new BufferedReader(new FileReader(aperti));
		String riga = r.readLine();
		r.close();
		aperti.delete();
		return riga;
	}

	private static void scegli(Checkbox c) {
		c.setState(true);
		c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, ItemEvent.SELECTED));
	}

	private static void scegli(List l, int i) {
		l.select(i);
		l.dispatchEvent(new ItemEvent(l, ItemEvent.ITEM_STATE_CHANGED, new Integer(i), ItemEvent.SELECTED));
	}

	@Test
	public void theLogSwitchStaysOnAndTheDetailsListTheModuleVersions() throws Exception {
		Awt.menu(schermo, "Versione applicazione");
		Dialog d = Awt.dialog("Versione applicazione", DVersioneAppl.class);
		// Turning the switch on must enable LogError at once and start logerror.txt with
		// "Abilitazione debug".
		scegli((Checkbox) Awt.named(d, "CheckLog"));
		assertTrue(LogError.getLogError().getAttivaLog());
		Awt.press(d, "Chiudi");
		BufferedReader r = new BufferedReader(new FileReader("logerror.txt"));
		assertTrue(r.readLine().startsWith("Abilitazione debug"));
		r.close();

		Awt.menu(schermo, "Versione applicazione");
		d = Awt.dialog("Versione applicazione", DVersioneAppl.class);
		// Reopening shows the switch still on and the BLog button visible, so the setting persists
		// between openings.
		assertTrue(((Checkbox) Awt.named(d, "CheckLog")).getState());
		assertTrue(Awt.named(d, "BLog").isVisible());
		Awt.press(d, "Dettagli");
		Dialog dettagli = Awt.dialog("Visualizza dettagli", FVisual.class);
		String testo = ((TextArea) Awt.components(dettagli, TextArea.class).get(0)).getText();
		assertTrue(testo, testo.indexOf("- SICUREZZA   Vers. 4.5.0") != -1);
		assertTrue(testo, testo.indexOf("- RICEVUTE    Vers. 4.5.0") != -1);
		assertTrue(testo, testo.indexOf("- UTILITY     Vers. 4.5.1") != -1);
		Awt.press(dettagli, "Chiudi");
		Awt.press(Awt.dialog("Versione applicazione", DVersioneAppl.class), "Chiudi");
	}

	@Test
	public void theUtilitiesVersionsListTheRegisteredUtilitiesButTheViewer() throws Exception {
		// One description is added and the count raised to match; the dialog's list must show just
		// that entry.
		UtilitaInfo.getDescrizioni().addElement("Calcolo imposte vers. 2.0 del 01/01/2008");
		UtilitaInfo.setNumUtilita(UtilitaInfo.getNumUtilita() + 1);
		Awt.menu(schermo, "Versione utilit\u00e0");
		Dialog d = Awt.dialog("Versione applicazioni", DVersioneUtilita.class);
		assertEquals(Arrays.asList(new String[] { "Calcolo imposte vers. 2.0 del 01/01/2008" }),
				Arrays.asList(((List) Awt.named(d, "List1")).getItems()));
		d.dispose();
	}

	@Test
	public void theManagedDocumentsComeFromCodautAndTipodic() throws Exception {
		Awt.menu(schermo, "Documenti gestiti");
		Dialog d = Awt.dialog("Aggiorna - Documenti gestiti", ElencoDocumentiGestiti.class);
		List documenti = (List) Awt.named(d, "List1");
		// Exactly two entries, IVA07 first; trim drops any spaces the list items carry.
		assertEquals(2, documenti.getItemCount());
		assertEquals("IVA07 - Dichiarazione annuale IVA 2007", documenti.getItem(0).trim());
		assertEquals("IVA03 - Dichiarazione annuale IVA 2003", documenti.getItem(1).trim());
		Awt.press(d, "Chiudi");

		File tipodic = new File("tipodic.txt");
		File copia = new File("tipodic.bak");
		// With tipodic.txt renamed away, the first item reads "Nessun documento gestito".
		tipodic.renameTo(copia);
		try {
			Awt.menu(schermo, "Documenti gestiti");
			d = Awt.dialog("Aggiorna - Documenti gestiti", ElencoDocumentiGestiti.class);
			assertEquals("Nessun documento gestito", ((List) Awt.named(d, "List1")).getItem(0));
			Awt.press(d, "Chiudi");
		} finally {
			copia.renameTo(tipodic);
		}
	}

	@Test
	public void theManualAndTheContextHelpOpenTheirPdfOrSayItIsMissing() throws Exception {
		Awt.menu(schermo, "Manuale");
		Dialog d = Awt.dialog("Manuale", ApriHelp.class);
		List capitoli = (List) Awt.named(d, "List1");
		// Finds the chapter "13 Connessione" by index; if it is absent, getItem throws once the
		// index passes the end.
		int connessione = 0;
		while (!capitoli.getItem(connessione).trim().equals("13 Connessione"))
			connessione++;
		scegli(capitoli, connessione);
		List paragrafi = (List) Awt.named(d, "List11");
		assertTrue(paragrafi.getItem(1), paragrafi.getItem(1).startsWith("13.1"));
		paragrafi.select(1);
		Awt.press(d, "Visualizza");
		assertEquals(help + "manuale.pdf", aperto());
		Awt.press(d, "Chiudi");

		assertEquals(0, Help.visualizza(help + "vis" + File.separator + "visdoc.html"));
		assertEquals(help + "visdoc.pdf", aperto());

		File manuale = new File(help + "manuale.pdf");
		File copia = new File(help + "manuale.bak");
		manuale.renameTo(copia);
		try {
			// visualizza runs on its own thread so the test thread stays free to find and dismiss
			// the DErrore it shows while manuale.pdf is renamed away.
			Thread t = new Thread() { public void run() { Help.visualizza(help + "stampa.html"); } };
			t.start();
			Dialog errore = Awt.dialog("Errore", DErrore.class);
			assertTrue(Awt.labels(errore).toString().indexOf("Verificare che il manuale utente sia stato installato") != -1);
			Awt.press(errore, "OK");
		} finally {
			copia.renameTo(manuale);
		}
	}
}
