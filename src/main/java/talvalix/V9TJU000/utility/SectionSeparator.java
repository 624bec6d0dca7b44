package talvalix.V9TJU000.utility;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

/**
 * Prepara la stampa per sezioni: ogni documento del file di stampa (i documenti
 * sono separati da un salto pagina a inizio riga) diventa una sezione che inizia
 * con il separatore "@#", e ogni sezione ha la sua intestazione secondaria.
 */
public class SectionSeparator {

	private String nomeFile;
	private Vector vPagine;
	private Vector vHeader;
	private boolean ripetiHeader;

public SectionSeparator(String nomeFile, Vector vPagine, Vector vHeader, boolean ripetiHeader) {
	this.nomeFile = nomeFile;
	this.vPagine = vPagine;
	this.vHeader = vHeader;
	this.ripetiHeader = ripetiHeader;
}

/**
 * Riscrive il file con i separatori di sezione e, se richiesto, ripete per ogni
 * sezione l'intestazione secondaria della prima.
 */
public void exec() throws IOException {
	StringBuffer testo = new StringBuffer();
	// The text before the first form feed is the first section, so the count starts at 1 and each
	// page break adds one.
	int sezioni = 1;
	BufferedReader in = new BufferedReader(new FileReader(nomeFile));
	String linea;
	while ((linea = in.readLine()) != null) {
		// Only a form feed in the first column of a line opens a section. A form feed anywhere
		// else in the line is copied as text.
		if (linea.length() > 0 && linea.charAt(0) == '\f') {
			testo.append("@#\n");
			// The form feed is dropped and replaced by the "@#" line above, so the printed section
			// does not also jump a page.
			linea = linea.substring(1);
			sezioni++;
		}
		testo.append(linea).append('\n');
	}
	in.close();
	// The file is rewritten in place only after it has been read to the end. Opening the writer
	// earlier would truncate the file before it is read.
	FileWriter out = new FileWriter(nomeFile);
	out.write(testo.toString());
	out.close();
	if (ripetiHeader && vPagine != null && vHeader != null && vHeader.size() > 0) {
		// Entry 0 is copied into vPagine and vHeader together until there is one header per
		// section. For example, 3 sections and 1 header add 2 copies. Nothing is added when there
		// are already enough entries.
		for (int i = vHeader.size(); i < sezioni; i++) {
			vPagine.addElement(vPagine.elementAt(0));
			vHeader.addElement(vHeader.elementAt(0));
		}
	}
}
}
