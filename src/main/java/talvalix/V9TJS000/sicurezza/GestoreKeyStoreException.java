/*
 * Checked exception that carries a numeric error code and a detail string, and sets its message
 * text from the code in the constructor.
 */
package talvalix.V9TJS000.sicurezza;

/**
 * Errore nella gestione del file delle chiavi dell'utente (o dei suoi certificati).
 */
public class GestoreKeyStoreException extends Exception {

	private String msg = "";
	/**
	 * Holds a file name, the message of the underlying exception, or, for code 20, "firma" or
	 * "cifratura", as GestoreKeystore passes them.
	 */
	private String dettaglio = "";
	private int errornum = 0;

public GestoreKeyStoreException(int errornum, String dettaglio) {
	this.errornum = errornum;
	this.dettaglio = dettaglio;
	// Codes without a case fall to the generic message. The code itself is kept in errornum either
	// way.
	switch (errornum) {
		case 1:
			msg = "Il file delle chiavi non e' presente sul supporto";
			break;
		case 2:
			msg = "Il file delle chiavi non e' leggibile";
			break;
		case 10:
			msg = "La password indicata non e' corretta";
			break;
		case 20:
			msg = "Il certificato non e' presente nel file delle chiavi";
			break;
		case 30:
			msg = "Errore nella scrittura del file";
			break;
		case 40:
			msg = "Il file dei certificati non e' valido";
			break;
		case 41:
			msg = "I certificati non corrispondono alle chiavi dell'utente";
			break;
		default:
			msg = "Errore generico";
	}
}

public String getDettaglio() {
	return dettaglio;
}

public int getErrornum() {
	return errornum;
}

public String getMessaggio() {
	return msg;
}
}
