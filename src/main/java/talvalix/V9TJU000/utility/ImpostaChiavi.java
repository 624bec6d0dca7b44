package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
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
import java.awt.TextArea;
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
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.Vector;

import talvalix.V9TJG000.generale.VersioneApplicazione;
import talvalix.V9TJS000.sicurezza.GestoreKeyStoreException;
import talvalix.V9TJS000.sicurezza.GestoreKeystore;

/**
 * Acts as its own ActionListener, WindowListener and Runnable: actionPerformed and windowClosing
 * route events by comparing the event source with each cached widget, and run() is the body of the
 * worker thread started by gestioneParallelo.
 */
public 
class ImpostaChiavi extends Dialog
					implements ActionListener, WindowListener, Runnable
{
	/**
	 * Platform path separator used to build every relative path under exe, img and help; being
	 * public and static, one value is shared by all instances.
	 */
	public static String FS = File.separator;

	/**
	 * Supplies the version number sent as the VERS query parameter of every update download URL
	 * built in run().
	 */
	private VersioneApplicazione VA = new VersioneApplicazione();
	/**
	 * Web client for the current job; each branch of run() builds a new one from the section-2 key
	 * and password before its first use, and inizializza resets it to null.
	 */
	private GestoreWeb GW = null;				//Gestore di WEB

	/**
	 * Keystore handler, created only in the certificate branch of run() after certif.in has been
	 * downloaded.
	 */
	private GestoreKeystore GK = null;         //Gestore di Keystore
  /**
   * Job selector handed from chiamaConnessione to run(): 1 sends files, 2 downloads and imports
   * certificates, 3 downloads updates; with 0 none of the three job blocks in run() executes.
   */
  private int seq = 0;

  /**
   * Worker thread started by gestioneParallelo; the update branch of run() stops this thread
   * itself at its end.
   */
  public Thread runner = null;

  

  private Button ivjBAnnulla11 = null;
  private Button ivjBHelp1 = null;
  private Button ivjBOk11 = null;

  private DErrore ivjDErrore1 = null;

	/**
	 * Appears only inside the connection-failure texts of the update and certificate branches of
	 * run().
	 */
	private String nomeFile = "";
  /**
   * rigaInvia and rigaInvia1 hold the latest per-step result text and the follow-up advice; run()
   * joins them into testoDettagli.
   */
  private String rigaInvia = "";
  private String rigaInvia1 = "";
  /**
   * Import-failure text and its follow-up instructions for the certificate branch, added to
   * testoDettagli when the keystore import fails.
   */
  private String rigaImporta = "";
  private String rigaImporta1 = "";

  /**
   * Cumulative detail log of the current job; run() empties it at start and connEtoM2 shows it in
   * the FVisual window when Stampa is pressed.
   */
  private String testoDettagli = "";
  private Label ivjLabel11 = null;
  private Label ivjLabel12 = null;
  private Label ivjLabel122 = null;
  private Label ivjLabel3111 = null;
  private Panel ivjPanel1 = null;
  private Panel ivjPanel101 = null;
  private FlowLayout ivjPanel101FlowLayout = null;
  private Panel ivjPanel11 = null;
  private GridLayout ivjPanel11GridLayout = null;
  private GridLayout ivjPanel1GridLayout = null;
  private Panel ivjPanel711 = null;
  private Panel ivjPanel7111 = null;
  private FlowLayout ivjPanel7111FlowLayout = null;
  private FlowLayout ivjPanel711FlowLayout = null;
  private Panel ivjPanel712 = null;
  private Panel ivjPanel7121 = null;
  private FlowLayout ivjPanel7121FlowLayout = null;
  private FlowLayout ivjPanel712FlowLayout = null;
  private Panel ivjPanel81 = null;
  private GridLayout ivjPanel81GridLayout = null;
  private TextField ivjTextField1111 = null;
  private TextField ivjTextField1121 = null;
  private Connessione ivjConnessione1 = null;
  private Label ivjLabel111 = null;
  private Label ivjLabel121 = null;
  private Panel ivjPanel71111 = null;
  private FlowLayout ivjPanel71111FlowLayout = null;
  private Panel ivjPanel71112 = null;
  private FlowLayout ivjPanel71112FlowLayout = null;
  private Panel ivjPanel7112 = null;
  private FlowLayout ivjPanel7112FlowLayout = null;
  private Panel ivjPanel7122 = null;
  private FlowLayout ivjPanel7122FlowLayout = null;
  private TextField ivjTextField11111 = null;
  private TextField ivjTextField11112 = null;
  /**
   * Overwritten by inizializza from tipoOp ("A" gives Aggiorna, any other value Invia) and then
   * copied onto the Connetti button by show().
   */
  private String labelBottone1 = "  Invia  ";			//Si  puo' impostare Invia o Aggiorna
  /**
   * Title given both to this form (in inizializza) and to the progress dialog (in
   * chiamaConnessione).
   */
  private String titolo = "";
  /**
   * Only "I" and "A" are tested, in chiamaConnessione and getImg1, so any other value, including
   * an empty one, selects the certificate job.
   */
  private String tipoOp = "I";        //I -> Invia, A -> Aggiornamento, altrimenti Certificati
  /**
   * Read only by the update branch of run(): E fetches the platform package, H the manual package,
   * F three configuration files into the prog folder.
   */
  private String tipoAgg = "";				// Tipo di aggiornamento
  /**
   * Built lazily by getDialog1 and modal, so its show() blocks the calling thread until the dialog
   * closes.
   */
  private Dialog ivjDialog1 = null;	//Avanzamento dell'operazione
  /**
   * Picture shown above the progress text; chiamaConnessione swaps its file for each job.
   */
  private Img ivjImg1 = null;
  private Label ivjLabel112 = null;
  private Label ivjLabel5 = null;
  private Label ivjLabel51 = null;
  private Label ivjLabel511 = null;
  private Panel ivjPanel12 = null;
  private Panel ivjPanel4 = null;
  private BorderLayout ivjPanel4BorderLayout = null;
  private Panel ivjPCorso = null;

  /**
   * Read-only progress log of the running job; setTestoPannello appends to it from the worker
   * thread and inizializza clears it.
   */
  private TextArea ivjTextArea1 = null;
  private Button ivjBChiudi = null;
  private Button ivjBHelp11 = null;
  private Button ivjBStampa = null;
  private Label ivjLabel1221 = null;
  private Panel ivjPanel1011 = null;
  private FlowLayout ivjPanel1011FlowLayout = null;

  private FVisual ivjFVisual1 = null;
 
  
  /**
   * Options store read by attivaConnessione, connettiMac and the disconnection code;
   * attivaConnessione replaces it with a fresh instance on each call, while several other methods
   * read their own local OptionManager.
   */
  private OptionManager OM = new OptionManager();		//Opzioni di installazione
  private static final boolean InternalHandler = false;
  /**
   * Filled by handleExtDisconnessione with the first output line of the hang-up command and
   * matched against known phrases in disconnetti.
   */
  private String lineaOutput = null;  //output della disconnessione WINDOWs
  /**
   * Filled by handleExt with the first standard-error line of a command that exited with a
   * non-zero code.
   */
  private String lineaLetta = null; //errore della connessione WINDOWs
  /**
   * The hang-up in attivaDisconnessione runs only while this is false, and every call of that
   * method leaves it true; the send branch of run() clears it after dialing so that fine() hangs
   * up at the end.
   */
  private boolean disconnessione = false; //indica che è stata resa la disconnessione (sia MAC che WIN)

  /**
   * Panel with a CardLayout whose card is the PCorso panel; run() asks the layout to show that
   * card after each log update.
   */
  private Panel ivjcLayout = null;
  /**
   * CardLayout taken from ivjcLayout by initConnections through setObject1; getObject1 returns it,
   * so it is null until initialize has run.
   */
  private CardLayout ivjObject1 = null;

  private Button ivjBAnnulla = null;
  private DAttenzione1 ivjDAttenzione11 = null;
  private Button ivjButton1 = null;
  private DOpzioni ivjDOpzioni1 = null;

  /**
   * Validators kept in fields so inizializza can remove and re-add the same instances; VL8 is
   * built with a limit of 8 and VL20 with 255.
   */
  private ValidaLunghezza VL8 = new ValidaLunghezza(8);
  private ValidaLunghezza VL20 = new ValidaLunghezza(255);
  private Label ivjLabel3 = null;
  private Label ivjLabel4 = null;
  private Label ivjLabel6 = null;

 
  private Panel ivjPanel10 = null;
  private GridLayout ivjPanel10GridLayout = null;
  private Panel ivjPanel2 = null;
  private GridLayout ivjPanel2GridLayout = null;
  private Panel ivjPanel3 = null;
  private GridLayout ivjPanel3GridLayout = null;
  private Panel ivjPanel5 = null;
  private Panel ivjPanel6 = null;
  private Panel ivjPanel7 = null;
  private GridLayout ivjPanel7GridLayout = null;
  private Panel ivjPanel8 = null;
  private GridLayout ivjPanel8GridLayout = null;
  private Panel ivjPanel9 = null;
  private GridLayout ivjPanel9GridLayout = null;
  private Label ivjTitolo2 = null;
  private Label ivjTitolo1 = null;
  private Label ivjriga1 = null;
  private Label ivjriga2 = null;
  private Label ivjriga3 = null;
  private Label ivjriga4 = null;
  private Label ivjLabel1 = null;
  private Label ivjLabel2 = null;
  private Label ivjLabel7 = null;
  private Label ivjLabel8 = null;
  /**
   * Stored before this dialog is disposed, so a caller waiting on show() can read the choice
   * through getParam afterwards.
   */
  private int param1 = 0;	//1 -> Connetti, 2 -> Annulla, 3 -> chiusura della finestra
  //solo per aggiorna
  private boolean esitoScaricoAgg = false;

  private Panel ivjContentsPane = null;
  private Panel ivjPanel13 = null;
  private GridLayout ivjPanel13GridLayout = null;
  private Panel ivjPanel21 = null;
  private FlowLayout ivjPanel21FlowLayout = null;
  private PCorso ivjPCorso1 = null;
  private boolean fermaThread = false;
  private Dialog ivjProgressioneDownload = null;
  private PCorso ivjPCorso11 = null;
  private Panel ivjPanel14 = null;
  
  private float downloaded = 0;
  private long percentuale = 0;
  private String perc = "";
  private String fileConf = "";
  private boolean fineDownload = false;

  /**
   * Each element is cast to String by the send loop in run(), so the list must hold only file
   * paths.
   */
  private Vector listaFileDaInviare = new Vector();			//contiene i nomi dei file (completi di directory) da inviare di volta in volta



/**
 * Only this constructor calls initialize, which builds and wires the widgets, centres the dialog
 * and makes it modal; the three constructors below create a bare dialog with every ivj field still
 * null.
 */
public ImpostaChiavi(Frame parent)
{
  super(parent);
  initialize();
}




public ImpostaChiavi(Frame parent, String title)
{
  super(parent,title);
}



public ImpostaChiavi(Frame parent, String title, boolean modal)
{
  super(parent, title, modal);
}


public ImpostaChiavi(Frame parent, boolean modal)
{
  super(parent, modal);
}


/**
 * Where two handlers share a button, the one that stores param1 runs first, so the code is set
 * before the form is disposed or validation starts. Annulla on the progress dialog first disposes
 * that dialog and then reopens this form, which show() refreshes through inizializza.
 */
public void actionPerformed(java.awt.event.ActionEvent e)
{
  if (e.getSource() == getBAnnulla11())
    connEtoC5(e);
  if (e.getSource() == getBAnnulla11())
    conn1(e);
  if (e.getSource() == getBHelp1())
    conn20(e);
  if (e.getSource() == getBOk11())
    connEtoC6(e);
  if (e.getSource() == getBOk11())
    connEtoC1(e);
  if (e.getSource() == getBHelp11())
    connEtoC2(e);
  if (e.getSource() == getBChiudi())
    connEtoM1(e);
  if (e.getSource() == getBStampa())
    connEtoM2(e);
  if (e.getSource() == getBAnnulla())
    connEtoM4(e);
  if (e.getSource() == getBAnnulla())
    connEtoM3(e);
  if (e.getSource() == getButton1())
    connEtoC3(e);

};



	/**
	 * Breaks the string after the dot of its last ".L": "ABC.LOG" has ".L" at index 3, so the
	 * result is "ABC.", a newline, then "LOG". With no ".L", lastIndexOf gives -1, the first part
	 * is empty and the result is a newline followed by the whole string.
	 */
	private String aggiustaStringa(String stringa)
	{
		String ret = "";

		ret = stringa.substring(0,stringa.lastIndexOf(".L") + 1) + "\n" +  stringa.substring(stringa.lastIndexOf(".L") + 1);
		return ret;

	};



	/**
	 * Pauses the calling thread; an interrupt only ends the pause early, without raising an error.
	 */
	private void attendere(int msec)
	{
		try
		{
			Thread.sleep(msec);
		}

		catch(InterruptedException e)
		{
		}


	};



/**
 * Brings the network link up before a job, reporting progress in the log, and returns true on
 * success. A URL starting with the internal-host prefix tested below needs no dial-up; otherwise
 * "WIN" systems and any Linux os.name use connettiWin, "MAC" uses connettiMac (0 is success, other
 * codes go through parseErroreMAC), and a system matching neither keeps the result false. Any
 * Throwable, such as a non-numeric line read back from the MAC helper, is swallowed and yields
 * false.
 */
private boolean attivaConnessione()
{

	boolean flag = false;
	int i = 0;
			
 	try
	{
	    setTestoPannello("Connessione in corso...");
	    // A fresh OptionManager is loaded so the URL and mode tested below come from the options
	    // as currently saved.
	    OM = new OptionManager();
		
	    // Accesso diretto al servizio: non occorre attivare la connessione
	    if ( OM.getUrlInvio().startsWith("http://host-interno.") == true )
		{
		  // Only forces the lazy creation of the progress panel; the method then pauses 400 ms
		  // before reporting success.
		  getPCorso();
		  attendere(400);
		  setTestoPannello("Connessione con il servizio attivata");
		  flag = true;
			}
	    else
	    {
	    	// regionMatches with ignoreCase true compares the first five characters of os.name
	    	// with "linux", so "Linux" matches as well.
	    	if (CostantiGlobali.SistemaOp.equals("WIN") || System.getProperty("os.name").regionMatches(true, 0, "linux", 0, 5))
			{
				if ( connettiWin() == true )
				{
					getPCorso();
	    	  
					setTestoPannello("Connessione con il servizio attivata");
					flag = true;
				}            	
				else
				{
					setTestoPannello("Connessione fallita");
				}    	
				
			}
            
			if (CostantiGlobali.SistemaOp.equals("MAC"))
			{
				i = connettiMac();
				if (i != 0 )
				{
					setTestoPannello("Connessione fallita\n "+parseErroreMAC(i));
				}            	
				else
				{
					setTestoPannello("Connessione con il servizio attivata");
					flag = true;
				}
			}
			
		}
	}	
    catch(Throwable e)
    {
    }

    return flag;

};

/**
 * Hangs up only for dial-up modes "1" and "2", when os.version does not start with "9." and the
 * flag is still false, choosing the platform the same way as attivaConnessione. The final
 * assignment sits outside both ifs, so every call leaves disconnessione true and later calls do
 * nothing until the send branch of run() clears it again.
 */
public void attivaDisconnessione()
{
    
	if ((OM.getConn().equals("1") || OM.getConn().equals("2")) &&
	    !System.getProperty("os.version").startsWith("9.") )
		if (disconnessione==false)
		{
	if (CostantiGlobali.SistemaOp.equals("WIN") || System.getProperty("os.name").regionMatches(true, 0, "linux", 0, 5))
  		disconnetti();
	if (CostantiGlobali.SistemaOp.equals("MAC"))
  		disconnettiMac();
	}
disconnessione=true;

};



/**
 * Centres comp with no offset, using the overload below, which also shortens the window.
 */
private void centra(Component comp)
{
	
	centra(comp, 0, 0);
	
};

/**
 * Shrinks comp's height by the fraction CostantiGlobali.riduzione, then centres it shifted by the
 * offsets. Example: screen 1024x768, window 400x300, riduzione 0.1, offsets 80 and 20 give height
 * 270, x = (1024-400)/2+80 = 392 and y = (768-270)/2+20 = 269.
 */
private void centra(Component comp, int spostamentoX, int spostamentoY)
{
  Dimension dimSchermo = Toolkit.getDefaultToolkit().getScreenSize();
  Dimension dimFinestra = comp.getSize();
  dimFinestra.height=(int)(dimFinestra.height*(1.0-CostantiGlobali.riduzione));
  comp.setSize(dimFinestra.width,dimFinestra.height);
  comp.setLocation( (dimSchermo.width - dimFinestra.width) / 2 + spostamentoX
     , (dimSchermo.height - dimFinestra.height) / 2 + spostamentoY);
};




/**
 * Grows the window by the fractions poriz and pvert instead of shrinking it, then centres it with
 * the offsets. Example: 400x300 with poriz 0.25 and pvert 0 becomes 500x300 and, on a 1024x768
 * screen with no offsets, lands at (262, 234).
 */
public void centra(Component comp, int spostamentoX, int spostamentoY, double poriz, double pvert)
{
  Dimension dimSchermo = Toolkit.getDefaultToolkit().getScreenSize();
  Dimension dimFinestra = comp.getSize();

  dimFinestra.width=(int)(dimFinestra.width*(1.0+poriz));
  dimFinestra.height=(int)(dimFinestra.height*(1.0+pvert));
  comp.setSize(dimFinestra.width,dimFinestra.height);
  comp.setLocation( (dimSchermo.width - dimFinestra.width) / 2 + spostamentoX
     , (dimSchermo.height - dimFinestra.height) / 2 + spostamentoY);
};





/**
 * Returns the first 17-character run that starts at a digit and parses as a whole number, or "" if
 * there is none; setting i to the length ends the loop after a hit. Example: "PROT
 * 12345678901234567 OK" gives "12345678901234567". Each digit met needs at least 16 further
 * characters for substring(i, i+17), and because isNumeric trims, a run ending in spaces also
 * counts.
 */
private String cercaProt(String stringa)
{
	String ret = "";
	String prot = "";
	String op = "";
	int i = 0;
	int j = 0;
	int lunghezza = stringa.length();

	for (i = 0; i < lunghezza; i++)
	{
		if (isNumeric(stringa.substring(i,i+1)) == true )
		{
			op = stringa.substring(i,i+17);
			if (isNumeric(op) == true )
			{
				ret = op;
				i = lunghezza;
			}
		}
	}
	return ret;
};




/**
 * Saves the credentials for the current mode and launches the chosen job. Mode "1" upper-cases
 * name and password and updates the stored user through Userinfo, replacing its profiles only when
 * modificaUser returns 0; modes "2" to "4" save only the user name in the options file and hand
 * both values to the Connessione helper. Any Throwable in these steps shows a fixed four-line
 * error instead of starting the job.
 */
private void chiamaConnessione()
{
	
  OptionManager om = new OptionManager();

  String nome = "";
  String pass = "";

  if (om.getConn().equals("1"))
  {
    nome=getTextField1111().getText().trim().toUpperCase();
    pass=getTextField1121().getText().trim().toUpperCase();
  }
  if (om.getConn().equals("2") || om.getConn().equals("3") || om.getConn().equals("4"))
  {
    nome=getTextField1111().getText().trim();
    pass=getTextField1121().getText().trim();
  }


  try
  {
    if (om.getConn().equals("1"))
    {
      User user = new User(nome, pass, Userinfo.getIdentificativo());
      UserProfils userprofils = new UserProfils(user);
      int codice=Userinfo.modificaUser(user);
      if (codice==0)
      {
        //L'utenza è stata correttamente modificata
        Userinfo.setUserProfiles(userprofils);
		}
    }
    if (om.getConn().equals("2"))
    {
      om.setUtenteISP(nome);
      om.writeOptions();
      getConnessione1().impostaUtenza(nome, pass);
    }
    if (om.getConn().equals("3"))
    {
      om.setProxyUtente(nome);
      om.writeOptions();
      getConnessione1().impostaUtenza(nome, pass);
    }
    if (om.getConn().equals("4"))
    {
      om.setProxyUtentePrivato(nome);
      om.writeOptions();
      getConnessione1().impostaUtenza(nome, pass);
    }

    // The form is disposed before the progress dialog takes over; run() still reads the key and
    // password from its text fields afterwards.
    dispose();
    getDialog1().setModal(true);

    centra(getDialog1(),80, 20);
    getDialog1().setTitle(titolo);

    if (tipoOp.equals("I"))
    {
		seq = 1;
		getLabel112().setText("Invia file");
		ivjImg1.setNome("img" + FS + "connessioneRete.gif");
    }
    else 
    	if (tipoOp.equals("A")) {
	
     seq = 3; 
        fineDownload = false;
	  getLabel112().setText("Aggiornamento ");
	  ivjImg1.setNome("img" + FS + "connessioneRete.gif");
	}
	else 
	{
	  seq = 2;
	  getLabel112().setText("Scarico file certificati");
      ivjImg1.setNome("img" + FS + "connessioneRete2.gif");
	}
    // The worker is started before show(), because the progress dialog is modal and show() blocks
    // this thread until the dialog is closed.
    getDialog1().setCursor(new Cursor(Cursor.WAIT_CURSOR));
    this.gestioneParallelo();
    getDialog1().show();

  } 
  catch (Throwable e)
  {
	getDErrore1().setTitle("Errore");
	ivjDErrore1.cancellaRighe();
	ivjDErrore1.setRiga1("Si sono  verificati  problemi in");
	ivjDErrore1.setRiga2("fase  di registrazione  dei dati");
	ivjDErrore1.setRiga3("sull'utenza.Effettuare una nuova");
	ivjDErrore1.setRiga4("configurazione  dell'utenza.");
	centra(ivjDErrore1,120,30);
    ivjDErrore1.show();
    return;
  }


};





/**
 * Title-bar close of this form, run after connEtoC4 has stored code 3.
 */
private void conn0(java.awt.event.WindowEvent event)
{
  try
   {
       
     dispose();
   }
   catch (Throwable e)
   {
       handleException(e);
   };

};




/**
 * Cancel on the form, run after connEtoC5 has stored code 2.
 */
private void conn1(java.awt.event.ActionEvent event)
{
  try
   {
       
     dispose();
   }
   catch (Throwable e)
   {
       handleException(e);
   };

};




/**
 * The ? button on the form opens the help page through help().
 */
private void conn20(java.awt.event.ActionEvent event)
{
  try
  {
       
    help();
  }
  catch (Throwable e)
  {
       handleException(e);
  };

};





/**
 * Connetti, run after connEtoC6 has stored code 1: validates the fields and, if they pass, starts
 * the job.
 */
private void connEtoC1(java.awt.event.ActionEvent event)
{
  try
  {
       
    controllachiavi();
  }
  catch (Throwable e)
  {
       handleException(e);
  };

};




/**
 * The ? button on the progress dialog opens the same help page as the form's.
 */
private void connEtoC2(java.awt.event.ActionEvent event)
{
  try
  {
       
    help();
  }
  catch (Throwable e)
  {
       handleException(e);
  };
};


/**
 * Imposta opens the connection options and rebuilds this form afterwards.
 */
private void connEtoC3(java.awt.event.ActionEvent event)
{
  try
  {
       
    impostaConnessione();
  }
  catch (Throwable e)
  {
       handleException(e);
  };
};



/**
 * Records code 3 when this form is closed from its title bar.
 */
private void connEtoC4(java.awt.event.WindowEvent event)
{
  try
  {
       
    impostaParam(3);
  }
  catch (Throwable e)
  {
       handleException(e);
  };

};





private void connEtoC5(java.awt.event.ActionEvent event)
{
  try
  {
       
    impostaParam(2);
  }
  catch (Throwable e)
  {
       handleException(e);
  };

};





private void connEtoC6(java.awt.event.ActionEvent event)
{
    try
  {
       
    impostaParam(1);
  }
  catch (Throwable e)
  {
       handleException(e);
  };

};





/**
 * Chiudi on the progress dialog closes the progress dialog and this form together.
 */
private void connEtoM1(java.awt.event.ActionEvent event)
{
  try
  {
    this.getDialog1().setVisible(false);
    this.getDialog1().dispose();
    dispose();
  }
  catch (Throwable e)
  {
    handleException(e);
  };

};


/**
 * Stampa opens the FVisual viewer, modal, with the accumulated detail log and the help page for
 * it.
 */
private void connEtoM2(java.awt.event.ActionEvent event)
{
  try
  {
    getFVisual1().setTitle("Visualizza dettagli");
    getFVisual1().setTesto(testoDettagli);
	getFVisual1().setHelp(System.getProperty("user.dir") + FS + "help" + FS + "13.1");
    getFVisual1().setModal(true);
    getFVisual1().show();
  }
  catch (Throwable e)
  {
    handleException(e);
  };

};


/**
 * Second handler of the progress dialog's Annulla: reopens this form, which show() refreshes
 * through inizializza.
 */
private void connEtoM3(java.awt.event.ActionEvent event)
{
  try
  {
    show();
  }
  catch (Throwable e)
  {
    handleException(e);
  };
}



/**
 * First handler of the progress dialog's Annulla: closes that dialog before the form reopens.
 */
private void connEtoM4(java.awt.event.ActionEvent event)
{
  try
  {
  	this.getDialog1().dispose();
  }
  catch (Throwable e)
  {
    handleException(e);
  };

};


/**
 * Title-bar close of the progress dialog disposes it.
 */
private void connEtoM5(java.awt.event.WindowEvent event)
{
  try
  {
      this.getDialog1().dispose();
      
  }
  catch (Throwable e)
  {
    handleException(e);
  };

};


/**
 * Title-bar close of the download dialog disposes it.
 */
private void connEtoM7(java.awt.event.WindowEvent event)
{
  try
  {
      this.getProgressioneDownload().dispose();
    
  }
  catch (Throwable e)
  {
    handleException(e);
  };

};






/**
 * Dials out through a helper program under exe and returns 0 for success or a negative code for
 * parseErroreMAC; -1111 marks a failure to write the input file or to launch the helper. A "9."
 * os.version uses connect9 and any "10." inside it uses connectX, both without an input file;
 * other versions use connect, fed through exe/connect.in. Old connect.in and connect.out are
 * deleted first, so the wait loops below react only to this run's output.
 */
private int connettiMac()
{
 	Object os = null;
 	String command = new String("");
	String s = "";
    boolean existProc = true;
//nome del programma di connessione differente in base al sistema operativo
	if ( System.getProperty("os.version").startsWith("9.") )
	{
		command=new StringBuffer("exe" + FS + "connect9 ").toString();
        existProc = false;
	}
	else if ( System.getProperty("os.version").indexOf("10.") != -1 )
	{
		System.out.println("connectX");
		command=new StringBuffer("exe" + FS + "connectX ").toString();
        existProc = false;
	}
	else
		command=new StringBuffer("exe" + FS + "connect ").toString();
  Process process = null;
  int ret = 0;
  
     File fileIn = new File( "exe" + FS +  "connect.in");
     File fileOut = new File("exe" + FS + "connect.out");
     
     if (  fileOut.exists() )
     {
         fileOut.delete();
     }
     if (fileIn.exists())
     {
         fileIn.delete();
     }
     if ( existProc )
     {
        String stringa = "";
    
        if (OM.getConn().equals("1"))
        {
          stringa = OM.getNumTelephone();
        }
        if (OM.getConn().equals("2"))
        {
          stringa = OM.getNumTelephoneISP();
        }

        // Input file layout: number, user and password, each ended by a carriage return, as in
        // N\rU\rP\r; with an empty user only N\r is written. writeBytes keeps only the low byte of
        // each char.
        stringa = stringa + '\r';
        String accessoUtente = "";
        String accessoPassword = "";
        if (OM.getConn().equals("1"))
        {
          accessoUtente = new String(Userinfo.getUserName().toUpperCase());
          accessoPassword = new String(Userinfo.getPassword().toUpperCase());
        }
        if (OM.getConn().equals("2"))
        {
          accessoUtente = getTextField1111().getText().trim();
          accessoPassword = getTextField1121().getText().trim();
        }
        if (accessoUtente.equals(null) || accessoUtente.equals(""))
        {
        }
        else
        {
          stringa = stringa + accessoUtente + '\r' + accessoPassword + '\r';
        }
    
        try
        {
          RandomAccessFile fin = new RandomAccessFile("exe" + FS + "connect.in", "rw");
          fin.writeBytes(stringa);
          fin.close();
              
        }
        catch (IOException ex2)
        {
            ret = 0;
            fileIn.delete();
            fileOut.delete();
          return -1111;
        }
    }
      
    try
    {
      // Runtime.exec splits the command on whitespace, so the trailing space in the command text
      // adds no argument.
      process = Runtime.getRuntime().exec(command);
      ret = 1;
    }
    catch (IOException ioexception1)
    {
        ret = 0;
		fileIn.delete();
		fileOut.delete();
      return -1111;
    }

     if ( ret == 1)
     {
        // For connect9 and connectX the only sign of completion is the appearance of connect.out;
        // the loop polls once a second and the method then returns 0 without reading the file.
        if ( existProc == false )
        {
            try
            {
            
                while ( (!fileOut.exists() ) )
                {
                    Thread.sleep(1000);
                }
            }
            catch (InterruptedException e)
            {
		      fileIn.delete();
		      fileOut.delete();
              e.printStackTrace();
            }
           
        }
     }
  if (ret == 1 && existProc == true)
  {
    try
      {
       // For the connect helper the exit code is only awaited; the value returned is the integer
       // on the first line of connect.out, so a line "-7111" returns -7111, which parseErroreMAC
       // turns into its password message. A missing or non-numeric line makes parseInt throw
       // NumberFormatException, which is not caught here and reaches the catch in
       // attivaConnessione.
       ret = process.waitFor();
       	
       while ( (!fileOut.exists() ) )
       {		  
           Thread.sleep(1000);
	   }
       BufferedReader streamFile = null;	// apertura file log esito
       try{
			streamFile = new BufferedReader(new FileReader("exe" + FS + "connect.out"));
    		String temp = streamFile.readLine();
			streamFile.close();
		    ret = Integer.parseInt(temp);		    
		    }
		    catch (IOException e)
		    {
		      e.printStackTrace();
		      ret = -1111;
		    }
			fileIn.delete();
		    fileOut.delete();
       return ret;
    
    }
	catch (InterruptedException ex)
     {
		fileIn.delete();
		fileOut.delete();
       ex.printStackTrace();
     }

   }
	// Reached after the connect9/connectX wait or an interrupted wait; connect.out is left in
	// place here, and disconnettiMac deletes it.
	fileIn.delete();
	return 0;
};




/**
 * Dials through the rasdial95 helper: mode "1" passes the configured connection name with the
 * stored user and password upper-cased, mode "2" the ISP entry from the options with the form's
 * user and password as typed. Returns true only when the helper exits with 0; a launch failure
 * gives -1111 from handleExt and therefore false.
 */
private boolean connettiWin()
{
  OptionManager om = new OptionManager();
  String command = "";
  if (om.getConn().equals("1"))
    command = new StringBuffer("exe" + FS + "rasdial95 " + om.getConnectionName() + " " + Userinfo.getUserName().toUpperCase() + " " + Userinfo.getPassword().toUpperCase()).toString();
  if (om.getConn().equals("2"))
  {
    command = new StringBuffer("exe" + FS + "rasdial95 " + om.getNumTelephoneISP() + " " + getTextField1111().getText().trim() + " " + getTextField1121().getText().trim()).toString();
  }
  int ret = this.handleExt(command);

  if (ret != 0)
  {
    return false;

                       
  } 

  return true;


};

/**
 * Applies ivjObject1 as the layout of the card panel; setObject1 calls this whenever the field
 * changes.
 */
private void connPtoP1SetSource()
{
  try
  {

    this.getcLayout().setLayout(getObject1());
  }
  catch (Throwable e)
  {
    handleException(e);
  };

};



/**
 * Copies the card panel's CardLayout into ivjObject1 through setObject1; initConnections calls it
 * last, after getcLayout has been built, so run() can use getObject1().
 */
private void connPtoP1SetTarget()
{
  try
  {

    this.setObject1((java.awt.CardLayout)this.getcLayout().getLayout());
  }
  catch (Throwable e)
  {
    handleException(e);
  };

};




/**
 * Validates the form and stops at the first failure, showing a four-line error, clearing the
 * offending field and returning focus to it. Mode "1" needs the section-1 name and password to be
 * exactly 8 characters after trimming; every mode needs the section-2 key to be exactly 8 and its
 * password at least 3 characters of unaccented letters and digits. Example: "ab1" passes, "a1"
 * fails the length test and "abc-1" the character test. Only the minimum length is tested here;
 * the password field carries a ValidaLunghezza(8) listener from getTextField11112.
 */
private void controllachiavi()
{
  OptionManager om = new OptionManager();

  if (om.getConn().equals("1"))
  {
    if (getTextField1111().getText().trim().length() != 8)
    {
	  getDErrore1().setTitle("Errore");
	  ivjDErrore1.cancellaRighe();
	  ivjDErrore1.setRiga1("La chiave e la password");
	  ivjDErrore1.setRiga2("della sezione 1 della ");
	  ivjDErrore1.setRiga3("busta devono avere una");
	  ivjDErrore1.setRiga4("lunghezza di 8 caratteri.");
	  centra(ivjDErrore1);
  	  ivjDErrore1.show();
      getTextField1111().setText("");
      getTextField1111().requestFocus();
      return;
    }

    if (getTextField1121().getText().trim().length() != 8)
    {
	  getDErrore1().setTitle("Errore");
	  ivjDErrore1.cancellaRighe();
	  ivjDErrore1.setRiga1("La chiave e la password");
	  ivjDErrore1.setRiga2("della sezione 1 della ");
	  ivjDErrore1.setRiga3("busta devono avere una");
	  ivjDErrore1.setRiga4("lunghezza di 8 caratteri.");
	  centra(ivjDErrore1);
  	  ivjDErrore1.show();
      getTextField1121().setText("");
      getTextField1121().requestFocus();
      return;
    }
  }



  if (getTextField11111().getText().trim().length() != 8)
  {
	getDErrore1().setTitle("Errore");
	ivjDErrore1.cancellaRighe();
	ivjDErrore1.setRiga1("La  chiave della sezione");
	ivjDErrore1.setRiga2("2 della busta deve avere");
	ivjDErrore1.setRiga3("una lunghezza di 8");
	ivjDErrore1.setRiga4("caratteri.");
	centra(ivjDErrore1);
    ivjDErrore1.show();
    getTextField11111().setText("");
    getTextField11111().requestFocus();
    return;
  }

  if (getTextField11112().getText().trim().length() < 3)
  {
	getDErrore1().setTitle("Errore");
	ivjDErrore1.cancellaRighe();
	ivjDErrore1.setRiga1("La password della sezione");
	ivjDErrore1.setRiga2("2 della busta deve avere una");
	ivjDErrore1.setRiga3("lunghezza minima di 3 caratteri");
	ivjDErrore1.setRiga4("ed una massima di 8 caratteri.");
	centra(ivjDErrore1);
    ivjDErrore1.show();
    getTextField11112().setText("");
    getTextField11112().requestFocus();
    return;
  }
  if (!controllaTesto(getTextField11112().getText().trim()))
  {

	getDErrore1().setTitle("Errore");
	ivjDErrore1.cancellaRighe();
	ivjDErrore1.setRiga1("La password della sezione");
	ivjDErrore1.setRiga2("2 della busta deve essere");
	ivjDErrore1.setRiga3("formata solo da lettere non");
	ivjDErrore1.setRiga4("accentate e numeri.");
	centra(ivjDErrore1);
    ivjDErrore1.show();
    getTextField11112().setText("");
    getTextField11112().requestFocus();
    return;
  }
  this.chiamaConnessione();


};


/**
 * Returns false at the first character not among the ASCII digits and letters in stringa, true
 * otherwise, so an empty string passes. ok counts matches for the current character and 0 rejects
 * it: "Abc9" is accepted, while "è1" is rejected at index 0.
 */
private boolean controllaTesto(String s)
{
  int lunghezza = s.length();
  int ok = 0;
  char c = 'a';
  int i = 0;
  int j = 0;
  String stringa = "1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM";
  for (i = 0; i < lunghezza; i++)
   {
      c = s.charAt(i);
      ok = 0;
      for (j = 0; j < stringa.length(); j++)
        if (c == stringa.charAt(j))
        {
            ok = ok + 1;
            
        }
    if (ok == 0)
    {
        return false;
    }
   }

  return true;


};




/**
 * Hangs up the named connection with the /disconnect switch and inspects the helper's first output
 * line. A non-zero exit code clears the flag; with exit code 0 the flag is set only when the line
 * starts with "Disconnecting from" or "You are not connected to", and any other line leaves it
 * unchanged. attivaDisconnessione sets the flag to true after this call whatever happens here.
 */
private void disconnetti()
{
  String command = new StringBuffer("exe" + FS + "rasdial95 " + this.OM.getConnectionName() + " " + "/disconnect").toString();
 	if (handleExtDisconnessione(command) != 0)
	    disconnessione=false;
	else
	{
	    if (lineaOutput.trim().startsWith("Disconnecting from")==true)
 	    	disconnessione=true;
		else
		if (lineaOutput.trim().startsWith("You are not connected to")==true)
 	    	disconnessione=true;
	}
}




/**
 * Launches the hang-up helper (disconnect9, disconnectX or disconnect, chosen from os.version as
 * in connettiMac) without waiting for it; a successful launch sets the flag and removes
 * exe/connect.out so the next dial starts with no output file, while a launch failure clears the
 * flag.
 */
private void disconnettiMac()
{
	String s= "";
	String command ="";
  if ( System.getProperty("os.version").startsWith("9.") )
	command = new StringBuffer ("exe" + FS + "disconnect9 ").toString();
  else if ( System.getProperty("os.version").indexOf("10.") != -1 )
	command = new StringBuffer ("exe" + FS + "disconnectX ").toString();
  else
	command = new StringBuffer ("exe" + FS + "disconnect ").toString();

  try
  {
    Runtime.getRuntime().exec(command);
    disconnessione=true;
    File fileOut = new File("exe" + FS + "connect.out");
     if (  fileOut.exists() )
     {
         fileOut.delete();
     }
  } 
  catch (Exception exception)
  {
    exception.printStackTrace();
    disconnessione=false;
  }
}





/**
 * Common end of a job: hangs up if still needed, restores the normal cursor, enables Stampa and
 * Chiudi and disables Annulla. Failure paths where no link came up set disconnessione to true
 * beforehand, which turns the hang-up into a no-op.
 */
private void fine()
{
	this.attivaDisconnessione();
	getDialog1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

    ivjBStampa.setEnabled(true);
    ivjBChiudi.setEnabled(true);
	ivjBAnnulla.setEnabled(false);	

};

/**
 * Starts run() on a new thread on each call and keeps it in runner; chiamaConnessione calls it
 * once per job.
 */
public void gestioneParallelo()
{
	
	
	runner = new Thread(this);
		
	runner.start();
};



/**
 * Like the other getters below, builds the widget on the first call, caches it in its ivj field
 * and returns the cached one afterwards; handleException ignores errors, so a failure leaves the
 * getter returning null. This Annulla belongs to the progress dialog; run() disables it at the
 * start of every job.
 */
private Button getBAnnulla()
{
  if (ivjBAnnulla == null)
   {
       try 
       {
           ivjBAnnulla = new java.awt.Button();
           ivjBAnnulla.setName("BAnnulla");
           ivjBAnnulla.setFont(new java.awt.Font("dialog", 0, 12));
           ivjBAnnulla.setLabel("Annulla");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjBAnnulla;

};


/**
 * Cancel on the form; help() re-enables it when the help page cannot be shown.
 */
private Button getBAnnulla11()
{
  if (ivjBAnnulla11 == null)
   {
       try 
       {
           ivjBAnnulla11 = new java.awt.Button();
           ivjBAnnulla11.setName("BAnnulla11");
           ivjBAnnulla11.setLabel("Annulla");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjBAnnulla11;

};


/**
 * Closes both dialogs; the update branch relabels it Installa after a successful package download.
 */
private Button getBChiudi()
{
  if (ivjBChiudi == null)
   {
       try 
       {
           ivjBChiudi = new java.awt.Button();
           ivjBChiudi.setName("BChiudi");
           ivjBChiudi.setLabel(" Chiudi ");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjBChiudi;

};


/**
 * Help button of the form with a 20-point question mark; help() re-enables it when the page cannot
 * be shown.
 */
private Button getBHelp1()
{
  if (ivjBHelp1 == null)
  {
    try
    {
      ivjBHelp1 = new java.awt.Button();
      ivjBHelp1.setName("BHelp1");
      ivjBHelp1.setFont(new java.awt.Font("dialog", 0, 20));
      ivjBHelp1.setLabel("?");
    }

    catch (Throwable e)
    {
      handleException(e);
    }
  }

  return ivjBHelp1;

};


private Button getBHelp11()
{
  if (ivjBHelp11 == null)
   {
       try 
       {
           ivjBHelp11 = new java.awt.Button();
           ivjBHelp11.setName("BHelp11");
           ivjBHelp11.setFont(new java.awt.Font("dialog", 0, 20));
           ivjBHelp11.setLabel("?");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjBHelp11;

};


/**
 * Connetti button; show() replaces its label with labelBottone1 each time the form opens.
 */
private Button getBOk11()
{
  if (ivjBOk11 == null)
  {
    try
    {
      ivjBOk11 = new java.awt.Button();
      ivjBOk11.setName("BOk11");
      ivjBOk11.setFont(new java.awt.Font("dialog", 0, 12));
      ivjBOk11.setLabel("Connetti");
    }

    catch (Throwable e)
    {
      handleException(e);
    }
  }

  return ivjBOk11;

}

/**
 * Opens the details viewer; inizializza disables it and fine() enables it again at the end of a
 * job.
 */
private Button getBStampa()
{
  if (ivjBStampa == null)
   {
       try 
       {
           ivjBStampa = new java.awt.Button();
           ivjBStampa.setName("BStampa");
           ivjBStampa.setFont(new java.awt.Font("dialog", 0, 12));
           ivjBStampa.setLabel("Stampa");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjBStampa;

};



/**
 * Imposta opens the connection options through impostaConnessione.
 */
private Button getButton1()
{
  if (ivjButton1 == null)
   {
       try 
       {
           ivjButton1 = new Button();
           ivjButton1.setName("Button1");
           ivjButton1.setLabel("Imposta");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjButton1;

};



/**
 * Card panel whose single card is the PCorso panel; run() flips to that card by name after each
 * log update.
 */
private Panel getcLayout()
{
  if (ivjcLayout == null)
   {
       try 
       {
           ivjcLayout = new Panel();
           ivjcLayout.setName("cLayout");
           ivjcLayout.setLayout(new CardLayout());
           // The card is registered under the panel's own name, PCorso, the key later passed to
           // CardLayout.show.
           getcLayout().add(getPCorso(), getPCorso().getName());
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjcLayout;

};



/**
 * Keeps the Connessione built on this dialog's parent frame; chiamaConnessione hands it the user
 * and password for modes "2" to "4".
 */
private Connessione getConnessione1()
{
  if (ivjConnessione1 == null)
   {
       try 
       {
           ivjConnessione1 = new Connessione(new Frame());
           ivjConnessione1.setName("Connessione1");
           ivjConnessione1 = new Connessione((Frame)this.getParent());
           ivjConnessione1.setName("Connessione1");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjConnessione1;

};



/**
 * Content of the download dialog: a PCorso component in the centre and an empty right-aligned row
 * in the south.
 */
private Panel getContentsPane()
{
  if (ivjContentsPane == null)
   {
       try 
       {
           ivjContentsPane = new Panel();
           ivjContentsPane.setName("ContentsPane");
           ivjContentsPane.setLayout(new BorderLayout());
           getContentsPane().add(getPanel13(), "Center");
           getContentsPane().add(getPanel21(), "South");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjContentsPane;

};



private DAttenzione1 getDAttenzione11()
{
  if (ivjDAttenzione11 == null)
   {
       try 
       {
           ivjDAttenzione11 = new DAttenzione1(new Frame());
           ivjDAttenzione11.setName("DAttenzione11");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjDAttenzione11;

};

/**
 * Valore della proprietà: Finestra message box.
 */
private DErrore getDErrore1()
{
  if (ivjDErrore1 == null)
   {
       try 
       {
           ivjDErrore1 = new DErrore(new Frame());
           ivjDErrore1.setName("DErrore1");
           ivjDErrore1.setModal(true);
		   if (CostantiGlobali.SistemaOp.equals("WIN") ||  CostantiGlobali.SistemaOp.equals("AIX"))
		   {
			    ivjDErrore1 = new DErrore((Frame)this.getParent());
	            ivjDErrore1.setName("DErrore1");
		   }
           ivjDErrore1.setRiga2("Il nome utente deve essere");
           ivjDErrore1.setRiga3("formato  da  8  caratteri.");
           ivjDErrore1.setModal(true);
           ivjDErrore1.setRiga4("");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjDErrore1;

};


/**
 * @return the ivjDialog1
 */
private Dialog getDialog1()
{
  // The field ends up holding the dialog owned by this form's parent frame: modal, 461x368 at the
  // given bounds, with the help, Stampa, Annulla and Chiudi row in the south and the PCorso panel
  // in the north. The nested getDialog1() calls return the instance just assigned, because the
  // field is already non-null.
  if (ivjDialog1 == null)
   {
       try 
       {
           ivjDialog1 = new Dialog(new Frame());
           ivjDialog1.setName("Dialog1");
           ivjDialog1.setLayout(new BorderLayout());
           ivjDialog1.setBounds(505, 596, 461, 368);
           ivjDialog1.setModal(true);
           getDialog1().add(getPanel1011(), "South");
           getDialog1().add(getcLayout(), "North");
           getDialog1().add(getPanel14(), "Center"); 
           ivjDialog1 = new Dialog((Frame)this.getParent());
           ivjDialog1.setName("Dialog1");
           ivjDialog1.setLayout(new BorderLayout());
           ivjDialog1.setBounds(505, 596, 461, 368);
           ivjDialog1.setModal(true);
           getDialog1().add(getPanel1011(), "South");
           getDialog1().add(getPCorso(), "North");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjDialog1;

};


/**
 * Valore della proprietà: Finestra delle opzioni di connessione.
 */
private DOpzioni getDOpzioni1()
{
  // Connection options dialog on the parent frame, modal; impostaConnessione shows it and rebuilds
  // this form after it closes.
  if (ivjDOpzioni1 == null)
   {
       try 
       {
           ivjDOpzioni1 = new DOpzioni(new Frame());
           ivjDOpzioni1.setName("DOpzioni1");
           ivjDOpzioni1 = new DOpzioni((Frame)this.getParent());
           ivjDOpzioni1.setName("DOpzioni1");
           ivjDOpzioni1.setModal(true);
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjDOpzioni1;

};


/**
 * True only after the update branch of run() has finished its downloads without error; that branch
 * resets it to false when it starts.
 */
public boolean getEsitoScaricoAgg()
{
  return esitoScaricoAgg;

};


/**
 * Details viewer on the parent frame, sized to the screen less 180 pixels across and 200 down,
 * such as 844x568 on a 1024x768 screen, then centred by FVisual's own centra with offsets 30 and
 * 10.
 */
private FVisual getFVisual1()
{
  if (ivjFVisual1 == null)
   {
       try 
       {
           ivjFVisual1 = new FVisual(new Frame());
           ivjFVisual1.setName("FVisual1");
           ivjFVisual1 = new FVisual((Frame)this.getParent());
           ivjFVisual1.setName("FVisual1");
           ivjFVisual1.setModal(true);
           Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
           ivjFVisual1.setSize(screen.width - 180, screen.height - 200);
           ivjFVisual1.centra(ivjFVisual1, 30, 10);

       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjFVisual1;

};

/**
 * The file depends on tipoOp when the picture is first built: "I" gets connessioneRete.gif, any
 * other value connessioneRete2.gif. The first name and the 200 width are replaced before
 * inizializza runs, so the picture is 183 by 58.
 */
private Img getImg1()
{
  if (ivjImg1 == null)
   {
       try 
       {
           ivjImg1 = new Img();
           ivjImg1.setName("Img1");
           ivjImg1.setNome("fasi500.gif");
           ivjImg1.setLarghezza(200);
           ivjImg1.setBackground(Color.lightGray);

           if (tipoOp.equals("I"))
		     ivjImg1.setNome("img" + FS + "connessioneRete.gif");
           else
		     ivjImg1.setNome("img" + FS + "connessioneRete2.gif");

		   ivjImg1.setAltezza(58);
           ivjImg1.setLarghezza(183);
           ivjImg1.setMargine1(0);
           ivjImg1.setMargine2(0);
           ivjImg1.setLayout(null);
           ivjImg1.inizializza();
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjImg1;

};

private Label getLabel1()
{
  if (ivjLabel1 == null)
   {
       try 
       {
           ivjLabel1 = new java.awt.Label();
           ivjLabel1.setName("Label1");
           ivjLabel1.setText("");
           ivjLabel1.setBackground(java.awt.Color.lightGray);
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjLabel1;

};


private Label getLabel11()
{
  if (ivjLabel11 == null)
   {
       try 
       {
           ivjLabel11 = new java.awt.Label();
           ivjLabel11.setName("Label11");
           ivjLabel11.setFont(new java.awt.Font("dialog", 0, 14));
           ivjLabel11.setText("  Nome utente");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjLabel11;

};


private Label getLabel111()
{
  if (ivjLabel111 == null)
   {
       try 
       {
           ivjLabel111 = new java.awt.Label();
           ivjLabel111.setName("Label111");
           ivjLabel111.setFont(new java.awt.Font("dialog", 0, 14));
           ivjLabel111.setText("  Nome utente");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjLabel111;

};


/**
 * Job heading of the progress panel, bold 20 point and centred (alignment 1 is Label.CENTER);
 * chiamaConnessione sets it to the job name.
 */
private Label getLabel112()
{
  if (ivjLabel112 == null)
   {
       try 
       {
           ivjLabel112 = new Label();
           ivjLabel112.setName("Label112");
           ivjLabel112.setAlignment(1);
           ivjLabel112.setFont(new java.awt.Font("dialog", 1, 20));
           ivjLabel112.setText("");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjLabel112;

};


private Label getLabel12()
{
  if (ivjLabel12 == null)
   {
       try 
       {
           ivjLabel12 = new java.awt.Label();
           ivjLabel12.setName("Label12");
           ivjLabel12.setFont(new java.awt.Font("dialog", 0, 14));
           ivjLabel12.setText("  Password");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjLabel12;

};


private Label getLabel121()
{
  if (ivjLabel121 == null)
   {
       try 
       {
           ivjLabel121 = new java.awt.Label();
           ivjLabel121.setName("Label121");
           ivjLabel121.setFont(new java.awt.Font("dialog", 0, 14));
           ivjLabel121.setText("  Password");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjLabel121;

};


private Label getLabel122()
{
  if (ivjLabel122 == null)
   {
       try 
       {
           ivjLabel122 = new java.awt.Label();
           ivjLabel122.setName("Label122");
           ivjLabel122.setText("   ");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjLabel122;

};


private Label getLabel1221()
{
  if (ivjLabel1221 == null)
   {
       try 
       {
           ivjLabel1221 = new java.awt.Label();
           ivjLabel1221.setName("Label1221");
           ivjLabel1221.setText("   ");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjLabel1221;

};


private Label getLabel2()
{
  if (ivjLabel2 == null)
   {
       try 
       {
           ivjLabel2 = new java.awt.Label();
           ivjLabel2.setName("Label2");
           ivjLabel2.setText("");
           ivjLabel2.setBackground(java.awt.Color.lightGray);
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjLabel2;

};



/**
 * Label3, Label4 and Label6 start empty and are filled by show() from the connection mode.
 */
private Label getLabel3()
{
  if (ivjLabel3 == null)
  {
    try
    {
      ivjLabel3 = new java.awt.Label();
      ivjLabel3.setName("Label3");
      ivjLabel3.setFont(new java.awt.Font("dialog", 0, 14));
      ivjLabel3.setText("");
    }

    catch (Throwable e)
    {
      handleException(e);
    }

  };

  return ivjLabel3;

};


/**
 * Top heading of the form, centred, followed in getPanel81 by the three lines filled by show().
 */
private Label getLabel3111()
{
  if (ivjLabel3111 == null)
   {
       try 
       {
           ivjLabel3111 = new Label();
           ivjLabel3111.setName("Label3111");
           ivjLabel3111.setAlignment(1);
           ivjLabel3111.setFont(new java.awt.Font("dialog", 0, 20));
           ivjLabel3111.setText("Imposta chiavi");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjLabel3111;

};




private Label getLabel4()
{
  if (ivjLabel4 == null)
   {
       try 
       {
           ivjLabel4 = new java.awt.Label();
           ivjLabel4.setName("Label4");
           ivjLabel4.setFont(new java.awt.Font("dialog", 0, 14));
           ivjLabel4.setText("");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjLabel4;

};


/**
 * Label5, Label51 and Label511 hold two spaces each and pad the west, east and south sides of the
 * progress panel.
 */
private Label getLabel5()
{
  if (ivjLabel5 == null)
   {
       try 
       {
           ivjLabel5 = new Label();
           ivjLabel5.setName("Label5");
           ivjLabel5.setText("  ");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjLabel5;

};


private Label getLabel51()
{
  if (ivjLabel51 == null)
   {
       try 
       {
           ivjLabel51 = new Label();
           ivjLabel51.setName("Label51");
           ivjLabel51.setText("  ");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjLabel51;

};


private Label getLabel511()
{
  if (ivjLabel511 == null)
   {
       try 
       {
           ivjLabel511 = new Label();
           ivjLabel511.setName("Label511");
           ivjLabel511.setText("  ");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjLabel511;

};


private Label getLabel6()
{
  if (ivjLabel6 == null)
   {
       try 
       {
           ivjLabel6 = new java.awt.Label();
           ivjLabel6.setName("Label6");
           ivjLabel6.setFont(new java.awt.Font("dialog", 0, 14));
           ivjLabel6.setText("");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjLabel6;

};


private Label getLabel7()
{
  if (ivjLabel7 == null)
  {
    try
    {
      ivjLabel7 = new java.awt.Label();
      ivjLabel7.setName("Label7");
      ivjLabel7.setText("");
      ivjLabel7.setBackground(java.awt.Color.lightGray);
    }

    catch (Throwable e)
    {
      handleException(e);
    }
  }

  return ivjLabel7;

};


private Label getLabel8()
{
  if (ivjLabel8 == null)
   {
       try 
       {
           ivjLabel8 = new java.awt.Label();
           ivjLabel8.setName("Label8");
           ivjLabel8.setText("");
           ivjLabel8.setBackground(java.awt.Color.lightGray);
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjLabel8;

};

/**
 * Returns the CardLayout captured by initConnections; null before initialize has run.
 */
private CardLayout getObject1()
{
  return ivjObject1;

};


/**
 * Three-row header of section 1: its title and two explanatory lines, rewritten by inizializza for
 * each mode.
 */
private Panel getPanel1()
{
  if (ivjPanel1 == null)
  {
    try
    {
      ivjPanel1 = new java.awt.Panel();
      ivjPanel1.setName("Panel1");
      ivjPanel1.setLayout(getPanel1GridLayout());
      getPanel1().add(getTitolo1(), getTitolo1().getName());
      getPanel1().add(getriga1(), getriga1().getName());
      getPanel1().add(getriga2(), getriga2().getName());
      ivjPanel1.setBackground(java.awt.Color.lightGray);
    }

    catch (Throwable e)
    {
      handleException(e);
    }
  }

  return ivjPanel1;

}

/**
 * Left column of section 2: user and password captions above an empty spacer label, lined up row
 * by row with the fields in Panel9.
 */
private Panel getPanel10()
{
  if (ivjPanel10 == null)
   {
       try 
       {
           ivjPanel10 = new java.awt.Panel();
           ivjPanel10.setName("Panel10");
           ivjPanel10.setLayout(getPanel10GridLayout());
           getPanel10().add(getPanel7112(), getPanel7112().getName());
           getPanel10().add(getPanel7122(), getPanel7122().getName());
           getPanel10().add(getLabel8(), getLabel8().getName());
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPanel10;

};



/**
 * Right-aligned button bar of the form: help, a spacer, Imposta, Connetti and Annulla.
 */
private Panel getPanel101()
{
  if (ivjPanel101 == null)
   {
       try 
       {
           ivjPanel101 = new java.awt.Panel();
           ivjPanel101.setName("Panel101");
           ivjPanel101.setLayout(getPanel101FlowLayout());
           getPanel101().add(getBHelp1(), getBHelp1().getName());
           getPanel101().add(getLabel122(), getLabel122().getName());
           getPanel101().add(getButton1(), getButton1().getName());
           getPanel101().add(getBOk11(), getBOk11().getName());
           getPanel101().add(getBAnnulla11(), getBAnnulla11().getName());
           ivjPanel101.setBackground(java.awt.Color.lightGray);
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };

   return ivjPanel101;

};



private Panel getPanel1011()
{
  if (ivjPanel1011 == null)
   {
       try 
       {
           ivjPanel1011 = new java.awt.Panel();
           ivjPanel1011.setName("Panel1011");
           ivjPanel1011.setLayout(getPanel1011FlowLayout());
           getPanel1011().add(getBHelp11(), getBHelp11().getName());
           getPanel1011().add(getLabel1221(), getLabel1221().getName());
           getPanel1011().add(getBStampa(), getBStampa().getName());
           getPanel1011().add(getBAnnulla(), getBAnnulla().getName());
           getPanel1011().add(getBChiudi(), getBChiudi().getName());
           ivjPanel1011.setBackground(java.awt.Color.lightGray);
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };

   return ivjPanel1011;

};



/**
 * FlowLayout alignment 2 is FlowLayout.RIGHT. This and the other layout getters build a new
 * instance on every call instead of caching one.
 */
private FlowLayout getPanel1011FlowLayout()
{
  FlowLayout ivjPanel101FlowLayout = null;
  
  try
  {
    ivjPanel101FlowLayout = new java.awt.FlowLayout();
    ivjPanel101FlowLayout.setAlignment(2);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel101FlowLayout;

};



private FlowLayout getPanel101FlowLayout()
{
  FlowLayout ivjPanel101FlowLayout = null;
  
  try
  {
    ivjPanel101FlowLayout = new java.awt.FlowLayout();
    ivjPanel101FlowLayout.setAlignment(2);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel101FlowLayout;

};



/**
 * GridLayout() followed by setRows(3) has zero columns, so the row count decides: three children
 * give one column of three rows.
 */
private GridLayout getPanel10GridLayout()
{
  GridLayout ivjPanel10GridLayout = null;
  
  try
  {
    ivjPanel10GridLayout = new GridLayout();
    ivjPanel10GridLayout.setRows(3);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel10GridLayout;

};



/**
 * Three-row header of section 2: its title and two explanatory lines, rewritten by inizializza.
 */
private Panel getPanel11()
{
  if (ivjPanel11 == null)
  {
    try
    {
      ivjPanel11 = new java.awt.Panel();
      ivjPanel11.setName("Panel11");
      ivjPanel11.setLayout(getPanel11GridLayout());
      getPanel11().add(getTitolo2(), getTitolo2().getName());
      getPanel11().add(getriga3(), getriga3().getName());
      getPanel11().add(getriga4(), getriga4().getName());
      ivjPanel11.setBackground(java.awt.Color.lightGray);
    }

    catch (Throwable e)
    {
      handleException(e);
    }
  }

  return ivjPanel11;

};



private GridLayout getPanel11GridLayout()
{
  GridLayout ivjPanel10GridLayout = null;
  
  try
  {
    ivjPanel10GridLayout = new GridLayout();
    ivjPanel10GridLayout.setRows(3);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel10GridLayout;

};


/**
 * Row that centres the job picture above the log.
 */
private Panel getPanel12()
{
  if (ivjPanel12 == null)
   {
       try 
       {
           ivjPanel12 = new Panel();
           ivjPanel12.setName("Panel12");
           ivjPanel12.setLayout(new FlowLayout());
           getPanel12().add(getImg1(), getImg1().getName());
           ivjPanel12.setBackground(Color.lightGray);
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPanel12;

};



/**
 * Holds PCorso1 in a one-row grid in the centre of the download dialog.
 */
private Panel getPanel13()
{
  if (ivjPanel13 == null)
   {
       try 
       {
           ivjPanel13 = new java.awt.Panel();
           ivjPanel13.setName("Panel13");
           ivjPanel13.setLayout(getPanel13GridLayout());
           getPanel13().add(getPCorso1(), getPCorso1().getName());
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPanel13;

};



/**
 * GridLayout(1, 0) means one row with as many columns as there are children.
 */
private GridLayout getPanel13GridLayout()
{
  GridLayout ivjPanel13GridLayout = null;
  
  try
  {
    ivjPanel13GridLayout = new GridLayout(1, 0);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel13GridLayout;

};


/**
 * Holds the second PCorso component in a default one-row grid in the centre of the dialog built
 * first by getDialog1.
 */
private Panel getPanel14()
{
  if (ivjPanel14 == null)
  {
    try
    {
      ivjPanel14 = new java.awt.Panel();
      ivjPanel14.setName("Panel14");
      ivjPanel14.setLayout(new GridLayout());
      getPanel14().add(getPCorso11(), getPCorso11().getName());
    }

    catch (Throwable e)
    {
      handleException(e);
    }
  }

  return ivjPanel14;

}

private GridLayout getPanel1GridLayout()
{
  GridLayout ivjPanel10GridLayout = null;
  
  try
  {
    ivjPanel10GridLayout = new GridLayout();
    ivjPanel10GridLayout.setRows(3);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel10GridLayout;

};


/**
 * Centre of the form: a one-row grid wrapping Panel3, whose two rows hold section 1 and section 2.
 */
private Panel getPanel2()
{
  if (ivjPanel2 == null)
   {
       try 
       {
           ivjPanel2 = new java.awt.Panel();
           ivjPanel2.setName("Panel2");
           ivjPanel2.setLayout(getPanel2GridLayout());
           getPanel2().add(getPanel3(), getPanel3().getName());
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPanel2;

};



private Panel getPanel21()
{
  if (ivjPanel21 == null)
   {
       try 
       {
           ivjPanel21 = new java.awt.Panel();
           ivjPanel21.setName("Panel21");
           ivjPanel21.setLayout(getPanel21FlowLayout());
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPanel21;

};



private FlowLayout getPanel21FlowLayout()
{
  FlowLayout ivjPanel21FlowLayout = null;
  
  try
  {
    ivjPanel21FlowLayout = new java.awt.FlowLayout();
    ivjPanel21FlowLayout.setAlignment(2);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel21FlowLayout;

};



private GridLayout getPanel2GridLayout()
{
  GridLayout ivjPanel2GridLayout = null;
  
  try
  {
    ivjPanel2GridLayout = new GridLayout();
    ivjPanel2GridLayout.setRows(1);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel2GridLayout;

};



/**
 * Stacks section 1 (Panel5) over section 2 (Panel6) in two equal rows.
 */
private Panel getPanel3()
{
  if (ivjPanel3 == null)
   {
       try 
       {
           ivjPanel3 = new java.awt.Panel();
           ivjPanel3.setName("Panel3");
           ivjPanel3.setLayout(getPanel3GridLayout());
           getPanel3().add(getPanel5(), getPanel5().getName());
           getPanel3().add(getPanel6(), getPanel6().getName());
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPanel3;

};



private GridLayout getPanel3GridLayout()
{
  GridLayout ivjPanel3GridLayout = null;
  
  try
  {
    ivjPanel3GridLayout = new GridLayout();
    ivjPanel3GridLayout.setRows(2);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel3GridLayout;

};


/**
 * Body of the progress panel: the picture row in the north and the log filling the rest, with a
 * 20-pixel horizontal gap.
 */
private Panel getPanel4()
{
  if (ivjPanel4 == null)
   {
       try 
       {
           ivjPanel4 = new java.awt.Panel();
           ivjPanel4.setName("Panel4");
           ivjPanel4.setLayout(getPanel4BorderLayout());
           getPanel4().add(getPanel12(), "North");
           getPanel4().add(getTextArea1(), "Center");
           ivjPanel4.setBackground(java.awt.Color.lightGray);
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPanel4;

};



private BorderLayout getPanel4BorderLayout()
{
  BorderLayout ivjPanel4BorderLayout = null;
  
  try
  {
    ivjPanel4BorderLayout = new BorderLayout();
    ivjPanel4BorderLayout.setHgap(20);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel4BorderLayout;

};



/**
 * Section 1 block: header in the north, captions in the west and fields in the centre, so each
 * caption sits beside its field.
 */
private Panel getPanel5()
{
  if (ivjPanel5 == null)
   {
       try 
       {
           ivjPanel5 = new java.awt.Panel();
           ivjPanel5.setName("Panel5");
           ivjPanel5.setLayout(new BorderLayout());
           getPanel5().add(getPanel1(), "North");
           getPanel5().add(getPanel7(), "Center");
           getPanel5().add(getPanel8(), "West");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPanel5;

};


/**
 * Section 2 block, laid out like Panel5 with Panel11, Panel10 and Panel9.
 */
private Panel getPanel6()
{
  if (ivjPanel6 == null)
   {
       try 
       {
           ivjPanel6 = new java.awt.Panel();
           ivjPanel6.setName("Panel6");
           ivjPanel6.setLayout(new BorderLayout());
           getPanel6().add(getPanel11(), "North");
           getPanel6().add(getPanel9(), "Center");
           getPanel6().add(getPanel10(), "West");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPanel6;

};



/**
 * Field column of section 1: name field, password field, then a spacer matching the caption
 * column.
 */
private Panel getPanel7()
{
  if (ivjPanel7 == null)
   {
       try 
       {
           ivjPanel7 = new java.awt.Panel();
           ivjPanel7.setName("Panel7");
           ivjPanel7.setLayout(getPanel7GridLayout());
           getPanel7().add(getPanel7111(), getPanel7111().getName());
           getPanel7().add(getPanel7121(), getPanel7121().getName());
           getPanel7().add(getLabel1(), getLabel1().getName());
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPanel7;

};


/**
 * Caption cell for the section-1 user name, left-aligned.
 */
private Panel getPanel711()
{
  if (ivjPanel711 == null)
   {
       try 
       {
           ivjPanel711 = new java.awt.Panel();
           ivjPanel711.setName("Panel711");
           ivjPanel711.setLayout(getPanel711FlowLayout());
           getPanel711().add(getLabel11(), getLabel11().getName());
           ivjPanel711.setBackground(java.awt.Color.lightGray);
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPanel711;

};



/**
 * Cell holding the section-1 name field, left-aligned.
 */
private Panel getPanel7111()
{
  if (ivjPanel7111 == null)
   {
       try 
       {
           ivjPanel7111 = new java.awt.Panel();
           ivjPanel7111.setName("Panel7111");
           ivjPanel7111.setLayout(getPanel7111FlowLayout());
           getPanel7111().add(getTextField1111(), getTextField1111().getName());
           ivjPanel7111.setBackground(java.awt.Color.lightGray);
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPanel7111;

};



private Panel getPanel71111()
{
  if (ivjPanel71111 == null)
   {
       try 
       {
           ivjPanel71111 = new Panel();
           ivjPanel71111.setName("Panel71111");
           ivjPanel71111.setLayout(getPanel71111FlowLayout());
           getPanel71111().add(getTextField11111(), getTextField11111().getName());
           ivjPanel71111.setBackground(Color.lightGray);
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPanel71111;

};



/**
 * Alignment 0 is FlowLayout.LEFT, keeping the field against the left edge of its cell.
 */
private FlowLayout getPanel71111FlowLayout()
{
  FlowLayout ivjPanel71111FlowLayout = null;
  
  try
  {
    ivjPanel71111FlowLayout = new FlowLayout();
    ivjPanel71111FlowLayout.setAlignment(0);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel71111FlowLayout;

};



private Panel getPanel71112()
{
  if (ivjPanel71112 == null)
  {
    try
    {
      ivjPanel71112 = new java.awt.Panel();
      ivjPanel71112.setName("Panel71112");
      ivjPanel71112.setLayout(getPanel71112FlowLayout());
      getPanel71112().add(getTextField11112(), getTextField11112().getName());
      ivjPanel71112.setBackground(java.awt.Color.lightGray);
    }

    catch (Throwable e)
    {
      handleException(e);
    }

  };

  return ivjPanel71112;

};



private FlowLayout getPanel71112FlowLayout()
{
  FlowLayout ivjPanel71112FlowLayout = null;
  
  try
  {
    ivjPanel71112FlowLayout = new FlowLayout();
    ivjPanel71112FlowLayout.setAlignment(0);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel71112FlowLayout;

};



private FlowLayout getPanel7111FlowLayout()
{
  FlowLayout ivjPanel7111FlowLayout = null;
  
  try
  {
    ivjPanel7111FlowLayout = new java.awt.FlowLayout();
    ivjPanel7111FlowLayout.setAlignment(0);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel7111FlowLayout;

};




private Panel getPanel7112()
{
  if (ivjPanel7112 == null)
   {
       try 
       {
           ivjPanel7112 = new java.awt.Panel();
           ivjPanel7112.setName("Panel7112");
           ivjPanel7112.setLayout(getPanel7112FlowLayout());
           getPanel7112().add(getLabel111(), getLabel111().getName());
           ivjPanel7112.setBackground(java.awt.Color.lightGray);
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPanel7112;

};




private FlowLayout getPanel7112FlowLayout()
{
  FlowLayout ivjPanel7112FlowLayout = null;
  
  try
  {
    ivjPanel7112FlowLayout = new java.awt.FlowLayout();
    ivjPanel7112FlowLayout.setAlignment(0);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel7112FlowLayout;

};




private FlowLayout getPanel711FlowLayout()
{
  FlowLayout ivjPanel711FlowLayout = null;
  
  try
  {
    ivjPanel711FlowLayout = new java.awt.FlowLayout();
    ivjPanel711FlowLayout.setAlignment(0);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel711FlowLayout;

};



private Panel getPanel712()
{
  if (ivjPanel712 == null)
   {
       try 
       {
           ivjPanel712 = new java.awt.Panel();
           ivjPanel712.setName("Panel712");
           ivjPanel712.setLayout(getPanel712FlowLayout());
           getPanel712().add(getLabel12(), getLabel12().getName());
           ivjPanel712.setBackground(java.awt.Color.lightGray);
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPanel712;

};



private Panel getPanel7121()
{
  if (ivjPanel7121 == null)
   {
       try 
       {
           ivjPanel7121 = new java.awt.Panel();
           ivjPanel7121.setName("Panel7121");
           ivjPanel7121.setLayout(getPanel7121FlowLayout());
           getPanel7121().add(getTextField1121(), getTextField1121().getName());
           ivjPanel7121.setBackground(java.awt.Color.lightGray);
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPanel7121;

};



private FlowLayout getPanel7121FlowLayout()
{
  FlowLayout ivjPanel7121FlowLayout = null;
  
  try
  {
    ivjPanel7121FlowLayout = new java.awt.FlowLayout();
    ivjPanel7121FlowLayout.setAlignment(0);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel7121FlowLayout;

};



private Panel getPanel7122()
{
  if (ivjPanel7122 == null)
   {
       try 
       {
           ivjPanel7122 = new java.awt.Panel();
           ivjPanel7122.setName("Panel7122");
           ivjPanel7122.setLayout(getPanel7122FlowLayout());
           getPanel7122().add(getLabel121(), getLabel121().getName());
           ivjPanel7122.setBackground(java.awt.Color.lightGray);
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPanel7122;

};



private FlowLayout getPanel7122FlowLayout()
{
  FlowLayout ivjPanel7122FlowLayout = null;
  
  try
  {
    ivjPanel7122FlowLayout = new java.awt.FlowLayout();
    ivjPanel7122FlowLayout.setAlignment(0);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel7122FlowLayout;

};



private FlowLayout getPanel712FlowLayout()
{
  FlowLayout ivjPanel712FlowLayout = null;
  
  try
  {
    ivjPanel712FlowLayout = new java.awt.FlowLayout();
    ivjPanel712FlowLayout.setAlignment(0);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel712FlowLayout;

};



private GridLayout getPanel7GridLayout()
{
  GridLayout ivjPanel7GridLayout = null;
  
  try
  {
    ivjPanel7GridLayout = new GridLayout();
    ivjPanel7GridLayout.setRows(3);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel7GridLayout;

};



/**
 * Caption column of section 1: user and password captions over an empty spacer.
 */
private Panel getPanel8()
{
  if (ivjPanel8 == null)
   {
       try 
       {
           ivjPanel8 = new java.awt.Panel();
           ivjPanel8.setName("Panel8");
           ivjPanel8.setLayout(getPanel8GridLayout());
           getPanel8().add(getPanel711(), getPanel711().getName());
           getPanel8().add(getPanel712(), getPanel712().getName());
           getPanel8().add(getLabel2(), getLabel2().getName());
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPanel8;

};



/**
 * Four-row header of the form: the heading plus the three lines that show() fills from the
 * connection mode.
 */
private Panel getPanel81()
{
  if (ivjPanel81 == null)
  {
    try
    {
      ivjPanel81 = new java.awt.Panel();
      ivjPanel81.setName("Panel81");
      ivjPanel81.setLayout(getPanel81GridLayout());
      getPanel81().add(getLabel3111(), getLabel3111().getName());
      getPanel81().add(getLabel3(), getLabel3().getName());
      getPanel81().add(getLabel4(), getLabel4().getName());
      getPanel81().add(getLabel6(), getLabel6().getName());
      ivjPanel81.setBackground(java.awt.Color.lightGray);
    }

    catch (Throwable e)
    {
      handleException(e);
    }
  }

  return ivjPanel81;

};

/**
 * GridLayout(4, 1) gives four rows of one column, one per header label.
 */
private GridLayout getPanel81GridLayout()
{
  GridLayout ivjPanel30GridLayout = null;
  
  try
  {
    ivjPanel30GridLayout = new GridLayout(4, 1);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel30GridLayout;

};



private GridLayout getPanel8GridLayout()
{
  GridLayout ivjPanel8GridLayout = null;
  
  try
  {
    ivjPanel8GridLayout = new GridLayout();
    ivjPanel8GridLayout.setRows(3);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel8GridLayout;

};



/**
 * Field column of section 2: key field, password field and a spacer.
 */
private Panel getPanel9()
{
  if (ivjPanel9 == null)
   {
       try 
       {
           ivjPanel9 = new java.awt.Panel();
           ivjPanel9.setName("Panel9");
           ivjPanel9.setLayout(getPanel9GridLayout());
           getPanel9().add(getPanel71111(), getPanel71111().getName());
           getPanel9().add(getPanel71112(), getPanel71112().getName());
           getPanel9().add(getLabel7(), getLabel7().getName());
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPanel9;

};



private GridLayout getPanel9GridLayout()
{
  GridLayout ivjPanel9GridLayout = null;
  
  try
  {
    ivjPanel9GridLayout = new GridLayout();
    ivjPanel9GridLayout.setRows(3);
  }
  catch (Throwable e)
  {
	handleException(e);
  }

  return ivjPanel9GridLayout;

};



/**
 * Reports how the form was last closed: 1 for Connetti, 2 for Annulla, 3 for the title bar, 0 if
 * none of these has happened yet.
 */
public int getParam()
{
  return param1;

};



/**
 * Progress panel: job heading at the top, picture and log in the centre, and padding labels on the
 * other three sides.
 */
private Panel getPCorso()
{
  if (ivjPCorso == null)
   {
       try 
       {
           ivjPCorso = new java.awt.Panel();
           ivjPCorso.setName("PCorso");
           ivjPCorso.setLayout(new BorderLayout());
           ivjPCorso.setBackground(java.awt.Color.lightGray);
           getPCorso().add(getLabel112(), "North");
           getPCorso().add(getPanel4(), "Center");
           getPCorso().add(getLabel5(), "West");
           getPCorso().add(getLabel51(), "East");
           getPCorso().add(getLabel511(), "South");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPCorso;

};


/**
 * PCorso components are created with no further setup: PCorso1 sits in the download dialog and
 * PCorso11 in Panel14.
 */
private PCorso getPCorso1()
{
  if (ivjPCorso1 == null)
   {
       try 
       {
           ivjPCorso1 = new PCorso();
           ivjPCorso1.setName("PCorso1");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjPCorso1;

};


private PCorso getPCorso11()
{
  if (ivjPCorso11 == null)
  {
    try
    {
      ivjPCorso11 = new PCorso();
      ivjPCorso11.setName("PCorso11");
    }

    catch (Throwable e)
    {
      handleException(e);
    }
  };

  return ivjPCorso11;

};



/**
 * The field ends up holding the download dialog owned by the parent frame, 465x240 at the given
 * bounds and showing getContentsPane; initConnections registers this class for its window events.
 */
private Dialog getProgressioneDownload()
{
  if (ivjProgressioneDownload == null)
   {
       try 
       {
           ivjProgressioneDownload = new Dialog(new Frame());
           ivjProgressioneDownload.setName("ProgressioneDownload");
           ivjProgressioneDownload.setLayout(new BorderLayout());
           ivjProgressioneDownload.setBounds(986, 772, 465, 158);
           getProgressioneDownload().add(getContentsPane(), "Center");
           ivjProgressioneDownload = new Dialog((Frame)this.getParent());
           ivjProgressioneDownload.setName("ProgressioneDownload");
           ivjProgressioneDownload.setLayout(new BorderLayout());
           ivjProgressioneDownload.setBounds(841, 260, 465, 240);
           getProgressioneDownload().add(getContentsPane(), "Center");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjProgressioneDownload;

};


/**
 * riga1 to riga4 are the explanatory lines under the two section titles; inizializza rewrites them
 * for every mode.
 */
private Label getriga1()
{
  if (ivjriga1 == null)
   {
       try 
       {
           ivjriga1 = new java.awt.Label();
           ivjriga1.setName("riga1");
           ivjriga1.setFont(new java.awt.Font("dialog", 0, 14));
           ivjriga1.setText("");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjriga1;

};


private Label getriga2()
{
  if (ivjriga2 == null)
   {
       try 
       {
           ivjriga2 = new java.awt.Label();
           ivjriga2.setName("riga2");
           ivjriga2.setFont(new java.awt.Font("dialog", 0, 14));
           ivjriga2.setText("");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjriga2;

};


private Label getriga3()
{
  if (ivjriga3 == null)
   {
       try 
       {
           ivjriga3 = new java.awt.Label();
           ivjriga3.setName("riga3");
           ivjriga3.setFont(new java.awt.Font("dialog", 0, 14));
           ivjriga3.setText("                                ");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjriga3;

};


private Label getriga4()
{
  if (ivjriga4 == null)
   {
       try 
       {
           ivjriga4 = new java.awt.Label();
           ivjriga4.setName("riga4");
           ivjriga4.setFont(new java.awt.Font("dialog", 0, 14));
           ivjriga4.setText("");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjriga4;

};



/**
 * Returns the whole log text; setTestoPannello uses it to choose between replacing and appending.
 */
public String getTestoPannello()
{
  return getTextArea1().getText();
};

/**
 * Appends txt after a newline in every case, so with an empty log the text starts with "\n".
 */
public void getTestoPannello(String txt)
{

	String t = getTextArea1().getText();
	getTextArea1().setText(t + "\n" + txt);
};



/**
 * Ninety rows sets the preferred height; as the centre of Panel4 the area takes whatever space is
 * left.
 */
private TextArea getTextArea1()
{
  if (ivjTextArea1 == null)
   {
       try 
       {
           ivjTextArea1 = new TextArea();
           ivjTextArea1.setName("TextArea1");
           ivjTextArea1.setRows(90);
           ivjTextArea1.setBackground(Color.lightGray);
           ivjTextArea1.setEditable(false);
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjTextArea1;

};




/**
 * User-name field shared by section 1 and by the ISP and proxy modes; inizializza sets its width
 * and length validator per mode, and run() also reads it as the proxy user in mode "4".
 */
private TextField getTextField1111()
{
  if (ivjTextField1111 == null)
   {
       try 
       {
           ivjTextField1111 = new java.awt.TextField();
           ivjTextField1111.setName("TextField1111");
           ivjTextField1111.setFont(new java.awt.Font("monospaced", 0, 15));
           ivjTextField1111.setBackground(java.awt.Color.white);
           ivjTextField1111.setColumns(10);
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjTextField1111;

};


/**
 * Section-2 key field, exactly 8 characters after controllachiavi, sent upper-cased as the web
 * user by run().
 */
private TextField getTextField11111()
{
  if (ivjTextField11111 == null)
   {
       try 
       {
           ivjTextField11111 = new TextField();
           ivjTextField11111.setName("TextField11111");
           ivjTextField11111.setFont(new java.awt.Font("monospaced", 0, 15));
           ivjTextField11111.setBackground(Color.white);
           ivjTextField11111.setColumns(10);
           ivjTextField11111.addTextListener(new ValidaLunghezza(8));
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjTextField11111;

};


/**
 * Section-2 password, masked with '*'; run() upper-cases it and uses it as both the web password
 * and the keystore password.
 */
private TextField getTextField11112()
{
  if (ivjTextField11112 == null)
   {
       try 
       {
           ivjTextField11112 = new TextField();
           ivjTextField11112.setName("TextField11112");
           ivjTextField11112.setEchoChar('*');
           ivjTextField11112.setFont(new java.awt.Font("monospaced", 0, 15));
           ivjTextField11112.setBackground(Color.white);
           ivjTextField11112.setColumns(10);
           ivjTextField11112.addTextListener(new ValidaLunghezza(8));
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjTextField11112;

};


/**
 * Password of section 1 or of the ISP or proxy account, masked with '*'.
 */
private TextField getTextField1121()
{
  if (ivjTextField1121 == null)
   {
       try 
       {
           ivjTextField1121 = new java.awt.TextField();
           ivjTextField1121.setName("TextField1121");
           ivjTextField1121.setEchoChar('*');
           ivjTextField1121.setFont(new java.awt.Font("monospaced", 0, 15));
           ivjTextField1121.setBackground(java.awt.Color.white);
           ivjTextField1121.setColumns(10);
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjTextField1121;

};


private Label getTitolo1()
{
  if (ivjTitolo1 == null)
   {
       try 
       {
           ivjTitolo1 = new java.awt.Label();
           ivjTitolo1.setName("Titolo1");
           ivjTitolo1.setFont(new java.awt.Font("dialog", 1, 14));
           ivjTitolo1.setAlignment(1);
           ivjTitolo1.setText("Sezione 1 della busta");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjTitolo1;

};


private Label getTitolo2()
{
  if (ivjTitolo2 == null)
   {
       try 
       {
           ivjTitolo2 = new java.awt.Label();
           ivjTitolo2.setName("Titolo2");
           ivjTitolo2.setFont(new java.awt.Font("dialog", 1, 14));
           ivjTitolo2.setAlignment(1);
           ivjTitolo2.setText("Sezione 2 della busta");
       }

       catch (Throwable e)
       {
           handleException(e);
       };
   };
  return ivjTitolo2;

};


/**
 * Swallows every exception from widget construction and event handlers, so a failure leaves the
 * affected getter returning null and shows no message.
 */
private void handleException(Throwable exception)
{
// Le eccezioni dei componenti grafici vengono ignorate
}


/**
 * Esegue il comando e ne restituisce il codice di uscita; in caso di errore
 * salva la prima riga dello standard error in lineaLetta.
 */
private int handleExt(String command)
{
	Object os = null;
    boolean existProc = true;
    int ret = 0;
	int i = 0;
	
	

     Process process = null;
     // Returns -1111 when the command cannot be started, otherwise the exit code from waitFor; an
     // interrupt or a read error while waiting leads to the final return of 0.
     try
     {
       process = Runtime.getRuntime().exec(command);
       ret = 1;
     }
     catch (IOException ioexception1)
     {

       ret = 0;
       ioexception1.printStackTrace();
       return -1111;
     }

     // existProc is always true and ret is 1 after a successful launch, so this block runs for
     // every started process.
     if (ret == 1 && existProc == true)
     {
          try
          {
           ret = process.waitFor();

      	if (ret != 0)//Qualcosa e' andato storto
          {

        InputStream input = process.getErrorStream();
        
        BufferedReader stream = new BufferedReader(new InputStreamReader(input));

        // Only the first line of standard error is kept; lineaLetta is left unchanged when the
        // exit code is 0.
        lineaLetta = stream.readLine();
        input.close();
          }
	  		// The process handle is destroyed once its exit code and error line have been read.
	  		process.destroy();
	  		return ret;

      }

    catch (InterruptedException ex)
    {
      ex.printStackTrace();
    }
    catch (IOException e)
    {
    	e.printStackTrace();
    }
    }
		
 
 return 0;

};


/**
 * Runs the hang-up command and waits for it; unlike handleExt it always keeps the first line of
 * standard output in lineaOutput, which disconnetti matches against known phrases. Returns -1111
 * if the command cannot be started, the exit code otherwise, and 0 after an interrupt or read
 * error.
 */
private int handleExtDisconnessione(String command)
{
	Object os = null;
  boolean existProc = true;
  int ret = 0;
	int i = 0;	

  	Process process = null;
    try
    {
      process = Runtime.getRuntime().exec(command);
      ret = 1;
    }
    catch (IOException ioexception1)
    {
      ret = 0;
      return -1111;
    }

    
    if (ret == 1 && existProc == true)
    {
      try
      {
	   ret = process.waitFor();
	    
	   // The output is read after waitFor returns, so the line comes from the finished process.
	   InputStream input = process.getInputStream();
      BufferedReader stream = new BufferedReader(new InputStreamReader(input));
       	lineaOutput = stream.readLine();
      input.close();
      process.destroy();
   	
	   return ret;	
      }
      
	catch (InterruptedException ex)
      {
        ex.printStackTrace();
      }
      catch (IOException ex)
      {
        ex.printStackTrace();
      }

    }
 	
    return 0;
};

	
	
/**
 * Opens the help page at user.dir/help/13.1 through Help.visualizza; a non-zero result shows an
 * error and re-enables the form's Annulla, Connetti and help buttons. Those cached fields are used
 * directly, so the form must have been built by initialize first.
 */
private void help()
{
	if (Help.visualizza(System.getProperty("user.dir") + FS + "help" + FS + "13.1") != 0)
	{
		getDErrore1();
		ivjDErrore1.cancellaRighe();
		ivjDErrore1.setRiga2("Errore irrecuperabile. ");
		ivjDErrore1.setRiga3("L'opzione \"Aiuto\" non è visualizzabile");
		ivjDErrore1.setModal(true);
		centra(ivjDErrore1,120,30);
		ivjDErrore1.show();
		ivjBAnnulla11.setEnabled(true);
		ivjBOk11.setEnabled(true);
		ivjBHelp1.setEnabled(true);
		return;
	}
};



/**
 * Hides this form, shows the options dialog modally and, once that closes, rebuilds and reshows
 * the form; show() runs inizializza again, so the fields reflect the options as saved.
 */
public void impostaConnessione()
{
 this.dispose();
 getDOpzioni1().setModal(true);
 getDOpzioni1().show();
 this.inizializza();
 this.show();
}	



private void impostaParam(int op)
{
  param1 = op;

};




/**
 * Registers this object on every button and on the three dialogs, then captures the card layout;
 * it relies on initialize having added the panels first.
 */
private void initConnections()
{
  addWindowListener(this);
  getBAnnulla11().addActionListener(this);
  getBHelp1().addActionListener(this);
  getBOk11().addActionListener(this);
  getBHelp11().addActionListener(this);
  getBChiudi().addActionListener(this);
  getBStampa().addActionListener(this);
  getBAnnulla().addActionListener(this);
  getDialog1().addWindowListener(this);
  getButton1().addActionListener(this);
  getProgressioneDownload().addWindowListener(this);

  this.connPtoP1SetTarget();

};




/**
 * Builds the form with the header north, buttons south and the two sections in the centre, then
 * wires listeners and makes it modal. centra shortens and centres it for a 442-pixel width; the
 * final setSize then widens it to 500 and restores the full 534 height from the same top-left
 * corner, so the window extends 58 pixels further right.
 */
private void initialize()
{
   this.setName("ImpostaUtenza");
  setLayout(new BorderLayout());

  setBackground(Color.lightGray);
  setSize(442, 534);
  this.setTitle("Connetti");
  add(getPanel81(), "North");
  add(getPanel101(), "South");
  this.add(getPanel2(), "Center");
  initConnections();
  this.setModal(true);
  this.centra(this,70,5);
  this.setSize(500,534);
};




/**
 * Resets the form for the current connection mode: clears section 2, sets the headings, disables
 * Stampa and Chiudi of the progress dialog and empties its log, then sizes and prefills the name
 * and password fields. Mode "1" restores both stored values, modes "2" and "4" only the saved user
 * name, and mode "3" empties and locks both fields in grey. ivjBOk11, ivjBStampa, ivjBChiudi and
 * ivjBHelp11 are used directly, which needs initialize to have built them.
 */
public void inizializza()
{
  //Ammesso che sia impostato dai programmi chiamanti.

  if ("A".equals(tipoOp))
    labelBottone1 = "Aggiorna";
  else
    labelBottone1 = "  Invia  ";
    
   GW = null;

  OptionManager om = new OptionManager();
  ivjBOk11.setEnabled(true);

  getTextField11111().setText("");
  getTextField11112().setText("");
    
  this.setTitle(titolo);

  if (om.getConn().equals("1"))
  {
    getTitolo1().setText("Sezione 1 della busta.");
    getriga1().setText("   Indicare le chiavi della sezione 1 contenute nella busta.");
    getriga2().setText("");
    getTitolo2().setText("Sezione 2 della busta.");
    getriga3().setText("   Indicare le chiavi della sezione 2 della busta, se la password e'");
    getriga4().setText("   stata cambiata, indicare la nuova password.");
  }

  if (om.getConn().equals("2"))
  {
    getTitolo1().setText(new StringBuffer("Connessione: " + om.getNumTelephoneISP() + ".").toString());
    getriga1().setText(new StringBuffer("   Inserire nome utente e password della connessione \"" + om.getNumTelephoneISP() + "\".").toString());
    getriga2().setText("");
    getTitolo2().setText("Sezione 2 della busta.");
    getriga3().setText("   Indicare le chiavi della sezione 2 della busta, se la password e'");
    getriga4().setText("   stata cambiata, indicare la nuova password.");
  }

  if (om.getConn().equals("3"))
  {
    getTitolo1().setText("Nome utente e password del proxy");
    getriga1().setText("   Per questo tipo di connessione non e' supportata l'autenticazione.");
    getriga2().setText("   se il proxy la richiede rivolgersi all'amministratore del sistema");
    getTitolo2().setText("Sezione 2 della busta.");
    getriga3().setText("   Indicare le chiavi della sezione 2 della busta, se la password e'");
    getriga4().setText("   stata cambiata, indicare la nuova password.");
  }

  if (om.getConn().equals("4"))
  {
    getTitolo1().setText("Nome utente e password del proxy");
    getriga1().setText("   Inserire nome utente e password del proxy (se questo richiede");
    getriga2().setText("   l'autenticazione).");
    getTitolo2().setText("Sezione 2 della busta.");
    getriga3().setText("   Indicare le chiavi della sezione 2 della busta, se la password e'");
    getriga4().setText("   stata cambiata, indicare la nuova password.");
  }


  getTextArea1().setText("");
  ivjBStampa.setEnabled(false);
  ivjBChiudi.setEnabled(false);
  ivjBHelp11.setEnabled(true);

  getTextField1111().setEditable(true);
  getTextField1111().setBackground(Color.white);
  getTextField1121().setEditable(true);
  getTextField1121().setBackground(Color.white);
	  				
  if (om.getConn().equals("1"))
  {
    // Mode "1" fields get 10 columns and the 8-character validator; the other modes use 22 columns
    // and VL20, built with 255.
    getTextField1111().setColumns(10);

    //Rimuovo i listener prima di aggiungerli per non duplicarli
    getTextField1111().removeTextListener(VL8);
    getTextField1111().removeTextListener(VL20);
    getTextField1111().addTextListener(VL8);

  
    getTextField1121().setColumns(10);
    getTextField1121().removeTextListener(VL8);
    getTextField1121().removeTextListener(VL20);
    getTextField1121().addTextListener(VL8);
    if (Userinfo.getUserName() != null && !Userinfo.getUserName().equals(""))
    {
      // With both stored values filled in, focus goes straight to Connetti.
      getTextField1111().setText(Userinfo.getUserName());
      getTextField1121().setText(Userinfo.getPassword());
      getBOk11().requestFocus();
	}
    else
    {

      getTextField1111().setText("");
      getTextField1121().setText("");
      getTextField1111().requestFocus();
    }

  }

  if (om.getConn().equals("2"))
  {
    getTextField1111().setColumns(22);

    //Rimuovo i listener prima di aggiungerli per non duplicarli
    getTextField1111().removeTextListener(VL8);
    getTextField1111().removeTextListener(VL20);
    getTextField1111().addTextListener(VL20);

    getTextField1121().setColumns(22);
    getTextField1121().removeTextListener(VL8);
    getTextField1121().removeTextListener(VL20);
    getTextField1121().addTextListener(VL20);
    // Only the user name is restored for mode "2"; the password must be typed each time.
    if (om.getUtenteISP() != null && !om.getUtenteISP().equals(""))
    {

      getTextField1111().setText(om.getUtenteISP());
      getTextField1121().setText("");

    }
    else
    {

      getTextField1111().setText("");
      getTextField1121().setText("");
      getTextField1111().requestFocus();

    }
  }
 

  if (om.getConn().equals("3"))
  {
    getTextField1111().setColumns(22);

    //Rimuovo i listener prima di aggiungerli per non duplicarli
    getTextField1111().removeTextListener(VL8);
    getTextField1111().removeTextListener(VL20);
    getTextField1111().addTextListener(VL20);

    getTextField1121().setColumns(22);
    getTextField1121().removeTextListener(VL8);
    getTextField1121().removeTextListener(VL20);
    getTextField1121().addTextListener(VL20);

    getTextField1111().setText("");
    getTextField1121().setText("");
      
    // Mode "3" locks both fields; its header text says that authentication is not supported for
    // this connection type.
    getTextField1111().setEditable(false);
    getTextField1111().setBackground(Color.lightGray);
    getTextField1121().setEditable(false);
    getTextField1121().setBackground(Color.lightGray);

    if (om.getProxyUtente() == null || om.getProxyUtente().equals(""))
    {

      getTextField1111().setText("");
      getTextField1121().setText("");
      getTextField1111().requestFocus();

    }
  }

  if (om.getConn().equals("4"))
  {
    getTextField1111().setColumns(22);

    //Rimuovo i listener prima di aggiungerli per non duplicarli
    getTextField1111().removeTextListener(VL8);
    getTextField1111().removeTextListener(VL20);
    getTextField1111().addTextListener(VL20);

    getTextField1121().setColumns(22);
    getTextField1121().removeTextListener(VL8);
    getTextField1121().removeTextListener(VL20);
    getTextField1121().addTextListener(VL20);

    if (om.getProxyUtentePrivato() != null && !om.getProxyUtentePrivato().equals(""))
    {

      getTextField1111().setText(om.getProxyUtentePrivato());
      getTextField1121().setText("");

    }
    else
    {

      getTextField1111().setText("");
      getTextField1121().setText("");  
	  getTextField1111().requestFocus();
    }
  }
};

/**
 * Trims and parses as a long; any NumberFormatException, from an empty string, a non-digit or a
 * value beyond the long range, gives false. A leading + or - is accepted, so "-5" counts as
 * numeric.
 */
private boolean isNumeric(String ch)
{
  boolean ret = true;
  
  try
  {
    Long.parseLong(ch.trim());
  }
  catch ( NumberFormatException e )
  {
    ret = false;
  }

  return ret;
};
/**
 * Starts the application.
 */
public static void main(java.lang.String[] args)
{

  // Standalone launcher: opens a ConfiguraConnessione dialog on a new Frame, after trying to
  // attach an optional window-closer class looked up by name through reflection; if that class is
  // absent the error is ignored.
  try
  {
    ConfiguraConnessione aConnessione = new ConfiguraConnessione(new Frame());


    aConnessione.setModal(true);
    // Aggiunge, se disponibile, il gestore di chiusura della finestra

    try
    {
      Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
      Class[] aDeclaredClasses = {java.awt.Window.class};
      java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(aDeclaredClasses);
      Object[] arglist = {aConnessione};

      aCtor.newInstance(arglist);
    }

    catch (Throwable exc)
    {}

    aConnessione.setVisible(true);
  }
  catch (Throwable exception)
  {
    System.err.println("Exception occurred in main() of java.awt.Dialog");
    exception.printStackTrace(System.out);
  }

}


/* Costanti di errore MAC */

public String parseErroreMAC(int pe)
{
 // Maps the negative codes returned by connettiMac to Italian messages; any other code, including
 // -1111 from a failed launch, becomes "Errore: " followed by the number, as in "Errore: -1111".
 String s = "";
 
 if ( pe == -6019 )
 	s = "Modem non collegato o linea assente";
 else if ( pe == -7102 )
 	s = "OT/PPP non è stato caricato correttamente";
 else if ( pe == -7103 )
 	s = "OT/PPP non è in grado di configurare una porta";
 else if ( pe == -7104 )
 	s = "Memoria insufficiente per OT/PPP";
 else if ( pe == -7105 )
 	s = "Non è possibile eseguire l'operazione richiesta";
 else if ( pe == -7106 )
 	s = "Mancano alcune risorse dei documenti di OT/PPP";
 else if ( pe == -7107 )
 	s = "Connessione RAS non compatibile con versione di OT/PPP";
 else if ( pe == -7108 )
 	s = "Collegamento non disponibile";
 else if ( pe == -7109 )
 	s = "Collegamento interrotto dall'utente";
 else if ( pe == -7110 )
 	s = "Nome utente sconosciuto";
 else if ( pe == -7111 )
 	s = "Password non corretta";
 else if ( pe == -7112 )
 	s = "Errore imprevisto";
 else if ( pe == -7113 )
 	s = "Documenti OT/PPP danneggiati";
 else if ( pe == -7114 )
 	s = "OT/PPP non disponibile";
 else if ( pe == -7115 )
 	s = "Stato porta logica OT/PPP sconosciuto";
 else if ( pe == -7116 )
 	s = "Stato non valido per porta logica OT/PPP";
 else if ( pe == -7117 )
 	s = "Protocollo seriale non valido per porta logica OT/PPP";
 else if ( pe == -7118 )
 	s = "Password disabilitata per l'utente scelto";
 else if ( pe == -7120 )
 	s = "Richiesta d'inserimento password";
 else if ( pe == -7122 )
 	s = "OT/PPP non è in grado di configurare Open Transport";
 else if ( pe == -7123 )
 	s = "OT/PPP non è completamente configurato";
 else if ( pe == -7124 )
 	s = "TCP/IP non è attivo e non può essere caricato";
 else if ( pe == -7125 )
 	s = "TCP/IP non è stato configurato";
 else if ( pe == -7126 )
 	s = "PPP non selezionato nella configurazione TCP/IP";
 else if ( pe == -7128 )
 	s = "Protocollo PPP rifiutato dal peer PPP";
 else if ( pe == -7129 )
 	s = "Autenticazione PPP fallita";
 else if ( pe == -7130 )
 	s = "Negoziazione PPP fallita";
 else if ( pe == -7131 )
 	s = "PPP e stato scollegato localmente";
 else if ( pe == -7132 )
 	s = "Il peer PPP è stato scollegato inaspettatamente";
 else if ( pe == -7133 )
 	s = "Il peer PPP non risponde";
 else if ( pe == -7134 )
 	s = "Documento attività OT/PPP non aperto";
 else if ( pe == -7135 )
 	s = "Documento attività OT/PPP non ancora aperto";
 else if ( pe == -7136 )
 	s = "Elemento delle attività OT/PPP non trovato";
 else if ( pe == -7138 )
 	s = "OT/PPP non trova la Cartella di Sistema attiva";
 else if ( pe == -7139 )
 	s = "Impossibile trovare la Cartella delle Preferenze di OT/PPP";
 else if ( pe == -7140 )
 	s = "Documento esistente del tipo di OT/PPP";
 else if ( pe == -7141 )
 	s = "Cartella di OT/PPP già esistente";
 else if ( pe == -7142 )
 	s = "Connessione RAS non aperta";
 else if ( pe == -7144 )
 	s = "Protocollo di controllo PPP sconosciuto";
 else if ( pe == -7145 )
 	s = "PPP ha ricevuto un pacchetto di lunghezza non corretta";
 else if ( pe == -7146 )
 	s = "Opzione di negoziazione PPP non valida";
 else if ( pe == -7147 )
 	s = "Opzione di negoziazione PPP non valida";
 else if ( pe == -7148 )
 	s = "Memoria PPP insufficiente durante la negoziazione";
 else if ( pe == -7152 )
 	s = "Errore PPP sconosciuto";
 else if ( pe == -7153 )
 	s = "Stato PPP non valido";
 else if ( pe == -7165 )
 	s = "Porta seriale di Open Transport sconosciuta";
 else if ( pe == -7166 )
 	s = "La porta logica di OT/PPP non configurata";
 else if ( pe == -7167 )
 	s = "Endpoint AppleTalk non disponibile";
 else
	s = new StringBuffer("Errore: ").append(String.valueOf(pe)).toString();

 return s;
};


     /**
      * Renames the file nuovo to vinto when nuovo exists; the certificate job uses it to rename
      * iscrizio.att to iscrizio_NOKS.att.
      */
     private void rinomina(String nuovo, String vinto)
     {
       File f1 = new File(nuovo);
       File f3 = new File(vinto);
			 
       if (f1.exists())
         f1.renameTo(f3);
     };




/**
 * Worker body performing the job chosen by seq, writing progress to the log and a fuller account
 * to testoDettagli. Each job first dials out for modes "1" and "2" unless os.version starts with
 * "9.", then builds a GestoreWeb from the section-2 key and password with HTTPS and proxy settings
 * by mode. Failures write a message, end through fine() and return; a page code other than "00"
 * counts as failure, except in the send loop, where it is logged and the next file is still sent.
 */
public void run()
{
	OptionManager om = new OptionManager();
	int itmp=0;
	testoDettagli = "";
    String stringa = "";
	String nomeFileInvia = "INVIA FILE";
    String st = ""; 
    // Keystore that receives the imported certificates: the floppy folder from the options
    // followed by UTENTE.KS.
    String nomeFileDownload =new StringBuffer(om.getFloppyJava() + "UTENTE.KS").toString();
    String messaggioChiusuraErrato = "\nPer ulteriori informazioni premere il bottone \"Stampa\", altrimenti\npremere il bottone \"Chiudi\".";
    String messaggioChiusura = "\nPer ulteriori informazioni premere il bottone \"Stampa\", altrimenti\npremere il bottone \"Chiudi\".";
    String messaggioAnnulla = "\nPremere il bottone \"Annulla\".";


	// Annulla stays disabled while the job runs; fine() keeps it disabled too, and only the
	// invalid-user case of the send branch enables it again.
	ivjBAnnulla.setEnabled(false);
    
    String accessoUtente = "";
    String accessoPassword = "";
    
    // Both branches read the same fields: the section-2 key becomes the web user and its password
    // the web and keystore password, both upper-cased.
    if (om.getConn().equals("1"))
    {
	    accessoUtente = getTextField11111().getText().trim().toUpperCase();
	    accessoPassword = getTextField11112().getText().trim().toUpperCase();

	} else
    {
	    accessoUtente = getTextField11111().getText().trim().toUpperCase();
	    accessoPassword = getTextField11112().getText().trim().toUpperCase();
    }

/////////////  Aggiorna  /////////////////////////////////////////////////////
	if ( seq == 3 )
	{
			fermaThread=false;
			// Update job: the outcome flag is cleared first, so a caller sees false unless this
			// run completes the download.
			esitoScaricoAgg=false;

			attendere(300);
	     				 
        	// Dial-up is needed only for modes "1" and "2"; for a "9." os.version the form's
        	// header asks the user to bring the link up by hand instead.
        	if (((om.getConn().equals("1")) || (om.getConn().equals("2"))) &&
    	   		(!System.getProperty("os.version").startsWith("9.")))
        	{
        		boolean esitoAttiva = false;
			  esitoAttiva = attivaConnessione();
				getObject1().show(getcLayout(),getPCorso().getName());

		  attendere(300);
      	if (  esitoAttiva == false )
			{
	   		rigaInvia = new StringBuffer(
"SCARICO AGGIORNAMENTI\nLa connessione non è stata attivata. " +
"Verificare la correttezza della chiave\n" +
"e della password inserite ed il nome della connessione.\n il file \"" + nomeFile + 
"\" non e' stato inviato.\n\n").toString();
			testoDettagli = new StringBuffer(testoDettagli + rigaInvia).toString();
				setTestoPannello(messaggioChiusura);
				getObject1().show(getcLayout(),getPCorso().getName());
					// No link came up, so the flag is set to make fine() skip the hang-up.
					disconnessione = true;
			 fine();
			return;
		}
		}
        
		getObject1().show(getcLayout(),getPCorso().getName());

		String nomeFileAgg = "";
		try 
		{
	    	GW = new GestoreWeb(accessoUtente, accessoPassword);
			// Mode "2" uses HTTPS; mode "3" uses HTTPS and adds the proxy from the options when
			// its address is not blank; mode "4" sets the private proxy and its user from the
			// form's first two fields when the address is not blank.
			if (om.getConn().equals("2"))
	    	{
             GW.setHTTPS();
	    	}
	    	
// Proxy
		    	
			if (om.getConn().equals("3"))
			{
				GW.setHTTPS();
		    	if ( ! ( (om.getProxyIp()).trim().equals("") ) )
		    	{
		    		GW.setProxy(((om.getProxyIp()).trim()),((om.getProxyPorta()).trim()));
		    	}
			}
			if (om.getConn().equals("4"))
			{
				if ( ! (om.getProxyIpPrivato().trim().equals("")) )
		    	{
		    		GW.setProxy((om.getProxyIpPrivato().trim()),(om.getProxyPortaPrivato().trim()));
		    	}
		    	if ( ! (om.getProxyIpPrivato().trim().equals("")) )
				{

                   GW.setProxyUser(getTextField1111().getText().trim(), getTextField1121().getText().trim());

				}
			}

			String urlNuovo = "";
			String percorsofile = "";
				
			// The package name depends on tipoAgg and, for E, on the platform; any old copy at the
			// root is deleted before the download. The URL is the update base plus ?VERS= and the
			// version plus &AGG= and the name, so base B, version 7 and tipoAgg H give
			// B?VERS=7&AGG=AGG_MANUALE.zip.
			if (tipoAgg.equals("E"))
			{
		   if (CostantiGlobali.SistemaOp.equals("MAC"))
		   	{
		    nomeFileAgg = "AGG_ENTRATEL_MAC.zip";
			percorsofile = new StringBuffer(CurrentDirectory.getRoot() + nomeFileAgg).toString();
            (new File(percorsofile)).delete();
            System.out.println(new StringBuffer("nomeF:  "+percorsofile));
			urlNuovo = new StringBuffer(om.getUrlAggiornamento() + "?VERS=" + 
			                        VA.getVersioneNum() + "&AGG=" +
			                        nomeFileAgg).toString();
			}
		   if (!CostantiGlobali.SistemaOp.equals("MAC"))
		   	{
		    nomeFileAgg = "AGG_ENTRATEL.zip";
			percorsofile = new StringBuffer(CurrentDirectory.getRoot() + nomeFileAgg).toString();
            (new File(percorsofile)).delete();
            System.out.println(new StringBuffer("nomeF:  "+percorsofile));
			urlNuovo = new StringBuffer(om.getUrlAggiornamento() + "?VERS=" + 
			                        VA.getVersioneNum() + "&AGG=" +
			                        nomeFileAgg).toString();
			}
			}
			if (tipoAgg.equals("H"))
			{
		    nomeFileAgg = "AGG_MANUALE.zip";

			percorsofile = new StringBuffer(CurrentDirectory.getRoot() + nomeFileAgg).toString();
            (new File(percorsofile)).delete();
			urlNuovo = new StringBuffer(om.getUrlAggiornamento() + "?VERS=" + 
			                        VA.getVersioneNum() + "&AGG=" +
			                        nomeFileAgg).toString();
            System.out.println(new StringBuffer("url:  "+urlNuovo));
			}

			setTestoPannello("Scarico degli aggiornamenti in corso...\n" +
		                           "l'operazione di scarico richiedera' qualche minuto... ");
			getObject1().show(getcLayout(),getPCorso().getName());
			attendere(100);
		
			// For tipoAgg F the package URL is not used; two files are fetched into the prog
			// folder instead, each named through its own AGG parameter.
			if (!tipoAgg.equals("F"))
			{
				GW.getFile(urlNuovo,percorsofile);

			}
			else
			{	  
				String urlNuovo1 = "";
				        			
				urlNuovo1 = new StringBuffer(om.getUrlAggiornamento() + "?VERS=" + 
				                        VA.getVersioneNum() + "&AGG=" +"decoder.jar").toString();
				GW.getFile(urlNuovo1,new StringBuffer(CurrentDirectory.getRoot() + "prog" + FS + "decoder.jar").toString());
							    
				urlNuovo1 = new StringBuffer(om.getUrlAggiornamento() + "?VERS=" + 
				                        VA.getVersioneNum() + "&AGG=" +"codaut.txt").toString();
				GW.getFile(urlNuovo1,new StringBuffer(CurrentDirectory.getRoot() + "prog" + FS + "codaut.txt").toString());

			}			

			getDialog1().show();

// ****risultato di ritorno dalla getFile di GestoreWeb
		
			if (!(GW.getPageCode().equals("00")))
			{  
				// Page code "00" is treated as success; any other code stops the job with the
				// server's response in both the log and the details. For F this check comes after
				// the second of the two downloads.
				fermaThread = true;
				rigaInvia = new StringBuffer(
 "SCARICO AGGIORNAMENTI\n" +
 "Il file \" " + nomeFileAgg + " \", contenente gli aggiornamenti, non e' stato scaricato.\n" +
 "ERRORE: " + GW.getPageCode() + "\n" +
 GW.getInvioResponse() + "\n\n").toString();
					  testoDettagli = new StringBuffer(testoDettagli + rigaInvia).toString();
                      setTestoPannello(
"Scarico degli aggiornamenti interrotto.\nIl file \" " + nomeFileAgg +" \", contenente gli aggiornamenti," +
		                             "\nnon e' stato scaricato.\nERRORE: " +
                             GW.getPageCode() + "\n" +
                             GW.getInvioResponse() + "" +
                             messaggioChiusuraErrato);

						getObject1().show(getcLayout(),getPCorso().getName());
				fine();
					return;
			}
			
			// The F job fetches one more file, tipodic.txt, into prog and checks its page code the
			// same way.
			if ( tipoAgg.equals("F") ) 
			{
				String urlNuovo1 = "";
				String percorsofile1 = "";
				        			
				urlNuovo1 = new StringBuffer(om.getUrlAggiornamento() + "?VERS=" + 
				                        VA.getVersioneNum() + "&AGG=" +"tipodic.txt").toString();
								
				percorsofile1 = new StringBuffer(CurrentDirectory.getRoot() + "prog" + FS + "tipodic.txt").toString();
				GW.getFile(urlNuovo1,percorsofile1);
							    
 			// ****risultato di ritorno dalla getFile di GestoreWeb
		
   				if (!(GW.getPageCode().equals("00")))
				{  

				fermaThread = true;
		
				rigaInvia = new StringBuffer(
 "SCARICO AGGIORNAMENTI\n" +
 "Il file \" " + nomeFileAgg + " \", contenente gli aggiornamenti, non e' stato scaricato.\n" +
 "ERRORE: " + GW.getPageCode() + "\n" +
 GW.getInvioResponse() + "\n\n").toString();
					  testoDettagli = new StringBuffer(testoDettagli + rigaInvia).toString();
				setTestoPannello(
"Scarico degli aggiornamenti interrotto.\nIl file \" " + nomeFileAgg +" \", contenente gli aggiornamenti," +
		                             "\nnon e' stato scaricato.\nERRORE: " +
                             GW.getPageCode() + "\n" +
                             GW.getInvioResponse() + "" +
                             messaggioChiusuraErrato);

					getObject1().show(getcLayout(),getPCorso().getName());
				fine();
					return;
				}
			}
			
			
			
			fermaThread = true;
			attendere(1000);
// tutto e' andato bene
			if ( tipoAgg.equals("F") ) 
			{
				// F reports the prog folder; the other types relabel Chiudi as Installa and report
				// the root folder with its last character dropped, so a root of /app/ is shown as
				// /app.
				rigaInvia = new StringBuffer(
					"SCARICO AGGIORNAMENTI\n" +
					"I file di configurazione sono stati scaricati nella cartella:\n" +
					CurrentDirectory.getRoot() + "prog\n\n").toString();
				setTestoPannello(
					"Scarico degli aggiornamenti effettuato.\n" +
					GW.getInvioResponse() + ".\n" +
					"I file di configurazione sono stati scaricati nella cartella:\n" + 
					CurrentDirectory.getRoot() + "prog\n\n");
			}
			else
			{
				rigaInvia = new StringBuffer(
 "SCARICO AGGIORNAMENTI\n" +
 "Il file \" " + nomeFileAgg + " \", contenente gli aggiornamenti e' stato scaricato nella cartella:\n" +
 CurrentDirectory.getRoot().substring(0,CurrentDirectory.getRoot().length()-1) + "\n\n").toString();
				getBChiudi().setLabel("Installa");

				setTestoPannello(
 "Scarico degli aggiornamenti effettuato.\n" +
 GW.getInvioResponse() + ".\n" +
 "Il file \" " + nomeFileAgg + " \" e' stato scaricato nella cartella:\n" + 
 CurrentDirectory.getRoot().substring(0,CurrentDirectory.getRoot().length()-1) + "\n\n");
			}

			testoDettagli = new StringBuffer(testoDettagli + rigaInvia).toString();
		  	getObject1().show(getcLayout(),getPCorso().getName());
// Se tutto e' andato bene imposto l'esito dello scarico
			esitoScaricoAgg=true;

			
		} 
		catch(GestoreWebException excIO)
		{
    			// GestoreWeb errors are reported with their own number and message.
    			fermaThread = true;

				rigaInvia = new StringBuffer(
"SCARICO AGGIORNAMENTI\n" +
"Il file \" " + nomeFileAgg + " \", contenente gli aggiornamenti, non e' stato scaricato in quanto si e' verificato\n" + 
"un errore in fase di scarico del file.\n" +
"(Errore: " + excIO.getErrornum() + ").\n" + excIO.getMessaggio() + ".\n\n").toString();
					  testoDettagli = new StringBuffer(testoDettagli + rigaInvia).toString();
				setTestoPannello(
"Scarico degli aggiornamenti interrotto.\n" +
"ERRORE: " + excIO.getErrornum() + "\n" + excIO.getMessaggio() + "" +
 messaggioChiusuraErrato);

				getObject1().show(getcLayout(),getPCorso().getName());
				fine();
				return;

		}
		catch(Exception e)
		{
    			// Any other exception ends the update job with the fixed code 950.
    			fermaThread = true;


    			e.printStackTrace();
				rigaInvia = 
"SCARICO AGGIORNAMENTI\n" +
"Il file \" " + nomeFileAgg + " \", contenente gli aggiornamenti, non e' stato scaricato in quanto si e' verificato\n" + 
"un errore in fase di scarico del file.\n" +
"(Errore: 950.\n\n";
					  testoDettagli = new StringBuffer(testoDettagli + rigaInvia).toString();
				setTestoPannello(
"Scarico degli aggiornamenti interrotto.\n" +
"ERRORE: 950" +
messaggioChiusuraErrato);

				getObject1().show(getcLayout(),getPCorso().getName());
				fine();
				return;

		}

	    // The successful update ends here without fine(): the button states are set directly and
	    // the cursor restored.
	    ivjBStampa.setEnabled(true);
		ivjBAnnulla.setEnabled(false);	
		ivjBChiudi.setEnabled(true);
		ivjBChiudi.requestFocus();
		getDialog1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

		// Thread.stop on the worker's own thread ends run() at this point.
		runner.stop();

		
	}

	if (seq == 1)
	{
	
		// Send job, with a two-second pause after a successful dial-up before sending starts.
		attendere(300);

        if (((om.getConn().equals("1")) || (om.getConn().equals("2"))) &&
    	   (!System.getProperty("os.version").startsWith("9.")))
        {
			boolean esitoAttiva = false;
		  esitoAttiva = attivaConnessione();
		getObject1().show(getcLayout(),getPCorso().getName());


	      
		attendere(2000);

      	if (esitoAttiva == false )
		{
	   		rigaInvia = 
"INVIA FILE\n" + 
"La connessione non è stata attivata. Verificare la correttezza della chiave\n" +
"e della password inserite ed il nome della connessione.\n" +
"Non e' stato inviato alcun file.\n\n";
			testoDettagli = new StringBuffer(testoDettagli + rigaInvia).toString();
				setTestoPannello(messaggioChiusura);
				getObject1().show(getcLayout(),getPCorso().getName());
				disconnessione = true;
				 fine();
			return;
		}
		}
		
		attendere(100);
		// Cleared once the link is up, so fine() hangs up at the end of the send.
		disconnessione=false;
        
		// "del" is used for one file and "dei" for several; an empty list also gets "del".
		String msgInvioFile = "del";
		if(listaFileDaInviare.size() > 1)
			msgInvioFile = "dei";


        setTestoPannello("Invio "+ msgInvioFile + " file in corso...\n");
		getObject1().show(getcLayout(),getPCorso().getName());
		try 
		{
	    	GW = new GestoreWeb(accessoUtente,accessoPassword);
			
		    
	    	if (om.getConn().equals("3") )
	    	{
	    		GW.setHTTPS();
		    	if ( ! ( (om.getProxyIp()).trim().equals("") ) )
		    	{
		    		GW.setProxy((om.getProxyIp()).trim(),(om.getProxyPorta()).trim());
		    		System.out.println(new StringBuffer("Proxy impostato, conn:3: "+om.getProxyIp() +" "+ om.getProxyPorta()));
		    	}
	    	}
	    
	    	if (om.getConn().equals("4"))
				{
		    		if ( ! (om.getProxyIpPrivato().trim().equals("")) )
				    {
				    		GW.setProxy(om.getProxyIpPrivato().trim(),om.getProxyPortaPrivato().trim());
				    		System.out.println(new StringBuffer("Proxy impostato, conn:4: "+om.getProxyIpPrivato() +" "+ om.getProxyPortaPrivato()));
				    }
		    		if ( ! (om.getProxyIpPrivato().trim().equals("")) )
					    {
					    		GW.setProxyUser(getTextField1111().getText().trim(), getTextField1121().getText().trim());
					    		System.out.println(new StringBuffer("Utente impostato, conn:4: "+getTextField1111().getText().trim()));
					    } 		  
				}	  
	    	System.out.println(new StringBuffer("OM.getUrlInvio():  "+om.getUrlInvio()));


			stringa = "";
			
			// Mode "2" switches to HTTPS just before the loop; modes "3" and "4" were configured
			// above.
			if ( om.getConn().equals("2") )
		    	GW.setHTTPS();            
	    	
			// Files are sent one by one in list order; an exception ends the whole send at the
			// current file, whose path stays in stringa for the error text.
			for (itmp = 0; itmp < listaFileDaInviare.size(); itmp++)
			{
			 stringa = (String)listaFileDaInviare.elementAt(itmp);

			 setTestoPannello("Invio del file " + stringa + ".");
			 getObject1().show(getcLayout(),getPCorso().getName());
			 System.out.println(new StringBuffer("URL: " + om.getUrlInvio()));
			 GW.invia(om.getUrlInvio(),stringa);
			 attendere(100);

			 // The INVIA FILE heading is written only with the first result; from the second file
			 // on nomeFileInvia is empty, so three files give one heading over three result
			 // blocks.
			 if (itmp > 0)
				nomeFileInvia = ""; 		
				if (!(GW.getPageCode().equals("00")))
				{
			// ***risultato invio
					rigaInvia = new StringBuffer(nomeFileInvia + "\n" +
						GW.getInvioResponse() + ".\n" +
						"                  ----------\n").toString();
					testoDettagli = new StringBuffer(testoDettagli + rigaInvia).toString();

					setTestoPannello("Invio del file interrotto.\n" + GW.getInvioResponse() + ".\n                  ----------\n"); 
					getObject1().show(getcLayout(),getPCorso().getName());
				}
				else
				{

					attendere(1000);

					setTestoPannello("Invio del file effettuato correttamente.\n" +
					                 GW.getInvioResponse() + ".\n" +
					                 "                  ----------\n");
					rigaInvia = new StringBuffer(nomeFileInvia + "\n" +
					                GW.getInvioResponse() + ".\n" +
					                "                  ----------\n").toString();
					testoDettagli = new StringBuffer(testoDettagli + rigaInvia).toString();
					getObject1().show(getcLayout(),getPCorso().getName());
				   attendere(2000);
				}
			}

			// After the loop the client is released and the advice on checking receipts is
			// appended to the details.
			GW = null;

			rigaInvia1 = "\n\nSi consiglia di verificare, una volta disponibile, la ricevuta e/o l'attestazione di scarto\n" +
				     "relativa ad ogni singolo file inviato mediante le seguenti modalita':\n" +
       			     "  - richiamare la funzione \"Connetti\" del menu \"Sito WEB\" di \"Entratel\";\n" +
       			     "  - accedere alla sezione \"Servizi\" del Sito WEB;\n" +
       			     "  - richiamare la funzione \"Stato degli invii\" del Sito WEB;\n" +
       			     "  - selezionare la tipologia di documento inviato;\n" +
       			     "  - selezionare la ricevuta corrispondente al file inviato.\n\n";

			setTestoPannello(messaggioChiusura);
			getObject1().show(getcLayout(),getPCorso().getName());
			testoDettagli = new StringBuffer(testoDettagli + rigaInvia1).toString();
		  	getObject1().show(getcLayout(),getPCorso().getName());
			// fine() runs only after a six-second pause following the final messages.
			attendere(6000);

		  	getObject1().show(getcLayout(),getPCorso().getName());
			
			fine();
			return;
		}
		catch(GestoreWebException excIO) 
		{
System.out.println("GestoreWebException");
		
		if (itmp > 0)
				nomeFileInvia = ""; 
 			// Error number 3 is the invalid-user case logged below: the job hangs up, replaces
 			// testoDettagli with only this failure and the manual-send steps, and re-enables
 			// Annulla instead of calling fine(), so Annulla can take the user back to the form.
 			if (excIO.getErrornum() == 3)
			{
System.out.println("GestoreWebException - WEB_USERNOTVALID");
excIO.printStackTrace();						
					
				attivaDisconnessione();
// ***risultato invio
				rigaInvia = new StringBuffer(
				nomeFileInvia + 
				"\nIl file \"" + stringa + "\" non e' stato inviato.\n" +
				"(Errore: "+ excIO.getErrornum() + ").\n" + 
				excIO.getMessaggio()  + ".\n\n").toString();
				rigaInvia1 = 
				"Il file \"" + stringa + "\" deve essere inviato all'Agenzia\n" 
				+ "delle Entrate mediante le seguenti modalita':\n" 
       			+ "  - richiamare la funzione \"Connetti\" del menu \"Sito WEB\" di \"Entratel\";\n" 
       			+ "  - accedere alla sezione \"Servizi\" del Sito WEB;\n" 
       			+ "  - richiamare la funzione \"Invia file\" del Sito WEB;\n" 
       			+ "  - selezionare il file ed effettuare l'invio.\n\n";
				testoDettagli = new StringBuffer(rigaInvia + rigaInvia1).toString();
    			setTestoPannello(
    			"Invio del file interrotto\n" +
    			"ERRORE: " + excIO.getErrornum() + "\n" + 
				excIO.getMessaggio()  + "" +		
    			messaggioAnnulla);
    			getDialog1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				getObject1().show(getcLayout(),getPCorso().getName());
				ivjBAnnulla.setEnabled(true);	
			} else
		{	
// Other GestoreWeb errors also replace testoDettagli rather than appending to it, then end through
// fine().
System.out.println("GestoreWebException - Altro");
excIO.printStackTrace();						


			rigaInvia = new StringBuffer(
 nomeFileInvia + 
 "\nIl file \"" + stringa + "\" non e' stato inviato\n" +
 "in quanto si e' verificato un errore in fase di invio.\n" +
 "(Errore: " + excIO.getErrornum() + ").\n" +
 excIO.getMessaggio()  + ".\n\n").toString();
			rigaInvia1 = 
				"Il file \"" + stringa + "\" deve essere inviato all'Agenzia\n" 
				+ "delle Entrate mediante le seguenti modalita':\n" 
       			+ "  - richiamare la funzione \"Connetti\" del menu \"Sito WEB\" di \"Entratel\";\n" 
       			+ "  - accedere alla sezione \"Servizi\" del Sito WEB;\n" 
       			+ "  - richiamare la funzione \"Invia file\" del Sito WEB;\n" 
       			+ "  - selezionare il file ed effettuare l'invio.\n\n";
				testoDettagli = new StringBuffer(rigaInvia + rigaInvia1).toString();
			setTestoPannello(
				"Invio del file interrotto\n" +
				"ERRORE: " + excIO.getErrornum() + "\n" + 
				excIO.getMessaggio()  + "" +		
				messaggioChiusura);
			getObject1().show(getcLayout(),getPCorso().getName());
			
			fine();
		}
		GW = null;
		return;
		}
		catch(Exception e) 
		{
// Unexpected exceptions end the send with the fixed code 900, again replacing the details with the
// failure and the manual-send steps.
System.out.println("Eccezioni generiche");
e.printStackTrace();
		if (itmp > 0)
				nomeFileInvia = ""; 
				rigaInvia = new StringBuffer(
 nomeFileInvia + 
 "\nIl file \"" + stringa + "\" non e' stato inviato\n" +
 "in quanto si e' verificato un errore in fase di invio.\n" +
 " (Errore: 900.\n\n").toString();
				rigaInvia1 = 
				"Il file \"" + stringa + "\" deve essere inviato all'Agenzia\n" 
				+ "delle Entrate mediante le seguenti modalita':\n" 
       			+ "  - richiamare la funzione \"Connetti\" del menu \"Sito WEB\" di \"Entratel\";\n" 
       			+ "  - accedere alla sezione \"Servizi\" del Sito WEB;\n" 
       			+ "  - richiamare la funzione \"Invia file\" del Sito WEB;\n" 
       			+ "  - selezionare il file ed effettuare l'invio.\n\n";
			testoDettagli = new StringBuffer(rigaInvia + rigaInvia1).toString();
			setTestoPannello(
				"Invio del file interrotto\n" +
				"ERRORE: 900" +
				messaggioChiusura);
			getObject1().show(getcLayout(),getPCorso().getName());
			
			fine();
		GW = null;
		return;
		}
	}

	if (seq == 2)
	{

		// Certificate job: downloads certif.in into the receiving folder, hangs up, then imports
		// the file into the keystore.
		attendere(300);

        if (((om.getConn().equals("1")) || (om.getConn().equals("2"))) &&
    	   (!System.getProperty("os.version").startsWith("9.")))
        {
		  boolean esitoAttiva = attivaConnessione();

		  getObject1().show(getcLayout(),getPCorso().getName());
		  attendere(300);
      	if ( esitoAttiva == false )
			{
	   		rigaInvia = new StringBuffer(
"SCARICO CERTIFICATI" +
"\nLa connessione non è stata attivata. " +
"Verificare la correttezza della chiave\n" +
"e della password inserite ed il nome della connessione.\n" +
" il file \"" + nomeFile + "\" non e' stato inviato.\n\n").toString();
			testoDettagli = new StringBuffer(testoDettagli + rigaInvia).toString();
				setTestoPannello(messaggioChiusura);
				getObject1().show(getcLayout(),getPCorso().getName());
    			disconnessione = true;
			 fine();
			return;
		}
		}

		getObject1().show(getcLayout(),getPCorso().getName());

		try 
		{
	    	GW = new GestoreWeb(accessoUtente,accessoPassword);
	    	
// Proxy
		    	
			if (om.getConn().equals("3"))
			{
		    	if ( ! ( (om.getProxyIp()).trim().equals("") ) )
		    	{
		    		GW.setHTTPS();
		    		GW.setProxy((om.getProxyIp()).trim(),(om.getProxyPorta()).trim());
		    		System.out.println(new StringBuffer("Proxy impostato: "+om.getProxyIp() +" "+ om.getProxyPorta()));
		    	}
			}
			if (om.getConn().equals("4"))
		    	{
				if ( ! (om.getProxyIpPrivato().trim().equals("")) )
		    	{
		    		GW.setProxy(om.getProxyIpPrivato().trim(),om.getProxyPortaPrivato().trim());
		    		System.out.println(new StringBuffer("Proxy impostato: "+om.getProxyIpPrivato() +" "+ om.getProxyPortaPrivato()));
		    	}
		    	if ( ! (om.getProxyIpPrivato().trim().equals("")) )
			    {
			    		GW.setProxyUser(getTextField1111().getText().trim(), getTextField1121().getText().trim());
			    		System.out.println(new StringBuffer("Utente impostato: "+getTextField1111().getText().trim()));
			    }
		    }

			String urlNuovo = "";
			String percorsofile = "";

			urlNuovo = om.getUrlScarico();
            System.out.println(new StringBuffer("url:  "+urlNuovo));
			// The target is the receiving folder from Userinfo joined with certif.in by plain
			// concatenation, so that folder value must end with a separator.
			percorsofile = new StringBuffer(Userinfo.getRicezione() + "certif.in").toString();

			setTestoPannello("Scarico dei certificati in corso...\n" +
		                           "l'operazione di scarico richiedera' qualche minuto... ");
			getObject1().show(getcLayout(),getPCorso().getName());
			attendere(100);
			
			GW.getFile(urlNuovo,percorsofile);

			// Codice 88: nuovi tentativi di scarico dopo un'attesa
			if (GW.getPageCode().equals("88")) 
				{
				// Code 88 allows up to three more attempts after waits of 30, 30 and 10 seconds,
				// so a persistent 88 takes about 70 extra seconds before it is reported as a
				// failure.
				attendere(30000);
				GW.getFile(urlNuovo,percorsofile);
						}
			if (GW.getPageCode().equals("88")) 
				{
				attendere(30000);
				GW.getFile(urlNuovo,percorsofile);
						}
			if (GW.getPageCode().equals("88")) 
				{
				attendere(10000);
				GW.getFile(urlNuovo,percorsofile);
						}
			
		
			if (!(GW.getPageCode().equals("00")))
			{  
System.out.println("GW.getPageCode() :  "+GW.getPageCode());
				// Codes 14, 01, 03 and 05 use the normal closing text, and 03 adds a note that the
				// security environment must be generated again; any other code uses
				// messaggioChiusuraErrato, which holds the same text.
				if (GW.getPageCode().equals("14")||
				    GW.getPageCode().equals("01")||
				    GW.getPageCode().equals("03")||
				    GW.getPageCode().equals("05")){
					rigaInvia = new StringBuffer(
"SCARICO CERTIFICATI" +
"\nIl file \"certif.in\", contenente i certificati di autenticazione" +
"\ne cifratura, non e' stato scaricato.\n" +
"ERRORE: " + GW.getPageCode() + "\n" +
GW.getInvioResponse() + "\n\n").toString();
					String messaggioAmbiente = "";
					if (GW.getPageCode().equals("03"))
					  messaggioAmbiente = "\nL'ambiente di sicurezza deve essere generato nuovamente con i dati corretti.";
					testoDettagli = new StringBuffer(testoDettagli + rigaInvia + messaggioAmbiente).toString();
                    setTestoPannello(
"Scarico dei certificati interrotto" +
"\nIl file \"certif.in\", contenente i certificati di autenticazione" +
"\ne cifratura, non e' stato scaricato.\n" +
"ERRORE: " + GW.getPageCode() + "\n" +
GW.getInvioResponse() +					 	
nomeFileInvia + messaggioChiusura);

				getObject1().show(getcLayout(),getPCorso().getName());
				fine();
				return;
	
				}

			rigaInvia = new StringBuffer(
 "SCARICO CERTIFICATI" +
 "\nIl file \"certif.in\", contenente i certificati di autenticazione" +
 "\ne cifratura, non e' stato scaricato.\n" +
 "ERRORE: " + GW.getPageCode() + "\n" +
 GW.getInvioResponse() + "\n\n").toString();
			testoDettagli = new StringBuffer(testoDettagli + rigaInvia).toString();
                      setTestoPannello(
"Scarico dei certificati interrotto" +
"\nIl file \"certif.in\", contenente i certificati di autenticazione" +
"\ne cifratura, non e' stato scaricato.\n" +
"ERRORE: " + GW.getPageCode() + "\n" +
GW.getInvioResponse() +						
messaggioChiusuraErrato);

					getObject1().show(getcLayout(),getPCorso().getName());
				fine();
				return;
			}

// tutto e' andato bene
			attendere(100);
			setTestoPannello(
"Scarico dei certificati effettuato\n" +
"Il file \"certif.in\" e' stato scaricato nella cartella:\n" +
Userinfo.getRicezione() + "\n\n");

		  getObject1().show(getcLayout(),getPCorso().getName());
			attendere(500);

		} 
		catch (GestoreWebException excIO)
		{
			// GestoreWeb errors report their own number; other exceptions use the fixed code 930
			// below.
			rigaInvia = new StringBuffer(
"SCARICO CERTIFICATI" +
"\nIl file \"certif.in\", contenente i certificati di autenticazione \n" + 
"e cifratura, non e' stato scaricato in quanto si e' verificato\n" +
"un errore in fase di scarico del file.\n" +
"(Errore: " + excIO.getErrornum() + ").\n" + excIO.getMessaggio()  + ".\n\n").toString();
			testoDettagli = new StringBuffer(testoDettagli + rigaInvia).toString();
			setTestoPannello(
"Scarico dei certificati interrotto" +
"\nERRORE: "+ excIO.getErrornum() + "\n" + excIO.getMessaggio()  + "" +
messaggioChiusura);
				
				getObject1().show(getcLayout(),getPCorso().getName());
				fine();
				return;
		}
		catch(Exception e) 
		{
			e.printStackTrace();
				rigaInvia = 
"SCARICO CERTIFICATI" +
"\nIl file \"certif.in\", contenente i certificati di autenticazione \n" +
"e cifratura, non e' stato scaricato in quanto si e' verificato\n" +
"un errore in fase di scarico del file.\n" +
"(Errore: 930.\n\n";
				testoDettagli = new StringBuffer(testoDettagli + rigaInvia).toString();
				setTestoPannello(
"Scarico dei certificati interrotto" +
"\nERRORE: 930" +
messaggioChiusura);
				
				getObject1().show(getcLayout(),getPCorso().getName());
				fine();
				return;
		}

		
		attendere(100);
        
		// The link is no longer needed once certif.in is on disk, so the hang-up comes before the
		// local import.
		attivaDisconnessione();
		setTestoPannello("Importazione dei certificati in corso...");
		getObject1().show(getcLayout(),getPCorso().getName());

			String file;
		
			try 
			{
				// The keystore is opened with the section-2 password and receives the certificates
				// from certif.in.
				file = new StringBuffer(Userinfo.getRicezione() +  "certif.in").toString();
				GK = new GestoreKeystore(nomeFileDownload, accessoPassword);
				GK.importFileCert(file);
				attendere(100);
			        	
				getObject1().show(getcLayout(),getPCorso().getName());
			}

			catch (GestoreKeyStoreException GKSEexception)
			{

				System.out.println(new StringBuffer("eccezione: "+GKSEexception.toString()));
				// An import failure leaves certif.in on disk and the details say how to import it
				// later by hand; other exceptions use the fixed code 920.
				rigaImporta = 
"IMPORTA CERTIFICATI" +
"\nIl file \"certif.in\", contenente i certificati di autenticazione e di cifratura,\n" +
"non e' stato importato.\n" +
"(Errore: " + GKSEexception.getErrornum() + ").\n" + GKSEexception.getMessaggio() +  ".\n\n";
				rigaImporta1 = 
"Il file \"" + Userinfo.getRicezione() + "certif.in\" puo' essere importato mediante la\n" +
"funzione \"Importa certificati\" dell'applicazione \"Entratel\".\n\n";
				testoDettagli = new StringBuffer(testoDettagli + rigaImporta + rigaImporta1).toString();
				setTestoPannello(
"Importazione dei certificati interrotta" +
"\nERRORE: "  + GKSEexception.getErrornum()  +"\n" + GKSEexception.getMessaggio()  + "" +
messaggioChiusura);


				getObject1().show(getcLayout(),getPCorso().getName());
				fine();
				return;
			}


			catch (Exception e)
			{
				System.out.println(new StringBuffer("eccezione: "+e.toString()));

				rigaImporta = 
"IMPORTA CERTIFICATI" +
"\nIl file \"certif.in\", contenente i certificati di autenticazione e di cifratura,\n" +
"non e' stato importato.\n" +
"(Errore: 920).\n\n";
				rigaImporta1 = 
"Il file \"" + Userinfo.getRicezione() + "certif.in\" puo' essere importato mediante la\n" +
"funzione \"Importa certificati\" dell'applicazione \"Entratel\"." + "\n\n";
				testoDettagli = new StringBuffer(testoDettagli + rigaImporta + rigaImporta1).toString();
				setTestoPannello(
"Importazione dei certificati interrotta" +
"\nERRORE: 920"  +
messaggioChiusura);


				getObject1().show(getcLayout(),getPCorso().getName());
				fine();
				return;
			}


	// After a successful import, an existing iscrizio.att in the receiving folder is renamed with
	// the _NOKS suffix.
	attendere(3000);
	setTestoPannello("Importazione dei certificati effettuata\n\nOPERAZIONE COMPLETATA CON SUCCESSO");
	getObject1().show(getcLayout(),getPCorso().getName());
        stringa = new StringBuffer(Userinfo.getRicezione() + "iscrizio" + ".att").toString();
        if ((new File(stringa)).exists())
        {

            rinomina(new StringBuffer(Userinfo.getRicezione() + "iscrizio" + ".att").toString(),
		  new StringBuffer(Userinfo.getRicezione() + "iscrizio" + "_NOKS" + ".att").toString());
          
		  
        }

// The certificate job ends without fine(), setting the buttons itself; its hang-up was already
// done before the import.
ivjBStampa.setEnabled(true);
ivjBAnnulla.setEnabled(false);	
ivjBChiudi.setEnabled(true);
ivjBChiudi.requestFocus();
getDialog1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

	}
	
	
};



/**
 * Sets the bottone1 attribute of the ImpostaChiavi object
 *
 * @param newBottone1  The new bottone1 value
 */
public void setBottone1(String newBottone1)
{
  labelBottone1 = newBottone1;

}


public void setNomeFile(String nomeFileDaInviare)
{
    nomeFile = nomeFileDaInviare;

}

public void setListaFile(Vector listaFileDaInviare)
{
	// Stores the caller's vector as given; the send loop casts each element to a String path.
	this.listaFileDaInviare = listaFileDaInviare;

}

/**
 * Changes the field only when a different layout is given, then applies it to the card panel
 * through connPtoP1SetSource.
 */
private void setObject1(CardLayout ly1)
{
  if (ivjObject1 != ly1)
  {
       try 
       {
           ivjObject1 = ly1;
           connPtoP1SetSource();
       }
       catch (Throwable e)
       {
           handleException(e);
       }
    };

};


/**
 * Sets the testoPannello attribute
 *
 * @param txt  The new testoPannello value
 */
public void setTestoPannello(String txt)
{
        // Replaces the log when it is blank after trimming, otherwise appends txt on a new line:
        // an empty log then "A" gives "A", and a later "B" gives "A\nB". run() calls it from the
        // worker thread throughout.
        String t = getTextArea1().getText();
if ( getTestoPannello().trim().equals("") )
	{
	getTextArea1().setText(txt);
	}
else
	{
	getTextArea1().setText(t + "\n" + txt);
	}
	};

/**
 * Follows the same replace-or-append rule as setTestoPannello.
 */
public void setTestoPannelloPerc(String txt)
{
        String t = getTextArea1().getText();
if ( getTestoPannello().trim().equals("") )
	getTextArea1().setText(txt);
else
	getTextArea1().setText(t + "\n" + txt);
};



/**
 * Sets the tipoAgg attribute of the ImpostaChiavi object
 *
 * @param newAgg  The new tipoAgg value
 */
public void setTipoAgg(String newAgg)
{
  tipoAgg = newAgg;

}


/**
 * Sets the tipoOp attribute of the ImpostaChiavi object
 *
 * @param newOp  The new tipoOp value
 */
public void setTipoOp(String newOp)
{
  tipoOp = newOp;

}


/**
 * Sets the titolo attribute of the ImpostaChiavi object
 *
 * @param newTitolo  The new titolo value
 */
public void setTitolo(String newTitolo)
{
  titolo = newTitolo;

}


/**
 * Fills the three header lines from the connection mode, rebuilds the form through inizializza,
 * relabels Connetti and shows the modal dialog, which blocks until it closes. Modes "1" and "4"
 * mention the private network and "2" and "3" the internet; "1" and "2" add modem or ISDN and, for
 * a "9." os.version, a reminder to bring the link up by hand, while "3" and "4" say local network.
 */
public void show()
{
  OptionManager om = new OptionManager();

getLabel6().setText(" ");
  if (om.getConn().equals("1") || om.getConn().equals("4"))
  {
    getLabel3().setText("   Si e' richiesto l'accesso alla rete privata del Servizio Telematico Entratel");
  }
  if (om.getConn().equals("2") || om.getConn().equals("3"))
  {
    getLabel3().setText("   Si e' richiesto l'accesso via internet al Servizio Telematico Entratel");
  }

  if ((om.getConn().equals("1")) || (om.getConn().equals("2")))
  {
    getLabel4().setText("   tramite modem o ISDN.");
    if (System.getProperty("os.version").startsWith("9."))
	{
      getLabel6().setText("   Verificare che la connessione sia stata attivata manualmente.");
	}
   
  }
  if ((om.getConn().equals("3")) || (om.getConn().equals("4")))
  {
    getLabel4().setText("   tramite rete locale.");
  }

  inizializza();

  getBOk11().setLabel(labelBottone1);
	
  super.show();

};


/**
 * Puts the cursor in the user-name field whenever the form is activated with that field empty.
 */
public void windowActivated(WindowEvent e)
{
  if (getTextField1111().getText().equals(""))
  {
	  getTextField1111().requestFocus();
  }
}




public void windowClosed(WindowEvent e)
{

};



/**
 * For this form the close is recorded as code 3 before the dialog is disposed; the progress and
 * download dialogs are only disposed.
 */
public void windowClosing(WindowEvent e)
{
  if (e.getSource() == this)
  {
    connEtoC4(e);
  }
  if (e.getSource() == this)
  {
    conn0(e);
  }
  if (e.getSource() == getDialog1())
  {
    connEtoM5(e);
  }
  if (e.getSource() == getProgressioneDownload())
  {
    connEtoM7(e);
  }
  
};




public void windowDeactivated(WindowEvent e)
{

}



public void windowDeiconified(WindowEvent e)
{

}



public void windowIconified(WindowEvent e)
{

}



public void windowOpened(WindowEvent e)
{

};

}
