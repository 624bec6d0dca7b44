/*
 * Tests the document viewer by driving its AWT dialogs on one screen that is started once for the
 * whole class. Each test writes a fixed-width document file with documenti and opens it through
 * the menu and file chooser in apri. It then checks paging of the list, the PDF of one document,
 * the print dialog, the error dialogs and the help button. Config files send PDF and help opening
 * to a script that writes the requested path into aperti. The PDF and help tests delete that file
 * first and then poll for it.
 */
package talvalix.V9TJU001.visualizzatore1;

import static org.junit.Assert.*;

import java.awt.Checkbox;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.List;
import java.awt.TextArea;
import java.awt.TextField;
import java.io.File;
import java.io.FileInputStream;

import org.junit.BeforeClass;
import org.junit.Test;

import talvalix.V9TJU000.utility.Awt;
import talvalix.V9TJU000.utility.DErroreControllo;
import talvalix.V9TJU000.utility.DStampaParziale;

public class ViewerTest {

	private static Frame schermo;
	/**
	 * The script creates this file, so its existence signals that an open took place.
	 */
	private static File aperti = new File("aperti.txt");

	@BeforeClass
	public static void avvia() throws Exception {
		schermo = Awt.avvia();
		// the PDF viewer and the help's PDF opener: a script that notes what it is asked to open
		String apri = Awt.apri(aperti);
		// The PDF config holds the script command followed by @, and the general config maps
		// browser to the same command.
		Awt.scrivi(new File("linuxPDF.cfg"), apri + "@\n");
		Awt.scrivi(new File("linux.cfg"), "browser@" + apri + "*\n");
	}

	/** A document file: head record, n documents of records B, C, D and E, tail record. */
	private static File documenti(String nome, String codice, int n) throws Exception {
		// Every record is built at width 100 through Awt.record, and the head record carries the
		// supply code that the PDF later shows.
		StringBuffer s = new StringBuffer(Awt.record("ATESTATA FILE  " + codice + "RSSMRA70A01H501Z", 100));
		for (int i = 1; i <= n; i++) {
			// Only the two digits i % 100 vary, so document 2 gets CNTRBN02A01H501X, the value the
			// PDF test looks for.
			String cf = "CNTRBN" + String.format("%02d", i % 100) + "A01H501X";
			String nome40 = "CONTRIBUENTE NUMERO " + i;
			// Padding the name to 40 characters keeps the year at a fixed offset in record B.
			while (nome40.length() < 40)
				nome40 += " ";
			s.append(Awt.record("B" + cf + nome40 + "2007", 100));
			// Amounts are i*1000 in 12 digits, so document 2 gives 000000002000 for VE001001.
			s.append(Awt.record("C" + cf + "VE001001" + String.format("%012d", i * 1000) + "VE002001" + String.format("%012d", i * 7), 100));
			s.append(Awt.record("D" + cf + "DATI LIBERI DEL DOCUMENTO " + i, 100));
			// Record E has no specification, and the PDF test expects its raw content.
			s.append(Awt.record("E" + cf + "RECORD SENZA SPECIFICA " + i, 100));
		}
		s.append(Awt.record("ZCODA", 100));
		File f = new File(nome);
		Awt.scrivi(f, s.toString());
		return f;
	}

	private static Dialog apri(File f) throws Exception {
		Awt.menu(schermo, "Visualizzatore documenti");
		Awt.scegliFile(f);
		return Awt.dialog("Visualizza documenti - " + f.getName(), VisDocumenti.class);
	}

	private static List lista(Dialog d) {
		// The document list is taken to be the first List in the dialog.
		return (List) Awt.components(d, List.class).get(0);
	}

	@Test
	public void listsTheDocumentsBySectionsOf100() throws Exception {
		Dialog d = apri(documenti("dich150.txt", "IVA07", 150));
		java.util.List etichette = Awt.labels(d);
		// 150 documents at 100 per section gives 2 sections.
		assertTrue(etichette.toString(), etichette.contains("Sono stati trovati 150 documenti suddivisi in 2 sezioni da 100 documenti ciascuna"));
		assertTrue(etichette.toString(), etichette.contains("Codice fiscale     Denominazione"));
		// The first page is the head record plus documents 1 to 99, which is 100 items, so the
		// second page starts at document 100 and holds 51 items.
		assertEquals(100, lista(d).getItemCount());
		assertEquals("Record di testa (IVA07)", lista(d).getItem(0).trim());
		assertEquals("CNTRBN01A01H501X   CONTRIBUENTE NUMERO 1", lista(d).getItem(1).trim());
		Awt.press(d, ">>");
		assertEquals(51, lista(d).getItemCount());
		assertTrue(lista(d).getItem(0).indexOf("CONTRIBUENTE NUMERO 100") != -1);
		Awt.press(d, "<<");
		assertEquals(100, lista(d).getItemCount());
		TextField sezione = (TextField) Awt.components(d, TextField.class).get(0);
		// Section 3 is beyond the 2 that exist, so an error dialog must appear before a valid
		// section is tried.
		sezione.setText("3");
		Awt.press(d, "Vai");
		Dialog errore = Awt.dialog("Errore");
		assertTrue(Awt.labels(errore).contains("Indicare correttamente il"));
		Awt.press(errore, "OK");
		sezione.setText("2");
		Awt.press(d, "Vai");
		assertEquals(51, lista(d).getItemCount());
		Awt.press(d, "Annulla");
	}

	@Test
	public void viewsTheSelectedDocumentFormattedByItsSpecAsPdf() throws Exception {
		aperti.delete();
		new File("docpdf.pdf").delete();
		Dialog d = apri(documenti("dich3.txt", "IVA07", 3));
		// Index 2 is document 2, because item 0 is the head record.
		lista(d).select(2);
		Awt.press(d, "OK");
		// Waits at most 100 × 50 ms, which is 5 seconds, for the script to write its file.
		for (int i = 0; i < 100 && !aperti.exists(); i++)
			Thread.sleep(50);
		assertEquals("docpdf.pdf", new String(Awt.readAll(new FileInputStream(aperti))).trim());
		String pdf = Awt.testoPdf("docpdf.pdf");
		assertTrue(pdf.indexOf("Codice Fornitura: IVA07") != -1);
		assertTrue(pdf.indexOf("#Campo 2: Codice fiscale") != -1);
		assertTrue(pdf.indexOf("del contribuente") != -1);
		assertTrue(pdf.indexOf("-> Valore = <CNTRBN02A01H501X>") != -1);
		assertTrue(pdf.indexOf("VE001001 = <000000002000>") != -1);
		assertTrue(pdf.indexOf("Contenuto del record di tipo D") != -1);
		assertTrue(pdf.indexOf("<CNTRBN02A01H501XDATI LIBERI DEL DOCUMENTO 2") != -1);
		assertTrue(pdf.indexOf("Dati relativi al record di tipo E") != -1);
		assertTrue(pdf.indexOf("<ECNTRBN02A01H501XRECORD SENZA SPECIFICA 2") != -1);
		// Only the selected document is formatted, so text from document 3 must be absent.
		assertEquals(-1, pdf.indexOf("NUMERO 3"));
		// The viewer dialog stays open after viewing and is closed by hand.
		assertTrue(d.isShowing());
		Awt.press(d, "Annulla");
	}

	@Test
	public void printsTheSelectedDocumentWithoutViewingIt() throws Exception {
		Dialog d = apri(documenti("dich3.txt", "IVA07", 3));
		Checkbox senzaVedere = (Checkbox) Awt.components(d, Checkbox.class).get(0);
		// The checkbox is hidden, so the test sets its state directly instead of clicking it.
		assertFalse(senzaVedere.isVisible());
		senzaVedere.setState(true);
		lista(d).select(1);
		Awt.press(d, "OK");
		Awt.stampante();
		Dialog stampa = Awt.dialog("Visualizza documenti - dich3.txt", DStampaParziale.class);
		assertTrue(((Checkbox) Awt.named(stampa, "Checkbox1")).getLabel().startsWith("Tutto ("));
		assertFalse(Awt.named(stampa, "Checkbox3").isEnabled());
		Awt.press(stampa, "Annulla");
		// After the print dialog is cancelled, the viewer dialog is still open and must be closed
		// too.
		Awt.press(Awt.dialog("Visualizza documenti - dich3.txt", VisDocumenti.class), "Annulla");
	}

	@Test
	public void aCodeWithoutSpecGetsTheUnmanagedDocumentsMessage() throws Exception {
		Awt.menu(schermo, "Visualizzatore documenti");
		// Code XYZ99 has no specification, so an error dialog appears instead of the viewer.
		Awt.scegliFile(documenti("ignoto.txt", "XYZ99", 2));
		Dialog e = Awt.dialog("Errore", DErroreControllo.class);
		assertTrue(Awt.labels(e).contains("documenti XYZ99 presenti nel file selezionato."));
		Awt.press(e, "Dettagli");
		Dialog dettagli = Awt.dialog("Visualizza dettagli");
		String testo = ((TextArea) Awt.components(dettagli, TextArea.class).get(0)).getText();
		assertTrue(testo.indexOf("documenti XYZ99 presenti nel file") != -1);
		Awt.press(dettagli, "Chiudi");
		Awt.press(e, "Chiudi");

		Awt.menu(schermo, "Visualizzatore documenti");
		File vuoto = new File("vuoto.txt");
		// An empty file yields a different error message from an unknown code.
		Awt.scrivi(vuoto, "");
		Awt.scegliFile(vuoto);
		e = Awt.dialog("Errore", DErroreControllo.class);
		assertTrue(Awt.labels(e).contains("La funzione non consente la visualizzazione dei"));
		Awt.press(e, "Chiudi");
	}

	@Test
	public void helpOpensTheViewersManualPage() throws Exception {
		aperti.delete();
		Dialog d = apri(documenti("dich3.txt", "IVA07", 3));
		Awt.press(d, "?");
		for (int i = 0; i < 100 && !aperti.exists(); i++)
			Thread.sleep(50);
		String aperto = new String(Awt.readAll(new FileInputStream(aperti))).trim();
		// The path separator depends on the platform, so the expected suffix is built with
		// File.separator.
		assertTrue(aperto, aperto.endsWith("prog" + File.separator + "help" + File.separator + "visdoc.pdf"));
		Awt.press(d, "Annulla");
	}
}
