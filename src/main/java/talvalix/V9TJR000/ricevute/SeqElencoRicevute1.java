package talvalix.V9TJR000.ricevute;

import java.awt.Dialog;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.DFileGiganti;
import talvalix.V9TJU000.utility.DStampaParziale;

/**
 * La ricevuta del file (ricevuta riepilogativa): visualizzata, oppure stampata senza visualizzarla.
 * Il file delle ricevute ha record di lunghezza fissa. Il primo e' la ricevuta del file: 0-17 protocollo,
 * 17 esito (P elaborato, Z scartato), 27-32 codice fornitura, 32-48 codice fiscale del fornitore,
 * 48-56 data di ricezione (ggmmaaaa), 61- motivo dello scarto. Gli altri sono le ricevute dei documenti:
 * 0-17 protocollo, 17 esito (A acquisito, Q scartato), 18-34 codice fiscale, 34-74 denominazione,
 * 74- motivo dello scarto.
 */
public class SeqElencoRicevute1 extends Dialog {

	static final String FILE_STAMPA = "ricsel";
	private String nomeFile = "";
	private int soloStampa = 0;

public SeqElencoRicevute1(Frame parent) {
	super(parent, "Ricevuta del file", true);
}

/**
 * Il campo del record tra le colonne indicate, senza gli spazi finali ("" se il record e' piu' corto).
 */
static String campo(String record, int da, int a) {
	// Trims leading as well as trailing spaces and cuts at the record's end: campo(" AB", 0, 10)
	// is "AB", and campo("AB", 5, 10) is "".
	return record.length() <= da ? "" : record.substring(da, Math.min(a, record.length())).trim();
}

public void impostaSoloStampa(int soloStampa) {
	this.soloStampa = soloStampa;
}

public void inizializza() {
	// Resets to viewing only; printing has to be requested again with impostaSoloStampa(1).
	soloStampa = 0;
}

/**
 * I record del file delle ricevute; null, dopo averlo segnalato, se il file non si legge.
 */
static Vector leggi(Frame frame, String nomeFile) {
	Vector record = new Vector();
	try {
		BufferedReader in = new BufferedReader(new FileReader(nomeFile));
		for (String riga = in.readLine(); riga != null; riga = in.readLine())
			if (riga.trim().length() > 0) // non le righe vuote (a fine file)
				record.addElement(riga);
		in.close();
	} catch (IOException e) {
		// A read error discards any records already read, so a partial file is treated the same as
		// an unreadable one.
		record.removeAllElements();
	}
	// A blank supply code in columns 27-32 of the first record means the file is not a receipts
	// file. Callers must check for null.
	if (record.isEmpty() || campo((String) record.elementAt(0), 27, 32).equals("")) {
		DErrore errore = new DErrore(frame);
		errore.cancellaRighe();
		errore.setRiga2("Errore nella lettura del");
		errore.setRiga3("file  delle  ricevute.  ");
		errore.show();
		return null;
	}
	return record;
}

/**
 * Visualizza il testo (da cui si puo' stampare) oppure lo stampa, con il titolo "<titolo> - <file delle ricevute>"
 * (DStampaParziale ne ricava il nome proposto per la stampa su file).
 */
static void mostra(Frame frame, String titolo, String nomeFile, String testo, boolean stampa) {
	titolo = titolo + " - " + new File(nomeFile).getName();
	try {
		// Relative to the current directory and shared by every call; it is overwritten each time.
		// If the write fails, nothing is shown or printed.
		FileWriter out = new FileWriter(FILE_STAMPA);
		out.write(testo);
		out.close();
	} catch (IOException e) {
		return;
	}
	if (stampa) {
		DStampaParziale dStampa = new DStampaParziale(frame);
		dStampa.setModal(true);
		dStampa.setTitle(titolo);
		dStampa.setFunzione("rdo");
		dStampa.setFileName(FILE_STAMPA);
		dStampa.show();
	} else {
		DFileGiganti vista = new DFileGiganti(frame);
		vista.setTitle(titolo);
		vista.setFunzione("rdo");
		vista.setNomeFile(FILE_STAMPA);
		vista.show();
	}
	// Deleted once show() returns.
	new File(FILE_STAMPA).delete();
}

/**
 * Il testo della ricevuta del file, con il numero dei documenti acquisiti e scartati.
 */
static String ricevutaFile(Vector record, String nomeFile) {
	String primo = (String) record.elementAt(0);
	int acquisiti = 0;
	int scartati = 0;
	for (int i = 1; i < record.size(); i++) {
		// An esito other than A or Q is counted in neither total.
		String esito = campo((String) record.elementAt(i), 17, 18);
		if (esito.equals("A"))
			acquisiti++;
		else if (esito.equals("Q"))
			scartati++;
	}
	String data = campo(primo, 48, 56);
	StringBuffer testo = new StringBuffer("                         RICEVUTA DEL FILE\n\n");
	testo.append(" File:                      " + new File(nomeFile).getName() + "\n");
	testo.append(" Protocollo:                " + campo(primo, 0, 17) + "\n");
	testo.append(" Codice fornitura:          " + campo(primo, 27, 32) + "\n");
	testo.append(" Codice fiscale fornitore:  " + campo(primo, 32, 48) + "\n");
	// Shown only when the date has 8 characters: ddmmyyyy becomes dd/mm/yyyy.
	if (data.length() == 8)
		testo.append(" Data di ricezione:         " + data.substring(0, 2) + "/" + data.substring(2, 4) + "/" + data.substring(4) + "\n");
	// Only a discarded file shows its reason, from column 61 up to column 200; otherwise the
	// document counts are shown.
	if (campo(primo, 17, 18).equals("Z"))
		testo.append("\n Il file e' stato scartato: " + campo(primo, 61, 200) + "\n");
	else
		testo.append("\n Il file e' stato elaborato.\n Documenti acquisiti: " + acquisiti + "\n Documenti scartati:  " + scartati + "\n");
	return testo.toString();
}

public void setNomeFile(String nomeFile) {
	this.nomeFile = nomeFile;
}

public void show() {
	Vector record = leggi((Frame) getParent(), nomeFile);
	if (record != null)
		mostra((Frame) getParent(), getTitle(), nomeFile, ricevutaFile(record, nomeFile), soloStampa == 1);
}
}
