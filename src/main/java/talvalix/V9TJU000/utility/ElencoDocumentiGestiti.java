/*
 * Shows a modal AWT dialog listing the document codes read from codaut.txt under the root's prog
 * folder, each paired with a description taken from the matching line of tipodic.txt. show()
 * re-reads both files every time it runs, fills the list, stores the count in ctr, sets the
 * explanatory labels and then opens the window; the Dettagli button is disabled when that read
 * fails. Dettagli builds a longer text from the same files and shows it in a lazily created
 * FVisual, after which this dialog either stays closed or reopens through show(). Aggiorna closes
 * the list and opens a modal AggiornaVersione, then copies back whether that dialog asked to close
 * the application. Components are built lazily by their getters and wired to this object as their
 * single action and window listener.
 */
package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import talvalix.V9TJG000.generale.VersioneApplicazione;

/**
 * Acts as its own ActionListener and WindowListener, so every button and window event arrives at
 * the handlers below and is dispatched by comparing the event source with the lazily created
 * components.
 */
public class ElencoDocumentiGestiti extends Dialog implements ActionListener, WindowListener {
	/**
	 * Used to build every file path in this class, e.g. root + "prog" + FS + "codaut.txt".
	 */
	static private String FS = File.separator; // Separatore di cartelle in base al particolare SO di installazione (\ o /)
	private Button ivjButton2 = null;
	private Label ivjLabel2 = null;
	private Label ivjLabel21 = null;
	private Label ivjLabel6 = null;
	private Label ivjLabel7 = null;
	private Label ivjLabel71 = null;
	private Panel ivjPanel1 = null;
	private GridLayout ivjPanel1GridLayout = null;
	private Panel ivjPanel2 = null;
	private Panel ivjPanel4 = null;
	private Button ivjButton21 = null;
	private FlowLayout ivjPanel2FlowLayout = null;
	private FVisual ivjFVisual1 = null;
	/**
	 * Holds the details text assembled by selDettagli; it is reset to the heading at the start of
	 * each call, so text from earlier runs does not accumulate.
	 */
	private String stringaTesto = "";
	/**
	 * Default help page path, returned by getHelp and replaceable through setHelp; help() opens
	 * its own fixed path and does not read this field.
	 */
	private String paginaHelp =System.getProperty("user.dir")+FS+"help"+FS+"14.5.1";
	private OptionManager optionManager=new OptionManager();
	private Button ivjButton211 = null;
	private Label ivjLabel3 = null;
	private Label ivjLabel31 = null;
	private Label ivjLabel32 = null;
	private Label ivjLabel4 = null;
	private List ivjList1 = null;
	private AggiornaVersione ivjAggiornaVersione1 = null;
	private Label ivjLabel321 = null;
	/**
	 * Number of lines read from codaut.txt by the last leggiFileConfig run; show() prints it and
	 * selDettagli reuses it for its closing count, so selDettagli reports the value from the most
	 * recent show().
	 */
	private int ctr=0;
	private Label ivjLabel5 = null;
	/**
	 * Set only in connEtoM1, after AggiornaVersione returns; callers read it through
	 * getChiusuraApplicazione.
	 */
	private boolean chiusuraApplicazione = false;
	private Button ivjBHelp = null;
	private Label ivjLabel12 = null;
/**
 * ElencoDocumentiGestiti constructor.
 */
public ElencoDocumentiGestiti(Frame parent) {
	// Only this constructor runs initialize(), which adds the components to the layout and
	// registers the listeners; the other constructors leave the dialog without them.
	super(parent);
	initialize();
}
/**
 * ElencoDocumentiGestiti constructor.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public ElencoDocumentiGestiti(Frame owner, String title) {
	super(owner, title);
}
/**
 * ElencoDocumentiGestiti constructor.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public ElencoDocumentiGestiti(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
}
/**
 * ElencoDocumentiGestiti constructor.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public ElencoDocumentiGestiti(Frame owner, boolean modal) {
	super(owner, modal);
}
/**
 * Invoked when an action occurs.
 */
public void actionPerformed(ActionEvent e) {
	// The checks are separate ifs rather than an else chain, but each event has a single source,
	// so at most one branch runs: Chiudi closes, Dettagli shows details, Aggiorna starts the
	// update and "?" opens help.
	if (e.getSource() == getButton2()) {
		conn2(e);
	} if (e.getSource() == getButton21()) {
		connEtoC1(e);
	} if (e.getSource() == getButton211()) {
		connEtoM1(e);
	} if (e.getSource() == getBHelp()) {
		connEtoC2(e);
	}
}
/**
 * Riduce l'altezza del componente e lo centra sullo schermo con lo scostamento indicato.
 */
private void centra(java.awt.Component componente,int st,int sc) {
	// ottengo le dimensioni dello schermo
    java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
    // ottengo le dimensioni della finestra
    java.awt.Dimension frameSize = componente.getSize();
	// Shrinks the height before centring: with tipoBrowser 1 a 400-pixel height becomes
	// (int)(400*0.85)=340; otherwise it is reduced by the fraction held in
	// CostantiGlobali.riduzione.
	if (CostantiGlobali.tipoBrowser==1 ) {
    	frameSize.height=(int)(frameSize.height * 0.85);
	} else {
    	frameSize.height=(int)(frameSize.height * (1-CostantiGlobali.riduzione));
	}
    componente.setSize(frameSize.width,frameSize.height);
    // posiziono la finestra al centro dello schermo
    componente.setLocation(((screenSize.width - frameSize.width) / 2)+st, ((screenSize.height - frameSize.height) / 2)+sc);
}
private void conn0(java.awt.event.WindowEvent arg1) {
	try {
		// Closing only disposes the window; the components stay in their fields, so a later show()
		// reuses them.
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn1(java.awt.event.WindowEvent arg1) {
	try {
		// Each time the dialog becomes active, focus moves to the Chiudi button.
		this.getButton2().requestFocus();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn2(java.awt.event.ActionEvent arg1) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC1(java.awt.event.ActionEvent arg1) {
	try {
		// selDettagli disposes this dialog itself before showing the details window.
		selDettagli();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
		help();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Chiude l'elenco e avvia l'aggiornamento dei documenti gestiti.
 */
private void connEtoM1(java.awt.event.ActionEvent arg1) {
	try {
		// The update type is set before show(), since show() on the modal update dialog blocks
		// until that dialog is closed.
		getAggiornaVersione1().setTipoAggiornamento("F");
		// The list is closed first, so only the update dialog is on screen while it runs.
		dispose();
		this.getAggiornaVersione1().show();
		// Reset before reading, so the flag reflects only the latest update and stays false when
		// AggiornaVersione reports no closing.
		chiusuraApplicazione=false;
		if (this.getAggiornaVersione1().getChiusuraApplicazione()) chiusuraApplicazione=true;
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the AggiornaVersione1 property value.
 * @return talvalix.V9TJU000.utility.AggiornaVersione
 */
private AggiornaVersione getAggiornaVersione1() {
	if (ivjAggiornaVersione1 == null) {
		try {
			ivjAggiornaVersione1 = new talvalix.V9TJU000.utility.AggiornaVersione(new Frame());
			ivjAggiornaVersione1.setName("AggiornaVersione1");
			// Replaces the instance built just above; the one kept is owned by this dialog's
			// parent, cast to Frame, and is reused on every later Aggiorna press.
			ivjAggiornaVersione1 = new talvalix.V9TJU000.utility.AggiornaVersione((Frame) getParent());
			ivjAggiornaVersione1.setName("AggiornaVersione1");
			ivjAggiornaVersione1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAggiornaVersione1;
}
/**
 * Return the BHelp property value.
 * @return java.awt.Button
 */
private java.awt.Button getBHelp() {
	if (ivjBHelp == null) {
		try {
			ivjBHelp = new java.awt.Button();
			ivjBHelp.setName("BHelp");
			ivjBHelp.setFont(new Font("dialog",Font.PLAIN,20));
			ivjBHelp.setEnabled(true);
			ivjBHelp.setLabel("?");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBHelp;
}
/**
 * Return the Button2 property value.
 * @return java.awt.Button
 */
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
 * Return the Button211 property value.
 * @return java.awt.Button
 */
private java.awt.Button getButton211() {
	if (ivjButton211 == null) {
		try {
			ivjButton211 = new java.awt.Button();
			ivjButton211.setName("Button211");
			ivjButton211.setLabel("Aggiorna");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton211;
}
/**
 * Indica se l'aggiornamento ha richiesto la chiusura dell'applicazione.
 * @return boolean chiusuraApplicazione
 */
public boolean getChiusuraApplicazione() {
    // Only an Aggiorna press can set this; until then it returns false.
    return chiusuraApplicazione;
}
/**
 * Return the FVisual1 property value.
 * @return talvalix.V9TJU000.utility.FVisual
 */
private FVisual getFVisual1() {
	if (ivjFVisual1 == null) {
		try {
			ivjFVisual1 = new FVisual(new Frame());
			ivjFVisual1.setName("FVisual1");
			// As with the update dialog, the window kept is owned by the parent Frame and is
			// modal, so show() in selDettagli blocks until it is closed.
			ivjFVisual1 = new FVisual((Frame) getParent());
			ivjFVisual1.setName("FVisual1");
			ivjFVisual1.setModal(true);
			Dimension sz = Toolkit.getDefaultToolkit().getScreenSize();
			// Sized from the screen: on 1920x1080 the viewer becomes 1820x880 before FVisual's own
			// centra is called with offsets 30 and 10.
			int w = sz.width - 100;
			int h = sz.height - 200;
			ivjFVisual1.setSize(w, h);
			ivjFVisual1.centra(ivjFVisual1,30,10);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFVisual1;
}
/**
 * @return la pagina di help
 */
public String getHelp() {
        return paginaHelp;
}
/**
 * Return the Label12 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel12() {
	if (ivjLabel12 == null) {
		try {
			ivjLabel12 = new java.awt.Label();
			ivjLabel12.setName("Label12");
			ivjLabel12.setText("   ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel12;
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
			ivjLabel2.setFont(new Font("dialog",Font.PLAIN,14));
			ivjLabel2.setAlignment(Label.LEFT);
			ivjLabel2.setText("");
			ivjLabel2.setBackground(Color.lightGray);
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
			ivjLabel21.setFont(new Font("dialog",Font.BOLD,16));
			ivjLabel21.setAlignment(Label.CENTER);
			ivjLabel21.setText("Elenco documenti gestiti");
			ivjLabel21.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel21;
}
/**
 * Return the Label3 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new java.awt.Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setText("  ");
			ivjLabel3.setBackground(Color.lightGray);
			ivjLabel3.setFont(new Font("dialog",Font.PLAIN,14));
			ivjLabel3.setAlignment(Label.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}
/**
 * Return the Label31 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel31() {
	if (ivjLabel31 == null) {
		try {
			ivjLabel31 = new java.awt.Label();
			ivjLabel31.setName("Label31");
			ivjLabel31.setText("  ");
			ivjLabel31.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel31;
}
/**
 * Return the Label32 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel32() {
	if (ivjLabel32 == null) {
		try {
			ivjLabel32 = new java.awt.Label();
			ivjLabel32.setName("Label32");
			ivjLabel32.setText("  ");
			ivjLabel32.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel32;
}
/**
 * Return the Label321 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel321() {
	if (ivjLabel321 == null) {
		try {
			ivjLabel321 = new java.awt.Label();
			ivjLabel321.setName("Label321");
			ivjLabel321.setText("  ");
			ivjLabel321.setBackground(Color.lightGray);
			ivjLabel321.setFont(new Font("dialog",Font.BOLD,10));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel321;
}
/**
 * Return the Label4 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel4() {
	if (ivjLabel4 == null) {
		try {
			ivjLabel4 = new java.awt.Label();
			ivjLabel4.setName("Label4");
			ivjLabel4.setFont(new Font("dialog",Font.PLAIN,14));
			ivjLabel4.setAlignment(Label.LEFT);
			ivjLabel4.setText("");
			ivjLabel4.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel4;
}
/**
 * Return the Label5 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel5() {
	if (ivjLabel5 == null) {
		try {
			ivjLabel5 = new java.awt.Label();
			ivjLabel5.setName("Label5");
			ivjLabel5.setFont(new Font("dialog",Font.PLAIN,14));
			ivjLabel5.setAlignment(Label.LEFT);
			ivjLabel5.setText("");
			ivjLabel5.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel5;
}
/**
 * Return the Label6 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel6() {
	if (ivjLabel6 == null) {
		try {
			ivjLabel6 = new java.awt.Label();
			ivjLabel6.setName("Label6");
			ivjLabel6.setText("   ");
			ivjLabel6.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel6;
}
/**
 * Return the Label7 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel7() {
	if (ivjLabel7 == null) {
		try {
			ivjLabel7 = new java.awt.Label();
			ivjLabel7.setName("Label7");
			ivjLabel7.setText("   ");
			ivjLabel7.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel7;
}
/**
 * Return the Label71 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel71() {
	if (ivjLabel71 == null) {
		try {
			ivjLabel71 = new java.awt.Label();
			ivjLabel71.setName("Label71");
			ivjLabel71.setText("   ");
			ivjLabel71.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel71;
}
/**
 * Return the List1 property value.
 * @return java.awt.List
 */
private java.awt.List getList1() {
	if (ivjList1 == null) {
		try {
			ivjList1 = new java.awt.List();
			ivjList1.setName("List1");
			ivjList1.setFont(new Font("monospaced",Font.PLAIN,14));
			ivjList1.setBackground(Color.white);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjList1;
}
/**
 * Return the Panel1 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			// A 5-row, 1-column grid puts one label per row: the title, then the four lines of
			// text that show() fills in.
			ivjPanel1.setLayout(getPanel1GridLayout());
			ivjPanel1.setBackground(new Color(221,221,221));
			getPanel1().add(getLabel21(), getLabel21().getName());
			getPanel1().add(getLabel2(), getLabel2().getName());
			getPanel1().add(getLabel3(), getLabel3().getName());
			getPanel1().add(getLabel4(), getLabel4().getName());
			getPanel1().add(getLabel5(), getLabel5().getName());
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
	// Returns a fresh layout on each call; getPanel1 calls it once, when it first builds the
	// panel.
	java.awt.GridLayout ivjPanel1GridLayout = null;
	try {
		/* Create part */
		ivjPanel1GridLayout = new java.awt.GridLayout(5,1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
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
			ivjPanel2.setBackground(Color.lightGray);
			// Buttons are added in display order: "?", a blank spacer label, Dettagli, Aggiorna,
			// Chiudi.
			getPanel2().add(getBHelp(), getBHelp().getName());
			getPanel2().add(getLabel12(), getLabel12().getName());
			getPanel2().add(getButton21(), getButton21().getName());
			getPanel2().add(getButton211(), getButton211().getName());
			getPanel2().add(getButton2(), getButton2().getName());
		ivjPanel2.setBackground(Color.lightGray);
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
		// Right alignment keeps the whole button row against the right edge of the dialog.
		ivjPanel2FlowLayout.setAlignment(FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel2FlowLayout;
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
			ivjPanel4.setBackground(new Color(221,221,221));
			// Panel1 with the text goes on top, the document list fills the centre, two blank
			// labels pad the sides and Label321 at the bottom carries the document count set by
			// show().
			getPanel4().add(getPanel1(), java.awt.BorderLayout.NORTH);
			getPanel4().add(getList1(), java.awt.BorderLayout.CENTER);
			getPanel4().add(getLabel31(), java.awt.BorderLayout.EAST);
			getPanel4().add(getLabel32(), java.awt.BorderLayout.WEST);
			getPanel4().add(getLabel321(), java.awt.BorderLayout.SOUTH);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel4;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}
private void help() {
        // Opens the fixed path user.dir/help/14.5.1 rather than the paginaHelp field.
        Help.visualizza(System.getProperty("user.dir")+FS+"help"+FS+"14.5.1");
}
/**
 * Initializes connections
 */
private void initConnections() {
	// Every handler is this same object; the getters return the components already placed by
	// initialize(), so the listeners attach to the visible buttons.
	this.addWindowListener(this);
	getButton2().addActionListener(this);
	getButton21().addActionListener(this);
	getButton211().addActionListener(this);
	getBHelp().addActionListener(this);
}
/**
 * Initialize the class.
 */
private void initialize() {
		setName("ElencoDocumentiGestiti");
		// Buttons go south, blank labels act as margins north, east and west, and Panel4 with the
		// text and list takes the centre; show() later replaces the size set here.
		setLayout(new java.awt.BorderLayout());
		setBackground(Color.lightGray);
		setSize(569, 340);
		setModal(true);
		setTitle("Aggiorna - Documenti gestiti");
		add(getPanel2(), "South");
		add(getLabel6(), "North");
		add(getLabel7(), "East");
		add(getLabel71(), "West");
		add(getPanel4(), "Center");
		initConnections();
}
/**
 * Carica nella lista i documenti elencati in codaut.txt.
 * @return 0 se l'elenco e' stato letto, -1 altrimenti
 */
private int leggiFileConfig() {
	String riga = "";
	// rc starts at -1 and becomes 0 only after all of codaut.txt has been read, so a missing file,
	// an empty file or any exception leaves it at -1 and show() disables Dettagli.
	int rc = -1;
	
	String dataPubblicazione = "";
	String nomeFile = CurrentDirectory.getRoot()+"prog"+FS+"codaut.txt";
	String nomeFile2 = CurrentDirectory.getRoot()+"prog"+FS+"tipodic.txt";
	File f1 = new File(nomeFile);
    File f2 = new File(nomeFile2);
    // Reset so the count covers only this read; show() calls this method on every opening.
    ctr=0;
	// Both files must exist; if either is missing, the list gets only the placeholder and ctr
	// stays 0.
	if ((!f1.exists()) || (!f2.exists())) {
		getList1().add("Nessun documento gestito");
	} else {
		try {
			BufferedReader in = null;
			in = new BufferedReader(new FileReader(nomeFile));
			riga = in.readLine();
			if (riga==null) {
				getList1().add("Nessun documento gestito");
			} else {			
				String pagInizio = "";
				String pagFine = "";
				// Cleared only here, on the path where codaut.txt has at least one line.
				getList1().removeAll();
				while (riga != null) {
					// The first five characters of each codaut.txt line, trimmed, form the code; a
					// line shorter than five characters throws, the empty catch below takes it,
					// and the read stops with rc still -1 and the lines read so far left in the
					// list.
					String cfg = leggiFileConfig2(riga.substring(0,5).trim());
					String codice = "";
					if (!cfg.equals("Descrizione assente")) {
						// Uses characters 15 to 69 of the tipodic.txt line as the description;
						// e.g. code "AB123" with a matching line gives "AB123 - " followed by
						// those 55 characters. A tipodic.txt line shorter than 70 characters
						// throws and ends the read as above.
						codice = new StringBuffer().append(riga.substring(0,5).trim()).append(" - ").append(cfg.substring(15,70)).toString();
					} else {
						codice = riga.substring(0,5).trim();
						// ARCA0 gets a built-in description when tipodic.txt has none for it;
						// every other unmatched code is listed followed by " - Descrizione
						// assente".
						if (codice.equals("ARCA0")) {
							cfg = "Richiesta di dati per la riscossione coattiva";
						}
						codice = new StringBuffer().append(riga.substring(0,5).trim()).append(" - ").append(cfg).toString();
					}
					getList1().add(codice);
					riga = in.readLine();
					// ctr counts every listed line, whether or not a description was found.
					ctr++;
				}
				rc = 0;
				in.close();
			}
				
		} catch (Throwable e) {}
	}								
	return rc;		
}
/**
 * Restituisce l'ultima riga di tipodic.txt che inizia con il codice indicato.
 */
private String leggiFileConfig2(String codice) {
	String riga = "";
	String stringa = "";
	
	// Reads the whole file on every call, so each code costs one full pass over tipodic.txt.
	String nomeFile = CurrentDirectory.getRoot()+"prog"+FS+"tipodic.txt";
	try {
		BufferedReader in = null;
		in = new BufferedReader(new FileReader(nomeFile));
		riga = in.readLine();
		// The sentinel is set only after the file opens; if opening fails the method returns an
		// empty string, which callers treat as a found description, and their substring call then
		// throws inside their own catch.
		stringa = "Descrizione assente";
		
		if (riga==null) {
			} else {			
				while (riga != null) {
					// Prefix match with no break: the last line that starts with the code wins,
					// and a shorter code also matches lines whose longer code begins with it; e.g.
					// "AB1" matches a line starting "AB123".
					if (riga.startsWith(codice)) {
						stringa = riga;
					}
					riga = in.readLine();
				}	
				in.close();
			}
				
		} catch (Throwable e) {}
	return stringa;		
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		/* Create the Dialog */
		DVersioneAppl aDElencoDocumentiGestiti = new DVersioneAppl(new Frame());
		aDElencoDocumentiGestiti.setModal(true); 
		// Registra il gestore di chiusura dell'ambiente VisualAge, se presente
		try {
			// The helper class is looked up by reflection; if it is absent, the exception is
			// ignored and the dialog still opens.
			Class removeClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class [] args2 = new Class[1];
			args2[0] = java.awt.Window.class; 
			Class [] params = args2; 
			Object [] ctorArgs = {aDElencoDocumentiGestiti};
			java.lang.reflect.Constructor c = removeClass.getConstructor(params); 
			c.newInstance(ctorArgs);
		} catch (Throwable e) {} 
		
		aDElencoDocumentiGestiti.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Mostra i dettagli dei documenti gestiti.
 */
public void selDettagli() {
	String riga = "";
	
	String dataPubblicazione = "";
	String nomeFile = CurrentDirectory.getRoot()+"prog"+FS+"codaut.txt";
	try {
		BufferedReader in = null;
		in = new BufferedReader(new FileReader(nomeFile));
		riga = in.readLine();
		// The heading includes the application version number taken from VersioneApplicazione.
		String intestazione = "\n La versione corrente di Entratel (" + VersioneApplicazione.getNumVersione() + ") gestisce i seguenti documenti: ";
		String cfg_stringa2 = "";
		String cfg_stringa3 = "";
		String ctrl = "";
		String cd = "\n\n Codice fornitura : ";
		String desc = "\n Descrizione      : ";
		String nan = "";
		int intTmp = 0;
		stringaTesto = intestazione;


		while (riga != null) {
			boolean cfg_esiste = false;
			String annu = "";
			String ctrlTxt = "";
			String documento;
			String ricevuta;
			// Leggo la descrizione dal file dei tipi di documento
			String cfg = leggiFileConfig2(riga.substring(0,5).trim());
			// Se la descrizione esiste prevedo di concatenarla al documento
			if (!cfg.equals("Descrizione assente")) {
				// Uses the same column layout as the list: the code comes from characters 0-4 of
				// codaut.txt, the description from 15-69 of tipodic.txt and the control flag from
				// character 70, so a matching line needs at least 71 characters.
				documento = cd + riga.substring(0,5).trim() + desc + cfg.substring(15,70);
				ctrl = cfg.substring(70,71);
				ricevuta = "\n La ricevuta viene gestita dall'applicazione Entratel. ";
				cfg_esiste = true;
			} else {
				ricevuta = "\n La ricevuta viene gestita da un'applicazione diversa da Entratel. ";
				documento = cd + riga.substring(0,5).trim() + "\n Descrizione      : assente";
				// As in leggiFileConfig, ARCA0 gets a fixed description when tipodic.txt has none.
				if (riga.substring(0,5).trim().equals("ARCA0")) {
					documento = cd + riga.substring(0,5).trim() + "\n Descrizione      : Richiesta di dati per la riscossione coattiva";
				}
			}											
			// Control and cancellation lines are added only for codes that have a tipodic.txt
			// entry; otherwise ctrlTxt and annu stay empty.
			if (cfg_esiste) {
				// Character 13 is the cancellation flag: any non-space character marks the
				// document as cancellable online.
				if (!cfg.substring(13,14).equals(" ")) {
					annu = "\n Il documento puo' essere annullato per via telematica.";
				}
				// Character 70 maps "0" to a control package, "2" to a mandatory one, and any
				// other character, including a space, to none.
				if (ctrl.equals("0")) {
					ctrlTxt = "\n Il documento prevede un pacchetto di controllo.";
				} else if (ctrl.equals("2")) {
					ctrlTxt = "\n Il documento prevede un pacchetto di controllo. Il controllo e' obbligatorio.";
				} else {
					ctrlTxt = "\n Il documento non prevede un pacchetto di controllo.";
				}
			}
			// Each document appends its code, description, control text, cancellation text and
			// receipt line, in that order.
			stringaTesto = stringaTesto+documento+ctrlTxt+annu+ricevuta;
			riga = in.readLine();
		}
		// ctr comes from the last leggiFileConfig run in show(), not from this loop, so it matches
		// the count shown in the list.
		stringaTesto = stringaTesto + "\n\n Sono stati individuati " + ctr + " documenti.";
		in.close();	
	} catch (Throwable e) {}
	
	// Runs after the try, so the viewer opens even if reading failed, showing whatever text was
	// built up to that point.
	dispose();
	getFVisual1().setTitle("Visualizza dettagli");
	getFVisual1().setTesto(stringaTesto);
	getFVisual1().setHelp(System.getProperty("user.dir")+FS+"help"+FS+"14.5.1");
	getFVisual1().setModal(true);
	// Blocks because the viewer is modal; getParam()==3 keeps this dialog closed, while any other
	// value reopens it through the overridden show(), which re-reads the files.
	getFVisual1().show();
	if ( getFVisual1().getParam()==3) {
		dispose();
	} else {
		show();
	}
}
public void setHelp() {
}
/**
 * @param help pagina di help
 */
public void setHelp(String help) {
        paginaHelp=help;
}
/**
 * Mostra la finestra con l'elenco aggiornato dei documenti gestiti.
 */
public void show() {
// Every call re-centres the window and reloads the list, so reopening after Dettagli shows the
// current contents of the files.
setModal(true); 
	setSize(569,400);
	// The 400-pixel height is reduced by centra, e.g. to 340 when tipoBrowser is 1.
	centra(this,60,15);
	// Enabled first, so a successful read after an earlier failure makes Dettagli usable again.
	getButton21().setEnabled(true);
	int rc=leggiFileConfig();
	if (rc==-1) getButton21().setEnabled(false);
	getLabel2().setText("    La versione corrente di Entratel (" + VersioneApplicazione.getNumVersione() + ") gestisce solo i documenti riportati");
	getLabel3().setText("    nell'elenco. Per gestire nuovi documenti premere \"Aggiorna\", altrimenti ");
	getLabel4().setText("    premere \"Chiudi\". ");
	getLabel5().setText("    Per ulteriori informazioni sui documenti premere \"Dettagli\". ");
	// ctr here is the value leggiFileConfig has just set.
	getLabel321().setText("      Sono stati trovati "+ctr+" documenti.");
	if (	CostantiGlobali.SistemaOp.equals("MAC")  ||
			 CostantiGlobali.SistemaOp.equals("AIX")) {
		// Applied after centring, so on these systems the position still comes from the 569-wide,
		// reduced-height size.
		setSize(565,340);
	}
	// Because the dialog is modal, super.show() blocks here until it is closed.
	super.show(); 
}
/**
 * Invoked when the WindowActive event occurs.
 */
public void windowActivated(java.awt.event.WindowEvent e) {
	// The source check limits the reaction to this dialog's own activation events.
	if (e.getSource() == this) {
		conn1(e);
	}
}
/**
 * Invoked when the WindowClosed event occurs.
 */
public void windowClosed(java.awt.event.WindowEvent e) {
}
/**
 * Invoked when the WindowClosing event occurs.
 */
public void windowClosing(java.awt.event.WindowEvent e) {
	if (e.getSource() == this) {
		conn0(e);
	}
}
/**
 * Invoked when the WindowDeactivated event occurs.
 */
public void windowDeactivated(java.awt.event.WindowEvent e) {
}
/**
 * Invoked when the WindowDeiconified event occurs.
 */
public void windowDeiconified(java.awt.event.WindowEvent e) {
}
/**
 * Invoked when the WindowIconified event occurs.
 */
public void windowIconified(java.awt.event.WindowEvent e) {
}
/**
 * Invoked the first time a window is made visible.
 */
public void windowOpened(java.awt.event.WindowEvent e) {
}
}
