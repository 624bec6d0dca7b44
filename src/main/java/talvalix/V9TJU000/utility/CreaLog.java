package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

//Classe che permette di aggiungere una riga di testo ad un file di testo
//ritorna 0 se il file e' stato aggiornato
//ritorna -1 in caso di errore di scrittura
public class CreaLog{
	private String nome = new String("flog");
	
	public CreaLog(){
	}

	 public CreaLog(String nome_){
  		nome = nome_;
	 }

	 /**
	  * Appends stringa plus "\n" at the end of the file, creating it if absent. Returns -1 on a
	  * write error, but a failure to open the file is thrown.
	  */
	 public int scriviFileLog(String stringa) throws IOException {
   		File prt  = new File(nome);
   		long inizio = 0;
   		inizio = prt.length();
   		RandomAccessFile raf = new RandomAccessFile(prt, "rw");
 		try{
  			if(prt.exists()) {
      				raf.seek(inizio);
      				// writeBytes keeps only the low byte of each char.
      				raf.writeBytes(stringa+"\n");
     			} else {
      				raf.writeBytes(stringa+"\n");
     				}
   			raf.close();
   			return 0;
 		}catch(IOException e){
   			raf.close();
   			return -1;
 		}
	}
}
