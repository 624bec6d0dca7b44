/*
 * Starts the program: it sets the URL protocol handler package, calls the system check and opens
 * the error log in logerror.txt, then loads the listed utilities into UtilitaInfo by reflection.
 * Only after that does it build the main window, publish it in mainScreen, show the login dialog,
 * enable the disconnect function and show the window.
 */
package talvalix.V9TJU000.utility;

import java.awt.Frame;

/**
 * Avvio del programma Entratel: crea il log, registra le utilita' e apre
 * la finestra principale Schermo1.
 */
public class StartUp {

	/**
	 * Null until main has built the main window, then set once to it.
	 */
	public static Frame mainScreen = null;
	private static final String[] utilita = { "talvalix.V9TJU001.main.V9T9VIS1" };

public static void main(String[] args) {
	System.setProperty("java.protocol.handler.pkgs", "iaik.protocol");
	CostantiGlobali.getSistemaOp();
	LogError.getInstance("logerror.txt");
	registraUtilita();
	Schermo1 schermo = new Schermo1();
	mainScreen = schermo;
	new LogInUser(schermo).show();
	schermo.abilitaFunzioneDisconnetti();
	new VerificaGU();
	schermo.show();
}

/**
 * Registra in UtilitaInfo le utilita' installate (il visualizzatore documenti V9T9VIS1).
 */
private static void registraUtilita() {
	for (int i = 0; i < utilita.length; i++) {
		try {
			// Each class is loaded by a new LocalClassLoader rooted at the current directory and
			// built with its no-argument constructor; if loading, building or any getter fails,
			// the class is logged and the loop moves on.
			Object u = new LocalClassLoader(".").loadClass(utilita[i]).newInstance();
			UtilitaInfo.getIcone().addElement(chiama(u, "getIcona"));
			UtilitaInfo.getDescrizioni().addElement(chiama(u, "getDescrizione"));
			UtilitaInfo.getDescrizioniMenu().addElement(chiama(u, "getDescrizioneMenu"));
			UtilitaInfo.getFileReadMe().addElement(chiama(u, "getFileReadMe"));
			UtilitaInfo.getReadMe().addElement(chiama(u, "getReadMe"));
			UtilitaInfo.getClassi().addElement(utilita[i]);
			UtilitaInfo.setNumUtilita(UtilitaInfo.getNumUtilita() + 1);
		} catch (Throwable t) {
			LogError.getLogError().scrivi("Utilita' non installata: " + utilita[i]);
		}
	}
}

/**
 * Calls the named public no-argument method of o and returns its result; a missing method or one
 * that throws comes back as an exception.
 */
private static Object chiama(Object o, String metodo) throws Exception {
	return o.getClass().getMethod(metodo, new Class[0]).invoke(o, new Object[0]);
}
}
