/*
 * Modal dialog: lets the user pick a receipts file, checks with CercaClasse that a control module
 * exists for the file's supply code, and hands the file to GenRicevute.
 */
package talvalix.V9TJR000.ricevute;

import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.util.Vector;

import talvalix.V9TJG000.generale.GenRicevute;
import talvalix.V9TJU000.utility.CercaClasse;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.Userinfo;

/**
 * Visualizza/stampa ricevute: sceglie il file delle ricevute nella cartella delle ricevute dell'utente e
 * apre la selezione delle ricevute del modulo di controllo del suo codice fornitura, come fa
 * GenRicevute.annulla quando vi si torna.
 */
public class SeqRicevuta extends Dialog {

	private int tipoOp = 1;
	private String funzione = "RI";

public SeqRicevuta(Frame parent) {
	super(parent, "Visualizza/Stampa ricevute", true);
}

public void selezioneOperazione(int tipoOp, String funzione) {
	this.tipoOp = tipoOp;
	this.funzione = funzione;
}

public void show() {
	// The chooser opens in documenti/ricevute/<identificativo> under the application root.
	FileDialog scelta = new FileDialog((Frame) getParent(), getTitle(), FileDialog.LOAD);
	scelta.setDirectory(CurrentDirectory.getRoot() + "documenti" + File.separator + "ricevute" + File.separator
			+ Userinfo.getIdentificativo());
	scelta.show();
	// getFile is null when the user cancels the chooser.
	if (scelta.getFile() == null)
		return;
	String nomeFile = new File(scelta.getDirectory(), scelta.getFile()).getPath();
	Vector record = SeqElencoRicevute1.leggi((Frame) getParent(), nomeFile);
	if (record == null)
		return;
	String primo = (String) record.elementAt(0);
	// leggi returns records only when columns 27 to 32 of the first record are not blank.
	String codice = primo.substring(27, 32);
	// An empty class name means no module handles this code. The error shows the code, and nothing
	// else opens.
	if (new CercaClasse().getClasseRicevute(codice, "RF", nomeFile).equals("")) {
		DErrore errore = new DErrore((Frame) getParent());
		errore.cancellaRighe();
		errore.setRiga1("Le ricevute del file " + new File(nomeFile).getName());
		errore.setRiga2("non sono gestite: non e' installato");
		errore.setRiga3("il modulo di controllo dei documenti");
		errore.setRiga4(codice + ".");
		errore.show();
		return;
	}
	GenRicevute ricevute = new GenRicevute((Frame) getParent());
	// The filtered file name is empty and the count is 0; only the receipts file and its first
	// record are passed.
	ricevute.impostaParametro("", 0, tipoOp, funzione, 0, nomeFile, primo);
	ricevute.annulla();
}
}
