/*
 * Runs a series of calls on the utility library with the four command-line values and prints each
 * result. It writes its scratch files in the working directory: esempio.ent, esempio.cpy,
 * esempio.lib, esempio.log, esempio.txt, two PDFs and the esempio_iscrizioni tree. The single
 * EsempioLibreria instance is registered as length listener on ControllaLen and ControllaStringa,
 * so their events print among the check lines. The second half opens dialogs one at a time, mostly
 * through mostra, and reads each dialog's answer only after it has closed. The run ends with
 * System.exit.
 */
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.TextEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.RandomAccessFile;
import java.util.Vector;

import talvalix.V9TJU000.utility.*;

/**
 * L'esempio della libreria di utilita' di Entratel: esegue sui dati indicati le chiamate che nessuna parte del
 * programma fa e ne stampa i risultati, poi mostra una dopo l'altra le finestre di messaggio (chiuderle per
 * proseguire). Si esegue nella cartella entratel/prog.
 * Argomenti: partita IVA, coordinate bancarie (ABI, CAB, conto e CIN: 23 caratteri), codice fiscale, un file.
 */
public class EsempioLibreria implements LenOkListener, LenNoListener {

	/**
	 * Prints a marker line, so the output shows where a LenOk event arrived among the checks made
	 * on ControllaLen and ControllaStringa.
	 */
	public void handleLenOk(LenOkEvent e) {
		System.out.println("    evento LenOk");
	}

	public void handleLenNo(LenNoEvent e) {
		System.out.println("    evento LenNo");
	}

	/**
	 * Pads with spaces to 1900 characters and then adds CR LF, so a short input gives a
	 * 1902-character line: record("Z") is "Z", then 1899 spaces, then "\r\n". A string already
	 * longer than 1900 is neither padded nor cut.
	 */
	private static String record(String s) {
		StringBuffer b = new StringBuffer(s);
		while (b.length() < 1900)
			b.append(' ');
		return b.append("\r\n").toString();
	}

	/**
	 * Overwrites any existing file of that name, using the platform default encoding.
	 */
	private static void scrivi(String nome, String testo) throws Exception {
		FileWriter out = new FileWriter(nome);
		out.write(testo);
		out.close();
	}

	/**
	 * Setting modal before show makes show block until the dialog is closed, so main goes on only
	 * after the user closes each window.
	 */
	private static void mostra(Dialog d) {
		d.setModal(true);
		d.setLocation(200, 200);
		d.show();
	}

	public static void main(String[] a) throws Throwable {
		// Needs at least four arguments; with fewer, this line throws
		// ArrayIndexOutOfBoundsException before anything is printed.
		String partitaIva = a[0], coordinate = a[1], codiceFiscale = a[2], file = a[3];
		EsempioLibreria ascoltatore = new EsempioLibreria();

		System.out.println("CkPartitaIva " + partitaIva + ": " + new CkPartitaIva().controlPartIva(partitaIva));
		System.out.println("Check_Cin " + coordinate + ": " + new Check_Cin().isCorrect(coordinate) + " (0 = corrette)");
		ControllaAlphaNumerStringa alfa = new ControllaAlphaNumerStringa();
		System.out.println("ControllaAlphaNumerStringa " + codiceFiscale + ": controlla " + alfa.controlla(codiceFiscale)
				+ ", isRegularStringa " + alfa.isRegularStringa(codiceFiscale) + ", isNumerique " + alfa.isNumerique(codiceFiscale));
		ControllaLen len = new ControllaLen();
		len.addLenOkListener(ascoltatore);
		len.addLenNoListener(ascoltatore);
		System.out.println("ControllaLen.controlla " + codiceFiscale + ", poi controlla(" + codiceFiscale + ", 11):");
		// The two overloads are called one after the other, and any LenOk or LenNo lines they fire
		// print under the heading printed above.
		len.controlla(codiceFiscale);
		len.controlla(codiceFiscale, 11);
		ControllaStringa stringa = new ControllaStringa();
		stringa.addLenOkListener(ascoltatore);
		stringa.addLenNoListener(ascoltatore);
		System.out.println("ControllaStringa.isRegularStringa \"" + codiceFiscale + " X\":");
		// The appended " X" adds a space and a letter to the code, so the check runs on a string
		// other than the bare fiscal code. Any events print through the listener.
		stringa.isRegularStringa(codiceFiscale + " X");
		TextField campo = new TextField(codiceFiscale);
		// Builds a TEXT_VALUE_CHANGED event on the field and calls the listener directly, so no
		// window is needed. The field text is printed afterwards, so it shows any change the
		// validator made.
		new ValidaLunghezza(11).textValueChanged(new TextEvent(campo, TextEvent.TEXT_VALUE_CHANGED));
		System.out.println("ValidaLunghezza(11) su " + codiceFiscale + ": " + campo.getText());

		// un file Entratel: record di 1900 caratteri, codice fornitura in 15-20 (codaut.txt: hash in 1712-1720)
		scrivi("esempio.ent", record("A              IVA07" + codiceFiscale) + record("B" + codiceFiscale + "ESEMPIO") + record("Z"));
		// This instance is discarded, and only its construction with the extra argument is used. A
		// fresh instance on the same file then reads and recomputes.
		new HashCodeManager("esempio.ent", true);
		HashCodeManager hash = new HashCodeManager("esempio.ent");
		System.out.println("HashCodeManager: scritto " + hash.readHash() + ", ricalcolato " + hash.computeHash() + ", flag " + hash.getHashFlag());
		new HashCodeManagerAltri("esempio.ent", true);
		HashCodeManagerAltri altri = new HashCodeManagerAltri("esempio.ent");
		System.out.println("HashCodeManagerAltri: scritto " + altri.readHash() + ", ricalcolato " + altri.computeHash());
		new HashCodeManagerAltri2("esempio.ent", 0);
		HashCodeManagerAltri2 altri2 = new HashCodeManagerAltri2("esempio.ent");
		System.out.println("HashCodeManagerAltri2: scritto " + altri2.readHash() + ", ricalcolato " + altri2.computeHash());
		// Each record is 1902 bytes including CR LF, so offset 1920 is byte 18 of the second
		// record. Overwriting it changes the file after the value was stored, so the next line
		// compares the stored and recomputed values on altered content.
		RandomAccessFile modifica = new RandomAccessFile("esempio.ent", "rw");
		modifica.seek(1920);
		modifica.writeBytes("X");
		modifica.close();
		hash = new HashCodeManager("esempio.ent");
		System.out.println("Dopo la modifica di un byte: scritto " + hash.readHash() + ", ricalcolato " + hash.computeHash());
		hash.delFileTemp();
		GestoreListaAutentica lista = new GestoreListaAutentica();
		System.out.println("GestoreListaAutentica IVA07: tipo record " + lista.getTipoRecord("IVA07") + ", hash "
				+ lista.getStart("IVA07", GestoreListaAutentica.HASH_CODE) + "-" + lista.getEnd("IVA07", GestoreListaAutentica.HASH_CODE)
				+ ", testata \"" + lista.getTestata("IVA07") + "\"");
		System.out.println("FileCopy esempio.ent -> esempio.cpy: " + new FileCopy("esempio.ent").copyInto("esempio.cpy"));

		CompressioneFile compressione = new CompressioneFile();
		// The source is passed as an absolute path; the archive name is relative to the working
		// directory.
		System.out.println("CompressioneFile.comprimi " + file + ": " + compressione.comprimi(new File(file).getAbsolutePath(), "esempio.lib"));
		// The decompressed file is looked up under CurrentDirectory.getRoot() +
		// "prog/hash/uncompress/". File.length returns 0 when that file does not exist, so a zero
		// beside a non-zero original means nothing was written there.
		System.out.println("CompressioneFile.decomprimi: " + compressione.decomprimi("esempio.out", "esempio.lib") + " -> "
				+ CurrentDirectory.getRoot() + "prog/hash/uncompress/esempio.out, " + new File(CurrentDirectory.getRoot() + "prog/hash/uncompress/esempio.out").length()
				+ " byte (originale " + new File(file).length() + ")");

		ClassRunner runner = new ClassRunner(new LocalClassLoader("."), "talvalix.V9TJU000.utility.CkPartitaIva", "controlPartIva");
		runner.setNumArgConstructor(0);
		runner.createInstance();
		runner.setNumberOfArguments(1);
		runner.addArgument(partitaIva);
		System.out.println("ClassRunner CkPartitaIva.controlPartIva(" + partitaIva + "): " + runner.invokeMethod());

		XProperties proprieta = new XProperties();
		// After Java unescaping, the loaded text holds doubled backslashes (C:\\entratel\\prog)
		// and the key utente twice. getStringArray then shows how the repeated key comes back.
		// getBytes uses the default charset.
		proprieta.load(new ByteArrayInputStream("# opzioni\nutente = " .concat(codiceFiscale + "\ncartella = C:\\\\entratel\\\\prog\nutente = ALTRO\n").getBytes()));
		System.out.println("XProperties: cartella " + proprieta.getProperty("cartella") + ", utente " + java.util.Arrays.asList(proprieta.getStringArray("utente", null)) + "; salvate:");
		proprieta.store(System.out, "esempio");
		Replacer sostituisci = new Replacer();
		sostituisci.add("@CF@", codiceFiscale);
		System.out.println("Replacer: " + sostituisci.replace("Ricevuta di @CF@"));
		// Deleting first means the printed length covers only the two lines written by the two
		// separate CreaLog instances below.
		new File("esempio.log").delete();
		new CreaLog("esempio.log").scriviFileLog("prima riga del log");
		new CreaLog("esempio.log").scriviFileLog("seconda riga del log");
		System.out.println("CreaLog esempio.log: " + new File("esempio.log").length() + " byte");
		// le attestazioni iscrizio.att in una cartella e nelle sue sottocartelle, il nome in maiuscolo o minuscolo
		new File("esempio_iscrizioni/UTENTE2/vecchie").mkdirs();
		// One file is written in lower case at the top, the other in upper case two folders down,
		// so the search has to cover both subfolders and both name cases.
		scrivi("esempio_iscrizioni/iscrizio.att", codiceFiscale);
		scrivi("esempio_iscrizioni/UTENTE2/vecchie/ISCRIZIO.ATT", codiceFiscale);
		VerificaValiditaCertificato certificato = new VerificaValiditaCertificato();
		// String concatenation is evaluated left to right, so each getData call runs right after
		// getValidita and getFineAutentica, respectively, and prints whatever those calls left
		// behind.
		System.out.println("VerificaValiditaCertificato.cercaIscrizio: " + certificato.cercaIscrizio(new File("esempio_iscrizioni").getAbsolutePath(), "iscrizio.att")
				+ ", convertPath " + certificato.convertPath(new File("esempio_iscrizioni").getAbsolutePath()) + ", getCertificato " + certificato.getCertificato()
				+ ", getValidita " + certificato.getValidita() + " (" + certificato.getData() + "), getFineAutentica " + certificato.getFineAutentica()
				+ " (" + certificato.getData() + "), getAutenticabilita " + certificato.getAutenticabilita());
		System.out.println("VerificaLunghezzaNome (30): " + new VerificaLunghezzaNome().controllaLunghezza(new File("esempio.ent").getAbsolutePath(), 30));

		Vector testata = new Vector();
		testata.addElement("ESEMPIO DI SCRIVIPDF");
		testata.addElement(codiceFiscale);
		// Uses the marker format that SeqStampaTutto builds for its PDF: "@CF@" followed by a
		// fiscal code opens a page, and "@#" on its own line separates pages. The result is two
		// pages.
		new ScriviPDF(new StringBuffer("@CF@" + codiceFiscale + "\nPrima pagina\n@#\n@CF@" + codiceFiscale + "\nSeconda pagina\n"), "esempio1.pdf", testata, new Vector());
		System.out.println("ScriviPDF: esempio1.pdf, " + new File("esempio1.pdf").length() + " byte");
		// The form feed splits the text into two pages, like the "\f" separator SeqStampaTutto
		// uses when it does not write a PDF.
		scrivi("esempio.txt", "Pagina uno\n~2in neretto~1\n\fPagina due\n");
		CreaPDF pdf = new CreaPDF("esempio.txt", "esempio2.pdf", testata, new Vector());
		System.out.println("CreaPDF su ftf00.pdf: esempio2.pdf, " + new File("esempio2.pdf").length() + " byte, ritorno " + pdf.getRitorno());
		ControllaHelp aiuto = new ControllaHelp();
		System.out.println("ControllaHelp: contaHelp " + aiuto.contaHelp() + ", controllaPDF " + aiuto.controllaPDF());

		// The frame is never shown; it only acts as owner of the dialogs below.
		Frame frame = new Frame("Esempio");
		System.out.println("CheckTree.exec: " + new CheckTree(frame).exec());
		DMessaggio messaggio = new DMessaggio(frame);
		messaggio.setTitle("DMessaggio");
		messaggio.setMessaggio("Un messaggio");
		mostra(messaggio);
		DMessaggio2 messaggio2 = new DMessaggio2(frame);
		messaggio2.setTitle("DMessaggio2");
		messaggio2.setRiga1("Prima riga");
		messaggio2.setLriga2("Seconda riga");
		messaggio2.setRiga3("Terza riga");
		mostra(messaggio2);
		DMessaggioChiusura chiusura = new DMessaggioChiusura(frame);
		chiusura.setTitle("DMessaggioChiusura");
		chiusura.setRiga1("Chiudere l'applicazione?");
		mostra(chiusura);
		System.out.println("DMessaggioChiusura.getOk: " + chiusura.getOk());
		DMessaggioFile messaggioFile = new DMessaggioFile(frame);
		messaggioFile.setTitle("DMessaggioFile");
		messaggioFile.setRiga1("Il file non e' leggibile.");
		mostra(messaggioFile);
		System.out.println("DMessaggioFile.getRiprova: " + messaggioFile.getRiprova());
		DAttenzione1 attenzione = new DAttenzione1(frame);
		attenzione.setTitle("DAttenzione1");
		attenzione.setLabel2Text("Un avviso");
		mostra(attenzione);
		DErroreTesto erroreTesto = new DErroreTesto(frame);
		erroreTesto.setTitle("DErroreTesto");
		erroreTesto.setTesto("Un errore\nsu piu' righe");
		mostra(erroreTesto);
		DScegliCartella cartella = new DScegliCartella(frame);
		cartella.setDirectory(CurrentDirectory.getRoot());
		mostra(cartella);
		System.out.println("DScegliCartella: " + cartella.getDirectory());
		Dialog pannelli = new Dialog(frame, "PMessaggio e PCorso");
		PMessaggio pm = new PMessaggio();
		pm.setRiga1("PMessaggio");
		PCorso corso = new PCorso();
		corso.setRiga1("PCorso");
		corso.SetValue(60);
		pannelli.add(pm, "North");
		pannelli.add(corso, "South");
		pannelli.setSize(450, 330);
		// A plain java.awt.Dialog does not close on its own when the user clicks the close button.
		// Without this dispose, the modal show in mostra would never return.
		pannelli.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) { e.getWindow().dispose(); }
		});
		mostra(pannelli);
		DErrore errore = new DErrore(frame);
		errore.cancellaRighe();
		errore.setRiga2("Un errore");
		mostra(errore);
		// Declared final so the anonymous thread below can reach it.
		final DElaborazioneInCorso attendere = new DElaborazioneInCorso(frame);
		attendere.setLabel3Text("Elaborazione in corso:");
		attendere.setLabel4Text("si chiude dopo 3 secondi");
		// The thread disposes the dialog after 3000 ms, even when the sleep is interrupted,
		// because the InterruptedException is ignored. That dispose is what lets the show on the
		// next line return if the dialog is modal.
		new Thread() { public void run() { try { Thread.sleep(3000); } catch (InterruptedException e) { } attendere.dispose(); } }.start();
		attendere.show();
		DAttenzioneContinua continua = new DAttenzioneContinua(frame);
		continua.setLabel11Text("Continuare?");
		mostra(continua);
		System.out.println("DAttenzioneContinua.getRitorno: " + continua.getRitorno());
		// Needed because the AWT event thread started by the windows keeps the JVM alive after
		// main returns.
		System.exit(0);
	}
}
