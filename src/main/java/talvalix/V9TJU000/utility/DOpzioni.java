/*
 * A modal AWT options dialog. It loads connection and private-key settings from an OptionManager
 * and lets the user pick one of four mutually exclusive connection modes. It validates the edited
 * values by operating system and writes them back. show() refills every field and enabled state
 * from a fresh OptionManager, then blocks until the dialog is closed, and the outcome code in
 * param1 is read afterwards through getRitorno. Button, checkbox and window events reach
 * actionPerformed, itemStateChanged and windowClosing, which hand them to small connEto wrappers
 * that call the real handler inside a try. OK runs controlli, which picks controlliWin,
 * controlliMac or controlliAix from CostantiGlobali.SistemaOp; each of these either fills
 * riga1–riga4 and calls displayError or ends in writeOpzioni, while the shared CardLayout cLayout
 * switches the centre between the connection page and the key-path page.
 */
package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.io.File;
import java.net.URL;

/**
 * The dialog is its own listener for action, item and window events. initConnections registers
 * this single instance on every source, so each event lands in one of the listener methods below
 * and is told apart only by comparing getSource() with the lazily built components.
 */
public class DOpzioni extends Dialog implements java.awt.event.ActionListener, java.awt.event.ItemListener, java.awt.event.WindowListener {
	/**
	 * Each ivj component field starts null and is filled on the first call of its getter, which
	 * then keeps returning the same object. Code should reach components through the getters;
	 * help() and writeOpzioni touch a few fields directly only after a getter has already run.
	 */
	private Button ivjBAnnulla11 = null;
	private Button ivjBHelp = null;
	private Button ivjBOk11 = null;
	private Label ivjLabel0 = null;
	private Label ivjLabel12 = null;
	private Label ivjLabel2 = null;
	private Label ivjLabel3 = null;
	private Label ivjLabel4 = null;
	private Panel ivjPanel101 = null;
	/**
	 * These layout fields are never assigned. Each get...Layout method declares a local with the
	 * same name, builds a new layout object and returns it.
	 */
	private java.awt.FlowLayout ivjPanel101FlowLayout = null;
	private Panel ivjPanel2 = null;
	private java.awt.GridLayout ivjPanel2GridLayout = null;
	private Panel ivjPanel711 = null;
	private java.awt.FlowLayout ivjPanel711FlowLayout = null;

	/**
	 * The only source and sink of stored settings for the dialog. show() sets it back to null so
	 * that the next getter call builds a new instance before any field is filled.
	 */
	private OptionManager ivjOptionManager1 = null;
	/**
	 * The platform file separator. It is used to build the help page path and, in controlliMac, to
	 * turn a label without a leading separator into an absolute path.
	 */
	public static String FS = File.separator;
	private DErrore ivjDErrore1 = null;
	private DMessaggio2 ivjDMessaggio21 = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel21 = null;
	private Label ivjLabel31 = null;
	private Label ivjLabel41 = null;
	private int fieldConnectionLenMin = 0;
	private int fieldConnectionLenMax = 0;
	private int fieldFloppyLenMin = 0;
	private int fieldFloppyLenMax = 0;
	private Panel ivjPanel4 = null;
	private java.awt.GridLayout ivjPanel4GridLayout = null;
	private Panel ivjPanel5 = null;
	/**
	 * These four lines carry message text from the validators to displayError, which copies all
	 * four into DErrore1. Every validation error path assigns all four lines, often blanking riga1
	 * or riga4, so no text from an earlier message survives into the next one.
	 */
	private String riga1 = new String();
	private String riga2 = new String();
	private String riga3 = new String();
	private String riga4 = new String();

	private Label ivjLFloppyConnessione = null;

	private TextField ivjTFloppyConnessione = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel3 = null;
	private Checkbox ivjCheckbox1 = null;
	private java.awt.CheckboxGroup ivjCheckboxGroup1 = null;
	private Checkbox ivjCheckbox3 = null;
	private Label ivjLabel5 = null;
	private Label ivjLabel6 = null;
	private TextField ivjTextField1 = null;
	private TextField ivjTextField2 = null;
	private java.awt.GridLayout ivjPanel3GridLayout = null;
	private Panel ivjPanel6 = null;
	private java.awt.GridLayout ivjPanel6GridLayout = null;
	private Panel ivjPanel7 = null;
	private Panel ivjPanel8 = null;
	private Panel ivjPanel9 = null;
	private Panel ivjPanel10 = null;

	private TextField ivjTFloppyConnessione1 = null;

	private Button ivjButton1 = null;
	private Button ivjButton2 = null;

	private Label ivjLabel8 = null;
	private Panel ivjPanel11 = null;
	private Panel ivjPanel12 = null;
	private Panel ivjPanel15 = null;
	private java.awt.GridLayout ivjPanel9GridLayout = null;
	private java.awt.FlowLayout ivjPanel15FlowLayout = null;
	private java.awt.GridLayout ivjPanel7GridLayout = null;
	private java.awt.FlowLayout ivjPanel8FlowLayout = null;
	private java.awt.GridLayout ivjPanel10GridLayout = null;
	/**
	 * The one card layout installed on Panel1 by getPanel1. cambiaPannello and show call first and
	 * last on this object with Panel1 as argument, which only switches pages because Panel1 uses
	 * this exact instance as its layout.
	 */
	private java.awt.CardLayout cLayout = new java.awt.CardLayout();
	private URL URLProxy = null;
	private Panel ivjPanel14 = null;
	private java.awt.FlowLayout ivjPanel14FlowLayout = null;
	private Label ivjLabel13 = null;
	private Checkbox ivjCheckbox5 = null;
	private java.awt.FlowLayout ivjPanel11FlowLayout = null;
	private Panel ivjPanel17 = null;
	private TextField ivjTextField5 = null;
	private Checkbox ivjCheckbox31 = null;
	private Label ivjLabel51 = null;
	private Label ivjLabel61 = null;
	private Panel ivjPanel13 = null;
	private Panel ivjPanel131 = null;
	private java.awt.FlowLayout ivjPanel131FlowLayout = null;
	private java.awt.FlowLayout ivjPanel13FlowLayout = null;
	private Panel ivjPanel71 = null;
	private java.awt.GridLayout ivjPanel71GridLayout = null;
	private Panel ivjPanel81 = null;
	private java.awt.FlowLayout ivjPanel81FlowLayout = null;
	private TextField ivjTextField11 = null;
	private TextField ivjTextField21 = null;
	private Label ivjLabel7 = null;
	private Label ivjLabel9 = null;
	private Panel ivjPanel16 = null;
	private java.awt.GridLayout ivjPanel16GridLayout = null;

	/**
	 * Outcome code read through getRitorno. It is 0 until something happens, 1 once OK is pressed
	 * (even when validation then keeps the dialog open), 2 after Annulla and 3 after closing from
	 * the window frame.
	 */
	private int param1 = 0;

/**
 * Only this constructor calls initialize, so only dialogs made through it get their components,
 * layout and listeners.
 */
public DOpzioni(java.awt.Frame parent) {
	super(parent);
	initialize();
}

/**
 * Passes owner, title and modality to Dialog but does not call initialize, so the dialog has no
 * components or listeners.
 */
public DOpzioni(java.awt.Frame arg1, String arg2, boolean arg3) {
	super(arg1, arg2, arg3);
}
/**
 * Same as above: no initialize, so nothing is built or wired.
 */
public DOpzioni(java.awt.Frame arg1, String arg2) {
	super(arg1, arg2);
}
/**
 * Same as above: only the Frame-only constructor builds the user interface.
 */
public DOpzioni(java.awt.Frame arg1, boolean arg2) {
	super(arg1, arg2);
}
/**
 * Dispatches by event source with independent if statements, so one press can trigger two
 * handlers. For Annulla, impostaParam(2) runs before dispose, so the code is already stored when
 * the modal show() returns to the caller.
 */
public void actionPerformed(java.awt.event.ActionEvent event) {
	if (event.getSource() == DOpzioni.this.getBAnnulla11()) { 
		connEtoC11(event);
	}
	if (event.getSource() == getBAnnulla11()) {
		connEtoM1(event);
	}
	if (event.getSource() == getBHelp()) {
		connEtoC2(event);
	}
	// For OK, the code 1 is stored first and controlli runs second. If validation fails, the
	// dialog stays open, and a later Annulla or window close overwrites the code with 2 or 3.
	if (event.getSource() == getBOk11()) {
		connEtoC12(event);
	}
	if (event.getSource() == getBOk11()) {
		connEtoC3(event);
	}
	if (event.getSource() == getButton1()) {
		connEtoC7(event);
	}
	if (event.getSource() == getButton2()) {
		connEtoC8(event);
	}
}
/**
 * Switches the centre page. Button1 shows the first card added to Panel1 (Panel3, the connection
 * choices) and Button2 the last card (Panel4, the key path). Each branch disables the button for
 * the page now visible, so only the other page's button can be pressed.
 */
public void cambiaPannello(java.awt.event.ActionEvent arg1) {

	if (arg1.getSource() == getButton1()) {
		cLayout.first(getPanel1());
		getButton1().setEnabled(false);
		getButton2().setEnabled(true);
	}
	if (arg1.getSource() == getButton2()) {
		cLayout.last(getPanel1());
		getButton1().setEnabled(true);
		getButton2().setEnabled(false);
		// Reloading from the manager replaces any text typed into the key-path field before the
		// page was left and not yet saved.
		getTFloppyConnessione().setText(getOptionManager1().getFloppy()); // AGGIORNO CAMPO FLOPPY/PERCORSO
		// Focus goes to the key-path field so the user can type at once after switching.
		getTFloppyConnessione().requestFocus();
	}
}
/**
 * Shortens the component by the fraction CostantiGlobali.riduzione of its current height, then
 * centres it on the screen and shifts it by spX and spY. Example with a 1024x768 screen, a 564x432
 * dialog, riduzione 0.1 and offsets 80,10: height becomes (int)(432*0.9)=388,
 * x=(1024-564)/2+80=310 and y=(768-388)/2+10=200.
 */
private void centra(java.awt.Component dialo,int spX, int spY){
	Dimension dimSchermo = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension dim = dialo.getSize();
	// The cut applies to whatever height the component has at this moment, so each call on the
	// same component shortens it again by the same fraction.
	dim.height = (int)(dim.height*(1.0 - CostantiGlobali.riduzione));

	dialo.setSize(dim.width, dim.height);
	dialo.setLocation(
		(dimSchermo.width-dim.width)/2+(spX),
		(dimSchermo.height-dim.height)/2+spY);
}
/**
 * Runs when Checkbox1 changes state. When it is selected, only the field beside it stays editable
 * and the two proxy pairs plus TextField5 are greyed out. Nothing happens on deselection, because
 * each of the four mode handlers sets the state of all six fields itself whenever its own box
 * becomes selected.
 */
public void checkbox1_ComponentEvents() {

	if (getCheckbox1().getState()) {
		getTFloppyConnessione1().setEnabled(true); //abilito il campo per impegnare la connessione
		getTFloppyConnessione1().setBackground(java.awt.Color.white);
		// A white background marks an editable field and light grey a disabled one. Every mode
		// handler and the four stored-code blocks in show() use the same pairing.
		getTextField1().setEnabled(false);
		getTextField1().setBackground(java.awt.Color.lightGray);
		getTextField2().setEnabled(false);
		getTextField2().setBackground(java.awt.Color.lightGray);

		getTextField5().setEnabled(false);
		getTextField5().setBackground(java.awt.Color.lightGray);

		// NUOVE FINESTRE
		getTextField11().setEnabled(false);
		getTextField11().setBackground(java.awt.Color.lightGray);
		getTextField21().setEnabled(false);
		getTextField21().setBackground(java.awt.Color.lightGray);

	}

}
public void checkbox2_ComponentEvents() {


}
/**
 * Counterpart of checkbox1_ComponentEvents for Checkbox5: when it is selected, TextField5 becomes
 * the only editable field among the six mode fields.
 */
public void checkbox5_ComponentEvents() {

	if (getCheckbox5().getState()) {
		getTextField5().setEnabled(true); //abilito il campo per impegnare la connessione
		getTextField5().setBackground(java.awt.Color.white);
		getTFloppyConnessione1().setEnabled(false);
		getTFloppyConnessione1().setBackground(java.awt.Color.lightGray);
		getTextField1().setEnabled(false);
		getTextField1().setBackground(java.awt.Color.lightGray);
		getTextField2().setEnabled(false);
		getTextField2().setBackground(java.awt.Color.lightGray);

		// NUOVE FINESTRE
		getTextField11().setEnabled(false);
		getTextField11().setBackground(java.awt.Color.lightGray);
		getTextField21().setEnabled(false);
		getTextField21().setBackground(java.awt.Color.lightGray);
	}
}
/**
 * connEtoC1:  (DOpzioni.window.windowClosing(java.awt.event.WindowEvent) --> DOpzioni.dispose()V)
 * @param arg1 java.awt.event.WindowEvent
 */
private void connEtoC1(java.awt.event.WindowEvent arg1) {
	// Every connEto wrapper has this shape: it calls its target inside a try and passes any
	// Throwable to handleException, so a failure in a handler never leaves the AWT listener
	// method.
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC10:  (DOpzioni.window.windowClosing(java.awt.event.WindowEvent) --> DOpzioni.impostaParam(I)V)
 * @param arg1 java.awt.event.WindowEvent
 */
private void connEtoC10(java.awt.event.WindowEvent arg1) {
	try {
		// 3 marks closing through the window frame, distinct from OK (1) and Annulla (2).
		// windowClosing calls this before connEtoC1 disposes the dialog.
		this.impostaParam(3);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC11:  (BAnnulla11.action.actionPerformed(java.awt.event.ActionEvent) --> DOpzioni.impostaParam(I)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC11(java.awt.event.ActionEvent arg1) {
	try {
		// 2 marks Annulla. actionPerformed calls connEtoM1 right after this, which disposes the
		// dialog.
		this.impostaParam(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC12:  (BOk11.action.actionPerformed(java.awt.event.ActionEvent) --> DOpzioni.impostaParam(I)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC12(java.awt.event.ActionEvent arg1) {
	try {
		// 1 is stored as soon as OK is pressed, before connEtoC3 runs the checks, so the code does
		// not tell whether the settings were saved.
		this.impostaParam(1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC2:  (BHelp.action.actionPerformed(java.awt.event.ActionEvent) --> DOpzioni.help()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
		// help() reports its own failure through DErrore1. Only exceptions thrown past it reach
		// the catch below.
		this.help();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC3:  (BOk11.action.actionPerformed(java.awt.event.ActionEvent) --> DOpzioni.controlli()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC3(java.awt.event.ActionEvent arg1) {
	try {
		// Entry point for validation and saving. Nothing is written unless one of the platform
		// checks reaches writeOpzioni.
		this.controlli();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC4:  (Checkbox31.item.itemStateChanged(java.awt.event.ItemEvent) --> DOpzioni.impostaProxyPrivato()V)
 */
private void connEtoC4() {
	try {
		this.impostaProxyPrivato();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC5:  (Checkbox5.item.itemStateChanged(java.awt.event.ItemEvent) --> DOpzioni.checkbox5_ComponentEvents()V)
 * @param arg1 java.awt.event.ItemEvent
 */
private void connEtoC5(java.awt.event.ItemEvent arg1) {
	try {
		this.checkbox5_ComponentEvents();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC6:  (Checkbox3.item.itemStateChanged(java.awt.event.ItemEvent) --> DOpzioni.impostaProxy()V)
 */
private void connEtoC6() {
	try {
		this.impostaProxy();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC7:  (Button1.action.actionPerformed(java.awt.event.ActionEvent) --> DOpzioni.cambiaPannello(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC7(java.awt.event.ActionEvent arg1) {
	try {
		// cambiaPannello receives the event itself because it decides which page to show from
		// getSource().
		this.cambiaPannello(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC8:  (Button2.action.actionPerformed(java.awt.event.ActionEvent) --> DOpzioni.cambiaPannello(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC8(java.awt.event.ActionEvent arg1) {
	try {
		this.cambiaPannello(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC9:  (Checkbox1.item.itemStateChanged(java.awt.event.ItemEvent) --> DOpzioni.checkbox1_ComponentEvents()V)
 * @param arg1 java.awt.event.ItemEvent
 */
private void connEtoC9(java.awt.event.ItemEvent arg1) {
	try {
		this.checkbox1_ComponentEvents();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM1:  (BAnnulla11.action.actionPerformed(java.awt.event.ActionEvent) --> DOpzioni.dispose()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoM1(java.awt.event.ActionEvent arg1) {
	try {
		// Disposing after impostaParam(2) ends the modal show(), so the caller can read
		// getRitorno.
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM3:  (DOpzioni.window.windowOpened(java.awt.event.WindowEvent) --> BOk11.requestFocus()V)
 * @param arg1 java.awt.event.WindowEvent
 */
private void connEtoM3(java.awt.event.WindowEvent arg1) {
	try {
		// Puts keyboard focus on OK once the window is open. show() also requests focus on OK just
		// before becoming visible.
		getBOk11().requestFocus();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP1SetTarget:  (CheckboxGroup1.initialize() --> Checkbox1.checkboxGroup)
 */
private void connPtoP1SetTarget() {
	try {
		// All four mode boxes join the one CheckboxGroup. At most one of them is selected at a
		// time, so at most one mode block in controlliWin and writeOpzioni runs.
		getCheckbox1().setCheckboxGroup(getCheckboxGroup1());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP2SetTarget:  (CheckboxGroup1.initialize() --> Checkbox31.checkboxGroup)
 */
private void connPtoP2SetTarget() {
	try {
		getCheckbox31().setCheckboxGroup(getCheckboxGroup1());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP3SetTarget:  (CheckboxGroup1.initialize() --> Checkbox5.checkboxGroup)
 */
private void connPtoP3SetTarget() {
	try {
		getCheckbox5().setCheckboxGroup(getCheckboxGroup1());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP4SetTarget:  (CheckboxGroup1.initialize() --> Checkbox3.checkboxGroup)
 */
private void connPtoP4SetTarget() {
	try {
		getCheckbox3().setCheckboxGroup(getCheckboxGroup1());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Returns true when every character is a digit, a comma or a space. Each character is compared
 * with the whole accepted set, and the method fails at the first character with no match. An empty
 * string has nothing to reject and passes. '8080' passes, '80a' fails at 'a', and no numeric range
 * is checked, so '99999' is accepted too.
 */
private boolean controllaNumero(String Testo) {
	int s = Testo.length();
	int conta =0;
	String accettati = "1234567890, ";


	for (int k=0;k<s;k++) {
	        // Estraggo il singolo carattere
	        char dada = Testo.charAt(k);
	        
	        
	        // conta2 counts the accepted characters equal to the current one. Zero means the
	        // character is not in the set.
	        int conta2 =0;
			for (int j=0;j<accettati.length();j++)
			{
				char dada2 = accettati.charAt(j);
									
				if (dada == dada2) {
					conta2++;
				}		
			}

			if (conta2 == 0) {  // se non vero ha trovato un carattere che non č nelle accettati, esco e notifico l'errore
				return false;
			}		
	}
	//alla fine del ciclo non ha trovato errori
	return true;
}
/**
 * Same scan as controllaNumero, but against ASCII letters, digits, ':', '_', '-', '/' and space.
 * An accented letter, a dot or a backslash makes it return false, and an empty string returns
 * true, so callers test the minimum length first. Example: 'chiave_priv' and '/usb/k' pass,
 * 'D:\chiavepriv' fails at the backslash.
 */
private boolean controllaTesto(String Testo) {

	int s = Testo.length();
	int conta =0;
	String accettati = "1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM:_-/ ";


	for (int k=0;k<s;k++) {
	        // Estraggo il singolo carattere
	        char dada = Testo.charAt(k);
			int conta2 =0;

			// La confronto con i caratteri della Stringa Accettati
			for (int j=0;j<accettati.length();j++)  
			{
				char dada2 = accettati.charAt(j);
									
				if (dada == dada2) {
					conta2++;
				}		
			}
			// Se il carattere non è in Accettati allora ERRORE
			if (conta2 == 0) {  // se non vero ha trovato un carattere che non č nelle accettati, esco e notifico l'errore
				return false;
			}		
	}
	//alla fine del ciclo non ha trovato errori
	return true;
}
private void controlli() {
	//controlli numerici sugli indirizzi dei proxy
	if (!controllaNumero(getTextField21().getText().trim()) || !controllaNumero(getTextField2().getText().trim())) {
		riga1="";
		riga2="Il numero della porta del proxy deve";
		riga3="essere composto solo da caratteri";
		riga4="numerici.";
		displayError();
	} else {

		// Only the values WIN, MAC and AIX lead anywhere. Any other SistemaOp value leaves the
		// dialog open with no message and no write. Hosts whose os.name starts with linux also
		// come through the AIX branch, since elsewhere that case is told apart by os.name while
		// SistemaOp is AIX.
		if (CostantiGlobali.SistemaOp.equals("WIN"))
		{
			controlliWin();	
		}
		else if (CostantiGlobali.SistemaOp.equals("MAC"))
		{
			controlliMac();
		}
		else if (CostantiGlobali.SistemaOp.equals("AIX"))
		{
			controlliAix();
		}
	}

}
/**
 * Validates only the private-key path: at least 3 trimmed characters, all accepted by
 * controllaTesto, then writeOpzioni. The connection-name field is not checked here, even on Linux
 * hosts where the connection page is reachable. The message's upper bound of 45 matches the value
 * given to ValidaLunghezza in getTFloppyConnessione; this method tests only the lower bound.
 * Example: '/a' is rejected for length, '/home/u/key' passes.
 */
private void controlliAix() {

	//CONTROLLO INFORMAZIONI SUL TIPO DI SUPPORTO
	
	if (getTFloppyConnessione().getText().trim().length() < 3) {
		//segnalazione sulla digitazione
		riga1="";
		riga2="Il percorso della chiave privata ";
		riga3="deve essere composto da 3  a  45 ";
		riga4=" caratteri.";
		displayError();
   } else {
		//Controllo carattere per carattere
		if (controllaTesto(getTFloppyConnessione().getText().trim()) == false) {
			riga1="";
			riga2="Il percorso della chiave privata deve ";
			riga3="essere composto da lettere non accentate,";
			riga4="numeri ed i caratteri '-', '_', ':', '/'.";
			displayError();
		} else {
			writeOpzioni();
		}

	}  // fine controllo su supporto
}
/**
 * Validates in a fixed order and returns at the first failure: key label length, label characters,
 * label folder existence, connection fields by os.version, then the LAN proxy port. writeOpzioni
 * runs only when every test passed.
 */
private void controlliMac() {
	File pcFile = null;

	//CONTROLLO INFORMAZIONI SUL TIPO DI SUPPORTO
	
	if (getTFloppyConnessione().getText().trim().length() < 2) {
		//segnalazione sulla digitazione
		riga1="";
		riga2="L'etichetta del supporto deve essere";
		riga3="composta  da  2  a  30  caratteri.";
		riga4="";
		displayError();
	} else {
		if (controllaTesto(getTFloppyConnessione().getText().trim()) == false) {
			riga1="";
			riga2="L'etichetta  del  supporto  deve essere";
			riga3="composto  da  lettere  non  accentate,";
			riga4="numeri ed i caratteri '-', '_', ':', '/'.";
			displayError();
		} else {
			// A label without a leading separator is made absolute by prefixing FS. With FS '/',
			// 'Volumes/k' becomes '/Volumes/k', and '/Volumes/k' is used as it is.
			if (getTFloppyConnessione().getText().trim().startsWith(FS)) {
				pcFile = new File(getTFloppyConnessione().getText().trim());		
			} else {
				pcFile = new File( FS + getTFloppyConnessione().getText().trim());		
			}
				
			// The folder must already exist. Nothing in this dialog creates it.
			if (!pcFile.exists()) {
				riga1="";
				riga2="La cartella indicata non esiste.";
				riga3="E' necessario crearla manualmente";
				riga4="prima di procedere";
				displayError();
			}	else {

			// CONTROLLO PARAMETRI X CONNESSIONE (IN PRESENZA DI CONNESSIONE VIA MODEM)
			
				  if (!System.getProperty("os.version").startsWith("10.")) {
					// When os.version does not start with '10.', the field under each selected
					// modem box holds a phone number, so only digits, commas and spaces are
					// allowed.
					if (getCheckbox1().getState() == true)
					{
						if (controllaNumero(getTFloppyConnessione1().getText().trim()) == false) {
							riga1="";
							riga2="Il numero per la connessione deve";
							riga3="essere composto solo da caratteri";
							riga4="numerici.";
							displayError();
						   return;
						}  
					}
	
					// Checkbox5 and Checkbox1 share one CheckboxGroup, so at most one of these two
					// blocks can fire.
					if (getCheckbox5().getState() == true)
					{
						if (controllaNumero(getTextField5().getText().trim()) == false) {
							riga1="";
							riga2="Il numero per la connessione deve";
							riga3="essere composto solo da caratteri";
							riga4="numerici.";
							displayError();
						   return;
						}  
					}
				 
				}

				// When os.version starts with '10.', Checkbox1's field holds a connection name
				// instead: at least 3 characters from controllaTesto's set. Checkbox5's field gets
				// no check in this case.
				if (System.getProperty("os.version").startsWith("10.")) {
					 if (getCheckbox1().getState() == true)
					{
						if (getTFloppyConnessione1().getText().trim().length() < 3) {
							//segnalazione sulla digitazione
							riga1="";
							riga2="Il nome della connessione puo' essere";
							riga3="composto  da  3  a  15  caratteri.";
							riga4="";
							displayError();
							return;
		
						} else {
							if (controllaTesto(getTFloppyConnessione1().getText().trim()) == false) {
								riga1="";
								riga2="Il nome della connessione puo' essere";
								riga3="composto  da  lettere  non  accentate,";
								riga4="numeri ed i  caratteri '-', '_', ':'.";
								displayError();
								return;
							}
						}
					}
				}

				// Applies to the LAN proxy mode only. The private-proxy fields get no test beyond
				// the port check already done in controlli.
				if (getCheckbox3().getState() == true)
				{
					if (controllaNumero(getTextField2().getText().trim()) == false) {
						riga1="";
						riga2="Il numero della porta del proxy deve";
						riga3="essere composto solo da caratteri";
						riga4="numerici.";
						displayError();
						return;
					} 
				}

				// Reached only when no earlier test returned. That includes the case where no mode
				// box is selected, in which writeOpzioni updates nothing mode-specific before
				// writing.
				writeOpzioni();
		   }
		}

	}  // fine controllo su supporto
}
/**
 * Validates the key location, then the connection name when Checkbox1 is selected, and calls
 * writeOpzioni for the selected mode. Unlike controlliMac and controlliAix, it does not pass the
 * path to controllaTesto, so backslashes and dots are accepted in it.
 */
private void controlliWin() {

	//CONTROLLO INFORMAZIONI SUL TIPO DI SUPPORTO
	
	if (getTFloppyConnessione().getText().trim().length() < 2) {
		//segnalazione sulla digitazione
		riga1="";
		riga2="Il percorso del supporto ";
		riga3="deve essere composto da 2  a  30 ";
		riga4=" caratteri. (es: A: )";
		displayError();
	} else {

		// Paths starting with A: or B:, in either case, skip the folder tests, so 'a:' is accepted
		// as it is. Any other path needs at least 4 characters and must exist: 'D:' is refused for
		// length, while 'D:\k' is upper-cased to 'D:\K' and looked up with new File.
		if ((getTFloppyConnessione().getText().trim().toUpperCase().startsWith("A:") == false) &&
			(getTFloppyConnessione().getText().trim().toUpperCase().startsWith("B:") == false)) {

			if (getTFloppyConnessione().getText().trim().length() < 4) { 
				//segnalazione sulla digitazione
				riga1="";
				riga2="Bisogna specificare una ";
				riga3="cartella (es: D:\\chiavepriv)";
				riga4=" ";
				displayError();
				return;
			} else if (new File(getTFloppyConnessione().getText().trim().toUpperCase()).exists() == false) {
							riga1="";
							riga2="La cartella indicata non esiste.";
							riga3="E' necessario crearla manualmente";
							riga4="prima di procedere";
							displayError();
							return;
			}  
		}


	// CONTROLLO PARAMETRI X CONNESSIONE (IN PRESENZA DI CONNESSIONE VIA MODEM)
	
		System.out.println ("Seleziono checkBox");
		// The boxes share a CheckboxGroup, so at most one of the four mode blocks below is
		// entered. If none is selected, the checks end without writing.
		if (getCheckbox1().getState() == true)
		{
			System.out.println ("Checkbox1: connesione 1");
			// The name needs at least 3 characters. The upper bound of 15 quoted in the message is
			// not tested here.
			if (getTFloppyConnessione1().getText().trim().length() < 3) {
				//segnalazione sulla digitazione
				riga1="";
				riga2="Il nome della connessione puo' essere";
				riga3="composto  da  3  a  15  caratteri.";
				riga4="";
				displayError();
			} else {
				if (controllaTesto(getTFloppyConnessione1().getText().trim()) == false) {
					riga1="";
					riga2="Il nome della connessione puo' essere";
					riga3="composto  da  lettere  non  accentate,";
					riga4="numeri ed i  caratteri '-', '_', ':'.";
					displayError();
				} else {
			   		writeOpzioni();
				}
			}
		}

		// The LAN proxy, second modem and private proxy modes are written with no further test
		// here. Their port fields were already checked in controlli.
		if (getCheckbox3().getState() == true)
		{
			writeOpzioni();
		}

		if (getCheckbox5().getState() == true)
		{
			writeOpzioni();
		}
		
		if (getCheckbox31().getState() == true)
		{
			writeOpzioni();
		}

	}  // fine controllo su supporto
}
/**
 * Copies riga1–riga4 into the shared DErrore1, centres it with offset 105,30 and shows it modally.
 * The call blocks until the message is dismissed, and this dialog stays open with the user's input
 * for correction.
 */
public void displayError() {
	getDErrore1().setRiga1(riga1);
	getDErrore1().setRiga2(riga2);
	getDErrore1().setRiga3(riga3);
	getDErrore1().setRiga4(riga4);
	centra(this.getDErrore1(),105,30);
	getDErrore1().setModal(true);
	getDErrore1().show();
}
/**
 * Return the BAnnulla11 property value.
 * @return java.awt.Button
 */
private Button getBAnnulla11() {
	// Lazy getter: the button is built once and the same instance is returned afterwards.
	// actionPerformed compares event sources against this instance, so the identity must not
	// change.
	if (ivjBAnnulla11 == null) {
		try {
			ivjBAnnulla11 = new java.awt.Button();
			ivjBAnnulla11.setName("BAnnulla11");
			ivjBAnnulla11.setFont(new java.awt.Font("Dialog", 0, 12));
			ivjBAnnulla11.setLabel("Annulla");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBAnnulla11;
}
/**
 * Return the BHelp property value.
 * @return java.awt.Button
 */
private Button getBHelp() {
	if (ivjBHelp == null) {
		try {
			ivjBHelp = new java.awt.Button();
			ivjBHelp.setName("BHelp");
			// A 20-point font for the '?' label, larger than the 12-point text on OK and Annulla.
			ivjBHelp.setFont(new java.awt.Font("dialog", 0, 20));
			ivjBHelp.setEnabled(true);
			ivjBHelp.setLabel("?");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBHelp;
}
/**
 * Return the BOk11 property value.
 * @return java.awt.Button
 */
private Button getBOk11() {
	if (ivjBOk11 == null) {
		try {
			ivjBOk11 = new java.awt.Button();
			ivjBOk11.setName("BOk11");
			ivjBOk11.setFont(new java.awt.Font("dialog", 0, 12));
			// Spaces around the label widen the OK button.
			ivjBOk11.setLabel("    OK    ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBOk11;
}
/**
 * Return the Button1 property value.
 * @return java.awt.Button
 */
private Button getButton1() {
	if (ivjButton1 == null) {
		try {
			ivjButton1 = new java.awt.Button();
			ivjButton1.setName("Button1");
			// Pressing this button makes cambiaPannello show Panel3, the connection page.
			ivjButton1.setLabel("Connessione");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton1;
}
/**
 * Return the Button2 property value.
 * @return java.awt.Button
 */
private Button getButton2() {
	if (ivjButton2 == null) {
		try {
			ivjButton2 = new java.awt.Button();
			ivjButton2.setName("Button2");
			ivjButton2.setLabel("Floppy");
			// The second setLabel replaces the first, so the button reads 'Chiave privata' and
			// leads to Panel4.
			ivjButton2.setLabel("Chiave privata");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton2;
}
/**
 * Return the Checkbox1 property value.
 * @return java.awt.Checkbox
 */
private Checkbox getCheckbox1() {
	if (ivjCheckbox1 == null) {
		try {
			ivjCheckbox1 = new java.awt.Checkbox();
			ivjCheckbox1.setName("Checkbox1");
			ivjCheckbox1.setFont(new java.awt.Font("dialog", 0, 14));
			// The box for connection code 1, tied to TFloppyConnessione1. show() relabels it per
			// platform, so this text is only the initial one.
			ivjCheckbox1.setLabel("Via modem o ISDN - nome della connessione:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckbox1;
}
/**
 * Return the Checkbox3 property value.
 * @return java.awt.Checkbox
 */
private Checkbox getCheckbox3() {
	if (ivjCheckbox3 == null) {
		try {
			ivjCheckbox3 = new java.awt.Checkbox();
			ivjCheckbox3.setName("Checkbox3");
			ivjCheckbox3.setFont(new java.awt.Font("dialog", 0, 14));
			// The box for connection code 3, the LAN proxy mode, whose address and port are in
			// TextField1 and TextField2.
			ivjCheckbox3.setLabel("Tramite rete locale (ADSL, etc...)");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckbox3;
}
/**
 * Return the Checkbox31 property value.
 * @return java.awt.Checkbox
 */
private Checkbox getCheckbox31() {
	if (ivjCheckbox31 == null) {
		try {
			ivjCheckbox31 = new java.awt.Checkbox();
			ivjCheckbox31.setName("Checkbox31");
			ivjCheckbox31.setFont(new java.awt.Font("dialog", 0, 14));
			// The box for connection code 4, the private proxy mode, whose address and port are in
			// TextField11 and TextField21.
			ivjCheckbox31.setLabel("Tramite rete locale");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckbox31;
}
/**
 * Return the Checkbox5 property value.
 * @return java.awt.Checkbox
 */
private Checkbox getCheckbox5() {
	if (ivjCheckbox5 == null) {
		try {
			ivjCheckbox5 = new java.awt.Checkbox();
			ivjCheckbox5.setName("Checkbox5");
			ivjCheckbox5.setFont(new java.awt.Font("dialog", 0, 14));
			// The box for connection code 2, tied to TextField5. It starts with the same label as
			// Checkbox1, and show() relabels both together.
			ivjCheckbox5.setLabel("Via modem o ISDN - nome della connessione:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckbox5;
}
/**
 * Return the CheckboxGroup1 property value.
 * @return java.awt.CheckboxGroup
 */
private java.awt.CheckboxGroup getCheckboxGroup1() {
	if (ivjCheckboxGroup1 == null) {
		try {
			ivjCheckboxGroup1 = new java.awt.CheckboxGroup();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxGroup1;
}
/**
 * Return the DErrore1 property value.
 * @return DErrore
 */
private DErrore getDErrore1() {
	if (ivjDErrore1 == null) {
		try {
			// Starts with a DErrore owned by a new, never-shown Frame. On WIN and AIX it is
			// rebuilt with this dialog's parent as owner, so only on MAC does the owner stay the
			// separate Frame.
			ivjDErrore1 = new DErrore(new java.awt.Frame());
			ivjDErrore1.setName("DErrore1");
			if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX"))
			{
				// The cast needs the parent to be a Frame. That holds for dialogs built through
				// any of the constructors here, since all of them take a Frame owner.
				ivjDErrore1 = new DErrore((java.awt.Frame)this.getParent());
				ivjDErrore1.setName("DErrore1");
			}
			// Made modal once here. displayError and help set modality again before each show.
			ivjDErrore1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDErrore1;
}
/**
 * Return the DMessaggio21 property value.
 * @return DMessaggio2
 */
private DMessaggio2 getDMessaggio21() {
	if (ivjDMessaggio21 == null) {
		try {
			// The first instance is replaced at once by one owned by this dialog's parent, so only
			// the parent-owned DMessaggio2 is kept.
			ivjDMessaggio21 = new DMessaggio2(new java.awt.Frame());
			ivjDMessaggio21.setName("DMessaggio21");
			ivjDMessaggio21 = new DMessaggio2((java.awt.Frame)this.getParent());
			ivjDMessaggio21.setName("DMessaggio21");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDMessaggio21;
}
/**
 * Return the Label0 property value.
 * @return java.awt.Label
 */
private Label getLabel0() {
	if (ivjLabel0 == null) {
		try {
			ivjLabel0 = new java.awt.Label();
			ivjLabel0.setName("Label0");
			ivjLabel0.setAlignment(java.awt.Label.CENTER);
			ivjLabel0.setFont(new java.awt.Font("dialog", 0, 20));
			ivjLabel0.setText("Imposta opzioni di sistema");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel0;
}
/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			// Ten spaces act as a right margin beside the key-path field in Panel5.
			ivjLabel1.setText("          ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Return the Label12 property value.
 * @return java.awt.Label
 */
private Label getLabel12() {
	if (ivjLabel12 == null) {
		try {
			ivjLabel12 = new java.awt.Label();
			ivjLabel12.setName("Label12");
			// Spacer between the help button and OK in the bottom button row.
			ivjLabel12.setText("   ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel12;
}
/**
 * Return the Label13 property value.
 * @return java.awt.Label
 */
private Label getLabel13() {
	if (ivjLabel13 == null) {
		try {
			ivjLabel13 = new java.awt.Label();
			ivjLabel13.setName("Label13");
			ivjLabel13.setAlignment(java.awt.Label.CENTER);
			ivjLabel13.setFont(new java.awt.Font("dialog", 1, 14));
			// Empty until show() writes the connection-page text into it on WIN and MAC.
			ivjLabel13.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel13;
}
/**
 * Return the Label2 property value.
 * @return java.awt.Label
 */
private Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setAlignment(java.awt.Label.LEFT);
			ivjLabel2.setFont(new java.awt.Font("dialog", 0, 14));
			// Label2, Label3 and Label4 start empty, and show() fills the ones each platform needs
			// with key-path instructions. show() blanks Label2 first on every showing.
			ivjLabel2.setText("");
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
private Label getLabel21() {
	if (ivjLabel21 == null) {
		try {
			ivjLabel21 = new java.awt.Label();
			ivjLabel21.setName("Label21");
			ivjLabel21.setAlignment(java.awt.Label.LEFT);
			ivjLabel21.setFont(new java.awt.Font("dialog", 1, 12));
			ivjLabel21.setText("");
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
private Label getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new java.awt.Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setAlignment(java.awt.Label.LEFT);
			ivjLabel3.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel3.setText("");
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
private Label getLabel31() {
	if (ivjLabel31 == null) {
		try {
			ivjLabel31 = new java.awt.Label();
			ivjLabel31.setName("Label31");
			ivjLabel31.setAlignment(java.awt.Label.LEFT);
			ivjLabel31.setFont(new java.awt.Font("dialog", 1, 12));
			ivjLabel31.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel31;
}
/**
 * Return the Label4 property value.
 * @return java.awt.Label
 */
private Label getLabel4() {
	if (ivjLabel4 == null) {
		try {
			ivjLabel4 = new java.awt.Label();
			ivjLabel4.setName("Label4");
			ivjLabel4.setAlignment(java.awt.Label.LEFT);
			ivjLabel4.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel4.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel4;
}
/**
 * Return the Label41 property value.
 * @return java.awt.Label
 */
private Label getLabel41() {
	if (ivjLabel41 == null) {
		try {
			ivjLabel41 = new java.awt.Label();
			ivjLabel41.setName("Label41");
			ivjLabel41.setAlignment(java.awt.Label.LEFT);
			ivjLabel41.setFont(new java.awt.Font("dialog", 1, 12));
			ivjLabel41.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel41;
}
/**
 * Return the Label5 property value.
 * @return java.awt.Label
 */
private Label getLabel5() {
	if (ivjLabel5 == null) {
		try {
			ivjLabel5 = new java.awt.Label();
			ivjLabel5.setName("Label5");
			ivjLabel5.setFont(new java.awt.Font("dialog", 0, 14));
			// Leading spaces indent the proxy address label under its checkbox. Label51 in the
			// private proxy row uses the same text.
			ivjLabel5.setText("       Indirizzo proxy:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel5;
}
/**
 * Return the Label51 property value.
 * @return java.awt.Label
 */
private Label getLabel51() {
	if (ivjLabel51 == null) {
		try {
			ivjLabel51 = new java.awt.Label();
			ivjLabel51.setName("Label51");
			ivjLabel51.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel51.setText("       Indirizzo proxy:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel51;
}
/**
 * Return the Label6 property value.
 * @return java.awt.Label
 */
private Label getLabel6() {
	if (ivjLabel6 == null) {
		try {
			ivjLabel6 = new java.awt.Label();
			ivjLabel6.setName("Label6");
			ivjLabel6.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel6.setText("Porta:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel6;
}
/**
 * Return the Label61 property value.
 * @return java.awt.Label
 */
private Label getLabel61() {
	if (ivjLabel61 == null) {
		try {
			ivjLabel61 = new java.awt.Label();
			ivjLabel61.setName("Label61");
			ivjLabel61.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel61.setText("Porta:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel61;
}
/**
 * Return the Label7 property value.
 * @return java.awt.Label
 */
private Label getLabel7() {
	if (ivjLabel7 == null) {
		try {
			ivjLabel7 = new java.awt.Label();
			ivjLabel7.setName("Label7");
			ivjLabel7.setFont(new java.awt.Font("dialog", 0, 14));
			// Label7 and Label9 form one two-line note, stacked by the two-row grid of Panel16.
			ivjLabel7.setText("        N.B.: In presenza del proxy verificare che non sia necessaria l'autenticazione");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel7;
}
/**
 * Return the Label8 property value.
 * @return java.awt.Label
 */
private Label getLabel8() {
	if (ivjLabel8 == null) {
		try {
			ivjLabel8 = new java.awt.Label();
			ivjLabel8.setName("Label8");
			ivjLabel8.setFont(new java.awt.Font("dialog", 1, 14));
			ivjLabel8.setAlignment(java.awt.Label.CENTER);
			ivjLabel8.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel8;
}
/**
 * Return the Label9 property value.
 * @return java.awt.Label
 */
private Label getLabel9() {
	if (ivjLabel9 == null) {
		try {
			ivjLabel9 = new java.awt.Label();
			ivjLabel9.setName("Label9");
			ivjLabel9.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel9.setText("        mediante nome utente e password.");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel9;
}
/**
 * Return the LFloppyConnessione property value.
 * @return java.awt.Label
 */
private Label getLFloppyConnessione() {
	if (ivjLFloppyConnessione == null) {
		try {
			ivjLFloppyConnessione = new java.awt.Label();
			ivjLFloppyConnessione.setName("LFloppyConnessione");
			ivjLFloppyConnessione.setFont(new java.awt.Font("dialog", 0, 14));
			// Placeholder. show() sets the platform caption shown to the left of the key-path
			// field.
			ivjLFloppyConnessione.setText("  ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLFloppyConnessione;
}
/**
 * Return the OptionManager1 property value.
 * @return OptionManager
 */
private OptionManager getOptionManager1() {
	if (ivjOptionManager1 == null) {
		try {
			// Created only on demand. Because show() clears the field, each showing gets its own
			// instance, and every later getter call during that showing reuses it.
			ivjOptionManager1 = new OptionManager();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOptionManager1;
}
/**
 * Return the Panel1 property value.
 * @return java.awt.Panel
 */
private Panel getPanel1() {
	// Panel1 holds the two pages as cards, Panel3 first and Panel4 last; cLayout.first and
	// cLayout.last rely on that order.
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			// The panel is first filled under a fresh CardLayout, then emptied and refilled under
			// cLayout. Only the second filling remains, with Panel3 and Panel4 in the same order.
			ivjPanel1.setLayout(new java.awt.CardLayout());
			getPanel1().add(getPanel3(), getPanel3().getName());
			getPanel1().add(getPanel4(), getPanel4().getName());
			ivjPanel1.setBackground(java.awt.Color.lightGray);

			getPanel1().removeAll();
			ivjPanel1.setLayout(cLayout);
			getPanel1().add(getPanel3(), getPanel3().getName());
			getPanel1().add(getPanel4(), getPanel4().getName());

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
}
/**
 * Return the Panel10 property value.
 * @return java.awt.Panel
 */
private Panel getPanel10() {
	if (ivjPanel10 == null) {
		try {
			ivjPanel10 = new java.awt.Panel();
			ivjPanel10.setName("Panel10");
			ivjPanel10.setLayout(getPanel10GridLayout());
			// A two-row grid: the title label above the page buttons in Panel15.
			getPanel10().add(getLabel0(), getLabel0().getName());
			getPanel10().add(getPanel15(), getPanel15().getName());
			ivjPanel10.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel10;
}
/**
 * Return the Panel101 property value.
 * @return java.awt.Panel
 */
private Panel getPanel101() {
	if (ivjPanel101 == null) {
		try {
			ivjPanel101 = new java.awt.Panel();
			ivjPanel101.setName("Panel101");
			ivjPanel101.setLayout(getPanel101FlowLayout());
			// A right-aligned row of '?', a spacer label, OK and Annulla, in that order.
			getPanel101().add(getBHelp(), getBHelp().getName());
			getPanel101().add(getLabel12(), getLabel12().getName());
			getPanel101().add(getBOk11(), getBOk11().getName());
			getPanel101().add(getBAnnulla11(), getBAnnulla11().getName());
			ivjPanel101.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel101;
}
/**
 * Return the Panel101FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel101FlowLayout() {
	// Builds a new right-aligned FlowLayout on every call; the local hides the field of the same
	// name.
	java.awt.FlowLayout ivjPanel101FlowLayout = null;
	try {
		ivjPanel101FlowLayout = new java.awt.FlowLayout();
		ivjPanel101FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel101FlowLayout;
}
/**
 * Return the Panel10GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel10GridLayout() {
	// Rows set to 2 with columns left at 0, so GridLayout stacks the two children one above the
	// other. The other two-row grid getters below work the same way.
	java.awt.GridLayout ivjPanel10GridLayout = null;
	try {
		ivjPanel10GridLayout = new java.awt.GridLayout();
		ivjPanel10GridLayout.setRows(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel10GridLayout;
}
/**
 * Return the Panel11 property value.
 * @return java.awt.Panel
 */
private Panel getPanel11() {
	if (ivjPanel11 == null) {
		try {
			ivjPanel11 = new java.awt.Panel();
			ivjPanel11.setName("Panel11");
			ivjPanel11.setLayout(getPanel11FlowLayout());
			// Checkbox5 and its TextField5 on one left-aligned line.
			getPanel11().add(getCheckbox5(), getCheckbox5().getName());
			getPanel11().add(getTextField5(), getTextField5().getName());
			ivjPanel11.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel11;
}
/**
 * Return the Panel11FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel11FlowLayout() {
	java.awt.FlowLayout ivjPanel11FlowLayout = null;
	try {
		ivjPanel11FlowLayout = new java.awt.FlowLayout();
		ivjPanel11FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel11FlowLayout;
}
/**
 * Return the Panel12 property value.
 * @return java.awt.Panel
 */
private Panel getPanel12() {
	if (ivjPanel12 == null) {
		try {
			ivjPanel12 = new java.awt.Panel();
			ivjPanel12.setName("Panel12");
			// The default GridLayout is one row and one column for a single child, so Label8 fills
			// the panel.
			ivjPanel12.setLayout(new java.awt.GridLayout());
			getPanel12().add(getLabel8(), getLabel8().getName());
			ivjPanel12.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel12;
}
/**
 * Return the Panel13 property value.
 * @return java.awt.Panel
 */
private Panel getPanel13() {
	if (ivjPanel13 == null) {
		try {
			ivjPanel13 = new java.awt.Panel();
			ivjPanel13.setName("Panel13");
			ivjPanel13.setLayout(getPanel13FlowLayout());
			// Address label, TextField1, port label and TextField2 for the LAN proxy on one
			// left-aligned line, which wraps if the panel is too narrow.
			getPanel13().add(getLabel5(), getLabel5().getName());
			getPanel13().add(getTextField1(), getTextField1().getName());
			getPanel13().add(getLabel6(), getLabel6().getName());
			getPanel13().add(getTextField2(), getTextField2().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel13;
}
/**
 * Return the Panel131 property value.
 * @return java.awt.Panel
 */
private Panel getPanel131() {
	if (ivjPanel131 == null) {
		try {
			ivjPanel131 = new java.awt.Panel();
			ivjPanel131.setName("Panel131");
			ivjPanel131.setLayout(getPanel131FlowLayout());
			// The same four-part row for the private proxy, using TextField11 and TextField21.
			getPanel131().add(getLabel51(), getLabel51().getName());
			getPanel131().add(getTextField11(), getTextField11().getName());
			getPanel131().add(getLabel61(), getLabel61().getName());
			getPanel131().add(getTextField21(), getTextField21().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel131;
}
/**
 * Return the Panel131FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel131FlowLayout() {
	java.awt.FlowLayout ivjPanel131FlowLayout = null;
	try {
		ivjPanel131FlowLayout = new java.awt.FlowLayout();
		ivjPanel131FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel131FlowLayout;
}
/**
 * Return the Panel13FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel13FlowLayout() {
	java.awt.FlowLayout ivjPanel13FlowLayout = null;
	try {
		ivjPanel13FlowLayout = new java.awt.FlowLayout();
		ivjPanel13FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel13FlowLayout;
}
/**
 * Return the Panel14 property value.
 * @return java.awt.Panel
 */
private Panel getPanel14() {
	if (ivjPanel14 == null) {
		try {
			ivjPanel14 = new java.awt.Panel();
			ivjPanel14.setName("Panel14");
			ivjPanel14.setLayout(getPanel14FlowLayout());
			// Checkbox1 beside TFloppyConnessione1. show() decides per platform whether that field
			// holds a connection name or a phone number.
			getPanel14().add(getCheckbox1(), getCheckbox1().getName());
			getPanel14().add(getTFloppyConnessione1(), getTFloppyConnessione1().getName());
			ivjPanel14.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel14;
}
/**
 * Return the Panel14FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel14FlowLayout() {
	java.awt.FlowLayout ivjPanel14FlowLayout = null;
	try {
		ivjPanel14FlowLayout = new java.awt.FlowLayout();
		ivjPanel14FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel14FlowLayout;
}
/**
 * Return the Panel15 property value.
 * @return java.awt.Panel
 */
private Panel getPanel15() {
	if (ivjPanel15 == null) {
		try {
			ivjPanel15 = new java.awt.Panel();
			ivjPanel15.setName("Panel15");
			ivjPanel15.setLayout(getPanel15FlowLayout());
			// The page buttons: Button1 for the connection page, Button2 for the key-path page.
			getPanel15().add(getButton1(), getButton1().getName());
			getPanel15().add(getButton2(), getButton2().getName());
			ivjPanel15.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel15;
}
/**
 * Return the Panel15FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel15FlowLayout() {
	java.awt.FlowLayout ivjPanel15FlowLayout = null;
	try {
		ivjPanel15FlowLayout = new java.awt.FlowLayout();
		ivjPanel15FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel15FlowLayout;
}
/**
 * Return the Panel16 property value.
 * @return java.awt.Panel
 */
private Panel getPanel16() {
	if (ivjPanel16 == null) {
		try {
			ivjPanel16 = new java.awt.Panel();
			ivjPanel16.setName("Panel16");
			ivjPanel16.setLayout(getPanel16GridLayout());
			getPanel16().add(getLabel7(), getLabel7().getName());
			getPanel16().add(getLabel9(), getLabel9().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel16;
}
/**
 * Return the Panel16GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel16GridLayout() {
	java.awt.GridLayout ivjPanel16GridLayout = null;
	try {
		ivjPanel16GridLayout = new java.awt.GridLayout();
		ivjPanel16GridLayout.setRows(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel16GridLayout;
}
/**
 * Return the Panel17 property value.
 * @return java.awt.Panel
 */
private Panel getPanel17() {
	if (ivjPanel17 == null) {
		try {
			ivjPanel17 = new java.awt.Panel();
			ivjPanel17.setName("Panel17");
			ivjPanel17.setLayout(new java.awt.GridLayout());
			getPanel17().add(getLabel13(), getLabel13().getName());
			ivjPanel17.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel17;
}
/**
 * Return the Panel2 property value.
 * @return java.awt.Panel
 */
private Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(getPanel2GridLayout());
			// A single-cell grid, so Panel101 spans the whole bottom strip.
			getPanel2().add(getPanel101(), getPanel101().getName());
			ivjPanel2.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel2;
}
/**
 * Return the Panel2GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel2GridLayout() {
	java.awt.GridLayout ivjPanel2GridLayout = null;
	try {
		ivjPanel2GridLayout = new java.awt.GridLayout(1, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel2GridLayout;
}
/**
 * Return the Panel3 property value.
 * @return java.awt.Panel
 */
private Panel getPanel3() {
	// The connection page, top to bottom: the Label8 heading with Checkbox1, the private proxy
	// row, the Label13 heading with Checkbox5, the LAN proxy row, and the two-line note.
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new java.awt.Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(getPanel3GridLayout());
			getPanel3().add(getPanel9(), getPanel9().getName());
			getPanel3().add(getPanel71(), getPanel71().getName());
			getPanel3().add(getPanel6(), getPanel6().getName());
			
			
			getPanel3().add(getPanel7(), getPanel7().getName());
			getPanel3().add(getPanel16(), getPanel16().getName());
			ivjPanel3.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel3;
}
/**
 * Return the Panel3GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel3GridLayout() {
	java.awt.GridLayout ivjPanel3GridLayout = null;
	try {
		ivjPanel3GridLayout = new java.awt.GridLayout();
		// 5 rows, one for each panel added in getPanel3.
		ivjPanel3GridLayout.setRows(5);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel3GridLayout;
}
/**
 * Return the Panel4 property value.
 * @return java.awt.Panel
 */
private Panel getPanel4() {
	// The key-path page: three instruction labels, the path row in Panel5, then three more labels.
	if (ivjPanel4 == null) {
		try {
			ivjPanel4 = new java.awt.Panel();
			ivjPanel4.setName("Panel4");
			ivjPanel4.setLayout(getPanel4GridLayout());
			getPanel4().add(getLabel2(), getLabel2().getName());
			getPanel4().add(getLabel3(), getLabel3().getName());
			getPanel4().add(getLabel4(), getLabel4().getName());
			getPanel4().add(getPanel5(), getPanel5().getName());
			getPanel4().add(getLabel21(), getLabel21().getName());
			getPanel4().add(getLabel31(), getLabel31().getName());
			getPanel4().add(getLabel41(), getLabel41().getName());
			ivjPanel4.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel4;
}
/**
 * Return the Panel4GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel4GridLayout() {
	java.awt.GridLayout ivjPanel4GridLayout = null;
	try {
		// GridLayout(9, 1) with seven children still makes nine equal rows, so the bottom two
		// cells stay empty.
		ivjPanel4GridLayout = new java.awt.GridLayout(9, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel4GridLayout;
}
/**
 * Return the Panel5 property value.
 * @return java.awt.Panel
 */
private Panel getPanel5() {
	if (ivjPanel5 == null) {
		try {
			ivjPanel5 = new java.awt.Panel();
			ivjPanel5.setName("Panel5");
			ivjPanel5.setLayout(new java.awt.BorderLayout());
			// BorderLayout gives the path field the width left between the caption on the west and
			// the spacer label on the east.
			getPanel5().add(getTFloppyConnessione(), java.awt.BorderLayout.CENTER);
			getPanel5().add(getPanel711(), java.awt.BorderLayout.WEST);
			getPanel5().add(getLabel1(), java.awt.BorderLayout.EAST);
			ivjPanel5.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel5;
}
/**
 * Return the Panel6 property value.
 * @return java.awt.Panel
 */
private Panel getPanel6() {
	if (ivjPanel6 == null) {
		try {
			ivjPanel6 = new java.awt.Panel();
			ivjPanel6.setName("Panel6");
			ivjPanel6.setLayout(getPanel6GridLayout());
			getPanel6().add(getPanel17(), getPanel17().getName());
			getPanel6().add(getPanel11(), getPanel11().getName());
			ivjPanel6.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel6;
}
/**
 * Return the Panel6GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel6GridLayout() {
	java.awt.GridLayout ivjPanel6GridLayout = null;
	try {
		ivjPanel6GridLayout = new java.awt.GridLayout();
		ivjPanel6GridLayout.setRows(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel6GridLayout;
}
/**
 * Return the Panel7 property value.
 * @return java.awt.Panel
 */
private Panel getPanel7() {
	if (ivjPanel7 == null) {
		try {
			ivjPanel7 = new java.awt.Panel();
			ivjPanel7.setName("Panel7");
			ivjPanel7.setLayout(getPanel7GridLayout());
			getPanel7().add(getPanel8(), getPanel8().getName());
			getPanel7().add(getPanel13(), getPanel13().getName());
			ivjPanel7.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel7;
}
/**
 * Return the Panel71 property value.
 * @return java.awt.Panel
 */
private Panel getPanel71() {
	if (ivjPanel71 == null) {
		try {
			ivjPanel71 = new java.awt.Panel();
			ivjPanel71.setName("Panel71");
			ivjPanel71.setLayout(getPanel71GridLayout());
			getPanel71().add(getPanel81(), getPanel81().getName());
			getPanel71().add(getPanel131(), getPanel131().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel71;
}
/**
 * Return the Panel711 property value.
 * @return java.awt.Panel
 */
private Panel getPanel711() {
	if (ivjPanel711 == null) {
		try {
			ivjPanel711 = new java.awt.Panel();
			ivjPanel711.setName("Panel711");
			ivjPanel711.setLayout(getPanel711FlowLayout());
			getPanel711().add(getLFloppyConnessione(), getLFloppyConnessione().getName());
			ivjPanel711.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel711;
}
/**
 * Return the Panel711FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel711FlowLayout() {
	java.awt.FlowLayout ivjPanel711FlowLayout = null;
	try {
		ivjPanel711FlowLayout = new java.awt.FlowLayout();
		ivjPanel711FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel711FlowLayout;
}
/**
 * Return the Panel71GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel71GridLayout() {
	java.awt.GridLayout ivjPanel71GridLayout = null;
	try {
		ivjPanel71GridLayout = new java.awt.GridLayout();
		ivjPanel71GridLayout.setRows(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel71GridLayout;
}
/**
 * Return the Panel7GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel7GridLayout() {
	java.awt.GridLayout ivjPanel7GridLayout = null;
	try {
		ivjPanel7GridLayout = new java.awt.GridLayout();
		ivjPanel7GridLayout.setRows(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel7GridLayout;
}
/**
 * Return the Panel8 property value.
 * @return java.awt.Panel
 */
private Panel getPanel8() {
	if (ivjPanel8 == null) {
		try {
			ivjPanel8 = new java.awt.Panel();
			ivjPanel8.setName("Panel8");
			ivjPanel8.setLayout(getPanel8FlowLayout());
			getPanel8().add(getCheckbox3(), getCheckbox3().getName());
			ivjPanel8.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel8;
}
/**
 * Return the Panel81 property value.
 * @return java.awt.Panel
 */
private Panel getPanel81() {
	if (ivjPanel81 == null) {
		try {
			ivjPanel81 = new java.awt.Panel();
			ivjPanel81.setName("Panel81");
			ivjPanel81.setLayout(getPanel81FlowLayout());
			getPanel81().add(getCheckbox31(), getCheckbox31().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel81;
}
/**
 * Return the Panel81FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel81FlowLayout() {
	java.awt.FlowLayout ivjPanel81FlowLayout = null;
	try {
		ivjPanel81FlowLayout = new java.awt.FlowLayout();
		ivjPanel81FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel81FlowLayout;
}
/**
 * Return the Panel8FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel8FlowLayout() {
	java.awt.FlowLayout ivjPanel8FlowLayout = null;
	try {
		ivjPanel8FlowLayout = new java.awt.FlowLayout();
		ivjPanel8FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel8FlowLayout;
}
/**
 * Return the Panel9 property value.
 * @return java.awt.Panel
 */
private Panel getPanel9() {
	if (ivjPanel9 == null) {
		try {
			ivjPanel9 = new java.awt.Panel();
			ivjPanel9.setName("Panel9");
			ivjPanel9.setLayout(getPanel9GridLayout());
			getPanel9().add(getPanel12(), getPanel12().getName());
			getPanel9().add(getPanel14(), getPanel14().getName());
			ivjPanel9.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel9;
}
/**
 * Return the Panel9GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel9GridLayout() {
	java.awt.GridLayout ivjPanel9GridLayout = null;
	try {
		ivjPanel9GridLayout = new java.awt.GridLayout();
		ivjPanel9GridLayout.setRows(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel9GridLayout;
}
/**
 * Returns param1: 0, 1, 2 or 3 as set through impostaParam. Read it after the modal show() has
 * returned.
 */
public int getRitorno() {
	return(this.param1);
}
/**
 * Return the TextField1 property value.
 * @return java.awt.TextField
 */
private TextField getTextField1() {
	if (ivjTextField1 == null) {
		try {
			ivjTextField1 = new java.awt.TextField();
			ivjTextField1.setName("TextField1");
			ivjTextField1.setFont(new java.awt.Font("dialog", 0, 14));
			ivjTextField1.setBackground(java.awt.Color.white);
			// 25 columns for the proxy address. The port fields below use 7.
			ivjTextField1.setColumns(25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField1;
}
/**
 * Return the TextField11 property value.
 * @return java.awt.TextField
 */
private TextField getTextField11() {
	if (ivjTextField11 == null) {
		try {
			ivjTextField11 = new java.awt.TextField();
			ivjTextField11.setName("TextField11");
			ivjTextField11.setFont(new java.awt.Font("dialog", 0, 14));
			ivjTextField11.setBackground(java.awt.Color.white);
			ivjTextField11.setColumns(25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField11;
}
/**
 * Return the TextField2 property value.
 * @return java.awt.TextField
 */
private TextField getTextField2() {
	if (ivjTextField2 == null) {
		try {
			ivjTextField2 = new java.awt.TextField();
			ivjTextField2.setName("TextField2");
			ivjTextField2.setFont(new java.awt.Font("dialog", 0, 14));
			ivjTextField2.setBackground(java.awt.Color.white);
			ivjTextField2.setColumns(7);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField2;
}
/**
 * Return the TextField21 property value.
 * @return java.awt.TextField
 */
private TextField getTextField21() {
	if (ivjTextField21 == null) {
		try {
			ivjTextField21 = new java.awt.TextField();
			ivjTextField21.setName("TextField21");
			ivjTextField21.setFont(new java.awt.Font("dialog", 0, 14));
			ivjTextField21.setBackground(java.awt.Color.white);
			ivjTextField21.setColumns(7);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField21;
}
/**
 * Return the TextField5 property value.
 * @return java.awt.TextField
 */
private TextField getTextField5() {
	if (ivjTextField5 == null) {
		try {
			ivjTextField5 = new java.awt.TextField();
			ivjTextField5.setName("TextField5");
			ivjTextField5.setFont(new java.awt.Font("dialog", 0, 14));
			ivjTextField5.setBackground(java.awt.Color.white);
			// TextField5 supplies the value stored as NumTelephoneISP when mode 2 is written on
			// WIN, MAC and Linux-hosted AIX.
			ivjTextField5.setColumns(19);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField5;
}
/**
 * Return the TFloppyConnessione property value.
 * @return java.awt.TextField
 */
private TextField getTFloppyConnessione() {
	// The width and the ValidaLunghezza argument depend on SistemaOp. AIX gets 50 columns and 45,
	// WIN 40 columns and 30, and any other value keeps 20 columns with 30. The 45 and 30 match the
	// upper bounds quoted in the error texts of controlliAix and of controlliWin and controlliMac.
	if (ivjTFloppyConnessione == null) {
		try {
			ivjTFloppyConnessione = new java.awt.TextField();
			ivjTFloppyConnessione.setName("TFloppyConnessione");
			// A monospaced font for the path field, unlike the dialog font used by the other
			// fields.
			ivjTFloppyConnessione.setFont(new java.awt.Font("monospaced", 0, 15));
			ivjTFloppyConnessione.setBackground(java.awt.Color.white);
			ivjTFloppyConnessione.setColumns(20);
			if (CostantiGlobali.SistemaOp.equals("AIX"))
			{
				ivjTFloppyConnessione.setColumns(50);
				ivjTFloppyConnessione.addTextListener(new ValidaLunghezza(45));
			}
			else if (CostantiGlobali.SistemaOp.equals("WIN"))
			{
				ivjTFloppyConnessione.setColumns(40);
				ivjTFloppyConnessione.addTextListener(new ValidaLunghezza(30));      
			}
			else {
				ivjTFloppyConnessione.addTextListener(new ValidaLunghezza(30));      
 			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTFloppyConnessione;
}
/**
 * Return the TFloppyConnessione1 property value.
 * @return java.awt.TextField
 */
private TextField getTFloppyConnessione1() {
	if (ivjTFloppyConnessione1 == null) {
		try {
			ivjTFloppyConnessione1 = new java.awt.TextField();
			ivjTFloppyConnessione1.setName("TFloppyConnessione1");
			ivjTFloppyConnessione1.setFont(new java.awt.Font("dialog", 0, 14));
			ivjTFloppyConnessione1.setBackground(java.awt.Color.white);
			// 19 columns, the same width as TextField5 in the matching Checkbox5 row.
			ivjTFloppyConnessione1.setColumns(19);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTFloppyConnessione1;
}
private void handleException(java.lang.Throwable exception) {

}
/**
 * Opens help/opzioni_sistema.html under user.dir through Help.visualizza. With user.dir /opt/app
 * and FS '/', the path is /opt/app/help/opzioni_sistema.html. Any return other than 0 shows a
 * message in DErrore1.
 */
private void help() {
	int rit = -1;

	rit = Help.visualizza(System.getProperty("user.dir")+FS+"help"+FS+"opzioni_sistema.html");
	if (rit != 0) {
		getDErrore1().cancellaRighe();
		ivjDErrore1.setRiga2("Errore irrecuperabile. ");      
		ivjDErrore1.setRiga3("L'opzione \"Aiuto\" non \u00e8 visualizzabile");      
		ivjDErrore1.setModal(true);
		centra(this.getDErrore1(),120,30);
		ivjDErrore1.show();

		// Re-enables the three bottom buttons after the message. These fields are used directly,
		// which requires initialize to have built them.
		ivjBAnnulla11.setEnabled(true);
		ivjBOk11.setEnabled(true);
		ivjBHelp.setEnabled(true);
	}

}
public void impostaAutenticazione() {
}
/**
 * The only writer of param1. It is called with 1, 2 and 3 by connEtoC12, connEtoC11 and
 * connEtoC10.
 */
private void impostaParam(int parametro) {
	param1 = parametro;
}
/**
 * When Checkbox3 becomes selected, TextField1 and TextField2 become the only editable mode fields.
 * Like the other mode handlers, it does nothing on deselection.
 */
public void impostaProxy() {

	if (getCheckbox3().getState() == true) {

		getTFloppyConnessione1().setEnabled(false); //DISABILITO il campo per impegnare la connessione
		getTFloppyConnessione1().setBackground(java.awt.Color.lightGray);
		getTextField1().setEnabled(true); // abilito insieme i 2 campi per definire un nuovo proxy
		getTextField1().setBackground(java.awt.Color.white);
		getTextField2().setEnabled(true);
		getTextField2().setBackground(java.awt.Color.white);
		getTextField5().setEnabled(false);
		getTextField5().setBackground(java.awt.Color.lightGray);

		// NUOVE FINESTRE
		getTextField11().setEnabled(false);
		getTextField11().setBackground(java.awt.Color.lightGray);
		getTextField21().setEnabled(false);
		getTextField21().setBackground(java.awt.Color.lightGray);

	}
}
/**
 * When Checkbox31 is selected, only the private proxy fields TextField11 and TextField21 stay
 * editable.
 */
public void impostaProxyPrivato() {
	if (getCheckbox31().getState() == true) {
		getTFloppyConnessione1().setEnabled(false); //DISABILITO il campo per impegnare la connessione
		getTFloppyConnessione1().setBackground(java.awt.Color.lightGray);
		getTextField5().setEnabled(false);
		getTextField5().setBackground(java.awt.Color.lightGray);
		getTextField1().setEnabled(false);
		getTextField1().setBackground(java.awt.Color.lightGray);
		getTextField2().setEnabled(false);
		getTextField2().setBackground(java.awt.Color.lightGray);

		// NUOVE FINESTRE
		getTextField11().setEnabled(true); // abilito insieme i 2 campi per definire un nuovo proxy
		getTextField11().setBackground(java.awt.Color.white);
		getTextField21().setEnabled(true);
		getTextField21().setBackground(java.awt.Color.white);
	}
}
/**
 * Registers this instance on the window, the five buttons and the four checkboxes, then puts all
 * four checkboxes into CheckboxGroup1. It is called once from initialize; each further call would
 * add the same listener again, so every event would be handled twice.
 */
private void initConnections() {
	this.addWindowListener(this);
	getBAnnulla11().addActionListener(this);
	getBHelp().addActionListener(this);
	getBOk11().addActionListener(this);
	getCheckbox3().addItemListener(this);
	getButton1().addActionListener(this);
	getButton2().addActionListener(this);
	getCheckbox1().addItemListener(this);
	getCheckbox5().addItemListener(this);
	getCheckbox31().addItemListener(this);
	connPtoP1SetTarget();
	connPtoP3SetTarget();
	connPtoP4SetTarget();
	connPtoP2SetTarget();
}
/**
 * Lays the dialog out as title strip (Panel10) on top, page cards (Panel1) in the centre and
 * buttons (Panel2) at the bottom, then wires the listeners. The 564x432 size is later shortened
 * and placed by centra in show().
 */
private void initialize() {
	this.setName("DOpzioni");
	this.setLayout(new BorderLayout());
	this.setBackground(java.awt.Color.lightGray);
	this.setSize(564, 432);
	this.setModal(true);
	this.setTitle("Opzioni Sistema");
	this.add(getPanel10(), BorderLayout.NORTH);
	this.add(getPanel1(), BorderLayout.CENTER);
	this.add(getPanel2(), BorderLayout.SOUTH);
	initConnections();
}
/**
 * Routes each checkbox to its field-enabling handler. The wrappers for Checkbox3 and Checkbox31 do
 * not take the event.
 */
public void itemStateChanged(java.awt.event.ItemEvent arg1) {
	if (arg1.getSource() == DOpzioni.this.getCheckbox3()) 
		connEtoC6();
	if (arg1.getSource() == DOpzioni.this.getCheckbox1()) 
		connEtoC9(arg1);
	if (arg1.getSource() == DOpzioni.this.getCheckbox5()) 
		connEtoC5(arg1);
	if (arg1.getSource() == DOpzioni.this.getCheckbox31()) 
		connEtoC4();
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// A stand-alone launch with a fresh Frame as owner. The overridden show() fills the fields and
	// blocks while the modal dialog is open.
	try {
		DOpzioni aDOpzioni;
		aDOpzioni = new DOpzioni(new java.awt.Frame());
		aDOpzioni.setModal(true);
		aDOpzioni.show();
		aDOpzioni.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Each showing re-centres the dialog, refills every field from a new OptionManager, sets labels
 * and the visible page per platform, and selects the checkbox matching the stored connection code
 * with its fields enabled. It then blocks in super.show(), because the dialog is modal.
 */
public void show() {
	
	// CENTRATURA FINESTRA OPZIONI
	this.setModal(true);
	// Offset 80,10 places the dialog a little right of and below the screen centre.
	centra(this,80,10);
	
	// RICONTROLLO IL FILE OPTIONS
	ivjOptionManager1 = null;

	// BLOCCO ALLOGGIAMENTO MESSAGGI
	getLabel2().setText("");


//GESTIONE DELLE VARIE PAGINE PER WINDOWS E MAC
	if (CostantiGlobali.SistemaOp.equals("WIN")) {
		// On WIN, the field beside Checkbox1 holds the connection name, and the key-path page
		// shows the removable-drive instructions in Label2, Label3, Label31 and Label41.
		getCheckbox1().setLabel("Via modem o ISDN - nome della connessione:");
		getCheckbox5().setLabel("Via modem o ISDN - nome della connessione:");
		getTFloppyConnessione1().setText(getOptionManager1().getConnectionName());
		getLabel8().setText("Impostazioni per l'accesso alla rete del Servizio Telematico Entratel");
		
		getLabel13().setText("Indicare i parametri per la connessione al servizio via internet.");
		
		// PREPARAZIONE DEI CAMPI PER LA GESTIONE DI FLOPPY
		getTFloppyConnessione().setText(getOptionManager1().getFloppy());
		getLabel2().setText("      Indicare il percorso del supporto su cui \u00e8 memorizzata ");
		getLabel3().setText("      la chiave privata(Floppy, periferica USB...).");
		getLabel31().setText("      Nel caso si scelga un supporto diverso dal floppy \u00e8 necessario che la");
		getLabel41().setText("      chiave privata sia contenuta in una apposita cartella (es: D:\\chiavepriv)");
		getLFloppyConnessione().setText("     Percorso supporto");

	} else if (CostantiGlobali.SistemaOp.equals("MAC")) {
		getCheckbox1().setLabel("Numero per la connessione:");
		getCheckbox5().setLabel("Numero per la connessione:");
		// On MAC, the phone number is loaded into the Checkbox1 field first. An os.version
		// starting with '10.' then switches the labels to connection names and blanks the field
		// when the stored number starts with 800297297.
		getTFloppyConnessione1().setText(getOptionManager1().getNumTelephone());

		  if (System.getProperty("os.version").startsWith("10."))
		  {
		    getCheckbox1().setLabel("Via modem o ISDN - nome della connessione:");
			getCheckbox5().setLabel("Via modem o ISDN - nome della connessione:");
			if (getOptionManager1().getNumTelephone().startsWith("800297297") == true)
			{
		      getTFloppyConnessione1().setText("");
			} 
		  } 

		getLabel8().setText("Impostazioni per l'accesso alla rete del Servizio Telematico Entratel");
		
		getLabel13().setText("Indicare i parametri per la connessione al servizio via internet.");

		getTFloppyConnessione().setText(getOptionManager1().getFloppy());
		getLFloppyConnessione().setText("     Etichetta del supporto        ");
		getLabel4().setText("      Indicare l'etichetta per l'accesso al supporto (es: \"chiavepriv\").");
		getLabel31().setText("      Nel caso si scelga un supporto diverso dal floppy \u00e8 necessario che la");
		getLabel41().setText("      chiave privata sia contenuta in una apposita cartella (es: /usb/chiavepriv)");


		  // The later setText wins, so with an os.version starting with '10.', Label41 shows the
		  // second example path.
		  if (System.getProperty("os.version").startsWith("10."))
		  {
			getLabel41().setText("      chiave privata sia contenuta in una apposita cartella (es: /Volumes/chiaveUSB/chiavepriv)");
		  } 

	} else if (CostantiGlobali.SistemaOp.equals("AIX") && System.getProperty("os.name").regionMatches(true,0,"linux",0,5)==false)
	{
		// AIX on a host whose os.name does not start with 'linux' (case ignored) shows only the
		// key-path page and hides both page buttons, so the connection page cannot be reached.
		cLayout.last(getPanel1());
		getButton1().setVisible(false);
		getButton2().setVisible(false);

	
		getTFloppyConnessione().setText(getOptionManager1().getFloppy());
		getLabel3().setText("      Indicare il percorso della chiave privata .");
		getLFloppyConnessione().setText("     Percorso chiave privata");

	} else if (CostantiGlobali.SistemaOp.equals("AIX") && System.getProperty("os.name").regionMatches(true,0,"linux",0,5)==true)
	{
		// AIX on a host whose os.name starts with 'linux' opens on the key-path page but keeps
		// both buttons. Button1 is enabled so the connection page can be opened.
		cLayout.last(getPanel1());
		getButton1().setVisible(true);
		getButton2().setVisible(true);
		getButton1().setEnabled(true);
		getButton2().setEnabled(false);

	
		getTFloppyConnessione().setText(getOptionManager1().getFloppy());
		getTFloppyConnessione1().setText(getOptionManager1().getConnectionName());
		getLabel3().setText("      Indicare il percorso della chiave privata.");
		getLFloppyConnessione().setText("     Percorso chiave privata");

	}
	//------------------------
	
	//ABILITO PULSANTI DI BASE
	if (CostantiGlobali.SistemaOp.equals("AIX") && System.getProperty("os.name").regionMatches(true,0,"linux",0,5)==true)
	{
		// Button2 starts disabled because the key-path card is already showing. For WIN and MAC,
		// Button1 is disabled to match the connection card, which Panel1 shows first when nothing
		// has switched it, and Button2 keeps its previous state.
		getButton1().setEnabled(true);
		getButton2().setEnabled(false);
	}
	else
	{
		getButton1().setEnabled(false);
	}
	


	
	//PREPARAZIONE DATI NEI CAMPI RELATIVI AL PROXY

	getTextField5().setText(getOptionManager1().getNumTelephoneISP());
	
	// All proxy and ISP fields are filled whatever the stored mode, so switching modes shows the
	// stored values for the newly chosen mode.
	getTextField1().setText(getOptionManager1().getProxyIp());
	getTextField2().setText(getOptionManager1().getProxyPorta());


	// NUOVI CAMPI PER PROXY PRIVATO
	getTextField11().setText(getOptionManager1().getProxyIpPrivato()); 
	getTextField21().setText(getOptionManager1().getProxyPortaPrivato());


	// Conn '1' selects Checkbox1. Setting the group's selection from code does not fire
	// itemStateChanged, so the field states are set here by hand.
	if ((getOptionManager1().getConn() != null) &&
		(getOptionManager1().getConn().equals("1") == true)){

		//SCRIVO DATI + ATTR SU CAMPI INIZIALI
		getCheckbox1().setEnabled(true);
		getCheckboxGroup1().setSelectedCheckbox(getCheckbox1());

		getTFloppyConnessione1().setEnabled(true);
		getTFloppyConnessione1().setBackground(java.awt.Color.white);
		getTextField5().setEnabled(false);
		getTextField5().setBackground(java.awt.Color.lightGray);

		getTextField1().setEnabled(false);
		getTextField1().setBackground(java.awt.Color.lightGray);
		getTextField2().setEnabled(false);
		getTextField2().setBackground(java.awt.Color.lightGray);

		// NUOVE FINESTRE
		getTextField11().setEnabled(false);
		getTextField11().setBackground(java.awt.Color.lightGray);
		getTextField21().setEnabled(false);
		getTextField21().setBackground(java.awt.Color.lightGray);

	}

	// Conn '2' selects Checkbox5, with only TextField5 editable.
	if ((getOptionManager1().getConn() != null) &&
		(getOptionManager1().getConn().equals("2") == true)){
		//SCRIVO DATI + ATTR SU CAMPI INIZIALI
		getCheckbox5().setEnabled(true);
		getCheckboxGroup1().setSelectedCheckbox(getCheckbox5());
		getTFloppyConnessione1().setEnabled(false);
		getTFloppyConnessione1().setBackground(java.awt.Color.lightGray);
		getTextField5().setEnabled(true);
		getTextField5().setBackground(java.awt.Color.white);

		getTextField1().setEnabled(false);
		getTextField1().setBackground(java.awt.Color.lightGray);
		getTextField2().setEnabled(false);
		getTextField2().setBackground(java.awt.Color.lightGray);

		// NUOVE FINESTRE
		getTextField11().setEnabled(false);
		getTextField11().setBackground(java.awt.Color.lightGray);
		getTextField21().setEnabled(false);
		getTextField21().setBackground(java.awt.Color.lightGray);

	}

	// Conn '3' selects Checkbox3, with the LAN proxy fields editable.
	if ((getOptionManager1().getConn() != null) &&
		(getOptionManager1().getConn().equals("3") == true)){
		//SCRIVO DATI + ATTR SU CAMPI INIZIALI
		getCheckbox3().setEnabled(true);
		getCheckboxGroup1().setSelectedCheckbox(getCheckbox3());
		getTFloppyConnessione1().setEnabled(false);
		getTFloppyConnessione1().setBackground(java.awt.Color.lightGray);
		getTextField5().setEnabled(false);
		getTextField5().setBackground(java.awt.Color.lightGray);

		getTextField1().setEnabled(true);
		getTextField1().setBackground(java.awt.Color.white);
		getTextField2().setEnabled(true);
		getTextField2().setBackground(java.awt.Color.white);

		// NUOVE FINESTRE
		getTextField11().setEnabled(false);
		getTextField11().setBackground(java.awt.Color.lightGray);
		getTextField21().setEnabled(false);
		getTextField21().setBackground(java.awt.Color.lightGray);

	}
	
	// ATTIVAZIONE OPZIONE DI NUOVO PROXY (PROXY PRIVATO)
	if ((getOptionManager1().getConn() != null) &&
		(getOptionManager1().getConn().equals("4") == true)){
		//SCRIVO DATI + ATTR SU CAMPI INIZIALI
		getCheckbox3().setEnabled(true);
		// Conn '4' selects Checkbox31 and opens only the private proxy fields. A null or unknown
		// code matches none of the four blocks, so the group and field states stay as they were.
		getCheckboxGroup1().setSelectedCheckbox(getCheckbox31());

		getTFloppyConnessione1().setEnabled(false);
		getTFloppyConnessione1().setBackground(java.awt.Color.lightGray);
		getTextField5().setEnabled(false);
		getTextField5().setBackground(java.awt.Color.lightGray);

		getTextField1().setEnabled(false);
		getTextField1().setBackground(java.awt.Color.lightGray);
		getTextField2().setEnabled(false);
		getTextField2().setBackground(java.awt.Color.lightGray);

		// NUOVE FINESTRE
		getTextField11().setEnabled(true); // abilito insieme i 2 campi per definire un nuovo proxy
		getTextField11().setBackground(java.awt.Color.white);
		getTextField21().setEnabled(true);
		getTextField21().setBackground(java.awt.Color.white);
	}


	// POSIZIONE DEL FOCUS
	getBOk11().requestFocus();

	// Dialog.show() on this modal dialog blocks until the dialog is disposed or hidden. The caller
	// then reads getRitorno.
	super.show();
}
public void windowActivated(java.awt.event.WindowEvent arg1) {
}
public void windowClosed(java.awt.event.WindowEvent arg1) {
}
/**
 * Closing from the window frame stores 3 and then disposes. Both calls test the same source, so
 * they always run together and in this order.
 */
public void windowClosing(java.awt.event.WindowEvent arg1) {
	if (arg1.getSource() == DOpzioni.this) 
		connEtoC10(arg1);
	if (arg1.getSource() == DOpzioni.this) 
		connEtoC1(arg1);
}
public void windowDeactivated(java.awt.event.WindowEvent arg1) {
}
public void windowDeiconified(java.awt.event.WindowEvent arg1) {
}
public void windowIconified(java.awt.event.WindowEvent arg1) {
}
/**
 * Only events from this dialog move focus to OK.
 */
public void windowOpened(java.awt.event.WindowEvent arg1) {


	if (arg1.getSource() == this) 
		connEtoM3(arg1);
}
/**
 * Copies the fields of the selected mode into the OptionManager: the connection code, a set of
 * three service endpoints, and the platform-specific key path, connection name or phone values.
 * Modes 1 and 4 use http endpoints, modes 2 and 3 https ones. It then asks the manager to write:
 * on failure it shows DErrore1 and then disposes, on success it disposes first and then shows
 * DMessaggio21.
 */
private void writeOpzioni() {

	if (getCheckbox1().getState() == true)
	{
		//SETTA VALORE DELL OPTION PER LA CONEETTIVITA
		getOptionManager1().setConn("1");
		getOptionManager1().setUrlInvio("http://www.telematico.entrate.finanze.it/invio/servlet/NewPostcat");
		getOptionManager1().setUrlScarico("http://www.telematico.entrate.finanze.it/sicurezza/servlet/ScaricoCertNew");
		getOptionManager1().setUrlAggiornamento("http://www.telematico.entrate.finanze.it/software/servlet/AggiornaSoftware");

		// On WIN, mode 1 stores the connection name and the key location. The other platforms
		// store their own subsets in the branches below.
		if (CostantiGlobali.SistemaOp.equals("WIN"))
		{
			getOptionManager1().setConnectionName(getTFloppyConnessione1().getText().trim());
			getOptionManager1().setLabelFloppy(getTFloppyConnessione().getText().trim());
			System.out.println("label floppy: " + getOptionManager1().getLabelFloppy());
		} else if (CostantiGlobali.SistemaOp.equals("MAC"))
		{
			System.out.println("Imposto label floppy");
			getOptionManager1().setLabelFloppy(getTFloppyConnessione().getText().trim());
			getOptionManager1().setNumTelephone(getTFloppyConnessione1().getText().trim());
		}
		else if (CostantiGlobali.SistemaOp.equals("AIX") && System.getProperty("os.name").regionMatches(true,0,"linux",0,5)==false)
		{
			getOptionManager1().setLabelFloppy(getTFloppyConnessione().getText().trim());
		} 
		else if (CostantiGlobali.SistemaOp.equals("AIX") && System.getProperty("os.name").regionMatches(true,0,"linux",0,5)==true)
		{
			getOptionManager1().setLabelFloppy(getTFloppyConnessione().getText().trim());
			getOptionManager1().setConnectionName(getTFloppyConnessione1().getText().trim());
		}

	}


	// Mode 2 stores TextField5 as NumTelephoneISP on WIN, MAC and Linux-hosted AIX, but not on
	// other AIX hosts.
	if (getCheckbox5().getState() == true)
	{
		//SETTA VALORE DELL OPTION PER LA CONEETTIVITA
		getOptionManager1().setConn("2");
		getOptionManager1().setUrlInvio("https://entratel.agenziaentrate.it/invio/servlet/NewPostcat");
		getOptionManager1().setUrlScarico("https://entratel.agenziaentrate.it/sicurezza/servlet/ScaricoCertNew");
		getOptionManager1().setUrlAggiornamento("https://entratel.agenziaentrate.it/software/servlet/AggiornaSoftware");

		if (CostantiGlobali.SistemaOp.equals("WIN"))
		{
			getOptionManager1().setNumTelephoneISP(getTextField5().getText().trim());
			getOptionManager1().setLabelFloppy(getTFloppyConnessione().getText().trim());
			System.out.println("label floppy: " + getOptionManager1().getLabelFloppy());
		} else if (CostantiGlobali.SistemaOp.equals("MAC"))
		{
			System.out.println("Imposto label floppy");
			getOptionManager1().setLabelFloppy(getTFloppyConnessione().getText().trim());
			getOptionManager1().setNumTelephoneISP(getTextField5().getText().trim());
		}
		else if (CostantiGlobali.SistemaOp.equals("AIX") && System.getProperty("os.name").regionMatches(true,0,"linux",0,5)==false)
		{
			getOptionManager1().setLabelFloppy(getTFloppyConnessione().getText().trim());
		} 
		else if (CostantiGlobali.SistemaOp.equals("AIX") && System.getProperty("os.name").regionMatches(true,0,"linux",0,5)==true)
		{
			getOptionManager1().setLabelFloppy(getTFloppyConnessione().getText().trim());
			getOptionManager1().setConnectionName(getTFloppyConnessione1().getText().trim());
			getOptionManager1().setNumTelephoneISP(getTextField5().getText().trim());
		}
	}


	// Mode 3 stores the key location and the LAN proxy address and port on every platform. The
	// platform branches repeat setLabelFloppy, and Linux-hosted AIX also adds the connection name.
	if (getCheckbox3().getState() == true)
	{
		getOptionManager1().setConn("3");
		System.out.println("imposto opzione 3");
		getOptionManager1().setLabelFloppy(getTFloppyConnessione().getText().trim());
		System.out.println("label floppy: " + getOptionManager1().getLabelFloppy());
		getOptionManager1().setUrlInvio("https://entratel.agenziaentrate.it/invio/servlet/NewPostcat");
		getOptionManager1().setUrlScarico("https://entratel.agenziaentrate.it/sicurezza/servlet/ScaricoCertNew");
		getOptionManager1().setUrlAggiornamento("https://entratel.agenziaentrate.it/software/servlet/AggiornaSoftware");

		getOptionManager1().setProxyIp(getTextField1().getText().trim());
		getOptionManager1().setProxyPorta(getTextField2().getText().trim());

		if (CostantiGlobali.SistemaOp.equals("MAC"))
		{
			System.out.println("Imposto label floppy");
			getOptionManager1().setLabelFloppy(getTFloppyConnessione().getText().trim());
		}
		else if (CostantiGlobali.SistemaOp.equals("AIX") && System.getProperty("os.name").regionMatches(true,0,"linux",0,5)==false)
		{
			getOptionManager1().setLabelFloppy(getTFloppyConnessione().getText().trim());
		} 
		else if (CostantiGlobali.SistemaOp.equals("AIX") && System.getProperty("os.name").regionMatches(true,0,"linux",0,5)==true)
		{
			getOptionManager1().setLabelFloppy(getTFloppyConnessione().getText().trim());
			getOptionManager1().setConnectionName(getTFloppyConnessione1().getText().trim());
		}

		
	}
	
	// PROXY PRIVATO =============================================================================================
	if (getCheckbox31().getState() == true)
	{
		// Mode 4 follows mode 3 but stores the private proxy fields TextField11 and TextField21,
		// with the http endpoints.
		getOptionManager1().setConn("4");
		getOptionManager1().setLabelFloppy(getTFloppyConnessione().getText().trim());
		System.out.println("label floppy: " + getOptionManager1().getLabelFloppy());

		getOptionManager1().setUrlInvio("http://www.telematico.entrate.finanze.it/invio/servlet/NewPostcat");
		getOptionManager1().setUrlScarico("http://www.telematico.entrate.finanze.it/sicurezza/servlet/ScaricoCertNew");
		getOptionManager1().setUrlAggiornamento("http://www.telematico.entrate.finanze.it/software/servlet/AggiornaSoftware");

		getOptionManager1().setProxyIpPrivato(getTextField11().getText().trim());
		getOptionManager1().setProxyPortaPrivato(getTextField21().getText().trim());

		if (CostantiGlobali.SistemaOp.equals("MAC"))
		{
			System.out.println("Imposto label floppy");
			getOptionManager1().setLabelFloppy(getTFloppyConnessione().getText().trim());
		}
		else if (CostantiGlobali.SistemaOp.equals("AIX") && System.getProperty("os.name").regionMatches(true,0,"linux",0,5)==false)
		{
			getOptionManager1().setLabelFloppy(getTFloppyConnessione().getText().trim());
		} 
		else if (CostantiGlobali.SistemaOp.equals("AIX") && System.getProperty("os.name").regionMatches(true,0,"linux",0,5)==true)
		{
			getOptionManager1().setLabelFloppy(getTFloppyConnessione().getText().trim());
			getOptionManager1().setConnectionName(getTFloppyConnessione1().getText().trim());
		}
	}
	// ======================================================================================================================================

	if (getOptionManager1().writeOptions() == -1)
	{
		// A return of -1 from writeOptions is the only failure case handled. Any other value
		// counts as success.
		getDErrore1().cancellaRighe();
		ivjDErrore1.setRiga2("Errore nella scrittura del file");      
		ivjDErrore1.setRiga3("di configurazione. Le modifiche");      
		ivjDErrore1.setRiga4("non sono state registrate.");      
		centra(this.getDErrore1(),120,30);
		ivjDErrore1.show();
		// Disposes after the modal message is dismissed, so the options dialog closes without
		// confirmation. param1 keeps the 1 stored by OK.
		dispose();

	} else
	{

		// Uses the field directly, which works because getOptionManager1 has already been called
		// above in this method.
		System.out.println("Chiave Privata: " + 
			ivjOptionManager1.getLabelFloppy() + " Connessione: " + 
			ivjOptionManager1.getConnectionName());

		System.out.println("Imposto menu schermo1");
		// The parent must be a Schermo1 for the cast in the next statement.
		// abilitaFunzioneDisconnetti is called on it before this dialog is disposed.
		System.out.println("Parent: " + getParent().getName());
		((Schermo1) getParent()).abilitaFunzioneDisconnetti();
		System.out.println("Chiudo la finestra");
  		// The options dialog is disposed before the confirmation appears, so only DMessaggio21
  		// stays on screen.
  		dispose();
		// Called only to make sure ivjDMessaggio21 exists, since the next lines use the field
		// directly.
		getDMessaggio21();
		ivjDMessaggio21.setRiga1("");
		ivjDMessaggio21.setLriga2("La scrittura del file di configurazione");      
		ivjDMessaggio21.setRiga3("\u00e8 stata completata correttamente.  ");      
		// Copies this dialog's title so the confirmation carries the same caption.
		ivjDMessaggio21.setTitle(getTitle());
		ivjDMessaggio21.setModal(true);
		// Offset 70,30 from the centre. centra also shortens the message's height by the riduzione
		// fraction.
		centra(this.getDMessaggio21(),70,30);
		ivjDMessaggio21.show();
	}

}
}
