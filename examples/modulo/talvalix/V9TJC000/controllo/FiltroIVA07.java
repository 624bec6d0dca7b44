package talvalix.V9TJC000.controllo;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import talvalix.V9TJG000.generale.GenFiltroRicevute;

/**
 * Esempio di modulo di controllo: la selezione delle singole ricevute dei documenti IVA07. Le ricevute dei
 * documenti (un record ciascuna: 0-17 protocollo, di cui 11-17 il progressivo; 17 esito A acquisito o Q
 * scartato; 18-34 codice fiscale; 34-74 denominazione; 74- motivo dello scarto) scelte per esito, per
 * intervallo di progressivi o per codice fiscale vanno nel file filtrato, poi nell'elenco di RIVIVA07.
 */
public class FiltroIVA07 extends GenFiltroRicevute {

	private String primoRecord = "";

	public FiltroIVA07(Frame parent) {
		super(parent);
	}

	/** Scrive nel file filtrato le ricevute scelte e ne conta il numero. */
	public void elabora() {
		int trovate = 0;
		try {
			BufferedReader in = new BufferedReader(new FileReader(getNomeFile()));
			FileWriter out = new FileWriter(getNomeFileFiltrato());
			// The first line is the file's receipt. It is kept for RIVIVA07 and is never filtered;
			// the loop starts from the second line.
			primoRecord = in.readLine();
			for (String ricevuta = in.readLine(); ricevuta != null; ricevuta = in.readLine()) {
				if (ricevuta.length() < 74) // non una ricevuta (una riga vuota)
					continue;
				String esito = ricevuta.substring(17, 18);
				// A non-numeric progressive throws NumberFormatException, which the IOException
				// handler below does not catch.
				long progressivo = Long.parseLong(ricevuta.substring(11, 17));
				// RI takes every record, RI1 only esito A, and RI2 any other esito. Selection 2 is
				// an inclusive range; selection 3 looks for the code anywhere in columns 18-34.
				if ((getTipoDoc().equals("RI") || getTipoDoc().equals(esito.equals("A") ? "RI1" : "RI2"))
						&& (getTipoSelezione() != 2 || (progressivo >= getDaProg() && progressivo <= getAProg()))
						&& (getTipoSelezione() != 3 || ricevuta.substring(18, 34).indexOf(getCodiceFiscale()) != -1)) {
					out.write(ricevuta + "\r\n");
					trovate++;
				}
			}
			in.close();
			out.close();
		} catch (IOException e) {
			// On a read or write error the count is 0, even if some records were already written.
			trovate = 0;
		}
		setNumberElement(trovate);
	}

	/** Seleziona le ricevute, mentre la finestra "Attendere" e' aperta, e ne mostra l'elenco. */
	public void selOk() {
		setElaborazioneInCorso();
		// -1 reopens the selection window instead of showing the list.
		if (getMessageError() == -1) {
			show();
			return;
		}
		RIVIVA07 ricevute = new RIVIVA07((Frame) getParent());
		ricevute.impostaParametro(getNomeFileFiltrato(), getNumberElement(), getTipoOp(), getFunzioneSelezionata(), 3,
				getNomeFile(), primoRecord);
		ricevute.avvio();
	}
}
