/*
 * Drives the running program's receipts viewer end to end. The one-time setup starts the program
 * and then writes two receipts files that differ only in the file outcome, P or Z. Each test opens
 * the filter dialog through the menu and the file chooser, sets options, and reads back what the
 * viewer, the list dialog, the print-to-file path or the PDF output show. The helpers filtro,
 * scegli, testo and vista wrap the Awt calls in the order the program needs: menu command, then
 * file choice, then waiting for the dialog. The frame and both files are static and shared by
 * every test.
 */
package talvalix.V9TJR000.ricevute;

import static org.junit.Assert.*;

import java.awt.Checkbox;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.List;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import talvalix.V9TJG000.generale.GenFiltroRicevute;
import talvalix.V9TJG000.generale.GenRicevute;
import talvalix.V9TJU000.utility.Awt;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DFileGiganti;
import talvalix.V9TJU000.utility.DStampaParziale;

/** Receipts through the example control module (examples/modulo, documents IVA07). */
public class ReceiptsTest {

	/**
	 * Main window from Awt.avvia; filtro reads its menu bar.
	 */
	private static Frame schermo;
	/**
	 * Both files sit under the install root's documenti/ricevute folder, and the program is given
	 * them through its file chooser.
	 */
	private static File elaborato = new File(CurrentDirectory.getRoot() + "documenti/ricevute/ELABORATO.rel");
	private static File scartato = new File(CurrentDirectory.getRoot() + "documenti/ricevute/SCARTATO.rel");

	/** A receipts file: the file receipt (esito P or Z, counts 3 and 2), then five document receipts and a blank line. */
	private static void ricevute(File f, String esito) throws Exception {
		// Each row holds a progressive, an outcome letter, a tax code and a name, and Q rows add a
		// reason. The three A rows and two Q rows agree with the counts 3 and 2 in the header
		// record.
		String[][] documenti = { { "000001", "A", "BNCGNN60B02F205X", "BIANCHI GIOVANNI" },
				{ "000002", "Q", "VRDLGU55C03L219Y", "VERDI LUIGI", "Codice fiscale non valido" },
				{ "000003", "A", "NRIPLA70D04H501Z", "NERI PAOLA" }, { "000004", "A", "BNCMRA80E05F205W", "BIANCHI MARIA" },
				{ "000005", "Q", "GLLFNC65F06A944V", "GIALLI FRANCO", "Dichiarazione gia' presentata" } };
		// Awt.record pads to 100 characters and adds CRLF, so every record is 102 bytes. esito is
		// spliced right after the 17-character protocol, so the two files differ in that one
		// character.
		StringBuffer s = new StringBuffer(Awt.record("26121000123000000" + esito + "RICEVU   IVA07RSSMRA70A01H501Z10122026    E000003000002", 100));
		for (int i = 0; i < documenti.length; i++) {
			// Padding with 40 spaces and cutting to 40 gives every name exactly 40 columns, so the
			// reason always starts at the same offset. For example, a 16-character name gets 24
			// spaces.
			String nome = documenti[i][3] + "                                        ";
			s.append(Awt.record("26121000123" + documenti[i][0] + documenti[i][1] + documenti[i][2] + nome.substring(0, 40)
					+ (documenti[i].length > 4 ? documenti[i][4] : ""), 100));
		}
		f.getParentFile().mkdirs();
		Awt.scrivi(f, s.append("\r\n").toString());
	}

	@BeforeClass
	public static void avvia() throws Exception {
		schermo = Awt.avvia();
		// The files are written after start-up because Awt.avvia first deletes the documenti tree,
		// which is also why ricevute calls mkdirs.
		ricevute(elaborato, "P");
		ricevute(scartato, "Z");
	}

	/**
	 * The menu command is posted on the event thread and returns at once, so the file dialog can
	 * then be answered. Only after that does the filter appear, found by its title ending in the
	 * file name.
	 */
	private static Dialog filtro(File f) throws Exception {
		Awt.menu(schermo, "Visualizza/Stampa ricevute");
		Awt.scegliFile(f);
		return Awt.dialog("Visualizza/Stampa - " + f.getName(), GenFiltroRicevute.class);
	}

	/**
	 * setState alone fires no listener, so the ItemEvent is dispatched to let the dialog's item
	 * listeners run as a click would.
	 */
	private static void scegli(Dialog filtro, String opzione) {
		Checkbox c = (Checkbox) Awt.named(filtro, opzione);
		c.setState(true);
		c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, ItemEvent.SELECTED));
	}

	private static String testo(Dialog d) {
		return ((TextArea) Awt.components(d, TextArea.class).get(0)).getText();
	}

	/** The receipt or list that the viewer shows; it is closed (back). */
	private static String vista() throws Exception {
		// The empty title prefix matches any title, so the viewer is found by its type alone. Its
		// text is read before Chiudi closes it.
		Dialog vista = Awt.dialog("", DFileGiganti.class);
		String t = testo(vista);
		Awt.press(vista, "Chiudi");
		return t;
	}

	@Test
	public void theFileReceiptCountsTheDocumentsAndARejectedFileOffersOnlyItThenAnnullaGoesBack() throws Exception {
		Dialog d = filtro(elaborato);
		String etichette = Awt.labels(d).toString();
		assertTrue(etichette, etichette.indexOf("3 ricevute relative") != -1);
		assertTrue(etichette, etichette.indexOf("2 ricevute relative a documenti scartati") != -1);
		Awt.press(d, "Visualizza");
		String ricevuta = vista();
		assertTrue(ricevuta, ricevuta.indexOf("Documenti acquisiti: 3") != -1);
		assertTrue(ricevuta, ricevuta.indexOf("Documenti scartati:  2") != -1);
		// A fresh filter is opened through the menu for printing. The null page bounds passed to
		// stampaSuFile print every page.
		Awt.press(filtro(elaborato), "Stampa");
		String stampa = Awt.stampaSuFile((DStampaParziale) Awt.dialog("Ricevuta del file", DStampaParziale.class), null, null, new File("ricevuta.stf"));
		assertTrue(stampa, stampa.indexOf("Protocollo:                26121000123000000") != -1);

		d = filtro(scartato);
		assertTrue(Awt.labels(d).toString().indexOf("risulta scartato") != -1);
		assertFalse(Awt.named(d, "Checkbox1").isEnabled());
		assertFalse(Awt.named(d, "Checkbox6").isEnabled());
		// Annulla goes back to the choice of the receipts file
		Awt.press(d, "Annulla");
		// After Annulla the program shows the file chooser again. Answering it with ELABORATO
		// brings back that file's filter, which the test then disposes.
		Awt.scegliFile(elaborato);
		assertTrue(Awt.dialog("Visualizza/Stampa - ELABORATO.rel", GenFiltroRicevute.class).isShowing());
		Awt.dialog("Visualizza/Stampa - ELABORATO.rel", GenFiltroRicevute.class).dispose();
	}

	@Test
	public void singleReceiptsAreSelectedByProgressiveRangeAndTaxCode() throws Exception {
		Dialog d = filtro(elaborato);
		scegli(d, "Checkbox1");
		((TextField) Awt.named(d, "TextField1")).setText("4");
		((TextField) Awt.named(d, "TextField2")).setText("2");
		// A range from 4 to 2 is inverted and must raise an Errore dialog, leaving the filter on
		// screen.
		Awt.press(d, "Visualizza");
		Dialog errore = Awt.dialog("Errore");
		assertTrue(Awt.labels(errore).toString().indexOf("progressivi di protocollo") != -1);
		Awt.press(errore, "OK");
		assertTrue(d.isShowing());

		((TextField) Awt.named(d, "TextField1")).setText("2");
		((TextField) Awt.named(d, "TextField2")).setText("4");
		Awt.press(d, "Visualizza");
		// The range 2 to 4 lists progressives 2, 3 and 4, and the first entry is the rejected
		// receipt 2.
		Dialog elenco = Awt.dialog("Ricevute IVA07", GenRicevute.class);
		List lista = (List) Awt.components(elenco, List.class).get(0);
		assertEquals(3, lista.getItemCount());
		assertTrue(lista.getItem(0), lista.getItem(0).startsWith(" Scartata  26121000123000002"));
		// one receipt viewed; back to the list, whose Annulla goes back to the selection
		lista.select(2);
		Awt.press(elenco, "OK");
		assertTrue(vista().indexOf("BIANCHI MARIA") != -1);
		// Annulla on the list returns to the filter, which is looked up again by title.
		Awt.press(Awt.dialog("Ricevute IVA07", GenRicevute.class), "Annulla");

		// a partial tax code, printed to a file
		d = Awt.dialog("Visualizza/Stampa - ELABORATO.rel", GenFiltroRicevute.class);
		scegli(d, "Checkbox1");
		((TextField) Awt.named(d, "TextField12")).setText("bnc");
		Awt.press(d, "Stampa");
		elenco = Awt.dialog("Ricevute IVA07", GenRicevute.class);
		lista = (List) Awt.components(elenco, List.class).get(0);
		assertEquals(2, lista.getItemCount());
		lista.select(0);
		lista.select(1);
		Awt.press(elenco, "Stampa...");
		// The list's Stampa... opens the system print dialog, which Awt.stampante answers before
		// the partial-print dialog appears.
		Awt.stampante();
		String stampa = Awt.stampaSuFile((DStampaParziale) Awt.dialog("", DStampaParziale.class), null, null, new File("ricevute.stf"));
		assertTrue(stampa.indexOf("BNCGNN60B02F205X") != -1);
		assertTrue(stampa.indexOf("BNCMRA80E05F205W") != -1);
		assertEquals(-1, stampa.indexOf("NRIPLA70D04H501Z"));
	}

	@Test
	public void theAcceptedListAndEveryReceiptAsPdf() throws Exception {
		Dialog d = filtro(elaborato);
		// Checkbox2 with Checkbox5 cleared lists only the accepted receipts: the total is 3 and no
		// Scartato appears.
		scegli(d, "Checkbox2");
		((Checkbox) Awt.named(d, "Checkbox5")).setState(false);
		Awt.press(d, "Visualizza");
		String elenco = vista();
		assertTrue(elenco, elenco.indexOf("Totale ricevute: 3") != -1);
		assertEquals(-1, elenco.indexOf("Scartato"));

		File pdf = new File(elaborato.getPath() + ".pdf");
		// The PDF is deleted first so the pages checked come from this run.
		pdf.delete();
		d = filtro(elaborato);
		scegli(d, "Checkbox6");
		((Checkbox) Awt.named(d, "Checkbox42")).setState(true);
		Awt.press(d, "Stampa");
		Awt.press(Awt.dialog("Stampa tutte le ricevute"), "OK");
		// pdftotext separates pages with form feeds. The expected layout is the file receipt on
		// page 0, the five document receipts on pages 1 to 5, and the list with a total of 5 on
		// page 6.
		String[] pagine = Awt.testoPdf(pdf.getPath()).split("\f");
		assertTrue(pagine[0].indexOf("RICEVUTA DEL FILE") != -1);
		for (int i = 1; i <= 5; i++)
			assertTrue(pagine[i], pagine[i].indexOf("2612100012300000" + i) != -1);
		assertTrue(pagine[6].indexOf("Totale ricevute: 5") != -1);
	}
}
