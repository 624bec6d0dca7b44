/*
 * Keeps a registry of utilities in static fields shared by the whole JVM: Vectors of classes,
 * icons, descriptions, menu descriptions, readme files and readme texts, plus a count. Getters
 * return the live Vectors, so changes made through them are seen by every caller. Setters replace
 * a Vector outright.
 */
package talvalix.V9TJU000.utility;

import java.util.Vector;

public class UtilitaInfo {
	
	private static Vector vClassi = new Vector();
	private static Vector vIcone = new Vector();
	private static Vector vDescrizioni = new Vector();
	private static Vector vDescrizioniMenu = new Vector();
	private static Vector vFileReadMe = new Vector();
	private static Vector vReadMe = new Vector();
	/**
	 * Stored apart from the Vectors, and nothing here ties it to their sizes, so callers must keep
	 * it in step.
	 */
	private static int numUtilita = 0;

public static Vector getClassi() {
	return vClassi;
}

public static Vector getDescrizioni() {
	return vDescrizioni;
}

public static Vector getDescrizioniMenu() {
	return vDescrizioniMenu;
}

public static Vector getFileReadMe() {
	return vFileReadMe;
}

public static Vector getIcone() {
	return vIcone;
}

public static int getNumUtilita() {
	return numUtilita;
}

public static Vector getReadMe() {
	return vReadMe;
}

public static void setClassi(Vector newClassi) {
	UtilitaInfo.vClassi = newClassi;
}

public static void setDescrizioni(Vector newDescrizioni) {
	UtilitaInfo.vDescrizioni = newDescrizioni;
}

public static void setDescrizioniMenu(Vector newDescrizioniMenu) {
	UtilitaInfo.vDescrizioniMenu = newDescrizioniMenu;
}

public static void setFileReadMe(Vector newFileReadMe) {
	UtilitaInfo.vFileReadMe = newFileReadMe;
}

public static void setIcone(Vector newIcone) {
	UtilitaInfo.vIcone = newIcone;
}

public static void setNumUtilita(int newNumUtilita) {
	UtilitaInfo.numUtilita = newNumUtilita;
}

public static void setReadMe(Vector newReadMe) {
	UtilitaInfo.vReadMe = newReadMe;
}

}
