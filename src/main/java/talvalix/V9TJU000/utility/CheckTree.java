/*
 * Checks that the expected folders and files of the installation exist under
 * CurrentDirectory.getRoot() and reports any that are missing. The constructors fill dirList
 * through initialize and inizializza. exec then walks that list and builds an aligned text report
 * with one status per path. Only if something is missing does it fill a lazily created error
 * dialog with fixed warning lines plus the report, and show it. Empty strings in the list stay as
 * blank separator lines in the report, and exec's boolean tells the caller whether every listed
 * path exists.
 */
package talvalix.V9TJU000.utility;

import java.awt.Frame;
import java.io.File;
import java.util.Vector;

import talvalix.V9TJG000.generale.VersioneApplicazione;

public class CheckTree {
	/**
	 * Platform path separator used to join every path built here and the help file path.
	 */
	private static String FS = File.separator;
	/**
	 * Ordered list of paths to check, rebuilt by inizializza; its order is the report's order and
	 * empty entries become blank lines.
	 */
	private Vector dirList = new Vector();
	/**
	 * Owner for the error dialog on WIN and AIX; stays null when the no-argument constructor is
	 * used.
	 */
	private Frame parentFrame = null;
	private VerificaLunghezzaNome VLN = new VerificaLunghezzaNome();

// Variabili private
    private DErroreControllo ivjDErroreControllo1 = null;

/**
 * Leaves parentFrame null, so on WIN and AIX the dialog is created with a null owner.
 */
public CheckTree() {
	super();
	initialize();
}

public CheckTree(Frame parent) {
	super();
	parentFrame = parent;
	initialize();
}

/**
 * Returns true when every non-empty path exists, and the dialog is shown only on false. Each
 * report row is the path, or its shortened form, padded with spaces to a 60-character column and
 * followed by a status text.
 */
public boolean exec() {
	DErroreControllo errore = null;
	boolean ok = true;
	String msg = new String();
	String spazi = "                                ";
	msg = msg + "\n  E' stato eseguito un controllo sulla struttura relativa all'applicazione";
	msg = msg + "\n  Entratel, rilevando dei problemi che potrebbero causare dei MALFUNZIONAMENTI.";
	msg = msg + "\n  Verificare nell'elenco di seguito riportato i file o le cartelle inesistenti.\n\n";

	for( int i=0; i<dirList.size(); i++ ) {
		// Padding width: a 42-character path gets 18 spaces, so the status starts at column 60
		// after the two-space indent. An empty entry gives 60 and only adds a blank line.
		int nSpazi = 60 - ((String)dirList.elementAt(i)).length();
		if (nSpazi>0)	msg = msg + "\n  " + (String)dirList.elementAt(i);
		else
		{
			// Paths of 60 characters or more are shortened through VLN with a limit of 55, and the
			// padding is recomputed from the shortened length.
			String nomeTagliato = new String (VLN.controllaLunghezza((String)dirList.elementAt(i),55));
			nSpazi = 60 - nomeTagliato.length();
			msg = msg + "\n  " + nomeTagliato;
		}

		// Empty separator entries get no padding and no status, and are never tested on disk.
		if(!((String)dirList.elementAt(i)).equals("")) {
			char baule[] = new char[nSpazi];
			for(int j=0; j<nSpazi; j++) {baule[j]=(char)spazi.charAt(0);}
			msg = msg + new String(baule);

			File testFile = new File((String)dirList.elementAt(i));
			// A missing path clears ok, which later triggers the dialog; an existing path that is
			// neither a file nor a directory gets no status text.
			if ( !testFile.exists() ) {
				ok = false;
				msg = msg + "->> INESISTENTE <<-";
			} else
				if ( testFile.isFile() )
					msg = msg + "- File presente";
				else
					if ( testFile.isDirectory() )
						msg = msg + "- Cartella presente";
		}
	}

	if ( !ok ) {
		// getDErroreControllo1 must run first because it creates the dialog on first use, and the
		// following lines use the field directly.
		getDErroreControllo1().setTipoErrore(1);
		ivjDErroreControllo1.setHelp ( System.getProperty("user.dir") + FS + "help" + FS + "checktree.html"  );
		ivjDErroreControllo1.setRiga1Text ( "ATTENZIONE" );
		ivjDErroreControllo1.setRiga2Text ( "   E' stato  riscontrato un errore durante il controllo" );
		ivjDErroreControllo1.setRiga3Text ( "   della struttura di Entratel, che potrebbe causare un" );
		ivjDErroreControllo1.setRiga4Text ( "   MALFUNZIONAMENTO dell'applicazione. La struttura e'" );
		ivjDErroreControllo1.setRiga5Text ( "   ripristinabile con la reinstallazione di Entratel." );
		ivjDErroreControllo1.setRiga6Text ( "   Per visualizzare e/o stampare  il  report  dell' errore" );
		ivjDErroreControllo1.setRiga7Text ( "   premere \"Dettagli\", altrimenti premere \"Chiudi\"." );
		ivjDErroreControllo1.setTesto ( msg );
		ivjDErroreControllo1.show();
	}

	return ok;

}
/**
 * Return the DErroreControllo1 property value.
 * @return talvalix.V9TJU000.utility.DErroreControllo
 */
private DErroreControllo getDErroreControllo1() {
	// The dialog is created once and reused by later calls to exec.
	if (ivjDErroreControllo1 == null) {
		try {
			// A dialog owned by a new Frame is built first; on WIN and AIX it is replaced by one
			// owned by parentFrame, so other systems keep the new-Frame owner.
			ivjDErroreControllo1 = new talvalix.V9TJU000.utility.DErroreControllo(new Frame());
			ivjDErroreControllo1.setName("DErroreControllo1");
			if ( CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX") ) {
				ivjDErroreControllo1 = new talvalix.V9TJU000.utility.DErroreControllo(parentFrame);
				ivjDErroreControllo1.setName("DErroreControllo1");
			}

			// Modal is set on whichever dialog remains after the system check.
			ivjDErroreControllo1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDErroreControllo1;
}
/**
 * Exceptions are ignored.
 */
private void handleException(Throwable exception) {

}
/**
 * Builds the list of files and folders to check.
 */
private void initialize() {
	inizializza();
}

/**
 * Rebuilds dirList from scratch: clearing it first means a repeated call does not append the paths
 * a second time. Every path is CurrentDirectory.getRoot() joined directly with the folder name.
 */
public void inizializza() {
	VersioneApplicazione va = new VersioneApplicazione();

	dirList.removeAllElements();
	dirList.addElement(CurrentDirectory.getRoot() + "documenti");
	dirList.addElement(CurrentDirectory.getRoot() + "documenti" + FS + "controllati");
	dirList.addElement(CurrentDirectory.getRoot() + "documenti" + FS + "esito");
	dirList.addElement(CurrentDirectory.getRoot() + "documenti" + FS + "ricevute");
	dirList.addElement(CurrentDirectory.getRoot() + "documenti" + FS + "ricevute" + FS + "compresse");
	// Empty entries only split the report into groups.
	dirList.addElement("");
	dirList.addElement(CurrentDirectory.getRoot() + "invio");
	dirList.addElement("");
	dirList.addElement(CurrentDirectory.getRoot() + "messaggi");
	dirList.addElement(CurrentDirectory.getRoot() + "messaggi" + FS + "compressi");
	dirList.addElement("");
	dirList.addElement(CurrentDirectory.getRoot() + "prog");
	dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "exe");
	dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "certstore");
	// Only WIN and MAC add executables; any other SistemaOp value adds none of them.
	if ( CostantiGlobali.SistemaOp.equals("WIN") ) {
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "exe" + FS + "browse.exe");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "exe" + FS + "RasDial95.exe");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "exe" + FS + "MBMWIN32.DLL");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "exe" + FS + "checkpin.exe");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "exe" + FS + "macro.exe");
	} else
	if ( CostantiGlobali.SistemaOp.equals("MAC") ) {
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "exe" + FS + "connectX");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "exe" + FS + "disconnectX");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "libmbm.sl");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "exe" + FS + "checkpin");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "exe" + FS + "macro");
	}
	dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "exe" + FS + "Home.html");
	dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "help");
	dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "img");
	dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "V9TJC000.jar");
	dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "V9TJR000.jar");
	dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "V9TJS000.jar");
	dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "V9TJU000.jar");
	dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "tipodic.txt");

	// The version thresholds are cumulative. For example, getVersioneNum() 415 passes 299, 361,
	// 399 and 410 but not 419, so it adds sicurezza.zip, decoder.jar and the 04, 05 and 06 file
	// sets.
	if (va.getVersioneNum() > 299)
	{
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "sicurezza.zip");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "decoder.jar");
	}

	if (va.getVersioneNum() > 361)
	{
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "codici04.txt");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "scarti04.txt");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "quadri04.txt");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "spec04.tpl");
	}

	if (va.getVersioneNum() > 399)
	{
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "codici05.txt");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "scarti05.txt");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "quadri05.txt");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "spec05.tpl");
	}
	if (va.getVersioneNum() > 410)
	{
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "codici06.txt");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "scarti06.txt");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "quadri06.txt");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "spec06.tpl");
	}
	if (va.getVersioneNum() > 419)
	{
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "codici07.txt");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "scarti07.txt");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "quadri07.txt");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "spec07.tpl");
	}
	// Unlike the earlier sets, the 08 set has no quadri file.
	if (va.getVersioneNum() > 439)
	{
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "codici08.txt");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "scarti08.txt");
		dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "spec08.tpl");
	}

	// These last entries are added for every version and system.
	dirList.addElement(CurrentDirectory.getRoot() + "prog" + FS + "codaut.txt");
	dirList.addElement("");
	dirList.addElement(CurrentDirectory.getRoot() + "ricezione");
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		CheckTree aCheckTree;
		aCheckTree = new CheckTree();
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of java.lang.Object");
		exception.printStackTrace(System.out);
	}
}
}
