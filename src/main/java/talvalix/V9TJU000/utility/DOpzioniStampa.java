package talvalix.V9TJU000.utility;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;

/**
 * "Imposta opzioni di stampa": 
 * permette di cambiare le opzioni relative alla stampa e le registra nel file di configurazione.
 *
 * @see CostantiGlobali
 */

public class DOpzioniStampa extends java.awt.Dialog implements java.awt.event.ActionListener, java.awt.event.WindowListener {

	private java.awt.Button ivjBAnnulla11 = null;
	private java.awt.Button ivjBHelp = null;
	private java.awt.Button ivjBOk11 = null;
	private java.awt.Label ivjLabel0 = null;
	private java.awt.Label ivjLabel12 = null;
	private java.awt.Label ivjLabel2 = null;
	private java.awt.Label ivjLabel3 = null;
	private java.awt.Panel ivjPanel101 = null;
	private java.awt.FlowLayout ivjPanel101FlowLayout = null;
	private java.awt.Panel ivjPanel2 = null;
	private java.awt.GridLayout ivjPanel2GridLayout = null;
	private java.awt.Panel ivjPanel711 = null;
	private java.awt.FlowLayout ivjPanel711FlowLayout = null;
    private OptionManager ivjOptionManager1 = null;
	public static String FS = java.io.File.separator;
	private DErrore ivjDErrore1 = null;
	private DMessaggio2 ivjDMessaggio21 = null;
	private java.awt.Label ivjLabel31 = null;
	private java.awt.Label ivjLabel41 = null;
	private int fieldConnectionLenMin = 0;
	private int fieldConnectionLenMax = 0;
	private int fieldFloppyLenMin = 0;
	private int fieldFloppyLenMax = 0;
	private java.awt.Panel ivjPanel4 = null;
	private java.awt.GridLayout ivjPanel4GridLayout = null;
	private java.awt.Panel ivjPanel5 = null;
	private String riga1 = new String();
	private String riga2 = new String();
	private String riga3 = new String();
	private String riga4 = new String();
	private java.awt.Choice ivjChPrintFont = null;
	private java.awt.Label ivjLPrintFont = null;
	private java.awt.Panel ivjPanel1 = null;
	private java.awt.CardLayout ivjPanel1CardLayout = null;

/**
 * DOpzioniStampa constructor comment.
 * @param owner java.awt.Frame
 */
public DOpzioniStampa(java.awt.Frame owner) {
	super(owner);
	// Only this constructor builds the components and registers the listeners.
	initialize();
}
/**
 * DOpzioniStampa constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public DOpzioniStampa(java.awt.Frame owner, String title) {
	super(owner, title);
}
/**
 * DOpzioniStampa constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public DOpzioniStampa(java.awt.Frame owner, String title, boolean modal) {
	super(owner, title, modal);
}
/**
 * DOpzioniStampa constructor comment.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public DOpzioniStampa(java.awt.Frame owner, boolean modal) {
	super(owner, modal);
}
/**
 * Invoked when an action occurs.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	// Sources are compared by identity against the lazily created buttons, so each event triggers
	// at most one action.
	if (e.getSource() == getBAnnulla11()) connEtoM1(e);
	if (e.getSource() == getBHelp()) connEtoC2(e);
	if (e.getSource() == getBOk11()) connEtoC3(e);
}
	
	/**
	 * centra(): posiziona il frame rispetto allo schermo
	 * @param frame, x, y indicano dove posizionare il frame sullo schermo del PC
	 * agiscono sia come riduzione della dimensione del frame che come rispetto alla posizione di centramento.
	 * a seconda della risoluzione dello schermo questi 3 valori possono essere scelti coerentemente
	 * per ottenere un accettabile offset di posizionamento.
	 */
	private void centra(Component frame, int x, int y) {
	
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension dialogSize = frame.getSize();
	// The height is scaled by (1 - riduzione) and truncated to int. For example, if riduzione were
	// 0.1, a height of 293 becomes 263. The width is left unchanged.
	dialogSize.height = (int)(dialogSize.height*(1.0-CostantiGlobali.riduzione));	
	frame.setSize(dialogSize.width, dialogSize.height);
	// Posiziona il frame in modo da dividere a metà la differenza tra lo schermo e il frame
	frame.setLocation((screenSize.width - dialogSize.width)/2 + x,
	(screenSize.height - dialogSize.height)/2 + y);
	}
	
/**
 * Connection on java.util.EventObject(java.awt.Dialog)
 */
private void connEtoC1(java.awt.event.WindowEvent arg1) {
	try {
		// Closing the window acts like Annulla and writes nothing.
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Connection on DOpzioniStampa.this --> DOpzioniStampa.help()V
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
		this.help();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Connection on DOpzioniStampa.this --> DOpzioniStampa.controlli()V
 */
private void connEtoC3(java.awt.event.ActionEvent arg1) {
	try {
		this.controlli();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Connection on java.util.EventObject(java.awt.Button).action.actionPerformed(java.util.EventObject) --> DOpzioniStampa.dispose()V
 */
private void connEtoM1(java.awt.event.ActionEvent arg1) {
	try {
		// Annulla only disposes the dialog. The selection is not written.
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Connection on java.util.EventObject(java.awt.Dialog)
 */
private void connEtoM3(java.awt.event.WindowEvent arg1) {
	try {
		// Gives OK the focus as soon as the dialog opens.
		getBOk11().requestFocus();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Registra le opzioni in base al sistema operativo corrente.
 */
private void controlli() {
	// When SistemaOp matches none of the three values, nothing is written and the dialog stays
	// open. All three branches currently run the same writeOpzioni.
	if(CostantiGlobali.SistemaOp.equals("WIN")) {
	    controlliWin();
	} else if(CostantiGlobali.SistemaOp.equals("MAC")) {
	    controlliMac();
    } else if(CostantiGlobali.SistemaOp.equals("AIX")) {
        controlliAix();
    }
}
private void controlliAix() {
    writeOpzioni();
	return;
}
private void controlliMac() {
    writeOpzioni();
	return;
}
private void controlliWin() {
    writeOpzioni();
	return;
}
public void displayError() {
/* 
 * Mostra il messaggio di errore
 */
getDErrore1().setRiga1(riga1);
getDErrore1().setRiga2(riga2);
getDErrore1().setRiga3(riga3);
getDErrore1().setRiga4(riga4);
// Offsets 105,30 shift the error dialog right of and below the screen center. centra also scales
// its height.
centra(getDErrore1(), 105, 30);
getDErrore1().setModal(true);
getDErrore1().show();
return;
}
/**
 * Return the BAnnulla11 property value.
 * @return java.awt.Button
 */
private java.awt.Button getBAnnulla11() {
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
private java.awt.Button getBHelp() {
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
private java.awt.Button getBOk11() {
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
 * Return the ChPrintFont property value.
 * @return java.awt.Choice
 */
private java.awt.Choice getChPrintFont() {
	if (ivjChPrintFont == null) {
		try {
			ivjChPrintFont = new java.awt.Choice();
			ivjChPrintFont.setName("ChPrintFont");
			// Style 1 is Font.BOLD. The other components use 0, Font.PLAIN.
			ivjChPrintFont.setFont(new java.awt.Font("dialog", 1, 14));
			// regionMatches ignores case and compares the first 8 characters, so any os.name
			// starting with "Mac OS X" gets the light gray background.
			if (System.getProperty("os.name").toLowerCase().regionMatches(true, 0, "mac os x", 0, 8))
	            ivjChPrintFont.setBackground(java.awt.Color.lightGray);
			String[] listFonts = getOptionManager1().getFontList();
			for (int i=0; i<listFonts.length; i++) {
				ivjChPrintFont.add(listFonts[i]);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjChPrintFont;
}
/**
 * Return the DErrore1 property value.
 * @return talvalix.V9TJU000.utility.DErrore
 */
private DErrore getDErrore1() {
	if (ivjDErrore1 == null) {
		try {
			ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore(new java.awt.Frame());
			ivjDErrore1.setName("DErrore1");
			// On WIN and AIX the error dialog is rebuilt with this dialog's parent as owner. On
			// other systems it keeps a new hidden Frame as owner. The cast holds for dialogs built
			// through the Frame constructors.
			if(CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")) {
				ivjDErrore1 = new DErrore((Frame)getParent());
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
 * Return the DMessaggio21 property value.
 * @return talvalix.V9TJU000.utility.DMessaggio2
 */
private DMessaggio2 getDMessaggio21() {
	if (ivjDMessaggio21 == null) {
		try {
			ivjDMessaggio21 = new talvalix.V9TJU000.utility.DMessaggio2(new java.awt.Frame());
			ivjDMessaggio21.setName("DMessaggio21");
            // The message dialog that is kept is always the one owned by this dialog's parent.
            ivjDMessaggio21 = new DMessaggio2((Frame)getParent());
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
private java.awt.Label getLabel0() {
	if (ivjLabel0 == null) {
		try {
			ivjLabel0 = new java.awt.Label();
			ivjLabel0.setName("Label0");
			ivjLabel0.setAlignment(java.awt.Label.CENTER);
			ivjLabel0.setFont(new java.awt.Font("dialog", 0, 20));
			ivjLabel0.setText("Imposta opzioni di stampa");
			ivjLabel0.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel0;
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
			ivjLabel2.setAlignment(java.awt.Label.LEFT);
			ivjLabel2.setFont(new java.awt.Font("dialog", 0, 14));
			// The sentence is split across Label2 and Label3, which occupy consecutive grid rows.
			ivjLabel2.setText("    Selezionare la dimensione del carattere da utilizzare per la stampa di ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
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
			ivjLabel3.setAlignment(java.awt.Label.LEFT);
			ivjLabel3.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel3.setText("    ogni documento.");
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
			ivjLabel31.setAlignment(java.awt.Label.LEFT);
			ivjLabel31.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel31.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel31;
}
/**
 * Return the Label41 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel41() {
	if (ivjLabel41 == null) {
		try {
			ivjLabel41 = new java.awt.Label();
			ivjLabel41.setName("Label41");
			ivjLabel41.setAlignment(java.awt.Label.LEFT);
			ivjLabel41.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel41.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel41;
}
/**
 * Return the LPrintFont property value.
 * @return java.awt.Label
 */
private java.awt.Label getLPrintFont() {
	if (ivjLPrintFont == null) {
		try {
			ivjLPrintFont = new java.awt.Label();
			ivjLPrintFont.setName("LPrintFont");
			ivjLPrintFont.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLPrintFont.setText("  Dimensione del carattere     ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLPrintFont;
}
/**
 * Return the OptionManager1 property value.
 * @return talvalix.V9TJU000.utility.OptionManager
 */
private OptionManager getOptionManager1() {
	if (ivjOptionManager1 == null) {
		try {
			// handleException swallows every exception, so this and the other getters can return
			// null or a partly configured component when construction fails.
			ivjOptionManager1 = new talvalix.V9TJU000.utility.OptionManager();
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
private java.awt.Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(getPanel1CardLayout());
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
private java.awt.Panel getPanel101() {
	if (ivjPanel101 == null) {
		try {
			ivjPanel101 = new java.awt.Panel();
			ivjPanel101.setName("Panel101");
			ivjPanel101.setLayout(getPanel101FlowLayout());
			// The recursive getPanel101() calls are safe because the field is assigned above, so
			// they return the panel under construction.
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
	java.awt.FlowLayout ivjPanel101FlowLayout1 = null;
	try {
		/* Create part */
		ivjPanel101FlowLayout1 = new java.awt.FlowLayout();
		// 2 is FlowLayout.RIGHT, so the Help, spacer, OK and Annulla buttons sit at the right edge
		// in that order.
		ivjPanel101FlowLayout1.setAlignment(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel101FlowLayout1;
}
/**
 * Return the Panel1CardLayout property value.
 * @return java.awt.CardLayout
 */
private java.awt.CardLayout getPanel1CardLayout() {
	java.awt.CardLayout ivjPanel1CardLayout1 = null;
	try {
		/* Create part */
		ivjPanel1CardLayout1 = new java.awt.CardLayout();
		// Panel1 holds no components, so its preferred width is just twice the gap: 160 pixels of
		// empty space east of the font Choice.
		ivjPanel1CardLayout1.setHgap(80);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel1CardLayout1;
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
			ivjPanel2.setLayout(getPanel2GridLayout());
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
	java.awt.GridLayout ivjPanel2GridLayout1 = null;
	try {
		/* Create part */
		ivjPanel2GridLayout1 = new java.awt.GridLayout(1, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel2GridLayout1;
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
			ivjPanel4.setLayout(getPanel4GridLayout());
			getPanel4().add(getLabel2(), getLabel2().getName());
			getPanel4().add(getLabel3(), getLabel3().getName());
			getPanel4().add(getLabel31(), getLabel31().getName());
			getPanel4().add(getPanel5(), getPanel5().getName());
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
	java.awt.GridLayout ivjPanel4GridLayout1 = null;
	try {
		/* Create part */
		ivjPanel4GridLayout1 = new java.awt.GridLayout(5, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel4GridLayout1;
}
/**
 * Return the Panel5 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel5() {
	if (ivjPanel5 == null) {
		try {
			ivjPanel5 = new java.awt.Panel();
			ivjPanel5.setName("Panel5");
			ivjPanel5.setLayout(new java.awt.BorderLayout());
			getPanel5().add(getPanel711(), "West");
			getPanel5().add(getChPrintFont(), "Center");
			getPanel5().add(getPanel1(), "East");
			ivjPanel5.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel5;
}
/**
 * Return the Panel711 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel711() {
	if (ivjPanel711 == null) {
		try {
			ivjPanel711 = new java.awt.Panel();
			ivjPanel711.setName("Panel711");
			ivjPanel711.setLayout(getPanel711FlowLayout());
			getPanel711().add(getLPrintFont(), getLPrintFont().getName());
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
	java.awt.FlowLayout ivjPanel711FlowLayout1 = null;
	try {
		/* Create part */
		ivjPanel711FlowLayout1 = new java.awt.FlowLayout();
		// 0 is FlowLayout.LEFT.
		ivjPanel711FlowLayout1.setAlignment(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel711FlowLayout1;
}
/**
 * Le eccezioni vengono ignorate.
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * help(): visualizza l'aiuto HTML contestuale al frame
 * Se la visualizzazione non riesce viene mostrato un messaggio di errore.
 */
private void help() {

    int retValue = -1;
    
	// The help file path is relative to the working directory the program was started from, not to
	// the class location.
	retValue = Help.visualizza(System.getProperty("user.dir")+FS+"help"+FS+"opzioni_stampa.html");

    // Any non-zero result from Help.visualizza is treated as a failure to show the help page.
    if(retValue!=0) {
        // Called only to make sure ivjDErrore1 exists, because the lines below use the field
        // directly.
        getDErrore1();
        ivjDErrore1.cancellaRighe();
        ivjDErrore1.setRiga2("Errore irrecuperabile. ");
        ivjDErrore1.setRiga3("L'opzione \"Aiuto\" non è visualizzabile");
        ivjDErrore1.setModal(true);	
        centra(ivjDErrore1, 120, 30);
        ivjDErrore1.show();
        // These run after the modal error dialog closes, leaving all three buttons enabled.
        ivjBAnnulla11.setEnabled(true);
        ivjBOk11.setEnabled(true);
        ivjBHelp.setEnabled(true);
    }
}
/**
 * Initializes connections
 */
private void initConnections() {
	this.addWindowListener(this);
	getBAnnulla11().addActionListener(this);
	getBHelp().addActionListener(this);
	getBOk11().addActionListener(this);
}
/**
 * Initialize the class.
 */
private void initialize() {
	setName("DOpzioni");
	setLayout(new java.awt.BorderLayout());
	setBackground(java.awt.Color.lightGray);
	setSize(514, 293);
	setModal(true);
	setTitle("Opzioni Stampa");
	// BorderLayout places the buttons South, the option rows in the Center and the title label
	// North.
	add(getPanel2(), "South");
	add(getPanel4(), "Center");
	add(getLabel0(), "North");
	initConnections();
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		DOpzioni aDOpzioni;
		aDOpzioni = new DOpzioni(new java.awt.Frame());
		aDOpzioni.setModal(true);
		aDOpzioni.show();
		aDOpzioni.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * show():
 * override del metodo show per inizializzare i suoi field  
 * effettua il centramento del frame rispetto allo schermo
 * ricarica le opzioni e seleziona il carattere di stampa corrente
 */
public void show() {
	
	// Forces modality regardless of which constructor was used.
	setModal(true);
	
	// This runs before super.show so the dialog appears already resized and placed. centra scales
	// the current height each time, so each later show reduces it again.
	centra(this, 80, 10);

        // Clearing the manager forces getOptionManager1 to build a new OptionManager, so the saved
        // print font is reloaded each time the dialog opens. The font list in the Choice is filled
        // only once, from the first manager.
        ivjOptionManager1 = null;
		// Choice.select(String) changes nothing when the saved font is not among the listed items,
		// so the previous selection stays.
		getChPrintFont().select(getOptionManager1().getPrintFont());
	    super.show();
    
}
public void windowActivated(java.awt.event.WindowEvent e) {}
public void windowClosed(java.awt.event.WindowEvent e) {}
public void windowClosing(java.awt.event.WindowEvent e) {
	if (e.getSource() == this) connEtoC1(e);
}
public void windowDeactivated(java.awt.event.WindowEvent e) {}
public void windowDeiconified(java.awt.event.WindowEvent e) {}
public void windowIconified(java.awt.event.WindowEvent e) {}
public void windowOpened(java.awt.event.WindowEvent e) {
	if (e.getSource() == this) connEtoM3(e);
}
/**
 * writeOpzioni(): scrive le opzioni di configurazione nell'apposito file.
 */
private void writeOpzioni() { 	
    
    // write method of the OptionManager Object

    getOptionManager1().setPrintFont(getChPrintFont().getSelectedItem());

    // Only a return of -1 counts as a write failure. Any other value takes the success path.
    if (getOptionManager1().writeOptions() == -1)
	{
		/*
		 * se c'e' stato un problema nella scrittura notifica che l'operazione non e' andata buon fine.
		 */
		getDErrore1();
		ivjDErrore1.cancellaRighe();
		ivjDErrore1.setRiga2("Errore nella scrittura del file");
		ivjDErrore1.setRiga3("di configurazione. Le modifiche");
		ivjDErrore1.setRiga4("non sono state registrate.");
		centra(ivjDErrore1, 120, 30);
		// On failure the modal error blocks until closed, and only then is the settings dialog
		// disposed. Either way the dialog closes, with or without a saved change.
		ivjDErrore1.show();
		this.dispose();
	} else {
		// On success the settings dialog is disposed first, so only the confirmation message stays
		// on screen.
		this.dispose();
		/*
		 * se la scrittura e' andata bene allora notifica tale evento.
		 */
		getDMessaggio21();
		ivjDMessaggio21.setRiga1("");
		ivjDMessaggio21.setLriga2("La scrittura del file di configurazione");
		ivjDMessaggio21.setRiga3("è stata completata correttamente.  ");
		ivjDMessaggio21.setTitle(getTitle());
		ivjDMessaggio21.setModal(true);
		centra(ivjDMessaggio21,70,30);
		ivjDMessaggio21.show();
	}
}
}
