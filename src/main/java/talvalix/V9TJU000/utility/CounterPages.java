/*
 * Counts the pages a print file will fill by reading it line by line. It starts at one page and
 * adds one for each form feed, each "@#" or "@&" separator, each "@*" mark and each line past
 * MaxRighe. Once setSubHeader has supplied section headers, a header's line count is charged at
 * the start of later overflow pages in its section, so setSubHeader must be called before
 * getNumberPages for headers to count.
 */
package talvalix.V9TJU000.utility;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

/**
* CounterPages conta le pagine di un file di stampa
*/
public class CounterPages {

    protected Vector VPagine = new Vector(0);
    protected Vector VHeader = new Vector(0);
    protected Vector VNoRighe = new Vector(0);
    
    protected String sectionSeparator = new String("@#");
    protected String sectionSeparator2 = new String("@&");
    
public int getNumberPages(String fileName, int MaxRighe)
  {
   int pagine = 1;
   int flagPagina = 1;
   int nRighe = 0;
   int nSezione = 0;
   
   BufferedReader in = null;
   
   int ret = 0;
   String linea1 = new String("");
   
   try
    {
     in = new BufferedReader(new FileReader(fileName));
     while ((linea1 = in.readLine()) != null)
	  {	  
       nRighe = nRighe +1;
      
       if (linea1.indexOf(12) != -1 )  // Cerca carattere speciale che indica una nuova pagina
        {
         pagine = pagine +1;
	 nRighe = 1;
	 flagPagina = 1;             
        }    
                
       // A line holding both a form feed and a separator adds two pages.
       if (linea1.indexOf(sectionSeparator) != -1 ||
	    linea1.indexOf(sectionSeparator2) != -1) 
        {
         nSezione = nSezione + 1;
	     flagPagina = 1;
      

         nRighe = 1;
         pagine = pagine +1;
        }
		
	   if (nRighe > MaxRighe || linea1.indexOf("@*") != -1 )
        {
         nRighe = 1;
		
         pagine = pagine +1;
		 
		 flagPagina = flagPagina + 1;
         
         if (nSezione < VHeader.size() && VHeader.elementAt(nSezione) != null)
           {
            // flagPagina counts pages within the current section: a 3-line header with threshold 2
            // makes the first overflow page start at 4 lines.
            if (flagPagina >= ((Integer)(VPagine.elementAt(nSezione))).intValue())
		     {
              nRighe = nRighe + ((Integer)(VNoRighe.elementAt(nSezione))).intValue();
			 }
           }
        } // fine IF nRighe
	  } // fine While linea1
    }  
   catch (IOException e1)
    {
     // On a missing or unreadable file the error is printed and the count reached so far is
     // returned, which is 1 if nothing was read.
     System.out.println(e1) ;
    }

   try
    {
     if (in != null)
      in.close();
    }  
  catch (IOException e1)
    {
     System.out.println(e1) ;
    }

   return pagine; 

  }
/**
* setNoRigheH2 inserisce nel Vector VNoRighe il numero di righe dell'header
*/
private void setNoRigheH2(int pos, String s1)
    { 
    int noRighe = 1; 
    int startP = 0;
    
    do 
    {
    // Counts newlines plus one, so "A\nB" gives 2.
    startP = s1.indexOf("\n",startP);
    if (startP  != -1)
    {
    noRighe = noRighe + 1;
    startP = startP + 1;
    } 
    }
    while (startP  != -1); 	
    VNoRighe.insertElementAt(new Integer(noRighe), pos);
    }

/**
* setSubHeader imposta 2 Vector: uno contenente i numeri di pagina ed un altro
* contenente gli header da emettere
*/  
public void setSubHeader(Vector Vpp, Vector Vh )
	{
	// Null arguments change nothing; otherwise the vectors are kept by reference, and Vpp needs an
	// entry for each section that has a header.
	if (Vpp == null || Vh == null)
	return;
	
  	VPagine = Vpp;
  	VHeader = Vh;
  	VNoRighe = new Vector(VHeader.size());
  	
  	for (int ii=0;ii < VHeader.size(); ii++)
  	{
  	if (VHeader.elementAt(ii) != null)
  	setNoRigheH2(ii,(String)VHeader.elementAt(ii));
   	else
  	VNoRighe.insertElementAt(null,ii);
  	}
  	}
}
