/*
 * Runs an external command and returns an integer result. On WIN or AIX the whole command line is
 * started and its process exit code is returned. On MAC the arguments are written to exe/ext.in
 * and only the program is started. The result is then read as an integer from the first line of
 * exe/ext.out, and both files are deleted afterwards. Failing to start the process, write the
 * input file, or read or parse the output gives -1111.
 */
package talvalix.V9TJU000.utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

public class ExecutorExt {
	private String command = 
		new String();
	private String FS =
		System.getProperty("file.separator");
			
	// costruttore
	public ExecutorExt(String cmd){
		command = cmd;
	}
	
	/**
	 * Returns 0 when CostantiGlobali.SistemaOp matches none of WIN, AIX or MAC. It also returns 0
	 * when the wait is interrupted on WIN or AIX.
	 */
	public int exec(){
		 boolean test = false;
		 Process p = null;
		 int returnCode = 0;
		      
		 // macchine Windows e AIX
		 if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")) {
			try{
				p = Runtime.getRuntime().exec(command);
				test = true;
			}catch(IOException e){
				test = false;
				return -1111;
			}
			if (test){
				try {
					returnCode = p.waitFor();
					p.destroy();
					return returnCode;
				}catch(InterruptedException e) {
					e.printStackTrace();
				}
			}
		 }else if(CostantiGlobali.SistemaOp.equals("MAC")){
			// macchine MAC        
			File entrata = new File("exe"+FS+"ext.in");  	
		    File uscita = new File("exe"+FS+"ext.out");
			// cancella eventuali file temporanei
			// rimasti da un'esecuzione precedente
			entrata.delete();  	
			uscita.delete();  	
		        
		    // The command needs at least one space, and a second one unless the program name
		    // contains checkpin. For example, "prog a b" gives program "prog" and file content
		    // "a", line separator, "b". For a checkpin program everything after the first space is
		    // written as it is.
		    int index = command.indexOf(" ");
			int index2 = command.indexOf(" ", index+1);
			String cmdPulito = new String();
			String battezzata = new String();
			String cellularDir = new String();
		    String parametro2 = new String();		     
			cmdPulito = command.substring(0,index);
			String message = new String();
			
			if (cmdPulito.indexOf("checkpin")!=-1){
				message = command.substring(index +1);
			}else{
				battezzata = command.substring(index +1, index2);
				cellularDir = command.substring (index2+1);
				message = battezzata +  System.getProperty("line.separator") + cellularDir;
			}
			try {
				RandomAccessFile FileSocket = new RandomAccessFile("exe"+FS+"ext.in", "rw");
				FileSocket.writeBytes(message);
				FileSocket.close();
			}catch(IOException e){
				returnCode = 0;
				entrata.delete();
				uscita.delete();
				return -1111;   
			}
			try{
				p = Runtime.getRuntime().exec(cmdPulito);
				test = true;
			}catch(IOException e){
				test = false;
				entrata.delete();  
				uscita.delete();  
				return -1111;   
			}
			if (test){
				try {
					returnCode = p.waitFor();
					// The exit code from waitFor is replaced by the number in the output file,
					// which is polled once a second with no time limit.
					while(!uscita.exists())
						Thread.sleep(1000);
	              
					try {
						BufferedReader reader = 
							new BufferedReader(new FileReader("exe"+FS+"ext.out"));
						String s = reader.readLine();        
						reader.close();
						returnCode = Integer.parseInt(s);
					}catch(IOException e){
						e.printStackTrace();
						returnCode = -1111;
					}catch(NumberFormatException e){
						e.printStackTrace();
						returnCode = -1111;
					}
				
					// cancella i file temporanei a
					// valle del processo
					entrata.delete();  	
					uscita.delete();  	
					return returnCode;
				}catch(InterruptedException e){  
					entrata.delete();  	
					uscita.delete();  	
					e.printStackTrace();
				}
			}
		 }
		 return 0;
	}
}
