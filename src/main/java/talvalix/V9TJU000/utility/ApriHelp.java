/*
 * Shows a modal help dialog that reads a fixed-width index of help entries, lists the top-level
 * chapters on the left and the sections of the chosen chapter on the right, and opens the PDF tied
 * to a chosen section in an external viewer. leggoIndice fills the vettore field with the index
 * lines and the chapter list, and list1_ItemStateChanged filters vettore into the section list.
 * The Visualizza button or a double click on a section passes the selected text to apriPDF, which
 * finds the matching row and hands the file path to executeCommand. executeCommand picks a launch
 * command from the operating system name, and on Linux from prog/linux.cfg. Failures are reported
 * through a DErrore dialog that is created on first use.
 */
package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

public class ApriHelp extends java.awt.Dialog implements java.awt.event.ActionListener, java.awt.event.ItemListener, java.awt.event.MouseListener, java.awt.event.WindowListener {


 /**
  * Raw index lines in file order, each laid out as code in columns 0–11, description in 12–83,
  * image in 84–119 and the PDF name from 120 on. leggoIndice fills it; apriPDF and both list
  * handlers read it. dispose sets it back to null.
  */
 private java.util.Vector vettore= null;

	private Panel ivjContentsPane = null;
	private java.awt.Label ivjLabel1 = null;
	private java.awt.Label ivjLabel2 = null;
	private java.awt.Label ivjLabel3 = null;
	private java.awt.Label ivjLabel4 = null;
	private java.awt.List ivjList1 = null;
	private java.awt.List ivjList11 = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	private Panel ivjPanel3 = null;
	private GridLayout ivjPanel3GridLayout = null;
	private Panel ivjPanel4 = null;
	private GridLayout ivjPanel4GridLayout = null;
	private DErrore ivjDErrore1 = null;
	private java.awt.Button ivjButton3 = null; //Chiudi
	private java.awt.BorderLayout ivjPanel2BorderLayout = null;
	private Panel ivjPanel5 = null;
	private Panel ivjPanel6 = null;
	private Panel ivjPanel7 = null;
	private BorderLayout ivjApriHelpBorderLayout = null;
	private GridLayout ivjContentsPaneGridLayout = null;
	private Img ivjImg2 = null;
	private Panel ivjPanel8 = null;
	private java.awt.Button ivjButton1 = null; //Visualizza
	private java.awt.FlowLayout ivjPanel5FlowLayout = null;
	private java.awt.Label ivjLabel5 = null;
	/**
	 * Used in path building, so "help" + FS is five characters wherever the separator is one
	 * character; apriPDF relies on this length.
	 */
	private static final String FS= File.separator;
 
  /**
   * Static reader for linux.cfg, so it is shared by every dialog instance; executeCommand opens it
   * and sets it back to null after closing.
   */
  private static BufferedReader In = null;

 /**
  * Only this constructor calls initialize, so only dialogs built with it get their components,
  * listeners and index; the other constructors leave the dialog empty.
  */
 public ApriHelp(java.awt.Frame owner) {
	super(owner);
	initialize();
 }

 public ApriHelp(java.awt.Frame owner, String title) {
	super(owner, title);
 }

 public ApriHelp(java.awt.Frame owner, String title, boolean modal) {
	super(owner, title, modal);
 }

 public ApriHelp(java.awt.Frame owner, boolean modal) {
	super(owner, modal);
	}

 /**
  * The list sends an action event on a double click, so a double click on a section does the same
  * as the Visualizza button.
  */
 public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
	if (actionEvent.getSource() == getButton1()) connEtoC5(actionEvent);
	if (actionEvent.getSource() == getButton3()) connEtoC4(actionEvent);
	if (actionEvent.getSource() == getList11()) connEtoC6(actionEvent);
	return;
 }
 /**
  * Splits tipo at its first space into a code and a description, then stops at the first index row
  * that matches; for example "3.1       Stampa" gives cod "3.1" and descr "Stampa", which matches
  * a row with code "3.1" whose description starts with "Stampa", ignoring case. The return value
  * is 0 on every path.
  */
 public int apriPDF(String tipo){
	 

 int errore = 1;  

String descr="";
String cod="";
// Without a space, both cod and descr stay empty, so only the path-based test below can match.
if (tipo.indexOf(" ") != -1) {
 descr = tipo.substring(tipo.indexOf(" ")).trim();
 cod= tipo.substring(0,(tipo.indexOf(" "))).trim();
}

for (int i = 0; i < vettore.size(); i++) {
 
 // record a larghezza fissa: codice, descrizione, immagine, pdf
 String riga= (String)vettore.elementAt(i);

 String codice= riga.substring(0,12).trim();
 String descrizione= riga.substring(12,84).trim();
 String immagine= riga.substring(84,120).trim();
 // Backslashes in the image field become the local separator one character at a time, so
 // Windows-style index entries can be compared with local paths.
 if(immagine.indexOf("\\")!=-1){
  String immagine1="";
	for(int j=0;j<immagine.length();j++){
		String lettera= immagine.substring(j,j+1);
		if(lettera.equals("\\")) lettera=File.separator;
		immagine1= immagine1 + lettera;	
	}
	immagine = immagine1;	
 }
 
 
 String pdf= riga.substring(120).trim(); // gestione pdf
 
 // Because && binds tighter than ||, this is (description prefix and equal code) or (tipo holds
 // "help" plus separator with text after it, and the help path built from the row's code or image
 // starts with tipo, ignoring case).
 if ( (descrizione.toUpperCase().startsWith(descr.toUpperCase())) && (cod.equals(codice)) ||
	  (tipo.indexOf("help" + File.separator) != -1 && !tipo.substring(tipo.indexOf("help" + File.separator) + 5).equals("")) &&
	  ( 	( (CurrentDirectory.getRoot()+"prog"+ File.separator +"help"+File.separator +codice).toUpperCase().startsWith(tipo.toUpperCase()) ) ||
		( (CurrentDirectory.getRoot()+"prog"+ File.separator + "help"+File.separator +immagine).toUpperCase().startsWith(tipo.toUpperCase()) )
	  ) ) { 
   // A row with a blank PDF field matches but opens nothing and shows no error.
   if (!pdf.trim().equals("")) {
    File pdfFile= new File(CurrentDirectory.getRoot()+"prog"+ File.separator + "help"+File.separator + pdf + ".pdf");
    // Only a missing PDF file leaves errore at 0; a launch failure inside executeCommand is not
    // reported here.
    if (!pdfFile.exists()) { 
     errore = 0;   
     break; 
    }  
    else {
     executeCommand( CurrentDirectory.getRoot()+"prog"+ File.separator + "help"+File.separator + pdf + ".pdf");
    } 
   
   }

   // Ends the search after the first matching row, even when it had no PDF.
   break; 
  }
 }
 
 if (errore == 0) {
   getDErrore1().setSize(450,159);
   getDErrore1().setTitle("Errore");
   getDErrore1().cancellaRighe();
   getDErrore1().setRiga1("Non  e'  possibile  visualizzare  la  pagina  di  aiuto.");
   getDErrore1().setRiga2("Verificare che il manuale utente sia stato installato.");
   getDErrore1().setRiga3("Per  installare  il  manuale  utente   selezionare  la");
   getDErrore1().setRiga4("funzione  \"Manuale  utente\"  dal  menu'  \"Aiuto\".");
   getDErrore1().setModal(true);
   centra(ivjDErrore1, 120, 30);
   getDErrore1().show();
 }
 
 return 0;
	 }
/**
 * Sends the selected section line to apriPDF; its format, code padded to eight characters then
 * indentation and description, gives apriPDF the code before the first space.
 */
public void button1_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		apriPDF(getList11().getSelectedItem());
	return;
 }

 public void button3_ActionEvents() {
	vettore= null;
	dispose();
	return;
 }
 public void button3_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	dispose();
	return;
 }
 /**
  * Shrinks the component's height by the fraction CostantiGlobali.riduzione, then centers it on
  * the screen and shifts it by x and y. For example, with a 1024x768 screen, a 700x420 component,
  * no reduction and offsets 20 and 0, it lands at (182, 174).
  */
 private void centra(java.awt.Component componente, int x, int y) {
	java.awt.Dimension size=java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	java.awt.Dimension sizeClass=componente.getSize();

 
 sizeClass.height=(int) (sizeClass.height * (1-CostantiGlobali.riduzione));
 	componente.setSize(sizeClass.width,sizeClass.height);
	componente.setLocation(((size.width-sizeClass.width)/2)+x,((size.height-sizeClass.height)/2)+y);
 }
 /**
  * Each connEto method forwards one event and passes any Throwable to handleException, which
  * discards it, so errors in handlers, such as acting with no list selection, end silently.
  */
 private void connEtoC1(java.awt.event.WindowEvent windowEvent) {
	try {
		dispose();

	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
 }

 private void connEtoC2(java.awt.event.ItemEvent e) {
	try {
		this.list1_ItemStateChanged(e);

	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
 }

 private void connEtoC3(java.awt.event.MouseEvent e) {
	try {
		this.list11_MouseClicked(e);

	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
 }

 private void connEtoC4(java.awt.event.ActionEvent e) {
	try {
		dispose();

	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
 }
 private void connEtoC5(java.awt.event.ActionEvent e) {
	try {
		this.button1_ActionPerformed(e);

	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
 }
 private void connEtoC6(java.awt.event.ActionEvent e) {
	try {
		this.button1_ActionPerformed(e);

	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
 }
 private void connEtoM1(java.awt.event.WindowEvent windowEvent) {
	try {
		dispose();

	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
 }

 /**
  * Clears the index before releasing the window, so any later event that reads vettore fails and
  * is swallowed by the connEto wrappers.
  */
 public void dispose() {
	vettore= null;
	super.dispose();
 }

 /**
  * Builds a launch prefix (openCmd) and maybe a closing quote on the path (command) from os.name,
  * runs them as one command line and echoes the child's error output. Returns 0 when the process
  * starts and -1111 when starting it fails.
  */
 public int executeCommand(String comando){
	Process process=null;

	String openCmd= new String("");
	String command= comando;
	String osVers=null;
	
	osVers = System.getProperty("os.name");
	// On Windows 95, 98 and Me the path is wrapped as start "path"; none of the tests in the next
	// chain match these names, so this prefix survives to the final exec.
	if (osVers.equalsIgnoreCase("Windows 95") ||
		osVers.equalsIgnoreCase("Windows 98") ||
		osVers.equalsIgnoreCase("Windows Me")) {
		System.out.println ("opzione 1  ");
		openCmd = "start \"";
		command = command + "\"";
	}
	else {
		System.out.println ("os.version: <" + System.getProperty("os.version") +">");
        }
	// Windows NT with os.version 6.0, or a name starting with "Windows Vista", uses cmd.exe start
	// with an empty window title so that the quoted path is taken as the file to open.
	if ((osVers.startsWith("Windows NT") && System.getProperty("os.version").equals("6.0")) ||
            (osVers.startsWith("Windows Vista")) )  {		
		System.out.println ("opzione 2 : windows vista ");
		openCmd = "cmd.exe /C start \"\" \"";
		command = command + "\"";
	}
	else if (osVers.equalsIgnoreCase("Windows NT") ||
		 osVers.equalsIgnoreCase("Windows 2000") ||
		 osVers.equalsIgnoreCase("Windows 2003") ||
		 osVers.equalsIgnoreCase("Windows XP")) {
		System.out.println ("opzione 3  ");
		openCmd = "cmd.exe /C start \"\" \"";
		command = command + "\"";
	}
	else if (CostantiGlobali.SistemaOp.equals("MAC") && !System.getProperty("os.name").toLowerCase().regionMatches(true,0,"mac os x",0,8)) { //per MAC Classic tranne MAC OS X
		openCmd = "/Macintosh%20HD/Cartella%20Sistema/Finder ";
		String cmd="";
		for(int i=0;i<command.length();i++) {
			String lettera= command.substring(i,i+1);
			if(lettera.equals(" ")) lettera="%20"; 
			cmd=cmd + lettera;
		}
		command= cmd;
	}
	else if (System.getProperty("os.name").toLowerCase().regionMatches(true,0,"mac os x",0,8)) { //MAC OS X
		System.out.println ("apriHelp MAC_OS_X"); 
		openCmd = "open ";
	}
	
	
	else if (osVers.equalsIgnoreCase("Linux"))
{
	// Each line of linux.cfg names a viewer between '@' and '*'; viewers are tried in file order
	// until one starts.
	File _fileLinux = new File(CurrentDirectory.getRoot() + "prog" + FS + "linux.cfg");
	Runtime rt = null;
	
	boolean eseguito = false;
	
	try
	{

		String linea = "";
		In = new BufferedReader(new FileReader(_fileLinux));
		linea = In.readLine();
		// A line without '*' or an empty file makes substring or readLine's null throw, which
		// lands in the outer catch below.
		openCmd = linea.substring(linea.indexOf("@") + 1, linea.indexOf("*"));
		while (linea != null && !eseguito)
	{
			try
		{
						rt = Runtime.getRuntime();
						// Here the viewer and path are joined with a space, unlike the shared exec
						// below, where openCmd already ends with its own separator.
						rt.exec(openCmd + " " + command);
						eseguito = true;
						// The only way out of this loop other than an exception; the Linux branch
						// therefore always returns before the shared exec below.
						return 0;
					}
			catch(Exception e3)
		{
			// After a failed start, the next line's viewer is tried; once the file runs out,
			// readLine returns null and the substring throws, ending in the outer catch.
			linea = In.readLine();
			openCmd = linea.substring(linea.indexOf("@") + 1, linea.indexOf("*"));
		}

				}
		In.close();
		In = null;
	}

	catch(Exception e)
	{
		// Closes the reader on a best-effort basis; a failure here is ignored so the error dialog
		// is still shown.
		try

		{
			In.close();
			In = null;
		}
		catch(Exception e2)
	{
		}
		if(eseguito == false)
	{

			// getDErrore1 must be called first, because the lines below use the field directly and
			// rely on it having been created.
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga2("Si e' verificato un errore");
			ivjDErrore1.setRiga3("nell'apertura dell'help.");
			ivjDErrore1.setModal(true);
			centra(ivjDErrore1, 120, 30);
			ivjDErrore1.show();
			System.out.println("Manca un visualizzatore di PDF");
			return  -1111;
		}
	}
}
	
	
	// Any platform not matched above runs with an empty openCmd, so the path itself is executed.
	try {
		// apre il file con il visualizzatore del sistema e stampa lo stream degli errori
		process= Runtime.getRuntime().exec(openCmd + command);
		InputStream error = process.getErrorStream();
	    InputStreamReader esrc = new InputStreamReader(error);
	    BufferedReader ebrdr = new BufferedReader(esrc);
	    String nl= null;
	
	    System.out.println( "<ERROR>" );
	       
	    // Reads the child's error stream until it closes, so this call blocks while the launched
	    // process keeps that stream open.
	    while ( ( nl = ebrdr.readLine()) != null) {
              System.out.println("Siamo entrati...");
              System.out.println( nl );
	    }
	    System.out.println( "</ERROR>" );
	
	} catch (Exception err) {
		err.printStackTrace();
		return -1111;  
	}
	return 0; 
}
 /**
  * Builds a fresh layout on each call; the local variable hides the field of the same name, so the
  * field stays null.
  */
 private java.awt.BorderLayout getApriHelpBorderLayout() {
	java.awt.BorderLayout ivjApriHelpBorderLayout = null;
	try {
		ivjApriHelpBorderLayout = new java.awt.BorderLayout();
		ivjApriHelpBorderLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjApriHelpBorderLayout;
 }
 private java.awt.Button getButton1() {
	if (ivjButton1 == null) {
		try {
			ivjButton1 = new java.awt.Button();
			ivjButton1.setName("Button1");
			ivjButton1.setLabel("Visualizza");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton1;
 }
 private java.awt.Button getButton3() {
	if (ivjButton3 == null) {
		try {
			ivjButton3 = new java.awt.Button();
			ivjButton3.setName("Button3");
			ivjButton3.setLabel("  Chiudi  ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton3;
 }
 private Panel getContentsPane() {
	if (ivjContentsPane == null) {
		try {
			ivjContentsPane = new java.awt.Panel();
			ivjContentsPane.setName("ContentsPane");
			ivjContentsPane.setLayout(getContentsPaneGridLayout());
			ivjContentsPane.setBackground(java.awt.Color.lightGray);
			getContentsPane().add(getPanel1(), getPanel1().getName());
			getContentsPane().add(getPanel2(), getPanel2().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjContentsPane;
 }
 /**
  * Rows keep their default of 1, and with a non-zero row count GridLayout ignores the column
  * count, so the two panels sit side by side in one row separated by 15 pixels.
  */
 private GridLayout getContentsPaneGridLayout() {
	GridLayout ivjContentsPaneGridLayout = null;
	try {
		ivjContentsPaneGridLayout = new java.awt.GridLayout();
		ivjContentsPaneGridLayout.setVgap(0);
		ivjContentsPaneGridLayout.setHgap(15);
		ivjContentsPaneGridLayout.setColumns(4);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjContentsPaneGridLayout;
 }
 /**
  * Created once and then cached. On WIN and AIX the first instance, owned by a new frame, is
  * replaced by one owned by this dialog's parent, which must then be a Frame.
  */
 private DErrore getDErrore1() {
	if (ivjDErrore1 == null) {
		try {
			ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore(new java.awt.Frame());
			ivjDErrore1.setName("DErrore1");
			if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")) {
				ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore((Frame) getParent());
				ivjDErrore1.setName("DErrore1");
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDErrore1;
 }
 private Img getImg2() {
	if (ivjImg2 == null) {
		try {
			ivjImg2 = new Img();
			ivjImg2.setName("Img2");
			ivjImg2.setNome("img" + FS + "logost2.gif");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjImg2;
 }
 private java.awt.Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setAlignment(java.awt.Label.CENTER);
			ivjLabel1.setFont(new java.awt.Font("dialog", 1, 14));
			ivjLabel1.setText("Seleziona un capitolo");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
 }
 private java.awt.Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setAlignment(java.awt.Label.CENTER);
			ivjLabel2.setFont(new java.awt.Font("dialog", 1, 14));
			ivjLabel2.setText("Seleziona un paragrafo");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
 }
 private java.awt.Label getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new java.awt.Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
 }
 private java.awt.Label getLabel4() {
	if (ivjLabel4 == null) {
		try {
			ivjLabel4 = new java.awt.Label();
			ivjLabel4.setName("Label4");
			ivjLabel4.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel4;
 }
 private java.awt.Label getLabel5() {
	if (ivjLabel5 == null) {
		try {
			ivjLabel5 = new java.awt.Label();
			ivjLabel5.setName("Label5");
			ivjLabel5.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel5;
 }
 private java.awt.List getList1() {
	if (ivjList1 == null) {
		try {
			ivjList1 = new java.awt.List();
			ivjList1.setName("List1");
			// Font style 1 is bold; the monospaced font keeps the right-aligned chapter codes in
			// one column.
			ivjList1.setFont(new java.awt.Font("monospaced", 1, 14));
			ivjList1.setBackground(java.awt.Color.white);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjList1;
 }
 private java.awt.List getList11() {
	if (ivjList11 == null) {
		try {
			ivjList11 = new java.awt.List();
			ivjList11.setName("List11");
			ivjList11.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjList11.setBackground(java.awt.Color.white);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjList11;
 }
 private Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(new java.awt.BorderLayout());
			getPanel1().add(getPanel3(), "North");
			getPanel1().add(getList1(), "Center");
			ivjPanel1.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
 }
 private Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(getPanel2BorderLayout());
			ivjPanel2.setBackground(java.awt.Color.lightGray);
			getPanel2().add(getPanel4(), "North");
			getPanel2().add(getList11(), "Center");
			ivjPanel2.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel2;
 }
 private java.awt.BorderLayout getPanel2BorderLayout() {
	java.awt.BorderLayout ivjPanel2BorderLayout = null;
	try {
		ivjPanel2BorderLayout = new java.awt.BorderLayout();
		ivjPanel2BorderLayout.setVgap(0);
		ivjPanel2BorderLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel2BorderLayout;
 }
 private Panel getPanel3() {
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new java.awt.Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(getPanel3GridLayout());
			getPanel3().add(getLabel3(), getLabel3().getName());
			getPanel3().add(getLabel1(), getLabel1().getName());
			ivjPanel3.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel3;
 }
 /**
  * Three rows for two labels, so the empty label sits above the heading and the third row stays
  * blank.
  */
 private GridLayout getPanel3GridLayout() {
	GridLayout ivjPanel3GridLayout = null;
	try {
		ivjPanel3GridLayout = new java.awt.GridLayout();
		ivjPanel3GridLayout.setRows(3);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel3GridLayout;
 }
 private Panel getPanel4() {
	if (ivjPanel4 == null) {
		try {
			ivjPanel4 = new java.awt.Panel();
			ivjPanel4.setName("Panel4");
			ivjPanel4.setLayout(getPanel4GridLayout());
			getPanel4().add(getLabel4(), getLabel4().getName());
			getPanel4().add(getLabel2(), getLabel2().getName());
			ivjPanel4.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel4;
 }
 private GridLayout getPanel4GridLayout() {
	GridLayout ivjPanel4GridLayout = null;
	try {
		ivjPanel4GridLayout = new java.awt.GridLayout();
		ivjPanel4GridLayout.setRows(3);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel4GridLayout;
 }
 private Panel getPanel5() {
	if (ivjPanel5 == null) {
		try {
			ivjPanel5 = new java.awt.Panel();
			ivjPanel5.setName("Panel5");
			ivjPanel5.setLayout(getPanel5FlowLayout());
			ivjPanel5.setBackground(java.awt.Color.lightGray);
			getPanel5().add(getButton1(), getButton1().getName());
			getPanel5().add(getButton3(), getButton3().getName());
			getPanel5().add(getLabel5(), getLabel5().getName());
			ivjPanel5.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel5;
 }
 private java.awt.FlowLayout getPanel5FlowLayout() {
	java.awt.FlowLayout ivjPanel5FlowLayout = null;
	try {
		ivjPanel5FlowLayout = new java.awt.FlowLayout();
		// Alignment 2 is FlowLayout.RIGHT, so the buttons sit at the right edge.
		ivjPanel5FlowLayout.setAlignment(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel5FlowLayout;
 }
 private Panel getPanel6() {
	if (ivjPanel6 == null) {
		try {
			ivjPanel6 = new java.awt.Panel();
			ivjPanel6.setName("Panel6");
			ivjPanel6.setLayout(new java.awt.FlowLayout());
			ivjPanel6.setBackground(java.awt.Color.lightGray);
			ivjPanel6.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel6;
 }
 private Panel getPanel7() {
	if (ivjPanel7 == null) {
		try {
			ivjPanel7 = new java.awt.Panel();
			ivjPanel7.setName("Panel7");
			ivjPanel7.setLayout(new java.awt.FlowLayout());
			ivjPanel7.setBackground(java.awt.Color.lightGray);
			ivjPanel7.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel7;
 }
 private Panel getPanel8() {
	if (ivjPanel8 == null) {
		try {
			ivjPanel8 = new java.awt.Panel();
			ivjPanel8.setName("Panel8");
			ivjPanel8.setLayout(new java.awt.FlowLayout());
			ivjPanel8.setBackground(java.awt.Color.lightGray);
			getPanel8().add(getImg2(), getImg2().getName());
			ivjPanel8.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel8;
 }
 /**
  * Swallows every exception passed in, so failures in the getters and event wrappers leave no
  * trace.
  */
 private void handleException(java.lang.Throwable exception) {
	return;
 }
 private void initConnections() {
	this.addWindowListener(this);
	getList1().addItemListener(this);
	getList11().addMouseListener(this);
	getButton1().addActionListener(this);
	getButton3().addActionListener(this);
	getList11().addActionListener(this);
 }
 /**
  * Builds the layout, wires the listeners and reads the index once; show reads the index again
  * before displaying. The later setTitle overrides the earlier one.
  */
 private void initialize() {
		setName("ApriHelp");
		setResizable(true);
		setLayout(getApriHelpBorderLayout());
		setBackground(java.awt.Color.lightGray);
		setVisible(false);
		setModal(true);
		setSize(564, 434);
		setTitle("Sommario");
		add(getContentsPane(), "Center");
		add(getPanel5(), "South");
		add(getPanel6(), "West");
		add(getPanel7(), "East");
		add(getPanel8(), "North");
	initConnections();
		setTitle("Manuale utente");
		leggoIndice();
	
 }
 public void itemStateChanged(java.awt.event.ItemEvent itemEvent) {
	if (itemEvent.getSource() == getList1()) connEtoC2(itemEvent);
	return;
 }
 /**
  * Rebuilds vettore and the chapter list from help/indice.txt under the working directory,
  * skipping blank lines and lines starting with '#'. Returns false on any exception, including a
  * line shorter than 120 characters, leaving vettore and the list filled only up to that line.
  */
 public boolean leggoIndice(){
 getList1().removeAll();  

		try{  
		 vettore= new java.util.Vector();
		 int i=0;
		 String indice="indice.txt";
		 
		  int fineFile = 0;
		  File fileTMP = new File(System.getProperty("user.dir") + File.separator + "help" + File.separator + indice);
		  RandomAccessFile lineeAnnotazioni =  new RandomAccessFile(fileTMP,"r");
	
	 
	
		while(fineFile == 0){
			String labelLetta = lineeAnnotazioni.readLine();	
			if(labelLetta == null) fineFile=1; 
			else 
				if(!labelLetta.trim().startsWith("#") && !labelLetta.trim().equals("")){
			
					vettore.addElement(labelLetta);
					String codice= labelLetta.substring(0,12);
					String descrizione= labelLetta.substring(12,84);
					String immagine= labelLetta.substring(84,120);
					String pdf= labelLetta.substring(120);
					// Only codes without '.' and without 'A' are chapters; every valid line is
					// still kept in vettore for the section list.
					if (codice.indexOf(".")==-1 && codice.indexOf("A")==-1  ) {
						int c= codice.trim().length();
						// Right-aligns the trimmed code in three characters, then adds a space, so
						// the description always starts at index 4; for example code "7" gives "
						// 7 " plus the 72-character description. A code longer than three
						// characters makes substring throw, which ends the read with false.
						getList1().add( "   ".substring(c) + codice.trim() + " " + descrizione);
					}
    
					i++;
				}
		}
			lineeAnnotazioni.close();
			return true;
		  
		} catch (Exception ex)  {
			ex.printStackTrace();
			return false;
		}	

 }
 /**
  * Finds the chapter whose untrimmed description equals the selected entry from index 4 on, then
  * lists that chapter and every row whose code continues it with a space or a dot.
  */
 public void list1_ItemStateChanged(java.awt.event.ItemEvent itemEvent) {
 	
 getList11().removeAll();  
 String capi= "";
	 String descrP="";
	for (int i = 0; i < vettore.size(); i++) {
 
		 String riga= (String)vettore.elementAt(i);

		 String codice= riga.substring(0,12);
		 String descrizione= riga.substring(12,84);
		 String immagine= riga.substring(84,120);
		 String pdf= riga.substring(120);
		 if (getList1().getSelectedItem().substring(4).equals(descrizione) ) {
		  if (codice.indexOf(".")==-1) {
		   // If no row matches, capi stays empty and the filter below tests for codes starting
		   // with a space or a dot.
		   capi= codice.trim();
		   break;  
		  } 
		 }
	}
	
	for (int i = 0; i < vettore.size(); i++) {
 
	 String riga= (String)vettore.elementAt(i);

	 String codice= riga.substring(0,12);
	 String descrizione= riga.substring(12,84);
	 String immagine= riga.substring(84,120);
	 String pdf= riga.substring(120);
	 // Appending " " or "." keeps chapter 1 from also pulling in 10 or 11.
	 if (codice.startsWith(capi + " ") || codice.startsWith(capi + ".") )  { 
	  // Skips a row whose description equals the one on the previous index row; descrP is updated
	  // on every row, matched or not.
	  if (!descrizione.equals(descrP) ){
		 String des="";
		 for(int j=0;j<codice.length();j++){
		 String lettera= codice.substring(j,j+1);
		 // Adds two spaces of indent per dot in the code; for example "3.1.2" gets four spaces
		 // after its 8-character code column.
		 if(lettera.equals("."))  des= des +"  ";
		 }
		  getList11().add(codice.substring(0,8) + des + descrizione.trim());
		 }
	 }
	 descrP = descrizione;
	}
 }
 /**
  * Compares characters 3–19 of the selected section with characters 6–22 of each index row, and
  * for every equal pair opens the file named by that row from character 24 on, under help in the
  * working directory.
  */
 public void list11_MouseClicked(java.awt.event.MouseEvent mouseEvent) {
	for (int i = 0; i < vettore.size(); i++ ) {
		if(getList11().getSelectedItem().substring(3,20).equals(((String) vettore.elementAt(i)).substring(6,23)))
			 	executeCommand(System.getProperty("user.dir")+ File.separator +"help"+ File.separator+ ((String) vettore.elementAt(i)).substring(24));
 	}
 	return;
 }

 
 public void list11_MouseEntered(java.awt.event.MouseEvent mouseEvent) {
 	getList11().setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
 	return;
 }
 
 /**
  * Starts the application.
  * @param args an array of command-line arguments
  */
 public static void main(java.lang.String[] args) {
	try {
		ApriHelp aApriHelp;
		aApriHelp = new ApriHelp(new java.awt.Frame());
		aApriHelp.setModal(true);
 	
		try {
			// Tries to attach an optional window-closing helper by reflection; if it cannot be
			// loaded or built, the failure is ignored and the dialog still opens.
			Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class parmTypes[] = { java.awt.Window.class };
			Object parms[] = { aApriHelp };
			java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(parmTypes);
			aCtor.newInstance(parms);
		}
		catch (java.lang.Throwable exception) {};
		aApriHelp.setVisible(true);
	}
	catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
 }
 public void mouseClicked(java.awt.event.MouseEvent e) {
	if (e.getSource() == getList11()) connEtoC3(e);
	return;
 }
 public void mouseEntered(java.awt.event.MouseEvent e) {
	
	return;
 }
 public void mouseExited(java.awt.event.MouseEvent e) {
	
	return;
 }
 public void mousePressed(java.awt.event.MouseEvent e) {
	
	return;
 }
 public void mouseReleased(java.awt.event.MouseEvent e) {
	
	return;
 }
/**
 * Re-reads the index on every show; if reading fails, only the error dialog appears and this
 * dialog stays hidden. Otherwise it sets the size to 700x420, centers it 20 pixels right of center
 * and then displays it.
 */
public void show() {


	 if (leggoIndice()==false) { // errore
			getDErrore1().setTitle("Errore");
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga2("Si e' verificato un errore");
			ivjDErrore1.setRiga3("nell'apertura dell'help.");
			ivjDErrore1.setModal(true);
			centra(ivjDErrore1, 120, 30);
			ivjDErrore1.show();
			return;
		}
	setSize(700,420);
	centra(this,20,0);
	super.show();
}
 public void windowActivated(java.awt.event.WindowEvent e) {
	return;
 }

 public void windowClosed(java.awt.event.WindowEvent e) {
	return;
 }
 /**
  * Both wrappers call dispose, so closing the window releases it and clears the index.
  */
 public void windowClosing(java.awt.event.WindowEvent e) {
	if (e.getSource() == ApriHelp.this) connEtoC1(e);
	if (e.getSource() == ApriHelp.this) connEtoM1(e);
	return;
 }
 
 public void windowDeactivated(java.awt.event.WindowEvent e) {
	return;
 }
 public void windowDeiconified(java.awt.event.WindowEvent e) {
	return;
 }
 public void windowIconified(java.awt.event.WindowEvent e) {
	return;
 }
 public void windowOpened(java.awt.event.WindowEvent e) {
	return;
 }
};
