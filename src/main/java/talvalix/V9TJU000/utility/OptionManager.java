/*
 * Loads two plain-text key/value settings files into fields when the object is built, writes
 * defaults when a file is missing or empty, and then rewrites both files. Machine-wide settings
 * (connection name, floppy path, telephone, print font, receipt option, service URLs) are kept in
 * options.cfg in the working directory. Per-user settings (connection mode, ISP and proxy values)
 * are kept in user_options.cfg, and userOption chooses its folder. Each line has the form KEY:
 * value; the constructor finds keys by substring search and cleans values with
 * controllaCaratteriFinali. Callers change fields through the setters and then call writeOptions
 * to save them, while the floppy getters reshape the stored path according to
 * CostantiGlobali.SistemaOp.
 */
package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class OptionManager {

    /**
     * A null field means its key was never set; writeOptions skips every null field, so a MAC
     * default writes no Connessione line.
     */
    private String connectionName     = null;
    private String labelFloppy        = null;
    private String numTelephone       = null;
    private String numTelephoneISP    = null;
    private String printFont          = null;
    private String stampa_ricevuta    = null;
    private String URL_invio          = null;
    private String URL_scarico        = null;
    private String URL_aggiornamento  = null;
    private String conn               = null;
    private String proxy_ip           = null; //ip proxy
    private String proxy_ip_privato   = null; //ip proxy privato
    private String proxy_porta        = null; //porta
    private String proxy_porta_privato= null; //porta proxy privato
    private String proxy_utente        = null; //nome utente in caso di autentificazione al proxy
    private String proxy_utente_privato= null; //nome utente proxy privato (in caso di autentificazione al proxy)
    
    private String utenteISP          = null;

    /**
     * Set only from whether a file named utebig.cfg exists in the working directory when the
     * object is built; it has no public setter.
     */
    private boolean bigUtenti = false;

    /**
     * Chooses the folder of user_options.cfg: true means prog under CurrentDirectory.getRoot(),
     * false means the folder from Userinfo.getRicezione(). It is still false while the constructor
     * runs, so setUserOptions can only affect later writeOptions calls.
     */
    private boolean userOption = false;

    /**
     * Static, so every instance shares it; index 1 (Medio) is the default font for both files.
     */
    private static String [] fontList = {"Grande","Medio","Piccolo"};
    private String LS;
    /**
     * Platform file separator; it builds the user options path and normalises the floppy paths in
     * both floppy getters.
     */
    private String FS;

    @SuppressWarnings("empty-statement")
    public OptionManager() {

        File userOptionFile;
        RandomAccessFile accessFile;
        String line;
        String userOptionPath = "";

        LS = System.getProperty("line.separator");
        FS = System.getProperty("file.separator");

        // Only the existence of utebig.cfg matters; its content is never read.
        File checkBigUtentiSo;
        checkBigUtentiSo = new File("utebig.cfg");
        if (checkBigUtentiSo.exists()) {
            setBigUtenti(true);
        } else {
            setBigUtenti(false);
        }
		                
		// userOption is always false here, so the constructor reads from the
		// Userinfo.getRicezione() folder; the file name is appended with no separator added.
		if (userOption)
			userOptionPath = (CurrentDirectory.getRoot()+"prog"+FS+"user_options.cfg");
		else
			userOptionPath = (Userinfo.getRicezione()+"user_options.cfg");
		
		userOptionFile = new File(userOptionPath);

        // A missing file and a zero-length file are handled the same way: the empty file is
        // deleted and defaults are written in its place.
        if (!(userOptionFile.exists()) || !(userOptionFile.length() > 0)) {
        	
        	System.out.println("Il file: user_options.cfg non esiste");
            
            if (userOptionFile.exists()) //il file è vuoto
            	                   userOptionFile.delete();

            // Defaults are font Medio and connection mode 1, with empty strings rather than null
            // for ISP and proxy fields, so writeOptions still writes their keys with nothing after
            // them.
            printFont       = fontList[1];
            conn            = "1";            
            
            numTelephoneISP = "";
            utenteISP       = "";
            proxy_ip        = "";
            proxy_porta     = "";
            proxy_utente    = "";
            proxy_ip_privato        = "";
            proxy_porta_privato     = "";
            proxy_utente_privato    = "";

            try {
                // Mode rw creates the file. Lines end with a bare \n rather than LS, and
                // writeBytes keeps only the low byte of each char.
                accessFile = new RandomAccessFile(userOptionPath,"rw");
                accessFile.writeBytes(("CONN: "+conn)+'\n');
                accessFile.writeBytes(("TELEFONO_ISP: "+numTelephoneISP)+'\n');
                accessFile.writeBytes(("UTENTE_ISP: "+utenteISP)+'\n');
                accessFile.writeBytes(("PROXY_IP: "+proxy_ip)+'\n');
                accessFile.writeBytes(("PROXY_PORTA: "+proxy_porta)+'\n');
                accessFile.writeBytes(("PROXY_UT: "+proxy_utente)+'\n');
                accessFile.writeBytes(("PROXY_IP_PRIVATO: "+proxy_ip_privato)+'\n');
                accessFile.writeBytes(("PROXY_PORTA_PRIVATO: "+proxy_porta_privato)+'\n');
                accessFile.writeBytes(("PROXY_UT_PRIVATO: "+proxy_utente_privato)+'\n');
                
                
                accessFile.close();
                System.out.println("Il file: user_options.cfg e' stato creato ");
            }
            catch (IOException ex) {
                // If this IOException occurs, the fields keep the defaults assigned above, so the
                // object still holds usable values.
                ;
            }
        } else {

            try {
                accessFile = new RandomAccessFile(userOptionPath,"r");
                line = null;
                // Keys are found anywhere in the line with indexOf, and the value is the text
                // after the first space, so PROXY_PORTA: 8080 gives 8080. A line with no space
                // yields the whole line, a repeated key keeps its last value, and a key that never
                // appears leaves its field null.
                while ((line = accessFile.readLine()) != null) {
                    if (line.indexOf("CONN:")!= -1) {
                        conn = line.substring(line.indexOf(" ")+1);
                        conn = controllaCaratteriFinali(conn);
                    }
                    if (line.indexOf("TELEFONO_ISP:")!= -1) {
                    	numTelephoneISP = line.substring(line.indexOf(" ")+1);
                    	numTelephoneISP = controllaCaratteriFinali(numTelephoneISP);
                    }
                    if (line.indexOf("UTENTE_ISP:")!= -1) {
                    	utenteISP = line.substring(line.indexOf(" ")+1);
                    	utenteISP = controllaCaratteriFinali(utenteISP);
                    }
                    // The colon stops this from matching PROXY_IP_PRIVATO lines, because that key
                    // has an underscore after PROXY_IP; PROXY_PORTA and PROXY_UT are kept apart
                    // from their private keys the same way.
                    if (line.indexOf("PROXY_IP:")!= -1) {
                    	proxy_ip = line.substring(line.indexOf(" ")+1);
                    	proxy_ip = controllaCaratteriFinali(proxy_ip);
                    }
                    if (line.indexOf("PROXY_PORTA:")!= -1) {
                    	proxy_porta = line.substring(line.indexOf(" ")+1);
                    	proxy_porta = controllaCaratteriFinali(proxy_porta);
                    }
                    if (line.indexOf("PROXY_UT:")!= -1) {
                    	proxy_utente = line.substring(line.indexOf(" ")+1);
                    	proxy_utente = controllaCaratteriFinali(proxy_utente);
                    }
                    if (line.indexOf("PROXY_IP_PRIVATO:")!= -1) {
                    	proxy_ip_privato = line.substring(line.indexOf(" ")+1);
                    	proxy_ip_privato = controllaCaratteriFinali(proxy_ip_privato);
                    }
                    if (line.indexOf("PROXY_PORTA_PRIVATO:")!= -1) {
                    	proxy_porta_privato = line.substring(line.indexOf(" ")+1);
                    	proxy_porta_privato = controllaCaratteriFinali(proxy_porta_privato);
                    }
                    if (line.indexOf("PROXY_UT_PRIVATO:")!= -1) {
                    	proxy_utente_privato = line.substring(line.indexOf(" ")+1);
                    	proxy_utente_privato = controllaCaratteriFinali(proxy_utente_privato);
                    }
                }

                accessFile.close();
            }
            catch (IOException ex) {
                ;
            }

        }

        // A relative path, so it resolves against the process working directory, like utebig.cfg.
        File optionsFile = new File("options.cfg");

        if (!(optionsFile.exists())|| !(optionsFile.length() > 0)) {
            
            if (optionsFile.exists()) //il file è vuoto
            	                    optionsFile.delete();
            
            System.out.println("options.cfg non esiste");
            
            // A SistemaOp other than WIN, MAC or AIX leaves connectionName, labelFloppy and
            // numTelephone null, and both floppy getters then return an empty string.
            if (CostantiGlobali.SistemaOp.equals("WIN")) {
                connectionName    = "ENTRATEL";
                labelFloppy       = "A:";
            } else if (CostantiGlobali.SistemaOp.equals("MAC")) {
                connectionName    = null;
                labelFloppy       = "chiavepriv";
                numTelephone      = "800297297";

                // On a Mac whose os.version starts with 10., the floppy moves under /Volumes and
                // the telephone field takes the value ENTRATEL instead of a number.
                if (System.getProperty("os.version").startsWith("10.")) {
                    numTelephone   = "ENTRATEL";
                    labelFloppy    = FS+"Volumes"+FS+"chiavepriv";
                }
            } else if (CostantiGlobali.SistemaOp.equals("AIX")) {
            	// regionMatches with ignoreCase true compares the first five characters, so Linux
            	// and LINUX both match; once this test fails, the inner else test is always true.
            	if (!System.getProperty("os.name").regionMatches(true, 0, "linux", 0, "linux".length()))
            	{
                    labelFloppy    = "/home";
                    
            	}
            	else
            		if (System.getProperty("os.name").regionMatches(true, 0, "linux", 0, "linux".length())) {
	                       labelFloppy    = "/mnt/floppy/";
                    }
            }

            printFont         = fontList[1];
            stampa_ricevuta   = "3";
            URL_invio         = "https://telematici.agenziaentrate.gov.it/InvioClient/invio";
            URL_aggiornamento = "https://telematici.agenziaentrate.gov.it/InvioClient/AggiornaSoftware";
            URL_scarico       = "https://telematici.agenziaentrate.gov.it/InvioClient/ScaricoCert";

            try {
                accessFile = new RandomAccessFile("options.cfg","rw");

                // Only the keys for the current platform are written here; the common keys that
                // follow are written on every platform.
                if (CostantiGlobali.SistemaOp.equals("WIN")) {
                    accessFile.writeBytes(("Connessione: "+connectionName)+'\n');
                } else if (CostantiGlobali.SistemaOp.equals("MAC")) {
                    accessFile.writeBytes(("Floppy: "+labelFloppy)+'\n');
                    accessFile.writeBytes(("Telefono: "+numTelephone)+'\n');
                } else if (CostantiGlobali.SistemaOp.equals("AIX")) {
                    accessFile.writeBytes(("Floppy: "+labelFloppy)+'\n');
                }
                
                accessFile.writeBytes(("Font: "+printFont)+'\n');
                accessFile.writeBytes(("OP_RIC: "+stampa_ricevuta)+'\n');
                accessFile.writeBytes(("URL_invio: "+URL_invio)+'\n');
                accessFile.writeBytes(("URL_scarico: "+URL_scarico)+'\n');
                accessFile.writeBytes(("URL_aggiorna: "+URL_aggiornamento)+'\n');              
                accessFile.close();
            }

            catch (IOException ex) {
                // The failure is only printed, and the fields keep the defaults set above.
                ex.printStackTrace();                
            }
        } else {
            //accessa al file con le opzioni generali
            try {
                accessFile = new RandomAccessFile("options.cfg","r");
                line = null;
                while ((line = accessFile.readLine()) != null) {
                    // Connessione, Floppy and Telefono are accepted on every platform, whichever
                    // of them the file holds.
                    if (line.indexOf("Connessione:")!= -1) {
                        connectionName = line.substring(line.indexOf(" ")+1);
                        connectionName = controllaCaratteriFinali(connectionName);
                    }
                    if (line.indexOf("Floppy:")!= -1) {
                        labelFloppy = line.substring(line.indexOf(" ")+1);
                        // The empty test runs before trimming, so on Linux only a value that is
                        // exactly empty after the first space becomes /mnt/floppy.
                        if (labelFloppy.equals("") && System.getProperty("os.name").regionMatches(true, 0, "linux", 0, "linux".length()))
                        	labelFloppy = "/mnt/floppy";
                        labelFloppy = controllaCaratteriFinali(labelFloppy);
                    }
                    if (line.indexOf("Telefono:")!= -1) {
                        numTelephone = line.substring(line.indexOf(" ")+1);
                        numTelephone = controllaCaratteriFinali(numTelephone);
                    }
                    if (line.indexOf("Font:")!= -1) {
                        printFont = line.substring(line.indexOf(" ")+1);
                        printFont = controllaCaratteriFinali(printFont);
                    }
                    if (line.indexOf("OP_RIC:")!= -1) {
                        stampa_ricevuta = line.substring(line.indexOf(" ")+1);
                        stampa_ricevuta = controllaCaratteriFinali(stampa_ricevuta);
                    }
                    if (line.indexOf("URL_invio:")!= -1) {
                        URL_invio = line.substring(line.indexOf(" ")+1);
                        URL_invio = controllaCaratteriFinali(URL_invio);
                    }
                    if (line.indexOf("URL_scarico:")!= -1) {
                        URL_scarico = line.substring(line.indexOf(" ")+1);
                        URL_scarico = controllaCaratteriFinali(URL_scarico);
                    }
                    if (line.indexOf("URL_aggiorna:")!= -1) {
                        URL_aggiornamento = line.substring(line.indexOf(" ")+1);
                        URL_aggiornamento = controllaCaratteriFinali(URL_aggiornamento);
                    }
                }
                // A WIN options.cfg without a Floppy line still gets A:. The floppy getters need
                // this because they read the last character of labelFloppy.
                if (CostantiGlobali.SistemaOp.equals("WIN")
                && labelFloppy == null)
                {
                    labelFloppy = "A:";
                }

                accessFile.close();

            }
            catch (IOException ex) {
                // Fields read before the failure keep their values, and later keys stay null or
                // keep their earlier values.
                ex.printStackTrace();
            }
        }
            
        // url per l'invio, lo scarico della chiave di accesso e l'aggiornamento
        setUrlInvio("https://telematici.agenziaentrate.gov.it/InvioClient/invio");
        // These setters, with setUrlInvio just above, replace any URL read or defaulted earlier,
        // so URL lines in options.cfg never change the loaded values.
        setUrlScarico("https://telematici.agenziaentrate.gov.it/InvioClient/ScaricoCert");
        setUrlAggiornamento("https://telematici.agenziaentrate.gov.it/InvioClient/AggiornaSoftware");

        // Both files are rewritten on every construction, so their key order and null-skipping
        // always follow writeOptions, even just after the defaults were written.
        writeOptions();

    }

    /**
     * Trims leading and trailing whitespace and control characters, then copies the rest one
     * character at a time, dropping every \r and \n even inside the text; for example, a value of
     * a space, 1 and \r becomes 1. A null argument would throw NullPointerException, but every
     * caller passes a substring or a literal.
     */
    private String controllaCaratteriFinali(String stringa) {

        String tmp = "";
        String parola = stringa.trim();
        int length = parola.length();
        for(int i =0;i<length;i++) {
            if(!parola.substring(i,i+1).equals("\r") && !parola.substring(i,i+1).equals("\n")) {
                tmp += parola.substring(i,i+1);
            }
        }
        return tmp;
    }

    public boolean getBigUtenti()           { return bigUtenti;                     }
    public String getConn()                 { return conn;                          }
    public String getConnectionName()       { return connectionName;                }
    public String getFloppy()               { return labelFloppy;                   }
    /**
     * Returns labelFloppy as a directory path ending in FS. On WIN and AIX a missing trailing
     * separator is added, so A: becomes A:\. On MAC colons become separators and a leading and a
     * trailing separator are ensured, so chiavepriv becomes /chiavepriv/. Other platforms give an
     * empty string. On the three named platforms labelFloppy must be non-null and non-empty,
     * because a first or last character is read.
     */
    public String getFloppyJava()
    {
        String tmp = new String();
        if (CostantiGlobali.SistemaOp.equals("WIN"))
        {
            if ((labelFloppy.charAt(labelFloppy.length()-1)) != FS.charAt(0))
                tmp = labelFloppy+FS;
            else
                tmp = labelFloppy;
        }
        else if (CostantiGlobali.SistemaOp.equals("MAC"))
        {
            tmp = labelFloppy.replace(':', FS.charAt(0));
            if (tmp.charAt(0) != FS.charAt(0))
                tmp = FS+tmp;

            if (tmp.charAt(tmp.length()-1) != FS.charAt(0))
                tmp += FS;
        }
        else if (CostantiGlobali.SistemaOp.equals("AIX"))
        {
            if ((labelFloppy.charAt(labelFloppy.length()-1)) != FS.charAt(0))
                tmp = labelFloppy+FS;
            else
                tmp = labelFloppy;
        }
        return tmp;
    }
    public String[] getFontList()           { return fontList;                      }
    /**
     * The MAC form runs the other way: separators become colons, one leading colon is dropped and
     * a trailing colon is ensured, so /Volumes/chiavepriv becomes Volumes:chiavepriv:. WIN and AIX
     * give the same result as getFloppyJava, and other platforms give an empty string.
     */
    public String getLabelFloppy()
    {
        String tmp = new String();
        if (CostantiGlobali.SistemaOp.equals("WIN"))
        {
            if ((labelFloppy.charAt(labelFloppy.length()-1)) != FS.charAt(0))
                tmp = labelFloppy+FS;
            else
                tmp = labelFloppy;
        }
        else if (CostantiGlobali.SistemaOp.equals("MAC"))
        {
            tmp = labelFloppy.replace(FS.charAt(0), ':');
            if (tmp.charAt(0)== ':')
                tmp = tmp.substring(1);

            if (tmp.charAt(tmp.length()-1) != ':')
                tmp += ":";
        }
        else if (CostantiGlobali.SistemaOp.equals("AIX"))
        {
            if ((labelFloppy.charAt(labelFloppy.length()-1)) != FS.charAt(0))
                tmp = labelFloppy+FS;
            else
                tmp = labelFloppy;
        }

        return tmp;
    }
    public String getNumTelephone()         { return numTelephone;                  }
    public String getNumTelephoneISP()      { return numTelephoneISP;               }
    public String getOpzioniRicevute()      { return stampa_ricevuta;               }
    /**
     * Prints the font to standard output on every call.
     */
    public String getPrintFont()            { System.out.println("printFont "+printFont);
                                              return printFont;                     }
    public String getProxyIp()              { return proxy_ip;                      }
    public String getProxyIpPrivato()              { return proxy_ip_privato;       }
    public String getProxyPorta()           { return proxy_porta;                   }
    public String getProxyPortaPrivato()           { return proxy_porta_privato;    }
    public String getProxyUtente()          { return proxy_utente;                  }
    public String getProxyUtentePrivato()          { return proxy_utente_privato;   }
    
    
    public String getUrlInvio()             { return URL_invio;                     }
    public String getUrlScarico()           { return URL_scarico;                   }
    public String getUrlAggiornamento()     { return URL_aggiornamento;             }
    public boolean getUserOption()          { return userOption;                    } //se è true le opzioni utente vanno nella cartella prog altrimenti nella cartella utente
    public String getUtenteISP()            { return utenteISP;                     }

    private void setBigUtenti(boolean flag)
    {
        bigUtenti = flag;
    }
    public void setConn(String val)
    {
        conn = val;
    }
    public void setConnectionName(String val)
    {
        connectionName = val;
    }
    public void setLabelFloppy(String val)
    {
        labelFloppy = val;
    }
    public void setNumTelephone(String val)
    {
        numTelephone = val;
    }
    public void setNumTelephoneISP(String val)
    {
        numTelephoneISP = val;
    }
    public void setOpzioniRicevute(String val)
    {
        stampa_ricevuta = val;
    }
    /**
     * Stores any string without checking it against fontList; writeOptions saves it as given.
     */
    public void setPrintFont(String fontName)
    {
        printFont = fontName;
    }
    public void setProxyIp(String val)
    {
        proxy_ip = val;
    }
    public void setProxyIpPrivato(String val)
    {
        proxy_ip_privato = val;
    }
    public void setProxyPorta(String val)
    {
        proxy_porta = val;
    }
    public void setProxyPortaPrivato(String val)
    {
        proxy_porta_privato = val;
    }
    public void setProxyUtente(String val)
    {
        proxy_utente = val;
    }
    public void setProxyUtentePrivato(String val)
    {
        proxy_utente_privato = val;
    }
    
    /**
     * The URL setters only change the field; nothing reaches disk until writeOptions, and the next
     * construction sets all three URLs back to fixed values.
     */
    public void setUrlAggiornamento(String newUrl)
    {
        URL_aggiornamento = newUrl;
    }
    public void setUrlInvio(String newUrl)
    {
        URL_invio = newUrl;
    }
    public void setUrlScarico(String newUrl)
    {
        URL_scarico = newUrl;
    }

    /**
     * Changes only the folder writeOptions uses; values already loaded are not read again from the
     * new folder.
     */
    public void setUserOptions(boolean flag)
    {
        userOption = flag;
    }
    public void setUtenteISP(String val)
    {
        utenteISP = val;
    }

    /**
     * Deletes options.cfg and user_options.cfg, then creates each again with one KEY: value line
     * per non-null field, using the same keys the constructor parses. Returns 0 on success and -1
     * if an IOException occurs.
     */
    public int writeOptions()  {
        int res = 0;
        RandomAccessFile accessFile;
        String ris = "";
        String userOptionPath;

        try
        {
            File tmpFile;
            
            tmpFile = new File("options.cfg");
            // Deleting first matters because RandomAccessFile in rw mode does not truncate, so
            // shorter content written over an old file would leave its trailing bytes.
            tmpFile.delete();
                      
            // The path is built again from the current userOption, so calling setUserOptions(true)
            // first sends the user file to the prog folder.
            if (userOption)
				userOptionPath = (CurrentDirectory.getRoot()+"prog"+FS+"user_options.cfg");
			else
				userOptionPath = (Userinfo.getRicezione()+"user_options.cfg");

            //cancello il file delle opzioni utente
        	tmpFile = new File(userOptionPath);
        	tmpFile.delete();
            
            accessFile = new RandomAccessFile("options.cfg","rw");
            
            // Null fields are left out, but an empty string still writes the key with nothing
            // after it, which the constructor reads back as an empty value.
            if (connectionName != null)
                accessFile.writeBytes(("Connessione: "+connectionName)+'\n');
            if (labelFloppy    != null)
                accessFile.writeBytes(("Floppy: "+labelFloppy)+'\n');
            if (numTelephone != null)
                accessFile.writeBytes(("Telefono: "+numTelephone)+'\n');
            if (printFont != null)
                accessFile.writeBytes(("Font: "+printFont)+'\n');
            if (stampa_ricevuta != null)
                accessFile.writeBytes(("OP_RIC: "+stampa_ricevuta)+'\n');
            if (URL_invio != null)
                accessFile.writeBytes(("URL_invio: "+URL_invio)+'\n');
            if (URL_scarico != null)
                accessFile.writeBytes(("URL_scarico: "+URL_scarico)+'\n');
            if (URL_aggiornamento != null)
                accessFile.writeBytes(("URL_aggiorna: "+URL_aggiornamento)+'\n');
            accessFile.close();

            accessFile = new RandomAccessFile(userOptionPath,"rw");

            if (conn != null)
                accessFile.writeBytes(("CONN: "+conn)+'\n');
            if (numTelephoneISP != null)
                accessFile.writeBytes(("TELEFONO_ISP: "+numTelephoneISP)+'\n');
            if (utenteISP != null)
                accessFile.writeBytes(("UTENTE_ISP: "+utenteISP)+'\n');
            
            if (proxy_ip != null)
                accessFile.writeBytes(("PROXY_IP: "+proxy_ip)+'\n');
            if (proxy_porta != null)
                accessFile.writeBytes(("PROXY_PORTA: "+proxy_porta)+'\n');
            if (proxy_utente != null)
                accessFile.writeBytes(("PROXY_UT: "+proxy_utente)+'\n');
            
            if (proxy_ip_privato != null)
                accessFile.writeBytes(("PROXY_IP_PRIVATO: "+proxy_ip_privato)+'\n');
            if (proxy_porta_privato != null)
                accessFile.writeBytes(("PROXY_PORTA_PRIVATO: "+proxy_porta_privato)+'\n');
            if (proxy_utente_privato != null)
                accessFile.writeBytes(("PROXY_UT_PRIVATO: "+proxy_utente_privato)+'\n');
            
            accessFile.close();
        }
        catch (IOException exc) {
            exc.printStackTrace();
            res = -1;
        }
        
        return res;
    }
}
