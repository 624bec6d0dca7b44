/*
 * Checks that the help folder at the CurrentDirectory root plus "prog", separator, "help" holds
 * enough files. contaHelp counts names containing ".html" and returns -1 below 79, else 0.
 * controllaPDF counts every entry and returns 1 below 20 or when the folder can't be listed, else
 * 0.
 */
package talvalix.V9TJU000.utility;

import java.io.File;

public class ControllaHelp {
private static String FS = File.separator;
public ControllaHelp() {
	super();
}
public int contaHelp()
   {
   int nFileHtml = 0;
   int Ranfile = 79;

	String currDir = CurrentDirectory.getRoot();
    String pathhelp = new StringBuffer(String.valueOf(currDir)).append("prog").append(FS).append("help").toString();
    File fileDir = new File(pathhelp);
	String[] listaFilehtml = fileDir.list();
	// A missing folder lists as null, so the count stays 0 and the result is -1.
	for (int i = 0; listaFilehtml != null && i < listaFilehtml.length; i++)
	 {
	  if (listaFilehtml[i].indexOf(".html") != -1)
	   nFileHtml++;
	 }
	 
	if (nFileHtml < Ranfile)
		return -1;
	else
		return 0;
	
   }
	public int controllaPDF()
	{
	int Ranfile = 20;
	String currDir = CurrentDirectory.getRoot();
    String pathpdf = new StringBuffer(String.valueOf(currDir)).append("prog").append(FS).append("help").toString();
    File fileDir = new File(pathpdf);
	String[] listaFilePDF = fileDir.list();
	if (listaFilePDF == null || listaFilePDF.length < Ranfile)
	return 1;
	else
	return 0;
	}
}
