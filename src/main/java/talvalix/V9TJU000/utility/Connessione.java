/*
 * Shows a small "please wait" dialog while it opens an online connection by running helper
 * programs under the relative exe directory, then reports the outcome in a modal DConnessione and
 * opens exe/Home.html. visualizza is the entry point: it picks a path from
 * CostantiGlobali.SistemaOp (and, for AIX, from whether os.name starts with linux), and each path
 * reads the mode string from OptionManager.getConn(). Modes "1" and "2" dial with credentials ("1"
 * from Userinfo, "2" from impostaUtenza, which must be called first), while "3" and "4" only open
 * the page. When dialing fails, parseErrore or parseErroreMAC supplies the error text, and
 * ConfiguraConnessione is then shown.
 */
package talvalix.V9TJU000.utility;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

/**
 * Acts as its own WindowListener so that closing the window disposes it; every other window event
 * is ignored.
 */
public class Connessione
    extends Dialog
    implements WindowListener {
  private GridLayout ivjConnessioneGridLayout = null;

  /**
   * Lazily built by getDConnessione1 and reused for every result message, so each use resets the
   * title and all three rows before showing it.
   */
  private DConnessione ivjDConnessione1 = null;

  /**
   * Lazily built by getDErrore1; leggiUtenza clears and rewrites its rows before showing it.
   */
  private DErrore ivjDErrore1 = null;

  private Label ivjLabel1 = null;
  private Label ivjLabel2 = null;
  private Label ivjLabel3 = null;

  /**
   * First line of the error stream of the last command that exited with a nonzero code; set by
   * handleExt and read by parseErrore, and it keeps that value until another command fails.
   */
  private String lineaLetta = null;

  /**
   * Replaced by a new OptionManager at the start of visualizza, connettiWin and connettiLinux;
   * connettiMac and parseErrore read it without creating it, so they depend on one of those having
   * run first.
   */
  private OptionManager OM;

  private ConfiguraConnessione ivjConfiguraConnessione1 = null;

  /**
   * Credentials stored by impostaUtenza and used only in mode "2", where they are trimmed, so they
   * must be non-null before that mode dials.
   */
  private String user = null;
  private String pass = null;

  /**
   * Filled by leggiUtenza from the decoded usps file, or set to empty strings when that file is
   * missing or empty.
   */
  private String connessionePassword = null;
  private String connessioneUser = null;

  /**
   * Used to build every helper and page path relative to the working directory, for example "exe"
   * + FS + "Home.html".
   */
  private static String FS = File.separator;

  private static final boolean InternalHandler = false;

  /**
   * Only this constructor builds the labels, layout and window listener through initialize; the
   * other three create an empty dialog that closing does not dispose.
   */
  public Connessione(Frame parent) {
    super(parent);
    initialize();
  }

  public Connessione(Frame parent, String title) {
    super(parent, title);
  }

  public Connessione(Frame parent, String title, boolean modal) {
    super(parent, title, modal);
  }

  public Connessione(Frame parent, boolean modal) {
    super(parent, modal);
  }

  /**
   * Shrinks comp's height by the fraction CostantiGlobali.riduzione, then centers it on the screen
   * shifted by valX and valY. With a height of 141, riduzione 0.1 and a 768-pixel-high screen, the
   * height becomes (int) 126.9 = 126 and the top edge (768 - 126) / 2 + valY = 321 + valY. The
   * shrink is applied on each call, so a component centered again, such as the reused
   * DConnessione, loses height each time.
   */
  private void centra(Component comp, int valX, int valY) {
    Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension newSize = comp.getSize();
    newSize.height = (int) ( (double) newSize.height *
                            (1.0 - CostantiGlobali.riduzione));

    comp.setSize(newSize.width, newSize.height);

    comp.setLocation( ( (screenDim.width - newSize.width) / 2) + valX,
                     ( (screenDim.height - newSize.height) / 2) + valY);
  }

  /**
   * Runs only for this dialog's own closing event; anything thrown is passed to handleException,
   * which discards it.
   */
  private void connEtoM1(WindowEvent arg1) {
    try {
      this.dispose();
    }
    catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /* Connessione gestita per i sistemi linux */

  private void connettiLinux() {
    // Dials for modes "1" and "2" by running exe/rasdial95 with three space-separated arguments;
    // Runtime.exec splits the string on whitespace, so a value containing spaces becomes several
    // arguments. The wait dialog is hidden only after handleExt returns, then a modal result
    // dialog is shown. On failure the settings dialog follows; on success the home page opens.
    // Modes "3" and "4" open the page first and show the success message only when visualizzaHTML
    // returns 0.
    int exitVal = 0;
    OM = new OptionManager();
    String commando = "";

    if (OM.getConn().equals("1")
        || OM.getConn().equals("2")) {

      if (OM.getConn().equals("1")) {
        System.out.println(
            "Connessione di tipo 1 (Entratel) in Connessione.connettiLinux()");
        // Mode "1" sends the configured connection name with the stored user name and password,
        // both upper-cased.
        commando = "exe" + FS + "rasdial95 " + OM.getConnectionName()
            + " " + Userinfo.getUserName().toUpperCase() + " "
            + Userinfo.getPassword().toUpperCase();

      }
      if (OM.getConn().equals("2")) {
        System.out.println(
            "Connessione di tipo 2 (Internet) in Connessione.connettiLinux()");
        // Mode "2" sends the ISP number with the trimmed impostaUtenza credentials; the log line
        // below prints the same command with the password masked.
        commando = "exe" + FS + "rasdial95 " + OM.getNumTelephoneISP() + " " +
            user.trim() + " " + pass.trim();
        System.out.println("Stringa di connessione: " + "exe" + FS +
                           "rasdial95 " + OM.getNumTelephoneISP() + " " +
                           user.trim() + " ****");
      }
      // Blocks until the command ends. A start failure returns -1111 and also takes the failure
      // branch, but lineaLetta is not refreshed then, so parseErrore shows the previously stored
      // line, or its generic message when none exists.
      exitVal = handleExt(commando);
      this.setVisible(false);
      //se connessione con errore
      if (exitVal != 0) {
        getDConnessione1();

        ivjDConnessione1.setTitle(this.getTitle());
        ivjDConnessione1.setRiga1("Attenzione");
        ivjDConnessione1.setRiga2("Connessione fallita");
        // parseErrore turns the error-stream line captured by handleExt into the third row.
        ivjDConnessione1.setRiga3(parseErrore());
        this.centra(ivjDConnessione1, 0, 0);
        ivjDConnessione1.show();
        // inizializza runs before show; both dialogs are modal, so each show returns only after
        // the user closes that dialog.
        getConfiguraConnessione1().inizializza();
        getConfiguraConnessione1().show();
      }
      //se connessione ok
      else {
        getDConnessione1();
        ivjDConnessione1.setTitle(this.getTitle());
        ivjDConnessione1.setRiga1("Attenzione");
        ivjDConnessione1.setRiga2("Connessione con il sito WEB");
        ivjDConnessione1.setRiga3("attivata");
        this.centra(ivjDConnessione1, 0, 0);
        ivjDConnessione1.show();
        if (OM.getConn().equals("1") || OM.getConn().equals("2")) {
          Help.visualizzaHTML(System.getProperty("user.dir") + FS + "exe" +
                              FS + "Home.html");
        }
      }
    }

    // Modes "3" and "4" take identical steps here: the wait dialog is hidden in both branches, and
    // the success message appears only when opening the page returns 0.
    if (OM.getConn().equals("3")) {

      if ( (Help.visualizzaHTML(System.getProperty("user.dir") + FS + "exe" +
                                FS + "Home.html")) == 0) {
        getDConnessione1();
        ivjDConnessione1.setTitle(this.getTitle());
        ivjDConnessione1.setRiga1("Attenzione");
        ivjDConnessione1.setRiga2("Connessione con il sito WEB");
        ivjDConnessione1.setRiga3("attivata");
        this.centra(ivjDConnessione1, 0, 0);
        this.setVisible(false);
        ivjDConnessione1.show();
      }
      else {
        this.setVisible(false);
      }
    }

    if (OM.getConn().equals("4")) {

      if ( (Help.visualizzaHTML(System.getProperty("user.dir") + FS + "exe" +
                                FS + "Home.html")) == 0) {
        getDConnessione1();
        ivjDConnessione1.setTitle(this.getTitle());
        ivjDConnessione1.setRiga1("Attenzione");
        ivjDConnessione1.setRiga2("Connessione con il sito WEB");
        ivjDConnessione1.setRiga3("attivata");
        this.centra(ivjDConnessione1, 0, 0);
        this.setVisible(false);
        ivjDConnessione1.show();
      }
      else {
        this.setVisible(false);
      }
    }

  }

/* Metodo per l'attivazione della connessione in MAC */

  private int connettiMac() {
    // Returns the plain connect helper's numeric result. It returns -1111, -1112 or -1113 when
    // connect.in cannot be written, the helper cannot start, or connect.out cannot be read. It
    // returns 0 after the 9.x or 10.x helper has written connect.out, or after a wait is
    // interrupted.
    int risultato = -1;
    System.out.println("Entro in connettiMac");
    String linea = new String();
    String userCon = "";
    String passCon = "";
    String sistema = "";
    boolean betube = true;

    // The helper is chosen from os.version: a prefix "9." picks connect9, "10." anywhere in the
    // string picks connectX, and any other version picks connect. Only connect (betube left true)
    // is given input through connect.in and has its result read back from connect.out.
    if (System.getProperty("os.version").startsWith("9.")) {
      System.out.println("connect9");
      sistema = "exe" + FS + "connect9" + " ";
      betube = false;
    }
    else if (System.getProperty("os.version").indexOf("10.") != -1) {
      System.out.println("connectX");
      sistema = "exe" + FS + "connectX" + " ";
      betube = false;
    }
    else {
      System.out.println("connect");
      sistema = "exe" + FS + "connect" + " ";
    }
    Runtime rt = null;
    Process pr = null;
    boolean executed = false;
    // The two files form the exchange with the helper. Deleting them first stops a stale
    // connect.out from ending the wait loops below at once. It also stops a stale connect.in from
    // keeping bytes past the new content, since RandomAccessFile in "rw" mode does not truncate.
    File con_in = new File("exe" + FS + "connect.in");
    File con_out = new File("exe" + FS + "connect.out");
    String tmp = "";

    if (con_out.exists()) {
      con_out.delete();
    }

    if (con_in.exists()) {
      con_in.delete();
    }

    if (betube) {
      System.out.println("entro in ffilepar");
      con_in.delete();
      con_out.delete();
      String numCon = "";
      // Mode "1" dials the main number and mode "2" the ISP number; any other mode leaves numCon
      // empty.
      if (OM.getConn().equals("1")) {
        numCon = OM.getNumTelephone();
      }
      if (OM.getConn().equals("2")) {
        numCon = OM.getNumTelephoneISP();
      }

      // Each entry ends with a carriage return (char 13): number, then user, then password, so
      // user "AB" and password "CD" give the number followed by "\rAB\rCD\r". With an empty user
      // only the number line is written.
      linea = numCon + (char) 13;

      if (OM.getConn().equals("1")) {
        userCon = new String(Userinfo.getUserName().toUpperCase());
        passCon = new String(Userinfo.getPassword().toUpperCase());
      }

      if (OM.getConn().equals("2")) {
        userCon = user.trim();
        passCon = pass.trim();
      }

      if (!userCon.equals(null) && !userCon.equals("")) {
        linea += userCon + (char) 13 + passCon + (char) 13;
      }

      try {
        RandomAccessFile Fusps = new RandomAccessFile("exe" + FS + "connect.in", "rw");
        // writeBytes keeps only the low byte of each char, so characters outside that range are
        // not written as typed.
        Fusps.writeBytes(linea);
        Fusps.close();
      }
      catch (IOException e2) {
        executed = false;
        con_in.delete();
        con_out.delete();
        return -1111;
      }
    }

    try {
      rt = Runtime.getRuntime();
      pr = rt.exec(sistema);
      executed = true;
    }
    catch (IOException e1) {
      executed = false;
      e1.printStackTrace();
      con_in.delete();
      con_out.delete();
      return -1112;
    }

    // For connect9 and connectX the method only waits for connect.out to appear, checking once per
    // second with no time limit, and does not read it.
    if (executed && !betube) {
      try {
        while (! (con_out.exists())) {
          Thread.sleep(1000);
        }

      }
      catch (InterruptedException e) {
        con_in.delete();
        con_out.delete();
        e.printStackTrace();
      }
    }

    // For plain connect the method waits for the process, then for connect.out, and returns the
    // integer on its first line. A first line that is not a number makes Integer.parseInt throw
    // NumberFormatException, which none of these catch blocks handle.
    if (executed && betube) {
      try {
        pr.waitFor();
        while (! (con_out.exists())) {
          Thread.sleep(1000);
        }

        BufferedReader res;
        try {
          res = new BufferedReader(new FileReader("exe" + FS + "connect.out"));

          tmp = res.readLine();
          res.close();
          int erchan = 0;
          erchan = Integer.parseInt(tmp);
          risultato = erchan;
        }
        catch (IOException e) {
          e.printStackTrace();
          risultato = -1113;
        }

        con_in.delete();
        con_out.delete();
        return risultato;
      }
      catch (InterruptedException e) {
        con_in.delete();
        con_out.delete();
        e.printStackTrace();
      }

    }
    // Reached for connect9 and connectX, or after an interrupted wait; in the first case
    // connect.out is left in place and removed at the start of the next call.
    con_in.delete();
    return 0;
  }

  /* Connessione gestita per i sistemi windows */

  private void connettiWin() {
    // Takes the same dial-up steps as connettiLinux for modes "1" and "2". For modes "3" and "4"
    // the page is opened without checking what visualizzaHTML returns, and the success message is
    // shown in every case.
    int exitVal = 0;
    OM = new OptionManager();
    String commando = "";

    if (OM.getConn().equals("1")
        || OM.getConn().equals("2")) {

      if (OM.getConn().equals("1")) {
        System.out.println(
            "Connessione di tipo 1 (Entratel) in Connessione.connettiWin()");
        commando = "exe" + FS + "rasdial95 " + OM.getConnectionName()
            + " " + Userinfo.getUserName().toUpperCase() + " "
            + Userinfo.getPassword().toUpperCase();

      }
      if (OM.getConn().equals("2")) {
        System.out.println(
            "Connessione di tipo 2 (Internet) in Connessione.connettiWin()");
        commando = "exe" + FS + "rasdial95 " + OM.getNumTelephoneISP() + " " +
            user.trim() + " " + pass.trim();
        System.out.println("Stringa di connessione: " + "exe" + FS +
                           "rasdial95 " + OM.getNumTelephoneISP() + " " +
                           user.trim() + " ****");
      }

      // A nonzero exit code, including -1111 when rasdial95 cannot start, takes the failure
      // branch; 0 also comes back when the wait is interrupted or reading the error stream fails.
      exitVal = handleExt(commando);
      this.setVisible(false);
      //se connessione con errore
      if (exitVal != 0) {
        getDConnessione1();

        ivjDConnessione1.setTitle(this.getTitle());
        ivjDConnessione1.setRiga1("Attenzione");
        ivjDConnessione1.setRiga2("Connessione fallita");
        ivjDConnessione1.setRiga3(parseErrore());
        this.centra(ivjDConnessione1, 0, 0);
        ivjDConnessione1.show();
        getConfiguraConnessione1().inizializza();
        getConfiguraConnessione1().show();
      }
      //se connessione ok
      else {
        getDConnessione1();
        ivjDConnessione1.setTitle(this.getTitle());
        ivjDConnessione1.setRiga1("Attenzione");
        ivjDConnessione1.setRiga2("Connessione con il sito WEB");
        ivjDConnessione1.setRiga3("attivata");
        this.centra(ivjDConnessione1, 0, 0);
        ivjDConnessione1.show();

        if (OM.getConn().equals("1") || OM.getConn().equals("2")) {
          Help.visualizzaHTML(System.getProperty("user.dir") + FS + "exe" + FS +
                              "Home.html");
        }

      }
    }

    // The page opens before the wait dialog is hidden and the message appears.
    if (OM.getConn().equals("3") || OM.getConn().equals("4")) {
      Help.visualizzaHTML(System.getProperty("user.dir") + FS + "exe" + FS +
                          "Home.html");
    }
    if (OM.getConn().equals("3")) {
      this.setVisible(false);
      getDConnessione1();
      ivjDConnessione1.setTitle(this.getTitle());
      ivjDConnessione1.setRiga1("Attenzione");
      ivjDConnessione1.setRiga2("Connessione con il sito WEB");
      ivjDConnessione1.setRiga3("attivata");
      this.centra(ivjDConnessione1, 0, 0);
      ivjDConnessione1.show();
    }

    if (OM.getConn().equals("4")) {
      this.setVisible(false);
      getDConnessione1();
      ivjDConnessione1.setTitle(this.getTitle());
      ivjDConnessione1.setRiga1("Attenzione");
      ivjDConnessione1.setRiga2("Connessione con il sito WEB");
      ivjDConnessione1.setRiga3("attivata");
      this.centra(ivjDConnessione1, 0, 0);
      ivjDConnessione1.show();
    }

  }

  /**
   * Built once and reused; the instance kept is a modal dialog owned by the parent, which is cast
   * to Frame.
   */
  private ConfiguraConnessione getConfiguraConnessione1() {
    if (ivjConfiguraConnessione1 == null) {
      try {
        ivjConfiguraConnessione1 = new ConfiguraConnessione(new Frame());
        ivjConfiguraConnessione1.setName("ConfiguraConnessione1");

        ivjConfiguraConnessione1 = new ConfiguraConnessione( (Frame)
            this.getParent());
        ivjConfiguraConnessione1.setName("ConfiguraConnessione1");

        ivjConfiguraConnessione1.setModal(true);
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjConfiguraConnessione1;
  }

  /**
   * Returns a new three-row, one-column layout on each call, one row per label.
   */
  private GridLayout getConnessioneGridLayout() {
    GridLayout ivjConnessioneGridLayout = null;
    try {
      ivjConnessioneGridLayout = new GridLayout(3, 1);
    }
    catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
    return ivjConnessioneGridLayout;
  }

  /**
   * Built once; the kept instance is modal, owned by the parent frame and 400 by 146 pixels before
   * centra shrinks it, so each show blocks until the user closes it.
   */
  private DConnessione getDConnessione1() {
    if (ivjDConnessione1 == null) {
      try {
        ivjDConnessione1 = new DConnessione(new Frame());
        ivjDConnessione1.setName("DConnessione1");
        ivjDConnessione1.setModal(false);

        ivjDConnessione1 = new DConnessione( (Frame) this.getParent());
        ivjDConnessione1.setName("DConnessione1");

        ivjDConnessione1.setSize(400, 146);
        ivjDConnessione1.setModal(true);
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjDConnessione1;
  }

  /**
   * The parent frame becomes the owner only when SistemaOp is WIN or AIX; on other systems the
   * dialog stays owned by a new Frame. Rows 2 and 3 are preset with a key-length message and row 4
   * is blanked.
   */
  private DErrore getDErrore1() {
    if (ivjDErrore1 == null) {
      try {
        ivjDErrore1 = new DErrore(new Frame());
        ivjDErrore1.setName("DErrore1");
        ivjDErrore1.setModal(true);

        if ( (CostantiGlobali.SistemaOp.equals("WIN"))
            || (CostantiGlobali.SistemaOp.equals("AIX"))) {
          ivjDErrore1 = new DErrore( (Frame) this.getParent());
          ivjDErrore1.setName("DErrore1");

        }
        ivjDErrore1.setRiga3("essere  formata  da  8  caratteri.");
        ivjDErrore1.setModal(true);
        ivjDErrore1.setRiga2("La chiave relativa all'utenza deve ");
        ivjDErrore1.setRiga4("");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjDErrore1;
  }

  /**
   * First of the three rows of the wait message, bold at 16 points; getLabel2 and getLabel3 hold
   * the plain 14-point second and third rows.
   */
  private Label getLabel1() {
    if (ivjLabel1 == null) {
      try {
        ivjLabel1 = new Label();
        ivjLabel1.setName("Label1");
        ivjLabel1.setAlignment(Label.CENTER);
        ivjLabel1.setFont(new Font("dialog", Font.BOLD, 16));
        ivjLabel1.setText("Attendere ...");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjLabel1;
  }

  private Label getLabel2() {
    if (ivjLabel2 == null) {
      try {
        ivjLabel2 = new Label();
        ivjLabel2.setName("Label2");
        ivjLabel2.setAlignment(Label.CENTER);
        ivjLabel2.setFont(new Font("dialog", 0, 14));
        ivjLabel2.setText("Connessione con il sito WEB");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjLabel2;
  }

  private Label getLabel3() {
    if (ivjLabel3 == null) {
      try {
        ivjLabel3 = new Label();
        ivjLabel3.setName("Label3");
        ivjLabel3.setAlignment(Label.CENTER);
        ivjLabel3.setFont(new Font("dialog", 0, 14));
        ivjLabel3.setText("in corso");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjLabel3;
  }

  /**
   * Empty, so every exception routed here is discarded and the caller carries on with whatever
   * value it already had.
   */
  private void handleException(Throwable exception) {

  }

  /* Metodo generico per l'attivazione della connessione:
   * restituisce il codice di uscita del comando */

  private int handleExt(String stringa) {

    // Starts the command and waits for it, returning its exit code. -1111 means the command could
    // not start. 0 is also returned when the wait is interrupted or reading the error stream
    // fails, so callers treat those cases as success. Only for a nonzero exit is the first
    // error-stream line stored in lineaLetta; a line ending in "691", for example, is mapped by
    // parseErrore to the wrong user-name-or-password message.
    Runtime rt = null;
    Process pr = null;
    boolean risultato = false;
    int exitVal = 0;

    try {
      rt = Runtime.getRuntime();
      pr = rt.exec(stringa);
      risultato = true;
    }
    catch (IOException e1) {
      risultato = false;
      e1.printStackTrace();
      return -1111;
    }

    if (risultato) {
      try {

        exitVal = pr.waitFor();

        if (exitVal != 0) {
          InputStream stdout_p = pr.getErrorStream();
          BufferedReader reader = new BufferedReader(new InputStreamReader(
              stdout_p));
          lineaLetta = reader.readLine();
          stdout_p.close();
        }

        // The process is destroyed once it has exited; its standard output is never read.
        pr.destroy();
        return exitVal;
      }
      catch (java.lang.InterruptedException e1) {
        e1.printStackTrace();
      }
      catch (java.io.IOException e) {
        e.printStackTrace();
      }
    }

    return 0;
  }

  /**
   * Stores the values unchanged; trimming happens when mode "2" builds its command.
   */
  public void impostaUtenza(String user, String pass) {
    this.user = user;
    this.pass = pass;
  }

  private void initConnections() {
    // Registering the dialog as its own listener is what lets windowClosing dispose it.
    this.addWindowListener(this);
  }

/* Metodo di inizializzaione dell'interfaccia*/

  private void initialize() {
    this.setName("Connessione");
    this.setLayout(getConnessioneGridLayout());
    this.setBackground(Color.lightGray);
    // The size is set before centra, which reduces the height and then centers the window.
    this.setSize(327, 141);
    this.setTitle("Connetti");
    this.add(getLabel1(), getLabel1().getName());
    this.add(getLabel2(), getLabel2().getName());
    this.add(getLabel3(), getLabel3().getName());
    initConnections();
    this.centra(this, 0, 0);
  }

  /**
   * Reads the whole usps file in the working directory into an array sized from the file length
   * taken before opening, copying chunks of up to 65335 bytes. A 100000-byte file needs at least
   * two reads, such as 65335 then 34665. A missing file makes FileInputStream throw, and every
   * IOException is rethrown to the caller.
   */
  private byte[] leggiFileUtenza() throws IOException {
    byte[] buffer = new byte[65335];
    byte[] risultato = null;
    File fileRandom = new File("usps");
    int fileLen = (int) fileRandom.length();

    FileInputStream flusso = null;
    try {
      flusso = new FileInputStream(fileRandom);
    }
    catch (IOException ex) {
      throw ex;
    }

    int totByteLetti = 0;
    int byteLetti;
    risultato = new byte[fileLen];

    while (totByteLetti < fileLen) {

      try {
        byteLetti = flusso.read(buffer, 0, buffer.length);
        for (int i = 0; i < byteLetti; i++) {
          risultato[totByteLetti + i] = buffer[i];
        }
        totByteLetti += byteLetti;
      }
      catch (IOException ex) {

        throw ex;
      }
    }
    try {
      flusso.close();
    }
    catch (IOException ex1) {
      throw ex1;
    }
    return risultato;

  }

  /* Metodo che legge l'utenza*/

  private void leggiUtenza() {

    // Decodes the usps file through Traduttore into an Utenza and keeps its user name and
    // password. A missing or empty file gives empty strings. A read failure shows the error
    // dialog, deletes usps and disposes this dialog.
    byte[] buffer = new byte[100];
    File con_out = new File("usps");
    int lunghezza = (int) con_out.length();
    boolean file_exists = con_out.exists();

    // File.length() is 0 for a missing file as well, so this one check covers both cases.
    if (lunghezza == 0) {
      file_exists = false;
    }

    if (file_exists) {
      String username = null;
      String password = null;

      try {
        byte[] bufferCodificato = leggiFileUtenza();

        Traduttore traduttore = new Traduttore();
        Utenza bufferUtenza = new Utenza();
        traduttore.decodifica(bufferCodificato, bufferUtenza);
        username = bufferUtenza.getUsername();
        password = bufferUtenza.getPassword();
        connessioneUser = username;
        connessionePassword = password;
      }
      catch (IOException ex) {
        getDErrore1().setTitle("Errore");
        ivjDErrore1.cancellaRighe();
        ivjDErrore1.setRiga1("Si sono  verificati  problemi in");
        ivjDErrore1.setRiga2("fase  di registrazione  dei dati");
        ivjDErrore1.setRiga3("sull'utenza.Effettuare una nuova");
        ivjDErrore1.setRiga4("configurazione dell'utenza.");
        con_out.delete();
        this.centra(ivjDErrore1, 120, 30);
        ivjDErrore1.show();
        this.dispose();
      }
    }
    else {

      connessioneUser = "";
      connessionePassword = "";
    }

  }

  /**
   * Standalone launcher that opens the dialog modally on a new Frame. It first tries to attach a
   * window-closing helper by reflection; if that class is absent, the error is ignored and the
   * dialog still opens.
   */
  public static void main(java.lang.String[] args) {
    try {
      Connessione aConnessione;
      aConnessione = new Connessione(new Frame());
      aConnessione.setModal(true);

      try {
        Class<?> tuvClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
        Class[] tuvParmTypes4 = new Class[1];
        tuvParmTypes4[0] = java.awt.Window.class;
        Class[] tuvParms4 = tuvParmTypes4;
        Object[] tuvArgs4 = new Object[1];
        tuvArgs4[0] = aConnessione;
        tuvClass.getConstructor(tuvParms4).newInstance(tuvArgs4);
      }
      catch (Throwable tuvT) {}
      aConnessione.setVisible(true);
    }
    catch (Throwable exception) {
      System.err.println("Exception occurred in main() of java.awt.Dialog");
      exception.printStackTrace(System.out);
    }
  }

  /* Metodo per il parsing dell'errore nella connessione in WIN ed LINUX*/

  private String parseErrore() {
    // Matches the trimmed line against known endings in order, and the first match picks the
    // message. A null line, left when no command has failed yet, gives a generic message. An
    // unmatched line is returned after "Errore :". For example, "Errore 629" ends in "629" and
    // yields the configuration message, while "foo" yields "Errore :foo".
    String riga = this.lineaLetta;
    String ret = "";

    if (riga == null) {
      return "Errore nella connessione";
    }

    if (riga.trim().endsWith("680") || riga.trim().endsWith("678")) {
      ret = "Segnale di linea assente, verificare il collegamento";
    }
    else if (riga.trim().endsWith("692") || riga.trim().endsWith("630")) {
      ret = "Modem spento o non connesso";
    }
    else if (riga.trim().endsWith(": 5") || riga.trim().endsWith("691")) {
      ret = "Nome Utente o password errati, verificare la configurazione";
    }
    else if (riga.trim().endsWith("623")) {
      // Mode "1" names the configured connection in the message; any other mode names the ISP
      // number.
      if (OM.getConn().equals("1")) {
        ret = "Connessione " + OM.getConnectionName() + " non esistente";
      }
      else {
        ret = "Connessione " + OM.getNumTelephoneISP() + " non esistente";
      }
    }
    else if (riga.trim().startsWith("You are already")) {
      ret = "Connessione già attiva";
    }

    else if (riga.trim().endsWith("651")) {
      ret = "Riprovare più tardi";
    }
    else if (riga.trim().endsWith("676")) {
      ret = "La linea è occupata, riprovare più tardi";
    }
    else if (riga.trim().endsWith("676")) {
      ret = "Problemi di autenticazione sul server, riprovare più tardi";
    }
    else if (riga.trim().endsWith("629")) {
      ret = "Problemi nella connessione, verificare la configurazione";
    }
    else if (riga.trim().endsWith("633")) {
      ret = "Modem usato da un'altra applicazione";
    }

    else ret = "Errore :" + riga.trim();

    return ret;
  }

  /**
   * Maps the code returned by connettiMac to a fixed message by exact equality. Any other value,
   * including -1111, -1112 and -1113 from connettiMac itself, gives "Errore: " followed by the
   * number, such as "Errore: -1112".
   */
  public String parseErroreMAC(int err) {

    if (err == -6019) {
      return "Modem non collegato o linea assente";
    }
    if (err == -7102) {
      return "OT/PPP non è stato caricato correttamente";
    }
    if (err == -7103) {
      return "OT/PPP non è in grado di configurare una porta";
    }
    if (err == -7104) {
      return "Memoria insufficiente per OT/PPP";
    }
    if (err == -7105) {
      return "Non è possibile eseguire l'operazione richiesta";
    }
    if (err == -7106) {
      return "Mancano alcune risorse dei documenti di OT/PPP";
    }
    if (err == -7107) {
      return "Connessione RAS non compatibile con versione di OT/PPP";
    }
    if (err == -7108) {
      return "Collegamento non disponibile";
    }
    if (err == -7109) {
      return "Collegamento interrotto dall'utente";
    }
    if (err == -7110) {
      return "Nome utente sconosciuto";
    }
    if (err == -7111) {
      return "Password non corretta";
    }
    if (err == -7112) {
      return "Errore imprevisto";
    }
    if (err == -7113) {
      return "Documenti OT/PPP danneggiati";
    }
    if (err == -7114) {
      return "OT/PPP non disponibile";
    }
    if (err == -7115) {
      return "Stato porta logica OT/PPP sconosciuto";
    }
    if (err == -7116) {
      return "Stato non valido per porta logica OT/PPP";
    }
    if (err == -7117) {
      return "Protocollo seriale non valido per porta logica OT/PPP";
    }
    if (err == -7118) {
      return "Password disabilitata per l'utente scelto";
    }
    if (err == -7120) {
      return "Richiesta d'inserimento password";
    }
    if (err == -7122) {
      return "OT/PPP non è in grado di configurare Open Transport";
    }
    if (err == -7123) {
      return "OT/PPP non è completamente configurato";
    }
    if (err == -7124) {
      return "TCP/IP non è attivo e non può essere caricato";
    }
    if (err == -7125) {
      return "TCP/IP non è stato configurato";
    }
    if (err == -7126) {
      return "PPP non selezionato nella configurazione TCP/IP";
    }
    if (err == -7128) {
      return "Protocollo PPP rifiutato dal peer PPP";
    }
    if (err == -7129) {
      return "Autenticazione PPP fallita";
    }
    if (err == -7130) {
      return "Negoziazione PPP fallita";
    }
    if (err == -7131) {
      return "PPP e stato scollegato localmente";
    }
    if (err == -7132) {
      return "Il peer PPP è stato scollegato inaspettatamente";
    }
    if (err == -7133) {
      return "Il peer PPP non risponde";
    }
    if (err == -7134) {
      return "Documento attività OT/PPP non aperto";
    }
    if (err == -7135) {
      return "Documento attività OT/PPP non ancora aperto";
    }
    if (err == -7136) {
      return "Elemento delle attività OT/PPP non trovato";
    }
    if (err == -7138) {
      return "OT/PPP non trova la Cartella di Sistema attiva";
    }
    if (err == -7139) {
      return "Impossibile trovare la Cartella delle Preferenze di OT/PPP";
    }
    if (err == -7140) {
      return "Documento esistente del tipo di OT/PPP";
    }
    if (err == -7141) {
      return "Cartella di OT/PPP già esistente";
    }
    if (err == -7142) {
      return "Connessione RAS non aperta";
    }
    if (err == -7144) {
      return "Protocollo di controllo PPP sconosciuto";
    }
    if (err == -7145) {
      return "PPP ha ricevuto un pacchetto di lunghezza non corretta";
    }
    if (err == -7146) {
      return "Opzione di negoziazione PPP non valida";
    }
    if (err == -7147) {
      return "Opzione di negoziazione PPP non valida";
    }
    if (err == -7148) {
      return "Memoria PPP insufficiente durante la negoziazione";
    }
    if (err == -7152) {
      return "Errore PPP sconosciuto";
    }
    if (err == -7153) {
      return "Stato PPP non valido";
    }
    if (err == -7165) {
      return "Porta seriale di Open Transport sconosciuta";
    }
    if (err == -7166) {
      return "La porta logica di OT/PPP non configurata";
    }
    if (err == -7167) {
      return "Endpoint AppleTalk non disponibile";
    }

    return "Errore: " + err + "";
  }

	/* Show della dialog */

  public void visualizza() {

    // A fresh OptionManager is created on every call, so the mode is read again each time.
    OM = new OptionManager();

    if (CostantiGlobali.SistemaOp.equals("WIN")) {
      // The parent is cast to Schermo1, so on Windows the dialog must have been created with a
      // Schermo1 parent or the cast throws ClassCastException.
      Schermo1 rif = (Schermo1) this.getParent();
      setCursor(new Cursor(Cursor.WAIT_CURSOR));
      // A dialog from Connessione(Frame) is not modal, so show returns and connettiWin runs while
      // the wait message is visible; a modal dialog would block here until closed.
      show();
      connettiWin();
    }
    else if (CostantiGlobali.SistemaOp.equals("MAC")) {
      int esito = 0;

      System.out.println("Il sistema è un MAC");

      // For an os.version starting with "9." nothing is dialed: the success message is shown and
      // the page opened for every mode.
      if (System.getProperty("os.version").startsWith("9.")) {

        System.out.println("Il sistema è un MAC 9.x");
        getDConnessione1();
        ivjDConnessione1.setTitle(this.getTitle());
        ivjDConnessione1.setRiga1("Attenzione");
        ivjDConnessione1.setRiga2("Connessione con il sito WEB");
        ivjDConnessione1.setRiga3("attivata");
        this.centra(ivjDConnessione1, 0, 0);
        ivjDConnessione1.show();
        Help.visualizzaHTML(System.getProperty("user.dir") + FS + "exe" + FS +
                            "Home.html");
        if (OM.getConn().equals("1")) {

        }
        if (OM.getConn().equals("4")) {

        }
        if (OM.getConn().equals("2")) {

        }
        if (OM.getConn().equals("3")) {
        }
      }
      else { //sistema non è un MAC 9.x

        System.out.println("Il sistema non è un MAC 9.x");
        esito = 0;

        // Only modes "1" and "2" dial; other modes keep esito at 0 and go straight to the success
        // message.
        if (OM.getConn().equals("1")
            || OM.getConn().equals("2")) {
          esito = connettiMac();
        }

        // Any nonzero esito, including -1111 to -1113, is a failure described by parseErroreMAC.
        if (esito != 0) {
          getDConnessione1();
          ivjDConnessione1.setTitle(this.getTitle());
          ivjDConnessione1.setRiga1("Attenzione");
          ivjDConnessione1.setRiga2("Connessione fallita");
          ivjDConnessione1.setRiga3(parseErroreMAC(esito));
          this.centra(ivjDConnessione1, 0, 0);
          ivjDConnessione1.show();
          getConfiguraConnessione1().inizializza();
          getConfiguraConnessione1().show();

        }
        else {
          getDConnessione1();
          ivjDConnessione1.setTitle(this.getTitle());
          ivjDConnessione1.setRiga1("Attenzione");
          ivjDConnessione1.setRiga2("Connessione con il sito WEB");
          ivjDConnessione1.setRiga3("attivata");
          this.centra(ivjDConnessione1, 0, 0);
          ivjDConnessione1.show();
          Help.visualizzaHTML(System.getProperty("user.dir") + FS + "exe" +
                              FS + "Home.html");
          if (OM.getConn().equals("1")) {

          }
          if (OM.getConn().equals("4")) {

          }
          if (OM.getConn().equals("2")) {

          }
          if (OM.getConn().equals("3")) {
          }

        }
      }
    }
    else if ( (CostantiGlobali.SistemaOp.equals("AIX")) &&
             (System.getProperty("os.name").regionMatches(true, 0, "linux", 0,
        5))) {
      // As on Windows, show returns for a non-modal dialog, so connettiLinux dials while the wait
      // message is visible.
      this.show();
      connettiLinux();
    }
    else if ( (CostantiGlobali.SistemaOp.equals("AIX")) &&
             (!System.getProperty("os.name").regionMatches(true, 0, "linux", 0,
        5))) {
      // Other systems labelled AIX only open the page through Help.visualizza, with no dialog or
      // dialing.
      Help.visualizza(System.getProperty("user.dir") + FS + "exe" + FS +
                      "Home.html");

    }

   System.out.println("Fine del metodo visualizza di Connessione");
  }

  /**
   * Empty handlers required by WindowListener; only windowClosing acts.
   */
  public void windowActivated(WindowEvent arg1) {
  }

  public void windowClosed(WindowEvent arg1) {
  }

  public void windowClosing(WindowEvent arg1) {
    // Only this dialog's own closing event disposes it.
    if (arg1.getSource() == Connessione.this) {
      connEtoM1(arg1);
    }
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
