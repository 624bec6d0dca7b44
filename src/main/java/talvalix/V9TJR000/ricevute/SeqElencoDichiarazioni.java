/*
 * Modal dialog for the list of document receipts. show reads the file through
 * SeqElencoRicevute1.leggi, builds the text with elenco, and passes it to
 * SeqElencoRicevute1.mostra, which displays it or prints it when operazione is 2. The setters must
 * be called before show.
 */
package talvalix.V9TJR000.ricevute;

import java.awt.Dialog;
import java.awt.Frame;
import java.io.File;
import java.util.Vector;

/**
 * L'elenco delle ricevute dei documenti del file: acquisiti (1), scartati (2) o tutti (3); visualizzato (1)
 * o stampato (2). I record sono quelli descritti in SeqElencoRicevute1.
 */
public class SeqElencoDichiarazioni extends Dialog {

	private String nomeFile = "";
	private int tipoSelezione = 3;
	private int operazione = 1;

public SeqElencoDichiarazioni(Frame parent) {
	super(parent, "Elenco ricevute", true);
}

/**
 * Il testo dell'elenco: una riga per ricevuta (protocollo, esito, codice fiscale, denominazione) e il totale.
 */
static String elenco(Vector record, String nomeFile, int tipoSelezione) {
	// Entry 0 is blank, so tipoSelezione must be 1, 2 or 3; any other value throws
	// ArrayIndexOutOfBoundsException.
	String[] documenti = { "", "acquisiti", "scartati", "acquisiti e scartati" };
	StringBuffer testo = new StringBuffer(" ELENCO DELLE RICEVUTE RELATIVE A DOCUMENTI " + documenti[tipoSelezione].toUpperCase() + "\n");
	testo.append(" File: " + new File(nomeFile).getName() + "   Protocollo del file: " + SeqElencoRicevute1.campo((String) record.elementAt(0), 0, 17) + "\n\n");
	testo.append(" Protocollo         Esito      Codice fiscale    Denominazione\n");
	int totale = 0;
	for (int i = 1; i < record.size(); i++) {
		String riga = (String) record.elementAt(i);
		String esito = SeqElencoRicevute1.campo(riga, 17, 18);
		// With 1, only A records are listed; with 2, only Q records; with 3, both. Records with
		// any other outcome are never listed or counted. Record 0, the file receipt, is skipped
		// because the loop starts at 1.
		if ((esito.equals("A") && tipoSelezione != 2) || (esito.equals("Q") && tipoSelezione != 1)) {
			testo.append(" " + SeqElencoRicevute1.campo(riga, 0, 17) + "  " + (esito.equals("A") ? "Acquisito " : "Scartato  ") + " "
					+ SeqElencoRicevute1.campo(riga, 18, 34) + "  " + SeqElencoRicevute1.campo(riga, 34, 74) + "\n");
			totale++;
		}
	}
	return testo.append("\n Totale ricevute: " + totale + "\n").toString();
}

public void selezioneOperazione(int operazione) {
	this.operazione = operazione;
}

public void setNomeFile(String nomeFile) {
	this.nomeFile = nomeFile;
}

public void setTipoSelezione(int tipoSelezione) {
	this.tipoSelezione = tipoSelezione;
}

public void show() {
	Vector record = SeqElencoRicevute1.leggi((Frame) getParent(), nomeFile);
	// leggi returns null after it has already shown its own error, so nothing more is shown.
	if (record != null)
		SeqElencoRicevute1.mostra((Frame) getParent(), getTitle(), nomeFile, elenco(record, nomeFile, tipoSelezione), operazione == 2);
}
}
