package talvalix.V9TJU000.utility;

import java.io.File;

/**
 * Cerca la classe di un modulo di controllo installato: le classi dei moduli di
 * controllo stanno nel pacchetto talvalix.V9TJC000.controllo, sotto <root>prog o
 * nei jar del programma, con il nome prefisso + codice fornitura (es. "VIVA07").
 */
public class CercaClasse {

	private static final String PACCHETTO = "talvalix.V9TJC000.controllo.";

/*
 * Il nome della classe del modulo di controllo per il codice fornitura, "" se non e' installata
 */
public String getClasse(String codice, String prefisso) {
	// Only codice is trimmed: prefisso "VIVA" with codice "07 " gives
	// talvalix.V9TJC000.controllo.VIVA07.
	String nome = PACCHETTO + prefisso + codice.trim();
	try {
		// resolve is false: this only checks that the class can be loaded. Only
		// ClassNotFoundException becomes "".
		new LocalClassLoader(CurrentDirectory.getRoot() + "prog" + File.separator).loadClass(nome, false);
		return nome;
	} catch (ClassNotFoundException e) {
		return "";
	}
}

/*
 * Come getClasse, per le ricevute del file indicato
 */
public String getClasseRicevute(String codice, String prefisso, String fileRicevute) {
	return getClasse(codice, prefisso);
}
}
