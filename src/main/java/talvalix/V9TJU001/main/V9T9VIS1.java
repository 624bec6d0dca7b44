/*
 * Opens a document viewer and answers queries about it: a description, a menu label, an icon path
 * and readme paths. avvio shows the viewer as a modal window over a frame taken from a vector.
 */
package talvalix.V9TJU001.main;

import java.awt.Frame;
import java.io.File;
import java.util.Vector;

import talvalix.V9TJG000.generale.VersioneApplicazione;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU001.visualizzatore1.VisDocumenti;

public class V9T9VIS1 {
	private static String FS = new String(File.separator);
	private static String descrizione = new String("Visualizzatore documenti vers. 1.3.2 del 02/11/2006");
	private static String descrizioneMenu = new String("Visualizzatore documenti");
	/**
	 * Built once when the class loads, from CurrentDirectory.getRoot() plus folders under prog,
	 * joined with the platform separator.
	 */
	private static String pathIcona = CurrentDirectory.getRoot()+"prog"+FS+"img"+FS+"visdoc.gif";
	private static String fileReadMe = CurrentDirectory.getRoot()+"prog"+FS+"newvis";
	private static String readMe = CurrentDirectory.getRoot()+"prog"+FS+"help"+FS+"vis"+FS+"visdoc.html";
public V9T9VIS1() {
}

/**
* avvio metodo principale. Apre in modalità modale il visualizzatore
* documenti sul frame passato come primo elemento del vettore
*
* @param vFrame Vector
*/

public void avvio(Vector vFrame) {

  // vFrame must hold at least one element, and its first element must be a Frame, or this cast
  // fails.
  VisDocumenti visDoc = new VisDocumenti((Frame)vFrame.elementAt(0));
  visDoc.setApplicazione("Entratel");	
  VersioneApplicazione dVer = new VersioneApplicazione();
  visDoc.setVersioneApplicazione(dVer.getNumVersione());
  
  visDoc.setModal(true);
  visDoc.show();
}


public String getDescrizione() {
	return descrizione;
}

public String getDescrizioneMenu() {
	return descrizioneMenu;
}

public String getFileReadMe() {
	return fileReadMe;
}

public String getIcona() {
	return pathIcona;
}

public String getNumVersione() {
	// Characters 31 to 35 of descrizione are "1.3.2", so the version text depends on the exact
	// layout of that string.
	return descrizione.substring(31, 36);
}

public String getReadMe() {
	return readMe;
}
}
