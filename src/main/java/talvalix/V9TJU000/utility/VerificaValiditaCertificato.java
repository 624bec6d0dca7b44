package talvalix.V9TJU000.utility;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

//-----------------------------------------------------------------------------
//Classe : VerificaValiditaCertificato
//-----------------------------------------------------------------------------
//Descrizione : 
//Verifica la presenza e la validita' del certificato di un utente.
//-----------------------------------------------------------------------------
public class VerificaValiditaCertificato {
  private static String FS = File.separator;
  private String pathMacro = new String(CurrentDirectory.getRoot() + "prog" + FS);
  private ExecutorExt executor = null;
  Vector vPath = new Vector();
  private String tipoUte = "";
  private String codFisc = "";
  private String inizioValidita = "";
  private String fineValidita = "";
  Date datafinevalidita;
  Date datafineautentica;
  boolean validita=true;
  boolean autenticabilita=true;
  private DErrore dErrore1 = null;

  //-----------------------------------------------------------------
  // posiziona un frame/dialog al centro del video
  //-----------------------------------------------------------------
  private void centra(java.awt.Component finestra, int offX, int offY) {
    // The height is cut by riduzione and stored back, so repeated calls keep shrinking the window.
    // Screen 1024x768, window 400x500, riduzione 0.2, offsets 120, 30: 400x400 at (432, 214).
    Toolkit theKit = Toolkit.getDefaultToolkit();
    // the dimensions of the screen
    Dimension wndSize = theKit.getScreenSize();
    // the frame's dimensions
    Dimension fmSize = finestra.getSize();
    // Aggiusta la dimensione in base
    // a CostantiGlobali.riduzione
    fmSize.height = (int) (fmSize.height * (1.0 - CostantiGlobali.riduzione));
    finestra.setSize(fmSize.width,fmSize.height);
    finestra.setLocation(offX + (wndSize.width - fmSize.width)/2, 
    offY + (wndSize.height - fmSize.height)/2);
  }
 //-----------------------------------------------------------------------------
  //Cerca tutti i file con un determinato nome all'interno di una directory, e di
  // tutte le eventuali sottodirectory. 
  //Input:
  //-
  //String Directory : e' il path completo della directory in cui si vuole effettuare 
  //  la ricerca.
  //String Nome : e' il nome del file da cercare.
  //Output:
  //-
  //Vector : e' il vettore contenente i path completi di tutti i file aventi il nome 
  //  fissato all'interno della directory(contenente anche le sottodirectory).
  //-----------------------------------------------------------------------------
  public Vector cercaIscrizio(String Directory, String Nome) { 
  String rootPath = Directory;
  // Iterative depth-first search with an explicit stack. A missing or unreadable Directory makes
  // list() return null, the first length check throws, and an empty Vector comes back. A later
  // exception stops the walk with the results so far.
  String[] currentDirectory = new File(rootPath).list();
  Vector stack = new Vector();                    //Array con i nomi delle directory
  Vector stack2 = new Vector();                  //Array con il codice delle directory
  Vector Files = new Vector();
  int i = 0; 
  Integer index = new Integer(0);
  String dirSeparator = FS;
  try {
    stack.addElement(currentDirectory);stack2.addElement(index);
    while (i >= 0)  {
      String[] dirList = (String[])stack.elementAt(i);          
          Integer topIdx = (Integer)stack2.elementAt(i);
      // Level finished: pop it, cut the last segment from rootPath and advance the parent's index
      // past this directory.
      if (topIdx.intValue() >= dirList.length) {                    
                  stack.removeElementAt(i);stack2.removeElementAt(i);
          i--;
          if (i >= 0) {
                rootPath = rootPath.substring(0, rootPath.lastIndexOf(dirSeparator));
                    Integer currentDirIdx = (Integer)stack2.elementAt(i);
                    stack2.setElementAt(new Integer(currentDirIdx.intValue()+1), i);
                  }
      }
      else {
            String currentEl = dirList[topIdx.intValue()];
        String currentElPath = rootPath + FS + currentEl;
        File currentEntry = new File(currentElPath);
        if (currentEntry.isDirectory()) {
          // A matching directory is recorded but not entered; matching ignores case and the stored
          // path uses Nome, not the spelling on disk.
          if (currentEl.toUpperCase().equals(Nome.toUpperCase())) {                            
                      stack2.setElementAt(new Integer(topIdx.intValue()+1), i);
            String nomefile = rootPath + FS + Nome;
            Files.addElement(nomefile);}
          else {
            i++;
              rootPath = rootPath + FS + currentEl;
            stack.addElement(currentEntry.list());stack2.addElement(index);}
              }
        else {
          stack2.setElementAt(new Integer(topIdx.intValue()+1), i);
              if (currentEl.toUpperCase().equals(Nome.toUpperCase())) {
          String nomefile = rootPath+FS+Nome;
          Files.addElement(nomefile);
              }
        }
      }
    }
  } catch (Exception e) {System.out.println(e);}
  return Files;
  }

  //-----------------------------------------------------------------------------
  //Adegua il path forunito con il formato necessario per il sistema operativo 
  // corrente.
  //Input:
  //-
  //String pathToConvert : e' il path di partenza da adeguare al S.O. corrente.
  //Output:
  //-
  //String : l'interpretazione di pathToConvert in base al S.O. previsto nei 
  //   parametri di configurazione.
  //Ad esempio: "/var/etc/" => "var:etc:" se CostantiGlobali.SistemaOp="MAC"
  //-----------------------------------------------------------------------------
  public String convertPath(String pathToConvert) { 
    String p = new String(pathToConvert);
    if (CostantiGlobali.SistemaOp.equals("MAC")) {
      // On MAC every separator becomes ':' and the first character is dropped, so the path must
      // start with a separator; an empty string throws.
      p = pathToConvert.replace(FS.charAt(0), ':').substring(1);
    }
    return p;
  }

  //----------------------------------------------------------------------------
  //ritorna il flag di autenticabilita'
  //----------------------------------------------------------------------------
  public boolean getAutenticabilita() {
    return autenticabilita;
  }

  //----------------------------------------------------------------------------
  //ritorna true se l'utente ha il certificato, false viceversa    
  //----------------------------------------------------------------------------
  public boolean getCertificato() {
    // Only the presence of iscrizio.att in the reception folder is checked, not its content.
    String ric = Userinfo.getRicezione();
    String nomefile = ric+"iscrizio.att";
    File file = new File(nomefile);
    return (file.exists()); 
  }

  //----------------------------------------------------------------------------
  //ritorna la data di fine validita' nel formato dd/MM/yyyy
  //----------------------------------------------------------------------------
  public String getData() {
    // datafinevalidita is null until getValidita or getFineAutentica has run, and formatting then
    // fails. After either has run, this returns the date set by whichever ran last.
    SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
    return formato.format(datafinevalidita);
  }

  private DErrore getDErrore1() {
    if (dErrore1 == null) {
      try {
        dErrore1 = new DErrore(new Frame());
        dErrore1.setName("DErrore1");
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return dErrore1;
  }

  //---------------------------------------------------------------------------
  //ritorna true se la data di fine autenticazione (31/12/2002) non e' ancora
  // passata
  //---------------------------------------------------------------------------
  public boolean getFineAutentica() {
    SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
    // Also overwrites datafinevalidita, so a later getData returns this date rather than the one
    // from getValidita.
    datafinevalidita = formato.parse("31/12/2002", new ParsePosition(0));
    Date d = new Date();
    // The parsed date is midnight at the start of that day in the default time zone, and after()
    // is strict, so the result is false from the first moment of that day.
    return (datafinevalidita.after(d) ); 
  }

  //---------------------------------------------------------------------------
  //ritorna true se la data di fine validita' (30/09/2002) non e' ancora
  // passata
  //---------------------------------------------------------------------------
  public boolean getValidita() {
    SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
    // Overwrites datafinevalidita, which getData formats.
    datafinevalidita = formato.parse("30/09/2002", new ParsePosition(0));
    Date d = new Date();
    // As in getFineAutentica, false from midnight at the start of the named day.
    return (datafinevalidita.after(d) ); 
  }

  private void handleException(Throwable exception) {
  }

  private void initialize() {
  }

  //----------------------------------------------------------------------------
  //Controlla il certificato di un utente mediante il programma macro x509crt,
  // che ne produce il dump nel file cert.dmp.
  //Input:
  //-
  //String nomefile : e' il path completo del certificato da controllare.
  //Output:
  //-
  //boolean true : se il certificato e' stato letto correttamente.
  //        false: se si e' verificato un qualsiasi errore nell'analisi del 
  //         certificato.
  //String tipoUte : come sotto-proprieta' dell'oggetto, e' il codice che 
  //  identifica il tipo di utente a cui e' stato rilasciato il certificato.
  //String codFisc : come sotto-proprieta' dell'oggetto, e' il codice fiscale 
  //  dell'utente a cui e' stato rilasciato il certificato.
  //String inizioValidita, fineValidita : le date di inizio e fine validita'
  //  del certificato.
  //Ad esempio : "D10" in tipoUte se si tratta di un utente che rispetta i 
  //  requisiti per l'utilizzo di file grandi.
  //-----------------------------------------------------------------------------
  private boolean leggiAttestazione(String nomefile) {
    String file = new String(nomefile);
    File f_tmp = new File(file);
    executor = new ExecutorExt("exe" + FS + "macro x509crt dump -fcert " + "\"" + this.convertPath(file)+"\"" + " -fdump " + "\"" + this.convertPath(pathMacro + "cert.dmp") + "\"" + " -s -o");
    int ret = executor.exec();
    // A non-zero exit code is shown in the dialog and no dump is read.
    if (ret != 0) {
      this.getDErrore1().setTitle("Errore");
      dErrore1.cancellaRighe();
      dErrore1.setRiga1("Attenzione : l'ambiente di sicurezza non risulta");
      dErrore1.setRiga2("integro. Verificare i file relativi alle attestazioni");
      dErrore1.setRiga3("dell'utente  e  dell'ente destinatario e la chiave");
      dErrore1.setRiga4("privata  dell'utente.   Errore  nel Dump  n: " + Integer.toString(ret));
      centra(dErrore1, 120, 30);
      dErrore1.show();
      return false;
    }
    BufferedReader in;
    try{
      in = new BufferedReader(new FileReader (pathMacro + "cert.dmp"));}
    catch (FileNotFoundException e) {
      this.getDErrore1().setTitle("Errore");
      dErrore1.cancellaRighe();
      dErrore1.setRiga2("Errore irreversibile");
      dErrore1.setRiga3("Errore nella CertRead");
      centra(dErrore1, 120, 30);
      dErrore1.show();
      return false;
    }
    try {
      String str = in.readLine();
      boolean exit = false;
      String busca1 = new String("organizationalUnitName");
      String busca2 = new String("commonName");
      String busca3 = new String("notBefore");
      String busca4 = new String("notAfter");
      int i=0;
      // Reading stops after the first notAfter line, so fields after it are never read.
      // organizationalUnitName and commonName lines before it overwrite their fields, so the last
      // one wins.
      while ((str != null) && (!exit)){
           if (str.indexOf(busca1) != -1) {
          // Last space-separated token, uppercased, minus four leading characters. A line without
          // a space, or a token under four characters, throws StringIndexOutOfBoundsException,
          // which the IOException handler does not catch.
          tipoUte = str.substring(str.lastIndexOf(" ")).trim().toUpperCase();
          tipoUte = tipoUte.substring(4);
        }
        if (str.indexOf(busca2) != -1 ) {
          codFisc = str.substring(str.lastIndexOf(" ")).trim().toUpperCase();
        }
        if (str.indexOf(busca3) != -1 ) {
          inizioValidita = str.substring(str.lastIndexOf(" ")).trim().toUpperCase();
          // Keeps the first eight characters of the token; a shorter token throws
          // StringIndexOutOfBoundsException.
          inizioValidita= inizioValidita.substring(0,8);
        }
        if (str.indexOf(busca4) != -1 ) {
          exit = true;
          fineValidita = str.substring(str.lastIndexOf(" ")).trim().toUpperCase();
          fineValidita= fineValidita.substring(0,8);
        }
        str = in.readLine();
      }
      in.close();
    } catch (IOException e2) {
      this.getDErrore1().setTitle("Errore");
      dErrore1.cancellaRighe();
      dErrore1.setRiga2("Errore irreversibile");
      dErrore1.setRiga3("Errore nella CertIO");
      centra(dErrore1, 120, 30);
      dErrore1.show();
      return false;
    }
    // cert.dmp is deleted only here; the error paths leave it behind.
    File fileavanzi = new File(pathMacro + "cert.dmp");
    fileavanzi.delete();
    return true;
  }

  /**
   * Starts the application.
   * @param args an array of command-line arguments
   */
  public static void main(java.lang.String[] args) {
    new VerificaValiditaCertificato();
  }
}
