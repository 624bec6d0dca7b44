/*
 * Builds and shows a modal AWT dialog that reports the application version, the Java runtime, the
 * operating system, the configured user count and the installation directory. It offers buttons to
 * close, to open a details view and to open the log file, plus a checkbox that toggles debug
 * logging. Components are created lazily by getter methods, assembled by initialize and wired by
 * initConnections, which routes every listener event back into this class. show fills the labels
 * and builds stringaTesto; selDettagli appends per-module versions to it and hands it to a shared
 * FVisual viewer. The details and log actions hide this dialog while the viewer is open and reopen
 * it unless the viewer reports param 3.
 */
package talvalix.V9TJU000.utility;

import java.awt.FlowLayout;
import java.io.File;
import java.text.SimpleDateFormat;

import talvalix.V9TJC000.controllo.VersioneV9TJC000;
import talvalix.V9TJG000.generale.VersioneApplicazione;
import talvalix.V9TJR000.ricevute.VersioneV9TJR000;
import talvalix.V9TJS000.sicurezza.VersioneV9TJS000;

/**
 * Oggetto: gestione progetto Entratel
 * 
 * Classe: talvalix.V9TJU000.utility.DVersioneAppl
 * Descrizione:
 * -	dialog con informazioni all' utente sul progetto e sulla propria installazione
 */
public class DVersioneAppl extends java.awt.Dialog implements java.awt.event.ActionListener, java.awt.event.ItemListener, java.awt.event.WindowListener {

	/**
	 * Platform file separator, used to build the help path and the image path.
	 */
	private static String FS = java.io.File.separator;
	private java.awt.Button ivjButton2 = null;
	private java.awt.Label ivjLabel2 = null;
	private java.awt.Label ivjLabel21 = null;
	private java.awt.Label ivjLabel6 = null;
	private java.awt.Label ivjLabel7 = null;
	private java.awt.Label ivjLabel71 = null;
	private java.awt.Label ivjLabelTesto1 = null;
	private java.awt.Label ivjLabelTesto2 = null;
	private java.awt.Label ivjLabelTesto3 = null;
	private java.awt.Label ivjLabelTesto4 = null;
	private java.awt.Label ivjLabelTesto5 = null;
	private java.awt.Label ivjLabelTesto6 = null;
	private java.awt.Label ivjLabelTesto7 = null;
	private java.awt.Panel ivjPanel1 = null;
	private java.awt.GridLayout ivjPanel1GridLayout = null;
	private java.awt.Panel ivjPanel2 = null;
	private java.awt.Panel ivjPanel3 = null;
	private java.awt.FlowLayout ivjPanel3FlowLayout = null;
	private java.awt.Panel ivjPanel4 = null;
	private java.awt.Panel ivjPanel7 = null;
	private java.awt.GridLayout ivjPanel7GridLayout = null;
	private LogInUser ivjLogInUser1 = null;
	private java.awt.Button ivjButton21 = null;
	private java.awt.FlowLayout ivjPanel2FlowLayout = null;
	
	private FVisual ivjFVisual1 = null;
	/**
	 * Plain-text copy of the dialog contents; show rebuilds it from scratch and selDettagli
	 * appends module versions to it before passing it to FVisual.
	 */
	private String stringaTesto="";
	/**
	 * Default help location under the working directory, handed to FVisual by both viewer actions
	 * and replaceable through setHelp(String).
	 */
	private String paginaHelp = System.getProperty("user.dir")+FS+"help"+FS+"14.4.1";
	/**
	 * Read only in selDettagli, to decide whether the large-users line is added.
	 */
	private OptionManager OM = new OptionManager(); 
	private Img ivjImg1 = null;
	private java.awt.Button ivjBLog = null;
	private DFileGiganti ivjDFileGiganti1 = null;
	private java.awt.Checkbox ivjCheckLog = null;
	private java.awt.Label ivjLabel1 = null;
/**
 * DVersioneAppl constructor comment.
 */
public DVersioneAppl(java.awt.Frame parent) {
	super(parent);
	initialize();
}
/**
 * DVersioneAppl constructor comment.
 * @param title java.lang.String
 */
public DVersioneAppl(java.awt.Frame parent, String title) {
	// Creates the dialog without calling initialize, so no components or listeners are set up by
	// this constructor.
	super(parent, title);
}
/**
 * DVersioneAppl constructor comment.
 * @param title java.lang.String
 * @param modal boolean
 */
public DVersioneAppl(java.awt.Frame parent, String title, boolean modal) {
	super(parent, title, modal);
}
/**
 * DVersioneAppl constructor comment.
 * @param modal boolean
 */
public DVersioneAppl(java.awt.Frame parent, boolean modal) {
	super(parent, modal);
}
/**
 * Toggles debug logging based on LogError's own flag rather than on the checkbox state, so each
 * checkbox change flips whatever state the logger is in.
 */
private void abilitaLog()
/*
 *	Abilita o disabilita il LOG
 *	Input	(parametro):	nessuno
 *	Output:	(logError)	attiva/disattiva log
 */	
{
	String SistemaOp = System.getProperty("os.name");
	String VersJava = "java.runtime.version: "+System.getProperty("java.runtime.version");

	// On Windows this changes the default time zone of the whole JVM, which affects the timestamp
	// below and every later date formatting in the process.
	if (SistemaOp.startsWith ("Win"))
	{
	java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone ("Europe/Rome"));
	}
	java.util.Date data = new java.util.Date();
	
	SimpleDateFormat formattaData = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	String sData = formattaData.format(data);
	
	LogError	logError = LogError.getLogError();
	// Disabling writes the closing lines first and then clears the flag; enabling sets the flag
	// first and then writes the header, so each banner is issued while the flag is true.
	if(logError.getAttivaLog())
		{
			logError.getLogError().debug("Cessazione debug in data: "+sData);
			logError.getLogError().debug("----------------------------------------------");
			logError.setAttivaLog(false);
		}
	else
		{
			logError.setAttivaLog(true);
			logError.getLogError().debug("Abilitazione debug in data: "+sData);
			logError.getLogError().debug("-----------------------------------------------\n");
			logError.getLogError().debug("Sistema Operativo: "+SistemaOp+"\n");
			logError.getLogError().debug(VersJava+"\n");
			// substring(2) drops the first two characters of the version string and throws if it
			// is shorter than two.
			logError.getLogError().debug(VersioneApplicazione.getVersione().substring(2)+"\n");
			logError.getLogError().debug("Directory dell'applicazione: "+CurrentDirectory.getRoot()+"\n");
		}
	}
/**
 * Invoked when an action occurs.
 * @param e java.awt.event.ActionEvent
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	// Three independent identity checks; an event source matches at most one of the three buttons.
	if (e.getSource() == getButton2()) 
		conn2(e);
	if (e.getSource() == getButton21()) 
		connEtoC1(e);
	if (e.getSource() == getBLog()) 
		connEtoC2(e);
		
	
}
/**
 * Shrinks the component's height and then centres it on screen, shifted right by left and down by
 * top. Example: a 569x400 dialog with tipoBrowser 1 becomes 569x340; on a 1024x768 screen it lands
 * at x = (1024-569)/2+60 = 287 and y = (768-340)/2+15 = 229.
 */
private void centra(java.awt.Component finestra, int left, int top )
/*
 *	Input	(parametro):	-finestra: finestra window
 *							-left: spostamento da sinistra
 *							-top: spostamento da sopra
 *	Output:	(posizionamento della finestra corrente al centro del video
 */
{
		java.awt.Dimension tsize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		java.awt.Dimension fsize = finestra.getSize();
		if ( CostantiGlobali.tipoBrowser == 1)
		{
			fsize.height = (int) (0.85 * fsize.height);
		}
		else
		{
			// Other browser types scale by 1 minus riduzione; a riduzione of 0.1 would turn a
			// height of 400 into 360.
			fsize.height = (int) (( 1 - CostantiGlobali.riduzione ) * fsize.height);
		}
		finestra.setSize( fsize.width, fsize.height);
		finestra.setLocation( (tsize.width - fsize.width) / 2 + left, (tsize.height - fsize.height) / 2 + top);
}
/**
 * Runs on windowClosing; disposing is what actually closes the dialog, since AWT does not close it
 * on its own.
 */
private void conn0(java.awt.event.WindowEvent arg1) {
	try {
		this.dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Runs on every activation, so focus returns to the Chiudi button each time the dialog regains
 * focus, including when it is reshown after a viewer closes.
 */
private void conn1(java.awt.event.WindowEvent arg1) {
	try {
		this.getButton2().requestFocus();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn2(java.awt.event.ActionEvent arg1) {
	//pigiatura bottone close
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Dettagli button handler; any error from selDettagli goes to handleException and is dropped.
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
	try {
		selDettagli();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Log button handler, which opens the log viewer.
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
		selLog();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Checkbox handler; fires on both selection and deselection.
 */
private void connEtoC3(java.awt.event.ItemEvent arg1) {
	try {
		abilitaLog();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the BLog property value.
 * @return java.awt.Button
 */
private java.awt.Button getBLog() {
	// Each get method builds its component once and caches it in the field, so later calls return
	// the same instance.
	if (ivjBLog == null) {
		try {
			ivjBLog = new java.awt.Button();
			ivjBLog.setName("BLog");
			// The padding spaces widen the button; the button starts hidden and show makes it
			// visible only when a non-empty logerror.txt exists.
			ivjBLog.setLabel("   Log   ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBLog;
}
private java.awt.Button getButton2() {
	if (ivjButton2 == null) {
		try {
			ivjButton2 = new java.awt.Button();
			ivjButton2.setName("Button2");
			ivjButton2.setLabel(" Chiudi ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton2;
}
/**
 * Return the Button21 property value.
 * @return java.awt.Button
 */
private java.awt.Button getButton21() {
	if (ivjButton21 == null) {
		try {
			ivjButton21 = new java.awt.Button();
			ivjButton21.setName("Button21");
			ivjButton21.setLabel(" Dettagli");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton21;
}
/**
 * Return the CheckLog property value.
 * @return java.awt.Checkbox
 */
private java.awt.Checkbox getCheckLog() {
	if (ivjCheckLog == null) {
		try {
			ivjCheckLog = new java.awt.Checkbox();
			ivjCheckLog.setName("CheckLog");
			ivjCheckLog.setFont(new java.awt.Font("Dialog", 0, 12));
			ivjCheckLog.setLabel("Abilita log");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckLog;
}
/**
 * Return the DFileGiganti1 property value.
 * @return DFileGiganti
 */
private DFileGiganti getDFileGiganti1() {
	// Returns a modal DFileGiganti owned by this dialog's parent frame; nothing shown here calls
	// it.
	if (ivjDFileGiganti1 == null) {
		try {
			ivjDFileGiganti1 = new DFileGiganti(new java.awt.Frame());
			ivjDFileGiganti1.setName("DFileGiganti1");
			ivjDFileGiganti1 = new DFileGiganti((java.awt.Frame)this.getParent());
			ivjDFileGiganti1.setName("DFileGiganti1");
			ivjDFileGiganti1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDFileGiganti1;
}
/**
 * Return the FVisual1 property value.
 * @return FVisual
 */
private FVisual getFVisual1() {
	// Lazily creates the single FVisual viewer shared by the details and log actions, so settings
	// from one action remain on the instance when the other runs.
	if (ivjFVisual1 == null) {
		try {
			ivjFVisual1 = new FVisual(new java.awt.Frame());
			ivjFVisual1.setName("FVisual1");
			
			// The cast holds because every constructor takes a Frame as owner.
			ivjFVisual1 = new FVisual((java.awt.Frame)this.getParent());
			ivjFVisual1.setName("FVisual1");
			ivjFVisual1.setModal(true);
			java.awt.Dimension tsize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
			// Sizes the viewer to the screen minus 100 wide and 200 high; on a 1280x1024 screen it
			// is 1180x824, and FVisual's own centra then positions it with offsets 30 and 10.
			ivjFVisual1.setSize(tsize.width-100,tsize.height-200);
			ivjFVisual1.centra( ivjFVisual1,30, 10 );
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFVisual1;
}
public String getHelp() {
	return paginaHelp;
	
}
/**
 * Return the Img1 property value.
 * @return Img
 */
private Img getImg1() {
	if (ivjImg1 == null) {
		try {
			ivjImg1 = new Img();
			ivjImg1.setName("Img1");
			// Relative path, resolved against the process working directory.
			ivjImg1.setNome("img"+FS+"Minilgsg2.gif");
			ivjImg1.setAltezza(50);
			ivjImg1.setLarghezza(150);
			ivjImg1.setBackground(new java.awt.Color(221,221,221));
			// The second pair of size calls wins, leaving the image area at 50 high and 200 wide
			// before inizializza runs with those settings.
			ivjImg1.setAltezza(50);
			ivjImg1.setLarghezza(200);
			ivjImg1.inizializza();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjImg1;
}
/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			// Blank text used as a spacer between the Log button and the Dettagli button.
			ivjLabel1.setText("    ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Return the Label2 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setFont(new java.awt.Font("dialog", 1, 16));
			ivjLabel2.setAlignment(java.awt.Label.CENTER);
			ivjLabel2.setText("Entratel   -   Servizio telematico");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
/**
 * Return the Label21 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel21() {
	if (ivjLabel21 == null) {
		try {
			ivjLabel21 = new java.awt.Label();
			ivjLabel21.setName("Label21");
			ivjLabel21.setFont(new java.awt.Font("dialog", 1, 16));
			ivjLabel21.setAlignment(java.awt.Label.CENTER);
			ivjLabel21.setText("Agenzia delle Entrate");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel21;
}
private java.awt.Label getLabel6() {
	if (ivjLabel6 == null) {
		try {
			ivjLabel6 = new java.awt.Label();
			ivjLabel6.setName("Label6");
			ivjLabel6.setText("   ");
			ivjLabel6.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel6;
}
private java.awt.Label getLabel7() {
	if (ivjLabel7 == null) {
		try {
			ivjLabel7 = new java.awt.Label();
			ivjLabel7.setName("Label7");
			ivjLabel7.setText("   ");
			ivjLabel7.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel7;
}
private java.awt.Label getLabel71() {
	if (ivjLabel71 == null) {
		try {
			ivjLabel71 = new java.awt.Label();
			ivjLabel71.setName("Label71");
			ivjLabel71.setText("   ");
			ivjLabel71.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel71;
}
/**
 * Return the LabelTesto1 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabelTesto1() {
	if (ivjLabelTesto1 == null) {
		try {
			ivjLabelTesto1 = new java.awt.Label();
			ivjLabelTesto1.setName("LabelTesto1");
			ivjLabelTesto1.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabelTesto1.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelTesto1;
}
/**
 * Return the LabelTesto2 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabelTesto2() {
	if (ivjLabelTesto2 == null) {
		try {
			ivjLabelTesto2 = new java.awt.Label();
			ivjLabelTesto2.setName("LabelTesto2");
			ivjLabelTesto2.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabelTesto2.setText("  ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelTesto2;
}
/**
 * Return the LabelTesto3 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabelTesto3() {
	if (ivjLabelTesto3 == null) {
		try {
			ivjLabelTesto3 = new java.awt.Label();
			ivjLabelTesto3.setName("LabelTesto3");
			ivjLabelTesto3.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabelTesto3.setText("  ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelTesto3;
}
/**
 * Return the LabelTesto4 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabelTesto4() {
	if (ivjLabelTesto4 == null) {
		try {
			ivjLabelTesto4 = new java.awt.Label();
			ivjLabelTesto4.setName("LabelTesto4");
			ivjLabelTesto4.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabelTesto4.setText("  ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelTesto4;
}
/**
 * Return the LabelTesto5 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabelTesto5() {
	if (ivjLabelTesto5 == null) {
		try {
			ivjLabelTesto5 = new java.awt.Label();
			ivjLabelTesto5.setName("LabelTesto5");
			ivjLabelTesto5.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabelTesto5.setText("  ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelTesto5;
}
/**
 * Return the LabelTesto6 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabelTesto6() {
	if (ivjLabelTesto6 == null) {
		try {
			ivjLabelTesto6 = new java.awt.Label();
			ivjLabelTesto6.setName("LabelTesto6");
			ivjLabelTesto6.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabelTesto6.setText("  ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelTesto6;
}
/**
 * Return the LabelTesto7 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabelTesto7() {
	if (ivjLabelTesto7 == null) {
		try {
			ivjLabelTesto7 = new java.awt.Label();
			ivjLabelTesto7.setName("LabelTesto7");
			ivjLabelTesto7.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabelTesto7.setText("  ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelTesto7;
}
/**
 * Return the LogInUser1 property value.
 * @return LogInUser
 */
private LogInUser getLogInUser1() {
	if (ivjLogInUser1 == null) {
		try {
			// Built with a throwaway frame; show uses it only to read getNumeroUser.
			ivjLogInUser1 = new LogInUser(new java.awt.Frame());
			ivjLogInUser1.setName("LogInUser1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLogInUser1;
}
private java.awt.Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(getPanel1GridLayout());
			ivjPanel1.setBackground(new java.awt.Color(221,221,221));
			// getPanel1 is called here while the field is already assigned, so the recursive call
			// returns the same panel instead of creating another.
			getPanel1().add(getLabel21(), getLabel21().getName());
			getPanel1().add(getLabel2(), getLabel2().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
}
/**
 * Return the Panel1GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel1GridLayout() {
	// The local variable shadows the field, so a new layout is returned on each call and the field
	// stays null; the 3x1 grid holds only two labels, leaving the third row empty.
	java.awt.GridLayout ivjPanel1GridLayout = null;
	try {
		/* Create part */
		ivjPanel1GridLayout = new java.awt.GridLayout(3,1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel1GridLayout;
}
/**
 * Return the Panel2 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(getPanel2FlowLayout());
			ivjPanel2.setBackground(java.awt.Color.lightGray);
			// Added left to right and flowed to the right edge: checkbox, Log button, spacer,
			// Dettagli, Chiudi.
			getPanel2().add(getCheckLog(), getCheckLog().getName());
			getPanel2().add(getBLog(), getBLog().getName());
			getPanel2().add(getLabel1(), getLabel1().getName());
			getPanel2().add(getButton21(), getButton21().getName());
			getPanel2().add(getButton2(), getButton2().getName());
			ivjPanel2.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel2;
}
/**
 * Return the Panel2FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel2FlowLayout() {
	java.awt.FlowLayout ivjPanel2FlowLayout = null;
	try {
		/* Create part */
		ivjPanel2FlowLayout = new java.awt.FlowLayout();
		ivjPanel2FlowLayout.setAlignment(FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel2FlowLayout;
}
/**
 * Return the Panel3 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel3() {
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new java.awt.Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(getPanel3FlowLayout());
			getPanel3().add(getImg1(), getImg1().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel3;
}
/**
 * Return the Panel3FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel3FlowLayout() {
	java.awt.FlowLayout ivjPanel3FlowLayout = null;
	try {
		/* Create part */
		ivjPanel3FlowLayout = new java.awt.FlowLayout();
		ivjPanel3FlowLayout.setAlignment(FlowLayout.LEFT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel3FlowLayout;
}
/**
 * Return the Panel4 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel4() {
	if (ivjPanel4 == null) {
		try {
			ivjPanel4 = new java.awt.Panel();
			ivjPanel4.setName("Panel4");
			ivjPanel4.setLayout(new java.awt.BorderLayout());
			ivjPanel4.setBackground(new java.awt.Color(221,221,221));
			// Title labels go at the top, the seven text rows in the middle and the image at the
			// bottom.
			getPanel4().add(getPanel1(), "North");
			getPanel4().add(getPanel7(), "Center");
			getPanel4().add(getPanel3(), "South");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel4;
}
/**
 * Return the Panel7 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel7() {
	if (ivjPanel7 == null) {
		try {
			ivjPanel7 = new java.awt.Panel();
			ivjPanel7.setName("Panel7");
			ivjPanel7.setLayout(getPanel7GridLayout());
			// One grid row per text label, in the order show fills them; LabelTesto7 holds the
			// directory path in bold.
			getPanel7().add(getLabelTesto1(), getLabelTesto1().getName());
			getPanel7().add(getLabelTesto2(), getLabelTesto2().getName());
			getPanel7().add(getLabelTesto3(), getLabelTesto3().getName());
			getPanel7().add(getLabelTesto4(), getLabelTesto4().getName());
			getPanel7().add(getLabelTesto5(), getLabelTesto5().getName());
			getPanel7().add(getLabelTesto6(), getLabelTesto6().getName());
			getPanel7().add(getLabelTesto7(), getLabelTesto7().getName());
			ivjPanel7.setBackground(new java.awt.Color(221,221,221));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel7;
}
/**
 * Return the Panel7GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel7GridLayout() {
	java.awt.GridLayout ivjPanel7GridLayout = null;
	try {
		/* Create part */
		ivjPanel7GridLayout = new java.awt.GridLayout(7,1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel7GridLayout;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}
private void initConnections() {
	// Registers this object as listener for its own window events, the three buttons and the
	// checkbox; the get calls create those components if they do not exist yet.
	this.addWindowListener(this);
	getButton2().addActionListener(this);
	getButton21().addActionListener(this);
	getBLog().addActionListener(this);
	getCheckLog().addItemListener(this);
}
/**
 * Costruisce i componenti del dialog e registra i listener.
 */
private void initialize() {
	setName("DVersioneAppl");
	setLayout(new java.awt.BorderLayout());
	setBackground(java.awt.Color.lightGray);
	// Initial size only; show resizes to 569x400 and then reduces the height through centra.
	setSize(569, 340);
	setTitle("Versione applicazione Entratel");
	add(getPanel2(), "South");
	add(getPanel4(), "Center");
	add(getLabel6(), "North");
	add(getLabel7(), "East");
	add(getLabel71(), "West");
	initConnections();
}
/**
 * Invoked when an item has been selected or deselected.
 * The code written for this method performs the operations
 * that need to occur when an item is selected (or deselected).
 */
public void itemStateChanged(java.awt.event.ItemEvent e) {
	// Reads no state from the event and only checks its source before toggling the log.
	if (e.getSource() == getCheckLog()) 
		connEtoC3(e);
}
/**
 * Avvia il dialog come applicazione autonoma.
 */
public static void main(String[] args) {
	try {
		DVersioneAppl aDVersioneAppl;
		aDVersioneAppl = new DVersioneAppl(new java.awt.Frame());
		// Modal, so setVisible below blocks until the dialog is disposed.
		aDVersioneAppl.setModal(true);
		// chiusura della finestra tramite il WindowCloser, se presente nel classpath
		try {
			// Looks up an optional window-closer class by name; any failure, including its absence
			// from the classpath, is ignored and the dialog still opens.
			Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");				
			Class[] parmTypes = { java.awt.Window.class };
			java.lang.reflect.Constructor aConstructor = aCloserClass.getConstructor(parmTypes);
			Object[] args2 = { aDVersioneAppl };
			aConstructor.newInstance(args2);
		} catch (Throwable exc) {
		}
		aDVersioneAppl.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Collects the version of each module, each in its own try block, so a missing or failing module
 * yields a fixed "not present" line instead of aborting; any Throwable, including a class that
 * cannot be loaded, is caught.
 */
public void selDettagli()
// metodi pubblici	
{
	String Vers0 = "";
	String Vers1 = "";
	String Vers2 = "";
	String Vers3 = "";
	String Vers4;
	String Vers4a;
	
	try
	{
		VersioneV9TJS000 vers0 = new VersioneV9TJS000();
		// substring(12) drops the first twelve characters of each module's version string.
		Vers1 = vers0.getVersione().substring(12); 	
	}
	catch (Throwable e)
	{
		Vers1 =	"SICUREZZA      Modulo non presente";
	}
	
	try
	{
		VersioneV9TJC000 vers1 = new VersioneV9TJC000();
		Vers3 = vers1.getVersione().substring(12);
	
	}
	catch (Throwable e)
	{
		Vers3 =	"CONTROLLO      Modulo non presente";
	}

	try
	{
		VersioneV9TJR000 vers2 = new VersioneV9TJR000();
		Vers2 = vers2.getVersione().substring(12);
	}
	
	catch (Throwable e)
	{
		Vers2 =	"RICEVUTE        Modulo non presente";
	}
	
	try
	{
		VersioneV9TJU000 vers3 = new VersioneV9TJU000();
		Vers4 = vers3.getVersione().substring(12);
	}
	catch (Throwable e)
	{
		Vers4 =	"UTILITY          Modulo non presente";
	}
	
	File pathPassF1 = new File( "V9TJR001.jar" );
	File pathPassF2 = new File( "decoder_old.jar" );
	String Vers4aa = "";
	boolean esiste1 = false, esiste2 = false; 
	// Both archives must exist in the working directory with a non-zero length for the "present"
	// message; one absent or empty file yields "absent".
	if (pathPassF1.exists() && pathPassF1.length() != 0) esiste1 = true;
	if (pathPassF2.exists() && pathPassF2.length() != 0) esiste2 = true;
	
	if (esiste1 && esiste2)
	{
		Vers4a =	("Aggiornamento ricevute 1998 - 2003: moduli presenti");
	}
	else
	{
		Vers4a =	("Aggiornamento ricevute 1998 - 2003: moduli assenti");
	}
	String Vers5="";
	if (OM.getBigUtenti())
	{
		Vers5=("\n    L'applicazione è stata configurata per gestire le grandi utenze.");
	}
	
	// Hides this dialog before the modal viewer opens so the two do not overlap.
	this.dispose();
	
	// Appends to the text built by show; the module order is security, control, receipts, utility,
	// then the archive check.
	stringaTesto = stringaTesto+Vers5+"\n\n    Le versioni dei singoli package sono le seguenti:"+
										"\n\n      - "+Vers1+"\n      - "+Vers3+"\n      - "+Vers2+"\n      - "+Vers4+"\n      - "+Vers4a
										;
	
	this.getFVisual1().setTitle("Visualizza dettagli");
	this.getFVisual1().setTesto(stringaTesto);
	this.getFVisual1().setHelp(getHelp());
	this.getFVisual1().setModal(true);
	// Blocks until the modal viewer closes; param 3 then disposes this dialog, while any other
	// value reopens it through show, which rebuilds stringaTesto from scratch.
	this.getFVisual1().show();
	
	if (this.getFVisual1().getParam() == 3) this.dispose();
	else this.show();	
	
}
public void selLog() 


{
	this.dispose();

	// Points the shared viewer at the log file in the working directory, the same file whose
	// presence controls the Log button's visibility.
	this.getFVisual1().setNomeFile("logerror.txt");
	this.getFVisual1().setTitle("Visualizza log");
	this.getFVisual1().setHelp(getHelp());
	this.getFVisual1().setModal(true);
	this.getFVisual1().show();
	if (this.getFVisual1().getParam() == 3) this.dispose();
	else this.show();	
}
public void setHelp()
{
}
public void setHelp(String pHelp)
{
	// Replaces the help page passed to FVisual by later viewer actions.
	paginaHelp=pHelp;
}
/**
 * Mostra il dialog con versione, ambiente e directory di installazione.
 */
public void show() {
	// Overrides Dialog.show, so every reopening after a viewer action recomputes all labels, the
	// text and the size.
	String Op="";
	stringaTesto="";
	setModal(true);
	
	this.setSize(569,400);
	this.centra(this,60,15);
	// The Log button appears only when logerror.txt exists and is not empty.
	getBLog().setVisible(false);
	File pathPassF = new File( "logerror.txt" );
	if (pathPassF.exists() && pathPassF.length() > 0 ) 
	{
		getBLog().setVisible(true);
		
	}
	String utenti="utente. ";
	int n=0;
	String Vers5="";
	String Vers6="";
	String appo3="";
	
	String miaDir=CurrentDirectory.getRoot(); 
	
	// Label one is the full version string; labels four and five are cleared, and five is refilled
	// only for multi-user setups.
	getLabelTesto1().setText(VersioneApplicazione.getVersione());
	getLabelTesto2().setText("  Run Time Java  ( vers. "+System.getProperty("java.version")+" )");
	getLabelTesto3().setText("  Sistema operativo ( "+System.getProperty("os.name")+"  "+System.getProperty("os.version")+" )");
	getLabelTesto4().setText("");
	String myName=System.getProperty("user.name");
	// The system user name goes only into stringaTesto for the details view and not into any
	// label.
	appo3=("\n    Utente di sistema: "+myName);
	myName="\n    java.runtime.version: "+System.getProperty("java.runtime.version");
	getLabelTesto5().setText("");
	
	// Shows the configured count as getNumeroUser minus one. Example: 3 gives "2 utenti.", 2 gives
	// "1 utente. ", and 1 or less leaves the label empty.
	if (getLogInUser1().getNumeroUser()>1)
	{if (getLogInUser1().getNumeroUser()>2)
		{
			utenti="utenti.";
			
		}
			n=getLogInUser1().getNumeroUser()-1;
			getLabelTesto5().setText("  L' applicazione e' stata impostata per gestire "+n+" "+utenti);
	}
	String n2="";
	
	n2=miaDir;
	// Drops the last character of the root path before a period is appended; an empty root would
	// make substring throw.
	n2=n2.substring(0,n2.length()-1);
	Vers5=Vers5+"  La  directory  di  installazione  dell' applicazione  é  la seguente:";
	Vers6=Vers6+n2+".";
	getLabelTesto6().setText(Vers5);
	getLabelTesto7().setText(Vers6);
	getLabelTesto7().setFont(new java.awt.Font("dialog", 1, 14));
	getLabelTesto7().setAlignment(java.awt.Label.CENTER);
	// Builds the details text from the labels just set, placing the user-name line after the OS
	// line and leaving out label four.
	stringaTesto="\n\n  "+this.getLabelTesto1().getText()+"\n  "+this.getLabelTesto2().getText()+"\n  "+this.getLabelTesto3().getText()+appo3+"\n\n  "+this.getLabelTesto5().getText()+"\n  "+this.getLabelTesto6().getText()+"\n          "+this.getLabelTesto7().getText()+"\n  ";
	 
	 // On these two systems the size is changed again after centra has already positioned the
	 // dialog.
	 if (CostantiGlobali.SistemaOp.equals("MAC")||CostantiGlobali.SistemaOp.equals("AIX"))
	 {
	 this.setSize(565,340);
	 	}
	 
	// Modal, so this call blocks until the dialog is disposed by a button, the window close or a
	// viewer action.
	super.show();
}
public void windowActivated(java.awt.event.WindowEvent e) {
	if (e.getSource() == this) 
		conn1(e);
}
/**
 * Invoked when a window has been closed as the
 *   result of calling dispose on the window.
 */
public void windowClosed(java.awt.event.WindowEvent e) {
}
/**
 * Invoked when the user attempts to close the window
 *   from the window's system menu.  
 */
public void windowClosing(java.awt.event.WindowEvent e) {
	// Only the dialog's own close request is handled; it disposes the dialog through conn0.
	if (e.getSource() == this) 
		conn0(e);
}
/**
 * Invoked when a Window is no longer the active Window.
 */
public void windowDeactivated(java.awt.event.WindowEvent e) {
}
/**
 * Invoked when a window is changed from a minimized
 * to a normal state.
 */
public void windowDeiconified(java.awt.event.WindowEvent e) {
}
/**
 * Invoked when a window is changed from a normal to a
 * minimized state. For many platforms, a minimized window
 * is displayed as the icon specified in the window's
 * iconImage property.
 */
public void windowIconified(java.awt.event.WindowEvent e) {
}
/**
 * Invoked the first time a Window is made visible.
 */
public void windowOpened(java.awt.event.WindowEvent e) {
}
}
