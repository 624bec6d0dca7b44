package talvalix.V9TJC000.controllo;

import java.awt.Frame;
import java.io.File;

import talvalix.V9TJG000.generale.GenRicevute;

/**
 * Esempio di modulo di controllo: la classe "RIV" dei documenti IVA07. show(file, operazione, funzione) apre la
 * selezione delle ricevute del file (FiltroIVA07); come GenRicevute elenca, mostra e stampa le ricevute dei
 * documenti, un record ciascuna.
 */
public class RIVIVA07 extends GenRicevute {

	public RIVIVA07(Frame parent) {
		super(parent);
	}

	public void show(String nomeFile, Integer tipoOp, String funzione) {
		FiltroIVA07 filtro = new FiltroIVA07((Frame) getParent());
		filtro.setNomeFile(nomeFile);
		filtro.setTipoOp(tipoOp);
		filtro.setFunzioneSelezionata(funzione);
		filtro.setRitorno(0);
		filtro.show();
	}

	public void impostazioniDescrizioni() {
		setTitle("Ricevute IVA07 - " + new File(getNomeFile()).getName());
	}

	public String getDescrizioneElementoLista(String ricevuta) {
		// Needs at least 74 characters; FiltroIVA07 only writes records of that length or longer.
		return ricevuta.substring(0, 17) + "  " + ricevuta.substring(18, 34) + "  " + ricevuta.substring(34, 74).trim();
	}

	public String getTestataLista() {
		return "Protocollo         Codice fiscale    Denominazione";
	}

	public String getTestoRicevuta(String primoRecord, String ricevuta) {
		return " RICEVUTA DI PRESENTAZIONE DELLA DICHIARAZIONE IVA 2007\n\n Protocollo del file:       "
				+ primoRecord.substring(0, 17) + "\n Protocollo del documento:  " + ricevuta.substring(0, 17)
				+ "\n Codice fiscale:            " + ricevuta.substring(18, 34) + "\n Denominazione:             "
				+ ricevuta.substring(34, 74).trim() + "\n\n La dichiarazione e' stata "
				+ (ricevuta.substring(17, 18).equals("A") ? "acquisita." : "scartata: " + ricevuta.substring(74).trim()) + "\n";
	}

	/**
	 * Every receipt is a single record, so each record is both the first and the last of its
	 * receipt.
	 */
	public boolean isFirstRecord(String primoRecord, String ricevuta) {
		return true;
	}

	public boolean isLastRecord(String primoRecord, String ricevuta) {
		return true;
	}
}
