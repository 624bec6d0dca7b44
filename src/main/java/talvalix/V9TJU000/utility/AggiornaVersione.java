/*
 * Drives an in-application update through two AWT dialogs. The first shows the installed version
 * for the update type given to setTipoAggiornamento and, on OK, passes control to ImpostaChiavi
 * for the download. After a successful download of type "E" or "H", a second, progress dialog
 * opens. The matching zip package under the application root is then extracted by one worker
 * thread, while a second thread polls the shared percentuale field to drive the PCorso gauge. Both
 * threads run this object's run method and are told apart by parmThread, which must hold the right
 * value before each start. The chiusuraApplicazine flag, read through getChiusuraApplicazione,
 * ends up true after a finished extraction or an "F" download, and false when the user closes the
 * dialog.
 */
package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Button;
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
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import talvalix.V9TJG000.generale.VersioneApplicazione;

/**
 * Acts as its own ActionListener, WindowListener and Runnable, so button presses, window closing
 * and both worker threads all go through methods of this one instance and share its fields.
 */
public class AggiornaVersione extends Dialog implements ActionListener, WindowListener, Runnable {
  /**
   * Update type code: "E" selects the application package, "H" the user manual package, and "F"
   * the managed documents, which are downloaded but not extracted here. It stays empty until
   * setTipoAggiornamento is called.
   */
  private String tipoaggiornamento="";
  private VersioneApplicazione VA = new VersioneApplicazione();
  private GestoreWeb GW=null;
  private Panel ivjPanel2=null;
  private FlowLayout ivjPanel2FlowLayout=null;
  private OptionManager OM=null;
  private ImpostaChiavi ivjImpostaChiavi1=null;
  /**
   * Its first character replaces '/' in zip entry names when target paths are built.
   */
  String FS = System.getProperty("file.separator");
  ZipFile ZF=null;
  private PCorso ivjPCorso1=null;
  int contatore=0;
  /**
   * Sum of the uncompressed sizes of all entries, filled in aggiorna before any thread starts; it
   * is the denominator of percentuale.
   */
  float dimensionetotale=0;
  float byteestratti=0;
  /**
   * Written by the extraction thread and read by the gauge thread; aggiornaGauge keeps looping
   * until it reaches 100.
   */
  long percentuale=0;
  String perc="";
  InputStream IS=null;
  FileOutputStream OS=null;
  private Label ivjLabel1=null;
  private Dialog ivjAggiornaVersione1=null;
  private Button ivjButton11=null;
  private Button ivjButton21=null;
  private Panel ivjContentsPane2=null;
  private Label ivjLabel2=null;
  private Label ivjLabel3=null;
  private Label ivjLabel4=null;
  private Label ivjLabel5=null;
  private Label ivjLabel6=null;
  private Panel ivjPanel11=null;
  private GridLayout ivjPanel11GridLayout=null;
  private Panel ivjPanel21=null;
  private FlowLayout ivjPanel21FlowLayout=null;
  /**
   * t runs the extraction and barra the gauge; aggiorna creates both on this same Runnable.
   */
  private Thread t=null;
  private Thread barra=null;
  private DErrore ivjDErrore1=null;
  /**
   * Read by the caller through getChiusuraApplicazione once the dialogs have closed.
   */
  private boolean chiusuraApplicazine=false;
  private boolean fineRun=false;
  /**
   * Selects the branch of run: 1 for the extraction thread, 2 for the gauge thread; it is changed
   * only through the synchronized setThread.
   */
  private int parmThread=0;
  private Label ivjLabel7=null;
  private Button ivjBHelp1=null;
  private Label ivjLabel122=null;
/**
 * Only this constructor calls initialize, so only it builds, sizes and centres the contents and
 * registers the listeners; the other three give an empty dialog.
 */
public AggiornaVersione(Frame frame) {
	super(frame);
	initialize();
}
public AggiornaVersione(Frame parent, String title) {
	super(parent, title);
}
public AggiornaVersione(Frame parent, String title, boolean modal) {
	super(parent, title, modal);
}
public AggiornaVersione(Frame parent, boolean modal) {
	super(parent,  modal);
}

/**
 * The three checks are independent, but an event has one source, so at most one handler runs; each
 * handler catches its own Throwable.
 */
public void actionPerformed(ActionEvent event) {
  if (event.getSource() == getButton11()) 
			connEtoC2(event);
	if (event.getSource() == getButton21()) 
			connEtoM1(event);
	if (event.getSource() == getBHelp1()) 
			connEtoC1(event);
}public boolean aggiorna(String NomeFile) {



  // Returns false only when the archive file is missing, and in that case no thread is started and
  // no dialog is touched.
  try {
  	// The package name is appended to the root string as is, with no separator inserted between
  	// them.
  	File file = new File(CurrentDirectory.getRoot()+NomeFile);
  	if (!file.exists()) {
		  return false;
		}
        // The ZipFile is kept in ZF because the extraction thread reads its entries again later.
        ZF=new ZipFile(CurrentDirectory.getRoot()+NomeFile);
        // Resetting the counters makes a second installation from the same dialog start its gauge
        // at zero.
        contatore=0;
        dimensionetotale=0;
        byteestratti=0;
        percentuale=0;
        perc="";

        Enumeration ElencoVoci=ZF.entries();

        while (ElencoVoci.hasMoreElements()) {
            contatore=contatore+1;
            String NomeVoce=ElencoVoci.nextElement().toString();

            ZipEntry entry=ZF.getEntry(NomeVoce);

// Example: entries of 1500 and 500 bytes give dimensionetotale 2000, so after 500 extracted bytes
// percentuale is 25.
dimensionetotale=dimensionetotale+(float)entry.getSize();


}



            // start the extraction thread (it starts the progress thread in turn)
         setThread(1);
         t=new Thread(this);
         barra=new Thread(this);
         t.start();
  } catch (Exception ex) {
  	// Any failure while opening or scanning the archive closes the progress dialog and shows the
  	// installation error message.
  	System.out.print("Eccezione nel metodo aggiorna!");
  	ex.printStackTrace();
  	getAggiornaVersione1().dispose();
  			getDErrore1().setRiga1("");
             			getDErrore1().setRiga2("Errore in fase di installazione");
			    		getDErrore1().setRiga3("degli aggiornamenti.");
			    		getDErrore1().setRiga4("");
			    		getDErrore1().show();
   }

  return true;
}private void aggiornaGauge() {

    // Polls once a second instead of being notified, so the gauge can trail the extraction by up
    // to a second; the loop ends only when percentuale reaches 100.
    while (percentuale<100) {
    	getPCorso1().setCommento1("Installazione aggiornamenti in corso... "+percentuale+" %" );
     	getPCorso1().SetValue(percentuale);
     	try {
	    	Thread.currentThread().sleep(1000);
	    } catch (InterruptedException ex) {
	    }
    }

    // Shows 100 % for two seconds and then the success message for four, all on the gauge thread.
    if (percentuale==100) {
     	try {
    		getPCorso1().setCommento1("Installazione aggiornamenti in corso... "+percentuale+" %" );
     		Thread.currentThread().sleep(2000);
    		getPCorso1().setCommento1("Aggiornamento alla versione effettuato con successo!" );
     		Thread.currentThread().sleep(4000);
    	} catch (InterruptedException ex) {
    	}
    }
}public boolean aggiornaVersione(String Versione) {
   String sUrlVersione="";
  try {

  	int iVers=VersioneApplicazione.getVersioneNum();
     sUrlVersione=OM.getUrlAggiornamento()+"?VERS="+iVers+"AGG="+tipoaggiornamento;

       return false;
  } catch (Exception de) {
    return false;
  }
}public void button1_ActionEvents() {
	try {
	    // Configures ImpostaChiavi with operation code "A" and the current update type before it
	    // is shown.
	    getImpostaChiavi1().setTipoOp("A");
	    getImpostaChiavi1().setTipoAgg(tipoaggiornamento);
	    // This dialog is disposed before the download dialog opens, so only one of the two is on
	    // screen.
	    this.dispose();
	    getImpostaChiavi1().setTitolo(getTitle());
        getImpostaChiavi1().setModal(true);
        getPCorso1().SetValue(0L);
        // show blocks here until ImpostaChiavi closes, because it was made modal just above; its
        // outcome is read only after that.
        getImpostaChiavi1().show();
		if (getImpostaChiavi1().getEsitoScaricoAgg()) {
			// For "F" nothing is extracted: the flag is set and the method returns without showing
			// the progress dialog.
			if (tipoaggiornamento.equals("F")==false) {
			    getImpostaChiavi1().dispose();
			    getAggiornaVersione1().setTitle(getTitle());
			    centra(getAggiornaVersione1(),80,10);
				Thread.sleep(500); 
				String Pacchetto="";
				// The package name chosen here is the file aggiorna looks for directly under the
				// application root.
				if (tipoaggiornamento.equals("E")) {
				    getPCorso1().setRiga1("Installazione dell'applicazione Entratel");
				    Pacchetto="AGG_ENTRATEL.zip";
				}
				else if (tipoaggiornamento.equals("H")) {
				    getPCorso1().setRiga1("Installazione del manuale utente");
				    Pacchetto="AGG_MANUALE.zip";
				}
	    		getButton21().setLabel("Installa");
	    		// Cursor type 3 is Cursor.WAIT_CURSOR, shown while the installation runs.
	    		getAggiornaVersione1().setCursor(new Cursor(3));		    		
			    // The progress dialog is not modal, so show returns at once and aggiorna starts
			    // the worker threads while it stays open.
			    getAggiornaVersione1().show();
                aggiorna(Pacchetto);
			}
			else {
			    	chiusuraApplicazine=true;
			    	return;
			}    
		}
		else {
			// When the download did not succeed, getParam picks the follow-up: 2 reopens this
			// dialog, 3 closes it, 1 reports a download error, and any other value does nothing.
			if (getImpostaChiavi1().getParam()==2) {
			    show();
			    
			}
			else if (getImpostaChiavi1().getParam()==3) {
			    dispose();
			    return;			
			}
			else if (getImpostaChiavi1().getParam()==1) { 
			    getPCorso1().setCommento1("Errore nel download degli aggiornamenti.");
	    		getAggiornaVersione1().setTitle(getTitle());
	    		centra(getAggiornaVersione1(),80,10);
				getAggiornaVersione1().dispose();
			    getDErrore1().setRiga1("");
			    getDErrore1().setRiga2("Errore nel download");
			    getDErrore1().setRiga3("degli aggiornamenti.");
			    getDErrore1().setRiga4("");
			    getDErrore1().show();
			}
		}
    } catch (Exception ex) {
     	ex.printStackTrace();
    }
}private void centra(Component cmp,int offset_X,int offset_Y)
{
        // Shrinks the component's height by the fraction CostantiGlobali.riduzione, then centres
        // it on screen and shifts it by the offsets. Example with a 1920x1080 screen, a 465x240
        // dialog, a reduction of 0.1 and offsets 80,10: the height becomes 216, x is 727+80=807
        // and y is 432+10=442. Each call shrinks the component again.
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frame = cmp.getSize();
        frame.height=(int)(frame.height*(1-CostantiGlobali.riduzione));
        cmp.setSize(frame.width,frame.height);
        cmp.setLocation(((screen.width - frame.width) / 2)+offset_X, ((screen.height - frame.height) / 2)+offset_Y);
}/**
 * Extracts every entry of the update archive under the application root.
 */
private void chiamaAggiorna() {
    try {
        // Runs on thread t; aggiorna must already have opened ZF and filled dimensionetotale.
        Enumeration ElencoVoci=ZF.entries();
        while (ElencoVoci.hasMoreElements()) {
        	String NomeVoce=ElencoVoci.nextElement().toString();
            ZipEntry entry=ZF.getEntry(NomeVoce);
			String Dimensione=new Long(entry.getSize()).toString();
            IS=ZF.getInputStream(entry);
           	// Zip names use '/', so it is swapped for the platform separator before the path is
           	// built under the root.
           	String NomeFile2=new String(NomeVoce.replace('/',FS.charAt(0)));
           	File file = new File(CurrentDirectory.getRoot()+FS+NomeFile2);
      	   	// Directory entries write nothing; their folders come into being through mkdirs when a
      	   	// file inside them is written.
      	   	if (file.isDirectory() || (NomeFile2.endsWith(FS))) {
			   } else {
	            // Rejects any entry whose canonical path leaves the root, such as one named ../x,
	            // before a file is opened; the IOException goes to the catch below, which stops
	            // the gauge and shows the error.
	            if (!dentroRadice(new File(CurrentDirectory.getRoot()+FS), file)) {
	            	throw new IOException("Voce non valida nell'archivio: "+NomeVoce);
	            }
	            // Creates every missing parent folder so that FileOutputStream can open the file.
	            if (!(file.getParent().equals(null)) && !(file.getParent().equals(""))) {
	            	File file2 = new File(file.getParent());
					File file3= new File(file.getName());
			  	    file2.mkdirs();
		       	}
   	        	OS=new FileOutputStream(file);
    	        contatore=0;
        	    int i=0;
        		// Copies one byte at a time, and read returns -1 at the end of the entry.
        		// percentuale is recomputed after every byte and truncated by intValue, so 1999 of
        		// 2000 bytes gives 99.
        		while (i!=-1) {
			        i=(IS.read());
				    if (!(i==-1)) {
						contatore=contatore+1;
						byteestratti=byteestratti+1;
						OS.write(i);
						OS.flush();
						percentuale=new Float((byteestratti/dimensionetotale*100)).intValue();

				   }
				}
				OS.close();
	            // Setting 100 lets aggiornaGauge leave its loop and show the completion messages.
	            percentuale=100;

  			 }
        }
      // After the last entry the installation counts as done: the flag is set, the progress dialog
      // closes, and the parent, cast to Schermo1, is told through waitCloseAggiorna(1).
      fineRun=true;
      chiusuraApplicazine=true;
      getAggiornaVersione1().dispose();
      ((Schermo1)getParent()).waitCloseAggiorna(1);
         } catch (Exception ex) {
         	// On failure the gauge thread is halted with Thread.stop; otherwise it would keep
         	// polling a percentuale that may never reach 100.
         	ex.printStackTrace();
            getAggiornaVersione1().dispose();
            barra.stop();
			    getDErrore1().setRiga1("");
			    getDErrore1().setRiga2("Errore in fase di installazione");
			    getDErrore1().setRiga3("degli aggiornamenti.");
			    getDErrore1().setRiga4("");
			    getDErrore1().show();
            fineRun=true;
         }
}private boolean dentroRadice(File base, File file) throws IOException {
	// Canonical paths resolve '..' and symbolic links, so the check sees where the file really
	// lands. The trailing separator stops a root of /app from accepting /application/x; with it,
	// /app/lib/a.jar passes and /app/../x, which is canonically /x, fails.
	String radice = base.getCanonicalPath();
	if (!radice.endsWith(File.separator)) {
		radice = radice + File.separator;
	}
	return file.getCanonicalPath().startsWith(radice);
}private void connEtoC1(ActionEvent arg1) {
	try {
		this.help();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}private void connEtoC2(ActionEvent arg1) {
	try {
		this.button1_ActionEvents();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}private void connEtoM1(ActionEvent arg1) {
	try {
		// Clearing the flag before closing tells the caller, through getChiusuraApplicazione, that
		// no installation was completed.
		this.chiusuraApplicazine=false;
		this.dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoM2(WindowEvent arg1) {
	try {
		// Closing the window from its title bar behaves like the Chiudi button.
		this.chiusuraApplicazine=false;
		this.dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}public boolean controllaVersione(String Versione) {
   String sUrlVersione="";
  
  try {
  	int iVers=VersioneApplicazione.getVersioneNum();
     sUrlVersione=OM.getUrlAggiornamento()+"?VERS="+iVers+"AGG="+iVers;
	return false;
  } catch (Exception de) {
    return false;
  }
}private Dialog getAggiornaVersione1() {
	// Built once; the field is assigned before the nested getAggiornaVersione1 calls, so those
	// calls return it instead of recursing.
	if (ivjAggiornaVersione1 == null) {
		try {
			ivjAggiornaVersione1 = new java.awt.Dialog(new Frame());
			ivjAggiornaVersione1.setName("AggiornaVersione1");
			ivjAggiornaVersione1.setLayout(new BorderLayout());
			ivjAggiornaVersione1.setBackground(java.awt.Color.lightGray);
			ivjAggiornaVersione1.setBounds(701, 139, 465, 240);
			getAggiornaVersione1().add(getPCorso1(), "West");
			getAggiornaVersione1().add(getPanel2(), "South");
			

			// The dialog built first is replaced here by one owned by this dialog's parent frame,
			// and only this one is returned. Adding PCorso and Panel2 to it takes them out of the
			// first dialog, because an AWT component has one parent at a time.
			ivjAggiornaVersione1 = new java.awt.Dialog((Frame)this.getParent());
			ivjAggiornaVersione1.setName("AggiornaVersione1");
			ivjAggiornaVersione1.setLayout(new BorderLayout());
			ivjAggiornaVersione1.setBackground(java.awt.Color.lightGray);
			ivjAggiornaVersione1.setBounds(701, 139, 460, 250);
			getAggiornaVersione1().add(getPCorso1(), "North");
			getAggiornaVersione1().add(getPanel2(), "South");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAggiornaVersione1;
}private Button getBHelp1() {
	if (ivjBHelp1 == null) {
		try {
			ivjBHelp1 = new java.awt.Button();
			ivjBHelp1.setName("BHelp1");
			ivjBHelp1.setFont(new java.awt.Font("dialog", 0, 20));
			ivjBHelp1.setLabel("?");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBHelp1;
}private Button getButton11() {
	if (ivjButton11 == null) {
		try {
			ivjButton11 = new java.awt.Button();
			ivjButton11.setName("Button11");
			ivjButton11.setLabel("    OK    ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton11;
}private Button getButton21() {
	if (ivjButton21 == null) {
		try {
			ivjButton21 = new java.awt.Button();
			ivjButton21.setName("Button21");
			ivjButton21.setLabel(" Chiudi");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton21;
}public boolean getChiusuraApplicazione() {
	return this.chiusuraApplicazine;
}private Panel getContentsPane2() {
	if (ivjContentsPane2 == null) {
		try {
			ivjContentsPane2 = new java.awt.Panel();
			ivjContentsPane2.setName("ContentsPane2");
			ivjContentsPane2.setLayout(new BorderLayout());
			getContentsPane2().add(getPanel11(), "Center");
			getContentsPane2().add(getPanel21(), "South");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjContentsPane2;
}private DErrore getDErrore1() {
	// As in getAggiornaVersione1, the first instance is replaced; the one kept is owned by this
	// dialog's parent frame and is modal, so each show() of it blocks the calling thread until it
	// is dismissed.
	if (ivjDErrore1 == null) {
		try {
			ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore(new Frame());
			ivjDErrore1.setName("DErrore1");
ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore((Frame)this.getParent());
			ivjDErrore1.setName("DErrore1");
			ivjDErrore1.setModal(true);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDErrore1;
}private ImpostaChiavi getImpostaChiavi1() {
	// Made modal so that button1_ActionEvents can read the download outcome as soon as show
	// returns.
	if (ivjImpostaChiavi1 == null) {
		try {
			ivjImpostaChiavi1 = new talvalix.V9TJU000.utility.ImpostaChiavi(new Frame());
			ivjImpostaChiavi1.setName("ImpostaChiavi1");
ivjImpostaChiavi1 = new talvalix.V9TJU000.utility.ImpostaChiavi((Frame)this.getParent());
			ivjImpostaChiavi1.setName("ImpostaChiavi1");
			ivjImpostaChiavi1.setModal(true);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjImpostaChiavi1;
}private Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel1.setText("");
			// The nested getLabel1 call returns the field just assigned; the same pattern recurs
			// in the other label getters.
			getLabel1().setBackground(java.awt.Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}private Label getLabel122() {
	if (ivjLabel122 == null) {
		try {
			ivjLabel122 = new java.awt.Label();
			ivjLabel122.setName("Label122");
			ivjLabel122.setText("   ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel122;
}private Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel2.setText("");
			getLabel2().setBackground(java.awt.Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}private Label getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new java.awt.Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel3.setText("");
			getLabel3().setBackground(java.awt.Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}private Label getLabel4() {
	if (ivjLabel4 == null) {
		try {
			ivjLabel4 = new java.awt.Label();
			ivjLabel4.setName("Label4");
			ivjLabel4.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel4.setText("");
			getLabel4().setBackground(java.awt.Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel4;
}private Label getLabel5() {
	if (ivjLabel5 == null) {
		try {
			ivjLabel5 = new java.awt.Label();
			ivjLabel5.setName("Label5");
			ivjLabel5.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel5.setText("");
			getLabel5().setBackground(java.awt.Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel5;
}private Label getLabel6() {
	if (ivjLabel6 == null) {
		try {
			ivjLabel6 = new java.awt.Label();
			ivjLabel6.setName("Label6");
			ivjLabel6.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel6.setText("");
			getLabel6().setBackground(java.awt.Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel6;
}private Label getLabel7() {
	if (ivjLabel7 == null) {
		try {
			ivjLabel7 = new java.awt.Label();
			ivjLabel7.setName("Label7");
			ivjLabel7.setText(" ");
			ivjLabel7.setBackground(java.awt.Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel7;
}private Panel getPanel11() {
	// Six rows, one per label, filled top to bottom in the order added; show writes its text into
	// Label2 to Label4.
	if (ivjPanel11 == null) {
		try {
			ivjPanel11 = new java.awt.Panel();
			ivjPanel11.setName("Panel11");
			ivjPanel11.setLayout(getPanel11GridLayout());
			getPanel11().add(getLabel1(), getLabel1().getName());
			getPanel11().add(getLabel2(), getLabel2().getName());
			getPanel11().add(getLabel3(), getLabel3().getName());
			getPanel11().add(getLabel4(), getLabel4().getName());
			getPanel11().add(getLabel5(), getLabel5().getName());
			getPanel11().add(getLabel6(), getLabel6().getName());
			getPanel11().setBackground(java.awt.Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel11;
}private java.awt.GridLayout getPanel11GridLayout() {
	java.awt.GridLayout ivjPanel11GridLayout = null;
	try {
		/* Create part */
		ivjPanel11GridLayout = new java.awt.GridLayout(6,0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel11GridLayout;
}private Panel getPanel2() {
	// Holds only the blank Label7, forming the strip below PCorso in the progress dialog.
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(getPanel2FlowLayout());
			ivjPanel2.setBackground(java.awt.Color.lightGray);
			getPanel2().add(getLabel7(), getLabel7().getName());
			getPanel2().setBackground(java.awt.Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel2;
}private Panel getPanel21() {
	// A right-aligned row with help, a blank spacer label, OK and Chiudi, in that order.
	if (ivjPanel21 == null) {
		try {
			ivjPanel21 = new java.awt.Panel();
			ivjPanel21.setName("Panel21");
			ivjPanel21.setLayout(getPanel21FlowLayout());
			getPanel21().add(getBHelp1(), getBHelp1().getName());
			getPanel21().add(getLabel122(), getLabel122().getName());
			getPanel21().add(getButton11(), getButton11().getName());
			getPanel21().add(getButton21(), getButton21().getName());
getPanel21().setBackground(java.awt.Color.lightGray);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel21;
}private java.awt.FlowLayout getPanel21FlowLayout() {
	java.awt.FlowLayout ivjPanel21FlowLayout = null;
	try {
		/* Create part */
		ivjPanel21FlowLayout = new java.awt.FlowLayout();
		ivjPanel21FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel21FlowLayout;
}private java.awt.FlowLayout getPanel2FlowLayout() {
	java.awt.FlowLayout ivjPanel2FlowLayout = null;
	try {
		/* Create part */
		ivjPanel2FlowLayout = new java.awt.FlowLayout();
		ivjPanel2FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel2FlowLayout;
}private PCorso getPCorso1() {
	// The gauge panel is shared: the event thread sets its text in button1_ActionEvents and the
	// gauge thread updates it in aggiornaGauge.
	if (ivjPCorso1 == null) {
		try {
			ivjPCorso1 = new talvalix.V9TJU000.utility.PCorso();
			ivjPCorso1.setName("PCorso1");
			ivjPCorso1.setBackground(java.awt.Color.lightGray);
			ivjPCorso1.setForeground(java.awt.Color.black);
			ivjPCorso1.setCommento3(" ");
			ivjPCorso1.setRiga1(" ");
			ivjPCorso1.setCommento2(" ");
			ivjPCorso1.setCommento1(" ");
			ivjPCorso1.setRiga2("  ");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPCorso1;
}private void handleException(Throwable ivjExc) {
	// exceptions from the GUI builders are ignored
}private void help() {
	int i;
	String Topic="";
	
	// "H" and "F" have their own topics; "E" leaves Topic empty, so the path ends at the help
	// folder itself.
	if (tipoaggiornamento.equals("H")) {
	    Topic="14.5.2";
	}
	if (tipoaggiornamento.equals("F")) {
		Topic="14.5.1";
	}	
	// The help path is built from user.dir, not from the root used for extraction. A non-zero
	// result from Help.visualizza is treated as a failure and reported in the modal error dialog.
	if ((i=Help.visualizza(System.getProperty("user.dir")+FS+"help"+FS+Topic))!=0) {
		// Called only to make sure ivjDErrore1 exists, since the lines below use the field
		// directly.
		getDErrore1();
	    ivjDErrore1.cancellaRighe();
	    ivjDErrore1.setRiga2("Errore irrecuperabile. ");
	    ivjDErrore1.setRiga3("L'opzione \"Aiuto\" non è visualizzabile");
	    ivjDErrore1.setModal(true);
		this.centra(ivjDErrore1,120,30);
	    ivjDErrore1.show();
		// The button fields are read directly; initialize has already set them by building the
		// panel that holds them.
		ivjButton11.setEnabled(true);
	    ivjButton21.setEnabled(true);
	    ivjBHelp1.setEnabled(true);	    
	}
}private void initConnections() {
	// Every button and the window route to this object, which sorts the events in actionPerformed
	// and windowClosing.
	getButton11().addActionListener(this);
	getButton21().addActionListener(this);
	this.addWindowListener(this);
	getBHelp1().addActionListener(this);
}private void initialize() {
	setName("AggiornaVersione");
	setLayout(new BorderLayout());
	setBackground(java.awt.Color.lightGray);
	// The size must be set before centra runs, because centra reads it to compute the reduced
	// height and the position.
	setSize(465, 240);
	add(getContentsPane2(), "Center");
	initConnections();
	this.centra(this,40,20);
}public static void main(String[] args) {
	try {
		AggiornaVersione aggiornaVersione1;
		// Opens the dialog modally on a fresh frame with no update type set, so show leaves every
		// label blank.
		aggiornaVersione1 = new AggiornaVersione(new Frame());
		aggiornaVersione1.setModal(true);

		/* Add a window listener for close events */
		try {
			// A window-closer class is looked up by name through reflection; if it cannot be
			// loaded, the error is swallowed and the dialog still opens, and it can still be
			// closed through windowClosing.
			Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class parmTypes[] = { java.awt.Window.class };
			Constructor aCtor = aCloserClass.getConstructor(parmTypes);
			Object wArgs[] = { aggiornaVersione1 };
			aCtor.newInstance(wArgs);
		} catch (Throwable exc) {
		}

		aggiornaVersione1.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}/**
 * The first thread extracts the archive and starts the second one, which updates the progress gauge.
 */
public void run() {
	
	// The thread that finds parmThread at 1 switches it to 2 before starting barra, so barra runs
	// the gauge; the gauge is already polling when chiamaAggiorna begins.
	if (parmThread==1) { 
	    setThread(2);
	    barra.start();
	    chiamaAggiorna();
	}
	else {
  		aggiornaGauge();
    }   
}private synchronized void setThread(int i) {
	parmThread=i;
}public void setTipoAggiornamento(String tipoaggiorna) {
	// Must be called before show and before OK is pressed, because show, help and
	// button1_ActionEvents all branch on this value.
	this.tipoaggiornamento=tipoaggiorna;
}public void show() {
	// Clears all six labels first, so a type other than "E", "H" or "F" gives a blank dialog that
	// keeps its current title.
	getLabel1().setText("");
	getLabel6().setText("");
	getLabel2().setText("");
	getLabel3().setText("");
	getLabel4().setText("");
	getLabel5().setText("");
	if (tipoaggiornamento.equals("E")) {
	    this.setTitle("Aggiorna - Entratel");
	    getLabel1().setText("");
	    getLabel6().setText("");
	    getLabel2().setText("    La versione di Entratel attualmente installata e' la "+VersioneApplicazione.getNumVersione());
	    getLabel3().setText("    Per scaricare gli aggiornamenti dell'applicazione premere" );
	    getLabel4().setText("    \"OK\", altrimenti premere \"Chiudi\".");
	    getLabel5().setText("");
	}
	if (tipoaggiornamento.equals("H")) {
	    this.setTitle("Aggiorna - Manuale utente");
	    getLabel1().setText("");
	    getLabel6().setText("");
	    getLabel2().setText("    La versione di Entratel attualmente installata e' la "+VersioneApplicazione.getNumVersione());
	    getLabel3().setText("    Per scaricare gli aggiornamenti del manuale utente premere" );
	    getLabel4().setText("    \"OK\", altrimenti premere \"Chiudi\".");
	    getLabel5().setText("");
	}
	if (tipoaggiornamento.equals("F")) {
	    this.setTitle("Aggiorna - Documenti gestiti");
	    getLabel1().setText("");
	    getLabel6().setText("");
	    getLabel2().setText("    La versione di Entratel attualmente installata e' la "+VersioneApplicazione.getNumVersione());
	    getLabel3().setText("    Per scaricare gli aggiornamenti dei documenti gestiti premere");
	    getLabel4().setText("    \"OK\", altrimenti premere \"Chiudi\".");
	    getLabel5().setText("");
	}	
	// Because show is overridden, each time button1_ActionEvents reopens the dialog the texts are
	// refreshed before it appears.
	super.show();
}public void windowActivated(WindowEvent e) {
}public void windowClosed(WindowEvent e) {
}public void windowClosing(WindowEvent e) {
	// Only close events on this dialog are handled; the progress and error dialogs get no window
	// listener here.
	if (e.getSource() == this)
			connEtoM2(e);
}public void windowDeactivated(WindowEvent e) {
}public void windowDeiconified(WindowEvent e) {
}public void windowIconified(WindowEvent e) {
}public void windowOpened(WindowEvent e) {
}}
