/*
 * Holds the same keyed table of record layouts and the same lookups as GestoreListaAutentica, but
 * loading is explicit. setNomeFileHash may name the source file, then leggiFile reads it, falling
 * back to codaut.txt when no non-blank name was set. Until leggiFile has loaded a file the table
 * is empty, so lookups with a non-empty key give the unknown-key results. Each line gives its
 * first 5 characters as key and the text from index 6 as value, whose '@'-separated fields carry
 * the record type, the '#' ranges, the ';' ranges and the header.
 */
package talvalix.V9TJU000.utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class GestoreListaAutenticaAltri
 {
	 FileReader      file;
    BufferedReader  buff;
	private static String  FS = File.separator;
	private Hashtable htCodout = new Hashtable();
	public static final int CODICE_FISCALE=1;
    public static final int VERSIONE_CONTROLLO=2;
    public static final int DATA_VERSIONE=3;
    public static final int FLAG_CONTROLLATO=4;
    public static final int HASH_CODE=5;
    /**
     * Name of the file that leggiFile reads; it is stored trimmed, and while blank it selects
     * codaut.txt.
     */
    private String nomeFileHash = new String("");

    
    /**
     * Trova tutti gli intervalli relativi alla tipologia nellas tringa.
     */
    public String getDescrizione(String p_unString,String p_tipologia) {
        String ret="";
        String Xstr="";
        // Returns "" for an empty argument and null for an unknown key, including any key looked
        // up before leggiFile has loaded a file. The third '@' field holds ';'-separated
        // "start-end" ranges with an exclusive end; e.g. field "0-3;4-8" applied to "ABCDEFGHIJ"
        // gives "ABC   EFGH".
        if ((p_tipologia.equals("")) || (p_unString.equals(""))) return ""; 
        String campionamento=(String)htCodout.get(p_tipologia);
        if (campionamento==null) {
        	return null;
        } 
        //gestisce la chiave principale
        StringTokenizer tk = new StringTokenizer(campionamento, "@", false);
        tk.nextToken();//tipologia record
        tk.nextToken();
        String intervall=tk.nextToken();
  
        String ds=new String();

        StringTokenizer tk1 = new StringTokenizer(intervall, ";", false);
        
        boolean isfirst=true;
            while(tk1.hasMoreTokens())
            {
               if (!isfirst) ds=ds+"   ";
                String intervallo=tk1.nextToken();
                ds=ds+p_unString.substring(
                                                   Integer.valueOf(intervallo.substring(0,intervallo.indexOf("-"))).intValue(),
                                                   Integer.valueOf(intervallo.substring(intervallo.indexOf("-")+1)).intValue()
                                                   );
                isfirst=false;
            }
       return ds;
    }
    
    /**
     * Returns the end number of the conta-th range, counting from 1, in the '#'-separated second
     * field. It gives -1 for an empty or unknown key and 0 when there are fewer than conta ranges;
     * "0-5#5-10" with conta 2 gives 10.
     */
    public int getEnd(String p_tipologia,int conta){
         String Xstr="";
         int ret=0;
         String tmpstr=new String();
         if ((p_tipologia.equals(""))) return -1; 
         String campionamento=(String)htCodout.get(p_tipologia);
         if (campionamento==null) return -1;
         //gestisce la chiave principale
         StringTokenizer tk = new StringTokenizer(campionamento, "@", false);
         tk.nextToken();//tipologia record
         String intervall=tk.nextToken();
          StringTokenizer tk1 = new StringTokenizer(intervall, "#", false);
         if (tk1.countTokens()>=conta) {
             for (int i=0 ;i<conta; i++) {
               tmpstr=tk1.nextToken(); 
             } 
         } else
          return ret;
         ret=Integer.valueOf(tmpstr.substring((tmpstr.indexOf("-")+1)));
      return ret;
    	
    }
    
     /**
      * Returns the start number of the conta-th range, and -1 when the key is empty or unknown or
      * conta exceeds the range count; "0-5#5-10" with conta 2 gives 5.
      */
     public int getStart(String p_tipologia,int conta) {
        String Xstr="";
        int ret=-1;
        String tmpstr=new String();
        if ((p_tipologia.equals(""))) return -1; 
        String campionamento=(String)htCodout.get(p_tipologia);
        if (campionamento==null) return -1;
        //gestisce la chiave principale
        StringTokenizer tk = new StringTokenizer(campionamento, "@", false);
        tk.nextToken();//tipologia record
        String intervall=tk.nextToken();
         StringTokenizer tk1 = new StringTokenizer(intervall, "#", false);
        if (tk1.countTokens()>=conta) {
            for (int i=0 ;i<conta; i++) {
              tmpstr=tk1.nextToken(); 
            } 
        } else
         return -1;
        ret=Integer.valueOf(tmpstr.substring(0,tmpstr.indexOf("-")));
    	
      return ret;
    	
    }
    /**
     * Trova la stringa testata all'interno della riga del caso;
     */
    public String getTestata(String p_tipologia) {
        // Takes the last '@'-separated field as the header; returns "" for an empty key and null
        // for an unknown one.
        if ((p_tipologia.equals(""))) return ""; 
        String testata="";
        String campionamento=(String)htCodout.get(p_tipologia);
        if (campionamento==null) { 
        	return null;
        }
        //parsa tutti i token separati dal simbolo @ e seleziona 
        //l'utimo token che rappresenta la stringa di testata
        StringTokenizer tk = new StringTokenizer(campionamento, "@", false);
       
        while (tk.hasMoreTokens())
         testata=tk.nextToken();
       return testata;
    }

    //restituisce il tipo record, primo carattere della riga associata alla chiave
    public String getTipoRecord(String p_Codicefiscale) {
    	// An empty or unknown key gives "" here, not null as in getTestata.
    	if ((p_Codicefiscale.equals(""))) return ""; 
    	String tipoRecord="";
    	String campionamento=(String)htCodout.get(p_Codicefiscale);
    	if (campionamento==null) return ""; 
        return campionamento.substring(0,1);
    }

	public void leggiFile() {
		    String path="";
		    String nomefile = new String("");
		    try
		        {
				    // The default name is set first and is replaced by the stored name whenever
				    // that is not blank.
				    if (nomefile.equals(""))
				    	nomefile = "codaut.txt";
				    if (!getNomeFileHash().trim().equals(""))
				    	nomefile = getNomeFileHash().trim();
				   File f=new File(nomefile);
				   	// A missing file returns before the table is replaced, so a table loaded
				   	// earlier stays in use.
				   	if (!f.exists()) {
			    		System.out.println("il file : " + nomefile + " non esiste");
			    		return;
			    	}
			      //apertura file campioni
			    	
			    	file = new FileReader(nomefile);
			    	buff = new BufferedReader(file);

		            // legge il file una riga alla volta
		            boolean finito=false;
		             // A fresh table replaces the old one before reading, so a reload drops keys
		             // absent from the new file; if reading throws midway, the table holds only
		             // the lines read so far.
		             htCodout =new Hashtable();
		            while  (!finito)
		            {
		                String riga= buff.readLine();
		                // Lines shorter than 6 characters are ignored; for the others the
		                // character at index 5 is dropped, and a repeated key keeps its last
		                // line's value.
		                if (riga == null) finito=true;
		               else if (riga.length() >= 6)
		                {
		                	// chiave: primi 5 caratteri; valore: la riga dal settimo carattere
		                	htCodout.put(riga.substring(0,5),riga.substring(6,riga.length()));		                    

		                }

		            }
		            buff.close();

		        }
		    catch (IOException e)
		        {
		        System.err.println
	                ("IO exception reading HashFile: "+nomefile);
		        }

		
	}

	/**
	 * trim is called on the argument, so it must not be null; the name takes effect only on a
	 * later leggiFile call.
	 */
	public void setNomeFileHash(String string) {
		nomeFileHash = string.trim();
	}
	
	private String getNomeFileHash() {
		return nomeFileHash;
	}


}
