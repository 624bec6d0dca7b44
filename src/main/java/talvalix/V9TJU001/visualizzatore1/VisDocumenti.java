/*
 * Lets the user pick a documents file of fixed-length lines, lists the documents in it in sections
 * of 100, and hands the chosen line's character offset to DocViewer so the document can be
 * displayed or printed. show() opens a file chooser and starts this object as a worker thread;
 * run() calls initVis, which scans the file for line size, supply code, header record type and
 * section start offsets, then avvio, which counts sections and fills the first page. When the
 * modal busy dialog closes, show() opens the list through showLista or reports the failure through
 * scriviMessaggioErrore. Pressing OK goes to selezioneOk, which has DocViewer write the print file
 * docsel and then calls visualizza or stampa. The worker and the UI share codiceFornitura,
 * tipoRecTesta, sizeLine, sezionePos, riga, rigaPos and errorInvoke, so initVis must run before
 * any list is built.
 */
package talvalix.V9TJU001.visualizzatore1;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.CreaPDF;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DElaborazioneInCorso;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.DErroreControllo;
import talvalix.V9TJU000.utility.DFileGiganti;
import talvalix.V9TJU000.utility.DStampaParziale;
import talvalix.V9TJU000.utility.GestoreListaAutentica;
import talvalix.V9TJU000.utility.Help;
import talvalix.V9TJU001.main.V9T9VIS1;

/**
 * Acts as its own button, window and thread listener; run is the body of the worker thread that
 * show() starts.
 */
public class VisDocumenti extends Dialog implements ActionListener, WindowListener, Runnable {
    private static String FS=File.separator;
	/**
	 * Default help page under the installation root; setHelp replaces it and getHelp returns it.
	 */
	private String fieldHelp= CurrentDirectory.getRoot()+"prog"+FS+"help"+FS+"vis"+FS+"visdoc.html";//Help con percorso locale
	/**
	 * Application name used in messages and by help(); setApplicazione only ever sets it to this
	 * default or to the alternate name.
	 */
	private String fieldAppl = "Entratel";
	/**
	 * When not blank, scriviMessaggioErrore adds a line with the application name and this
	 * version.
	 */
	private String versAppl = "";
	private Button ivjBAnnulla1 = null;
	private Button ivjBHelp1 = null;
	private Button ivjBOK1 = null;
	private Checkbox ivjCheckbox3 = null;
	private DErrore ivjDErrore1 = null;
	private DFileGiganti ivjDFileGiganti1 = null;
	private DStampaParziale ivjDStampaParziale1 = null;
	private Label ivjLabel21 = null;
	private Label ivjLabelA = null;
	private List ivjList1 = null;
	private Label ivjLList1 = null;
	private Label ivjLList3 = null;
	private Label ivjLTotElementi = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel10111 = null;
	private FlowLayout ivjPanel10111FlowLayout = null;
	private Panel ivjPanel6 = null;
	private GridLayout ivjPanel6GridLayout = null;
	private Panel ivjPanel7 = null;
	private Panel ivjPDati1 = null;
	private GridLayout ivjPDati1GridLayout = null;
	/**
	 * Full path of the chosen file, made by show() from the file dialog's directory plus file
	 * name; each reader in this class reopens it from the start.
	 */
	private String nomeFileDoc = "";
	private String primoRecord;
	/**
	 * Compares the event source with each lazily built button; the getters return the same
	 * instances that initConnections registered, so identity comparison works.
	 */
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == getBOK1())
			conn1(event);
		// Cancel runs two handlers in turn: conn4 disposes the dialog, which also deletes the
		// print file, and conn5 then calls annulla, which reopens the file chooser through show().
		if (event.getSource() == getBAnnulla1())
			conn4(event);
		if (event.getSource() == getBAnnulla1())
			conn5(event);
		if (event.getSource() == getBHelp1())
			connEtoC1(event);
    if (event.getSource() == getBAvanti1())
      connEtoC2(event);
    if (event.getSource() == getBIndietro1())
      connEtoC3(event);
    if (event.getSource() == getBSezione1())
      connEtoC4(event);
  }
	/**
	 * Restarts the whole flow through show(), so the user picks a file again.
	 */
	public void annulla() {
		show();
	}
private void avanti()
{ try {
  
    // Moving forward always leaves section 1, so back is enabled; forward is disabled on reaching
    // the last section, e.g. going from 2 to 3 of 3.
    tastiSezione = 1;
    sezioneCorrente++;
    getBIndietro1().setEnabled(true);
    if (sezioneCorrente==sezioniTotali) {
      getBAvanti1().setEnabled(false);
    }
    
    // costruisciLista catches every Throwable itself, so the empty IOException catch below only
    // meets its throws clause.
    costruisciLista(sezioneCorrente);
    showLista();
} catch ( IOException e ) 
{}
  }
	public void avvio() {
		// Section count is the ceiling of getNumElementi() divided by lunghezzaSezione. The count
		// includes the first record, so 250 gives 250/100 = 2 with remainder 50, hence 3 sections;
		// exactly 100 takes the else branch and gives 1.
		if (getNumElementi()>lunghezzaSezione) {
		  sezioniTotali= getNumElementi()/lunghezzaSezione; 
		  if ((getNumElementi()%lunghezzaSezione)>0)
			sezioniTotali ++;
		}
		else {
	      sezioniTotali=1;
		}
		try {
		// Builds the page for sezioneCorrente, which is 1 on a first load.
		costruisciLista(sezioneCorrente);
		} catch ( IOException e )
		{ 
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Errore nell'elaborazione ");
			getDErrore1().setRiga3("Errore: GR-02.");
			getDErrore1().show();		
		}		
	}
/**
 * Shrinks the window height by the fraction CostantiGlobali.riduzione, then centres it and shifts
 * it by dx and dy. With a 1280 by 1024 screen, a 1130 by 874 window and a fraction of 0.1, the
 * height becomes 786 and the location is (105, 129).
 */
public void centra(Component window, int dx, int dy) {
	Dimension screenDimension;
	Dimension win;  
    screenDimension = Toolkit.getDefaultToolkit().getScreenSize();
    win = window.getSize();
    win.height = (int)(win.height * (1-CostantiGlobali.riduzione));
    window.setSize(win.width, win.height);
    window.setLocation((screenDimension.width - win.width)/2 + dx, (screenDimension.height - win.height)/2 + dy);
} 
	/**
	 * Each connN method wraps one handler so that any Throwable goes to handleException instead of
	 * escaping the AWT event thread.
	 */
	private void conn0(WindowEvent argWindow) {
		try {
			dispose();
		} catch (Throwable exception) {
			handleException(exception);
		}
	}
	private void conn1(ActionEvent argAction) {
		try {
			selezioneOk();
		} catch (Throwable exception) {
			handleException(exception);
		}
	}
	/**
	 * Runs when this dialog is activated, so OK receives keyboard focus.
	 */
	private void conn3(WindowEvent argWindow) {
		try {
			getBOK1().requestFocus();
		} catch (Throwable exception) {
			handleException(exception);
		}
	}
	private void conn4(ActionEvent argAction) {
		try {
			dispose();
		} catch (Throwable exception) {
			handleException(exception);
		}
	}
	private void conn5(ActionEvent argAction) {
		try {
			annulla();
		} catch (Throwable exception) {
			handleException(exception);
		}
	}
	private void connEtoC1(ActionEvent argComponent) {
		try {
			help();
		} catch (Throwable exception) {
			handleException(exception);
		}
	}
	private void connEtoC2(java.awt.event.ActionEvent argComponent) {
		try {
			avanti();
		} catch (Throwable exception) {
			handleException(exception);
		}
	}
	private void connEtoC3(java.awt.event.ActionEvent argComponent) {
		try {
			indietro();
		} catch (Throwable exception) {
			handleException(exception);
		}
	}
	private void connEtoC4(java.awt.event.ActionEvent argComponent) {
		try {
			selezionaSezione();
		} catch (Throwable exception) {
			handleException(exception);
		}
	}
    /** controlla la validità del codice fornitura */ 
	private boolean controllaCodiceFornitura()
	{ String stringaTemp=codiceFornitura;
	  // Returns true only if every character of codiceFornitura is an ASCII digit or letter; an
	  // empty code has nothing to reject and returns true. A code containing '-' returns false at
	  // that character.
	  int lunghezzaStringa   = stringaTemp.length();
	  int i= 0;
	  int occorrenze = 0;
	  char numero;
	  char lettera;
	  String caratteri="1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM";
	    for ( i=0; i< lunghezzaStringa; i++ )
	    { occorrenze=0;
	  	  numero=stringaTemp.charAt(i);
	  	  // 62 is the length of caratteri; a character is rejected when none of the 62 matches it.
	  	  for (int t=0; t< 62; t++)
	  	  { lettera= caratteri.charAt(t);
	  	    if ( numero==lettera)
	  	    { occorrenze++;
	  	    }
	    }
	  	if (occorrenze==0)
	  	{ return false;
	  	}
	    }
	    return true;
	}

	/** controlla la presenza del file specifica Tracciato Template */
	private boolean controllaFile(String codFornitura)
	{boolean z= true;
	 // The result is false if the code fails the character check or if the template file is
	 // missing.
	 if (!controllaCodiceFornitura())
	  z=false;
	 String y="";
	 // Takes the characters from index 3 to the end; for the five-character code XYZ03 that is 03,
	 // so the file checked is prog/spec03.tpl under the root. A non-numeric suffix becomes "",
	 // giving spec.tpl, and a code shorter than 3 characters throws
	 // StringIndexOutOfBoundsException here.
	 String y1=codFornitura.substring(3,codFornitura.length());
	 if (isNumeric(y1)== false)
	     y1="";
	  if (z)
	  { String nomeSpec= CurrentDirectory.getRoot()+"prog"+FS+"spec"+y1+".tpl";
	    File test = new File(nomeSpec);
	    if (!test.exists())
	    { z=false;
	    }    
	  }        
 	 return z;
	}
	
	/** controlla che ci sia una sezione indicata dall'utente */
	/** e se ritorna -1 la sezione indicata e' errata */
	/** altrimenti ritorna il valore della sezione indicata */
	private int controllaSezione()
	{
	  // Any parse failure, including empty text, returns -1, as does a number outside
	  // 1..sezioniTotali. With 3 sections, "0" and "4" give -1 and " 2 " gives 2 after trim.
	  int numeroSezione=0;
	  try
	  {
         numeroSezione= Integer.parseInt(getTSezione().getText().trim());
	  }
	  catch(Throwable a_void)
	  {
	  	return -1;
	  }
	  if ((numeroSezione < 1)||(numeroSezione > sezioniTotali))
	  {
	  	return -1;  
	  }
	  return numeroSezione;  
	}
	
	/** legge i record della sezione indicata dal file dei documenti */
    /** e costruisce la lista contenente le rispettive descrizioni */
    /** di quest'ultimi */
    private void costruisciLista(int count) throws IOException
    {
	  // Reads up to lunghezzaSezione entries starting at sezionePos[sezioneCorrente], so
	  // sezioneCorrente must be set first and initVis must already have filled sezionePos and
	  // sizeLine.
	  String s="";
      String stringaLetta;
      int j = 0;	
      long posizione=0;
      try
      {
	      BufferedReader br = new BufferedReader(new FileReader(getNomeFileDoc()));
	      // skip counts characters, and the stored offsets are line index times sizeLine, so they
	      // land on line starts only when every line has the first line's length and a
	      // two-character terminator.
	      br.skip(sezionePos[sezioneCorrente]);         
          // posizione holds the offset of the line being read; it is stored in rigaPos so
          // selezioneOk can pass it to DocViewer.
          posizione= sezionePos[sezioneCorrente];
          while (j< lunghezzaSezione)
	      { stringaLetta= br.readLine();
	        // An empty line makes substring throw; the outer catch prints the trace and the arrays
	        // keep whatever was written before it.
	        if (stringaLetta != null)
	        {
	        	// Lines starting with "A" get a generic header entry tagged with the current code,
	        	// while lines whose first character equals the header record type get a
	        	// description from GLA.
	        	if ((stringaLetta.substring(0,1).equals("A")))
	        	{
		          //nell'ambito di una stessa lista mi potrebbe capitare di avere record di testa di tipologia diversa
		          //quindi memorizzo solo la riga passatami (per dare un identificazione mi pianto codFornitura)
		          s = " Record di testa "+"("+ getCodFornitura() + ")";
		          riga[j]=s;
		          rigaPos[j]= posizione;
		          j++;
	        	}
	        	if (stringaLetta.substring(0,1).equals(getTipoRecTesta()))
	        	{s= GLA.getDescrizione(stringaLetta,getCodFornitura());
                  // The leading space matches the one getTestataLista puts before the column
                  // header, so entries line up under it.
                  s = " "+s;	
		          riga[j]=s;
		          rigaPos[j]= posizione;
		          j++;
	        	}
	        	// Advances for every line, listed or not, so rigaPos keeps the right character
	        	// offset.
	        	posizione= posizione + sizeLine;
	        }
	        else
	        { for (int k= j;k<lunghezzaSezione;k++)
	          { riga[k]="";
	            rigaPos[k]=0; 
	          }
	          // Forces the while loop to end.
	          j= lunghezzaSezione;
	        }          
	      }
	      br.close();
	      br=null;
      }
      catch (Throwable ioe) {ioe.printStackTrace();}
    }
	/**
	 * Deletes the print file docsel, resolved against the working directory; File.delete just
	 * returns false when it does not exist.
	 */
	private void deleteFile()
	{
		File file = new File(getPrintFile());
        file.delete();
	}
	/**
	 * Closing the dialog always tries to remove the print output too.
	 */
	public void dispose() {
		super.dispose();
		deleteFile();
	}
	public String getApplicazione() {
		return fieldAppl;
	}
	/**
	 * Each component getter builds its component on the first call and returns the same instance
	 * afterwards; if construction throws, handleException is called and the getter can return
	 * null.
	 */
	private Button getBAnnulla1() {
		if (ivjBAnnulla1 == null) {
			try {
				ivjBAnnulla1 = new Button();
				ivjBAnnulla1.setName("BAnnulla1");
				ivjBAnnulla1.setFont(new Font("dialog", 0, 12));
				ivjBAnnulla1.setActionCommand("Annulla");
				ivjBAnnulla1.setLabel("Annulla");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjBAnnulla1;
	}
	private Button getBAvanti1() {
		if (ivjBAvanti1 == null) {
			try {
				ivjBAvanti1 = new Button();
				ivjBAvanti1.setName("BAvanti1");
				ivjBAvanti1.setFont(new Font("dialog", 1, 10));
				ivjBAvanti1.setActionCommand("    OK    ");
				ivjBAvanti1.setLabel(">>");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjBAvanti1;
	}
	private Button getBHelp1() {
		if (ivjBHelp1 == null) {
			try {
				ivjBHelp1 = new Button();
				ivjBHelp1.setName("BHelp1");
				
				ivjBHelp1.setFont(new Font("dialog", 0, 20));
				ivjBHelp1.setLabel("?");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjBHelp1;
	}
	private Button getBIndietro1() {
		if (ivjBIndietro1 == null) {
			try {
				ivjBIndietro1 = new Button();
				ivjBIndietro1.setName("BIndietro1");
				ivjBIndietro1.setFont(new Font("dialog", 1, 10));
				ivjBIndietro1.setActionCommand("    OK    ");
				ivjBIndietro1.setLabel("<<");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjBIndietro1;
	}
	private Button getBOK1() {
		if (ivjBOK1 == null) {
			try {
				ivjBOK1 = new Button();
				ivjBOK1.setName("BOK1");
				ivjBOK1.setFont(new Font("dialog", 0, 12));
				ivjBOK1.setActionCommand("    OK    ");
				ivjBOK1.setLabel("     OK     ");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjBOK1;
	}
	private Button getBSezione1() {
		if (ivjBSezione1 == null) {
			try {
				ivjBSezione1 = new Button();
				ivjBSezione1.setName("BSezione1");
				ivjBSezione1.setFont(new Font("dialog", 1, 10));
				ivjBSezione1.setActionCommand("    OK    ");
				ivjBSezione1.setLabel("Vai");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjBSezione1;
	}
	private Checkbox getCheckbox3() {
		if (ivjCheckbox3 == null) {
			try {
				ivjCheckbox3 = new Checkbox();
				ivjCheckbox3.setName("Checkbox3");
				ivjCheckbox3.setLabel("");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjCheckbox3;
	}	
	private String getCodFornitura()
	{
      return codiceFornitura;		
	}

	/**
	 * show() sets this field back to null after each load, so every load gets a new busy dialog.
	 */
	private DElaborazioneInCorso getDElaborazioneInCorso1() {
		if (ivjDElaborazioneInCorso1 == null) {
			try {
				ivjDElaborazioneInCorso1 = new DElaborazioneInCorso(new java.awt.Frame());
				ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDElaborazioneInCorso1;
	}
	public DErrore getDErrore1() {
		if (ivjDErrore1 == null) {
			try {
				ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore(new Frame() );
				ivjDErrore1.setName("DErrore1");
				// On Windows, i.e. an os.name starting with "win" in any case, the dialog is
				// rebuilt with this dialog's parent as owner; elsewhere the one on a new Frame is
				// kept.
				if( System.getProperty( "os.name" ).regionMatches( true, 0, "win", 0, 3 ) ) 
				{
				  ivjDErrore1 =  new talvalix.V9TJU000.utility.DErrore((Frame) getParent() );
				  ivjDErrore1.setName("DErrore1");
				}
				ivjDErrore1.setModal(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDErrore1;
	}
    private DErroreControllo getDErroreControllo1() {
		if (ivjDErroreControllo1 == null) {
			try {
				ivjDErroreControllo1 = new DErroreControllo(new java.awt.Frame());
				ivjDErroreControllo1.setName("DErroreControllo1");
				if( System.getProperty( "os.name" ).regionMatches( true, 0, "win", 0, 3 ) ) 
				{
				  ivjDErroreControllo1 =  new talvalix.V9TJU000.utility.DErroreControllo((Frame) getParent() );
				  ivjDErroreControllo1.setName("DErroreControllo1");
				}
				ivjDErroreControllo1.setModal(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDErroreControllo1;
	}
		/**
		 * Always rebuilt with the parent frame as owner, whatever the OS, and fixed at 750 by 450.
		 */
		private DFileGiganti getDFileGiganti1() {
		if (ivjDFileGiganti1 == null) {
			try {
				ivjDFileGiganti1 = new talvalix.V9TJU000.utility.DFileGiganti(new Frame());
				ivjDFileGiganti1.setName("DFileGiganti1");
				ivjDFileGiganti1 =new talvalix.V9TJU000.utility.DFileGiganti((Frame)getParent());
				ivjDFileGiganti1.setName("DFileGiganti1");
				ivjDFileGiganti1.setModal(true);
				ivjDFileGiganti1.setSize(750,450);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDFileGiganti1;
	}
	/**
	 * Rebuilt with the parent frame as owner; prints a separator line to standard output on every
	 * call.
	 */
	private DStampaParziale getDStampaParziale1() {
		if (ivjDStampaParziale1 == null) {
			try {
				ivjDStampaParziale1 = new talvalix.V9TJU000.utility.DStampaParziale(new Frame());
				ivjDStampaParziale1.setName("DStampaParziale1");
				ivjDStampaParziale1 = new talvalix.V9TJU000.utility.DStampaParziale((Frame)getParent());
				ivjDStampaParziale1.setName("DStampaParziale1");
			} catch (java.lang.Throwable ivjExc) {
			    System.out.println(ivjExc.toString());	
				handleException(ivjExc);
			}
		}
		System.out.println("**********************************");	
		return ivjDStampaParziale1;
	}
/**
 * On Windows the start directory is cut after the first separator found past index 0, so a root of
 * C:\app\prog\ gives C:\ and a root with no such separator gives "". show() sets the directory to
 * the full root again before each display.
 */
private FileDialog getFileDialog1() {
		if (ivjFileDialog1 == null) {
			try {
				ivjFileDialog1 = new FileDialog(new java.awt.Frame());
				ivjFileDialog1.setName("FileDialog1");
				ivjFileDialog1.setLayout(null);
				addNotify();
				if (System.getProperty("os.name").regionMatches(true,0,"win",0,3))
				{
					ivjFileDialog1 = new FileDialog((Frame)getParent());
					ivjFileDialog1.setName("FileDialog1");
					String directory = CurrentDirectory.getRoot(); 
					directory= directory.substring(0,directory.indexOf(FS,1)+1);
					ivjFileDialog1.setDirectory(directory);
					ivjFileDialog1.setLayout(null);
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFileDialog1;
	}
	/**
	 * Builds a new layout on each call, with a 10 pixel horizontal gap between regions.
	 */
	private BorderLayout getGenRicevuteBorderLayout() { 
		BorderLayout ivjGenRicevuteBorderLayout = null;  
    try {    
      ivjGenRicevuteBorderLayout = new BorderLayout();
      ivjGenRicevuteBorderLayout.setHgap(10); 
    } catch (java.lang.Throwable ivjExc) {
    	handleException(ivjExc);
    }    
  return ivjGenRicevuteBorderLayout;
   }
	/**
	 * A null help path set through setHelp comes back as an empty string.
	 */
	public String getHelp() {	
	    if (fieldHelp == null) {
	         try {
	             fieldHelp = new String();	             
	         } catch (java.lang.Throwable fieldHelpExcep) {
	            System.err.println("Exception creating help property.");	
	         }	    
	    }	    	    
	    return fieldHelp;	
	}
	/**
	 * Empty grey labels placed in the East and West regions by initialize.
	 */
	private Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new Label();
				ivjLabel1.setName("Label1");
				ivjLabel1.setText("");
				ivjLabel1.setBackground(Color.lightGray);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjLabel1;
	}
	private Label getLabel11() {
		if (ivjLabel11 == null) {
			try {
				ivjLabel11 = new Label();
				ivjLabel11.setName("Label11");
				ivjLabel11.setText("");
				ivjLabel11.setBackground(Color.lightGray);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjLabel11;
	}
	private Label getLabel21() {
		if (ivjLabel21 == null) {
			try {
				ivjLabel21 = new Label();
				ivjLabel21.setName("Label21");
				ivjLabel21.setText("");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjLabel21;
	}
	/**
	 * Page indicator "current/total"; showLista rewrites it when there are at least 2 sections and
	 * hides it otherwise.
	 */
	private Label getLabel2112() {
		if (ivjLabel2112 == null) {
			try {
				ivjLabel2112 = new Label();
				ivjLabel2112.setName("Label2112");
				ivjLabel2112.setFont(new Font("dialog", 0, 10));
				ivjLabel2112.setAlignment(1);
				ivjLabel2112.setText("1/1");
				ivjLabel2112.setBackground(new java.awt.Color(221,221,221));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjLabel2112;
	}
	private Label getLabel21121() {
		if (ivjLabel21121 == null) {
			try {
				ivjLabel21121 = new Label();
				ivjLabel21121.setName("Label21121");
				ivjLabel21121.setFont(new Font("dialog", 0, 10));
				ivjLabel21121.setAlignment(1);
				ivjLabel21121.setText("   ");
				ivjLabel21121.setBackground(Color.lightGray);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjLabel21121;
	}
	private Label getLabelA() {
		if (ivjLabelA == null) {
			try {
				
				ivjLabelA = new Label();
				ivjLabelA.setName("LabelA");				
				ivjLabelA.setAlignment(1);
				ivjLabelA.setFont(new Font("dialog", 1, 15));
				ivjLabelA.setText("");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjLabelA;
	}
	
	/**
	 * Line size behind every offset: the first line's length plus 2 for a two-character
	 * terminator, so a first line of 1898 characters gives 1900. An IOException, or the
	 * NullPointerException from an empty file caught by the Throwable clause, leaves 0.
	 */
	private long getLineLen() {
		String s = "";
		long ls = 0;
		try {
		BufferedReader br = new BufferedReader(new FileReader(getNomeFileDoc()));
			s = br.readLine();
			ls=s.length()+2; // +2 per carattere finale di "fine riga"
		}
		catch(IOException e) {
			System.out.println("IOException nella funzione getLineLen()");
		}
		catch ( Throwable ioe)
		{}
			return ls;
	}
	
	/**
	 * Single-selection list with 15 visible rows and a monospaced font, so the fixed-width
	 * descriptions line up with the header label.
	 */
	private List getList1() {
		if (ivjList1 == null) {
			try {
				ivjList1 = new List(15);
				ivjList1.setName("List1");
				ivjList1.setFont(new Font("monospaced", 0, 14));
				ivjList1.setBackground(Color.white);
				ivjList1.setMultipleMode(false);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjList1;
	}
	private Label getLList1() {
		if (ivjLList1 == null) {
			try {
				ivjLList1 = new Label();
				ivjLList1.setName("LList1");
				
				ivjLList1.setAlignment(1);
				ivjLList1.setFont(new Font("dialog", 0, 20));
				ivjLList1.setText("Seleziona il documento");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjLList1;
	}
	private Label getLList3() {
		if (ivjLList3 == null) {
			try {
				ivjLList3 = new Label();
				ivjLList3.setName("LList3");
				
				ivjLList3.setAlignment(0);
				ivjLList3.setFont(new Font("dialog", 0, 15));
				ivjLList3.setText("     E' possibile selezionare un documento per volta. ");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjLList3;
	}
	/**
	 * Bold monospaced label above the list; showLista fills it with getTestataLista().
	 */
	private Label getLListHeader() {
		if (ivjLListHeader == null) {
			try {
				ivjLListHeader = new Label();
				ivjLListHeader.setName("LListHeader");				
				ivjLListHeader.setFont(new Font("monospaced", 1, 14));
				ivjLListHeader.setText("");
				ivjLListHeader.setBackground(Color.white);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjLListHeader;
	}
	private Label getLSezione() {
		if (ivjLSezione == null) {
			try {
				ivjLSezione = new Label();
				ivjLSezione.setName("LSezione");
				ivjLSezione.setFont(new Font("dialog", 0, 10));
				ivjLSezione.setAlignment(2);
				ivjLSezione.setText("Sezione n.");
				ivjLSezione.setBackground(Color.lightGray);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjLSezione;
	}
	private Label getLTotElementi() {
		if (ivjLTotElementi == null) {
			try {
				ivjLTotElementi = new Label();
				ivjLTotElementi.setName("LTotElementi");
				ivjLTotElementi.setAlignment(0);
				ivjLTotElementi.setFont(new Font("dialog", 0, 12));
				ivjLTotElementi.setText("");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjLTotElementi;
	}
	private String getNomeFileDoc()
	{  
	  return nomeFileDoc;	
	}
	/**
	 * The value counted by initVis includes the first record, which is why showLista subtracts 1
	 * when it reports documents.
	 */
	public int getNumElementi() {
		return trovato;
	}
	/**
	 * Bottom row: help, a spacer, OK and Cancel at the right, with the totals label in the centre.
	 */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(new BorderLayout());
				ivjPanel1.setBackground(Color.lightGray);
				getPanel1().add(getPanel10111(), "East");
				getPanel1().add(getPanel9(), "Center");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjPanel1;
	}
	private Panel getPanel10111() {
		if (ivjPanel10111 == null) {
			try {
				ivjPanel10111 = new Panel();
				ivjPanel10111.setName("Panel10111");
				ivjPanel10111.setLayout(getPanel10111FlowLayout());
				getPanel10111().add(getBHelp1(), getBHelp1().getName());
				getPanel10111().add(getLabel21(), getLabel21().getName());
				getPanel10111().add(getBOK1(), getBOK1().getName());
				getPanel10111().add(getBAnnulla1(), getBAnnulla1().getName());
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjPanel10111;
	}
	private FlowLayout getPanel10111FlowLayout() {
		FlowLayout result = null;
		try {
			result = new FlowLayout();
			// Alignment 2 is FlowLayout.RIGHT.
			result.setAlignment(2);
		} catch (Throwable exception) {
			handleException(exception);
		}
		return result;
	}
	private Panel getPanel2() {
		if (ivjPanel2 == null) {
			try {
				ivjPanel2 = new Panel();
				ivjPanel2.setName("Panel2");
				ivjPanel2.setLayout(getPanel2GridLayout());
				getPanel2().add(getPanel3(), getPanel3().getName());
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjPanel2;
	}
	private GridLayout getPanel2GridLayout() {
		GridLayout result = null;
		try {
			result = new GridLayout(1,1);
		} catch (Throwable exception) {
			handleException(exception);
		}
		return result;
	}
	/**
	 * Section navigation: label, number field, Go button, spacer, back, page indicator and
	 * forward. showLista hides everything but the spacer when there is only one section.
	 */
	private Panel getPanel3() {
		if (ivjPanel3 == null) {
			try {
				ivjPanel3 = new Panel();
				ivjPanel3.setName("Panel3");
				ivjPanel3.setLayout(new FlowLayout());
				getPanel3().add(getLSezione(), getLSezione().getName());
				getPanel3().add(getTSezione(), getTSezione().getName());				
				getPanel3().add(getBSezione1(), getBSezione1().getName());
				getPanel3().add(getLabel21121(), getLabel21121().getName());				
				getPanel3().add(getBIndietro1(), getBIndietro1().getName());
				getPanel3().add(getLabel2112(), getLabel2112().getName());
				getPanel3().add(getBAvanti1(), getBAvanti1().getName());
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjPanel3;
	}
	/**
	 * List with its column header on top, in the centre of the dialog.
	 */
	private Panel getPanel4() {
		if (ivjPanel4 == null) {
			try {
				ivjPanel4 = new Panel();
				ivjPanel4.setName("Panel4");
				ivjPanel4.setLayout(getPanel4BorderLayout());
				getPanel4().add(getList1(), "Center");
				getPanel4().add(getLListHeader(), "North");
				ivjPanel4.setBackground(Color.lightGray);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjPanel4;
	}
	private BorderLayout getPanel4BorderLayout() {
		BorderLayout result = null;
		try {
			result = new BorderLayout();
			result.setVgap(0);
			result.setHgap(0);
		} catch (Throwable exception) {
			handleException(exception);
		}
		return result;
	}
	private Panel getPanel5() {
		if (ivjPanel5 == null) {
			try {
				ivjPanel5 = new Panel();
				ivjPanel5.setName("Panel5");
				ivjPanel5.setLayout(getPanel5FlowLayout());
				getPanel5().add(getLabel1(), getLabel1().getName());
				ivjPanel5.setBackground(Color.lightGray);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjPanel5;
	}
	private FlowLayout getPanel5FlowLayout() {
		FlowLayout result = null;
		try {
			result = new FlowLayout();
			result.setVgap(0);
			result.setHgap(0);
		} catch (Throwable exception) {
			handleException(exception);
		}
		return result;
	}
	/**
	 * Two stacked rows: Panel7 with the checkbox and navigation, then Panel1 with totals and
	 * buttons.
	 */
	private Panel getPanel6() {
		if (ivjPanel6 == null) {
			try {
				ivjPanel6 = new Panel();
				ivjPanel6.setName("Panel6");
				ivjPanel6.setFont(new Font("dialog", 0, 14));
				ivjPanel6.setLayout(getPanel6GridLayout());
				getPanel6().add(getPanel7(), getPanel7().getName());
				getPanel6().add(getPanel1(), getPanel1().getName());
				ivjPanel6.setBackground(Color.lightGray);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjPanel6;
	}
	private GridLayout getPanel6GridLayout() {
		GridLayout result = null;
		try {
			result = new GridLayout(2,1);
		} catch (Throwable exception) {
			handleException(exception);
		}
		return result;
	}
	/**
	 * Bold label on the left, the print-only checkbox in the centre and section navigation on the
	 * right.
	 */
	private Panel getPanel7() {
		if (ivjPanel7 == null) {
			try {
				ivjPanel7 = new Panel();
				ivjPanel7.setName("Panel7");
				ivjPanel7.setFont(new Font("dialog", 0, 14));
				ivjPanel7.setLayout(new BorderLayout());
				ivjPanel7.setBackground(Color.lightGray);				
                getPanel7().add(getLabelA(),"West");
				getPanel7().add(getCheckbox3(), "Center");
				getPanel7().add(getPanel2(), "East");				
				if (!CostantiGlobali.SistemaOp.equals("AIX")||!System.getProperty("os.name").regionMatches(true, 0, "linux", 0, 5)) {
				  getPanel7().add(getCheckbox3(), "Center");
				}
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjPanel7;
	}
	private Panel getPanel8() {
		if (ivjPanel8 == null) {
			try {
				ivjPanel8 = new Panel();
				ivjPanel8.setName("Panel8");
				ivjPanel8.setLayout(getPanel8FlowLayout());
				getPanel8().add(getLabel11(), getLabel11().getName());
				ivjPanel8.setBackground(Color.lightGray);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjPanel8;
	}
	private FlowLayout getPanel8FlowLayout() {
		FlowLayout result = null;
		try {
			result = new FlowLayout();
			result.setVgap(0);
			result.setHgap(0);
		} catch (Throwable exception) {
			handleException(exception);
		}
		return result;
	}
	private Panel getPanel9() {
		if (ivjPanel9 == null) {
			try {
				ivjPanel9 = new Panel();
				ivjPanel9.setName("Panel9");
				ivjPanel9.setLayout(new GridLayout());
				getPanel9().add(getLTotElementi(), getLTotElementi().getName());
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjPanel9;
	}
	/**
	 * Title and instruction labels in two rows at the top; impostazioniDescrizioni sets both
	 * texts.
	 */
	private Panel getPDati1() {
		if (ivjPDati1 == null) {
			try {
				ivjPDati1 = new Panel();
				ivjPDati1.setName("PDati1");
				ivjPDati1.setLayout(getPDati1GridLayout());
				getPDati1().add(getLList1(), getLList1().getName());
				getPDati1().add(getLList3(), getLList3().getName());
				ivjPDati1.setBackground(Color.lightGray);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjPDati1;
	}
	private GridLayout getPDati1GridLayout() {
		GridLayout result = null;
		try {
			result = new GridLayout(2,1);
		} catch (Throwable exception) {
			handleException(exception);
		}
		return result;
	}

	public String getPrimoRecord()
	{
      return primoRecord;		
	}
	/**
	 * Returns the printFile.
	 * @return String
	 */
	private String getPrintFile() {
		return printFileName;
	}
	/**
	 * Cuts the header text from GLA at its first "*", but if a "$" is present the cut at "$" wins.
	 * For "ABC*DEF$" the result is " ABC*DEF"; with neither mark it is "".
	 */
	public String getTestataLista()
	{
       
      String stringaListHeader="";
      String testataLista = GLA.getTestata(getCodFornitura());
      // Record di testa      
      int inizioTesta=testataLista.indexOf("*");
      if (inizioTesta!=-1)
         stringaListHeader=" "+testataLista.substring(0,inizioTesta);
      int inizioTesta2=testataLista.indexOf("$");
      if (inizioTesta2!=-1)
          stringaListHeader=" "+testataLista.substring(0,inizioTesta2);
          
     return stringaListHeader;
	}
	private String getTipoRecTesta()
	{ return tipoRecTesta;
	}
	private TextField getTSezione() {
		if (ivjTSezione == null) {
			try {
				ivjTSezione = new TextField();
				ivjTSezione.setName("TSezione");
				ivjTSezione.setFont(new Font("dialog", 0, 10));
				ivjTSezione.setBackground(java.awt.Color.white);
				ivjTSezione.setColumns(3);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTSezione;
	}
	/**
	 * Prints only a fixed marker line; the Throwable's message and stack trace are not printed.
	 */
	private void handleException(Throwable e)
	{
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	}
	private void help() {
		System.out.println("VisDocumenti - Help");
		// The default application name selects Help.visualizza; the alternate name selects
		// Help.visualizzaHTML, both with the same help path.
		if (getApplicazione().equals("Entratel")) 
		  Help.visualizza(getHelp());
		else
		{  System.out.println("Invocazione talvalix.V9TJU000.utility.Help.visualizzaHTML(getHelp())");		
		  Help.visualizzaHTML(getHelp());
		  System.out.println("Dopo l'invocazione talvalix.V9TJU000.utility.Help.visualizzaHTML(getHelp())");
		}		
	}
public void impostazioniDescrizioni() {
	// The title shows only the part after the last separator, so /data/in/doc.txt gives doc.txt.
	String s = new String(getNomeFileDoc().substring(getNomeFileDoc().lastIndexOf(FS)+1));
	setTitle("Visualizza documenti - "+s);
	setRiga("     E' possibile selezionare un documento per volta. ");
	setTitoloFinestra("Seleziona il documento");
}
private void indietro()
{ 
  try {
  // Leaving a section by going back means a later one exists, so forward is enabled again; back is
  // disabled on reaching section 1.
  tastiSezione = 1;
  sezioneCorrente--;
  if (sezioneCorrente == 1) 
  { getBIndietro1().setEnabled(false);
  }
  getBAvanti1().setEnabled(true);
  costruisciLista(sezioneCorrente);
  showLista();
  } catch ( IOException e ) {}
}
	/**
	 * Without this registration no button and no window event does anything; it is reached only
	 * through initialize, which only the Frame-only constructor calls.
	 */
	private void initConnections() {
		addWindowListener(this);
		getBOK1().addActionListener(this);
		getBAnnulla1().addActionListener(this);
		getBHelp1().addActionListener(this);
		getBAvanti1().addActionListener(this);
		getBIndietro1().addActionListener(this);
		getBSezione1().addActionListener(this);
	}
	private void initialize() {
		// The first setSize is replaced by the screen-based size below; on a 1280 by 1024 screen
		// the dialog becomes 1130 by 874 before centra shrinks its height.
		setName("GenRicevute");
		setLayout(getGenRicevuteBorderLayout());
		setBackground(Color.lightGray);
		setSize(500, 316);
		setModal(true);
		add(getPDati1(), "North");
		add(getPanel6(), "South");
		add(getPanel4(), "Center");
		add(getPanel5(), "East");
		add(getPanel8(), "West");
		initConnections();
		Dimension dim=Toolkit.getDefaultToolkit().getScreenSize();
    setSize(dim.width-150,dim.height-150);
    centra(this,30,10);
	}
/** legge il file dei documenti, conta i documenti e calcola le posizioni di inizio di ogni sezione */
private int initVis() {		
  // Returns 0 on success and -1 when the file is empty, the record type is unknown or anything
  // throws; run turns -1 into errorInvoke.
  System.out.println("VisDocumenti.initVis() -- INIZIO");
  long posizione=0; 
  String s2= null;
  int num=1;
  // Must come first, since every offset computed below is a multiple of sizeLine.
  sizeLine = getLineLen();  
  try {
		  BufferedReader br = new BufferedReader(new FileReader(getNomeFileDoc()));
		  String stringaLetta;
			
		  String primaStringaLetta=br.readLine();
          if (primaStringaLetta != null)
          {setPrimoRecord(primaStringaLetta);
	        String prStringa = primaStringaLetta;
	        // The supply code is taken from characters 15 to 19 of the first line; a first line
	        // shorter than 20 characters throws and ends in the Throwable handler with -1.
	        setCodFornitura(prStringa.substring(15,20));
		    String s5 = GLA.getTipoRecord(getCodFornitura());
            // An empty record type from GLA stops the load; the log message ties it to codaut.txt.
            if (s5.equals(""))
            { br.close();
              br=null;
              System.out.println("**Errore -- Il tipo record e' nullo, controllare il file codaut.txt**");
              return -1;
            }
            setTipoRecTesta(s5);
            // Starts at 1 so the first record counts as an element, and section 1 starts at offset
            // 0.
            int elementi=1;
            sezionePos[num]=0;            
            // From here on posizione is the offset of the line just read in the loop.
            posizione= posizione + sizeLine;
	        while ((s2=stringaLetta=br.readLine()) != null)
            {
                if (stringaLetta.substring(0,1).equals(getTipoRecTesta()))
                {
                	elementi++;
                }                 
                // A section starts at the line that pushes the count past num times
                // lunghezzaSezione. With sizeLine 1900 and every line matching, line index 100 is
                // element 101, so section 2 starts at offset 190000.
                if (elementi > num*lunghezzaSezione)
                {  num++;
                   sezionePos[num]= posizione;                   
                }
                posizione= posizione + sizeLine;
		    }
	        setNumElementi(elementi);            
	        // Sets the current section's start to 0; on a first load sezioneCorrente is 1, which
	        // already holds 0.
	        sezionePos[sezioneCorrente]=0;  
            // Titles and labels depend on the file name only, so they are set once the scan
            // succeeds.
            impostazioniDescrizioni();
	        br.close();
	        br=null;
	        return 0;
          }  
          else
          {
	        System.out.println("** Errore -- Il primo record del file passato dall'utente e' nullo**");
          	br.close();
	        br=null;
          	return -1;
          }	        
      }
   catch ( IOException a_ioe ) 
   { System.out.println("E' stato lanciato un eccezione IOException");
     System.out.println(s2);
     return -1;
   }
   catch (Throwable ioe)
	{ ioe.printStackTrace();
	  System.out.println("**********E' stato lanciato un eccezione diversa da IOException***********");
	  return -1;
	}	
}
       
   
   /** verifica che una strigna sia su caratteri numerici */
   private boolean isNumeric(String buffer) throws NumberFormatException
   { boolean result=true;
     // True only when the trimmed text parses as a long: "03" and "-5" give true, "3A" and "" give
     // false. A null argument throws NullPointerException, which this catch does not handle.
     try 
     { Long.parseLong(buffer.trim());
     }
     catch (NumberFormatException nfe) 
     { result=false;
     }
     return result;
   }      

	/** verifica che un codice tipo fornitura sia contenuto all'interno di
      * un file */
    private boolean leggiFile(String path)
    { boolean ritorno = false;
      // Scans every line, without stopping at the first match, for one whose first five
      // characters, trimmed, equal codiceFornitura. A missing file gives false; a line shorter
      // than five characters throws, and the method returns whatever was found before it.
      String s1="";
      try
      {
        BufferedReader br = null;
	    br = new BufferedReader(new FileReader(path));
	 
	    String s=br.readLine();
	    if(s==null)
	    { return ritorno; }
	 
	    while ((s != null))
	    {  s1= s.substring(0,5).trim();
	    	   if (s1.equals(codiceFornitura))
	    		{  ritorno=true;	     
	    		}
	    		s = br.readLine();
		    }
		  
	      br.close();
	      br=null;
	    
      }
    
      catch(Throwable a_void){}
     
      return ritorno;
    }
/** legge da codaut.txt i codici fornitura di tipo 01 */
private String leggiProfileAppl() {
	// Collects the first five characters of each codaut.txt line whose characters 3 and 4 read 01,
	// each on a new line indented by seven spaces, and ends with a newline. A missing or empty
	// file gives "".
	String s1="";
	String s3="";
	File file_aut = new File(CurrentDirectory.getRoot()+"prog"+FS+"codaut.txt");
	if (!file_aut.exists())
	{ return s3;
	}
	try
	{
	  BufferedReader reader = null;
	  reader = new BufferedReader(new FileReader(CurrentDirectory.getRoot()+"prog"+FS+"codaut.txt"));
	  String buffer = reader.readLine();
	  if (buffer==null) return s3;
	 
	  String stringaFiltro="01";
	 
	  while ((buffer != null))
	  {  
         s1=buffer.substring(3,5).trim();
         if (s1.equals(stringaFiltro)){
         	s3 = s3 + "\n       "+buffer.substring(0,5).trim();
         }
	     buffer = reader.readLine();
		}
      s3 = s3 + "\n";  
	  reader.close();
	  reader=null;		  
    
	} catch(Throwable a_void){}
	return s3;
}
/** legge da spec03.tpl l'elenco dei codici fornitura gestiti dal visualizzatore */
private String leggiProfileVis() {
	// Builds the same indented list from spec03.tpl, skipping blank codes and codes starting with
	// ANN. A repeated code is dropped only when it follows the last kept one, so lines A, A, B, A
	// give A, B, A.
	String sRet="";
	String s3="";
	
	File spec_03 = new File(CurrentDirectory.getRoot()+"prog"+FS+"spec03.tpl");
	if (!spec_03.exists())
	{ return s3;
	} 	
	try
	{
	  BufferedReader reader = null;
	  reader = new BufferedReader(new FileReader(CurrentDirectory.getRoot()+"prog"+FS+"spec03.tpl"));	  
	  String buffer = reader.readLine();
	  if (buffer==null) return sRet;
	  String stringaFiltro="";
	 
	  while ((buffer != null))
	  {
         if (!buffer.substring(0,5).trim().equals("")&& (!buffer.substring(0,5).trim().equals(stringaFiltro)) && (!buffer.substring(0,5).trim().startsWith("ANN"))){         	
         	stringaFiltro=buffer.substring(0,5).trim();
         	sRet = sRet + "\n       "+buffer.substring(0,5).trim();
         }
	    buffer = reader.readLine();
	  }
	  
	  sRet = sRet +"\n";  
	  reader.close();
	  reader=null;		  
  
	} catch(Throwable a_void){}
	return sRet;
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// Standalone launch through the Frame-only constructor, which builds the components.
	try {
		VisDocumenti aVisDocumenti;
		aVisDocumenti = new VisDocumenti(new Frame());
		aVisDocumenti.setModal(true);		
		// Looks up an optional window-closer helper by name through reflection; if the class is
		// not there the exception is ignored and the dialog still opens.
		try {
			Class aWindowCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class[] parmTypes = { java.awt.Window.class };
			Object[] parms = { aVisDocumenti };
			java.lang.reflect.Constructor c = aWindowCloserClass.getConstructor(parmTypes);
			c.newInstance(parms);
		} catch (Throwable exception) {
		}
		
		aVisDocumenti.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
	public void run() {
		// show() sets seq to 1 just before starting this thread; with any other value the thread
		// does nothing.
		if (seq == 1) {			
			errorInvoke=false;
			try 
			{
	          // The pause lets show() open the modal busy dialog first; disposing that dialog
	          // below is what lets show() continue.
	          Thread.sleep(1000);
	          int z = initVis();
	          if (z!=-1) {
	            System.out.println("Esito invocazione VisDocumenti.initVis() : Ritorna 0");
		        avvio();
	          }
	          else {
	          	System.out.println("**Errore in VisDocumenti.run() -- L'invocazione di visDocumenti.initVis() Ritorna -1"); 
	          	System.out.println("errorInvoke = true");
            	// show() reads this flag once the busy dialog has closed and then shows the error
            	// message instead of the list.
            	errorInvoke=true;	
	          }
	          // Disposing the busy dialog lets its modal show() call in show() return.
	          getDElaborazioneInCorso1().dispose();
			}
			catch (Throwable a)
			{	a.printStackTrace();        	
				System.out.println("siamo in run, catch - errorInvoke a true");       	
            	errorInvoke=true;	
			}
			getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}

	}
    private void scriviMessaggioErrore()
    { String intestazione = "";
      String stringaCodice= "";
      stringaCodice= " "+codiceFornitura;
	  // The code is left out of the message when it contains anything other than ASCII letters and
	  // digits.
	  if (!controllaCodiceFornitura())
	  {	  stringaCodice="";
	  }		
      String profiloVis = leggiProfileVis();
      V9T9VIS1 v9t9Vis = new V9T9VIS1();
      // A fixed dialog size is used when SistemaOp is MAC, or when it is AIX and os.name starts
      // with linux.
      if (CostantiGlobali.SistemaOp.equals("MAC")||(CostantiGlobali.SistemaOp.equals("AIX")&&System.getProperty("os.name").regionMatches(true, 0, "linux", 0, 5)))
      {    getDErroreControllo1().setSize(505, 229);
      }
      getDErroreControllo1().setTipoErrore(0);
      getDErroreControllo1().setHelp(fieldHelp);
      getDErroreControllo1().setRiga1Text("");
      getDErroreControllo1().setRiga2Text("       La funzione non consente la visualizzazione dei");
      getDErroreControllo1().setRiga3Text("       documenti"+stringaCodice.toUpperCase()+" presenti nel file selezionato.");
      getDErroreControllo1().setRiga4Text("   ");
      getDErroreControllo1().setRiga7Text("   ");
      getDErroreControllo1().setRiga5Text("       Per ulteriori informazioni premere \"Dettagli\", altrimenti");
      getDErroreControllo1().setRiga6Text("       premere \"Chiudi\".");
      String primaRigaDiversa="";
      String muro= "\n---------------------------------------------------------------------------------------------\n\n";
      // The application version line is added only when setVersioneApplicazione gave a non-blank
      // value.
      if (!versAppl.trim().equals(""))
	  {	  
		  primaRigaDiversa= " "+fieldAppl.toUpperCase()+"  - Versione attualmente installata "+ versAppl + "\n";
	  }		
      String riga2= " VISUALIZZATORE DOCUMENTI - Versione attualmente installata "+ v9t9Vis.getNumVersione()+ "\n";   
	  // riga1_2 is a separator, the version lines, another separator and then the explanation
	  // text.
	  String parzialeRiga= muro +primaRigaDiversa+riga2+muro;
	  String riga1_2="\n La funzione non consente la visualizzazione dei documenti"+stringaCodice.toUpperCase()+" presenti nel file";
	  riga1_2= parzialeRiga + riga1_2+"\n selezionato.\n";
      
      riga1_2 = riga1_2 + "\n Il VISUALIZZATORE DOCUMENTI consente di visualizzare tutti i tipi di documenti";
      riga1_2 = riga1_2 + "\n gestiti dall'applicazione "+fieldAppl.toUpperCase()+".\n";
      riga1_2 = riga1_2 + "\n Tuttavia, mentre per alcune tipologie di documenti la gestione e' direttamente a ";
      riga1_2 = riga1_2 + "\n carico dell'applicazione (ad es.: le dichiarazioni anno modello 2000, 2001, etc.);";
      riga1_2 = riga1_2 + "\n per altri documenti, invece, e' possibile ottenere una visualizzazione dettagliata";
      riga1_2 = riga1_2 + "\n del contenuto del file solo se all'interno del relativo modulo di controllo e' ";
      riga1_2 = riga1_2 + "\n prevista la funzione di visualizzazione (in tal caso per visualizzare correttamente";
      riga1_2 = riga1_2 + "\n un documento e' necessario installare il modulo di controllo).\n";
      riga1_2 = riga1_2 + "\n Se il modulo di controllo relativo al documento selezionato non risulta installato";      
      riga1_2 = riga1_2 + "\n o non prevede la funzione di visualizzazione, oppure  se il tipo di documento  non";
      riga1_2 = riga1_2 + "\n prevede un modulo di controllo, l'applicazione "+fieldAppl.toUpperCase()+" provvede a visualizzare";      
      riga1_2 = riga1_2 + "\n il contenuto del file in modo generico senza evidenziare in dettaglio i singoli dati.";

      // setTesto is first called with a text chosen by application name that ends with the list
      // read from spec03.tpl, then called again below with riga1_2.
      if (fieldAppl.equals("Entratel")) {
        getDErroreControllo1().setTesto("\n La funzione non consente la visualizzazione dei documenti"+stringaCodice+"\n presenti nel file selezionato.\n\n Si consiglia di verificare la congruenza della versione dell'applicazione \n \"Visualizzatore Documenti\" con quella dell'applicazione \""+fieldAppl+"\".\n Infatti non e' detto che le due applicazioni gestiscano le stesse tipologie\n di documenti.\n\n ---------------------------------------------------------------------------\n\n "+ primaRigaDiversa+"---------------------------------------------------------------------------\n\n Visualizzatore documenti - Versione attualmente installata "+v9t9Vis.getNumVersione()+"\n Tale versione gestisce i seguenti documenti:\n   - attribuzione, variazione e cessazione di partita IVA (compilati in base ai modelli\n     anagrafici antecedenti alla data del 07/01/03);\n   - richieste di annullamento relative alle dichiarazioni anno modello 1999, 2000, 2001, 2002\n     e 2003;\n   - tutte le dichiarazioni anno modello 1999, 2000, 2001 e 2002;\n   - dichiarazioni anno modello 2003:"+profiloVis);
      }
      else {
      	getDErroreControllo1().setTesto("\n La funzione non consente la visualizzazione dei documenti"+stringaCodice+"\n presenti nel file selezionato.\n\n Si consiglia di verificare la congruenza della versione dell'applicazione \n \"Visualizzatore Documenti\" con quella dell'applicazione \""+fieldAppl+"\".\n Infatti non e' detto che le due applicazioni gestiscano le stesse tipologie\n di documenti.\n\n ---------------------------------------------------------------------------\n\n "+ primaRigaDiversa+"---------------------------------------------------------------------------\n\n Visualizzatore documenti - Versione attualmente installata "+v9t9Vis.getNumVersione()+"\n Tale versione gestisce i seguenti documenti:\n   - tutte le dichiarazioni anno modello 2001 e 2002;\n   - dichiarazioni anno modello 2003:"+profiloVis);
	  }
      
      getDErroreControllo1().setTesto(riga1_2);
      getDErroreControllo1().show();
    }
private void selezionaSezione()
{  
  try {	
  
  
   int nuovaSezione=0;
   // Invalid input shows an error and leaves the current section and list as they were.
   if ((nuovaSezione= controllaSezione())==-1)
   {
   	 getDErrore1().cancellaRighe();
	 getDErrore1().setRiga2("Indicare correttamente il");
	 getDErrore1().setRiga3("numero della sezione.");
	 getDErrore1().show();
	 return;
   }
   
   sezioneCorrente= nuovaSezione;
   // Both buttons are enabled first and then disabled at the edges; jumping to section 1 of 3
   // disables only back, and jumping to 3 of 3 only forward.
   getBIndietro1().setEnabled(true);
   getBAvanti1().setEnabled(true);
   if (sezioneCorrente==sezioniTotali) {
     getBAvanti1().setEnabled(false);
   }
   if (sezioneCorrente==1) {
     getBIndietro1().setEnabled(false);
   }
   costruisciLista(sezioneCorrente);
   showLista();
  } catch ( IOException e ) 
  {}

}
private void  selezioneOk() {
	int i=0;	
	try 
    { i= getList1().getSelectedIndex();
      if (i== -1) {
		  getDErrore1().cancellaRighe();
		  getDErrore1().setRiga2("Non è stato selezionato");
		  getDErrore1().setRiga3("alcun documento.");
		  getDErrore1().show();			  
	    return;
      }

      // Removes any earlier output before DocViewer writes the selected document.
      deleteFile();
      try {
	     // rigaPos[i] is the character offset of the chosen line. DV is the viewer created by the
	     // last showLista call; -1 or any Throwable from formatDocument shows the same error.
	     if (DV.formatDocument( rigaPos[i])==-1)
	     { getDErrore1().cancellaRighe();
		   getDErrore1().setRiga2("Errore nella visualizzazione ");
	       getDErrore1().setRiga3("del documento.");
	       getDErrore1().show();
	       return;
	     }
      } catch (Throwable e) 
        { 
          e.printStackTrace();
	      getDErrore1().cancellaRighe();
		  getDErrore1().setRiga2("Errore nella visualizzazione ");
	      getDErrore1().setRiga3("del documento.");
	      getDErrore1().show();
	      return;
		}          

      // When the checkbox is ticked the output goes straight to printing; otherwise it is
      // displayed.
      if (getCheckbox3().getState())
      {  stampa();
      } 
      else
      {   
    
        	visualizza();
        	System.out.println("Invocazione visualizza()");	
      }  
    } 
    catch ( IOException e ) {
      e.printStackTrace();
      getDErrore1().cancellaRighe();
	  getDErrore1().setRiga2("Errore nell'elaborazione ");
	  getDErrore1().setRiga3("Errore: GR-01.");
	  System.out.println("Eccezione");
	  getDErrore1().show();
	  return;
	}  	
	  
}

	public void setApplicazione(String appl) {
		// Only "FI" selects the alternate name; any other value, including "", resets to the
		// default, and a null argument throws NullPointerException.
		fieldAppl = "Entratel";
		if (appl.equals("FI")) fieldAppl = "File Internet";
	}
	private void setCodFornitura(String cod)
	{ 
		codiceFornitura=cod;
	}
	public void setHelp(String h) {
		fieldHelp = h;
	}
	private void setNomeFileDoc(String nomeFile)
	{
		nomeFileDoc=nomeFile;
		
	}
	public void setNumElementi(int i) {
		trovato = i;
	}
	public void setPrimoRecord(String s)
	{
      primoRecord=s;		
	}
	public void setRiga(String s) {
		getLList3().setText(s);
	}
	private void setTipoRecTesta(String tipoRec)
	{
      tipoRecTesta=tipoRec;		
	}
	
	/** imposta la descrizione nella finestra di dialogo della selezione */
	public void setTitoloFinestra(String s) {
		getLList1().setText(s);
	}
	
	public void setVersioneApplicazione(String s) {
		versAppl=s;
	}
	public void show() { 
        // Entry point of the flow; the dialog is disposed at the end whatever happens, after any
        // modal list opened by showLista has returned.
        String directory = CurrentDirectory.getRoot();	
		getFileDialog1().setTitle("Visualizza documenti - Scegli il file");
		getFileDialog1().setDirectory(directory);
		getFileDialog1().setFile("");
		getFileDialog1().setModal(true);
		getFileDialog1().show();
		// getFile is null when the chooser is cancelled, which goes straight to dispose.
		if (getFileDialog1().getFile() != null) {
		  	setNomeFileDoc(getFileDialog1().getDirectory()+getFileDialog1().getFile());
			getDElaborazioneInCorso1().setTitle("Visualizza documenti - "+
					getFileDialog1().getFile());
		  	// Replaces the title set just above.
		  	getDElaborazioneInCorso1().setTitle("Attendere ...");
		  	getDElaborazioneInCorso1().setLabel3Text("Preparazione della");
		  	getDElaborazioneInCorso1().setLabel4Text("lista dei documenti.");
		  	// Must be set before the thread starts, since run checks it.
		  	seq=1;
		  	new Thread(this).start();	  
	  		getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.WAIT_CURSOR));
	  		// Blocks until run() disposes the busy dialog.
	  		getDElaborazioneInCorso1().show();
	  		// Cleared so the next load builds a new busy dialog.
	  		ivjDElaborazioneInCorso1 = null;
		  	// errorInvoke was written by the worker before it disposed the busy dialog.
		  	if (!errorInvoke) {
		  		showLista();
		  	}
		  	else {
		      	scriviMessaggioErrore();
		  	}		
 		}
		dispose();
	}
	public void showLista() {
		System.out.println("VisDocumenti.showLista() -- inizio");
		// The list is not shown when the template check fails; the detailed error message appears
		// instead.
		if (!controllaFile(codiceFornitura))
		{ System.out.println("Errore in VisDocumenti.showLista()");
		  scriviMessaggioErrore();
		  return;
		}
        getLListHeader().setText(getTestataLista());
        System.out.println("Ottenuto un riferimento alla ListHeader ");
		getList1().removeAll();
        System.out.println("Il numero dei sezioni totali e' : " + sezioniTotali);
		// With fewer than 2 sections every navigation control is hidden.
		if (sezioniTotali<2) {
		  getBSezione1().setVisible(false);		  
		  getLSezione().setVisible(false);		  
		  getTSezione().setVisible(false);		  
		  getBAvanti1().setVisible(false);		  
		  getBIndietro1().setVisible(false);
		  getLabel2112().setVisible(false);		  
		}
		else {
		  getBSezione1().setVisible(true);		  
		  getLSezione().setVisible(true);		  
		  getTSezione().setVisible(true);		  
		  getBAvanti1().setVisible(true);		  
		  getBIndietro1().setVisible(true);		  
		  getLabel2112().setVisible(true);
		  // Shows e.g. 2/3 for the second of three sections.
		  getLabel2112().setText(new StringBuffer().append(sezioneCorrente).append("/").append(sezioniTotali).toString());
		  if (sezioneCorrente==1) {
		  	getBIndietro1().setEnabled(false);
		  }
		}
		for (int i=0;i<riga.length;i++)
		{
			if (!riga[i].equals("")) {
			  getList1().addItem(riga[i]);
			}
		}
		if (sezioniTotali<2) {
			// Counts exclude the first record: 251 elements are reported as 250 documents in 3
			// sections of 100.
			if (getNumElementi()-1==1) {
		      getLTotElementi().setText("    E' stato trovato 1 documento");
			}
			else {
	          getLTotElementi().setText("    Sono stati trovati "+(getNumElementi()-1)+" documenti");
			}
		}
		else {
	        getLTotElementi().setText("    "+
			 "Sono stati trovati "+(getNumElementi()-1)+" documenti suddivisi in "+
	         sezioniTotali+" sezioni da "+lunghezzaSezione+" documenti ciascuna");
		}
		getList1().setMultipleMode(false);
		getCheckbox3().setLabel("Stampa senza visualizzare");
		getCheckbox3().setState(false);
		ivjBOK1.setLabel("    OK    ");
		 new String();
		String s5;
		try{ 
		  System.out.println("nel primo try");	
		  // s5 is characters 3 and 4 of the code when they parse as an int, otherwise ""; XYZ03
		  // gives 03.
		  Integer.parseInt(getCodFornitura().substring(3,5));
		  s5=getCodFornitura().substring(3,5);
		}
		catch (Throwable a) 
		 {s5=""; 		 	
		 }		
		try 
		{ DV = new DocViewer(getNomeFileDoc(),getPrintFile(),getCodFornitura(),s5);
		  System.out.println("DocViewer creato con successo");
		}
		catch (Throwable a)
		{ System.out.println("VisDocumenti.showLista() -- eccezione nella creazione del DocViewer");
		  scriviMessaggioErrore();
		  return;
		}
		// The print-only checkbox is hidden when SistemaOp is AIX and os.name starts with linux.
		if ((CostantiGlobali.getSistemaOp().equals("AIX"))&&(System.getProperty("os.name").regionMatches(true, 0, "linux", 0, 5)))
		{ getCheckbox3().setVisible(false);
		} 
    setModal(true);    
		// Modal, so this call returns only when the dialog is hidden or disposed.
		super.show();
		System.out.println("VisDocumenti.showLista() -- fine");
	}
	/**
	 * Needs a non-empty print file from DocViewer; File.length is also 0 when the file does not
	 * exist. The print file is deleted at the end in every case.
	 */
	public void stampa() {
	  File prova;
	  prova=new File(getPrintFile());
	  System.out.println(getPrintFile());
      if(prova.length()!= 0){
      	System.out.println("*****dentro l'if*******");
    	  setVisible(false);
    	  getDStampaParziale1().setModal(true);
          System.out.println("*****dopo setModal*******");
    	  getDStampaParziale1().setTitle(getTitle());
    	  System.out.println("*****dopo setTitle*******");
    	  getDStampaParziale1().setFunzione("gig");
    	  System.out.println("*****dopo setFunzione*******");
    	  getDStampaParziale1().setFileName(getPrintFile());
    	  System.out.println("*****dopo setFileName()*******");
    	  getDStampaParziale1().setSubHeader(VPage,VHeader);
    	  System.out.println("*****dopo setSubHeader()*******");
    	  getDStampaParziale1().show();
    	  System.out.println("dopo la show");
          // A return code of 2 from the print dialog goes back to the document list.
          if (getDStampaParziale1().getRitorno()==2) {
            showLista();	
          }
      }
      	else {
    	  getDErrore1().setTitle("Errore");
    	  ivjDErrore1.cancellaRighe();
    	  ivjDErrore1.setRiga2("Errore  nella  lettura ");
    	  ivjDErrore1.setRiga3("del file.");
    	  ivjDErrore1.setRiga4("Errore: ST - 01.        ");
    	  centra(ivjDErrore1,120,30);
    	  ivjDErrore1.show();
    	  // After the error the dialog is closed, which ends the flow.
    	  dispose();
          }
      deleteFile();
	}
	public void visualizza() throws IOException
	{
	  File prova;
	  prova=new File(getPrintFile());
      if(prova.length()!= 0)
      {
      	// When SistemaOp is AIX and os.name starts with linux, the output is handed to an external
      	// PDF viewer instead of the built-in one.
      	if (CostantiGlobali.SistemaOp.equals("AIX")&&System.getProperty("os.name").regionMatches(true, 0, "linux", 0, 5)) {
      	 CreaPDF pdf=new CreaPDF("docsel","docpdf.pdf");
		 File configPDF= new File(CurrentDirectory.getRoot()+"prog"+FS+"linuxPDF.cfg");
		 int esisteConfigPDF=0;
		 String nomePDF="";
		 BufferedReader bufferReader = null;
		 String riga="";
		 String comando="";
		 try{

		//Apro un BufferedReader sul File
		 nomePDF="docpdf.pdf";
				 
		 bufferReader = new BufferedReader(new FileReader(configPDF));
		 //Uso il buffer per leggere la sua prima riga
		 riga = bufferReader.readLine();
		 // Each line of linuxPDF.cfg holds a viewer command before an "@"; a line without "@"
		 // makes substring throw.
		 comando=riga.substring(0,riga.indexOf("@"));
		 // Tries each command with the PDF name until Help.handleExt returns 0.
		 while (riga!=null&&(esisteConfigPDF==0))
		 { System.out.println("comando PDF: " +comando+ " " + nomePDF);		                       	                        	                 
	        	int g=Help.handleExt(comando.trim()+" "+nomePDF);
	        	if (g==0)
	        	      esisteConfigPDF=1;
	        	riga=bufferReader.readLine();
	        	// At end of file readLine returns null and this substring throws, so the loop
	        	// always leaves through the catch below.
	        	comando=riga.substring(0,riga.indexOf("@"));
		 } 
			 
		bufferReader.close();
		bufferReader=null;
		 }
		 catch (Exception e){
		 	try{
			    e.printStackTrace();
				bufferReader.close();
				bufferReader = null;
		 	}
		 	catch (Exception ioe) {
		 		ioe.printStackTrace();
		 	}
		 	// The error appears only when no command returned 0; after a successful launch the
		 	// catch just closes the reader.
		 	if (esisteConfigPDF==0)
		 	{
		 	  File f = new File("filetemp");
		 	  f.delete();
		 	  f= new File("filepdf.pdf");
		 	  System.out.println("Non è stato trovato nessun visualizzatore PDF nel file di configurzione linuxPDF.cfg");
		 	  getDErrore1().cancellaRighe();
		      getDErrore1().setRiga2("Non è stato trovato alcun");
	          getDErrore1().setRiga3("visualizzatore PDF nel file");
	          getDErrore1().setRiga4("di configurzione linuxPDF.cfg.");
	          getDErrore1().setModal(true);
	          centra(ivjDErrore1,120,30);
	          getDErrore1().show();
		 	  return;
			}	
		 } 
	
		} else {
      	  // Other platforms hide the list and open the read-only viewer on the print file.
      	  setVisible(false);
		  getDFileGiganti1().setNomeFile(getPrintFile());
		  
		  getDFileGiganti1().setFunzione("rdo");
		  getDFileGiganti1().setApplicazione(getApplicazione());
	      getDFileGiganti1().setTitle(getTitle());
	      getDFileGiganti1().setHelp(getHelp());
          getDFileGiganti1().setSubHeader(VPage,VHeader);
	      getDFileGiganti1().show();
          // A return code of 2 goes back to the list; any other closes this dialog.
          if (getDFileGiganti1().getRitorno()==2) {
            showLista();	
          }
	      else dispose();
        }
      } 

      else
      {
      	// An empty or missing print file is reported and the dialog closed.
      	getDErrore1().setTitle("Errore");
    	ivjDErrore1.cancellaRighe();
    	ivjDErrore1.setRiga2("Errore nella lettura");
    	ivjDErrore1.setRiga3("del file.");
    	ivjDErrore1.setRiga4("Errore: VI-01.        ");
    	centra(ivjDErrore1,120,30);
    	ivjDErrore1.show();
    	dispose();
      }
      deleteFile();
	}
	public void windowActivated(WindowEvent event) {
		if (event.getSource() == this )
			conn3(event);
	}
	public void windowClosed(WindowEvent event) {}
	public void windowClosing(WindowEvent event) {
		if (event.getSource() == this )
			conn0(event);
	}
	public void windowDeactivated(WindowEvent event) {}
	public void windowDeiconified(WindowEvent event) {}
	public void windowIconified(WindowEvent event) {}
	public void windowOpened(WindowEvent event) {}


	/**
	 * Relative name, so the print file lives in the working directory; DocViewer, deleteFile,
	 * stampa and visualizza all use it.
	 */
	private final String printFileName = "docsel";

	private boolean stampa = false;
	private int trovato = 0;
	private Vector VHeader = null;
	private Vector VPage = null;

	private Button ivjBAvanti1 = null;
	private Button ivjBIndietro1 = null;
	private Label ivjLabel2112 = null;


	private Panel ivjPanel2 = null;
	private GridLayout ivjPanel2GridLayout = null;
	private Panel ivjPanel3 = null;
	/**
	 * Documents per section; it is declared before riga and rigaPos, so those arrays are created
	 * with length 100.
	 */
	private int lunghezzaSezione=100;
	private int sezioneCorrente=1;
	private int sezioniTotali=1;
	private int tastiSezione=0;
	/**
	 * Descriptions for the current section; "" marks a slot that showLista skips.
	 */
	private String riga[]= new String[lunghezzaSezione];
	/**
	 * Character offset of each riga entry's line in the file, passed to DocViewer.formatDocument.
	 */
	private long rigaPos[] = new long[lunghezzaSezione];
	/**
	 * Section start offsets indexed from 1, with index 0 not used, so at most 999 sections fit.
	 */
	private long[] sezionePos = new long[1000];
	private Button ivjBSezione1 = null;
	private Label ivjLabel21121 = null;
	private Label ivjLSezione = null;
	private TextField ivjTSezione = null;
	private BorderLayout ivjGenRicevuteBorderLayout = null;
	private Label ivjLListHeader = null;
	private Panel ivjPanel4 = null;
	private BorderLayout ivjPanel4BorderLayout = null;
	private Panel ivjPanel5 = null;
	private Panel ivjPanel8 = null;
	private FileDialog ivjFileDialog1 = null;
	/**
	 * Supplies the header record type, the line descriptions and the column header for a supply
	 * code.
	 */
	private GestoreListaAutentica GLA = new GestoreListaAutentica();
	private String codiceFornitura= new String();
	private String tipoRecTesta= new String();
    private DElaborazioneInCorso ivjDElaborazioneInCorso1 = null;
	private int seq = 0;
	/**
	 * Set by the worker thread when loading fails and read by show() afterwards.
	 */
	private boolean errorInvoke= false;
	private Panel ivjPanel9 = null;
	/**
	 * Length of one line including its terminator, as computed by getLineLen.
	 */
	private long sizeLine = 0;
	private DocViewer DV = null;
    private DErroreControllo ivjDErroreControllo1 = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel11 = null;
	private FlowLayout ivjPanel5FlowLayout = null;
	private FlowLayout ivjPanel8FlowLayout = null;
	/**
	 * The only constructor that calls initialize, so it is the only one that builds components and
	 * listeners.
	 */
	public VisDocumenti(Frame parent) {
		super(parent);		
		initialize();
	}
	/**
	 * Does not call initialize, so no components or listeners are set up.
	 */
	public VisDocumenti(Frame parent,String title) {
		super(parent,title);			
	}
	public VisDocumenti(Frame parent, String title, boolean modal) {
		super(parent, title, modal);
	}
	public VisDocumenti(Frame parent, boolean modal) {
		super(parent, modal);
	}
}
