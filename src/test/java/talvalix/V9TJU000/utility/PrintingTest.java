/*
 * Tests partial printing of a text file through DStampaParziale, the two viewers that hand their
 * text to printing, and the print size option. Before each test the environment is cleaned, the
 * user profile restored, rowsForPage reset to -1 and any print job removed. Then the three-page
 * document is written again, so no test sees another's settings. Modal dialogs are shown on their
 * own thread, and Awt.stampante is called after each show or press of Stampa.... The output is
 * read back either as a printed PDF's pages or as a file split at form feeds.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.TextArea;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class PrintingTest {

	/** three pages: the second starts with a form feed, the third with the "@*" marker */
	private static final String DOCUMENTO = "Pagina uno riga 1 ~2grassetto~1 normale\nPagina uno riga 2\n"
			+ "\fPagina due riga 1\nPagina due riga 2\n@*\nPagina tre riga 1\n";

	private File documento;

	@Before
	public void prepara() throws Exception {
		Awt.pulisci();
		new UserProfils().ripristina();
		// -1 is the value the print size test waits to see replaced, so no count from an earlier
		// test is reused.
		PrinterInfo.rowsForPage = -1;
		PrinterInfo.deletePrintJob();
		documento = scrivi("documento.txt", DOCUMENTO);
	}

	/**
	 * Overwrites any earlier file of that name, using the platform's default encoding.
	 */
	private static File scrivi(String nome, String testo) throws Exception {
		File f = new File(nome);
		FileWriter w = new FileWriter(f);
		w.write(testo);
		w.close();
		return f;
	}

	/** Opens DStampaParziale on the file as the viewers do, answering the page count's print dialog. */
	private static DStampaParziale stampaParziale(File f, String funzione) throws Exception {
		final DStampaParziale d = new DStampaParziale(new Frame());
		d.setModal(true);
		d.setTitle("Stampa - " + f.getName());
		d.setFunzione(funzione);
		d.setFileName(f.getPath());
		d.setPrintPar(null, true, true);
		// show blocks on a modal dialog, so it runs on its own thread while the test keeps driving
		// it.
		new Thread() { public void run() { d.show(); } }.start();
		Awt.stampante();
		// The prefix is enough to find the dialog, whose title is "Stampa - " plus the file name.
		Awt.dialog("Stampa - ", DStampaParziale.class);
		return d;
	}


	@Test
	public void printsAPageRangeWithHeadersAndStyles() throws Exception {
		DStampaParziale d = stampaParziale(documento, "rdo");
		// The label counts pages: the form feed and the "@*" line each start one, giving 3.
		assertEquals("Tutto (3 pagine)", ((Checkbox) Awt.named(d, "Checkbox1")).getLabel());
		Awt.pagine(d, "2", "3");
		long inizio = System.currentTimeMillis();
		Awt.press(d, "Stampa...");
		Awt.stampante();
		String[] pagine = Awt.pdfStampato(inizio);
		// A last extracted page holding only blanks is not counted, so exactly pages 2 and 3 must
		// be printed.
		assertEquals(2, pagine.length - (pagine[pagine.length - 1].trim().length() == 0 ? 1 : 0));
		// The page number may be extracted with hyphens or with the Unicode minus sign, so either
		// is accepted.
		assertTrue(pagine[0], pagine[0].indexOf("- 2 -") != -1 || pagine[0].indexOf("\u2212 2 \u2212") != -1);
		assertTrue(pagine[0].indexOf("AGENZIA DELLE ENTRATE") != -1);
		assertTrue(pagine[0].indexOf("Pagina due riga 2") != -1);
		assertTrue(pagine[1].indexOf("Pagina tre riga 1") != -1);
		assertEquals(-1, (pagine[0] + pagine[1]).indexOf("Pagina uno"));
		// No tilde may remain: the ~2 and ~1 style codes change the text's style and are not
		// printed.
		assertEquals(-1, (pagine[0] + pagine[1]).indexOf("~"));
	}

	@Test
	public void aRangeOutsideTheDocumentOrNotANumberIsRefused() throws Exception {
		DStampaParziale d = stampaParziale(documento, "rdo");
		// A non-numeric start, then an end past page 3, each raise their own error, and the dialog
		// stays open until Annulla.
		Awt.pagine(d, "due", "3");
		Awt.press(d, "Stampa...");
		String errore = Awt.labels(Awt.dialog("Errore")).toString();
		assertTrue(errore, errore.indexOf("Inserire correttamente i numeri") != -1);
		Awt.press(Awt.dialog("Errore"), "OK");
		Awt.pagine(d, "2", "4");
		Awt.press(d, "Stampa...");
		errore = Awt.labels(Awt.dialog("Errore")).toString();
		assertTrue(errore, errore.indexOf("all'interno del documento") != -1);
		Awt.press(Awt.dialog("Errore"), "OK");
		Awt.press(d, "Annulla");
		assertFalse(d.isShowing());
	}

	@Test
	public void printsARangeToANamedFile() throws Exception {
		File stf = new File("prova.stf");
		DStampaParziale d = stampaParziale(documento, "rdo");
		String testo = Awt.stampaSuFile(d, "2", "3", stf);
		// Form feeds separate the pages, so the split gives one string per page: here 2 for pages
		// 2 to 3, each with "- n -", the header and a rule.
		String[] pagine = testo.split("\f");
		assertEquals(2, pagine.length);
		assertTrue(pagine[0].indexOf("- 2 -") != -1);
		assertTrue(pagine[0].indexOf("AGENZIA DELLE ENTRATE - SERVIZIO TELEMATICO ENTRATEL") != -1);
		assertTrue(pagine[0].indexOf("-----------") != -1);
		assertTrue(pagine[0].indexOf("Pagina due riga 1") != -1);
		assertTrue(pagine[1].indexOf("- 3 -") != -1);
		assertTrue(pagine[1].indexOf("Pagina tre riga 1") != -1);
		assertEquals(-1, testo.indexOf("Pagina uno"));
	}

	@Test
	public void sectionsStartNewPagesWithTheirSubHeader() throws Exception {
		File f = scrivi("sezioni.txt", "Documento A\nriga A\n\fDocumento B\nriga B\n");
		final DStampaParziale d = new DStampaParziale(new Frame());
		d.setModal(true);
		d.setTitle("Stampa - sezioni.txt");
		d.setFunzione("xxx");
		d.setFileName(f.getPath());
		// This overload takes a fourth flag, and the subheader vectors pair start page 1 with
		// "SOTTOTITOLO". Both pages of the two-section file must carry the subheader with their
		// own section's line.
		d.setPrintPar(null, true, true, true);
		Vector daPagina = new Vector();
		daPagina.addElement(new Integer(1));
		Vector sottotitolo = new Vector();
		sottotitolo.addElement("SOTTOTITOLO");
		d.setSubHeader(daPagina, sottotitolo);
		new Thread() { public void run() { d.show(); } }.start();
		Awt.stampante();
		Awt.dialog("Stampa - ", DStampaParziale.class);
		assertEquals("Tutto (2 pagine)", ((Checkbox) Awt.named(d, "Checkbox1")).getLabel());
		String[] pagine = Awt.stampaSuFile(d, "1", "2", new File("sezioni.stf")).split("\f");
		assertEquals(2, pagine.length);
		assertTrue(pagine[0].indexOf("SOTTOTITOLO") != -1 && pagine[0].indexOf("riga A") != -1);
		assertTrue(pagine[1].indexOf("SOTTOTITOLO") != -1 && pagine[1].indexOf("riga B") != -1);
	}

	@Test
	public void theViewerShowsTheTextAndHandsItToThePrintDialog() throws Exception {
		DFileGiganti v = new DFileGiganti(new Frame());
		v.setTitle("Visualizza - documento.txt");
		v.setNomeFile(documento.getPath());
		v.setFunzione("rdo");
		Awt.showModal(v);
		String testo = ((TextArea) Awt.components(v, TextArea.class).get(0)).getText();
		// The viewer shows the text without style codes: "~2grassetto~1 normale" appears as
		// "grassetto normale".
		assertTrue(testo.startsWith("Pagina uno riga 1 grassetto normale\n"));
		Awt.press(v, "Stampa...");
		Awt.stampante();
		Dialog d = Awt.dialog("Visualizza - documento.txt", DStampaParziale.class);
		assertEquals("Tutto (3 pagine)", ((Checkbox) Awt.named(d, "Checkbox1")).getLabel());
		Awt.press(d, "Annulla");
		// Cancelling printing leaves the viewed file in place.
		assertTrue(documento.exists());
		Awt.press(v, "Chiudi");
		// Closing with Chiudi leaves getRitorno at 2.
		assertEquals(2, v.getRitorno());
	}

	@Test
	public void fvisualPrintsTheWholeText() throws Exception {
		FVisual v = new FVisual(new Frame());
		v.setNomeFile(documento.getPath());
		Awt.showModal(v);
		long inizio = System.currentTimeMillis();
		Awt.press(v, "Stampa...");
		Awt.stampante();
		String[] pagine = Awt.pdfStampato(inizio);
		assertTrue(pagine[0].indexOf("Pagina uno riga 1 grassetto normale") != -1);
		// The third page's line is searched across the first three extracted pages, since the test
		// does not fix where FVisual's page breaks fall.
		assertTrue((pagine[0] + pagine[1] + pagine[2]).indexOf("Pagina tre riga 1") != -1);
		Awt.press(v, "Chiudi");
	}

	@Test
	public void thePrintSizeIsSavedAndSetsTheLinesPerPage() throws Exception {
		int[] righe = new int[2];
		String[] misure = { "Grande", "Piccolo" };
		for (int i = 0; i < 2; i++) {
			DOpzioniStampa o = new DOpzioniStampa(new Frame());
			Awt.showModal(o);
			((Choice) Awt.named(o, "ChPrintFont")).select(misure[i]);
			Awt.press(o, "OK");
			// Read as ISO-8859-1; after OK the file must contain "Font: " followed by the chosen
			// size.
			String cfg = new String(Awt.readAll(new FileInputStream("options.cfg")), "ISO-8859-1");
			assertTrue(cfg, cfg.indexOf("Font: " + misure[i]) != -1);
			PrinterInfo.rowsForPage = -1;
			// getRowsForPage runs on a thread so the test thread can call stampante while it runs;
			// its exceptions are ignored. The loop then waits up to 100 × 50 ms, five seconds, for
			// the value to leave -1.
			new Thread() { public void run() { try { PrinterInfo.getRowsForPage(); } catch (Exception e) { } } }.start();
			Awt.stampante();
			for (int j = 0; j < 100 && PrinterInfo.rowsForPage == -1; j++)
				Thread.sleep(50);
			righe[i] = PrinterInfo.rowsForPage;
		}
		// Piccolo must give more than 20 lines per page above Grande.
		assertTrue(righe[0] + " " + righe[1], righe[1] > righe[0] + 20);
	}
}
