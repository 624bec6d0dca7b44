/*
 * Calls utility library classes directly, outside the GUI flow, and checks each one by its return
 * values, events or files. The classes covered are check-character validators, string checks that
 * fire length listeners, a hash written into and verified from a fixed-record file, compression
 * into a library file, a recursive search for attestation files, reflective method calls, an
 * ordered properties class, PDF creation from text, and the install-tree check. Most tests work in
 * the current directory. The last test runs CheckTree.exec on its own thread while the test thread
 * answers its error dialog.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.TextArea;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The library calls that no part of the program makes (the library's example runs them). */
public class LibraryTest {

	@Test
	public void partitaIvaAndBankCoordinatesCheckTheirCheckCharacter() {
		CkPartitaIva partitaIva = new CkPartitaIva();
		// A valid number passes, changing its last digit fails, and all zeros fail.
		assertTrue(partitaIva.controlPartIva("00743110157"));
		assertFalse(partitaIva.controlPartIva("00743110158"));
		assertFalse(partitaIva.controlPartIva("00000000000"));
		Check_Cin cin = new Check_Cin();
		// isCorrect answers "0" for a valid code and "2…" for a wrong final letter. It answers
		// "1…" plus a message for the 22-character input or the illegal '!'.
		assertEquals("0", cin.isCorrect("0542811101000000123456X"));
		assertTrue(cin.isCorrect("0542811101000000123456Y").startsWith("2"));
		assertTrue(cin.isCorrect("0542811101000000123456").startsWith("1Lunghezza"));
		assertTrue(cin.isCorrect("05428111010000001234!6X").startsWith("1Carattere '!'"));
	}

	@Test
	public void taxCodeAndLengthChecksAndTheirEvents() {
		ControllaAlphaNumerStringa alfa = new ControllaAlphaNumerStringa();
		// controlla accepts the 16-character alphanumeric code and the 11-digit number. It rejects
		// an 11-character value with a letter and a 15-character code.
		assertTrue(alfa.controlla("RSSMRA70A01H501Z"));
		assertTrue(alfa.controlla("00743110157"));
		assertFalse(alfa.controlla("0074311015A"));
		assertFalse(alfa.controlla("RSSMRA70A01H501"));
		final List eventi = new ArrayList();
		ControllaStringa controllo = new ControllaStringa();
		// The listeners record the events in call order. The six calls give, in turn: ok for the
		// 16-character code, no for the 11 characters with a letter, ok for 8 of 8, no for PASS
		// against 8, ok for the regular code, and no for the text with a space.
		controllo.addLenOkListener(new LenOkListener() { public void handleLenOk(LenOkEvent e) { eventi.add("ok"); } });
		controllo.addLenNoListener(new LenNoListener() { public void handleLenNo(LenNoEvent e) { eventi.add("no"); } });
		controllo.controlla("RSSMRA70A01H501Z");
		controllo.controlla("0074311015A");
		controllo.controlla("PASSWRD1", 8);
		controllo.controllaMinoreUguale("PASS", 8);
		controllo.isRegularStringa("RSSMRA70A01H501Z");
		controllo.isRegularStringa("RSS MRA");
		assertEquals(Arrays.asList(new String[] { "ok", "no", "ok", "no", "ok", "no" }), eventi);
	}

	@Test
	public void theHashWrittenInAnEntratelFileIsVerifiedAndAChangedByteIsDetected() throws Throwable {
		File file = new File("hash.ent");
		// Three 1900-character records (A, B and Z), each 1902 bytes with CRLF. The constructor
		// taking true writes the hash, and the one-argument constructor reads it back as 8
		// characters.
		Awt.scrivi(file, Awt.record("A              IVA07RSSMRA70A01H501Z", 1900) + Awt.record("BRSSMRA70A01H501ZDATI", 1900)
				+ Awt.record("Z", 1900));
		new HashCodeManager(file.getPath(), true);
		HashCodeManager verifica = new HashCodeManager(file.getPath());
		assertTrue(verifica.getHashFlag());
		assertEquals(8, verifica.readHash().length());
		System.gc(); // the writer's finalize() must not delete the copy that verifica reads
		System.runFinalization();
		assertEquals(verifica.readHash(), verifica.computeHash());
		RandomAccessFile modifica = new RandomAccessFile(file, "rw");
		// 1910 is 1902 plus 8, so the X overwrites the ninth character of the B record, inside its
		// data.
		modifica.seek(1910);
		modifica.writeBytes("X");
		modifica.close();
		verifica = new HashCodeManager(file.getPath());
		assertFalse(verifica.readHash().equals(verifica.computeHash()));
		// Removes the temporary copy that the verifier reads.
		verifica.delFileTemp();
	}

	@Test
	public void aFileCompressedIntoALibraryIsRestoredWithTheSameBytes() throws Exception {
		File originale = new File("compresso.txt");
		Awt.scrivi(originale, "Prima riga\r\nSeconda riga \u00e8\r\n");
		CompressioneFile compressione = new CompressioneFile();
		// comprimi answers 0 on success. decomprimi answers the stored original name and writes
		// the bytes under prog/hash/uncompress; for a library that does not exist it answers "".
		assertEquals(0, compressione.comprimi(originale.getAbsolutePath(), "prova.lib"));
		assertTrue(compressione.existsFileHash("prova.lib"));
		assertEquals("compresso.txt", compressione.decomprimi("restituito.txt", "prova.lib"));
		assertArrayEquals(Awt.readAll(new FileInputStream(originale)),
				Awt.readAll(new FileInputStream(CurrentDirectory.getRoot() + "prog/hash/uncompress/restituito.txt")));
		assertEquals("", compressione.decomprimi("niente.txt", "assente.lib"));
	}

	@Test
	public void theAttestationFilesAreFoundInNestedFoldersWhateverTheCaseOfTheirName() throws Exception {
		File cartella = new File("iscrizioni").getAbsoluteFile();
		// Leftovers are cleared first. The four files differ in name case and depth, and altro.att
		// must not be found.
		Awt.elimina(cartella);
		new File(cartella, "B/C").mkdirs();
		new File(cartella, "A").mkdirs();
		String[] file = { "iscrizio.att", "A/Iscrizio.Att", "A/altro.att", "B/C/ISCRIZIO.ATT" };
		for (int i = 0; i < file.length; i++)
			Awt.scrivi(new File(cartella, file[i]), file[i]);
		java.util.Vector trovati = new VerificaValiditaCertificato().cercaIscrizio(cartella.getPath(), "iscrizio.att");
		List cartelle = new ArrayList();
		for (int i = 0; i < trovati.size(); i++)
			cartelle.add(new File((String) trovati.get(i)).getParent());
		// The parent folders are sorted because the order of the returned Vector is not checked.
		java.util.Collections.sort(cartelle);
		assertEquals(Arrays.asList(new String[] { cartella.getPath(), cartella + File.separator + "A",
				cartella + File.separator + "B" + File.separator + "C" }), cartelle);
	}

	@Test
	public void classRunnerCallsAMethodByName() throws Throwable {
		// The class is loaded through a LocalClassLoader on the current directory and built with
		// no arguments. The one-argument call returns the boxed Boolean of the direct call.
		ClassRunner runner = new ClassRunner(new LocalClassLoader("."), "talvalix.V9TJU000.utility.CkPartitaIva", "controlPartIva");
		runner.setNumArgConstructor(0);
		runner.createInstance();
		runner.setNumberOfArguments(1);
		runner.addArgument("00743110157");
		assertEquals(Boolean.TRUE, runner.invokeMethod());
	}

	@Test
	public void xPropertiesKeepTheOrderTheCommentsAndTheRepeatedKeysAndUnescapeBackslashes() throws Exception {
		XProperties proprieta = new XProperties();
		// The text holds keys Zeta and zeta. The doubled backslash in the text loads as a single
		// one.
		proprieta.load(new ByteArrayInputStream("# opzioni\nZeta = 1\ncartella = C:\\\\entratel\nalfa = 2\nzeta = 3\n".getBytes()));
		assertEquals("C:\\entratel", proprieta.getProperty("cartella"));
		// Lookup ignores case and gives both values of the repeated key in file order, and size 4
		// counts that key twice.
		assertEquals(Arrays.asList(new String[] { "1", "3" }), Arrays.asList(proprieta.getStringArray("ZETA", null)));
		assertEquals(2, proprieta.getInteger("alfa", 0));
		assertEquals(4, proprieta.size());
		assertTrue(proprieta.containsKey("alfa"));
		ByteArrayOutputStream salvate = new ByteArrayOutputStream();
		proprieta.store(salvate, null);
		// store keeps the comment, writes keys lowercase, puts the repeated values together at the
		// key's first place, and writes the backslash back single. CRs are stripped so the
		// comparison holds whatever the line ending.
		assertEquals("# opzioni\nzeta = 1\nzeta = 3\ncartella = C:\\entratel\nalfa = 2\n", salvate.toString().replaceAll("\r", ""));
	}

	@Test
	public void aTextFileOrTheStandardInputBecomesAPdf() throws Exception {
		// The form feed should start a second page, and eseguiPDF writes testo.txt.pdf beside the
		// text.
		Awt.scrivi(new File("testo.txt"), "Prima pagina\n\f\nSeconda pagina\n");
		new File("testo.txt.pdf").delete();
		new CreaPDF().eseguiPDF("testo.txt");
		assertTrue(Awt.testoPdf("testo.txt.pdf").matches("(?s)\\s*Prima pagina\\s*\f\\s*Seconda pagina\\s*"));
		java.io.InputStream in = System.in;
		// ScriviPDF.main reads standard input and writes HelloWorld.pdf. The original System.in is
		// restored after the call.
		System.setIn(new ByteArrayInputStream("@CF@RSSMRA70A01H501Z\nRiga letta\n@#\n".getBytes()));
		ScriviPDF.main(new String[0]);
		System.setIn(in);
		assertTrue(Awt.testoPdf("HelloWorld.pdf").contains("Riga letta"));
	}

	@Test
	public void theInstallCheckNamesAMissingFolder() throws Exception {
		// messaggi exists but its compressi subfolder is removed, so the check reports compressi
		// as missing and messaggi as present.
		new File(CurrentDirectory.getRoot() + "messaggi").mkdirs();
		new File(CurrentDirectory.getRoot() + "messaggi/compressi").delete();
		final CheckTree controllo = new CheckTree(new Frame());
		Thread t = new Thread() { public void run() { controllo.exec(); } };
		t.start();
		Awt.press(Awt.dialog("", DErroreControllo.class), "Dettagli");
		Dialog dettagli = Awt.dialog("Visualizza dettagli");
		String testo = ((TextArea) Awt.components(dettagli, TextArea.class).get(0)).getText();
		dettagli.dispose();
		assertTrue(testo.matches("(?s).*messaggi\\Q" + File.separator + "\\Ecompressi *->> INESISTENTE <<-.*"));
		assertTrue(testo.matches("(?s).*\\Q" + CurrentDirectory.getRoot() + "\\Emessaggi *- Cartella presente.*"));
	}
}
