package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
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
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

/**
  * Finestra per la scelta del Path completo della cartella da cui prelevare i file di ricevute
  * da elaborare.
*/ 
public class DScegliCartella extends Dialog implements ActionListener, WindowListener {

	// Definizione delle variabili necessarie per contenere le indicazioni sulle pagine da stampare
	private int aPag;
	private int daPag;
	private String fileDaStampare = "";
	private static String FS = java.io.File.separator;
	private Button ivjBAnnulla11 = null;
	private Button ivjBHelp = null;
	private Button ivjBOk11 = null;
	private DErrore ivjDErrore1 = null;
	private Label ivjLabel12 = null;
	private Label ivjLabel211 = null;
	private Label ivjLabel311 = null;
	private Label ivjLabel3111 = null;
	private Label ivjLabel411 = null;
	private Label ivjLabel71 = null;
	private Label ivjLabel7111 = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel101 = null;
	private FlowLayout ivjPanel101FlowLayout = null;
	private Panel ivjPanel71 = null;
	private FlowLayout ivjPanel71FlowLayout = null;
	private Panel ivjPanel81 = null;
	private GridLayout ivjPanel81GridLayout = null;
	private TextField ivjTextField1 = null;
	private String nomeDir = "";
	private int param1 = 0;
	private String paginaHelp = "";

/**
 * Costruisce il Dialog e ne inizializza i componenti.
 */
public DScegliCartella(Frame parent) {
	super(parent);
	// Only this constructor builds the components and registers the listeners.
	initialize();
}
public DScegliCartella(Frame parent, String primo) {
	super(parent, primo);
}
public DScegliCartella(Frame parent, String title, boolean modal) {
	super(parent, title, modal);
}
public DScegliCartella(Frame parent, boolean modal) {
	super(parent, modal);
}
/**
 * Gestisce gli eventi sugli oggetti Button di questa finestra.
 */
public void actionPerformed(ActionEvent e) {

	// The closing code is set before anything else runs, so a caller reading getParam() after
	// show() sees 2 for Annulla, 1 for OK and 3 for the window X. For OK it is 1 as soon as the
	// button is pressed, even if selOk() then rejects the folder and keeps the dialog open.
	if (e.getSource() == this.getBAnnulla11()) 
		this.conn15(e);

	if (e.getSource() == this.getBAnnulla11()) 
		this.conn1(e);

	if (e.getSource() == this.getBOk11()) 
		this.conn9(e);

	if (e.getSource() == this.getBOk11()) 
		this.conn7(e);

	if (e.getSource() == this.getBHelp()) 
		this.conn5(e);
}

/** 
  * Azzera la Finestra di errore
*/
private void cancellaRighe() {
	// Cancella righe di azione e situazione
	this.getDErrore1().setRiga1("");
	// Every row is cleared before a message is set, so text from an earlier error cannot remain on
	// the reused error dialog.
	this.getDErrore1().setRiga2("");
	this.getDErrore1().setRiga3("");
	this.getDErrore1().setRiga4("");
}

/**
* Ridimensiona il componente e lo centra sullo schermo con lo scostamento indicato.
*/
private void centra(Component d, int offsetX, int offsetY) {
    Dimension screenD = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension d1 = d.getSize();
    d1.height = (int) (d1.height *(1.0 - CostantiGlobali.riduzione));
    // Height shrinks by the fraction CostantiGlobali.riduzione before centring. With riduzione
    // 0.1, the 274-pixel dialog becomes 246 high (274 × 0.9 = 246.6, truncated). On a 1920×1080
    // screen with offsets 80,10 it is placed at x = (1920−505)/2+80 = 787 and y = (1080−246)/2+10
    // = 427.
    d.setSize(d1.width , d1.height);
    d.setLocation((screenD.width - d1.width) / 2 + offsetX,(screenD.height - d1.height) / 2 + offsetY);	
}

/**
* Al click dell'utente sul pulsante Annulla chiudo la finestra di scelta del
* nome della cartella dei file di ricevute da consultare ed elaborare.
*/
private void conn1(ActionEvent arg1) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		// handleException discards every Throwable, so a failing dispose() leaves the dialog open
		// without any message.
		handleException(ivjExc);
	}
}

private int conn15(ActionEvent arg1) {	
	int anInt = 0; 
	try {
		// If impostaParam throws, the exception is swallowed and 0 is returned without changing
		// param1.
		anInt = this.impostaParam(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return anInt;
}

/**
* If the Dialog is closing, then dispose of the Dialog
*/
private void conn26(WindowEvent a1) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
* Il click del mouse sul pulsante recante il punto interrogativo comporta
* la visualizzazione della pagina di help relativa.
* @param event java.awt.event.ActionEvent
*/
private void conn5(ActionEvent event) {
	try {
		help();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private int conn6(WindowEvent a1) {
	int anInt3 = 0; 
	try {
		anInt3 = this.impostaParam(3);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return anInt3;
}

/**
* Se l'utente ha premuto il tasto OK controlla la cartella indicata.
* @param arg1 java.awt.event.ActionEvent
*/
private void conn7(ActionEvent arg1) {
	try {
		this.selOk();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private int conn9(ActionEvent a1) {
	int anInt2 = 0; 
	try {
		anInt2 = this.impostaParam(1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return anInt2;
}

/**
 * Return the BAnnulla11 property value.
 * @return java.awt.Button
 */
private Button getBAnnulla11() {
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
*/
private Button getBHelp() {
	if (ivjBHelp == null) {
		try {
			ivjBHelp = new java.awt.Button();
			ivjBHelp.setName("BHelp");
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
			ivjBOk11.setLabel("    OK    ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBOk11;
}

/**
 * Return the DErrore1 property value.
 * @return talvalix.V9TJU000.utility.DErrore
 */
private DErrore getDErrore1() {
	if (ivjDErrore1 == null) {
		try {
			// On WIN and AIX the error dialog is rebuilt with this dialog's parent as owner. On
			// other systems it stays owned by a new, hidden Frame. The cast holds because every
			// constructor takes a Frame.
			ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore(new Frame());
			ivjDErrore1.setName("DErrore1");
			if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX"))  {
				ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore((Frame)getParent());
				ivjDErrore1.setName("DErrore1");
			}
			ivjDErrore1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDErrore1;
}

/**
  * La classe passa il nome della directory scelta sotto forma di stringa.
  * @return String
*/
public String getDirectory() {
	// Holds the folder path with a trailing separator after a successful OK. It stays "" when
	// Annulla or the X closes the dialog, unless setDirectory was called.
	return this.nomeDir;
}

/**
  * Restituisce il nome della pagina di help relativa.
*/
private String getHelp() {
	return paginaHelp;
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
			// Three spaces give a blank gap between the Help button and OK.
			ivjLabel12.setText("   ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel12;
}

/**
 * Return the Label211 property value.
 * @return java.awt.Label
 */
private Label getLabel211() {
	if (ivjLabel211 == null) {
		try {
			ivjLabel211 = new java.awt.Label();
			ivjLabel211.setName("Label211");
			ivjLabel211.setAlignment(0);
			ivjLabel211.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel211.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel211;
}

/**
 * Return the Label311 property value.
 * @return java.awt.Label
 */
private Label getLabel311() {
	if (ivjLabel311 == null) {
		try {
			ivjLabel311 = new java.awt.Label();
			ivjLabel311.setName("Label311");
			ivjLabel311.setAlignment(0);
			ivjLabel311.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel311.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel311;
}

/**
 * Return the Label3111 property value.
 * @return java.awt.Label
 */
private Label getLabel3111() {
	if (ivjLabel3111 == null) {
		try {
			ivjLabel3111 = new java.awt.Label();
			ivjLabel3111.setName("Label3111");
			// Alignment 1 is Label.CENTER; 0 elsewhere is Label.LEFT. Font style 0 is Font.PLAIN.
			ivjLabel3111.setAlignment(1);
			ivjLabel3111.setFont(new java.awt.Font("dialog", 0, 20));
			ivjLabel3111.setText("Scegli la cartella");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3111;
}

/**
 * Return the Label411 property value.
 * @return java.awt.Label
 */
private Label getLabel411() {
	if (ivjLabel411 == null) {
		try {
			ivjLabel411 = new java.awt.Label();
			ivjLabel411.setName("Label411");
			ivjLabel411.setAlignment(0);
			ivjLabel411.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel411.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel411;
}

/**
 * Return the Label71 property value.
 * @return java.awt.Label
 */
private Label getLabel71() {
	if (ivjLabel71 == null) {
		try {
			ivjLabel71 = new java.awt.Label();
			ivjLabel71.setName("Label71");
			ivjLabel71.setAlignment(0);
			ivjLabel71.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel71.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel71;
}

/**
 * Return the Label7111 property value.
 * @return java.awt.Label
 */
private Label getLabel7111() {
	if (ivjLabel7111 == null) {
		try {
			ivjLabel7111 = new java.awt.Label();
			ivjLabel7111.setName("Label7111");
			ivjLabel7111.setAlignment(1);
			ivjLabel7111.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel7111.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel7111;
}

/**
 * Return the Panel1 property value.
 * @return java.awt.Panel
 */
private Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(new java.awt.BorderLayout());
			ivjPanel1.setBackground(java.awt.Color.lightGray);
			// getPanel1() returns the field already assigned above, so this call does not recurse.
			getPanel1().add(getLabel3111(), "North");
			getPanel1().add(getPanel81(), "Center");

			ivjPanel1.setBackground(java.awt.Color.lightGray);

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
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
			ivjPanel101.setBackground(java.awt.Color.lightGray);
			// Components go left to right: Help, the blank spacer label, OK, Annulla.
			getPanel101().add(getBHelp(), getBHelp().getName());
			getPanel101().add(getLabel12(), getLabel12().getName());
			getPanel101().add(getBOk11(), getBOk11().getName());
			getPanel101().add(getBAnnulla11(), getBAnnulla11().getName());

			// Setta lo sfondo del pannello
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
private FlowLayout getPanel101FlowLayout() {
	// A new layout is created on every call. The local variable hides the field of the same name,
	// which stays null.
	java.awt.FlowLayout ivjPanel101FlowLayout = null;
	try {
		ivjPanel101FlowLayout = new java.awt.FlowLayout();
		// 2 is FlowLayout.RIGHT, which pushes the button row to the right edge.
		ivjPanel101FlowLayout.setAlignment(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel101FlowLayout;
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
			ivjPanel71.setLayout(getPanel71FlowLayout());
			ivjPanel71.setBackground(java.awt.Color.lightGray);
			getPanel71().add(getTextField1(), getTextField1().getName());

			// Setta lo sfondo del pannello
			ivjPanel71.setBackground(java.awt.Color.lightGray);

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel71;
}

/**
 * Return the Panel71FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getPanel71FlowLayout() {
	java.awt.FlowLayout ivjPanel71FlowLayout = null;
	try {
		ivjPanel71FlowLayout = new java.awt.FlowLayout();
		// 1 is FlowLayout.CENTER, which centres the path field in its panel.
		ivjPanel71FlowLayout.setAlignment(1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel71FlowLayout;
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
			ivjPanel81.setLayout(getPanel81GridLayout());
			ivjPanel81.setBackground(java.awt.Color.lightGray);
			getPanel81().add(getLabel7111(), getLabel7111().getName());
			getPanel81().add(getLabel311(), getLabel311().getName());
			getPanel81().add(getLabel211(), getLabel211().getName());
			getPanel81().add(getLabel411(), getLabel411().getName());
			getPanel81().add(getLabel71(), getLabel71().getName());

			// Setta lo sfondo del pannello
			ivjPanel81.setBackground(java.awt.Color.lightGray);

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel81;
}

/**
 * Return the Panel81GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPanel81GridLayout() {
	java.awt.GridLayout ivjPanel81GridLayout = null;
	try {
		// Five rows and one column, filled in the order the labels are added in getPanel81().
		ivjPanel81GridLayout = new java.awt.GridLayout(5, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel81GridLayout;
}

public int getParam() {
	return param1;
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
			ivjTextField1.setBackground(Color.white);
			ivjTextField1.setForeground(Color.black);
			// Forty-five columns of a monospaced font set the field's preferred width, which the
			// centred FlowLayout of Panel71 respects.
			ivjTextField1.setColumns(45);
			ivjTextField1.setFont(new java.awt.Font("monospaced", 0, 14));
			ivjTextField1.setSelectionEnd(0);
			ivjTextField1.setEditable(true);
			ivjTextField1.setSelectionStart(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField1;
}

/**
 * Ignora le eccezioni ricevute.
 *
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
}

private void help() {
	// Visualizzo pagina di help
	Help.visualizza( this.getHelp() );
}

/**
  * La finestra gestisce 3 tipi di chiusura:
  * 1) Mediante pulsante OK
  * 2) Mediante pulsante Cancel
  * 3) Mediante X per chiusura forzata della finestra. 
  *  <p> 
  * A seconda del tipo di chiusura si imposta un parametro
  * che viene interrogato dopo la "show".
*/

public int impostaParam(int el) {
	// Setta il parametro della classe per determinare 
	// il tipo di chiusura della Dialog
	param1  = el;
	return param1;
}

/**
 * Inizializza dei listener per questa classe.
 */
private void initConnections() {
	// This window listener is what lets the X close set code 3 and dispose the dialog.
	this.addWindowListener(this);
	this.getBAnnulla11().addActionListener(this);
	this.getBOk11().addActionListener(this);
	this.getBHelp().addActionListener(this);
}

/**
 * Initializes connections
 */
private void initialize() {
	setName("DassegnaNomeFile");
	setLayout(new BorderLayout());
	setBackground(java.awt.Color.lightGray);
	setSize(505, 274);
	add(getPanel71(), "Center");
	add(getPanel1(), "North");
	add(getPanel101(), "South");
	initConnections();
}

/**
 * Controlla la cartella indicata e, se valida, chiude la finestra
 */
private void selOk() {
	String pathFile = "";

	// The trimmed text is used both here and as nomeDirectory below, so spaces around the path
	// never reach the check or the result.
	File f = new File( this.getTextField1().getText().trim() );
	
	// Percorso del nome della root 
	String nomeRoot = CurrentDirectory.getRoot();

	// Ottiene nome Directory, senza spazi
	String nomeDirectory = this.getTextField1().getText().trim();
	
	//----------------------------------------------------
	// Controllo su nome directory
	//----------------------------------------------------
	if ( nomeDirectory.equals("") ) {
		// Non e' stato digitato alcun percorso
		// Stampa messaggio di errore e fa tornare il controllo al dialog
		this.getDErrore1();

		this.cancellaRighe();

		ivjDErrore1.setRiga2("Non \u00e8 stata indicata");
		ivjDErrore1.setRiga3("alcuna cartella.");

		ivjDErrore1.setModal(true);

		// Centra la finestra dell'errore 
		centra(ivjDErrore1,120,30);

		// The error dialog is modal, so this call blocks until the user closes it. Only then are
		// the buttons re-enabled and focus returned to the path field.
		ivjDErrore1.show();

		//--- Rendo i pulsanti nuovamente attivi ---------------
		ivjBAnnulla11.setEnabled(true);
		ivjBOk11.setEnabled(true);
		ivjBHelp.setEnabled(true);

		// Riporta il focus sul campo del percorso
		this.getTextField1().requestFocus();
		return;
	} else if ( !f.isDirectory() ) {
		// Il path indicato non rappresenta  una directory
		// Stampa messaggio di errore e fa tornare il controllo al dialog
		this.getDErrore1();

		this.cancellaRighe();

		ivjDErrore1.setRiga2("Il  nome della  cartella ");
		ivjDErrore1.setRiga3("indicato non rappresenta");
		ivjDErrore1.setRiga4("una directory.");

		ivjDErrore1.setModal(true);

		// Centra la finestra dell'errore 
		centra(ivjDErrore1,120,30);

		ivjDErrore1.show();

		//--- Rendo i pulsanti nuovamente attivi ---------------
		ivjBAnnulla11.setEnabled(true);
		ivjBOk11.setEnabled(true);
		ivjBHelp.setEnabled(true);

		// Riporta il focus sul campo del percorso
		this.getTextField1().requestFocus();
		return;
	} else if ( nomeDirectory.charAt(nomeDirectory.length()-1) != FS.charAt(0) ) {
		// Aggiunge il separatore al termine del nome
		nomeDirectory = nomeDirectory + FS;
	}

	// Setta il nome della directory ed esce
	setDirectory(nomeDirectory);

	// Chiude la finestra
	this.dispose();
}

/**
* Set the String to be displayed
* @param newString java.lang.String
*/
public void setDirectory(String newString) {
	nomeDir = newString;
	// The field is updated too, so after a successful OK it shows the path with its trailing
	// separator.
	this.getTextField1().setText(nomeDir);
}


public void setHelp(String str) {
	this.paginaHelp = str;
}
/**
 * Centra la finestra, imposta i messaggi e la visualizza in modo modale.
 */
public void show() {
	// Modality is forced before super.show(), so show() does not return until dispose() runs from
	// OK, Annulla or the window X. getDirectory() and getParam() are meaningful only after that.
	this.setModal(true);
	// Imposta il controllo al centro dello schermo
	centra(this,80,10);
	
	// Percorso della root
	String nomeRoot = CurrentDirectory.getRoot();

	// Nome directory iniziale
	File prima = new File(nomeRoot);
	this.getTextField1().requestFocus();

	this.getLabel211().setText("");
	this.getLabel211().setText("     Indicare il percorso completo della cartella in cui sono stati salvati");
	this.getLabel411().setText("     i file di ricevute da elaborare.   Al termine premere OK.");
	this.getLabel71().setText("");
	super.show();
}

public void windowActivated(WindowEvent arg1) {
}

public void windowClosed(WindowEvent arg1) {
}

/**
 * If the Dialog is closing, then dispose of the Dialog
 * @param a1 java.awt.event.WindowEvent
 */
public void windowClosing(WindowEvent a1) {
		// As in actionPerformed, the code is set before dispose() so it is visible once show()
		// returns.
		if (a1.getSource() == this) 
			this.conn6(a1);

		if (a1.getSource() == this) 
			this.conn26(a1);

}

public void windowDeactivated(WindowEvent arg1) {
}

public void windowDeiconified(WindowEvent arg1) {
}

public void windowIconified(WindowEvent arg1) {
}

public void windowOpened(WindowEvent arg1) {
}
}
