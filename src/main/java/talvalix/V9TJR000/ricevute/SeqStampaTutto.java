package talvalix.V9TJR000.ricevute;

import java.awt.Dialog;
import java.awt.Frame;
import java.io.File;
import java.util.Vector;

import talvalix.V9TJU000.utility.DMessaggio;
import talvalix.V9TJU000.utility.ScriviPDF;

/**
 * Tutte le ricevute del file e l'elenco completo: la ricevuta del file, quella di ogni documento e l'elenco,
 * stampati, oppure scritti nel file PDF <file delle ricevute>.pdf (ogni ricevuta su una pagina con il codice
 * fiscale del documento in filigrana).
 */
public class SeqStampaTutto extends Dialog {

	private String nomeFile = "";
	private int operazione = 2;
	private boolean formatoPDF = false;

public SeqStampaTutto(Frame parent) {
	super(parent, "Stampa tutte le ricevute", true);
}

/**
 * Il testo della ricevuta di un documento.
 */
static String ricevuta(String record) {
	// Any esito other than A is reported as discarded.
	String esito = SeqElencoRicevute1.campo(record, 17, 18).equals("A") ? "Il documento e' stato acquisito."
			: "Il documento e' stato scartato: " + SeqElencoRicevute1.campo(record, 74, 200);
	return "                    RICEVUTA DEL DOCUMENTO\n\n Protocollo:      " + SeqElencoRicevute1.campo(record, 0, 17)
			+ "\n Codice fiscale:  " + SeqElencoRicevute1.campo(record, 18, 34) + "\n Denominazione:   "
			+ SeqElencoRicevute1.campo(record, 34, 74) + "\n\n " + esito + "\n";
}

/**
 * Seleziona l'operazione: 2 stampa; il formato PDF si chiede poi con setFormatoPDF.
 */
public void selezioneOperazione(int operazione, String funzione) {
	this.operazione = operazione;
	// Resets the PDF format, so setFormatoPDF must be called after this method. funzione is
	// ignored.
	formatoPDF = false;
}

public void setFormatoPDF(boolean formatoPDF) {
	this.formatoPDF = formatoPDF;
}

public void setNomeFile(String nomeFile) {
	this.nomeFile = nomeFile;
}

public void show() {
	Vector record = SeqElencoRicevute1.leggi((Frame) getParent(), nomeFile);
	if (record == null)
		return;
	// ScriviPDF splits pages on "@#"; the printed text uses form feeds. Either way the file's
	// receipt comes first and the list comes last.
	String separatore = formatoPDF ? "@#\n" : "\f";
	StringBuffer testo = new StringBuffer(SeqElencoRicevute1.ricevutaFile(record, nomeFile));
	for (int i = 1; i < record.size(); i++) {
		String riga = (String) record.elementAt(i);
		testo.append(separatore);
		if (formatoPDF)
			testo.append("@CF@" + SeqElencoRicevute1.campo(riga, 18, 34) + "\n");
		testo.append(ricevuta(riga));
	}
	// The closing list always covers both accepted and discarded documents.
	testo.append(separatore).append(SeqElencoDichiarazioni.elenco(record, nomeFile, 3));
	if (!formatoPDF) {
		SeqElencoRicevute1.mostra((Frame) getParent(), getTitle(), nomeFile, testo.toString(), operazione == 2);
		return;
	}
	// Written next to the receipts file, replacing any previous PDF with the same name.
	String pdf = nomeFile + ".pdf";
	Vector testata = new Vector();
	testata.addElement("RICEVUTE DEL FILE " + new File(nomeFile).getName());
	testata.addElement("Protocollo del file " + SeqElencoRicevute1.campo((String) record.elementAt(0), 0, 17));
	new ScriviPDF(testo, pdf, testata, new Vector());
	DMessaggio messaggio = new DMessaggio((Frame) getParent());
	messaggio.setTitle(getTitle());
	messaggio.setMessaggio("Le ricevute sono state scritte nel file " + pdf);
	messaggio.setModal(true);
	messaggio.show();
}
}
