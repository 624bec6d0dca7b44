/*
 * Single shared logger that appends to a file opened once. File output is off until
 * setAttivaLog(true); scrivi also echoes each message to standard output.
 */
package talvalix.V9TJU000.utility;

import java.io.FileOutputStream;
import java.io.PrintStream;

public class LogError{
	
	private boolean attivaLog;
	/**
	 * Created lazily by getInstance; until then getLogError returns null.
	 */
	private static LogError log;
	private PrintStream logFile = null;
		
	private LogError(String nome){
   try{
      attivaLog = false;
    	// Opened in append mode with autoflush, so each println reaches the file at once; if
    	// opening fails, logFile stays null.
    	logFile = new PrintStream(new FileOutputStream(nome, true), true);
   }
  	catch(Exception e){
  		System.out.println("Errore nella creazione dell'oggetto LogError ...");
  	}  	
	}
	
	public void debug(String msg){
		if (getAttivaLog()){  
		  if(getPrintStream() == null){
        System.out.println("*************** il debug non funziona *****************");
        return;
	    }
      getPrintStream().println(msg);
		}
	}

	public boolean getAttivaLog() {
		return attivaLog;
	}
	
  /**
   * Only the first call's file name is used; later names are ignored.
   */
  public static LogError getInstance(String nome){
		if (log == null){
  		log = new LogError(nome);
  	}
    return log;  	
  }
  
  public static LogError getLogError() {
		return log;
  }
    
	public PrintStream getPrintStream() {
		return logFile;
	}
	
  public void scrivi(String msg){
  	if (getAttivaLog())
  		debug(msg);
  	System.out.println(msg);
  }
	
	public void setAttivaLog(boolean activeLog) {
		attivaLog = activeLog;
	}

}
