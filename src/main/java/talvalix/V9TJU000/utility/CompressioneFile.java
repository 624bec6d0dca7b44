/*
 * Stores a file into a library file under prog/hash/compress and extracts it again into
 * prog/hash/uncompress. It does this by running the external macro tool through ExecutorExt with
 * coda cmp, dump and dcp commands. Extraction first lists the library into res.out to learn the
 * stored name, then extracts that name under a new one.
 */
package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.RandomAccessFile;

public class CompressioneFile {
	private static String FS = File.separator;
	private static String pathFileCmp = new String( CurrentDirectory.getRoot() + "prog" + FS + "hash" + FS + "compress" + FS );
	private static String pathFileExp = new String( CurrentDirectory.getRoot() + "prog" + FS + "hash" + FS + "uncompress" );
	private static String resultFile  = new String( pathFileCmp + "res.out" );
	private static int    lenNomeFile = 200;

public CompressioneFile() {
	super();
}
public int comprimi ( String nomeFileSrc, String nomeFileLib ) {

	String nomeLib = new String( pathFileCmp + nomeFileLib );

	// Both values are embedded inside double quotes on the command line, so values with a quote or
	// line break are refused with -1.
	if ( !argomentoAmmesso(nomeLib) || !argomentoAmmesso(nomeFileSrc) )
		return -1;

	File filetoDelete = new File( nomeLib );
	// Any previous library file of the same name is removed before the tool runs.
	filetoDelete.delete();

	String command = "exe" + FS + "macro coda cmp -lib \""  + convertPath(nomeLib) + 
										                "\" -fin \""  + convertPath(nomeFileSrc) +
										                "\" -np . -mode 5 -s -o";

	ExecutorExt execInstance = new ExecutorExt(command);
	int result = execInstance.exec();

	// Any non-zero exit code from the tool becomes -1; 0 means success.
	if ( result != 0 )
		return -1;
	else
		return 0;
	
}
private static boolean argomentoAmmesso(String valore)
{
	return valore != null && valore.indexOf('"') < 0
		&& valore.indexOf('\r') < 0 && valore.indexOf('\n') < 0;
}
private String convertPath(String path)
{
	String newPath = new String(path);
	if (CostantiGlobali.SistemaOp.equals("MAC"))
	{
		// On MAC, separators become colons and the first character is dropped, so /a/b gives a:b.
		newPath = ((String)path.replace(FS.charAt(0), ':')).substring(1); 
	}
	return newPath;
}
public String decomprimi ( String nomeFileDst, String nomeFileLib ) {

	String fileToSearch = "";
	String nomeLib = new String( pathFileCmp + nomeFileLib );

	if ( !argomentoAmmesso(nomeLib) || !argomentoAmmesso(nomeFileDst) )
		return("");

	String command = "exe" + FS + "macro coda dump -lib \""  + convertPath(nomeLib) +
										                "\" -fcmp *" +
										                " -result \"" + convertPath(resultFile) + "\" -s -o";

	ExecutorExt execInstance = new ExecutorExt(command);
	int result = execInstance.exec();

	if ( result != 0 )
		return("");

	try {
		RandomAccessFile f = new RandomAccessFile(resultFile,"r");

		String line = f.readLine();

		// The stored name is read from columns 64 to 123 of the first line; a shorter or missing
		// line throws, and the method returns an empty string.
		fileToSearch = line.substring(64, 124).trim();

		f.close();

		File filetoDelete = new File(resultFile);  
	  filetoDelete.delete();

	} catch (Throwable e) {
		return "";
	}

	// The name read back is checked too, because it goes into the next command between quotes.
	if ( !argomentoAmmesso(fileToSearch) )
		return("");

	command = "exe" + FS + "macro coda dcp -lib \"" + convertPath(nomeLib) + 
		                "\" -fout \"" + fileToSearch + 
					                "\" -nn \"" + nomeFileDst + "\" -np \"" + convertPath(pathFileExp) + "\" -s -o";

	execInstance = new ExecutorExt(command);
	result = execInstance.exec();

	if ( result != 0 )
		return("");
	else
		return fileToSearch;

}
/**
 * Cancella un file dalla cartella Hash.
 *
 * @param nomeFile  il nome del file da cancellare
 * @return boolean   true: e' stato cancellato un file esistente
*						     false: il file non esisteva
 */
public boolean deleteFileHash (String nomeFile)
{
	// Names are resolved in the compress folder; true means the file existed before delete was
	// called.
	nomeFile = new String( pathFileCmp + nomeFile );
	File fileToEliminate = new File(nomeFile);
					 
	if (fileToEliminate.exists())
	{
	  fileToEliminate.delete();
	  return true;
  }
  else
  { return false;
  }		

}
/**
 * Controlla l'esistenza di un file nella cartella Hash.
 *
 * @param nomeFile    il nome del file.
 * @return boolean   true: esiste
*					     false: non esiste
 */
public boolean existsFileHash (String nomeFile)
{
	nomeFile = new String( pathFileCmp + nomeFile );
	File fileHash = new File(nomeFile);
					 
	if (fileHash.exists())
	{ return true; }
  else
  { return false; }		

}
}
