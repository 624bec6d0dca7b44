package talvalix.V9TJC000.controllo;

/**
 * Esempio di modulo di controllo, per le ricevute dei documenti IVA07: il numero dei documenti acquisiti
 * e scartati, che la ricevuta del file (il primo record del file delle ricevute) riporta alle colonne
 * 61-67 e 67-73.
 */
public class RFIVA07 {

	public Integer getDocOK(String primoRecord) {
		// Throws StringIndexOutOfBoundsException if the record is shorter than 73 characters, and
		// NumberFormatException if the field is blank.
		return Integer.valueOf(primoRecord.substring(61, 67).trim());
	}

	public Integer getDocNOK(String primoRecord) {
		return Integer.valueOf(primoRecord.substring(67, 73).trim());
	}
}
