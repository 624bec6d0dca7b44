/*
 * Turns a plain-text report into a PDF through the pj library's script interpreter, and can open a
 * document with a viewer chosen by operating system. The four-argument constructor stores the
 * heading vectors, checks the input and runs scriviPDF. scriviPDF first calls elaboraPDF, which
 * rewrites the text into a temporary file with page numbers and headings. It then reads that file
 * back and builds a script of $-commands that loads a base PDF, draws each line and writes the
 * output. Errors are not thrown from the constructors; they set ritorno to -1, read through
 * getRitorno. Lines containing @#, @*, @& or a form feed mark page breaks, and ~2 … ~1 wrap a
 * highlighted span.
 */
package talvalix.V9TJU000.utility;

import com.etymon.pj.exception.PjScriptException;
import com.etymon.pj.samples.TextToPdf;
import com.etymon.pj.tools.PjScript;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.util.StringTokenizer;
import java.util.Vector;

public class CreaPDF
{
	/**
	 * Stays 0 unless a step fails, which sets it to -1; callers read it after construction.
	 */
	private int ritorno = 0;
	private static String FS = File.separator;
	/**
	 * Indexed by cont_testata-1 in elaboraPDF to pick the section heading repeated after an
	 * overflow page break.
	 */
	private Vector Testata = null;
	/**
	 * Element 0, and element 1 if not blank, are printed under every page number; if element 0 is
	 * blank a fixed two-line heading is used instead.
	 */
	private Vector TestataGenerale = null;
	
	
	// posizione (a partire da 1) del primo carattere diverso da spazio, altrimenti la lunghezza della riga
	private int contaSpazi(String s){
		int ret=0;
		int i;
		for(i=0;i<s.length();i++){
			if(!(s.substring(i, i+1)).equals(" ")){
				ret=i+1;
				return ret;
			}
		}
		// Reached only for empty or all-space lines, e.g. "   " gives 3 and "" gives 0, whereas "
		// ab" returns 3 from the loop.
		return i;
	}
	
	/**
	 * Returns the leading spaces, then "~2", then the rest of the line, e.g. "  ab" becomes "
	 * ~2ab"; an all-space line comes back unchanged, without ~2.
	 */
	private String contaSpaziPrec(String s){
		String ret = "";
		int spazi = 0;
		for(int i=0;i<s.length();i++){
			if(!(s.substring(i, i+1)).equals(" ")){
				ret = ret+"~2"+s.substring(i);;
				return ret;
			}else{
				ret = ret+s.substring(i, i+1);
			}
		}
		return ret;

	}

	public CreaPDF()
	{
	}

	/**
	 * Splits the command on whitespace and appends the argument as a single element, so a path
	 * containing spaces reaches exec whole, e.g. "viewer -x" and "a b.pdf" give {"viewer", "-x",
	 * "a b.pdf"}.
	 */
	private static String[] comandoConArgomento(String comando, String argomento)
	{
		StringTokenizer st = new StringTokenizer(comando);
		String[] cmd = new String[st.countTokens() + 1];
		int i = 0;
		while (st.hasMoreTokens())
			cmd[i++] = st.nextToken();
		cmd[i] = argomento;
		return cmd;
	}

	public CreaPDF(String nomeFileInp,String nomeFileOut, Vector vTestataGenerale, Vector vTestata)
	{
		
		// Both vectors must be non-null, since their sizes are printed before the input is even
		// checked.
		TestataGenerale = vTestataGenerale;
		Testata = vTestata;
		
		System.out.println("TestataGenerale size: "+TestataGenerale.size());
		System.out.println("TestataGenerale : "+TestataGenerale);

		System.out.println("Testata size: "+Testata.size());
		System.out.println("Testata : "+Testata);

		// No PDF is attempted unless the input exists, is non-empty and its first line can be
		// read.
		if (controllaFile(nomeFileInp) == false)
					this.setRitorno(-1);
		else
			scriviPDF(nomeFileInp,nomeFileOut);
		
	}

	public CreaPDF(String nomeFileInp, String nomeFileOut)
	{
		System.out.println("nomeFileInp : " + nomeFileInp);
		System.out.println("nomeFileOut : " + nomeFileOut);
		
		if (controllaFile(nomeFileInp) == false){
				System.out.println("controllaFile : " + controllaFile(nomeFileInp));			
				this.setRitorno(-1);
		}
		else
		{
				System.out.println("controllaFile : " + controllaFile(nomeFileInp));			
				convertiPDF(nomeFileInp,nomeFileOut);
				System.out.println("dopo converti ");
		}
	}
	/**
	 * Returns true only when the file exists, has length greater than zero and opening it and
	 * reading a line both succeed; the line itself is discarded.
	 */
	private boolean controllaFile(String nomeFile)
	{
		boolean ret = false;
		File f = new File(nomeFile);
		if (f.exists() == true && f.length() > 0)
		{
			try
			{
				RandomAccessFile raf = new RandomAccessFile(nomeFile,"r");
				String s = raf.readLine();
				raf.close();
				ret = true;
			}
			catch (IOException e)
			{
				ret = false;
			}
		}
		return ret;
	}


	public boolean convertiPDF(String[] args)
	{
	
		// Builds a script from args[0] into args[1] and returns false whatever happens; read
		// errors are swallowed, so a partial script may still run.
		boolean ret = false;

		File f= new File(args[0]);

		StringBuffer sb = new StringBuffer();

		try
		 {
		   FileReader fr = new FileReader(f);
		   BufferedReader bf = new BufferedReader(fr);
		   String s;
		  
		   while (((s = bf.readLine()) != null))
		   {
		     // A line beginning with a form feed becomes appendpage and the rest of that line is
		     // dropped.
		     if (s.startsWith("\f")) 
		     	sb.append("appendpage\n");
		    else 
			{
			   // Each line is embedded between double quotes unchanged, then drawn and followed by
			   // nextxy to move down.
			   sb.append("$text \"" + s +"\"\n");
			   sb.append("drawtext\n");
			   sb.append("nextxy\n");
			}
		    }		
		   sb.append("$file \"" + args[1] +"\"\n");
		   sb.append("writepdf\n");
		  } 
		  catch (Exception e)
		 {

		 }
    
    
		 StringReader sr = new StringReader(sb.toString());
		 BufferedReader bf=new BufferedReader(sr);
    
	try {
			// Script errors are only printed, so the caller cannot tell whether the output was
			// written.
			PjScript.script("TextToPdf",bf, new String[]{});
	} catch (PjScriptException exception) {
			System.out.println(exception.getMessage());
	}	
	return ret;
	}


	public boolean convertiPDF(String fin, String fou)
	{
	
		// Hands both paths to TextToPdf.main; exceptions are printed and the result is false in
		// every case.
		boolean ret = false;

		String[] args={fin, fou};
    
		 try
		 {
		   new TextToPdf();
		   TextToPdf.main(args);
		 }
		catch (Exception exception)
		 { 
			System.out.println(exception.getMessage()); 
		}
	
	  return ret;
	}

	/* formatta il file di testo aggiungendo numeri di pagina e testate */

	private boolean elaboraPDF(String fin,String fout)
	{
		// Copies fin to fout, inserting at each page start a page number and header lines. c
		// counts lines on the current page and i=69 is its limit, so a break happens on a marker
		// line, on the very first line, or once c passes 69.
		boolean ret = false;
	
		int c = 0;
		int i = 69;
		int contapagina = 0;
		int cont_testata = 1;
		String p = "";
		int salupag=0;
		File f = null;
		int o = 0;
		
		f = new File(fout);
		// RandomAccessFile in "rw" mode does not truncate, so the old file is removed to keep
		// stale bytes from trailing the new content.
		f.delete();
	
		try
		{
			RandomAccessFile input = new RandomAccessFile(fin,"r");
			RandomAccessFile raf = new RandomAccessFile(fout,"rw");
	
			String s=null;
			String pagina = null;
	
			s = input.readLine();
			while (s != null ){

				// Plain copy path: no marker, page not yet full, and at least one page header
				// already written.
				if ((s.indexOf("@#") == -1 && s.indexOf("@*") == -1 && s.indexOf("@&") == -1 && s.indexOf("\f") == -1) && (c <=i) && (contapagina != 0)  ) {
					c++;
					raf.writeBytes(s+"\n");
					
				} else {	
				
					// Only the first input line sets o, so that line is written after the first
					// header at the o check below.
					if (contapagina == 0) {
						o = 1;	
					}
		
					if (s.indexOf("@#") != -1 || s.indexOf("@*") != -1  || s.indexOf("@&") != -1 || s.indexOf("\f") != -1 ) {				
						// The marker is written without a newline; the " \n" that follows
						// completes its line, which scriviPDF later treats as a page break.
						raf.writeBytes(s);	
						c = 0;
					}
				
					// An overflow writes a synthetic "@#" so scriviPDF starts a new page here, and
					// salupag asks for the section heading and the current line to be re-emitted.
					if ((c > i) ) {
						raf.writeBytes("@#");
						c = 0;
						salupag = 1;
					}
			
					contapagina++;
					raf.writeBytes(" \n");
					c++;
					// Page number wrapped in ~2/~1, e.g. the third page gets "- 3 -" indented by
					// the leading spaces.
					raf.writeBytes("                                                   ~2- "+contapagina+" -~1\n");
					c++; 
					raf.writeBytes(" \n");
					c++;					
				
					p = ((String)TestataGenerale.elementAt(0));
			if (p.trim().equals("")){
			    String intestazione = "                     ~2AGENZIA DELLE ENTRATE - SERVIZIO TELEMATICO ENTRATEL~1\n";
						c++;
					raf.writeBytes(intestazione);
					
					intestazione = "~2__________________________________________________________________________________~1\n";
					
					
					c++;
					raf.writeBytes(intestazione);
				
					//Riga vuota
					raf.writeBytes(" \n");
					c++; 
			}
					else {
					c++; 
						raf.writeBytes("~2"+p+"~1\n");
	
						p = ((String)TestataGenerale.elementAt(1));
						if (!p.trim().equals("")){
							c++; 
							raf.writeBytes("~2"+p+"~1\n");
	
					 }	 
					}
					
					// Each @& marker moves to the next Testata entry for later overflow breaks.
					if (s.indexOf("@&") != -1) {	
						cont_testata = cont_testata+1;
					}
			
			
					//scrittura della testata nella nuova pagina
					if (salupag != 0) {	
												
							c=c+5;
							if 	(cont_testata == 1) {
								c=c+4;
							}	else if (cont_testata == 3) {
								c=c+14;
							}
					
							pagina = " ";
							// With exactly four headings, index 2 is skipped: cont_testata 3
							// becomes 4 and element 3 is used.
							if (Testata.size()==4 && cont_testata == 3) {
								cont_testata=cont_testata+1;
							}
								
							// A cont_testata beyond the vector's size throws here; the generic
							// catch below sets ritorno to -1.
							if (Testata.elementAt(cont_testata-1) != null) 
								pagina = ((String)Testata.elementAt(cont_testata-1));
						
							c++; 
							raf.writeBytes(pagina+'\n');
							// The line count restarts after the heading, so the re-emitted line is
							// the first counted on the page.
							c = 0;
					
							salupag = 0;			
						
			 				c++; 
							raf.writeBytes(s+"\n");		
														
					}
				}
			
				if (o!=0) {
					o=0;
			
			 		c++; 
					raf.writeBytes(s+"\n");
				}
			
				s = input.readLine();
			}//while
			
			input.close();
			raf.close();	
	
		}
		catch (IOException ex) 
		{
			this.setRitorno(-1);	
		}
		catch (Exception ex) 
		{ 
			this.setRitorno(-1);
			ex.printStackTrace();
		}
		
		return ret;
	}

	/**
	 * Same script construction and error handling as convertiPDF(String[]), with args[0] as input
	 * and args[1] as output.
	 */
	public boolean eseguiPDF(String[] args)
{

	 File f= new File(args[0]);

     StringBuffer sb = new StringBuffer();

	try
	 {
		   FileReader fr = new FileReader(f);
		   BufferedReader bf = new BufferedReader(fr);
		   String s;
		  
		   while (((s = bf.readLine()) != null))
		   {
		     if (s.startsWith("\f")) 
		     	sb.append("appendpage\n");
		    else 
			{
			   sb.append("$text \"" + s +"\"\n");
			   sb.append("drawtext\n");
			   sb.append("nextxy\n");
			}
		    }		
		   sb.append("$file \"" + args[1] +"\"\n");
		   sb.append("writepdf\n");
		  } 
		  catch (Exception e)
		 {

		 }
    
    
		 StringReader sr = new StringReader(sb.toString());
		 BufferedReader bf=new BufferedReader(sr);
    
	  boolean ret = false;
try {
			PjScript.script("TextToPdf",bf, new String[]{});
} catch (PjScriptException exception) {
			System.out.println(exception.getMessage());
}	
	return ret;
	}

	
	public boolean eseguiPDF(String nomefile)
	{

		// The output name is the input name plus ".pdf", e.g. "report.txt" gives "report.txt.pdf".
		File f= new File(nomefile);
		
		StringBuffer sb = new StringBuffer();
	
		try
		 {
			FileReader fr = new FileReader(f);
			BufferedReader bf = new BufferedReader(fr);
			
			String s;
			
			while (((s = bf.readLine()) != null))
			{
			 if (s.startsWith("\f")) 
				 sb.append("appendpage\n");
			else 
			{
			sb.append("$text \"" + s +"\"\n");
			sb.append("drawtext\n");
			sb.append("nextxy\n");
			}
			}		
		
		   sb.append("$file \"" + nomefile + ".pdf" +"\"\n");
		   sb.append("writepdf\n");
		  } 
		  catch (Exception e)
		 {

		 }
	 	 
	 	StringReader sr = new StringReader(sb.toString());
		BufferedReader bf=new BufferedReader(sr);
	  
		boolean ret = false;
	try {
	PjScript.script("TextToPdf",bf, new String[]{});
	} catch (PjScriptException exception) {
		System.out.println(exception.getMessage());
	}	
	
		return ret;
	}


	public int executeCommand(String documento)
	{
		
		// Returns 0 once a launch command was started and -1111 on any failure; os.name is matched
		// against exact Windows names, Vista, macOS prefix and Linux.
		String COMMAND_PDF = new String("");
		String parametro = documento;
		
        String os = System.getProperty("os.name");
        
        if (os.equalsIgnoreCase("Windows 95") || os.equalsIgnoreCase("Windows 98") || os.equalsIgnoreCase("Windows Me") )
    	{
        	COMMAND_PDF = "start \"";
        	parametro += "\"";
        }
        else if (os.equalsIgnoreCase("Windows NT") || os.equalsIgnoreCase("Windows 2000") 
        		|| os.equalsIgnoreCase("Windows 2003") || os.equalsIgnoreCase("Windows XP") )
        {
        	// The empty "" is the window title argument of start, so the quoted path that follows
        	// is taken as the document.
        	COMMAND_PDF = "cmd.exe /C start \"\" \"";
	       	parametro += "\"";
        }        
        else if ((os.startsWith("Windows NT") && System.getProperty("os.version").equals("6.0")) || os.startsWith("Windows Vista"))
        {
	       	COMMAND_PDF = "cmd.exe /C start \"\" \"";
	       	parametro += "\"";
        }        
        else if (System.getProperty("os.name").toLowerCase().regionMatches(true, 0, "mac os x", 0, 8))
        {
        	COMMAND_PDF = "open ";
        	try
        	{
        		System.out.println("comando apertura PDF: " + COMMAND_PDF + parametro);
        		Runtime.getRuntime().exec(new String[] {"open", parametro});
        		return 0;
        	}
        	catch (Exception exception)
        	{
        		exception.printStackTrace();
        		return -1111;
        	}
        }        
        else if (os.equalsIgnoreCase("Linux"))
        {
        	String comandoPDF = "";
        	// Each line of linux.cfg holds a command between '@' and '*', e.g. "@viewer*" gives
        	// "viewer"; lines are tried in order until one starts.
        	File f = new File(CurrentDirectory.getRoot() + "prog" + FS + "linux.cfg");
    		boolean eseguito = false;
    		BufferedReader br = null;
    		try 
    		{
    			String s = "";
    			br = new BufferedReader (new FileReader (f));
    			s = br.readLine();
    			
    			// il comando è compreso tra '@' e '*'; si provano le righe una dopo l'altra
    			comandoPDF = s.substring(s.indexOf("@")+1,s.indexOf("*"));
    			
    			while (s != null && eseguito == false) 
    			{
    			
    			try
    			{
    				Runtime.getRuntime().exec(comandoConArgomento(comandoPDF, parametro));
            		eseguito = true;
            		return 0;
        		}
        		
        		 catch (Exception exception)
            	{
    				s = br.readLine();    

    				// When the lines run out s is null, the resulting exception lands in the outer
    				// catch, and eseguito stays false.
    				comandoPDF = s.substring(s.indexOf("@")+1,s.indexOf("*"));
    			}
    			}
    			br.close();
    			br = null;
    		}
    		catch (Exception exception)
    		{
    			try
    			{
    				br.close();
    				br=null;
    				
    			} catch (Exception ex)
    		    {
    		    }
    			
    		}   
    		
    		// Linux returns here on failure, having returned 0 on success, so only the Windows and
    		// unmatched systems reach the launch below; unmatched ones run the document path
    		// itself as the command.
    		if (eseguito == false)
    		{
    			return -1111;
    		}
        }
		try
		{
			// With a quoted Windows command, a path containing a double quote would end the
			// quoting early, so it is refused.
			if (COMMAND_PDF.endsWith("\"") && documento.indexOf('"') != -1)
			{
				return -1111;
			}
    		System.out.println("comando apertura PDF: " + COMMAND_PDF + parametro);
			Runtime.getRuntime().exec(COMMAND_PDF + parametro);
			return 0;
		}
		
		 catch (Exception exception)
		{
			exception.printStackTrace();
			return -1111;
		}
	}
	
	 public int getRitorno() 
	 {
    	return ritorno;
   	 }

	/* genera il pdf a partire dal file formattato da elaboraPDF */

	private boolean scriviPDF(String fin,String outputFile)
	{
	
		System.out.println("metodo scriviPDF ");

		// Reads the file built by elaboraPDF and scripts it over the base ftf00.pdf in Courier
		// size 8: x is fixed at 40, y starts at 820 on page 1 and 780 later, dropping 10 per line.
		// Script errors become an IOException so the catch below sets ritorno; the result is
		// always false.
		boolean ret = false;
	
		String ftf00 = CurrentDirectory.getRoot() + "prog" + FS + "ftf00.pdf";
		// Fixed temporary path shared by all three scriviPDF variants and overwritten on each run.
		String tempPDF = CurrentDirectory.getRoot() + "prog" + FS + "tempPDF";
		String output = outputFile;
	
		int y = 0;
	
		int cont_pagina = 0;
	
		elaboraPDF(fin,tempPDF);
	
		
		try
		{
			RandomAccessFile input = new RandomAccessFile(tempPDF,"r");
			StringBuffer sb = new StringBuffer();
		
			String s=null;
		
			s = input.readLine();
		
			sb.append("$file "+ftf00);
			sb.append("\nreadpdf");
			sb.append("\n$font Courier");
			sb.append("\n$page 1");
			sb.append("\n$fontsize 8");
			
			
			while (s != null ) {
			
				String riga = "";
		
				// The line that triggers page setup is skipped, since elaboraPDF writes a marker
				// or a blank line at each page start; cont_pagina 0 forces setup for the first
				// line.
				if (s.indexOf("@#") != -1 || s.indexOf("@*") != -1  || s.indexOf("@&") != -1 || s.indexOf("\f") != -1 || cont_pagina==0) {		
					sb.append("\n$fontsize 8");
					if (cont_pagina > 0) {	
				        y = 780;
						sb.append("\nappendpage");										
					} else {
				 	   y = 820;
					}
										
					cont_pagina = cont_pagina+1;
					
					s = input.readLine();
				} 
				// If a marker is the last line, s is null here and the exception is caught below,
				// setting ritorno to -1.
				int len = s.length();
			
				String testo;
				
				// i marcatori ~2 e ~1 vengono tolti dal testo
	        	if (s.indexOf("~2") != -1) {
	        		// Only the first ~2 and first ~1 are removed, e.g. "ab~2CD~1ef" becomes
	        		// "abCDef".
	        		int start = s.indexOf("~2");
	        		riga = riga + s.substring(0,start);
	        		if(s.indexOf("~1") !=  -1) {
	        			int stop = s.indexOf("~1");
	        			riga = riga + s.substring(start+2,stop);
	        			testo = riga + s.substring(stop+2);
	        		} else {
	        			testo = riga + s.substring(start+2,len);
	        		}
       			} else {
       				if(s.indexOf("~1") !=  -1) {
	        			s = s.substring(0,s.indexOf("~1")) + s.substring(s.indexOf("~1")+2) ;
	        		} 
	        		testo = s;
	        	}
	        	 
				int x = 40;
				
				// Blank lines draw nothing but still advance y, keeping vertical spacing.
				if (!testo.trim().equals("")) {
		        	sb.append("\n$x "+x);
		        	sb.append("\n$y "+y);
	        	   	sb.append("\n$font Courier");
		        	sb.append("\n$text \"" + testo + "\"");
	    	    	sb.append("\ndrawtext");
				}
					
			// After a break on a later page the first drawn line sits at y 780, so the fifth sits
			// at 740.
			y = y - 10;			
			s = input.readLine();
		}
		input.close();

		sb.append("\n$file "+output);
		sb.append("\nwritepdf");
		
	    StringReader sr = new StringReader(sb.toString());
	    BufferedReader bf=new BufferedReader(sr);
	    	
	try {
			PjScript.script("Tempftf00",bf, new String[]{});
	} catch (PjScriptException exception) {
			this.setRitorno(-1);	
			System.out.println("eccezione creazione PDF");
			System.out.println(exception.getMessage());
			throw new IOException(exception.getFullMessage());
	}	
	
	}
	catch (IOException ex) 
	{
		this.setRitorno(-1);	
		  
	}
	catch (Exception ex) 
	{ 
		this.setRitorno(-1);	
		ex.printStackTrace();
	}
	
	return ret;
}

	private boolean scriviPDF_old(String fin,String outputFile)
	{
	
		// Builds the same script as scriviPDF step for step, with the same page positions and
		// marker handling.
		boolean ret = false;
	
		String ftf00 = CurrentDirectory.getRoot() + "prog" + FS + "ftf00.pdf";
		String tempPDF = CurrentDirectory.getRoot() + "prog" + FS + "tempPDF";
		String output = outputFile;
	
		int y = 0;
	
		int cont_pagina = 0;
	
		elaboraPDF(fin,tempPDF);
		
		try
		{
			RandomAccessFile input = new RandomAccessFile(tempPDF,"r");
			StringBuffer sb = new StringBuffer();
		
			String s=null;
		
			s = input.readLine();
		
			sb.append("$file "+ftf00);
			sb.append("\nreadpdf");
			sb.append("\n$font Courier");
			sb.append("\n$page 1");
			sb.append("\n$fontsize 8");
			
			while (s != null ) {
			
				String riga = "";
		
				if (s.indexOf("@#") != -1 || s.indexOf("@*") != -1  || s.indexOf("@&") != -1 || s.indexOf("\f") != -1 || cont_pagina==0) {		
					sb.append("\n$fontsize 8");
					if (cont_pagina > 0) {	
					y = 780;
					sb.append("\nappendpage");										
					} else {
					y = 820;
					}
										
					cont_pagina = cont_pagina+1;
					
					s = input.readLine();
				}
					
				int len = s.length();
			
				String testo;
				
	        	if (s.indexOf("~2") != -1) {
	        		int start = s.indexOf("~2");
	        		riga = riga + s.substring(0,start);
	        		if(s.indexOf("~1") !=  -1) {
	        			int stop = s.indexOf("~1");
	        			riga = riga + s.substring(start+2,stop);
	        			testo = riga + s.substring(stop+2);
	        		} else {
	        			testo = riga + s.substring(start+2,len);
	        		}
       			} else {
	        		
	        		if(s.indexOf("~1") !=  -1) {
	        			s = s.substring(0,s.indexOf("~1")) + s.substring(s.indexOf("~1")+2) ;
	        		} 

	        		testo = s;
	        	}
	        		        	
				int x = 40;
				
	        	if(!testo.trim().equals("")) {
		        	sb.append("\n$x "+x);
		        	sb.append("\n$y "+y);
		        	sb.append("\n$font Courier");
	    	    	sb.append("\n$text \""+testo+"\"");
					sb.append("\ndrawtext");
				}
					
			y = y - 10;
			
			s = input.readLine();
			
		}
		input.close();
		
		
		sb.append("\n$file "+output);
		sb.append("\nwritepdf");
	    StringReader sr = new StringReader(sb.toString());
	    BufferedReader bf=new BufferedReader(sr);
	    	
	try {
			PjScript.script("Tempftf00",bf, new String[]{});
	} catch (PjScriptException exception) {
			this.setRitorno(-1);	
			System.out.println("eccezione creazione PDF");
			System.out.println(exception.getMessage());
			throw new IOException(exception.getFullMessage());
	}	
	
	}
	catch (IOException ex) 
	{
		this.setRitorno(-1);	
		  
	}
	catch (Exception ex) 
	{ 
		this.setRitorno(-1);	
		ex.printStackTrace();
	}
	
	return ret;
}




public void visualizzaPDF(String nomePdf)
{
	// Any non-zero result from executeCommand is recorded as ritorno -1.
	if (executeCommand(nomePdf) != 0)
	{
	
		this.setRitorno(-1);	
	}
}

	
private void setRitorno(int ritorno) 
{
    this.ritorno = ritorno;
}

	
	/* variante che stampa in grassetto il testo compreso tra ~2 e ~1 */

	private boolean scriviPDF2(String fin,String outputFile)
	{
	
		// Variant that draws the ~2 … ~1 span in Courier-Bold and the text after ~1 in Courier,
		// indenting by leading spaces; later pages start at y 760 instead of 780.
		boolean ret = false;
	
		String ftf00 = CurrentDirectory.getRoot() + "prog" + FS + "ftf00.pdf";
		String tempPDF = CurrentDirectory.getRoot() + "prog" + FS + "tempPDF";
		String output = outputFile;
	
		int y = 0;
		int xBold = 0;		
	
		int cont_pagina = 0;
	
		elaboraPDF(fin,tempPDF);
	
		
		try
		{
			RandomAccessFile input = new RandomAccessFile(tempPDF,"r");
			StringBuffer sb = new StringBuffer();
		
			String s=null;
		
			s = input.readLine();
		
			sb.append("$file "+ftf00);
			sb.append("\nreadpdf");
			sb.append("\n$font Courier");
			sb.append("\n$page 1");
			sb.append("\n$fontsize 8");
			
			
			while (s != null ) {
			
				String riga1 = "";
				String riga2 = "";
		
				if (s.indexOf("@#") != -1 || s.indexOf("@*") != -1  || s.indexOf("@&") != -1 || s.indexOf("\f") != -1 || cont_pagina==0) {		
					sb.append("\n$fontsize 8");
					if (cont_pagina > 0) {	
				        y = 760;
						sb.append("\nappendpage");										
					} else {
				 	   y = 820;
					}
										
					cont_pagina = cont_pagina+1;
					
					s = input.readLine();
					riga2 = "";
				} 
				int len = s.length();
			
		        // x becomes 40 plus the 1-based position of the first non-space, e.g. "
		        // ~2AB~1cd" gives spazi 4 and x 44; the spaces before ~2 are not drawn.
		        int spazi = contaSpazi(s);
				
	        	if (s.indexOf("~2") != -1) {
	        		int start = s.indexOf("~2");
	        		int stop = 0;
	        		// se esiste un ~1 il grassetto termina lì
	        		if(s.indexOf("~1") !=  -1) {
	        			// stop è la posizione di ~1
	        			stop = s.indexOf("~1");
	        			// Width estimate of 6 units per character over the trimmed span including
	        			// "~2", e.g. "~2AB" gives 24; on lines without ~1 xBold keeps its earlier
	        			// value.
	        			xBold = (s.substring(s.indexOf("~2"), s.indexOf("~1")).trim().length()) * 6;	        	
	        				        			    
	        		} else {
	        				stop = s.length();
	        		}

	       			riga1 = s.substring(start+2,stop);
	       			// Text after ~1 is taken only when something follows it; without ~1 stop
	       			// equals the length and riga2 stays empty.
	       			if (stop+2 < len) {
		       			riga2 = s.substring(stop+2);
	       			}
       			} else {
       				if(s.indexOf("~1") !=  -1) {
	        			s = s.substring(0,s.indexOf("~1")) + s.substring(s.indexOf("~1")+2) ;
	        		} 
	        		riga1 = "";
	        		riga2 = s;
	        	}
	        	 
				int x = 40 + spazi;
	        	
				System.out.println("riga1: "+riga1);
					
				if (!riga1.trim().equals("")) {
		        	sb.append("\n$x "+x);
		        	sb.append("\n$y "+y);
	        	   	sb.append("\n$font Courier-Bold");
		        	sb.append("\n$text \"" + riga1 + "\"");
	    	    	sb.append("\ndrawtext");
					// Regular text starts at least 168 units right of the bold start, e.g. xBold
					// 24 gives x 44+168=212, and a wider span pushes it by xBold instead.
					if(xBold < 168) {
						x = x + 150 + 18; 
					} else {
						x = x + xBold;
					}	
				}

				System.out.println("riga2: "+riga2);
		        if (!riga2.trim().equals("")) {
	        	 	sb.append("\n$x "+x);
	        	 	sb.append("\n$y "+y);
	        	 	sb.append("\n$font Courier");
		        	sb.append("\n$text \"" + riga2 + "\"");
	    	    	sb.append("\ndrawtext");
				}
					
			y = y - 10;			
			s = input.readLine();
			System.out.println("s: "+s);
		}
		input.close();

		sb.append("\n$file "+output);
		sb.append("\nwritepdf");
		
		System.out.println("sb: <"+sb+">");
	    StringReader sr = new StringReader(sb.toString());
	    BufferedReader bf=new BufferedReader(sr);
	    	
	try {
			PjScript.script("Tempftf00",bf, new String[]{});
	} catch (PjScriptException exception) {
			this.setRitorno(-1);	
			System.out.println("eccezione creazione PDF");
			System.out.println(exception.getMessage());
			throw new IOException(exception.getFullMessage());
	}	
	
	}
	catch (IOException ex) 
	{
		this.setRitorno(-1);	
		  
	}
	catch (Exception ex) 
	{ 
		this.setRitorno(-1);	
		ex.printStackTrace();
	}
	
	return ret;
}
}
