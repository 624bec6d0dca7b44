/*
 * Defines a modal AWT dialog that lets the user pick which receipts from a receipts file to view
 * or print, and passes that choice on to the follow-on dialogs. show() first reads the file's
 * first record through leggiPrimoRecord, which counts accepted and rejected documents by invoking
 * a class found at run time, fills the summary labels and enables only the options the file
 * supports. The Visualizza and Stampa buttons set tipoOp to 1 or 2, then call controlloSelezione.
 * That method either opens one of three modal dialogs (file receipt, declarations list, print-all)
 * or stores the single-receipt filters in fields read back through the getters. nomeFile must be
 * set before show(), and tipoOp must be set before controlloSelezione, because both read them.
 */
package talvalix.V9TJG000.generale;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Vector;

import talvalix.V9TJR000.ricevute.SeqElencoDichiarazioni;
import talvalix.V9TJR000.ricevute.SeqElencoRicevute1;
import talvalix.V9TJR000.ricevute.SeqRicevuta;
import talvalix.V9TJR000.ricevute.SeqStampaTutto;
import talvalix.V9TJU000.utility.CercaClasse;
import talvalix.V9TJU000.utility.ClassRunner;
import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.DAttenzione1;
import talvalix.V9TJU000.utility.DElaborazioneInCorso;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.Help;
import talvalix.V9TJU000.utility.LocalClassLoader;
import talvalix.V9TJU000.utility.Schermo1;
import talvalix.V9TJU000.utility.ValidaLunghezza;

/**
 * Acts as the listener for its own buttons, checkboxes and window. It is Runnable so that
 * setElaborazioneInCorso can run elabora on a separate thread while a modal progress dialog is
 * shown.
 */
public class GenFiltroRicevute extends Dialog implements ActionListener, ItemListener, WindowListener, Runnable {
	/**
	 * Upper bound of the protocol range, written by setAProg only after controllaProgr has
	 * accepted both fields; a rejected entry leaves the previous value in place.
	 */
	private long aProgressivo = 0;
	private String codiceFiscale = "";
	/**
	 * Lower bound of the protocol range, set together with aProgressivo and under the same checks.
	 */
	private long daProgressivo = 0;
	/**
	 * A relative path, so it resolves against the process working directory; show() and
	 * delFileFiltrato delete it and ignore the result.
	 */
	private String fileFiltrato = "ricfilt";
	/**
	 * Last path component of nomeFile, computed in show() and used in window titles and error
	 * messages.
	 */
	private String FileName = "";
	private static String FS = File.separator;
	private Button ivjBHelp = null;
	private Checkbox ivjCheckbox1 = null;
	private Checkbox ivjCheckbox2 = null;
	private CheckboxGroup ivjCheckboxGroup1 = null;
	private DElaborazioneInCorso ivjDElaborazioneInCorso1 = null;
	private DErrore ivjDErrore11 = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel123 = null;
	private Label ivjLabel2 = null;
	private Label ivjLabel22 = null;
	private Label ivjLabel3 = null;
	private Panel ivjPanel1011 = null;
	private FlowLayout ivjPanel1011FlowLayout = null;
	private Panel ivjPanel11 = null;
	private GridLayout ivjPanel11GridLayout = null;
	private Panel ivjPanel3 = null;
	private Panel ivjPanel3111 = null;
	private SeqRicevuta ivjSeqRicevuta1 = null;
	private TextField ivjTextField1 = null;
	private TextField ivjTextField2 = null;
	/**
	 * Full path of the receipts file; show() derives FileName from it and leggiPrimoRecord opens
	 * it, so it must be set through setNomeFile first.
	 */
	private String nomeFile = "";
	/**
	 * Descrizione del campo <code>tipoOp</code>. 1=visualizza, 2=stampa.
	 */
	private int tipoOp = 0;
	/**
	 * 1 = Selezionata la richiesta di elenco ricevute singole
	 * 2 = Selezionata la richiesta di elenco ricevute su un intervallo di protocolli
	 * 3 = Selezionata la richiesta di elenco ricevute su un CF inserito
	 */
	private int tipoSelezione = 0;
	/**
	 * controlloSelezione sets this to RI1 when only "acquisiti" is ticked, RI2 when only
	 * "scartati" is ticked, and RI when both or neither are ticked.
	 */
	private String tipoDocumento = "RI"; // default
	/**
	 * Match count supplied from outside through setNumberElement; getMessageError treats zero as
	 * "nothing found" for range and tax-code searches.
	 */
	private int trovato = 0;
	/**
	 * Assigned only in initialize(), so it stays null for instances built with the three
	 * constructors that skip initialize().
	 */
	private Schermo1 parent = null;
	private String funzioneSelezionata = "";
	/**
	 * Relative path of the help page passed to Help.visualizza by help().
	 */
	private String fieldHelp = "help" + FS + "11.2";
	/**
	 * Static, so setRitorno on one instance changes the value that ritorno() tests in every
	 * instance.
	 */
	private static int puntoDiEntrata = 0;
	private Vector vOpzioni = null;
	private Button ivjBChiudi = null;
	private Button ivjBReset = null;
	private Button ivjBStampa = null;
	private Button ivjBVisualizza = null;
	private Checkbox ivjCheckbox3 = null;
	private Panel ivjPanel1 = null;
	private Checkbox ivjCheckbox4 = null;
	private Checkbox ivjCheckbox5 = null;
	private Checkbox ivjCheckbox6 = null;
	private Label ivjLabel1221 = null;
	private Label ivjLabel12211 = null;
	private Panel ivjPanel5111 = null;
	private TextField ivjTextField12 = null;
	private Label ivjLabel5 = null;
	private Label ivjLabel41 = null;
	private Label ivjLabel412 = null;
	private SeqElencoDichiarazioni ivjSeqElencoDichiarazioni1 = null;
	private SeqElencoRicevute1 ivjSeqElencoRicevute11 = null;
	private SeqStampaTutto ivjSeqStampaTutto1 = null;
	/**
	 * Five characters at offsets 27..31 of the first record; getDocCounter may append "_TXTLIB",
	 * and leggiPrimoRecord sets it back to the plain five characters at the end.
	 */
	private String codFornituraEsteso = "";
	private String codFornitura = "";
	private Label ivjLabelA = null;
	private Label ivjLabelB = null;
	private Label ivjLabelC = null;
	private Button ivjBAnnulla = null;
	private DAttenzione1 ivjDAttenzione11 = null;
	/**
	 * Single character at offset 60 of the first record; controlloSelezione compares it with "F".
	 */
	private String tipoFornitore = "";
	private Panel ivjPanel4 = null;
	private Panel ivjPanel6 = null;
	private Label ivjLabel1111 = null;
	private Label ivjLabel11111 = null;
	private Checkbox ivjCheckbox41 = null;
	private Checkbox ivjCheckbox51 = null;
	private Label ivjLabel51 = null;
	private Panel ivjPanel7 = null;
	private Panel ivjPanel71 = null;
	private FlowLayout ivjPanel71FlowLayout = null;
	private FlowLayout ivjPanel7FlowLayout = null;
	private Panel ivjPanel2 = null;
	private Panel ivjPanel5 = null;
	private Checkbox ivjCheckbox42 = null;
	private Label ivjLabel52 = null;
	private FlowLayout ivjPanel2FlowLayout = null;
	private Panel ivjPanel8 = null;
/**
 * The only constructor that calls initialize(), so it is the only one that builds the components
 * and registers the listeners.
 */
public GenFiltroRicevute(Frame newIvjParent) {
	super(newIvjParent);
	initialize();
}
/**
 * These three constructors only pass their arguments to Dialog; the lazy getters still build
 * components on demand, but no layout is added and no listener is registered.
 */
public GenFiltroRicevute(Frame parent, String title) {
	super(parent, title);
}
public GenFiltroRicevute(Frame parent, String title, boolean modal) {
	super(parent, title, modal);
}
public GenFiltroRicevute(Frame parent, boolean modal) {
	super(parent, modal);
}
/**
 * Abilita o disabilita i bottoni della finestra.
 */
public void abilitaBottoni(boolean appo) {
	// Switches all six buttons together, so no button keeps its own enabled state across a call;
	// getMessageError re-enables them after reporting an empty result.
	if (appo) {
		getBChiudi().setEnabled(true);
		getBAnnulla().setEnabled(true);
		getBVisualizza().setEnabled(true);
		getBStampa().setEnabled(true);
		getBReset().setEnabled(true);
		getBHelp().setEnabled(true);
	}else {
		getBChiudi().setEnabled(false);
		getBAnnulla().setEnabled(false);
		getBVisualizza().setEnabled(false);
		getBStampa().setEnabled(false);
		getBReset().setEnabled(false);
		getBHelp().setEnabled(false);
	}
}
/**
 * Each test is independent, so one event can run several handlers in source order. Visualizza sets
 * tipoOp to 1 before controlloSelezione runs, and Stampa sets it to 2 the same way;
 * controlloSelezione reads tipoOp, so this order matters. Annulla disposes the dialog and then
 * calls ritorno.
 */
public void actionPerformed(ActionEvent event) {
	if (event.getSource() == getBHelp()) 
		conn3(event);
	if (event.getSource() == getBVisualizza()) 
		connEtoC3(event);
	if (event.getSource() == getBAnnulla()) 
		conn2(event);
	if (event.getSource() == getBAnnulla()) 
		connEtoC1(event);
	if (event.getSource() == getBReset()) 
		connEtoC2(event);
	if (event.getSource() == getBStampa()) 
		connEtoC4(event);
	if (event.getSource() == getBVisualizza()) 
		connEtoC5(event);
	if (event.getSource() == getBStampa()) 
		connEtoC6(event);
	if (event.getSource() == getBChiudi()) 
		connEtoM1(event);
}
/**
 * Metodo per centrare la finestra all'apertura
 */
private void centra(Component x, int deltaX, int deltaY)
{

	    // Takes the screen size from the default toolkit and the current window size, which
	    // becomes the base for the height reduction.
	    Dimension size = Toolkit.getDefaultToolkit ().getScreenSize ();
	    Dimension d = x.getSize ();
	
	    // Riduce l'altezza della finestra secondo CostantiGlobali.riduzione
	    int windowHeight = d.height;
	    // Shrinks the current height, so repeated calls compound. Example with a riduzione of 0.1:
	    // a height of 438 becomes (int)(438*0.9) = 394, and a second call would give 354.
	    d.height = (int)(windowHeight*(1 - CostantiGlobali.riduzione));
	    x.setSize (d.width, d.height);
	
	    // Centres the window, then moves it by the offsets. On a 1024x768 screen, a 566x394 window
	    // with deltaX 80 and deltaY 10 lands at x = 229+80 = 309 and y = 187+10 = 197.
	    int x1 = (size.width - d.width)/2+deltaX;
	    int y1 = (size.height - d.height)/2+deltaY;
	    x.setLocation (x1,y1);
	}
/**
 * Like the other connection wrappers below, it sends any Throwable to handleException, which has
 * an empty body, so the event handler returns normally and nothing is reported.
 */
private void conn0(WindowEvent event) {
	try {
		this.dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn2(ActionEvent event) {
	try {
		this.dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn3(ActionEvent event) {
	try {
		this.help();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Joining Checkbox1 to the shared group makes it a radio button. With the three similar methods
 * below, Checkbox1, Checkbox2, Checkbox3 and Checkbox6 become mutually exclusive, and
 * controlloSelezione relies on this.
 */
private void conn6SetTarget() {
	try {
		this.getCheckbox1().setCheckboxGroup(getCheckboxGroup1());
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn8SetTarget() {
	try {
		this.getCheckbox3().setCheckboxGroup(getCheckboxGroup1());
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC1(ActionEvent event) {
	try {
		this.ritorno();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Item handlers: the four main radio boxes call deseleziona, the "acquisiti"/"scartati" pair under
 * Checkbox2 calls deseleziona2, and the pair under Checkbox1 calls deseleziona3.
 */
private void connEtoC10(ItemEvent event) {
	try {
		this.deseleziona();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC11(ItemEvent event) {
	try {
		this.deseleziona2();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC12(ItemEvent event) {
	try {
		this.deseleziona2();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC13(ItemEvent event) {
	try {
		this.deseleziona3();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC14(ItemEvent event) {
	try {
		this.deseleziona3();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC15(ItemEvent event) {
	try {
		this.deseleziona();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC2(ActionEvent event) {
	try {
		this.selReset();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * setTipoOp takes an Integer, hence the boxing; setDefaultOpzioni has an empty body here.
 */
private void connEtoC3(ActionEvent event) {
	try {
		this.setTipoOp(new Integer(1));
		this.setDefaultOpzioni();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC4(ActionEvent event) {
	try {
		this.setTipoOp(new Integer(2));
		this.setDefaultOpzioni();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC5(ActionEvent event) {
	try {
		this.controlloSelezione();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC6(ActionEvent event) {
	try {
		this.controlloSelezione();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC7(ItemEvent event) {
	try {
		this.deseleziona();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC8(ItemEvent event) {
	try {
		this.deseleziona();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC9(ItemEvent event) {
	try {
		this.deseleziona();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM1(ActionEvent event) {
	try {
		this.dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connPtoP1SetTarget() {
	try {
		this.getCheckbox2().setCheckboxGroup(getCheckboxGroup1());
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connPtoP2SetTarget() {
	try {
		this.getCheckbox6().setCheckboxGroup(getCheckboxGroup1());
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Ritorna true se i progressivi immessi risultano corretti<br>
 * (ossia entrambi numerici, diversi da zero e DA<=A)
 */
private boolean controllaProgr() {
		
	// Both stay 0 unless parsing succeeds, and the fields are written only when every check below
	// passes.
	long daLong = 0;
	long aLong = 0;
		
	// Both fields must hold text after trimming; if either is blank, control goes to the final
	// else, which shows an error and moves focus to the "da" field.
	if (!(getTextField1().getText().trim().equals("")) && 
			!(getTextField2().getText().trim().equals("")))
  {						 	
	  try
	  {
			  // Any non-numeric text, such as "12a", throws NumberFormatException and yields the
			  // "must be numeric" message.
			  daLong = Long.parseLong(getTextField1().getText().trim());
			  aLong = Long.parseLong(getTextField2().getText().trim());
	  }
	  catch(NumberFormatException nfe)
  {
				getDErrore11().cancellaRighe();
				getDErrore11().setRiga2("I progressivi di protocollo");
				getDErrore11().setRiga3("devono essere numerici.    ");
				getDErrore11().show();
				return false;
	}
		  
	// Zero in either bound is rejected, so "0" to "50" fails even though both parse.
	if(daLong == 0 || aLong == 0) 
  {
				getDErrore11().cancellaRighe();
				getDErrore11().setRiga2("Indicare  correttamente  i");
				getDErrore11().setRiga3("progressivi di protocollo.");
				getDErrore11().show();
				return false;
			}
			// Equal bounds pass, so 7 to 7 selects one protocol; 120 to 35 is rejected.
			if(daLong > aLong) 
  {
				getDErrore11().cancellaRighe();
				getDErrore11().setRiga2("Indicare  correttamente  i");
				getDErrore11().setRiga3("progressivi di protocollo.");
				getDErrore11().show();
				return false;
	}

	// Reached only when both values are non-zero and da <= a; for example "10" and "20" store 10
	// and 20.
	this.setDaProg(daLong);
	this.setAProg(aLong);
}
else 
{	
					// The caller invokes this method when at least one field is non-empty, so this
					// branch covers the case where exactly one bound was typed.
					getDErrore11().cancellaRighe();
					getDErrore11().setRiga2("Indicare  correttamente  i");
					getDErrore11().setRiga3("progressivi di protocollo.");
					getDErrore11().show();
					getTextField1().requestFocus();
					return false;
				}
			// True only when the range was stored; every false return has already shown DErrore11.
			return true;
}
/**
 * Routes the selection made in the radio group. Each of the first three guards shows a warning and
 * returns without disposing, so the dialog stays open for a new choice. The four branches that
 * follow test separate boxes, but the checkbox group lets only one of them be selected.
 */
public void controlloSelezione() {
	
	// Warning case for an exact supply code combined with single receipts; codFornituraEsteso
	// comes from leggiPrimoRecord.
	if (codFornituraEsteso.equals("73098") && getCheckbox1().getState()) {
		getDAttenzione11().cancellaRighe();
		getDAttenzione11().setTitle("Attenzione");
		getDAttenzione11().setLabel2Text("Si   ricorda   che  le  ricevute  relative");
		getDAttenzione11().setLabel3Text("alle  singole  dichiarazioni modello 730/98");
		getDAttenzione11().setLabel4Text("non sono prodotte dall'Agenzia delle Entrate.");
		getDAttenzione11().show();
		return;
	}
	
	if (codFornituraEsteso.startsWith("SC") && getCheckbox1().getState()) {
		getDAttenzione11().cancellaRighe();
		getDAttenzione11().setTitle("Attenzione");
		getDAttenzione11().setLabel2Text("Si  ricorda   che   le  ricevute  relative");
		getDAttenzione11().setLabel3Text("alle scelte  del 4 o 8 per mille  non sono");
		getDAttenzione11().setLabel4Text("prodotte dall'Agenzia delle Entrate.");
		getDAttenzione11().show();
		return;
	}
	
	// Takes the two characters at offsets 3..4 of the supply code, for example "98" from a code
	// like "XY298". The substring needs at least five characters, which leggiPrimoRecord provides
	// before the dialog becomes visible.
	if ((codFornituraEsteso.substring(3,5).equals("98")) && 
		tipoFornitore.equals("F") && getCheckbox1().getState()) {
		getDAttenzione11().cancellaRighe();
		getDAttenzione11().setTitle("Attenzione");
		getDAttenzione11().setLabel2Text("Si  ricorda  che  le  ricevute  relative  alle");
		getDAttenzione11().setLabel3Text("dichiarazioni 1998 presentate  da banche o posta");
		getDAttenzione11().setLabel4Text("non sono prodotte dall'Agenzia delle Entrate.");
		getDAttenzione11().show();
		return;
	}
	
	// File-receipt branch: closes this dialog, then prepares and shows SeqElencoRicevute1 for the
	// same file.
	if (getCheckbox3().getState()) {
		
		this.dispose();
		getSeqElencoRicevute11().inizializza();
		getSeqElencoRicevute11().setNomeFile(nomeFile);
		// Print-only mode is requested only for Stampa (tipoOp 2); for Visualizza the dialog keeps
		// whatever mode inizializza left.
		if(this.getTipoOp() == 2){
			getSeqElencoRicevute11().impostaSoloStampa(1);
		}
		getSeqElencoRicevute11().show();
	}

	// Single-receipts branch. tipoSelezione starts at 1, becomes 2 if either protocol field has
	// text, and becomes 3 if a tax code is entered. The tax code therefore wins over a valid
	// range: from "10", to "20" and code "ABC" store 10/20 but end with tipoSelezione 3.
	if (getCheckbox1().getState()) {

		boolean ok = true;
		this.setTipoSelezione(1);
		this.setTipoDoc("RI");

		// Maps the two sub-boxes to a document type: only acquisiti gives RI1, only scartati gives
		// RI2, and both (or neither) keep RI.
		if (getCheckbox41().getState()) this.setTipoDoc("RI1");
		if (getCheckbox51().getState()) this.setTipoDoc("RI2");
		if (getCheckbox41().getState() && getCheckbox51().getState() ) this.setTipoDoc("RI");

		if (!(getTextField1().getText().trim().equals("")) || 
			!(getTextField2().getText().trim().equals(""))){

				// Any text in either field switches to range selection, and the range must then
				// validate.
				this.setTipoSelezione(2);
				// A false result leaves the dialog open; controllaProgr has already shown the
				// error.
				ok = controllaProgr();
		}
		
		if (ok) {
			// The tax code is stored trimmed and upper-cased by setCodiceFiscale.
			if (!(getTextField12().getText().trim().equals(""))) {
					this.setTipoSelezione(3);
					this.setCodiceFiscale();
			}
			// The dialog is disposed before selOk, which has an empty body here.
			this.dispose();
			this.selOk();
		}
	}
	
	// Declarations-list branch: the list filter is 1 for acquisiti only, 2 for scartati only, and
	// 3 for both or neither.
	if (getCheckbox2().getState()) {
		this.dispose();
		getSeqElencoDichiarazioni1().setTipoSelezione(3);
		if (getCheckbox4().getState()) getSeqElencoDichiarazioni1().setTipoSelezione(1);
		if (getCheckbox5().getState()) getSeqElencoDichiarazioni1().setTipoSelezione(2);
		if (getCheckbox4().getState() && getCheckbox5().getState() ) 
				getSeqElencoDichiarazioni1().setTipoSelezione(3);
				
		getSeqElencoDichiarazioni1().setNomeFile(nomeFile);
		// Any tipoOp other than 1, including the initial 0, maps to operation 2.
		if (getTipoOp() == 1){
			getSeqElencoDichiarazioni1().selezioneOperazione(1);
		}else {
			getSeqElencoDichiarazioni1().selezioneOperazione(2);
		}
		getSeqElencoDichiarazioni1().show();
	}
	
	
	// Print-all branch. It is reachable only through Stampa, because deseleziona disables
	// Visualizza while Checkbox6 is selected.
	if (getCheckbox6().getState()) {
		getSeqStampaTutto1().selezioneOperazione(2,"RR");
		// With "formato PDF" ticked, the operation is switched from 2 to 1 and PDF output is
		// enabled; otherwise the first call's value 2 stays.
		if(getCheckbox42().getState()){
			getSeqStampaTutto1().selezioneOperazione(1, "RR");
			getSeqStampaTutto1().setFormatoPDF(true);
		}
		getSeqStampaTutto1().setNomeFile(nomeFile);
		this.dispose();
		getSeqStampaTutto1().show();
	}
}
/**
 * Deletes the relative file ricfilt; File.delete returns false when the file is absent, and the
 * result is ignored.
 */
public void delFileFiltrato() {
	File ff = new File(getNomeFileFiltrato());	
	ff.delete();
}
/**
 * event handler per le checkbox
 */
public void deseleziona() {

	// Visualizza is re-enabled first and disabled again only for print-all. All four sub-boxes are
	// then cleared, so each change of radio box starts from a clean state.
	getBVisualizza().setEnabled(true);
	getCheckbox4().setState(false);
	getCheckbox5().setState(false);
	getCheckbox41().setState(false);
	getCheckbox51().setState(false);
	if (getCheckbox6().getState()) getBVisualizza().setEnabled(false);
	if (getCheckbox4().getState() || getCheckbox5().getState()) getCheckbox2().setState(true);
	if (getCheckbox41().getState() || getCheckbox51().getState()) getCheckbox1().setState(true);
	// Only the sub-boxes of the selected main option are re-ticked, and only those still enabled.
	// For example, selecting Checkbox1 when leggiPrimoRecord disabled Checkbox51 (no rejected
	// documents) ticks Checkbox41 alone.
	if (getCheckbox1().getState()) { 
		if (getCheckbox41().isEnabled()) getCheckbox41().setState(true); 
		if (getCheckbox51().isEnabled()) getCheckbox51().setState(true);
	}
	if (getCheckbox2().getState()) {
		if (getCheckbox4().isEnabled()) getCheckbox4().setState(true);
		if (getCheckbox5().isEnabled()) getCheckbox5().setState(true);
	}
}
/**
 * event handler per le checkbox
 */
public void deseleziona2() {

	// Ticking either sub-box of the list option selects Checkbox2 in the group, which deselects
	// the other radio boxes, and clears the single-receipt sub-boxes so the two pairs never mix.
	// Unticking both changes nothing.
	if (getCheckbox4().getState() || getCheckbox5().getState())  {
		getCheckbox2().setState(true);
		getCheckbox41().setState(false); 
		getCheckbox51().setState(false);
	}

}
/**
 * event handler per le checkbox
 */
public void deseleziona3() {
	
	// Mirror of deseleziona2 for the single-receipt pair: selects Checkbox1 and clears the list
	// pair.
	if (getCheckbox41().getState() || getCheckbox51().getState())  {
		getCheckbox1().setState(true);
		getCheckbox4().setState(false); 
		getCheckbox5().setState(false);
	}
}
/**
 * Empty body; run() calls it on the thread started by setElaborazioneInCorso.
 */
public void elabora() {

}
/**
 * Descrizione del metodo <code>getAProg</code>.
 * @return long
 */
public long getAProg() {
	// Meaningful only after controlloSelezione has accepted a range (tipoSelezione 2 or 3).
	return aProgressivo;
}
/** Returns the BAnnulla property value.
 * 
 */
private Button getBAnnulla() {
	// Each getter below creates its component on first call and returns the cached instance
	// afterwards. This is why actionPerformed and itemStateChanged can compare event sources with
	// the getter results by identity. Several buttons share the action command "    OK    ", so
	// dispatch goes by source, not by command.
	if (ivjBAnnulla == null) {
		try {
			ivjBAnnulla = new java.awt.Button();
			ivjBAnnulla.setName("BAnnulla");
			ivjBAnnulla.setActionCommand("    OK    ");
			ivjBAnnulla.setLabel(" Annulla");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBAnnulla;
}
/** Returns the BChiudi property value.
 * 
 */
private Button getBChiudi () {
	if (ivjBChiudi == null) {
		try {
			ivjBChiudi = new java.awt.Button();
			ivjBChiudi.setName("BChiudi");
			ivjBChiudi.setActionCommand("    OK    ");
			ivjBChiudi.setLabel(" Chiudi ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBChiudi;
}
/** Returns the BHelp property value.
 * 
 */
private Button getBHelp() {
	if (ivjBHelp == null) {
		try {
			ivjBHelp = new java.awt.Button();
			ivjBHelp.setName("BHelp");
			ivjBHelp.setFont(new java.awt.Font("dialog", 0, 20));
			ivjBHelp.setLabel("?");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBHelp;
}
/** Returns the BReset property value.
 * 
 */
private Button getBReset() {
	if (ivjBReset == null) {
		try {
			ivjBReset = new java.awt.Button();
			ivjBReset.setName("BReset");
			ivjBReset.setLabel("  Reset  ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBReset;
}
/** Returns the BStampa property value.
 * 
 */
private Button getBStampa() {
	if (ivjBStampa == null) {
		try {
			ivjBStampa = new java.awt.Button();
			ivjBStampa.setName("BStampa");
			ivjBStampa.setActionCommand("Opzioni");
			ivjBStampa.setLabel(" Stampa  ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBStampa;
}
/** Returns the BVisualizza property value.
 * 
 */
private Button getBVisualizza() {
	if (ivjBVisualizza == null) {
		try {
			ivjBVisualizza = new java.awt.Button();
			ivjBVisualizza.setName("BVisualizza");
			ivjBVisualizza.setActionCommand("    OK    ");
			ivjBVisualizza.setLabel("Visualizza");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBVisualizza;
}
/** Returns the Checkbox1 property value.
 * 
 */
private Checkbox getCheckbox1() {
	if (ivjCheckbox1 == null) {
		try {
			ivjCheckbox1 = new java.awt.Checkbox();
			ivjCheckbox1.setName("Checkbox1");
			ivjCheckbox1.setFont(new java.awt.Font("dialog", 1, 14));
			ivjCheckbox1.setLabel("Singole ricevute relative a documenti:");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckbox1;
}
/** Returns the Checkbox2 property value.
 * 
 */
private Checkbox getCheckbox2() {
	if (ivjCheckbox2 == null) {
		try {
			ivjCheckbox2 = new java.awt.Checkbox();
			ivjCheckbox2.setName("Checkbox2");
			ivjCheckbox2.setFont(new java.awt.Font("dialog", 1, 14));
			ivjCheckbox2.setLabel("Elenco ricevute relative a documenti: ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckbox2;
}
/** Returns the Checkbox3 property value.
 * 
 */
private Checkbox getCheckbox3() {
	if (ivjCheckbox3 == null) {
		try {
			ivjCheckbox3 = new java.awt.Checkbox();
			ivjCheckbox3.setName("Checkbox3");
			ivjCheckbox3.setFont(new java.awt.Font("dialog", 1, 14));
			ivjCheckbox3.setLabel("Ricevuta file");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckbox3;
}
/** Returns the Checkbox4 property value.
 * 
 */
private Checkbox getCheckbox4() {
	if (ivjCheckbox4 == null) {
		try {
			ivjCheckbox4 = new java.awt.Checkbox();
			ivjCheckbox4.setName("Checkbox4");
			ivjCheckbox4.setLabel("acquisiti");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckbox4;
}
/** Returns the Checkbox41 property value.
 * 
 */
private Checkbox getCheckbox41() {
	if (ivjCheckbox41 == null) {
		try {
			ivjCheckbox41 = new java.awt.Checkbox();
			ivjCheckbox41.setName("Checkbox41");
			ivjCheckbox41.setLabel("acquisiti");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckbox41;
}
/** Returns the Checkbox42 property value.
 * 
 */
private Checkbox getCheckbox42() {
	if (ivjCheckbox42 == null) {
		try {
			ivjCheckbox42 = new java.awt.Checkbox();
			ivjCheckbox42.setName("Checkbox42");
			ivjCheckbox42.setLabel("formato PDF");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckbox42;
}
/** Returns the Checkbox5 property value.
 * 
 */
private Checkbox getCheckbox5() {
	if (ivjCheckbox5 == null) {
		try {
			ivjCheckbox5 = new java.awt.Checkbox();
			ivjCheckbox5.setName("Checkbox5");
			ivjCheckbox5.setLabel("scartati");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckbox5;
}
/** Returns the Checkbox51 property value.
 * 
 */
private Checkbox getCheckbox51() {
	if (ivjCheckbox51 == null) {
		try {
			ivjCheckbox51 = new java.awt.Checkbox();
			ivjCheckbox51.setName("Checkbox51");
			ivjCheckbox51.setLabel("scartati");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckbox51;
}
/** Returns the Checkbox6 property value.
 * 
 */
private Checkbox getCheckbox6() {
	if (ivjCheckbox6 == null) {
		try {
			ivjCheckbox6 = new java.awt.Checkbox();
			ivjCheckbox6.setName("Checkbox6");
			ivjCheckbox6.setFont(new java.awt.Font("dialog", 1, 14));
			ivjCheckbox6.setLabel("Stampa tutte le ricevute e l'elenco completo");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckbox6;
}
/** Returns the CheckboxGroup1 property value.
 * 
 */
private CheckboxGroup getCheckboxGroup1() {
	// One group shared by the four main checkboxes; show() selects Checkbox3 in it every time the
	// dialog opens.
	if (ivjCheckboxGroup1 == null) {
		try {
			ivjCheckboxGroup1 = new java.awt.CheckboxGroup();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxGroup1;
}
/**
 * Descrizione del metodo <code>getCodiceFiscale</code>.
 * @return String
 */
public String getCodiceFiscale() {
	return codiceFiscale;
}
/**
 * Descrizione del metodo <code>getDaProg</code>.
 * @return long
 */
public long getDaProg() {
	return daProgressivo;
}
/** Returns the DAttenzione11 property value.
 * 
 */
private DAttenzione1 getDAttenzione11() {
	// The first instance is built on a new Frame and then replaced by one owned by this dialog's
	// parent; only the second one is kept, and it is made modal.
	if (ivjDAttenzione11 == null) {
		try {
			// Cast precondition for the replacement below: getParent() must return a Frame, which
			// all four constructors supply as owner.
			ivjDAttenzione11 = new talvalix.V9TJU000.utility.DAttenzione1(new Frame());
			ivjDAttenzione11.setName("DAttenzione11");
			ivjDAttenzione11 = new talvalix.V9TJU000.utility.DAttenzione1((Frame)getParent());
			ivjDAttenzione11.setName("DAttenzione11");
			ivjDAttenzione11.setModal(true);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDAttenzione11;
}
/** Returns the DElaborazioneInCorso1 property value.
 * 
 */
private DElaborazioneInCorso getDElaborazioneInCorso1() {
	if (ivjDElaborazioneInCorso1 == null) {
		try {
			ivjDElaborazioneInCorso1 = new talvalix.V9TJU000.utility.DElaborazioneInCorso(new Frame());
			ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
			ivjDElaborazioneInCorso1 = new talvalix.V9TJU000.utility.DElaborazioneInCorso((Frame)getParent());
			ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
			ivjDElaborazioneInCorso1.setModal(true);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDElaborazioneInCorso1;
}
/** Returns the DErrore11 property value.
 * 
 */
public DErrore getDErrore11() {
  // On WIN and AIX the error dialog is rebuilt with this dialog's parent as owner; on other
  // systems it keeps the instance created on a new Frame. It is modal either way.
  if (ivjDErrore11 == null) {
    try { 
      ivjDErrore11 = new talvalix.V9TJU000.utility.DErrore(new Frame ());
      ivjDErrore11.setName("DErrore11");
      
if(CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")){      
        ivjDErrore11 = new talvalix.V9TJU000.utility.DErrore((Frame) getParent ());
        ivjDErrore11.setName("DErrore11");
}
      ivjDErrore11.setModal(true);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjDErrore11;
}
/**
 * Ritorna il numero di ricevute.
 * @param esito java.lang.String
 * @param appendNuovoPath java.lang.String
 * @param  riga1 la prima riga del file che contiene la ricevuta riepilogativa del file
 * @return int
 */
private int getDocCounter(String esito, String appendNuovoPath, String riga1) throws Throwable {
	
	
	// The class loader searches ".", so the counting classes are resolved relative to the working
	// directory.
	LocalClassLoader lcl = new LocalClassLoader(".");
	ClassRunner cr = null;
	int docCounter = 0;
	
	String classe = "";
	try{
		// Fixed-column layout of the first record: the supply code is at offsets 27..31 and a
		// tax-type tag at 18..23. A record shorter than 32 characters makes substring throw, and
		// the catch below prints and rethrows it.
		codFornituraEsteso = riga1.substring(27,32);
		String tipoFisc = riga1.substring(18,24);
		// Appends a suffix, so a code "ABCDE" with tag TXTLIB becomes "ABCDE_TXTLIB". This also
		// updates the shared field that leggiPrimoRecord tests afterwards.
		if(tipoFisc.equals("TXTLIB")) codFornituraEsteso = codFornituraEsteso + "_" + tipoFisc;
		CercaClasse cc = new CercaClasse();
		classe="";
		// The lookup passes the plain five-character code in both branches, so the suffix only
		// affects the LOC00 comparison.
		if (codFornituraEsteso.equals("LOC00"))
			classe = cc.getClasse(riga1.substring(27,32),appendNuovoPath);
		else
			classe = cc.getClasseRicevute(riga1.substring(27,32),appendNuovoPath,nomeFile);
		// The esito argument picks the counting method: "OK" calls getDocOK, and any other value
		// calls getDocNOK.
		if (esito.equals("OK")) {
			cr = new ClassRunner(lcl, classe, "getDocOK");
		}else {
			cr = new ClassRunner(lcl, classe, "getDocNOK");
			
		}
		// Builds the instance with a no-argument constructor and calls the method with the whole
		// first record as its single argument. The result must be an Integer, or the cast throws.
		cr.setNumArgConstructor(0);
		cr.createInstance();
		cr.setNumberOfArguments(1);
		cr.addArgument(riga1);
		docCounter = ((Integer) cr.invokeMethod()).intValue(); 
	} catch (Throwable t) {
		// The stack trace is printed and the same Throwable is rethrown, so leggiPrimoRecord's
		// catch shows the GEN - 1 error.
		t.printStackTrace();
		throw t;
	}

	return docCounter;
}
/**
 * Descrizione del metodo <code>getFunzioneSelezionata</code>.
 * @return String
 */
public String getFunzioneSelezionata() {
	return funzioneSelezionata;
}
/**
 * Descrizione del metodo <code>getHelp</code>.
 * @return String
 */
public String getHelp() {
	// fieldHelp starts non-null, so this branch runs only after setHelp(null) and then yields an
	// empty string.
	if (fieldHelp == null) {
		try {
			fieldHelp = new String();
		} catch (java.lang.Throwable ivjExc) {
			System.err.println("Exception creating help property.");
		}
	}
	return fieldHelp;
}
/** Returns the Label1 property value.
 * 
 */
private Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText("   ");
			ivjLabel1.setBackground(Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/** Returns the Label1111 property value.
 * 
 */
private Label getLabel1111() {
	if (ivjLabel1111 == null) {
		try {
			ivjLabel1111 = new java.awt.Label();
			ivjLabel1111.setName("Label1111");
			ivjLabel1111.setText("   ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1111;
}
/** Returns the Label11111 property value.
 * 
 */
private Label getLabel11111() {
	if (ivjLabel11111 == null) {
		try {
			ivjLabel11111 = new java.awt.Label();
			ivjLabel11111.setName("Label11111");
			ivjLabel11111.setText("   ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel11111;
}
/** Returns the Label1221 property value.
 * 
 */
private Label getLabel1221() {
	if (ivjLabel1221 == null) {
		try {
			ivjLabel1221 = new java.awt.Label();
			ivjLabel1221.setName("Label1221");
			ivjLabel1221.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel1221.setText("ricerca documenti acquisiti per protocollo  da");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1221;
}
/** Returns the Label12211 property value.
 * 
 */
private Label getLabel12211() {
	if (ivjLabel12211 == null) {
		try {
			ivjLabel12211 = new java.awt.Label();
			ivjLabel12211.setName("Label12211");
			ivjLabel12211.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel12211.setAlignment(java.awt.Label.LEFT);
			ivjLabel12211.setText("ricerca per codice fiscale completo o parziale");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel12211;
}
/** Returns the Label123 property value.
 * 
 */
private Label getLabel123() {
	if (ivjLabel123 == null) {
		try {
			ivjLabel123 = new java.awt.Label();
			ivjLabel123.setName("Label123");
			ivjLabel123.setAlignment(java.awt.Label.CENTER);
			ivjLabel123.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel123.setText("a");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel123;
}
/** Returns the Label2 property value.
 * 
 */
private Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setText("");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
/** Returns the Label22 property value.
 * 
 */
private Label getLabel22() {
	if (ivjLabel22 == null) {
		try {
			ivjLabel22 = new java.awt.Label();
			ivjLabel22.setName("Label22");
			ivjLabel22.setText("   ");
			ivjLabel22.setBackground(Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel22;
}
/** Returns the Label3 property value.
 * 
 */
private Label getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new java.awt.Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setFont(new java.awt.Font("dialog", 0, 20));
			ivjLabel3.setAlignment(java.awt.Label.CENTER);
			ivjLabel3.setText("");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}
/** Returns the Label41 property value.
 * 
 */
private Label getLabel41() {
	if (ivjLabel41 == null) {
		try {
			ivjLabel41 = new java.awt.Label();
			ivjLabel41.setName("Label41");
			ivjLabel41.setText("      ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel41;
}
/** Returns the Label412 property value.
 * 
 */
private Label getLabel412() {
	if (ivjLabel412 == null) {
		try {
			ivjLabel412 = new java.awt.Label();
			ivjLabel412.setName("Label412");
			ivjLabel412.setText("      ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel412;
}
/** Returns the Label5 property value.
 * 
 */
private Label getLabel5() {
	if (ivjLabel5 == null) {
		try {
			ivjLabel5 = new java.awt.Label();
			ivjLabel5.setName("Label5");
			ivjLabel5.setText("      ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel5;
}
/** Returns the Label51 property value.
 * 
 */
private Label getLabel51() {
	if (ivjLabel51 == null) {
		try {
			ivjLabel51 = new java.awt.Label();
			ivjLabel51.setName("Label51");
			ivjLabel51.setText("         ");
			ivjLabel51.setText("      ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel51;
}
/** Returns the Label52 property value.
 * 
 */
private Label getLabel52() {
	if (ivjLabel52 == null) {
		try {
			ivjLabel52 = new java.awt.Label();
			ivjLabel52.setName("Label52");
			ivjLabel52.setText("      ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel52;
}
/** Returns the LabelA property value.
 * 
 */
private Label getLabelA() {
	if (ivjLabelA == null) {
		try {
			ivjLabelA = new java.awt.Label();
			ivjLabelA.setName("LabelA");
			ivjLabelA.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabelA.setText("   ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelA;
}
/** Returns the LabelB property value.
 * 
 */
private Label getLabelB() {
	if (ivjLabelB == null) {
		try {
			ivjLabelB = new java.awt.Label();
			ivjLabelB.setName("LabelB");
			ivjLabelB.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabelB.setText("   ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelB;
}
/** Returns the LabelC property value.
 * 
 */
private Label getLabelC() {
	if (ivjLabelC == null) {
		try {
			ivjLabelC = new java.awt.Label();
			ivjLabelC.setName("LabelC");
			ivjLabelC.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabelC.setText("   ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelC;
}
/**
 * Il metodo restituisce -1 se non risultano ricevute per la selezione
 * per codice fiscale o per intervallo di protocolli.
 * @return int
 */
public int getMessageError() {

	// The count is reported as an error only for tax-code (3) and range (2) searches. In each
	// error case the buttons are re-enabled, the filtered file is deleted and -1 is returned.
	if (getNumberElement() == 0 && getTipoSelezione() == 3) {

		getDErrore11().cancellaRighe();
		getDErrore11().setRiga1("Nel file: " + FileName);
		getDErrore11().setRiga2("non   risultano  ricevute   relative");
		getDErrore11().setRiga3("al codice fiscale (o parte di esso)");
		getDErrore11().setRiga4("selezionato.");
		getDErrore11().show();
		abilitaBottoni(true);
		delFileFiltrato();
		return -1;
	}
	else if (getNumberElement() == 0 && getTipoSelezione() == 2) {
				
					getDErrore11().cancellaRighe();
					getDErrore11().setRiga1("Nel file: " + FileName);
					getDErrore11().setRiga2("non risultano ricevute relative");
					getDErrore11().setRiga3("all' intervallo  di  protocolli");
					getDErrore11().setRiga4("selezionato.");
		getDErrore11().show();
		abilitaBottoni(true);
		delFileFiltrato();
		return -1;
	}
	
	// Also reached when the count is zero with tipoSelezione 1, so single-receipt selections never
	// produce this error.
	return 0;	
}
/**
 * Descrizione del metodo <code>getNomeFile</code>.
 * @return String
 */
public String getNomeFile() {
	return nomeFile;
}
/**
 * Descrizione del metodo <code>getNomeFileFiltrato</code>.
 * @return String
 */
public String getNomeFileFiltrato() {
	return fileFiltrato;
}
/**
 * Descrizione del metodo <code>getNumberElement</code>.
 * @return int
 */
public int getNumberElement() {

	return trovato;
}
/**
 * Descrizione del metodo <code>getOpzioni</code>.
 * @return boolean
 */
public boolean getOpzioni() {
	// Returns a constant false regardless of vOpzioni.
	return false;
}
/** Returns the Panel1 property value.
 * 
 */
private Panel getPanel1() {
	// Row holding the protocol range: label on the west, description in the centre, and the two
	// fields with "a" between them (Panel4) on the east.
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(new java.awt.BorderLayout());
			getPanel1().add(getLabel412(), "West");
			getPanel1().add(getLabel1221(), "Center");
			getPanel1().add(getPanel4(), "East");
			ivjPanel1.setBackground(Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
}
/** Returns the Panel1011 property value.
 * 
 */
private Panel getPanel1011() {
	// Button row, right-aligned through its FlowLayout, with the order Help, spacer, Reset,
	// Visualizza, Stampa, Annulla, Chiudi.
	if (ivjPanel1011 == null) {
		try {
			ivjPanel1011 = new java.awt.Panel();
			ivjPanel1011.setName("Panel1011");
			ivjPanel1011.setLayout(getPanel1011FlowLayout());
			getPanel1011().add(getBHelp(), getBHelp().getName());
			getPanel1011().add(getLabel2(), getLabel2().getName());
			getPanel1011().add(getBReset(), getBReset().getName());
			getPanel1011().add(getBVisualizza(), getBVisualizza().getName());
			getPanel1011().add(getBStampa(), getBStampa().getName());
			getPanel1011().add(getBAnnulla(), getBAnnulla().getName());
			getPanel1011().add(getBChiudi(), getBChiudi().getName());
			ivjPanel1011.setBackground(Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1011;
}
private java.awt.FlowLayout getPanel1011FlowLayout() {
	java.awt.FlowLayout ivjPanel1011FlowLayout = null;
	try {
		/* Create part */
		ivjPanel1011FlowLayout = new java.awt.FlowLayout();
		ivjPanel1011FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjPanel1011FlowLayout;
}
/** Returns the Panel11 property value.
 * 
 */
private Panel getPanel11() {
	// Main area: a 13-row, one-column grid that receives exactly 13 components, so each goes in
	// its own row from top to bottom. The three summary labels are followed by the radio options
	// with their search rows, and empty panels act as spacers.
	if (ivjPanel11 == null) {
		try {
			ivjPanel11 = new java.awt.Panel();
			ivjPanel11.setName("Panel11");
			ivjPanel11.setLayout(getPanel11GridLayout());
			getPanel11().add(getLabelA(), getLabelA().getName());
			getPanel11().add(getLabelB(), getLabelB().getName());
			getPanel11().add(getLabelC(), getLabelC().getName());
			getPanel11().add(getLabel1111(), getLabel1111().getName());
			getPanel11().add(getCheckbox3(), getCheckbox3().getName());
			getPanel11().add(getPanel5(), getPanel5().getName());
			getPanel11().add(getPanel71(), getPanel71().getName());
			getPanel11().add(getPanel5111(), getPanel5111().getName());
			getPanel11().add(getPanel1(), getPanel1().getName());
			getPanel11().add(getLabel11111(), getLabel11111().getName());
			getPanel11().add(getPanel7(), getPanel7().getName());
			getPanel11().add(getPanel8(), getPanel8().getName());						
			getPanel11().add(getPanel2(), getPanel2().getName());
			ivjPanel11.setBackground(Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel11;
}
private java.awt.GridLayout getPanel11GridLayout() {
	java.awt.GridLayout ivjPanel11GridLayout = null;
	// A new layout is built on each call; the local variable hides the field of the same name,
	// which is never assigned.
	try {
		/* Create part */
		ivjPanel11GridLayout = new java.awt.GridLayout(13,1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjPanel11GridLayout;
}
/** Returns the Panel2 property value.
 * 
 */
private Panel getPanel2() {
	// Print-all row: Checkbox6, a spacer label, then the PDF option it controls.
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(getPanel2FlowLayout());
			getPanel2().add(getCheckbox6(), getCheckbox6().getName());
			getPanel2().add(getLabel52(), getLabel52().getName());
			getPanel2().add(getCheckbox42(), getCheckbox42().getName());
			ivjPanel2.setBackground(Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel2;
}
private java.awt.FlowLayout getPanel2FlowLayout() {
	java.awt.FlowLayout ivjPanel2FlowLayout = null;
	try {
		/* Create part */
		ivjPanel2FlowLayout = new java.awt.FlowLayout();
		ivjPanel2FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		ivjPanel2FlowLayout.setVgap(0);
		ivjPanel2FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjPanel2FlowLayout;
}
/** Returns the Panel3 property value.
 * 
 */
private Panel getPanel3() {
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new java.awt.Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(new java.awt.GridLayout());
			getPanel3().add(getLabel3(), getLabel3().getName());
			ivjPanel3.setBackground(Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel3;
}
/** Returns the Panel3111 property value.
 * 
 */
private Panel getPanel3111() {
	if (ivjPanel3111 == null) {
		try {
			ivjPanel3111 = new java.awt.Panel();
			ivjPanel3111.setName("Panel3111");
			ivjPanel3111.setLayout(new java.awt.BorderLayout());
			getPanel3111().add(getPanel1011(), "South");
			ivjPanel3111.setBackground(Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel3111;
}
/** Returns the Panel4 property value.
 * 
 */
private Panel getPanel4() {
	// Contains the "da" field, the "a" label and the "a" field; impostazioniScarti hides all
	// three.
	if (ivjPanel4 == null) {
		try {
			ivjPanel4 = new java.awt.Panel();
			ivjPanel4.setName("Panel4");
			ivjPanel4.setFont(new java.awt.Font("dialog", 0, 18));
			ivjPanel4.setLayout(new java.awt.FlowLayout());
			getPanel4().add(getTextField1(), getTextField1().getName());
			getPanel4().add(getLabel123(), getLabel123().getName());
			getPanel4().add(getTextField2(), getTextField2().getName());
			ivjPanel4.setBackground(Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel4;
}
/** Returns the Panel5 property value.
 * 
 */
private Panel getPanel5() {
	// Panel vuoto
	if (ivjPanel5 == null) {
		// Null layout with no children, so the row stays blank.
		try {
			ivjPanel5 = new java.awt.Panel();
			ivjPanel5.setName("Panel5");
			ivjPanel5.setLayout(null);
			ivjPanel5.setBackground(Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel5;
}
/** Returns the Panel5111 property value.
 * 
 */
private Panel getPanel5111() {
	// Tax-code search row; the text field lives in Panel6 on the east.
	if (ivjPanel5111 == null) {
		try {
			ivjPanel5111 = new java.awt.Panel();
			ivjPanel5111.setName("Panel5111");
			ivjPanel5111.setLayout(new java.awt.BorderLayout());
			getPanel5111().add(getLabel41(), "West");
			getPanel5111().add(getLabel12211(), "Center");
			getPanel5111().add(getPanel6(), "East");
			ivjPanel5111.setBackground(Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel5111;
}
/** Returns the Panel6 property value.
 * 
 */
private Panel getPanel6() {
	if (ivjPanel6 == null) {
		try {
			ivjPanel6 = new java.awt.Panel();
			ivjPanel6.setName("Panel6");
			ivjPanel6.setFont(new java.awt.Font("dialog", 0, 18));
			ivjPanel6.setLayout(new java.awt.FlowLayout());
			getPanel6().add(getTextField12(), getTextField12().getName());
			ivjPanel6.setBackground(Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel6;
}
/** Returns the Panel7 property value.
 * 
 */
private Panel getPanel7() {
	if (ivjPanel7 == null) {
		try {
			ivjPanel7 = new java.awt.Panel();
			ivjPanel7.setName("Panel7");
			ivjPanel7.setLayout(getPanel7FlowLayout());
			getPanel7().add(getCheckbox2(), getCheckbox2().getName());
			getPanel7().add(getCheckbox4(), getCheckbox4().getName());
			getPanel7().add(getLabel5(), getLabel5().getName());
			getPanel7().add(getCheckbox5(), getCheckbox5().getName());
			ivjPanel7.setBackground(Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel7;
}
/** Returns the Panel71 property value.
 * 
 */
private Panel getPanel71() {
	// Single-receipt row: Checkbox1 followed by its "acquisiti" and "scartati" sub-boxes, which
	// deseleziona3 keeps in step with it.
	if (ivjPanel71 == null) {
		try {
			ivjPanel71 = new java.awt.Panel();
			ivjPanel71.setName("Panel71");
			ivjPanel71.setLayout(getPanel71FlowLayout());
			getPanel71().add(getCheckbox1(), getCheckbox1().getName());
			getPanel71().add(getCheckbox41(), getCheckbox41().getName());
			getPanel71().add(getLabel51(), getLabel51().getName());
			getPanel71().add(getCheckbox51(), getCheckbox51().getName());
			ivjPanel71.setBackground(Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel71;
}
private java.awt.FlowLayout getPanel71FlowLayout() {
	java.awt.FlowLayout ivjPanel71FlowLayout = null;
	try {
		/* Create part */
		ivjPanel71FlowLayout = new java.awt.FlowLayout();
		ivjPanel71FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		ivjPanel71FlowLayout.setVgap(0);
		ivjPanel71FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjPanel71FlowLayout;
}
private java.awt.FlowLayout getPanel7FlowLayout() {
	java.awt.FlowLayout ivjPanel7FlowLayout = null;
	try {
		/* Create part */
		ivjPanel7FlowLayout = new java.awt.FlowLayout();
		ivjPanel7FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		ivjPanel7FlowLayout.setVgap(0);
		ivjPanel7FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjPanel7FlowLayout;
}
/** Returns the Panel8 property value.
 * 
 */
private Panel getPanel8() {
	// Panel vuoto
	if (ivjPanel8 == null) {
		try {
			ivjPanel8 = new java.awt.Panel();
			ivjPanel8.setName("Panel8");
			ivjPanel8.setLayout(null);				
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel8;
}
/**
 * Descrizione del metodo <code>getRitorno</code>.
 * @return int
 */
private int getRitorno() {
	// Reads the static entry point shared by all instances.
	return puntoDiEntrata;
}
/** Returns the SeqElencoDichiarazioni1 property value.
 * 
 */
private SeqElencoDichiarazioni getSeqElencoDichiarazioni1() {
	// Same pattern as the other dialog getters: a first instance on a new Frame is replaced by one
	// owned by the parent Frame and set modal.
	if (ivjSeqElencoDichiarazioni1 == null) {
		try {
			ivjSeqElencoDichiarazioni1 = new talvalix.V9TJR000.ricevute.SeqElencoDichiarazioni(new Frame());
			ivjSeqElencoDichiarazioni1.setName("SeqElencoDichiarazioni1");
			ivjSeqElencoDichiarazioni1 = new talvalix.V9TJR000.ricevute.SeqElencoDichiarazioni((Frame)getParent());
			ivjSeqElencoDichiarazioni1.setName("SeqElencoDichiarazioni1");
			ivjSeqElencoDichiarazioni1.setModal(true);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSeqElencoDichiarazioni1;
}
/** Returns the SeqElencoRicevute11 property value.
 * 
 */
private SeqElencoRicevute1 getSeqElencoRicevute11() {
	if (ivjSeqElencoRicevute11 == null) {
		try {
			ivjSeqElencoRicevute11 = new talvalix.V9TJR000.ricevute.SeqElencoRicevute1(new Frame());
			ivjSeqElencoRicevute11.setName("SeqElencoRicevute11");
			ivjSeqElencoRicevute11 = new talvalix.V9TJR000.ricevute.SeqElencoRicevute1((Frame)getParent());
			ivjSeqElencoRicevute11.setName("SeqElencoRicevute11");
			ivjSeqElencoRicevute11.setModal(true);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSeqElencoRicevute11;
}
/** Returns the SeqRicevuta1 property value.
 * 
 */
private SeqRicevuta getSeqRicevuta1() {
	// Opened by ritorno() after Annulla when the entry point is 0.
	if (ivjSeqRicevuta1 == null) {
		try {
			ivjSeqRicevuta1 = new talvalix.V9TJR000.ricevute.SeqRicevuta(new Frame());
			ivjSeqRicevuta1.setName("SeqRicevuta1");
			ivjSeqRicevuta1 = new talvalix.V9TJR000.ricevute.SeqRicevuta((Frame)getParent());
			ivjSeqRicevuta1.setName("SeqRicevuta1");
			ivjSeqRicevuta1.setModal(true);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSeqRicevuta1;
}
/** Returns the SeqStampaTutto1 property value.
 * 
 */
private SeqStampaTutto getSeqStampaTutto1() {
	// Reused across openings because the instance is cached; controlloSelezione resets its
	// operation on every call.
	if (ivjSeqStampaTutto1 == null) {
		try {
			ivjSeqStampaTutto1 = new talvalix.V9TJR000.ricevute.SeqStampaTutto(new Frame());
			ivjSeqStampaTutto1.setName("SeqStampaTutto1");
			ivjSeqStampaTutto1 = new talvalix.V9TJR000.ricevute.SeqStampaTutto((Frame)getParent());
			ivjSeqStampaTutto1.setName("SeqStampaTutto1");
			ivjSeqStampaTutto1.setModal(true);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSeqStampaTutto1;
}
/** Returns the TextField1 property value.
 * 
 */
private TextField getTextField1() {
	// Protocol "da" field, eight columns wide, with a ValidaLunghezza(8) text listener; TextField2
	// is built the same way for the "a" bound.
	if (ivjTextField1 == null) {
		try {
			ivjTextField1 = new java.awt.TextField();
			ivjTextField1.setName("TextField1");
			ivjTextField1.setFont(new java.awt.Font("monospaced", 0, 15));
			ivjTextField1.setBackground(Color.white);
			ivjTextField1.setColumns(8);
			ivjTextField1.addTextListener(new ValidaLunghezza(8));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField1;
}
/** Returns the TextField12 property value.
 * 
 */
private TextField getTextField12() {
	// Tax-code field, 18 columns wide, with a ValidaLunghezza(16) text listener; its trimmed text
	// decides whether tipoSelezione becomes 3.
	if (ivjTextField12 == null) {
		try {
			ivjTextField12 = new java.awt.TextField();
			ivjTextField12.setName("TextField12");
			ivjTextField12.setFont(new java.awt.Font("monospaced", 0, 15));
			ivjTextField12.setBackground(Color.white);
			ivjTextField12.setColumns(18);
			ivjTextField12.addTextListener(new ValidaLunghezza(16));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField12;
}
/** Returns the TextField2 property value.
 * 
 */
private TextField getTextField2() {
	if (ivjTextField2 == null) {
		try {
			ivjTextField2 = new java.awt.TextField();
			ivjTextField2.setName("TextField2");
			ivjTextField2.setFont(new java.awt.Font("monospaced", 0, 15));
			ivjTextField2.setBackground(Color.white);
			ivjTextField2.setColumns(8);
			ivjTextField2.addTextListener(new ValidaLunghezza(8));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField2;
}
/**
 * Descrizione del metodo <code>getTipoDoc</code>.
 * @return String
 */
public String getTipoDoc() {
	// RI unless controlloSelezione chose RI1 or RI2 during the last single-receipt selection.
	return tipoDocumento;
}
/**
 * Descrizione del metodo <code>getTipoOp</code>.
 * @return int
 */
public int getTipoOp() {
	return tipoOp;
}
/**
 * Descrizione del metodo <code>getTipoSelezione</code>.
 * @return int
 */
public int getTipoSelezione() {
	return tipoSelezione;
}
/**
 * Descrizione del metodo <code>getVOpzioni</code>.
 * @return Vector
 */
public Vector getVOpzioni() {
	return vOpzioni;
}
public void handleError() {

}
/**
 * Metodo per la gestione degli errori di running.
 */
private void handleException(Throwable ivjExc) {
}
/**
 * Opens the page at fieldHelp, which is "help/11.2" with the platform separator unless setHelp
 * changed it.
 */
private void help() {
	Help.visualizza(getHelp());
}
private void impostazioniRicevute() {
	

	// Only the title differs between print (2) and view; the heading text is the same. show()
	// later replaces this title.
	if (getTipoOp() == 2) {
		this.setTitle("Stampa ricevute documenti - " + FileName);
		getLabel3().setText("Seleziona le ricevute");
	}else {
		this.setTitle("Visualizza ricevute documenti - " + FileName);
		getLabel3().setText("Seleziona le ricevute");
	}
}
private void impostazioniScarti() {
	

	// Hides the range fields and relabels the options for a rejected-documents view; the title and
	// headings depend on tipoOp.
	this.getLabel123().setVisible(false);
	this.getTextField1().setVisible(false);
	this.getTextField2().setVisible(false);
	getCheckbox2().setLabel("Documenti per codice fiscale");
	if (getTipoOp() == 2) {
		this.setTitle("Stampa documenti scartati - " + FileName);
		getLabel3().setText("Seleziona i documenti scartati da stampare");
		getCheckbox1().setLabel("Tutti i documenti");
	}else {
		this.setTitle("Visualizza documenti scartati - " + FileName);
		getLabel3().setText("Seleziona i documenti scartati da visualizzare");
		getCheckbox1().setLabel("Lista dei documenti scartati");
	}
}
/**
 * Callback method per gli event listener.
 */
private void initConnections() {
	// Registers this object for every button and for all eight checkboxes that take part in the
	// selection logic; Checkbox42 (PDF) has no listener and is only read by controlloSelezione.
	this.addWindowListener((WindowListener) this);
	getBHelp().addActionListener(this);
	getBVisualizza().addActionListener(this);
	getBAnnulla().addActionListener(this);
	getBReset().addActionListener(this);
	getBStampa().addActionListener(this);
	getCheckbox2().addItemListener(this);
	getCheckbox6().addItemListener(this);
	getCheckbox1().addItemListener(this);
	getCheckbox3().addItemListener(this);
	getBChiudi().addActionListener(this);
	getCheckbox4().addItemListener(this);
	getCheckbox5().addItemListener(this);
	getCheckbox41().addItemListener(this);
	getCheckbox51().addItemListener(this);
	// Group membership is set after the listeners are added, so the four main boxes act as radio
	// buttons from then on.
	this.conn6SetTarget();
	this.conn8SetTarget();
	this.connPtoP1SetTarget();
	this.connPtoP2SetTarget();
}
/**
 * Inizializzazione classe.
 */
private void initialize() {
	// The name is set twice; the final value is "GenFiltroRicevute".
	setName("DicRicevute");
	setLayout(new java.awt.BorderLayout());
	setBackground(Color.lightGray);
	setSize(566, 438);
	setTitle("");
	// Adding the panels triggers the lazy getters, so the whole component tree exists before
	// initConnections registers listeners on it.
	add(getPanel11(), "Center");
	add(getPanel3(), "North");
	add(getLabel22(), "East");
	add(getLabel1(), "West");
	add(getPanel3111(), "South");
	initConnections();
	setName("GenFiltroRicevute");
	// The owner must be a Schermo1 for this cast to succeed; otherwise a ClassCastException ends
	// initialize() at this point.
	parent = (Schermo1)getParent();
}
/**
 * Handles item state changed
 */ 
public void itemStateChanged(ItemEvent event) {
	// Checkbox1 matches two tests and so runs deseleziona twice; the second run recomputes the
	// same state from the group selection.
	if (event.getSource() == getCheckbox2()) 
		connEtoC7(event);
	if (event.getSource() == getCheckbox6()) 
		connEtoC8(event);
	if (event.getSource() == getCheckbox1()) 
		connEtoC9(event);
	if (event.getSource() == getCheckbox3()) 
		connEtoC10(event);
	if (event.getSource() == getCheckbox4()) 
		connEtoC11(event);
	if (event.getSource() == getCheckbox5()) 
		connEtoC12(event);
	if (event.getSource() == getCheckbox41()) 
		connEtoC13(event);
	if (event.getSource() == getCheckbox51()) 
		connEtoC14(event);
	if (event.getSource() == getCheckbox1()) 
		connEtoC15(event);
}
/**
 * Legge da file il tipo di documenti contenuti
 */
private boolean leggiPrimoRecord() {
	
	// Returns false when the first record cannot be read or counted; show() then skips displaying
	// the dialog.
	boolean continua = true;
	String riga1="";
	// Cleared before reading so the error message below shows an empty code if the failure happens
	// before getDocCounter sets it.
	codFornituraEsteso = "";
	tipoFornitore = "";
	
	try{
		BufferedReader br = null;
		// The reader is opened on nomeFile, so an unset or wrong path falls into the catch below.
		br = new BufferedReader(new FileReader(nomeFile));
		// An empty file gives null here, so the following substring throws and the catch reports a
		// read error.
		riga1 = br.readLine();
		getLabelB().setText("");
		getLabelC().setText("");
		
		// caso di file scartato
		String campo = riga1.substring(17,18);
		// Offset 17 of the first record flags the file state: "Z" disables every option except the
		// file receipt (Checkbox3) and explains why in the labels.
		if (campo.equals("Z")) {
			getLabelB().setText("Il file indicato risulta scartato. E' possibile selezionare solo la");
			getLabelC().setText("ricevuta riepilogativa del file.");
			getCheckbox1().setEnabled(false);
			getCheckbox2().setEnabled(false);
			getCheckbox4().setEnabled(false);	
			getCheckbox5().setEnabled(false);
			getCheckbox41().setEnabled(false);	
			getCheckbox51().setEnabled(false);			
			getCheckbox6().setEnabled(false);
			getLabel12211().setEnabled(false);
			getLabel1221().setEnabled(false);
			getLabel123().setEnabled(false);
			getTextField12().setEnabled(false);
			getTextField1().setEnabled(false);
			getTextField2().setEnabled(false);
		}
		
		// Counts of accepted and rejected documents returned by the counting class; they choose
		// which options stay enabled and which summary text is shown.
		int acquisiti = 0;
		int scartati = 0;
		// caso di file non scartato	
		if (campo.equals("P") && ! codFornituraEsteso.startsWith("SC")) {
			acquisiti = getDocCounter("OK", "RF", riga1);
			scartati = getDocCounter("NOK", "RF", riga1);
			
			// No accepted documents: the acquisiti options and the protocol range are disabled. If
			// both counts are zero this branch still runs and reports 0 receipts.
			if (acquisiti == 0) {
				
				getCheckbox4().setEnabled(false);	
				getCheckbox41().setEnabled(false);
				getLabel1221().setEnabled(false);
				getLabel123().setEnabled(false);
				getTextField1().setEnabled(false);
				getTextField2().setEnabled(false);
				// The plural text is set first and replaced when the count is exactly 1. For
				// example, 3 gives "e 3 ricevute … relative a documenti scartati.", and 1 gives
				// the singular pair.
				getLabelB().setText("Il file selezionato contiene la ricevuta riepilogativa del file e " + scartati + " ricevute");
				getLabelC().setText("relative a documenti scartati.");
				if (scartati == 1) {
					getLabelB().setText("Il file selezionato contiene la ricevuta riepilogativa del file e " + scartati + " ricevuta");
					getLabelC().setText("relativa ad un documento scartato.");
				}
				
			} else if (scartati == 0) { 
				
				// No rejected documents: only the scartati sub-boxes are disabled, and the labels
				// report the accepted count.
				getCheckbox5().setEnabled(false);
				getCheckbox51().setEnabled(false);
				getLabelB().setText("Il file selezionato contiene la ricevuta riepilogativa del file e " + acquisiti + " ricevute");
				getLabelC().setText("relative a documenti acquisiti.");
				if (acquisiti == 1) {
					getLabelB().setText("Il file selezionato contiene la ricevuta riepilogativa del file e " + acquisiti + " ricevuta");
					getLabelC().setText("relativa ad un documento acquisito.");
				}
				
			} else if (acquisiti > 0 && scartati > 0){ 
				// Both counts are positive, so each label pair is built from four combinations.
				// For example, acquisiti 2 and scartati 1 give "… 2 ricevute relative" and "a
				// documenti acquisiti ed 1 ricevuta relativa ad un documento scartato."
				if(acquisiti == 1) {
					getLabelB().setText("Il file selezionato contiene la ricevuta riepilogativa del file, " + acquisiti + " ricevuta relativa");
					if (scartati == 1) {
						getLabelC().setText("ad un documento acquisito ed " + scartati + " ricevuta relativa ad un documento scartato.");
					} else {
						getLabelC().setText("ad un documento acquisito e " + scartati + " ricevute relative a documenti scartati.");
					}
				} else {
					getLabelB().setText("Il file selezionato contiene la ricevuta riepilogativa del file, " + acquisiti + " ricevute relative");
					if (scartati == 1) {
						getLabelC().setText("a documenti acquisiti ed " + scartati + " ricevuta relativa ad un documento scartato.");
					} else {
						getLabelC().setText("a documenti acquisiti e " + scartati + " ricevute relative a documenti scartati.");
					}
				}
			}
		}
		
		// codFornituraEsteso here holds the value getDocCounter stored, so this block runs for
		// supply codes starting with SC. It disables single receipts and every search field,
		// leaving the list and print-all options.
		if (campo.equals("P") && codFornituraEsteso.startsWith("SC")) {
			
			acquisiti = getDocCounter("OK", "RF", riga1);
			scartati = getDocCounter("NOK", "RF", riga1);
			
			getCheckbox1().setEnabled(false);
			getCheckbox41().setEnabled(false);
			getCheckbox51().setEnabled(false);
			getLabel12211().setEnabled(false);
			getLabel1221().setEnabled(false);
			getLabel123().setEnabled(false);
			getTextField12().setEnabled(false);
			getTextField1().setEnabled(false);
			getTextField2().setEnabled(false);
			
			// Same count-based split as above, with wording that refers to documents counted in
			// the summary receipt rather than to separate receipts.
			if (acquisiti == 0) {
				
				getCheckbox4().setEnabled(false);	
				getLabelB().setText("Il file selezionato contiene la ricevuta riepilogativa del file in cui risultano " + scartati);
				getLabelC().setText("documenti scartati.");
				if (scartati == 1) {
					getLabelB().setText("Il file selezionato contiene la ricevuta riepilogativa del file in cui risulta " + scartati);
					getLabelC().setText("documento scartato.");
				}
				
			} else if (scartati == 0) { 
				
				getCheckbox5().setEnabled(false);
				getLabelB().setText("Il file selezionato contiene la ricevuta riepilogativa del file in cui risultano " + acquisiti);
				getLabelC().setText("documenti acquisiti.");
				if (acquisiti == 1) {
					getLabelB().setText("Il file selezionato contiene la ricevuta riepilogativa del file in cui risulta " + acquisiti);
					getLabelC().setText("documento acquisito.");
				}
				
			} else if (acquisiti > 0 && scartati > 0){ 
				if (acquisiti == 1) {
					getLabelB().setText("Il file selezionato contiene la ricevuta riepilogativa del file in cui risultano " + acquisiti);
					if (scartati == 1) {
						getLabelC().setText("documento acquisito ed " + scartati + " documento scartato.");
					} else {
						getLabelC().setText("documento acquisito e " + scartati + " documenti scartati.");
					}
				} else {
					getLabelB().setText("Il file selezionato contiene la ricevuta riepilogativa del file in cui risultano " + acquisiti);
					if (scartati == 1) {
						getLabelC().setText("documenti acquisiti ed " + scartati + " documento scartato.");
					} else {
						getLabelC().setText("documenti acquisiti e " + scartati + " documenti scartati.");
					}
				}
			}
		}
		
		// Both code fields are reset to the plain five characters at 27..31, which drops any
		// "_TXTLIB" suffix added by getDocCounter.
		codFornitura = riga1.substring(27,32);
		codFornituraEsteso = riga1.substring(27,32);
		// For the LOC00 code the scartati option of the list is always disabled, whatever the
		// counts were.
		if (codFornituraEsteso.equals("LOC00"))
			getCheckbox5().setEnabled(false);
		// Offset 60 must exist, or substring throws and the read is reported as failed.
		tipoFornitore = riga1.substring(60,61);
		br.close();
		}
	catch(Throwable t)
	{
			// Any Throwable from reading, parsing or counting ends here. The error text includes
			// whatever supply code had been set by then, possibly empty.
			getDErrore11().cancellaRighe();
			getDErrore11().setRiga2("Errore nella lettura del");
			getDErrore11().setRiga3("file  delle  ricevute.  ");
			getDErrore11().setRiga4("Errore : GEN - 1 - " + codFornituraEsteso);
			getDErrore11().show();
			// The dialog is disposed, and the false result makes show() return before
			// super.show().
			continua = false;
			this.dispose();
	}

	return continua;
		
}
public static void main(String[] args) {
	// Standalone launcher: builds the dialog on a new Frame, makes it modal and shows it.
	try {
		GenFiltroRicevute enFiltroRicevute;

		enFiltroRicevute = new GenFiltroRicevute(new Frame());;
		enFiltroRicevute.setModal(true);
		// Add a listener to handle the window closing events.
		try {
			// Tries to load a window-closer helper class by name and construct it on this window;
			// if the class is missing, the empty catch ignores the failure.
			Class c = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class[] parmTypes = { java.awt.Window.class };
			Object[] parms = { enFiltroRicevute };
			java.lang.reflect.Constructor constructor = c.getConstructor(parmTypes);
			constructor.newInstance(parms);
		}  catch (Throwable j1)  {
		}
		enFiltroRicevute.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Gestione della pagina successiva.
 */
private void ritorno() {
	// Only entry point 0 opens SeqRicevuta, passing the current operation and selected function;
	// any other value makes Annulla just close the dialog.
	if(getRitorno() == 0){
		getSeqRicevuta1().selezioneOperazione(getTipoOp(), getFunzioneSelezionata());
		getSeqRicevuta1().show();
	}
}
public void run() {
	// Runs on the thread started by setElaborazioneInCorso; stopElaborazione closes the progress
	// dialog once elabora returns.
	this.elabora();
	this.stopElaborazione();
}
public void selOk() {

}
/**
 * Svuota i campi di ricerca.
 */
public void selReset() {

	// Clears only the three search fields; checkbox states and already-stored filter values stay
	// as they are.
	getTextField12().setText("");
	getTextField1().setText("");
	getTextField2().setText("");
}
/**
 * Inizializzazione della variabile A.
 * @param long aProgressivo
 */
private void setAProg(long aProgressivo) {
	this.aProgressivo = aProgressivo;
}
/**
 * Inizializzazione del Codice Fiscale.
 */
private void setCodiceFiscale() {
	// Stores the trimmed, upper-cased field text, so " abc12 " becomes "ABC12"; a partial code is
	// kept as typed.
	codiceFiscale=getTextField12().getText().trim().toUpperCase();
}
/**
 * Inizializzazione della variabile Da.
 * @param long daProgressivo
 */
private void setDaProg(long daProgressivo) {
	this.daProgressivo = daProgressivo;
}
public void setDefaultOpzioni() {

}
/**
 * Metodo per lanciare l'elaborazione.
 */
public void setElaborazioneInCorso() {

	// The worker thread starts before the modal progress dialog is shown. show() blocks this
	// caller until stopElaborazione disposes the progress dialog, which happens after elabora plus
	// a one-second sleep.
	try {
		
		(new Thread(this)).start();
		// This dialog is closed before the progress dialog appears, so only the progress dialog
		// stays on screen.
		this.dispose();
		
		// The wording depends on tipoOp: 2 means print preparation, any other value means file
		// preparation.
		if (getTipoOp() == 2) getDElaborazioneInCorso1().setLabel3Text("Preparazione della stampa relativa");
			else getDElaborazioneInCorso1().setLabel3Text("Preparazione del file relativo");
		getDElaborazioneInCorso1().setLabel4Text("alle singole ricevute.");
		getDElaborazioneInCorso1().setTitle("Attendere ...");
		getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		// Any Throwable from the steps above is caught and discarded, so the caller gets no
		// failure signal.
		getDElaborazioneInCorso1().show();
		
	}catch(Throwable t){			
	}
		
	
}
/**
 * Settaggio della funzione selezionata.
 * @param String funzioneSelezionata
 */
public void setFunzioneSelezionata(String funzioneSelezionata) {
	this.funzioneSelezionata = funzioneSelezionata;
}
/**
 * Inizializzazione dell'help.
 * @param String fieldHelp
 */
public void setHelp(String fieldHelp) {
	this.fieldHelp = fieldHelp;
}
/**
 * Inizializzazione nome file.
 * @param String nomeFile
 */
public void setNomeFile(String nomeFile) {
	this.nomeFile = nomeFile;
}
/**
 * Descrizione del metodo <code>setNumberElement</code>.
 * @param int trovato
 */
public void setNumberElement(int trovato) {
	this.trovato = trovato;
}
/**
 * Settaggio del punto di ritorno.
 * @param int puntoDiEntrata
 */
public void setRitorno(int puntoDiEntrata) {
	// Writes the static field, so the change is seen by every instance and by later openings.
	GenFiltroRicevute.puntoDiEntrata = puntoDiEntrata;
}
/**
 * Settaggio del punto di ritorno.
 * @param Integer puntoDiEntrata
 */
public void setRitorno(Integer puntoDiEntrata) {
	// Unboxes the argument, so a null Integer throws NullPointerException here.
	GenFiltroRicevute.puntoDiEntrata = puntoDiEntrata.intValue();
}
/**
 * Descrizione del  metodo <code>setTipoDoc</code>.
 * @param String tipoDocumento
 */
private void setTipoDoc(String tipoDocumento) {
	this.tipoDocumento = tipoDocumento;
}
/**
 * Settaggio della variabile per il tipo di operazione da richiamare.
 * Il parametro può assumere i seguenti valori:
 * 1 - quando viene utilizzata per la visualizzazione
 * 2 - quando viene utilizzata per la stampa
 * @param Integer tipoOp
 */
public void setTipoOp(Integer tipoOp) {
	// Unboxes the argument, so a null Integer throws here; the expected values are 1 for view and
	// 2 for print.
	this.tipoOp = tipoOp .intValue();
}
/**
 * Descrizione del metodo <code>setTipoSelezione</code>.
 * @param int tipoSelezione
 */
private void setTipoSelezione(int tipoSelezione) {
	this.tipoSelezione = tipoSelezione;
}
/**
 * Inizializzazione delle opzioni.
 * @param Vector vOpzioni
 */
public void setVOpzioni(Vector vOpzioni) {
	this.vOpzioni = vOpzioni;
}
/**
 * Metodo per il caricamento a video.
 */
public void show() {

	// Opening sequence: modal, centred, Checkbox3 preselected, old filtered file removed, titles
	// and defaults set, then the first record read. The dialog becomes visible only if that read
	// succeeds.
	this.setModal(true);
	// Fixed offsets of 80 to the right and 10 down from the centred position.
	centra (this, 80, 10);
	this.getTextField1().requestFocus();
	// The file-receipt option is the default every time the dialog opens, whatever was chosen
	// before.
	this.getCheckboxGroup1().setSelectedCheckbox(this.getCheckbox3());
	// Removes any leftover filtered file from an earlier selection before new choices are made.
	File ff = new File(getNomeFileFiltrato());	
	ff.delete();
	// With no separator in nomeFile, lastIndexOf returns -1 and FileName is the whole string;
	// "dir/ric01" would give "ric01".
	int i = nomeFile.lastIndexOf(FS);
	FileName = nomeFile.substring(i+1);
	// Sets a title and heading from tipoOp; the title is replaced a few lines below.
	impostazioniRicevute();
	
	if (!(this.getTextField1().getText().equals("")))
		this.getTextField1().selectAll();
	else {
		this.getTextField1().setSelectionStart(0);
		this.getTextField1().setSelectionEnd(0);
	}
	// This combined title replaces the one set by impostazioniRicevute.
	this.setTitle("Visualizza/Stampa - " + FileName);
	// Called while Checkbox3 is selected, so it clears all sub-boxes and enables Visualizza before
	// leggiPrimoRecord disables options the file cannot support.
	this.deseleziona();
	this.getLabelA().setText("Selezionare il tipo di ricevuta da visualizzare e/o stampare.");
	// On a read failure leggiPrimoRecord has already shown the error and disposed the dialog, so
	// the dialog is never made visible.
	if (!(this.leggiPrimoRecord())) return;
	// Dialog.show on a modal dialog blocks the caller until this dialog is disposed.
	super.show();
}
public void showOpzioni() {

}
/**
 * Chiude la finestra di elaborazione in corso e ripristina il cursore.
 */
public void stopElaborazione() { 

	try
	{
		// The one-second pause runs on the worker thread after elabora, before the progress dialog
		// is closed.
		Thread.sleep(1000);
		getDElaborazioneInCorso1().dispose();
		getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	} catch(InterruptedException i)
	{
		// On interruption only the cursor is restored; the progress dialog is not disposed in this
		// branch.
		getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
}
public void windowActivated(WindowEvent e) {
}
public void windowClosed(WindowEvent e) {

}
public void windowClosing(WindowEvent e) { 
	// Closing the window only disposes it; unlike Annulla it does not call ritorno, so no
	// follow-on dialog opens.
	if (e.getSource() == this) 
		conn0(e);
}
public void windowDeactivated(WindowEvent e) {
}
public void windowDeiconified(WindowEvent e) {
}

public void windowIconified(WindowEvent e) {
}
public void windowOpened(WindowEvent e) {
}
}
