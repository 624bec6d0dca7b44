/*
 * Shows a modal dialog in which the user picks either a floppy/USB keystore or a Smart Card for
 * file authentication, and records that choice in a user.cfg file under Userinfo.getRicezione().
 * Pressing OK closes the dialog. For the SMART CARD entry it then shows the InserisciDischetto
 * dialog, reads the encryption certificate from UTENTE.KS, splits its code into cf and sede, and
 * writes a fixed-width record ending in -FF; for the FLOPPY O USB entry it deletes the file
 * instead. A separate route, controllaSmartCard, runs run() on a worker thread behind a progress
 * dialog, and the two pass results through the esitoRicerca and errorInvoke fields. Child
 * components and dialogs are built lazily by getters and cached in fields, and every wrapper sends
 * failures to handleException, which discards them.
 */
package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import talvalix.V9TJS000.sicurezza.GestoreCertificato;
import talvalix.V9TJS000.sicurezza.GestoreKeyStoreException;
import talvalix.V9TJS000.sicurezza.GestoreKeystore;
import talvalix.V9TJS000.sicurezza.InserisciDischetto;

/**
 * Acts as its own action and window listener; show() refreshes the instruction texts and the
 * Choice selection before each display.
 */
public class DOpzioniAutentica extends Dialog
                               implements ActionListener,
                                          WindowListener, Runnable  {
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
 /**
  * Platform path separator, used to build the help page paths under user.dir.
  */
 public static String FS = java.io.File.separator;
 private DErrore ivjDErrore1=null;
 private talvalix.V9TJU000.utility.DMessaggio2 ivjDMessaggio21=null;
 private java.awt.Label ivjLabel41=null;
 private int fieldConnectionLenMin=0;
 private int fieldConnectionLenMax=0;
 private int fieldFloppyLenMin=0;
 private int fieldFloppyLenMax=0;
 private java.awt.Panel ivjPanel4 = null;
 /**
  * Text lines that displayError copies into the error dialog.
  */
 private String riga1=new String();
 private String riga2=new String();
 private String riga3=new String();
 private String riga4=new String();
 private InserisciDischetto ivjInserisciDischetto1 = null;
 private java.awt.Label ivjLabel311 = null;
 private java.awt.Panel ivjPanel1 = null;
 private java.awt.GridLayout ivjPanel1GridLayout = null;
 private Label ivjLabel1 = null;
 private Label ivjLabel11 = null;
 /**
  * Tax code and site taken from the certificate or from the config record; writeOpzioni and
  * controllaSmartCard format cf and sede, and leggiFileConfig fills all three.
  */
 private String cf = new String("");
 private String sede = new String("");
 private String tipo_supp = new String(""); 
 private GestoreCertificato GCC = null;
 private GestoreKeystore GK=null;
 /**
  * Keystore password, taken trimmed and upper-cased from the disk dialog in leggiCertif.
  */
 private String password="";
 private OptionManager OM = new OptionManager();
 private Choice ivjChoice1 = null;
 private Label ivjLabel111 = null;
 private Label ivjLabel1111 = null;
 private Panel ivjPanel3 = null;
 private InserisciDischetto ivjInserisciDischetto11 = null;
 /**
  * PIN passed to both GestoreKeystore instances built in run().
  */
 private String passwordSmartCard="";
 private DAttenzioneContinua ivjDAttenzioneContinua1 = null;
 private DElaborazioneInCorso ivjDElaborazioneInCorso1 = null;
 /**
  * Written by run() on the worker thread and read by controllaSmartCard once the progress dialog's
  * show() returns.
  */
 private boolean errorInvoke = false;
 private boolean esitoRicerca = false;
 /**
  * Set true in leggiCertif only once the encryption certificate has been returned; while it is
  * false, controllaBottoneSelezionato shows the disk dialog again and repeats.
  */
 private boolean pswErrata=false;
 private Label ivjLabel411 = null;
/**
 * Only this constructor calls initialize, so it alone builds the components and registers the
 * listeners.
 */
public DOpzioniAutentica(java.awt.Frame parentFrame) {
  super(parentFrame);
  initialize();
 }
/**
 * This constructor and the next two only pass their arguments to Dialog, so the dialog gets no
 * components or listeners.
 */
public DOpzioniAutentica(java.awt.Frame parent, String title) {
  super(parent, title);
 }
public DOpzioniAutentica(java.awt.Frame parent, String title, boolean modal) {
  super(parent, title, modal);
 }
public DOpzioniAutentica(java.awt.Frame parent, boolean modal) {
  super(parent, modal);
 }
private void abilitaSelezioni() {
 }
/**
 * OK fires two handlers in order: connEtoM2 disposes this dialog, then connEtoC3 runs
 * inserisciFloppy, which still reads the Choice after dispose and may open further modal dialogs.
 */
public void actionPerformed(java.awt.event.ActionEvent event) {
  if (event.getSource() == DOpzioniAutentica.this.getBAnnulla11())
   connEtoM1(event);
  if (event.getSource() == DOpzioniAutentica.this.getBHelp())
   connEtoC2(event);
  if (event.getSource() == DOpzioniAutentica.this.getBOk11())
   connEtoM2(event);
  if (event.getSource() == DOpzioniAutentica.this.getBOk11())
   connEtoC3(event);

 }
/**
 * Centers the component on the screen, shifted by dx and dy.
 * @param t java.awt.Component
 */
private void centra(java.awt.Component t,int dx,int dy) {
    java.awt.Toolkit tool = java.awt.Toolkit.getDefaultToolkit();
    java.awt.Dimension dim;
    dim = tool.getScreenSize();
    java.awt.Dimension ds=t.getSize();
    // The height shrinks by the CostantiGlobali.riduzione fraction on every call, so each show()
    // shrinks the dialog again; with riduzione 0.1, a height of 335 becomes (int)301.5 = 301.
    ds.height=(int) (ds.height * (1-CostantiGlobali.riduzione));
    t.setSize(ds.width,ds.height);
    // On a 1024x768 screen, with width 497, height 301, dx 80 and dy 10: x = (1024-497)/2+80 = 343
    // and y = (768-301)/2+10 = 243.
    t.setLocation( (dim.width-ds.width)/2+dx,(dim.height-ds.height)/2 +dy);   
}
/**
 * Returns the first 17-digit number found in the string.
 * @param istringa java.lang.String
 */
private String cercaProt(String istringa) {
int i;
int lun;
String valore="";
String buffer1="";
String buffer2="";
int    bit=0;

	lun=istringa.length();
	for(i=0; i<lun; i++){

		// A window starts only at a digit with at least 17 characters left; because isNumeric
		// trims, a window of fifteen digits followed by two spaces also passes and is returned
		// with its spaces.
		if(isNumeric(istringa.substring(i, i+1)) && i+17<=lun){
			buffer1=istringa.substring(i,i+17);
			if(isNumeric(buffer1)){
				valore=buffer1;
				// Setting i to lun stops the loop at the first match; with no match, the empty
				// string is returned.
				i=lun;
				bit=1;
			}
		}
	}
    return valore;
}
/**
 * Called from windowClosing; like every connEto wrapper, it hands any Throwable to
 * handleException, which drops it.
 */
private void connEtoC1(java.awt.event.WindowEvent arg1) {
  try {
   dispose();
  } catch (java.lang.Throwable ivjExc) {handleException(ivjExc);}
}
/**
 * Called for the help button; help() reports its own failure to open the page.
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
  try {
   help();
  } catch (java.lang.Throwable ivjExc) {handleException(ivjExc);}
}
private void connEtoC3(java.awt.event.ActionEvent arg1) {
	try {
	  inserisciFloppy();
	} catch (java.lang.Throwable ivjExc) {handleException(ivjExc);}
}
/**
 * Annulla closes the dialog without touching user.cfg.
 */
private void connEtoM1(java.awt.event.ActionEvent arg1) {
  try {
   dispose();
  } catch (java.lang.Throwable ivjExc) {handleException(ivjExc);}
}
private void connEtoM2(java.awt.event.ActionEvent arg1) {
  try {
   // Sets the disk dialog's title before this dialog is disposed; inserisciFloppy sets it again
   // before showing that dialog.
   getInserisciDischetto1().setTitolo("Opzioni autentica");
   dispose();
   

  } catch (java.lang.Throwable ivjExc) {handleException(ivjExc);}
}
/**
 * Called from windowOpened, so the OK button has focus when the dialog appears.
 */
private void connEtoM3(java.awt.event.WindowEvent arg1) {
	try {
	  getBOk11().requestFocus();
	} catch (java.lang.Throwable ivjExc) {handleException(ivjExc);}
}
/**
 * @return boolean
 */
private boolean controllaBottoneSelezionato  () {
	// Button value 1 from the disk dialog leads to the certificate check; any other value disposes
	// this dialog, and value 2 reopens it.
	if(getInserisciDischetto1().getBottoneSelezionato()==1) {
		// With ambiente "OLD", the error is shown and nothing is written.
		if(getInserisciDischetto1().getAmbiente().equals("OLD")){
			getDErrore1();
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga1("La funzione puo' essere eseguita solo");
			ivjDErrore1.setRiga2("dopo aver generato il nuovo ambiente ");
			ivjDErrore1.setRiga3("di sicurezza. I dati inseriti, pertanto,");
			ivjDErrore1.setRiga4("non sono stati registrati.");
			centra(ivjDErrore1,120,30);
			// The error dialog is modal, so show() blocks until it is closed; only then is this
			// dialog disposed and false returned.
			ivjDErrore1.show();	
			dispose();	
			return false;
		} else 
		if(getInserisciDischetto1().getAmbiente().equals("NEW")){

  		  	// leggiCertif fills cf and sede; only sede "000" is accepted, and writeOpzioni then
  		  	// writes the record.
  		  	if(leggiCertif())
  		  	{
				if( !sede.equals("000")) {
					getDErrore1();
					ivjDErrore1.cancellaRighe();
					ivjDErrore1.setRiga1("L'utente non e' definito come sede");
					ivjDErrore1.setRiga2("principale.   Pertanto  non  puo'");
					ivjDErrore1.setRiga3("utilizzare questo certificato per");
					ivjDErrore1.setRiga4("la  trasmissione  telematica.");
					centra(ivjDErrore1,120,30);
					ivjDErrore1.show();	
					dispose();	
					return false;
				}
                 writeOpzioni();   	    		   		   		  		   		  		   		  		
  		  	}
	        // pswErrata is true only when leggiCertif got past getX509Cifra, so any failure before
	        // that point shows the disk dialog again and recurses, until the certificate is read
	        // or a button other than 1 is pressed.
	        if (!pswErrata){
  		  			getInserisciDischetto1().show();
  		  			controllaBottoneSelezionato();
  		  	}// end if pswErrata
		} // end else
	
	} else {
		// Disposing first and then calling show() makes value 2 rerun inizializza and centra on a
		// fresh display.
		dispose();
		if(getInserisciDischetto1().getBottoneSelezionato()==2){
			show();
		}	
	}
	// Also reached when ambiente is neither OLD nor NEW, in which case nothing is written.
	return true;
}
private void controllaSmartCard() {
	// Pads cf with spaces from the literal up to 16 characters, so an 11-character cf gets 5
	// spaces; a cf longer than 16 makes substring throw, and the catch below then shows error 03.
	String sent=cf.trim()+"                     ".substring(0,16-cf.trim().length());
	// With sede "000", the record so far is 16 + 1 + 3 = 20 characters.
	sent=sent+"-"+sede;
	esitoRicerca=false;
try{
	getInserisciDischetto11().setVisible(false);	
    getDElaborazioneInCorso1().setTitle("Attendere ...");
	getDElaborazioneInCorso1().setLabel3Text("Controllo della");
	getDElaborazioneInCorso1().setLabel4Text("Smart Card.");
	// The worker starts before the progress dialog is shown, and run() pauses one second first so
	// that show() is reached before run() disposes the dialog.
	new Thread(this).start();  
	getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.WAIT_CURSOR)); 
	getDElaborazioneInCorso1().show();
	// Clearing the field makes the next getter build a new progress dialog.
	ivjDElaborazioneInCorso1 = null;
	// errorInvoke is false when run() reported an error or the card's tax code did not match, so
	// nothing is written.
	if (!errorInvoke)return;
	// The card library was found and the code matched, so the record is written without the -FF
	// suffix; at 20 characters it is shorter than the 23 that leggiFileConfig needs, and
	// leggiFileConfig returns false for it.
	if(esitoRicerca){
		writeFileConfig(sent);	
		getDMessaggio21();
		ivjDMessaggio21.setRiga1("");
		ivjDMessaggio21.setLriga2("La Smart Card inserita puo' essere");
		ivjDMessaggio21.setRiga3("utilizzata per l'autenticazione dei file.");
		ivjDMessaggio21.setTitle(getTitle());
		ivjDMessaggio21.setModal(true);
		centra(ivjDMessaggio21,70,30);
		ivjDMessaggio21.show();
		return;
	} else {
		getDAttenzioneContinua1().setAnnulla("  Chiudi  ");
		getDAttenzioneContinua1().setTitle(getTitle());
		getDAttenzioneContinua1().setFontLabel13(new Font("dialog",Font.PLAIN,14));
		getDAttenzioneContinua1().setLabel11Text(" Attenzione! La Smart Card non e' stata riconosciuta o il PIN");
		getDAttenzioneContinua1().setLabel12Text(" e' errato. Quindi non puo' essere utilizzata per autenticare i");
		getDAttenzioneContinua1().setLabel13Text(" file all'interno dell'applicazione \"Entratel\". Tuttavia e' ");
		getDAttenzioneContinua1().setLabel14Text(" possibile gestire all'interno di \"Entratel\" file firmati con ");
		getDAttenzioneContinua1().setLabel15Text(" l'applicazione del certificatore che ha emesso tale Smart Card.");
		getDAttenzioneContinua1().setLabel16Text(" ");
		getDAttenzioneContinua1().setLabel17Text(" Per predisporre file firmati da certificatori esterni premere");
		getDAttenzioneContinua1().setLabel18Text(" \"Continua\", altrimenti premere \"Annulla\".");
		// Replaces the default help page and size set by the getter.
		getDAttenzioneContinua1().setHelp(System.getProperty("user.dir")+ FS + "help" + FS + "autentica1.html" );
		getDAttenzioneContinua1().setSize(470,240);
		getDAttenzioneContinua1().show();
        // Return value 1 writes the record with the -FF suffix; values 2 and 3 only dispose this
        // dialog.
        if(getDAttenzioneContinua1().getRitorno()==1){
			deleteFileConfig();	
			writeFileConfig(sent+"-"+"FF");
		    getDMessaggio21();
    		ivjDMessaggio21.setRiga1("L'applicazione  e' stata configurata per");
    		ivjDMessaggio21.setLriga2("gestire file gia' firmati con Smart Card");
    		ivjDMessaggio21.setRiga3("di certificatori esterni. ");
    		ivjDMessaggio21.setTitle(getTitle());
    		ivjDMessaggio21.setModal(true);
    		centra(ivjDMessaggio21,70,30);
    		ivjDMessaggio21.show();
			return;
		} else if (getDAttenzioneContinua1().getRitorno()==3)dispose();
				else if (getDAttenzioneContinua1().getRitorno()==2)dispose();		

	} // end else (ricerca della smartCard non riuscita)
} catch (java.lang.Throwable ivjExc) {
    getDErrore1();
	ivjDErrore1.cancellaRighe();
	ivjDErrore1.setRiga1("ATTENZIONE!");
    ivjDErrore1.setRiga2("Errore nel controllo");
    ivjDErrore1.setRiga3("della Smart Card. ");
    ivjDErrore1.setRiga4("Errore n. 03.");
    centra(ivjDErrore1,120,30);
    ivjDErrore1.show();
    dispose();
}
} 
private void deleteFileConfig()  {

	// Uses the same path that inizializza and writeFileConfig build; when the file is absent,
	// nothing happens.
	String strconfig=Userinfo.getRicezione()+"user.cfg";
	File F=new File(strconfig);
	if (F.exists()){	
		F.delete();	
	} // end if


}
/**
 * Shows riga1 to riga4 in the modal error dialog, centred with offsets 105 and 30.
 */
public void displayError() {
	getDErrore1().setRiga1(riga1);
	getDErrore1().setRiga2(riga2);
	getDErrore1().setRiga3(riga3);
	getDErrore1().setRiga4(riga4);
	centra(getDErrore1(),105,30);
	getDErrore1().setModal(true);
	getDErrore1().show();
}
/**
 * Each getter below builds its component once and caches it; if construction throws,
 * handleException drops the error and the getter returns what has been set so far, possibly null.
 */
private java.awt.Button getBAnnulla11() {
	if (ivjBAnnulla11 == null) {
		try {
			ivjBAnnulla11 = new java.awt.Button();
			ivjBAnnulla11.setName("BAnnulla11");
			ivjBAnnulla11.setFont(new java.awt.Font("Dialog", 0, 12));
			ivjBAnnulla11.setLabel("Annulla");
			// user code begin {1}
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjBAnnulla11;
}
private java.awt.Button getBHelp() {
	if (ivjBHelp == null) {
		try {
			ivjBHelp = new java.awt.Button();
			ivjBHelp.setName("BHelp");
			ivjBHelp.setFont(new java.awt.Font("dialog", 0, 20));
			ivjBHelp.setEnabled(true);
			ivjBHelp.setLabel("?");
			// user code begin {1}
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjBHelp;
}
private java.awt.Button getBOk11() {
	if (ivjBOk11 == null) {
		try {
			ivjBOk11 = new java.awt.Button();
			ivjBOk11.setName("BOk11");
			ivjBOk11.setFont(new java.awt.Font("dialog", 0, 12));
			ivjBOk11.setLabel("    OK    ");
			// user code begin {1}
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjBOk11;
}
/**
 * Return the Choice1 property value.
 * @return java.awt.Choice
 */
private Choice getChoice1() {
	if (ivjChoice1 == null) {
		try {
			ivjChoice1 = new java.awt.Choice();
			ivjChoice1.setName("Choice1");
			// on Mac OS X the background is set explicitly

			if (System.getProperty("os.name").toLowerCase().regionMatches(true,0,"mac os x",0,8)){
				ivjChoice1.setBackground(Color.lightGray);
			}

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjChoice1;
}
/**
 * Return the DAttenzioneContinua1 property value.
 * @return DAttenzioneContinua
 */
private DAttenzioneContinua getDAttenzioneContinua1() {
	if (ivjDAttenzioneContinua1 == null) {
		try {
			// Built on a fresh Frame, then replaced by one owned by this dialog's parent frame
			// when CostantiGlobali.SistemaOp is WIN or AIX; the other child-dialog getters follow
			// the same pattern.
			ivjDAttenzioneContinua1 = new DAttenzioneContinua(new java.awt.Frame());
			ivjDAttenzioneContinua1.setName("DAttenzioneContinua1");
			if (CostantiGlobali.SistemaOp.equals("WIN")||
				CostantiGlobali.SistemaOp.equals("AIX")
				){
				ivjDAttenzioneContinua1 = new DAttenzioneContinua((Frame)getParent());
				ivjDAttenzioneContinua1.setName("DAttenzioneContinua1");
			}
			ivjDAttenzioneContinua1.setSize(500,240);
			ivjDAttenzioneContinua1.setHelp(System.getProperty("user.dir")+ FS + "help" + FS + "annulladich.html" );
			// user code begin {1}
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjDAttenzioneContinua1;
}
/**
 * Return the DElaborazioneInCorso1 property value.
 * @return DElaborazioneInCorso
 */
private DElaborazioneInCorso getDElaborazioneInCorso1() {
	if (ivjDElaborazioneInCorso1 == null) {
		try {
			ivjDElaborazioneInCorso1 = new DElaborazioneInCorso(new java.awt.Frame());
			ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
			if (CostantiGlobali.SistemaOp.equals("WIN")||
					CostantiGlobali.SistemaOp.equals("AIX")
					){
					ivjDElaborazioneInCorso1 = new DElaborazioneInCorso((Frame)getParent());
					ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
				}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDElaborazioneInCorso1;
}
private DErrore getDErrore1() {
	if (ivjDErrore1 == null) {
		try {
			ivjDErrore1 = new DErrore(new java.awt.Frame());
			ivjDErrore1.setName("DErrore1");
			if (CostantiGlobali.SistemaOp.equals("WIN")||
					CostantiGlobali.SistemaOp.equals("AIX")){
				ivjDErrore1 = new DErrore((Frame)getParent());
				ivjDErrore1.setName("DErrore1");
			}
			// Modal, so show() returns only after the user closes the error, which lets callers
			// dispose this dialog afterwards.
			ivjDErrore1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
            // user code end
			handleException(ivjExc);
		}
	}
	return ivjDErrore1;
}
private talvalix.V9TJU000.utility.DMessaggio2 getDMessaggio21() {
	if (ivjDMessaggio21 == null) {
		try {
			ivjDMessaggio21 = new talvalix.V9TJU000.utility.DMessaggio2(new java.awt.Frame());
			ivjDMessaggio21.setName("DMessaggio21");
			if (CostantiGlobali.SistemaOp.equals("WIN")||
					CostantiGlobali.SistemaOp.equals("AIX")){
				ivjDMessaggio21 = new talvalix.V9TJU000.utility.DMessaggio2((Frame)getParent());
				ivjDMessaggio21.setName("DMessaggio21");
				// Only the WIN/AIX instance is made modal here; the callers call setModal(true)
				// before showing it.
				ivjDMessaggio21.setModal(true);
	    	}
			// user code begin {1}
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjDMessaggio21;
}
/**
 * Return the InserisciDischetto1 property value.
 * @return InserisciDischetto
 */
private InserisciDischetto getInserisciDischetto1() {
	if (ivjInserisciDischetto1 == null) {
		try {
			ivjInserisciDischetto1 = new InserisciDischetto(new java.awt.Frame());
			ivjInserisciDischetto1.setName("InserisciDischetto1");
			if (CostantiGlobali.SistemaOp.equals("WIN")||
					CostantiGlobali.SistemaOp.equals("AIX")){
				     ivjInserisciDischetto1 = new InserisciDischetto((Frame)getParent());
				     ivjInserisciDischetto1.setName("InserisciDischetto1");
				}
			// Modal, so show() returns only after the user answers, and getBottoneSelezionato then
			// reflects that answer.
			ivjInserisciDischetto1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
		}
	}
	return ivjInserisciDischetto1;
}
/**
 * Return the InserisciDischetto11 property value.
 * @return InserisciDischetto
 */
private InserisciDischetto getInserisciDischetto11() {
			if (ivjInserisciDischetto11 == null) {
			try {
				ivjInserisciDischetto11 = new InserisciDischetto(new java.awt.Frame());
				ivjInserisciDischetto11.setName("InserisciDischetto11");

				if (CostantiGlobali.SistemaOp.equals("WIN")||
						CostantiGlobali.SistemaOp.equals("AIX")
						){
					ivjInserisciDischetto11 = new InserisciDischetto((Frame)getParent());
					ivjInserisciDischetto11.setName("InserisciDischetto11");
				}
				ivjInserisciDischetto11.setModal(true);
			} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
			}
		}
		return ivjInserisciDischetto11;
	}
private java.awt.Label getLabel0() {
	if (ivjLabel0 == null) {
		try {
			ivjLabel0 = new java.awt.Label();
			ivjLabel0.setName("Label0");
			ivjLabel0.setAlignment(java.awt.Label.CENTER);
			ivjLabel0.setFont(new java.awt.Font("dialog", 0, 20));
			ivjLabel0.setText("Imposta opzioni per l'autenticazione ");
			ivjLabel0.setBackground(java.awt.Color.lightGray);
			// user code begin {1}
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjLabel0;
}
private Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText("");
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
private Label getLabel11() {
	if (ivjLabel11 == null) {
		try {
			ivjLabel11 = new java.awt.Label();
			ivjLabel11.setName("Label11");
			ivjLabel11.setText("");
			// user code begin {1}
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjLabel11;
}
private Label getLabel111() {
	if (ivjLabel111 == null) {
		try {
			ivjLabel111 = new java.awt.Label();
			ivjLabel111.setName("Label111");
			ivjLabel111.setText("               ");
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjLabel111;
}
private Label getLabel1111() {
	if (ivjLabel1111 == null) {
		try {
			ivjLabel1111 = new java.awt.Label();
			ivjLabel1111.setName("Label1111");
			ivjLabel1111.setText("               ");
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjLabel1111;
}
private java.awt.Label getLabel12() {
	if (ivjLabel12 == null) {
		try {
			ivjLabel12 = new java.awt.Label();
			ivjLabel12.setName("Label12");
			ivjLabel12.setText("   ");
			// user code begin {1}
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjLabel12;
}
private java.awt.Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setAlignment(java.awt.Label.LEFT);
			ivjLabel2.setFont(new java.awt.Font("dialog", 0, 14));
			// The texts set here on the instruction labels are replaced by inizializza every time
			// show() runs.
			ivjLabel2.setText("Per utilizzare la Smart Card rilasciata da un certificatore accreditato");
			// user code begin {1}
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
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
			ivjLabel3.setAlignment(java.awt.Label.LEFT);
			ivjLabel3.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel3.setText("selezionare la voce \"SMART CARD\", per autenticare file gia' firmati con");
			// user code begin {1}
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}
private java.awt.Label getLabel311() {
	if (ivjLabel311 == null) {
		try {
			ivjLabel311 = new java.awt.Label();
			ivjLabel311.setName("Label311");
			ivjLabel311.setAlignment(java.awt.Label.LEFT);
			ivjLabel311.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel311.setText("");
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjLabel311;
}
private Label getLabel41() {
	if (ivjLabel41 == null) {
		try {
			ivjLabel41 = new java.awt.Label();
			ivjLabel41.setName("Label41");
			ivjLabel41.setAlignment(java.awt.Label.LEFT);
			ivjLabel41.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel41.setText("applicazioni diverse da \"Entratel\" selezionare la voce \"FILE FIRMATI\",");
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjLabel41;
}
private Label getLabel411() {
	if (ivjLabel411 == null) {
		try {
			ivjLabel411 = new java.awt.Label();
			ivjLabel411.setName("Label411");
			ivjLabel411.setAlignment(java.awt.Label.LEFT);
			ivjLabel411.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel411.setText("altrimenti selezionare la voce \"FLOPPY\".");
			// The second setText replaces the first.
			ivjLabel411.setText("altrimenti selezionare la voce \"FLOPPY O USB\".");
			// user code begin {1}
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			// user code begin {2}
			// user code end
			handleException(ivjExc);
		}
	}
	return ivjLabel411;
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
			ivjPanel1.setLayout(getPanel1GridLayout());
			ivjPanel1.setBackground(java.awt.Color.lightGray);
			// Seven components go into the 8-row grid from getPanel1GridLayout, which leaves the
			// bottom row empty; the Choice sits in the sixth row inside Panel3.
			getPanel1().add(getLabel2(), getLabel2().getName());
			getPanel1().add(getLabel3(), getLabel3().getName());
			getPanel1().add(getLabel41(), getLabel41().getName());
			getPanel1().add(getLabel411(), getLabel411().getName());
			getPanel1().add(getLabel1(), getLabel1().getName());
			getPanel1().add(getPanel3(), getPanel3().getName());
			getPanel1().add(getLabel11(), getLabel11().getName());
			ivjPanel1.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
}
private java.awt.Panel getPanel101() {
	if (ivjPanel101 == null) {
		try {
			ivjPanel101 = new java.awt.Panel();
			ivjPanel101.setName("Panel101");
			ivjPanel101.setLayout(getPanel101FlowLayout());
			ivjPanel101.setBackground(java.awt.Color.lightGray);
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
private java.awt.FlowLayout getPanel101FlowLayout() {
	java.awt.FlowLayout ivjPanel101FlowLayout = null;
	try {
		/* Create part */
		ivjPanel101FlowLayout = new java.awt.FlowLayout();
		// Right-aligned, so help, spacer, OK and Annulla sit at the right edge of the button row.
		ivjPanel101FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);

	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel101FlowLayout;
}
/**
 * Return the Panel1GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPanel1GridLayout() {
	java.awt.GridLayout ivjPanel1GridLayout = null;
	try {
		/* Create part */
		ivjPanel1GridLayout = new java.awt.GridLayout();
		ivjPanel1GridLayout.setRows(8);
		ivjPanel1GridLayout.setColumns(1);
		// user code begin {1}
		// user code end
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjPanel1GridLayout;
}
private java.awt.Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(getPanel2GridLayout());
			ivjPanel2.setBackground(java.awt.Color.lightGray);
			// The button row fills the single cell of Panel2, which initialize places South.
			getPanel2().add(getPanel101(), getPanel101().getName());
			// user code begin {1}
			ivjPanel2.setBackground(java.awt.Color.lightGray);
			// user code end
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
			// user code begin {2}
			// user code end
		}
	}
	return ivjPanel2;
}
private java.awt.GridLayout getPanel2GridLayout() {
	java.awt.GridLayout ivjPanel2GridLayout = null;
	try {
		/* Create part */
		ivjPanel2GridLayout = new java.awt.GridLayout();
		ivjPanel2GridLayout.setRows(1);
		ivjPanel2GridLayout.setColumns(1);
		// user code begin {1}
		// user code end
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	;
	return ivjPanel2GridLayout;
}
/**
 * Return the Panel3 property value.
 * @return java.awt.Panel
 */
private Panel getPanel3() {
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new java.awt.Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(new BorderLayout());
			ivjPanel3.setBackground(java.awt.Color.lightGray);
			// The blank labels East and West pad the Choice so that it does not span the full
			// width.
			getPanel3().add(getChoice1(), "Center");
			getPanel3().add(getLabel111(), "East");
			getPanel3().add(getLabel1111(), "West");
			ivjPanel3.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel3;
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
			ivjPanel4.setBackground(java.awt.Color.lightGray);
			getPanel4().add(getPanel1(), "Center");
			getPanel4().add(getLabel311(), "West");
			ivjPanel4.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel4;
}
/**
 * Discards every throwable, so failures inside the wrappers and getters leave no trace.
 */
private void handleException(java.lang.Throwable exception) {
	return;
}
private void help() {
	// A nonzero return from Help.visualizza counts as a failure to open the page; re-enabling the
	// buttons reads the fields directly, so it relies on initialize having created them.
	if (Help.visualizza(System.getProperty("user.dir")+ FS + "help" + FS + "opzioni_autentica.html" )!=0){
		getDErrore1();
		ivjDErrore1.cancellaRighe();
		ivjDErrore1.setRiga2("Errore irrecuperabile. ");
		ivjDErrore1.setRiga3("L'opzione \"Aiuto\" non è visualizzabile");
		ivjDErrore1.setModal(true);
		centra(ivjDErrore1,120,30);
		ivjDErrore1.show();
		ivjBAnnulla11.setEnabled(true);
		ivjBOk11.setEnabled(true);
		ivjBHelp.setEnabled(true);
	}

}
/**
 * This dialog is its own window and action listener, and the handlers dispatch on the event
 * source.
 */
private void initConnections() {
  this.addWindowListener(this);
  getBAnnulla11().addActionListener(this);
  getBHelp().addActionListener(this);
  getBOk11().addActionListener(this);

 }
private void initialize() {
	setName("DOpzioni");
	setLayout(new java.awt.BorderLayout());
	setBackground(java.awt.Color.lightGray);
	setSize(497, 335);
	setModal(true);
	setTitle("Opzioni Autentica");
	// Button row South, instructions and Choice Center, title label North.
	add(getPanel2(), "South");
	add(getPanel4(), "Center");
	add(getLabel0(), "North");
	initConnections();
}
private void inizializza() {
	getLabel2().setText("      Per autenticare file gia' firmati con Smart Card, rilasciate ");
	getLabel3().setText("      da certificatori accreditati, mediante applicazioni diverse ");
	getLabel41().setText("      da \"Entratel\" selezionare la voce \"SMART CARD\", altrimenti");
	getLabel411().setText("      selezionare la voce \"FLOPPY O USB\".");
	// Clears and refills the Choice on every show(), so entries do not pile up; index 0 is FLOPPY
	// O USB and index 1 is SMART CARD.
	getChoice1().removeAll();
	getChoice1().add(" FLOPPY O USB       ");
	getChoice1().add(" SMART CARD         ");
	String strconfig=Userinfo.getRicezione()+"user.cfg";
	File F=new File(strconfig);
	getChoice1().select(0);
	
    // An existing user.cfg preselects index 1; the file's content is not read here.
    if (F.exists()){	
		getChoice1().select(1);
	} // end if
	
}
private void inserisciFloppy()  {
	
	
	
		// Index 0 deletes user.cfg and returns; index 1 shows the modal disk dialog and checks the
		// pressed button once it closes.
		if (getChoice1().getSelectedIndex()==0){
			deleteFileConfig();
			return;	
		} else {

			getInserisciDischetto1().setTitolo("Opzioni autentica");	
			getInserisciDischetto1().setHelp("autentica1.html");	
			getInserisciDischetto1().show();
			controllaBottoneSelezionato();
		}
		
	
}
private boolean isNumeric(String istringa) {
int i;

   	i=0;
	try {
	// Long.parseLong accepts a leading sign, so "-" alone fails but "+5" passes; trimming first
	// makes " 7" pass, while a blank string fails.
	Long.parseLong(istringa.trim());
	return true;
	} catch (NumberFormatException ex) {
	return false;
	}
}
/**
 * Reads the user's encryption certificate and extracts tax code and site.
 * @return boolean
 */
public boolean leggiCertif() {

try {
  String keystore = "";
  keystore=OM.getFloppyJava()+"UTENTE.KS";

  pswErrata=false;
  // Trimmed and upper-cased before use, so the keystore is opened with the upper-case form of what
  // was typed.
  password = getInserisciDischetto1().getPassword().trim().toUpperCase();
  GK= new GestoreKeystore(keystore,password);
  GCC = GK.getX509Cifra();
  // Reached only if the keystore opened and the certificate was returned; from here on pswErrata
  // stays true even if a later step fails.
  pswErrata=true;

  String sent = GCC.getCF();
  
  // A code such as "12345678901-001" is split at the first '-' into cf "12345678901" and sede
  // "001"; without a '-', the whole code is cf and sede becomes "000".
  if (sent.indexOf("-")!=-1) {
  	this.cf = sent.substring(0,sent.indexOf("-"));
  	this.sede = sent.substring(sent.indexOf("-")+1);
  } else {
  	this.cf = sent;
  	sede = "000";
  }  	
  return(true);
} catch (GestoreKeyStoreException gke) {
  getDErrore1();
  ivjDErrore1.cancellaRighe();

  ivjDErrore1.setRiga1("ATTENZIONE!");
  ivjDErrore1.setRiga2("I dati non sono stati registrati.");
  ivjDErrore1.setRiga3("Errore n. : "+gke.getErrornum());
  ivjDErrore1.setRiga4(gke.getMessaggio());
  centra(ivjDErrore1,120,30);
  ivjDErrore1.show();
  // Error number 10 keeps pswErrata false without disposing, so the caller asks for the disk
  // again; any other number disposes this dialog.
  if(gke.getErrornum()==10 )pswErrata=false;
  else dispose();
  return(false);

} catch (Exception e) {
  System.out.println("Eccezione: "+e);	
  getDErrore1();
  ivjDErrore1.cancellaRighe();
  ivjDErrore1.setRiga1("ATTENZIONE!");
  ivjDErrore1.setRiga2("I dati non sono stati registrati.");
  ivjDErrore1.setRiga3("Errore  nella  lettura  del ");
  ivjDErrore1.setRiga4("certificato  dell' utente.  ");
  centra(ivjDErrore1,120,30);
  ivjDErrore1.show();
  dispose();
  return(false);

}

}
/**
 * @return boolean
 * @param strconfig java.lang.String
 */
private boolean leggiFileConfig(String strconfig)  {
FileReader FR=null;

	try {
		BufferedReader BR=null;
		String rigaLetta="";
		BR = new BufferedReader(new FileReader(strconfig));

		rigaLetta=BR.readLine();
		// An empty file returns false and leaves cf, sede and tipo_supp untouched.
		if(rigaLetta==null) {
			return false;
		} else {
			cf="";
			sede="";
			tipo_supp="";
			// Expects the 23-character layout from writeOpzioni: cf in columns 0 to 15, sede in 17
			// to 19 and tipo_supp in 21 and 22; a shorter line throws, and the catch returns
			// false.
			cf=rigaLetta.substring(0,16).trim();
			sede=rigaLetta.substring(17,20);
			tipo_supp=rigaLetta.substring(21,23);
			BR.close();
			return true;
		} // end if
	} catch (Throwable t) {
		return false;
	} 
}
/**
 * Opens a DOpzioni dialog on a fresh Frame rather than an instance of this class.
 */
public static void main(java.lang.String[] args) {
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
 * Checks the Smart Card while the progress dialog is shown.
 */
public void run() {

    errorInvoke = false;
    try {
    	
    	// The pause gives controllaSmartCard time to reach show() on the progress dialog before
    	// this method disposes it.
    	Thread.sleep(1000);
    	GestoreKeystore gkLcl = new GestoreKeystore(this.passwordSmartCard);
    	GestoreCertificato gcLcl=null;
    	byte[] b=null;
    	String keystore="";
    	// When the search fails, the method still sets errorInvoke true below, so the caller takes
    	// the warning path.
    	esitoRicerca=gkLcl.searchSmartcardDLL();
    	if (esitoRicerca) {
    		gkLcl = new GestoreKeystore(this.passwordSmartCard);   	
    		// Only the first signing certificate is checked; an empty list throws and ends in the
    		// generic catch with error 01.
    		gcLcl = (GestoreCertificato)gkLcl.getAllX509Firma().elementAt(0);
    		String CodFisSFirma=gcLcl.getCF();
    		// The card's code must contain cf; an empty cf matches any code because indexOf of an
    		// empty string is 0. On a mismatch, errorInvoke stays false and controllaSmartCard
    		// writes nothing.
    		if (!(CodFisSFirma.indexOf(cf)!=-1)) {
    			getDErrore1().setTitle("Errore");
    			ivjDErrore1.cancellaRighe();
    			ivjDErrore1.setRiga1("Il codice fiscale presente nella");
    			ivjDErrore1.setRiga2("Smart Card non corrisponde con");
    			ivjDErrore1.setRiga3("con quello del certificato di");
    			ivjDErrore1.setRiga4("cifratura.");
    			centra(ivjDErrore1,120,30);
    			getDElaborazioneInCorso1().dispose();
    			getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    			ivjDErrore1.show();
    			dispose();
    			return;
    		}
    	}
     	errorInvoke = true;
	    getDElaborazioneInCorso1().dispose();
	    getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

	} catch (GestoreKeyStoreException gke) {
		getDElaborazioneInCorso1().dispose();
	    getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	    getDErrore1();
		ivjDErrore1.cancellaRighe();
		ivjDErrore1.setRiga1("ATTENZIONE!");
	    ivjDErrore1.setRiga2("Errore n. "+gke.getErrornum());
	    ivjDErrore1.setRiga3(gke.getMessaggio());
	    ivjDErrore1.setRiga4("");
	    centra(ivjDErrore1,120,30);
	    ivjDErrore1.show();
	    // Error number 10 shows InserisciDischetto11 again instead of closing this dialog.
	    if(gke.getErrornum()==10 )getInserisciDischetto11().setVisible(true);
	    else dispose();
		return;
	} catch (Exception e) {
		System.out.println("Eccezione: "+e);	
		getDElaborazioneInCorso1().dispose();
		getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		getDErrore1();
		ivjDErrore1.cancellaRighe();
		ivjDErrore1.setRiga1("ATTENZIONE!");
		ivjDErrore1.setRiga2("Errore nel controllo");
		ivjDErrore1.setRiga3("della Smart Card. ");
		ivjDErrore1.setRiga4("Errore n. 01.");
		centra(ivjDErrore1,120,30);
		ivjDErrore1.show();
	    dispose();
	} 
}
/**
 * Forces modality and resets texts and selection before each display; the centra call here shrinks
 * the height again every time.
 */
public void show() {
	setModal(true);
	centra(this,80,10);
	inizializza();
	super.show();
}
public void windowActivated(java.awt.event.WindowEvent e) {}
public void windowClosed(java.awt.event.WindowEvent e) {}
/**
 * Closing the window disposes the dialog without writing anything.
 */
public void windowClosing(java.awt.event.WindowEvent event) {

 if (event.getSource() == DOpzioniAutentica.this)
   connEtoC1(event);
}
public void windowDeactivated(java.awt.event.WindowEvent e) {}
public void windowDeiconified(java.awt.event.WindowEvent e) {}
public void windowIconified(java.awt.event.WindowEvent e) {}
public void windowOpened(java.awt.event.WindowEvent event) {
 if (event.getSource() == DOpzioniAutentica.this)
   connEtoM3(event);
}
/**
 * @return boolean
 * @param contenuto java.lang.String
 */
private boolean writeFileConfig(String contenuto) {

	BufferedWriter out;
	try {
		// FileWriter replaces any existing user.cfg, and the content goes out as one line with no
		// terminator, which readLine still returns.
		out = new BufferedWriter(new FileWriter(Userinfo.getRicezione()+"user.cfg"));
		out.write(contenuto); 
		out.close();
	} catch (IOException ex) {
		ex.printStackTrace();
		return false;
	}

	return true;


}
private void writeOpzioni() {

	// Same 16-character padding as in controllaSmartCard; here a cf longer than 16 throws out of
	// this method up to the connEtoC3 wrapper. For example, cf "12345678901" with sede "000" gives
	// "12345678901     -000-FF", 23 characters.
	String sent=cf.trim()+"                     ".substring(0,16-cf.trim().length());
	sent=sent+"-"+sede;

	// Only the SMART CARD entry writes, and the record here always carries the -FF suffix.
	if (getChoice1().getSelectedIndex()==1){
		deleteFileConfig();	
 		writeFileConfig(sent+"-"+"FF");
	    getDMessaggio21();
		ivjDMessaggio21.setRiga1("L'applicazione  e' stata configurata per");
		ivjDMessaggio21.setLriga2("gestire file gia' firmati con Smart Card");
		ivjDMessaggio21.setRiga3("rilasciate da certificatori accreditati. ");
		ivjDMessaggio21.setTitle(getTitle());
		ivjDMessaggio21.setModal(true);
		centra(ivjDMessaggio21,70,30);
		ivjDMessaggio21.show();
		return;
    
	} // end if                 
}
}
