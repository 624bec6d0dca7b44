/*
 * Runs a modal AWT dialog that asks the user where to write a print-to-file, then writes already
 * prepared pages there through PagesPrinter and reports the result. The caller first passes the
 * print data (setParametriStampa, setSubHeader) and the text that drives the proposed name and
 * wording (setNomeFile, setEstensione, setHelp), then calls show. Every button and both windows
 * route through actionPerformed or windowClosing to small conn handlers. These store a result code
 * in param1 and then dispose, browse, show help or run selOk. selOk checks the name, opens a modal
 * overwrite warning whose buttons overwrite param1, and prints only when param1 is 1. getParam
 * exposes the final code.
 */
package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Button;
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
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/*
********************************************************************
****************  Dialog Assegna Nome File  ********************
********************************************************************
 */

public class DassegnaNomeFile extends Dialog implements ActionListener, WindowListener {

//Oggetti per la Stampa-------------------------------------------------------------
private String fileDaStampare = "";
/**
 * First and last page numbers, stored by setParametriStampa and passed unchanged to
 * PagesPrinter.printPages.
 */
private int daPag, aPag;
/**
 * Platform path separator, used to trim the root directory, to test whether a typed name ends in a
 * separator, and to build the icon path.
 */
private static String FS = File.separator;
//----------------------------------------------------------------------------------
   
  private Button ivjBAnnulla11 = null;
  private Button ivjBChiudi1 = null;
  private Button ivjBHelp = null;
  private Button ivjBHelp11 = null;
  private Button ivjBOk11 = null;
  private Button ivjBSfoglia = null;
  private Button ivjButton11 = null;
  /**
   * Secondary modal dialog warning that the chosen file already exists. Its Continua and Annulla
   * buttons (BChiudi1, Button11) and its close box decide whether selOk goes on to print.
   */
  private Dialog ivjDAttenzione = null;
  /**
   * Error box shown by selOk for a missing name or a failed print. cancellaRighe blanks its four
   * lines before each use.
   */
  private DErrore ivjDErrore1 = null;
  private DMessaggio2 ivjDMessaggio21 = null;
  private FileDialog ivjFileDialog1 = null;
  private Img ivjImg1 = null;
  private Label ivjLabel12 = null;
  private Label ivjLabel1212 = null;
  private Label ivjLabel211 = null;
  private Label ivjLabel311 = null;
  private Label ivjLabel3111 = null;
  private Label ivjLabel411 = null;
  private Label ivjLabel71 = null;
  private Label ivjLabel711 = null;
  private Label ivjLabel7111 = null;
  private Label ivjLabel71111 = null;
  private Label ivjLabel7112 = null;
  private Label ivjLabelx = null;
  private Label ivjLTesto11 = null;
  private Label ivjLTesto21 = null;
  private Label ivjLTesto31 = null;
  private Label ivjLTesto41 = null;
  private Label ivjLTesto51 = null;
  private Label ivjLTesto61 = null;
  private Panel ivjPanel1 = null;
  private Panel ivjPanel101 = null;
  private java.awt.FlowLayout ivjPanel101FlowLayout = null;
  private Panel ivjPanel2 = null;
  private java.awt.GridLayout ivjPanel2GridLayout = null;
  private Panel ivjPanel41 = null;
  private FlowLayout ivjPanel41FlowLayout = null;
  private Panel ivjPanel5 = null;
  private java.awt.GridLayout ivjPanel5GridLayout = null;
  private Panel ivjPanel71 = null;
  private java.awt.FlowLayout ivjPanel71FlowLayout = null;
  private Panel ivjPanel81 = null;
  private java.awt.GridLayout ivjPanel81GridLayout = null;
  private TextField ivjTextField1 = null;
  /**
   * Base name for the proposed file. show appends ".stf" to it, so "dati.ele" is proposed as
   * "dati.ele.stf".
   */
  private String nomeF = "";
  /**
   * Writer handed straight to printPages. This class never writes to it itself.
   */
  private java.io.PrintWriter out;
  /**
   * Result code: 0 until a button is pressed, 1 for OK or Continua, 2 for either Annulla, 3 when a
   * window is closed. show only proposes a fresh name while it is still 0, and selOk branches on
   * it.
   */
  private int param1=0;
  /**
   * Selects the sentence fragment that show puts into the explanation labels. The values "ele",
   * "rfi", "ril" and "rdo" each have their own text, and anything else falls back to a default.
   */
  private String tipoEstensione="";
  /**
   * Help page key passed to Help.visualizza by both "?" buttons.
   */
  private String paginaHelp = "";
  /**
   * Sub-header data stored by setSubHeader and forwarded to PagesPrinter.setSubHeader before
   * printing.
   */
  private Vector daPagH2 = null;
  private Vector secondaryHeader = null;
  /**
   * Print settings object forwarded to printPages. A null value only triggers a console message
   * before the call.
   */
  private Stampa pStampa=null;

/**
 * Only this constructor calls initialize, so only a dialog built through it has its components,
 * layout and listeners. The other three constructors only pass their arguments to Dialog.
 */
public DassegnaNomeFile(Frame owner) {
	super(owner);
  initialize();
  }

public DassegnaNomeFile(java.awt.Frame owner, String title) {
	super(owner, title);
  }

public DassegnaNomeFile(java.awt.Frame owner, String title, boolean modal) {
	super(owner, title, modal);
  }

public DassegnaNomeFile(java.awt.Frame owner, boolean modal) {
	super(owner, modal);
  }

/**
 * Each source is tested once per handler, and the order matters. For OK, conn9 stores 1 before
 * conn7 runs selOk, because selOk branches on param1. For Annulla and the two warning buttons, the
 * code is stored before the window is disposed. That way the value is already set when a modal
 * show() returns.
 */
public void actionPerformed(ActionEvent e) {
  if (e.getSource() == getBAnnulla11()){conn15(e);}
  if (e.getSource() == getBAnnulla11()){conn1(e);}
  if (e.getSource() == getBOk11()){conn9(e);}
  if (e.getSource() == getBOk11()){conn7(e);}
  if (e.getSource() == getBSfoglia()){conn4(e);}
  if (e.getSource() == getBHelp()){conn5(e);}
  if (e.getSource() == getBHelp11()){conn10(e);}
  if (e.getSource() == getBChiudi1()){conn16(e);}
  if (e.getSource() == getBChiudi1()){conn12(e);}
  if (e.getSource() == getButton11()){conn14(e);}
  if (e.getSource() == getButton11()){conn13(e);}
  }
/**
 * Clears all four lines of the shared error box, so text from an earlier error cannot mix with the
 * next message.
 */
private void cancellaRighe() {
  getDErrore1().setRiga1("");
  getDErrore1().setRiga2("");
  getDErrore1().setRiga3("");
  getDErrore1().setRiga4("");
  }

/**
 * centra	Questo metodo centra una componente grafica rispetto allo schermo
 *
 * @par1 Component oggetto grafico
 * @par2 int offset orizzontale
 * @par3 int offset verticale
 */
private void centra(Component c, int offsetx, int offsety) {
  // Works out the screen position for any window shown here. With a 1280x1024 screen, a 575x336
  // window and offsets 80,10, x = (1280-575)/2+80 = 432 and y = (1024-336)/2+10 = 354.
  Dimension scherm = Toolkit.getDefaultToolkit().getScreenSize();
  Dimension mia = c.getSize();
  // Shrinks the height by CostantiGlobali.riduzione before centring. The compound assignment
  // narrows the result back to int, so with a fractional factor such as 0.1 a height of 374
  // becomes 336 (336.6 truncated).
  mia.height *= (1 - CostantiGlobali.riduzione);
  c.setSize(mia.width, mia.height);
  c.setLocation((scherm.width - mia.width) / 2 + offsetx, (scherm.height - mia.height) / 2 + offsety);
  }

private void conn1(ActionEvent e) {
  try {
    this.dispose();
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
}

private void conn10(ActionEvent e) {
  try {
    this.help();
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
}

/**
 * Closes the overwrite warning when its close box is used. windowClosing calls conn17 first, so
 * param1 is already 3 when the modal show inside selOk returns.
 */
private void conn11(WindowEvent e) {
  try {
    this.getDAttenzione().dispose();
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
}

/**
 * Continua on the warning: conn16 has already set param1 to 1, so disposing here lets selOk go on
 * and overwrite the file.
 */
private void conn12(ActionEvent e) {
  try {
    getDAttenzione().dispose();
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
}

/**
 * Annulla on the warning: conn14 has already set param1 to 2, so selOk skips printing and shows
 * the name dialog again.
 */
private void conn13(ActionEvent e) {
  try {
    getDAttenzione().dispose();
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
}

private int conn14(ActionEvent e) {
    int i_conn = 0;
    try {
          
        i_conn = impostaParam(2);          
    } catch (Throwable ivjExc) {
        handleException(ivjExc); 
    }
    return i_conn;
}

private int conn15(ActionEvent e) {
    int i_conn = 0;
    try {
    i_conn = impostaParam(2);  
    } catch (Throwable ivjExc) {
        handleException(ivjExc);
    }
    return i_conn;
}

private int conn16(ActionEvent e) {
    int i_conn = 0;
    try {
    i_conn = impostaParam(1);  
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
    return i_conn;
}

/**
 * Close box of the warning dialog: code 3 makes selOk dispose the main dialog without printing.
 */
private int conn17(WindowEvent e) {
    int i_conn = 0;
    try {
        i_conn = impostaParam(3);  
    } catch (Throwable ivjExc) {
        handleException(ivjExc);
    }
    return i_conn;
}

/**
 * Moves focus to Annulla each time the warning window is activated, so pressing Enter does not
 * confirm the overwrite.
 */
private void conn25(WindowEvent e) {
    try {
          
    getButton11().requestFocus();
    } catch (Throwable ivjExc) {
        handleException(ivjExc);
    }
}

private void conn26(WindowEvent e) {
    try {
          
      this.dispose();
    } catch (Throwable ivjExc) {
        handleException(ivjExc);
    }
}

/**
 * Sfoglia: opens a save dialog in the parent of the root directory, proposing a name taken from
 * this dialog's title.
 */
private void conn4(ActionEvent e) {
  try {
    
    int inizio,fine;
    String nome = "";
    String estensione = "";
    String current = "";
    String path = "";
    
    current = CurrentDirectory.getRoot();
    int ind = current.lastIndexOf(FS);
    // Drops the last path element of the root. For example, "/opt/app/conf" becomes "/opt/app". A
    // root ending in a separator only loses that final separator.
    if(ind != -1) current = current.substring(0,ind);
    getFileDialog1().setTitle("Salva il file ");
    getFileDialog1().setDirectory(current);
    
    // The proposed name is the title text after its last '-'. Its last dot becomes '_' and ".stf"
    // is added, so the title "Stampa-report.txt" gives "report_txt.stf". If that text has no '.',
    // substring throws, the catch passes it to handleException, and no file dialog opens.
    inizio = getTitle().lastIndexOf("-");
    
    nome = getTitle().substring(inizio+1);
    ind = nome.lastIndexOf(".");
    
    path = nome.substring(0,ind);
    path = path + "_" + nome.substring(ind+1) + "." + "stf";    
    getFileDialog1().setFile(path);
    // Blocks until the user picks or cancels. A null file means cancel. In that case OK gets the
    // focus and this dialog is shown again through this class's own show().
    getFileDialog1().show();
    
    if ( getFileDialog1().getFile()==null)
    {
       getBOk11().requestFocus();
       this.show();
    }
    else
    {    
       // FileDialog returns the directory and the file name separately. The directory string is
       // taken to end with its separator, so the two are simply joined.
       getTextField1().setText(getFileDialog1().getDirectory() + getFileDialog1().getFile());
    }       
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
}

private void conn5(ActionEvent e) {
  try {
    this.help();
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
}

private int conn6(WindowEvent e) {
    int i_conn = 0;
    try {
          
    i_conn = impostaParam(3);  
    } catch (Throwable ivjExc) {
        handleException(ivjExc);
    }
    return i_conn;
}

private void conn7(ActionEvent e) {
  try {
    this.selOk();
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
}

private int conn9(ActionEvent e) {
    int i_conn = 0;
    try {
        
        i_conn = impostaParam(1);
    } catch (Throwable ivjExc) {
        handleException(ivjExc);
    }
    return i_conn;
}

/**
 * Copies a file in blocks of bufferCopia's size until the byte count reaches the source length
 * measured before the loop. read may return fewer bytes than asked, and the loop then just
 * repeats. For example, a 100000-byte file is usually copied as 65335 bytes and then 34665 bytes.
 */
private void copiaFile(String source, String dest) throws IOException {

 byte[] bufferCopia = new byte[65335];
 int len =0;
 int size_load = bufferCopia.length-0;
 File source_file = new File(source);
 File dest_file = new File(dest);

 int size_tot = (int)source_file.length();
 int size_load_tot=0;

  FileInputStream doc = null;
  FileOutputStream out_file = null;
  try {
      doc =  new FileInputStream(source_file);
      out_file = new FileOutputStream(dest_file);
  } catch(IOException e) {
    throw e;
  }

  try {
    while(size_load_tot<size_tot) {
      len = doc.read(bufferCopia,0,size_load);
      size_load_tot+=len;
      // Skips writing a block whose count would take the running total past the measured length.
      if(size_load_tot>size_tot) continue;
        out_file.write(bufferCopia,0,len);
    }
  } catch(IOException e) {
    throw e;
  }

  try {
    // The streams are closed only when the copy finishes without an exception, because an
    // IOException thrown earlier leaves this method before these lines.
    doc.close();
    out_file.close();
  } catch(IOException e) {
    throw e;
  }
}

/**
 * Ritorna l'attributo BAnnulla
 */
private Button getBAnnulla11() {
  // Like the other component getters, this one builds the button on first call and then returns
  // the same instance. Exceptions go to handleException, which leaves the field null.
  if (ivjBAnnulla11 == null) {
    try {
      ivjBAnnulla11 = new Button();
      ivjBAnnulla11.setName("BAnnulla11");
      ivjBAnnulla11.setFont(new Font("Dialog", 0, 12));
      ivjBAnnulla11.setLabel("Annulla");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjBAnnulla11;
}

/**
 * Ritorna l'attributo BChiudi
 */
private Button getBChiudi1() {
  if (ivjBChiudi1 == null) {
    try {
      ivjBChiudi1 = new Button();
      ivjBChiudi1.setName("BChiudi1");
      // Labelled Continua: on the overwrite warning this button confirms the overwrite (code 1).
      ivjBChiudi1.setLabel("Continua");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjBChiudi1;
}

/**
 * Ritorna l'attributo BHelp
 */
private Button getBHelp() {
  if (ivjBHelp == null) {
    try {
      ivjBHelp = new Button();
      ivjBHelp.setName("BHelp");
      ivjBHelp.setFont(new Font("dialog", 0, 20));
      ivjBHelp.setEnabled(true);
      ivjBHelp.setLabel("?");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjBHelp;
}

/**
 * Ritorna l'attributo BHelp11
 */
private Button getBHelp11() {
  if (ivjBHelp11 == null) {
    try {
      ivjBHelp11 = new Button();
      ivjBHelp11.setName("BHelp11");
      ivjBHelp11.setFont(new Font("dialog", 0, 20));
      ivjBHelp11.setLabel("?");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjBHelp11;
}

/**
 * Ritorna l'attributo BOk11
 */
private Button getBOk11() {
  if (ivjBOk11 == null) {
    try {
      ivjBOk11 = new Button();
      ivjBOk11.setName("BOk11");
      ivjBOk11.setFont(new Font("dialog", 0, 12));
      ivjBOk11.setLabel("    OK    ");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjBOk11;
}

/**
 * Ritorna l'attributo BSfoglia
 */
private Button getBSfoglia() {
  if (ivjBSfoglia == null) {
    try {
      ivjBSfoglia = new Button();
      ivjBSfoglia.setName("BSfoglia");
      ivjBSfoglia.setFont(new Font("dialog", 0, 12));
      ivjBSfoglia.setLabel("Sfoglia...");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjBSfoglia;
}

/**
 * Ritorna l'attributo Button11
 */
private Button getButton11() {
  if (ivjButton11 == null) {
    try {
      ivjButton11 = new Button();
      ivjButton11.setName("Button11");
      // Annulla button of the overwrite warning. It sets code 2 and receives the focus in conn25.
      ivjButton11.setLabel(" Annulla ");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjButton11;
}

/**
 * Ritorna l'attributo DAttenzione
 */
private Dialog getDAttenzione() {
  // The warning dialog is built twice. The second one, owned by this dialog's parent frame and
  // modal, replaces the first. Adding the same panels to it moves them out of the first dialog,
  // because an AWT component has only one parent. The nested getDAttenzione() calls return the
  // field already assigned, so they do not recurse.
  if (ivjDAttenzione == null) {
    try {
      ivjDAttenzione = new Dialog(new Frame());
      ivjDAttenzione.setName("DAttenzione");
      ivjDAttenzione.setLayout(new BorderLayout());
      ivjDAttenzione.setBackground(Color.lightGray);
      ivjDAttenzione.setBounds(456, 500, 429, 233);
      ivjDAttenzione.setTitle("");
      getDAttenzione().add(getPanel41(), BorderLayout.SOUTH);
      getDAttenzione().add(getPanel5(), BorderLayout.CENTER);
      getDAttenzione().add(getImg1(), BorderLayout.WEST);
      
      ivjDAttenzione = new Dialog((Frame) getParent());
      ivjDAttenzione.setName("DAttenzione");
      ivjDAttenzione.setLayout(new BorderLayout());
      ivjDAttenzione.setBackground(Color.lightGray);
      ivjDAttenzione.setBounds(456, 500, 429, 233);
      ivjDAttenzione.setModal(true);
      ivjDAttenzione.setTitle("");
      getDAttenzione().add(BorderLayout.SOUTH, getPanel41());
      getDAttenzione().add(BorderLayout.CENTER, getPanel5());
      getDAttenzione().add(BorderLayout.WEST, getImg1());
      ivjDAttenzione.setModal(true);

    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjDAttenzione;
}

/**
 * Ritorna l'attributo DErrore
 */
private DErrore getDErrore1() {
  // The error box is owned by this dialog's parent frame only when SistemaOp is "WIN" or "AIX". On
  // any other system it keeps a new, invisible Frame as owner.
  if (ivjDErrore1 == null) {
    try {
      ivjDErrore1 = new DErrore(new Frame());
      ivjDErrore1.setName("DErrore1");
      if (CostantiGlobali.SistemaOp.equals("WIN")||CostantiGlobali.SistemaOp.equals("AIX"))
      {
        ivjDErrore1 = new DErrore((Frame) getParent());
        ivjDErrore1.setName("DErrore1");
      }
      ivjDErrore1.setModal(true);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjDErrore1;
}

/**
 * Ritorna l'attributo DMessaggio2
 */
private DMessaggio2 getDMessaggio21() {
  if (ivjDMessaggio21 == null) {
    try {
      ivjDMessaggio21 = new DMessaggio2(new Frame());
      ivjDMessaggio21.setName("DMessaggio21");
      ivjDMessaggio21 = new DMessaggio2((Frame) getParent());
      ivjDMessaggio21.setName("DMessaggio21");
      ivjDMessaggio21.setModal(true);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjDMessaggio21;
  }

public String getEstensione() {
  return tipoEstensione;
  }

public String getFileDaStampare() {
  return fileDaStampare;
  }

/**
 * Ritorna l'attributo FileDialog
 */
private FileDialog getFileDialog1() {
  // Save-mode file dialog used by Sfoglia. The dialog finally stored is owned by this dialog's
  // parent frame.
  if (ivjFileDialog1 == null) {
    try {
      ivjFileDialog1 = new FileDialog(new Frame());
      ivjFileDialog1.setName("FileDialog1");
      ivjFileDialog1.setLayout(null);
      ivjFileDialog1.setMode(FileDialog.SAVE);
      ivjFileDialog1 = new FileDialog((Frame) getParent());
      ivjFileDialog1.setName("FileDialog1");
      ivjFileDialog1.setDirectory("");
      ivjFileDialog1.setLayout(null);
      ivjFileDialog1.setMode(FileDialog.SAVE);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjFileDialog1;
  }

public String getHelp() {
  return paginaHelp;
  }

/**
 * Ritorna l'attributo Img1
 */
private Img getImg1() {
  if (ivjImg1 == null) {
    try {
      ivjImg1 = new Img();
      ivjImg1.setName("Img1");
      // Relative icon path built with the platform separator, so it resolves against the working
      // directory. The image is drawn at 50x50 pixels.
      ivjImg1.setNome("img"+FS+"att2.gif");
      ivjImg1.setAltezza(50);
      ivjImg1.setLarghezza(50);
      ivjImg1.setBackground(Color.lightGray);
      ivjImg1.inizializza();
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjImg1;
}

/**
 * Ritorna l'attributo Label12
 */
private Label getLabel12() {
  if (ivjLabel12 == null) {
    try {
      ivjLabel12 = new Label();
      ivjLabel12.setName("Label12");
      // Three spaces: a spacer that separates the help button from OK and Annulla in the button
      // row.
      ivjLabel12.setText("   ");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLabel12;
}

/**
 * Ritorna l'attributo Label1212
 */
private Label getLabel1212() {
  if (ivjLabel1212 == null) {
    try {
      ivjLabel1212 = new Label();
      ivjLabel1212.setName("Label1212");
      ivjLabel1212.setText("   ");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLabel1212;
}

/**
 * Ritorna l'attributo Label211
 */
private Label getLabel211() {
  if (ivjLabel211 == null) {
    try {
      ivjLabel211 = new Label();
      ivjLabel211.setName("Label211");
      ivjLabel211.setAlignment(Label.LEFT);
      ivjLabel211.setFont(new Font("dialog", 0, 14));
      ivjLabel211.setText("");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLabel211;
}

/**
 * Ritorna l'attributo Label311
 */
private Label getLabel311() {
  if (ivjLabel311 == null) {
    try {
      ivjLabel311 = new Label();
      ivjLabel311.setName("Label311");
      ivjLabel311.setAlignment(Label.LEFT);
      ivjLabel311.setFont(new Font("dialog", 0, 14));
      ivjLabel311.setText("");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLabel311;
}

/**
 * Ritorna l'attributo Label3111
 */
private Label getLabel3111() {
  if (ivjLabel3111 == null) {
    try {
      ivjLabel3111 = new Label();
      ivjLabel3111.setName("Label3111");
      ivjLabel3111.setAlignment(Label.CENTER);
      ivjLabel3111.setFont(new Font("dialog", 0, 20));
      ivjLabel3111.setText("Assegna il nome al file di stampa");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLabel3111;
}

/**
 * Ritorna l'attributo Label411
 */
private Label getLabel411() {
  if (ivjLabel411 == null) {
    try {
      ivjLabel411 = new Label();
      ivjLabel411.setName("Label411");
      ivjLabel411.setAlignment(Label.LEFT);
      ivjLabel411.setFont(new Font("dialog", 0, 14));
      ivjLabel411.setText("");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLabel411;
}

/**
 * Ritorna l'attributo Label71
 */
private Label getLabel71() {
  if (ivjLabel71 == null) {
    try {
      ivjLabel71 = new Label();
      ivjLabel71.setName("Label71");
      ivjLabel71.setAlignment(Label.LEFT);
      ivjLabel71.setFont(new Font("dialog", 0, 14));
      ivjLabel71.setText("");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLabel71;
}

/**
 * Ritorna l'attributo Label711
 */
private Label getLabel711() {
  if (ivjLabel711 == null) {
    try {
      ivjLabel711 = new Label();
      ivjLabel711.setName("Label711");
      ivjLabel711.setAlignment(Label.LEFT);
      ivjLabel711.setFont(new Font("dialog", 0, 14));
      ivjLabel711.setText("");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLabel711;
}

/**
 * Ritorna l'attributo Label7111
 */
private Label getLabel7111() {
  if (ivjLabel7111 == null) {
    try {
      ivjLabel7111 = new Label();
      ivjLabel7111.setName("Label7111");
      ivjLabel7111.setAlignment(Label.CENTER);
      ivjLabel7111.setFont(new Font("dialog", 0, 14));
      ivjLabel7111.setText("");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLabel7111;
}

/**
 * Ritorna l'attributo Label71111
 */
private Label getLabel71111() {
  if (ivjLabel71111 == null) {
    try {
      ivjLabel71111 = new Label();
      ivjLabel71111.setName("Label71111");
      ivjLabel71111.setAlignment(Label.CENTER);
      ivjLabel71111.setFont(new Font("dialog", 0, 14));
      ivjLabel71111.setText("");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLabel71111;
}

/**
 * Ritorna l'attributo Label7112
 */
private Label getLabel7112() {
  if (ivjLabel7112 == null) {
    try {
      ivjLabel7112 = new Label();
      ivjLabel7112.setName("Label7112");
      ivjLabel7112.setAlignment(Label.LEFT);
      ivjLabel7112.setFont(new Font("dialog", 0, 14));
      ivjLabel7112.setText("");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLabel7112;
}

/**
 * Ritorna l'attributo Labelx
 */
private Label getLabelx() {
  // Bold line above the buttons. show uses it to say that the proposed file already exists, and
  // clears it otherwise.
  if (ivjLabelx == null) {
    try {
      ivjLabelx = new Label();
      ivjLabelx.setName("Labelx");
      ivjLabelx.setAlignment(Label.CENTER);
      ivjLabelx.setFont(new Font("dialog", 1, 14));
      ivjLabelx.setText("");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLabelx;
}

/**
 * Ritorna l'attributo LTesto1
 */
private Label getLTesto11() {
  if (ivjLTesto11 == null) {
    try {
      ivjLTesto11 = new Label();
      ivjLTesto11.setName("LTesto11");
      ivjLTesto11.setAlignment(Label.LEFT);
      ivjLTesto11.setFont(new Font("dialog", 0, 20));
      ivjLTesto11.setText("");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLTesto11;
}

/**
 * Ritorna l'attributo LTesto2
 */
private Label getLTesto21() {
  if (ivjLTesto21 == null) {
    try {
      ivjLTesto21 = new Label();
      ivjLTesto21.setName("LTesto21");
      ivjLTesto21.setAlignment(Label.LEFT);
      ivjLTesto21.setFont(new Font("dialog", 0, 14));
      ivjLTesto21.setText("");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLTesto21;
}

/**
 * Ritorna l'attributo LTesto3
 */
private Label getLTesto31() {
  if (ivjLTesto31 == null) {
    try {
      ivjLTesto31 = new Label();
      ivjLTesto31.setName("LTesto31");
      ivjLTesto31.setAlignment(Label.LEFT);
      ivjLTesto31.setFont(new Font("dialog", 0, 14));
      ivjLTesto31.setText("");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLTesto31;
}

/**
 * Ritorna l'attributo LTesto4
 */
private Label getLTesto41() {
  if (ivjLTesto41 == null) {
    try {
      ivjLTesto41 = new Label();
      ivjLTesto41.setName("LTesto41");
      ivjLTesto41.setFont(new Font("dialog", 0, 14));
      ivjLTesto41.setAlignment(Label.LEFT);
      ivjLTesto41.setText("");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLTesto41;
}

/**
 * Ritorna l'attributo LTesto5
 */
private Label getLTesto51() {
  if (ivjLTesto51 == null) {
    try {
      ivjLTesto51 = new Label();
      ivjLTesto51.setName("LTesto51");
      ivjLTesto51.setFont(new Font("dialog", 0, 14));
      ivjLTesto51.setAlignment(Label.LEFT);
      ivjLTesto51.setText("");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLTesto51;
}

/**
 * Ritorna l'attributo LTesto6
 */
private Label getLTesto61() {
  if (ivjLTesto61 == null) {
    try {
      ivjLTesto61 = new Label();
      ivjLTesto61.setName("LTesto61");
      ivjLTesto61.setFont(new Font("dialog", 0, 14));
      ivjLTesto61.setAlignment(Label.LEFT);
      ivjLTesto61.setText("");
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLTesto61;
}

public String getNomeFile() {
  return nomeF;
  }

/**
 * Ritorna l'attributo Panel1
 */
private Panel getPanel1() {
  if (ivjPanel1 == null) {
    try {
      ivjPanel1 = new Panel();
      ivjPanel1.setName("Panel1");
      ivjPanel1.setLayout(new BorderLayout());
      ivjPanel1.setBackground(Color.lightGray);
      getPanel1().add(getLabel3111(), BorderLayout.NORTH);
      getPanel1().add(getPanel81(), BorderLayout.CENTER);
      ivjPanel1.setBackground(Color.lightGray);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjPanel1;
}

/**
 * Ritorna l'attributo Panel101
 */
private Panel getPanel101() {
  if (ivjPanel101 == null) {
    try {
      ivjPanel101 = new Panel();
      ivjPanel101.setName("Panel101");
      ivjPanel101.setLayout(getPanel101FlowLayout());
      ivjPanel101.setBackground(Color.lightGray);
      getPanel101().add(getBHelp(), getBHelp().getName());
      getPanel101().add(getLabel12(), getLabel12().getName());
      getPanel101().add(getBOk11(), getBOk11().getName());
      getPanel101().add(getBAnnulla11(), getBAnnulla11().getName());
      ivjPanel101.setBackground(Color.lightGray);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjPanel101;
}

/**
 * Ritorna l'attributo Panel101FlowLayout
 */
private java.awt.FlowLayout getPanel101FlowLayout() {
  // Unlike the panel getters, the layout getters build a new layout on every call. They are only
  // called once, from their panel's getter. Alignment 2 is FlowLayout.RIGHT, so the buttons sit at
  // the right edge.
  java.awt.FlowLayout ivjLocalPanel101FlowLayout = null;
  try {
    ivjLocalPanel101FlowLayout = new java.awt.FlowLayout();
    ivjLocalPanel101FlowLayout.setAlignment(2);
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return ivjLocalPanel101FlowLayout;
}

/**
 * Ritorna l'attributo Panel2
 */
private Panel getPanel2() {
  if (ivjPanel2 == null) {
    try {
      ivjPanel2 = new Panel();
      ivjPanel2.setName("Panel2");
      ivjPanel2.setLayout(getPanel2GridLayout());
      ivjPanel2.setBackground(Color.lightGray);
      getPanel2().add(getLabelx(), getLabelx().getName());
      getPanel2().add(getPanel101(), getPanel101().getName());
      ivjPanel2.setBackground(Color.lightGray);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjPanel2;
}

/**
 * Ritorna l'attributo Panel2GridLayout
 */
private java.awt.GridLayout getPanel2GridLayout() {
  java.awt.GridLayout ivjLocalPanel2GridLayout = null;
  try {
    // Two rows: the Labelx note above the button row.
    ivjLocalPanel2GridLayout = new java.awt.GridLayout(2, 1);
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return ivjLocalPanel2GridLayout;
}

/**
 * Ritorna l'attributo Panel41
 */
private Panel getPanel41() {
  if (ivjPanel41 == null) {
    try {
      ivjPanel41 = new Panel();
      ivjPanel41.setName("Panel41");
      ivjPanel41.setLayout(getPanel41FlowLayout());
      ivjPanel41.setBackground(Color.lightGray);
      getPanel41().add(getBHelp11(), getBHelp11().getName());
      getPanel41().add(getLabel1212(), getLabel1212().getName());
      getPanel41().add(getBChiudi1(), getBChiudi1().getName());
      getPanel41().add(getButton11(), getButton11().getName());
      ivjPanel41.setBackground(Color.lightGray);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjPanel41;
}

/**
 * Ritorna l'attributo Panel41FlowLayout
 */
private FlowLayout getPanel41FlowLayout() {
  FlowLayout ivjLocalPanel41FlowLayout = null;
  try {
    ivjLocalPanel41FlowLayout = new FlowLayout();
    ivjLocalPanel41FlowLayout.setAlignment(FlowLayout.RIGHT);
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return ivjLocalPanel41FlowLayout;
}

/**
 * Ritorna l'attributo Panel5
 */
private Panel getPanel5() {
  // Six rows for the warning text. selOk fills rows two to five and leaves the first and last
  // blank as margins.
  if (ivjPanel5 == null) {
    try {
      ivjPanel5 = new Panel();
      ivjPanel5.setName("Panel5");
      ivjPanel5.setLayout(getPanel5GridLayout());
      ivjPanel5.setBackground(Color.lightGray);
      getPanel5().add(getLTesto11(), getLTesto11().getName());
      getPanel5().add(getLTesto21(), getLTesto21().getName());
      getPanel5().add(getLTesto31(), getLTesto31().getName());
      getPanel5().add(getLTesto41(), getLTesto41().getName());
      getPanel5().add(getLTesto51(), getLTesto51().getName());
      getPanel5().add(getLTesto61(), getLTesto61().getName());
      ivjPanel5.setBackground(Color.lightGray);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjPanel5;
}

/**
 * Ritorna l'attributo Panel5GridLayout
 */
private java.awt.GridLayout getPanel5GridLayout() {
  java.awt.GridLayout ivjLocalPanel5GridLayout = null;
  try {
    ivjLocalPanel5GridLayout = new java.awt.GridLayout(6, 1);
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return ivjLocalPanel5GridLayout;
}

/**
 * Ritorna l'attributo Panel71
 */
private Panel getPanel71() {
  if (ivjPanel71 == null) {
    try {
      ivjPanel71 = new Panel();
      ivjPanel71.setName("Panel71");
      ivjPanel71.setLayout(getPanel71FlowLayout());
      ivjPanel71.setBackground(Color.lightGray);
      // Centre of the main dialog: the editable name field followed by Sfoglia.
      getPanel71().add(getTextField1(), getTextField1().getName());
      getPanel71().add(getBSfoglia(), getBSfoglia().getName());
      ivjPanel71.setBackground(Color.lightGray);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjPanel71;
}

/**
 * Ritorna l'attributo Panel71FlowLayout
 */
private java.awt.FlowLayout getPanel71FlowLayout() {
  java.awt.FlowLayout ivjLocalPanel71FlowLayout = null;
  try {
    ivjLocalPanel71FlowLayout = new java.awt.FlowLayout();
    // Alignment 1 is FlowLayout.CENTER.
    ivjLocalPanel71FlowLayout.setAlignment(1);
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return ivjLocalPanel71FlowLayout;
}

/**
 * Ritorna l'attributo Panel81
 */
private Panel getPanel81() {
  // Eight rows of explanation. show fills six of them; Label7111 and Label71111 stay empty and act
  // as top and bottom spacing.
  if (ivjPanel81 == null) {
    try {
      ivjPanel81 = new Panel();
      ivjPanel81.setName("Panel81");
      ivjPanel81.setLayout(getPanel81GridLayout());
      ivjPanel81.setBackground(Color.lightGray);
      getPanel81().add(getLabel7111(), getLabel7111().getName());
      getPanel81().add(getLabel311(), getLabel311().getName());
      getPanel81().add(getLabel211(), getLabel211().getName());
      getPanel81().add(getLabel411(), getLabel411().getName());
      getPanel81().add(getLabel71(), getLabel71().getName());
      getPanel81().add(getLabel711(), getLabel711().getName());
      getPanel81().add(getLabel7112(), getLabel7112().getName());
      getPanel81().add(getLabel71111(), getLabel71111().getName());
      ivjPanel81.setBackground(Color.lightGray);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjPanel81;
}

/**
 * Ritorna l'attributo Panel81GridLayout
 */
private java.awt.GridLayout getPanel81GridLayout() {
  java.awt.GridLayout ivjLocalPanel81GridLayout = null;
  try {
    ivjLocalPanel81GridLayout = new java.awt.GridLayout(8, 1);
  } catch (Throwable ivjExc) {
    handleException(ivjExc);
  }
  return ivjLocalPanel81GridLayout;
}

public int getParam() {
  return param1;
  }

/**
 * Ritorna l'attributo TextField1
 */
private TextField getTextField1() {
  if (ivjTextField1 == null) {
    try {
      ivjTextField1 = new TextField();
      ivjTextField1.setName("TextField1");
      ivjTextField1.setBackground(Color.white);
      ivjTextField1.setForeground(Color.black);
      ivjTextField1.setColumns(45);
      ivjTextField1.setFont(new Font("monospaced", 0, 14));
      // The selection is set to 0..0, so no text is pre-selected when the field gets the focus.
      ivjTextField1.setSelectionEnd(0);
      ivjTextField1.setEditable(true);
      ivjTextField1.setSelectionStart(0);
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjTextField1;
}

/**
 * Gestisce tutte le exception
 */
private void handleException(Throwable exception) {
}

private void help() {
  Help.visualizza(getHelp());
  }

/**
 * Stores the result code and returns it. The conn handlers and any outside caller use it to record
 * which action ended the dialog.
 */
public int impostaParam(int par) {
  param1 = par;
  return param1;
  }

/**
 * initConnections	inizializza le connessioni
 */
private void initConnections() {
  // One listener, this object, serves every button and both windows. The sources are told apart in
  // actionPerformed, windowActivated and windowClosing. Calling getDAttenzione here builds the
  // warning dialog eagerly.
  this.addWindowListener(this);
  this.getBAnnulla11().addActionListener(this);
  this.getBOk11().addActionListener(this);
  this.getBSfoglia().addActionListener(this);
  this.getBHelp().addActionListener(this);
  this.getBHelp11().addActionListener(this);
  this.getDAttenzione().addWindowListener(this);
  this.getBChiudi1().addActionListener(this);
  this.getButton11().addActionListener(this);
  }

/**
 * initialize	inizializza la finestra
 */
private void initialize() {
  setName("DassegnaNomeFile");
  setLayout(new BorderLayout());
  setBackground(Color.lightGray);
  setSize(547, 364);
  // Layout: title and explanation lines at the top, name field and Sfoglia in the centre,
  // existing-file note and button row at the bottom.
  add(getPanel71(), BorderLayout.CENTER);
  add(getPanel1(), BorderLayout.NORTH);
  add(getPanel2(), BorderLayout.SOUTH);
  initConnections();
  // The final size replaces 547x364. On "MAC" or "AIX" the width grows to 600 so the long
  // explanation lines fit.
  this.setSize(575,374);
  if (CostantiGlobali.SistemaOp.equals("MAC")||CostantiGlobali.SistemaOp.equals("AIX"))
    {  
      this.setSize(600,374);
    }    
  }

/**
 * selOk  Seleziona il pulsante ok
 */
private void selOk() {
    String currentPath = "";
    String filePath = "";
    int errore = 0;

    // The name is rejected if it is empty, names an existing directory, ends with a separator, or
    // equals the root directory with or without its last character. With root "/opt/app/", both
    // "/opt/app/" and "/opt/app" are refused.
    File f1 = new File(getTextField1().getText().trim());
    String current = CurrentDirectory.getRoot();
    String s = getTextField1().getText().trim();
    if (s.equals(""))
    {    
      errore = 1;
    }
    else
    {    
      if(f1.isDirectory())
      {    
        errore = 1;
      }
      else
      {    
        if (s.substring(s.length()-1,s.length()).equals(FS))
        {       
          errore = 1;
        }
        else
        {
          if(s.equals(current)||s.equals(current.substring(0,current.length()-1)))
          {       
            errore = 1;
          }    
        }
      }
    }
    // All four rejection cases share one message. After the modal error box closes, the buttons
    // are re-enabled and the focus goes back to the field so the user can retype. Direct use of
    // the button fields requires that initialize has already created them.
    if(errore==1)
    {  
        getDErrore1();
        cancellaRighe();  
        ivjDErrore1.setRiga2("Non è stato assegnato alcun");
        ivjDErrore1.setRiga3("nome  al file  di  stampa.");
        ivjDErrore1.setModal(true);
        centra(ivjDErrore1, 120, 30);
        ivjDErrore1.show();

        ivjBAnnulla11.setEnabled(true);
        ivjBOk11.setEnabled(true);
        ivjBHelp.setEnabled(true);

        getTextField1().requestFocus();

        return;
    }
    File f = new File(getTextField1().getText().trim());
    // For an existing target, this dialog is hidden and the modal warning is shown. Its buttons
    // set param1 before its show returns, so the branch below follows the user's choice there. If
    // the file does not exist, param1 keeps the 1 set by OK.
    if (f.exists())
      {    
        setVisible(false);

        this.getDAttenzione();
        getLTesto21().setText(" Attenzione! Esiste  già  un  file  di  stampa con il nome:");
        getLTesto31().setText(" " + getTextField1().getText().trim() + ".");
        getLTesto41().setText(" Se  si  procede  nella  elaborazione il file che verrà ");
        getLTesto51().setText(" generato andrà a sovrascrivere  quello  precedente.");
        getDAttenzione().setModal(true);
        centra(ivjDAttenzione, 100, 30);
        getDAttenzione().setTitle(getTitle());
        getDAttenzione().show();
      }
    if (param1 == 3)
    {    
      this.dispose();
    }
    else if (param1 == 1)
    {   

        try
        {
            // The controls are disabled and the wait cursor is set while printPages runs on this
            // event thread, so further clicks are not taken up during printing.
            ivjBAnnulla11.setEnabled(false);
            ivjBOk11.setEnabled(false);
            ivjBHelp.setEnabled(false);
            ivjBSfoglia.setEnabled(false);

            setCursor(new Cursor(Cursor.WAIT_CURSOR));

            PagesPrinter stampa = new PagesPrinter();
            stampa.setSubHeader(daPagH2,secondaryHeader);
            stampa.setStampaSuFile(true);

            if (pStampa==null) System.out.println("pStampa is null");

            stampa.printPages(fileDaStampare,getTextField1().getText(),out,pStampa,daPag,aPag);

            getBAnnulla11().setEnabled(true);
            getBOk11().setEnabled(true);
            getBHelp().setEnabled(true);
            getBSfoglia().setEnabled(true);


          // Success is judged by the size of the written file. A missing file also reports length
          // 0, so it takes the same error path, and any empty file is deleted before the dialog is
          // disposed.
          File f4 = new File(getTextField1().getText());
          setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          if (f4.length()==0)
          {
            getDErrore1();
            cancellaRighe();
            ivjDErrore1.setRiga1("Attenzione: la stampa su file non ha avuto");
            ivjDErrore1.setRiga2("successo.  Verificare  la  correttezza del");
            ivjDErrore1.setRiga3("nome  assegnato  al  file  di stampa  e  lo");
            ivjDErrore1.setRiga4("spazio  disponibile  sul  disco.                 ");
            ivjDErrore1.setModal(true);
            centra(ivjDErrore1, 120, 30);
            ivjDErrore1.show();

            f4.delete();
            this.dispose();
          }
          else
          {
            getDMessaggio21();
            ivjDMessaggio21.setTitle(getTitle());
            ivjDMessaggio21.setRiga1("E' stato correttamente creato il file di stampa: ");
            ivjDMessaggio21.setLriga2(getTextField1().getText());
            String len;
            // Sizes use integer division: 5000 bytes shows as "4  Kbytes" and 3000000 bytes as "2
            // Mbytes".
            if (f4.length()<1024)
            {
              len = f4.length()+"  bytes";
            }
            else
            {
                if (f4.length()<(1024*1024))
                {
                  len = (f4.length()/1024)+"  Kbytes";
                }
                else
                {
                  len = (f4.length()/(1024*1024))+"  Mbytes";
                }
            }

            ivjDMessaggio21.setRiga3("La  sua  dimensione  e'  "+len+".");
            ivjDMessaggio21.setModal(true);
            centra(ivjDMessaggio21, 120, 30);
            // On success this dialog is only hidden, not disposed, before the modal confirmation
            // appears.
            setVisible(false);
            ivjDMessaggio21.show();
          }
        }
        catch (Exception e)
        {
            // Any exception from printing reports the same failure text as an empty file, then
            // disposes the dialog.
            System.out.println("Trace  ");
            e.printStackTrace();
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            getDErrore1();
            cancellaRighe();
            ivjDErrore1.setRiga1("Attenzione: la stampa su file non ha avuto");
            ivjDErrore1.setRiga2("successo.  Verificare  la  correttezza del");
            ivjDErrore1.setRiga3("nome  assegnato  al  file  di stampa  e  lo");
            ivjDErrore1.setRiga4("spazio  disponibile  sul  disco.                 ");
            ivjDErrore1.setModal(true);
            centra(ivjDErrore1, 120, 30);
            ivjDErrore1.show();

            ivjBAnnulla11.setEnabled(true);
            ivjBOk11.setEnabled(true);
            ivjBHelp.setEnabled(true);

            this.dispose();
        }
    }
    else
    {    
        // Code 2, Annulla on the warning, leads here: the name dialog is shown again so a
        // different name can be chosen.
        setVisible(true);
    }
    }
public void setEstensione(String s) {
  tipoEstensione = s;
  }

public void setHelp(String s) {
  paginaHelp = s;
  }

public void setNomeFile(String nome) {
  nomeF = nome;
  }

/**
 * Stores the source file, writer, print settings and page range. selOk uses them only when it
 * prints (code 1), so this must be called before the user presses OK.
 */
public void setParametriStampa(String nomefile,PrintWriter fstampa,Stampa pStampa,int daPag,int aPag)
{
this.fileDaStampare = nomefile;
this.out = fstampa;
this.pStampa=pStampa;
this.daPag=daPag;
this.aPag=aPag;
}

public void setSubHeader(Vector daPagH2, Vector secondaryHeader)
{
this.daPagH2 = daPagH2;
this.secondaryHeader = secondaryHeader;
}

/**
 * Fills in the proposed name and the explanation, then opens the dialog modally. Because
 * super.show() blocks until the dialog is hidden or disposed, every label must be set before that
 * last call.
 */
public void show() {
  setModal(true);
  centra(this, 80, 10);

  File file12;
  String t2 = "";
  // A fresh name is proposed only while param1 is still 0. When the dialog is shown again after a
  // cancelled browse or warning, the text already in the field is kept.
  if (param1 == 0)
  {    
    getTextField1().setText(getNomeFile() + ".stf");
    t2 = getNomeFile() + ".stf";
  }  
  else 
  {    
    t2 = getTextField1().getText();  
  }
  file12 = new File(t2);
  getTextField1().requestFocus();
  getLabelx().setText("");
  // A relative proposed name is checked against the working directory, which is the rule
  // java.io.File uses.
  if (file12.exists())
  {    
    getLabelx().setText("     N.B  Il file proposto dall'applicazione risulta già esistente.");
  }  
  String t = "";
  if (getEstensione().equals("ele"))
  {    
    t = "l'elenco    delle ricevute.";
  }  
  else if (getEstensione().equals("rfi"))
  {    
    t = "la ricevuta del file.   ";
  }  
  else if (getEstensione().equals("ril"))
  {    
    t = "tutte le    ricevute e l'elenco delle ricevute.";
  }  
  else if (getEstensione().equals("rdo"))
  {
    t = "le singole  ricevute.     ";
  }  
  else 
  { 
     t = "i  singoli  documenti.    "; 
  }
  // Each phrase is split after exactly 12 characters, with its padding spaces placing that split
  // between words. For example, "la ricevuta del file.   " ends one line with "la ricevuta " and
  // starts the next with "del file.   ". Every phrase is longer than 12 characters, so substring
  // cannot fail here.
  getLabel311().setText(
  "     E'  necessario  attribuire  un  nome  al file  di  stampa  contenente  " +
  t.substring(0, 12)
  );
  getLabel211().setText(
  "     " + t.substring(12) +
  "     L' applicazione  propone  un file, situato"
  );
  getLabel411().setText(
  "     nella  directory di installazione, con  un  nome  così  composto:"
  );
  getLabel71().setText(
  "        - nome  del file selezionato (comprensivo della sua estensione),                  "
  );
  getLabel711().setText(
  "        - estensione \".stf\"."
  );
  getLabel7112().setText(
  "     Per modificare il path o il nome proposti premere Sfoglia, altrimere premere OK."
  );
  super.show();
  }

/**
 * windowActivated
 */
public void windowActivated(WindowEvent e) {
  // Only the warning dialog's activation is handled, to move the focus to its Annulla button.
  if (e.getSource() == this.getDAttenzione()){conn25(e);}
  }

/**
 * windowClosed
 */
public void windowClosed(WindowEvent e) {
  }

/**
 * windowClosing
 */
public void windowClosing(WindowEvent e) {
  // Closing the main window stores code 3 and disposes it. Closing the warning stores 3 and
  // disposes only the warning, and selOk then disposes the main dialog. In both cases the code is
  // stored first, before the dispose.
  if (e.getSource() == this){conn6(e);}
  if (e.getSource() == this.getDAttenzione()){conn17(e);}
  if (e.getSource() == this.getDAttenzione()){conn11(e);}
  if (e.getSource() == this){conn26(e);}
  }

/**
 * windowDeactivated
 */
public void windowDeactivated(WindowEvent e) {
  }

/**
 * windowDeiconified
 */
public void windowDeiconified(WindowEvent e) {
  }

/**
 * windowIconified
 */
public void windowIconified(WindowEvent e) {
  }

/**
 * windowOpened
 */
public void windowOpened(WindowEvent e) {
  }
}
