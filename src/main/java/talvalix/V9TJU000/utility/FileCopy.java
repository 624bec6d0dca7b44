/*
 * Copies the bytes of a source file, fixed at construction, into a target file named on each call.
 * There are three variants: a plain copy, a copy that splits off a leading header and returns it
 * as text, and a copy that writes a given header before the content. fileIn is set once while
 * fileOut is overwritten by every call, so one instance can copy the same source to several
 * targets.
 */
package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileCopy
 {
    private String fileIn  =  new String ();
    private String fileOut =  new String ();
    
    public FileCopy (String unFile) {
    	fileIn=unFile;
    }

    /**
     * Returns 0 after the copy, or -1 as soon as opening, reading, writing or closing throws;
     * FileOutputStream creates the target or truncates an existing one.
     */
    public int  copyInto (String unFileOut) {
	    fileOut = unFileOut;

	    byte[]  buffer = new byte [65335];

	    File   Sin   =   new    File (fileIn);
	    File   Sout  =   new    File (fileOut);

	    // The source length is measured once, before any reading, and bounds the loop: it ends
	    // when the bytes read add up to this figure.
	    long   FileLength = Sin.length();

             FileInputStream   in = null;
	     FileOutputStream  ou = null;

	     long bytesScritti = 0;

	     try {
	            in = new FileInputStream (Sin);
		    ou = new FileOutputStream (Sout);
            } 
	    catch (IOException e){
		return -1;
	    }

             while (bytesScritti < FileLength)
            {
	        int bytes_scritti;
	        try {
			bytes_scritti = in.read (buffer, 0, buffer.length);
		        bytesScritti+=bytes_scritti;
                       // A chunk is written only while the running total stays within the measured
                       // length; e.g. for a 100000-byte file, the first read of up to 65335 bytes
                       // and the second of the remaining 34665 both reach exactly 100000 and are
                       // written.
                       if (bytesScritti <= FileLength) ou.write (buffer, 0, bytes_scritti);
		     }
		    catch (IOException e){
		     return -1;
	         }
            }

	    try {
	            in.close ();
		    ou.close ();
		}
	    catch (IOException e){
		    return -1;
	    } 
	    return (0);
    }
    
     /**
      * The first read puts up to lunghezza bytes into testata; these become the returned String in
      * the platform default charset and are not written to the target. Every later chunk is
      * copied, and any IOException goes to the caller.
      */
     public String  copyIntoGet (String unFileOut, int lunghezza) throws IOException {
	 fileOut = unFileOut;

	byte[]  buffer = new byte [65335];

	File   Sin   =   new    File (fileIn);
	File   Sout  =   new    File (fileOut);

	int    FileLength = (int) Sin.length();

         FileInputStream   in = null;
	FileOutputStream  ou = null;
       
     byte[]  testata = new byte [lunghezza];
     String nuovaTestata= new String("");
     int bytesScritti;
     	        
	   
	         in = new FileInputStream (Sin);
		    ou = new FileOutputStream (Sout);
            
		try {
		bytesScritti = in.read (testata, 0, testata.length);
		nuovaTestata = new String(testata,0,bytesScritti);

       // Unlike copyInto, the loop runs until read reports end of stream with -1, not until a
       // length measured beforehand is reached.
       while((bytesScritti = in.read(buffer,0,buffer.length))>0)
       {
       	
       	     System.out.println("bytes_scritti: "+bytesScritti);

               ou.write (buffer, 0, bytesScritti);
		     }
		        
                        
              }
             catch (IOException e){
		      throw e;
	         }
            
	    try {
	            in.close ();
		    ou.close ();
		}
	    catch (IOException e){
		    throw e;
	    } 
	    return (nuovaTestata);
       
     }  
   /**
    * Writes the first lunghezza bytes of testata and then the whole source, so a completed target
    * is lunghezza bytes longer than the source; lunghezza must not exceed testata.length. Returns
    * 0 or -1 as copyInto does.
    */
   public int  copyIntoPut (String unFileOut,byte[] testata,int lunghezza) {
	        int bytes_scritti;
	    fileOut = unFileOut;

	    byte[]  buffer = new byte [65335];

	    File   Sin   =   new    File (fileIn);
	    File   Sout  =   new    File (fileOut);

	    long   FileLength = Sin.length();

             FileInputStream   in = null;
	     FileOutputStream  ou = null;

	     long bytesScritti = 0;

	     try {
	            in = new FileInputStream (Sin);
		    ou = new FileOutputStream (Sout);
		    
		    ou.write (testata, 0, lunghezza);
            } 
	    catch (IOException e){
		return -1;
	    }

             while (bytesScritti < FileLength)
            {
					        
	        try {
			bytes_scritti = in.read (buffer, 0, buffer.length);
			
		        bytesScritti+=bytes_scritti;
                     if (bytesScritti <= FileLength) ou.write (buffer, 0, bytes_scritti);
		     }
		    catch (IOException e){
		     return -1;
	         }
            }

	    try {
	            in.close ();
		    ou.close ();
		}
	    catch (IOException e){
		    return -1;
	    } 
	    return (0);
    }
}
