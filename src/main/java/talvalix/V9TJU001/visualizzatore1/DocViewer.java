/*
 * Turns a text file of fixed-width records into a readable report written to a second file, driven
 * by a template of field layouts. The constructor reads the template spec<year>.tpl under the
 * root's prog folder into htSpec. formatDocument and formatDocument1 open the document at a
 * character offset, write a header, then loop over lines. Each line goes either to a loaded
 * class's visualizzaValori method or to writeRec, which uses htSpec to choose how each field is
 * printed. All writer methods share rafDoc and documentoGenerico, so they may run only while a
 * format call has rafDoc open.
 */
package talvalix.V9TJU001.visualizzatore1;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.RandomAccessFile;
import java.util.Hashtable;
import java.util.Vector;

import talvalix.V9TJU000.utility.CercaClasse;
import talvalix.V9TJU000.utility.ClassRunner;
import talvalix.V9TJU000.utility.DAttenzione1;
import talvalix.V9TJU000.utility.LocalClassLoader;

public class DocViewer {

	/**
	 * Separator placed between "prog" and the spec file name when template paths are built.
	 */
	private static String FS = java.io.File.separator;
	private String nomeDoc = new String();
	/**
	 * Output file; each format call deletes it and writes it again from empty.
	 */
	private String nomeOut = new String();
	private String nomeSpec = new String();
	/**
	 * Supply code used as the first five characters of htSpec keys, as the match target in
	 * leggiFile, and in the report header.
	 */
	private String tipofornitura = new String();
	private String annoSpecifiche = new String();
	/**
	 * When true, records are dumped as raw 60-character chunks instead of using spec fields, and
	 * generic banners are used; set by controllaFile or formatDocument1 and cleared only at the
	 * end of formatDocument's successful paths.
	 */
	private boolean documentoGenerico = false;
	private BufferedReader bfSpec = null;
	/**
	 * Open only during a format call; every write* method writes through it.
	 */
	private RandomAccessFile rafDoc = null;
	/**
	 * Row of asterisks framing each record banner; the banner text lines are padded to end with a
	 * star under its last character.
	 */
	private static String star = new String(
			"***************************************************************************");
	/**
	 * Source of padding for the last chunk in writeFieldAll and writeFieldGenerico; its length
	 * caps how much padding can be cut from it.
	 */
	private static String blank = "                                                                             ";
	/**
	 * Maps the first six characters of a template line to a Vector of the rest of each line in
	 * that run, e.g. key "ABCDEB" holds the layout lines for record type B of supply ABCDE.
	 */
	private Hashtable htSpec = new Hashtable();
	private LocalClassLoader loader;
	/**
	 * One-element Vector reused as the single argument of every visualizzaValori call; it is
	 * cleared before each line is added.
	 */
	private Vector VStudiSettore = new Vector();
	private DAttenzione1 ivjDAttenzione11 = null;

	/*
	 * Apre il file con le specifiche e lo legge tutto in memoria, raggruppando
	 * le righe per chiave (primi 6 caratteri)
	 */
	public DocViewer(String fileDaLeggere, String fileAppoggio,
			String tipoFornitura, String annoSpecifiche) throws Throwable {
		nomeDoc = fileDaLeggere;
		nomeOut = fileAppoggio;
		int conta = 0;
		BufferedReader br = null;
		String line = null;
		String prec = new String("");
		this.tipofornitura = tipoFornitura;
		this.annoSpecifiche = annoSpecifiche;
		// A non-numeric year becomes empty, so the template read is plain spec.tpl.
		if (!isNumeric(annoSpecifiche)) {
			this.annoSpecifiche = "";
		}
		// For example a year of "12" gives root + "prog" + separator + "spec12.tpl".
		nomeSpec = new StringBuffer()
				.append(talvalix.V9TJU000.utility.CurrentDirectory.getRoot())
				.append("prog").append(FS).append("spec").append(
						this.annoSpecifiche).append(".tpl").toString();
		Vector vec = null;
		try {
			br = new BufferedReader(new FileReader(nomeSpec));
			while (true) {
				line = br.readLine();
				if (line == null) {
					break;
				}
				// A new group starts whenever the six-character prefix changes, so groups rely on
				// lines with the same key being adjacent; a key that comes back later replaces its
				// earlier group, since Hashtable.put overwrites.
				if (!prec.equals(line.substring(0, 6))) {
					// prec is empty only before the first line, so nothing is stored until a real
					// group has been filled.
					if (!prec.equals("")) {
						htSpec.put(prec, vec);
					}
					vec = new Vector();
					prec = line.substring(0, 6);
				}
				// A template line shorter than six characters makes substring throw, which ends up
				// in the Throwable handler and is rethrown.
				vec.addElement(line.substring(6));
				conta = conta + 1;
			}
			// Stores the last group, which the loop never flushes because it stops at end of file;
			// with an empty template vec is still null and Hashtable rejects null values, so this
			// put throws.
			htSpec.put(prec, vec);
		} catch (java.io.IOException s) {
			System.out.println("E'stato lanciato un IOException");
			System.out.println(s.toString());
		} catch (Throwable exception) {
			exception.printStackTrace();
			throw exception;
		}
	}

	/**
	 * Derives a year suffix from tipof's characters after the third, e.g. "ABC12" gives
	 * spec12.tpl, and returns false when that file does not exist. Separately it sets
	 * documentoGenerico when leggiFile finds no line for tipofornitura. The template checked here
	 * may differ from the one the constructor loaded into htSpec. A tipof shorter than three
	 * characters throws.
	 */
	private boolean controllaFile(String tipof) {

		boolean finire = true;
		String fileSpec = "";

		String annoSpec = tipof.substring(3);
		if (!isNumeric(annoSpec))
			annoSpec = "";
		String nomeFileSpec = new StringBuffer().append(
				talvalix.V9TJU000.utility.CurrentDirectory.getRoot()).append(
				"prog").append(FS).append("spec").append(annoSpec)
				.append(".tpl").toString();
		File fSpec = new File(nomeFileSpec);
		if (!fSpec.exists()) {
			finire = false;
		}
		// A missing file makes leggiFile return false as well, so a missing template always
		// switches to generic mode.
		if (!leggiFile(nomeFileSpec)) {
			documentoGenerico = true;
		}

		return finire;
	}

	/*
	 * Scrive sul file di appoggio i dati del documento a partire dall'offset
	 * indicato; restituisce 0 se riesce, -1 in caso di errore
	 */

	public int formatDocument(long indice) {
		// Writes one block of records starting at character offset indice and returns 0, or -1 on
		// failure. The loop stops once the next line's type matches the first line's type, at end
		// of file, or at once when indice is 0. Example: start on a B line followed by C, D, B
		// lines; B, C and D are written, and the second B is not. With indice 0 only the first
		// line is written.
		StringBuffer sbf = null;
		String line = "";
		// A new loader is built on every call, rooted at the root's prog folder.
		loader = new LocalClassLoader(new StringBuffer().append(
				talvalix.V9TJU000.utility.CurrentDirectory.getRoot()).append(
				"prog").toString());
		CercaClasse ric = new CercaClasse();
		BufferedReader br = null;
		try {
			// If any step in this try throws ClassNotFoundException, the first catch below writes
			// the whole block again, using writeRec only.
			String classe = ric.getClasse(tipofornitura, "V");
			br = new BufferedReader(new FileReader(nomeDoc));
			(new File(nomeOut)).delete();
			rafDoc = new RandomAccessFile(nomeOut, "rw");
			// Reader.skip counts characters, not bytes, so indice must be a character offset into
			// the document.
			br.skip(indice);
			line = br.readLine();
			// The record type is the first character; an empty line at the offset, or a null line
			// past the end of the file, throws here and the method returns -1.
			String recSpec = line.substring(0, 1);
			String rec = recSpec;
			boolean prova = false;
			// Must run before the header is chosen, since it sets documentoGenerico, which selects
			// both the header and writeRec's mode.
			controllaFile(tipofornitura);
			if (documentoGenerico)
				writeHeaderGenerico();
			else
				writeHeader();
			while (!prova) {
				// In generic mode, when a class name was found, every line goes to the plug-in
				// whatever its type; otherwise only types Q, R, S, T, U and X do.
				if (!classe.equals("") && documentoGenerico) {
					ClassRunner r = new ClassRunner(loader, classe,
							"visualizzaValori");
					VStudiSettore.removeAllElements();
					VStudiSettore.addElement(line);
					r.setNumberOfArguments(1);
					r.setNumArgConstructor(0);
					r.createInstance();
					r.addArgument(VStudiSettore);
					String result = (r.invokeMethod()).toString();
					// writeBytes keeps only the low eight bits of each char, so the plug-in text
					// is written as single bytes.
					rafDoc.writeBytes(result);
				} else {
					if (!classe.equals("")
							&& (rec.equals("Q") || rec.equals("R")
									|| rec.equals("S") || rec.equals("T")
									|| rec.equals("U") || rec.equals("X"))) {
						ClassRunner r = new ClassRunner(loader, classe,
								"visualizzaValori");
						VStudiSettore.removeAllElements();
						VStudiSettore.addElement(line);
						r.setNumberOfArguments(1);
						r.setNumArgConstructor(0);
						r.createInstance();
						r.addArgument(VStudiSettore);
						String result = (r.invokeMethod()).toString();
						rafDoc.writeBytes(result);
					} else {
						writeRec(rec, line);
					}
				}
				// Z stands for end of file, so a document line whose type is Z also ends the
				// block.
				line = br.readLine();
				if (line == null) {
					rec = "Z";
				} else {
					rec = line.substring(0, 1);
				}
				if ((!rec.equals(recSpec)) && (!rec.equals("Z"))
						&& (indice != 0)) {
				} else {
					prova = true;
				}
			}
			br.close();
			rafDoc.close();
			br = null;
			rafDoc = null;
			// Cleared so that the next call starts in spec mode unless controllaFile sets it
			// again.
			documentoGenerico = false;
			return (0);
		} catch (ClassNotFoundException c) {
			// Closes the partial output, then rebuilds it from the start with writeRec only;
			// documentoGenerico keeps whatever value it had when the exception was thrown, since
			// controllaFile is not called here.
			try {
				br.close();
				rafDoc.close();
				sbf = null;
				rafDoc = null;
				br = new BufferedReader(new FileReader(nomeDoc));
				(new File(nomeOut)).delete();
				rafDoc = new RandomAccessFile(nomeOut, "rw");
				br.skip(indice);
				line = br.readLine();
				String recSpec = line.substring(0, 1);
				String rec = recSpec;
				boolean prova = false;

				if (documentoGenerico)
					writeHeaderGenerico();
				else
					writeHeader();
				while (!prova) {
					writeRec(rec, line);
					line = br.readLine();
					if (line == null) {
						rec = "Z";
					} else {
						rec = line.substring(0, 1);
					}
					if ((!rec.equals(recSpec)) && (!rec.equals("Z"))
							&& (indice != 0)) {
					} else {
						prova = true;
					}
				}
				br.close();
				rafDoc.close();
				sbf = null;
				rafDoc = null;
				documentoGenerico = false;
				return (0);
			} catch (Throwable exception2) {
				// Any failure in the fallback returns -1 and prints nothing.
				return (-1);
			}
		} catch (Throwable exception) {
			// The output file keeps whatever had been written before the failure.
			exception.printStackTrace();
			try {
				br.close();
				rafDoc.close();
				sbf = null;
				rafDoc = null;
			} catch (Throwable exception2) {
			}
			return (-1);
		}
	}

	/**
	 * Variant of formatDocument that always writes the declaration header and skips controllaFile.
	 * It turns on generic mode when the class name contains "XXX"; the flag is never cleared here,
	 * so it persists into later calls. Outside generic mode it sends only types Q to U to the
	 * plug-in, without X. It stops the block by the same rules as formatDocument.
	 */
	public int formatDocument1(long indice) {
		StringBuffer sbf = null;
		String line = "";
		loader = new LocalClassLoader(new StringBuffer().append(
				talvalix.V9TJU000.utility.CurrentDirectory.getRoot()).append(
				"prog").toString());
		CercaClasse ric = new CercaClasse();
		BufferedReader br = null;
		try {
			String classe = ric.getClasse(tipofornitura, "V");
			br = new BufferedReader(new FileReader(nomeDoc));
			(new File(nomeOut)).delete();
			rafDoc = new RandomAccessFile(nomeOut, "rw");
			br.skip(indice);
			line = br.readLine();
			String recSpec = line.substring(0, 1);
			String rec = recSpec;
			boolean prova = false;

			writeHeader();

			// Tests every suffix of classe, which amounts to checking whether "XXX" occurs
			// anywhere in the name.
			for (int i = 0; i < classe.length(); i++) {
				if (classe.substring(i).startsWith("XXX"))
					documentoGenerico = true;
			}
			// Console trace only; the report file is not affected.
			System.out.println("\nrecSpec:");

			if (documentoGenerico) {
				System.out.println("\nbloccoXXX");
				while (!prova) {
					if (!classe.equals("")) {
						ClassRunner r = new ClassRunner(loader, classe,
								"visualizzaValori");
						VStudiSettore.removeAllElements();
						VStudiSettore.addElement(line);
						r.setNumberOfArguments(1);
						r.setNumArgConstructor(0);
						r.createInstance();
						r.addArgument(VStudiSettore);
						String result = (r.invokeMethod()).toString();
						rafDoc.writeBytes(result);
					} else {
						writeRec(rec, line);
					}
					line = br.readLine();
					if (line == null) {
						rec = "Z";
					} else {
						rec = line.substring(0, 1);
					}
					if ((!rec.equals(recSpec)) && (!rec.equals("Z"))
							&& (indice != 0)) {
					} else {
						prova = true;
					}
				}
				br.close();
				rafDoc.close();
				br = null;
				rafDoc = null;
				return (0);
			}

			// Non-generic path: records with a plug-in type go to the plug-in, and all others are
			// formatted from htSpec.
			while (!prova) {
				if (!classe.equals("")
						&& (rec.equals("Q") || rec.equals("R")
								|| rec.equals("S") || rec.equals("T") || rec
								.equals("U"))) {
					ClassRunner r = new ClassRunner(loader, classe,
							"visualizzaValori");
					VStudiSettore.removeAllElements();
					VStudiSettore.addElement(line);
					r.setNumberOfArguments(1);
					r.setNumArgConstructor(0);
					r.createInstance();
					r.addArgument(VStudiSettore);
					String result = (r.invokeMethod()).toString();
					rafDoc.writeBytes(result);
				} else {
					writeRec(rec, line);
				}
				line = br.readLine();
				if (line == null) {
					rec = "Z";
				} else {
					rec = line.substring(0, 1);
				}
				if ((!rec.equals(recSpec)) && (!rec.equals("Z"))
						&& (indice != 0)) {
				} else {
					prova = true;
				}
			}
			br.close();
			rafDoc.close();
			br = null;
			rafDoc = null;
			return (0);
		} catch (ClassNotFoundException c) {
			try {
				br.close();
				rafDoc.close();
				sbf = null;
				rafDoc = null;
				System.out.println("ClassNotFoundException");
				br = new BufferedReader(new FileReader(nomeDoc));
				(new File(nomeOut)).delete();
				rafDoc = new RandomAccessFile(nomeOut, "rw");
				br.skip(indice);
				line = br.readLine();
				String recSpec = line.substring(0, 1);
				String rec = recSpec;
				boolean prova = false;

				writeHeader();
				// In generic mode the fallback adds a notice that the control module must be
				// installed before it writes the raw records.
				if (documentoGenerico) {
					rafDoc
							.writeBytes("Per visualizzare questo tipo di documento \u00e8 necessario installare\n");
					rafDoc
							.writeBytes("il modulo di controllo relativo agli studi di settore\n");
				}
				while (!prova) {
					writeRec(rec, line);
					line = br.readLine();
					if (line == null) {
						rec = "Z";
					} else {
						rec = line.substring(0, 1);
					}
					if ((!rec.equals(recSpec)) && (!rec.equals("Z"))
							&& (indice != 0)) {
					} else {
						prova = true;
					}
				}
				br.close();
				rafDoc.close();
				sbf = null;
				rafDoc = null;
				return (0);
			} catch (Throwable exception2) {
				return (-1);
			}
		} catch (Throwable exception) {
			exception.printStackTrace();
			try {
				br.close();
				rafDoc.close();
				sbf = null;
				rafDoc = null;
			} catch (Throwable exception2) {
			}
			return (-1);
		}
	}

	/**
	 * Questo metodo restituisce la stringa in input con ogni valore limitato
	 * ad un certo numero di caratteri e preceduta da una specifica frase
	 */

	private String formatValue(String value) {
		// Wraps value into 67-character pieces in angle brackets. The first line has the "->
		// Valore = " prefix, and later lines have 12 spaces so the brackets line up. Example: 150
		// characters give two full lines of 67, then a final line of 16. A value of exactly 67
		// stays on one line, and one of exactly 134 gives two lines.
		StringBuffer sb = new StringBuffer();
		int lineLength = 67;
		String firstPrefix = new String("-> Valore = ");
		String otherPrefix = new String("            ");
		String app = new String();
		boolean first = true;
		if (value.length() > lineLength) {
			String append = value;
			while (append.length() > lineLength) {
				if (first)
					sb.append(firstPrefix);
				else
					sb.append(otherPrefix);
				first = false;
				sb
						.append(new StringBuffer().append("<").append(
								append.substring(0, lineLength)).append(">\n")
								.toString());
				append = append.substring(lineLength);
			}
			sb.append(otherPrefix).append("<").append(append).append(">");
		} else
			sb.append(firstPrefix).append("<").append(value).append(">");
		return sb.toString();
	}

	private void handleException(java.lang.Throwable exception) {
	}

	/**
	 * Restituisce true se L'oggetto e' un numero
	 */

	private boolean isNumeric(String parola) throws NumberFormatException {
		// Trims and parses as a long, so " 12 " and "-5" count as numeric, while "" and values
		// beyond the long range do not; a null argument throws NullPointerException, which is not
		// caught.
		long numero;
		boolean bnumero = true;
		try {
			numero = Long.parseLong(parola.trim());
		} catch (NumberFormatException nfe) {
			bnumero = false;
		}
		return bnumero;
	}

	/**
	 * Restituisce true se il file contiene righe relative al codice fornitura
	 */

	private boolean leggiFile(String fileSpec) {
		// Reads the whole file and reports whether any line's first five characters, trimmed,
		// equal tipofornitura. An empty or missing file gives false. Any exception, such as a line
		// shorter than five characters, stops the scan and returns the result found up to that
		// point.
		String line = "";
		BufferedReader br = null;
		StringBuffer buf = null;
		boolean trovato = false;
		try {
			br = new BufferedReader(new FileReader(fileSpec));
			buf = new StringBuffer();
			line = br.readLine();
			if (line == null) {
				return trovato;
			}
			while (line != null) {
				if (line.substring(0, 5).trim().equals(tipofornitura)) {
					trovato = true;
				}
				line = br.readLine();
			}
			br.close();
		} catch (Throwable exception) {
		}
		return trovato;
	}

	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            java.lang.String[]
	 */

	public static void main(String[] args) {
		// Only builds the object with empty arguments, which loads spec.tpl; nothing is formatted.
		try {
			new DocViewer(new String(), new String(), new String(), new String());
		} catch (Throwable exception) {
			System.err
					.println("Exception occurred in main() of java.lang.Object");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Prints a field's label and value. textspec is split on "@": the first part follows "#Campo
	 * n: ", and each later part goes on its own line indented 11 spaces. The value is the 1-based
	 * span of length characters from init. Example: textspec "Codice@fiscale", field 7, init 5,
	 * length 3 prints "#Campo 7: Codice", then "fiscale" indented, then formatValue of characters
	 * 5 to 7.
	 */
	private void writeField(int nfield, int init, int length, String textspec,
			String allline) throws Throwable {
		String text = new String();
		String parziale = "";
		int indice1 = 0;
		int indice2 = 0;

		try {
			indice1 = textspec.indexOf("@");
			if (indice1 != -1)
				parziale = textspec.substring(0, indice1);
			else
				parziale = textspec;
			rafDoc.writeBytes(new StringBuffer().append("#Campo ").append(
					nfield).append(": ").append(parziale).append("\n")
					.toString());
			while (indice1 != -1) {
				indice2 = textspec.indexOf("@", indice1 + 1);
				if (indice2 != -1)
					parziale = textspec.substring(indice1 + 1, indice2);
				else
					parziale = textspec.substring(indice1 + 1);
				String s1 = "           ";
				rafDoc.writeBytes(new StringBuffer().append(s1).append(parziale)
						.append("\n").toString());
				indice1 = indice2;
			}
			// A span running past the end of the line throws StringIndexOutOfBoundsException,
			// which reaches the caller.
			text = formatValue(allline.substring(init - 1, init + length - 1));
			rafDoc.writeBytes(new StringBuffer().append(text).append("\n\n")
					.toString());
		} catch (Throwable exception) {
			throw exception;
		}
	}

	/**
	 * Layout for a "03" template line: characters 2 to 6 give the 1-based start, 7 to 11 the end,
	 * and the rest the label. The line is printed from start in 60-character chunks, each followed
	 * by its 1-based range. Example: a 130-character line from position 1 prints 1-60 and 61-120,
	 * then the last 10 characters padded with 51 blanks and labelled 121-130.
	 */
	private void writeFieldAll(String spec, String allline) throws Throwable {
		int index = 0;
		int startPos = Integer.parseInt(spec.substring(2, 7));
		int endPos = Integer.parseInt(spec.substring(7, 12));
		String labelCampo = spec.substring(12).trim();
		int numCar = 60;
		String riga = "";

		try {
			index = startPos - 1;
			rafDoc.writeBytes(new StringBuffer().append("").append(labelCampo)
					.append("\n\n").toString());
			// Chunks start only before endPos and before length-2, but a chunk is never cut at
			// endPos, so the last one may run past it.
			while ((index < (allline.length() - 2)) && (index < endPos)) {
				if ((index + numCar) < (allline.length() - 1)) {
					rafDoc.writeBytes(new StringBuffer().append("<").append(
							allline.substring(index, index + numCar)).append(
							"> ").append(index + 1).append("-").append(
							index + numCar).append("\n").toString());
				} else {
					rafDoc.writeBytes(new StringBuffer().append("<").append(
							allline.substring(index)).append(">").toString());
					// Padding is 61 minus the remaining length, so the range column lines up with
					// the full chunks above it.
					riga = blank.substring(0, (numCar
							- allline.substring(index).length() + 1));
					rafDoc.writeBytes(new StringBuffer().append(riga).append(
							index + 1).append("-").append(allline.length())
							.append("\n").toString());
				}
				index = index + numCar;
			}
			rafDoc.writeBytes("\n");
		} catch (Throwable exception) {
			throw exception;
		}
	}

	/**
	 * Same chunked dump as writeFieldAll, but over the whole line with no label; spec is ignored,
	 * and 99999 serves as an end that no line reaches.
	 */
	private void writeFieldGenerico(String spec, String allline)
			throws Throwable {
		int index = 0;
		int startPos = 1;
		int endPos = 99999;
		int numCar = 60;
		String riga = "";

		try {

			index = startPos - 1;
			while ((index < (allline.length() - 2)) && (index < endPos)) {
				if ((index + numCar) < (allline.length() - 1)) {
					rafDoc.writeBytes(new StringBuffer().append("<").append(
							allline.substring(index, index + numCar)).append(
							"> ").append(index + 1).append("-").append(
							index + numCar).append("\n").toString());
				} else {
					rafDoc.writeBytes(new StringBuffer().append("<").append(
							allline.substring(index)).append(">").toString());
					riga = blank.substring(0, (numCar
							- allline.substring(index).length() + 1));
					rafDoc.writeBytes(new StringBuffer().append(riga).append(
							index + 1).append("-").append(allline.length())
							.append("\n").toString());
				}
				index = index + numCar;
			}
			rafDoc.writeBytes("\n");
		} catch (Throwable exception) {
			throw exception;
		}
	}

	/**
	 * Layout for a "02" template line: start in characters 2 to 6, end in 7 to 11, label in 12 to
	 * 91, items per output row in 92 to 93, then 4-character zones, each a type letter and a
	 * 3-digit width. Example: zones "D003V010" with rows of 2 print "ABC = <0123456789> " followed
	 * by five spaces, then the next item and a newline.
	 */
	private void writeFieldIterator(String spec, String allline)
			throws Throwable {
		int startPos = Integer.parseInt(spec.substring(2, 7));
		int endPos = Integer.parseInt(spec.substring(7, 12));
		String labelCampo = spec.substring(12, 92).trim();
		int nCampi = Integer.parseInt(spec.substring(92, 94));
		Vector vCampi = new Vector();
		int index = 0;
		int y = 0;
		int w = 1;
		String zona = new String();
		String campo = new String();
		int largo = 0;
		// The zone section must be a multiple of four characters long, otherwise substring throws
		// on the last zone.
		for (index = 94; index < spec.length(); index = index + 4) {
			vCampi.addElement(spec.substring(index, index + 4));
		}
		try {
			index = startPos - 1;
			rafDoc.writeBytes(new StringBuffer().append(labelCampo).append(
					"\n\n").toString());
			while ((index < (allline.length() - 2)) && (index < endPos)) {

				// An item whose first character is blank is skipped by adding every zone width,
				// and it takes no place in the output row.
				if (allline.substring(index, index + 1).equals(" ")) {
					for (y = 0; y < vCampi.size(); y++) {
						index = index
								+ Integer.parseInt(((String) vCampi
										.elementAt(y)).substring(1, 4));
					}
					continue;
				}

				for (y = 0; y < vCampi.size(); y++) {
					zona = (String) vCampi.elementAt(y);
					campo = zona.substring(0, 1);
					largo = Integer.parseInt(zona.substring(1, 4));
					// Only D and V zones print text and advance index; a zone with any other
					// letter adds only the separating space.
					if (campo.equals("D")) {
						rafDoc.writeBytes(new StringBuffer().append(
								allline.substring(index, index + largo))
								.append(" =").toString());
						index = index + largo;
					} else if (campo.equals("V")) {
						rafDoc.writeBytes(new StringBuffer().append("<").append(
								allline.substring(index, index + largo))
								.append(">").toString());
						index = index + largo;
					}
					rafDoc.writeBytes(" ");
				}

				// w is the position of the next item in the row; the row ends with a newline once
				// nCampi items are on it, and w then returns to 1.
				if (w == nCampi)
					rafDoc.writeBytes("\n");
				else
					rafDoc.writeBytes("     ");
				w = w + 1;
				if (w > nCampi) w = 1;
			}
			// Adds a closing newline only when the current row holds exactly nCampi-1 items.
			if (w == nCampi)
				rafDoc.writeBytes("\n");
			rafDoc.writeBytes("\n#Campo: Fine Record\n");
			// Prints the last character of the line as a separate end-of-record field.
			rafDoc.writeBytes(new StringBuffer().append("-> Valore = <").append(
					allline.substring(allline.length() - 1, allline.length()))
					.append(">").append("\n\n\n").toString());
		} catch (Throwable exception) {
			throw exception;
		}
	}

	/**
	 * Placeholder for field numbers that have no "01" template line, so the numbering in the
	 * report has no gaps.
	 */
	private void writeFieldNotUsed(int fieldNumber) throws Throwable {

		try {
			rafDoc.writeBytes(new StringBuffer().append("#Campo ").append(
					fieldNumber).append(": ").append("Non Utilizzato").append(
					"\n\n").toString());
		} catch (Throwable exception) {
			throw exception;
		}
	}

	/**
	 * Questa routine scrive sul file di appoggio l'intestazione generale
	 */

	private void writeHeader() throws Throwable {
		// Header used in spec mode; writeHeaderGenerico differs only in calling the content a
		// document instead of a declaration.
		try {
			rafDoc.writeBytes(
					"Visualizzazione dei dati relativi alla dichiarazione contenuta nel file:\n");
			rafDoc.writeBytes(nomeDoc + "\n\n");
			rafDoc.writeBytes("Codice Fornitura: " + tipofornitura + "\n\n");
		} catch (Throwable exception) {
			throw exception;
		}
	}

	private void writeHeaderGenerico() throws Throwable {
		try {
			rafDoc.writeBytes("Visualizzazione dei dati relativi al documento contenuto nel file:\n");
			rafDoc.writeBytes(nomeDoc + "\n\n");
			rafDoc.writeBytes("Codice Fornitura: " + tipofornitura + "\n\n");
		} catch (Throwable exception) {
			throw exception;
		}
	}

	/**
	 * Questa routine scrive sul file di appoggio l'intestazione per il tipo di
	 * record
	 */

	private void writeHeaderRec(String rec) throws Throwable {
		// Chooses a banner by record type: A is the header record, B the front page, and S always
		// carries the control-module notice. Any other type gets an accounting banner, with the
		// same notice for Q, R, T, U and X.
		try {
			if (rec.equals("A")) {
				rafDoc.writeBytes(star + "\n");
				rafDoc
						.writeBytes("*   Dati relativi al record di testa del file (record di tipo "
								+ rec + ")" + "          *\n");
				rafDoc.writeBytes(star + "\n\n");
			} else if (rec.equals("B")) {
				rafDoc.writeBytes(star + "\n");
				rafDoc.writeBytes("*   Dati relativi al frontespizio della dichiarazione (record di tipo "
								+ rec + ")" + "  *\n"); 
				rafDoc.writeBytes(star + "\n\n");
			} else if (rec.equals("S")) {
				rafDoc
						.writeBytes(
								star + "\n");
				rafDoc
						.writeBytes("*   Dati relativi al record degli Studi di Settore (record di tipo "
								+ rec + ")" + "     *\n");
				rafDoc
						.writeBytes(
								"*   Attenzione!!! Per visualizzare in modo corretto questo record         *\n");
				rafDoc
						.writeBytes(
								"*   occorre installare il modulo di controllo                             *\n");
				rafDoc.writeBytes(star + "\n\n");
			} else {
				rafDoc.writeBytes(star + "\n");
				rafDoc
						.writeBytes("*   Dati contabili relativi al record di tipo "
								+ rec + "                           *\n");
				if (rec.equals("Q") || rec.equals("R") || rec.equals("T")
						|| rec.equals("U") || rec.equals("X")) {
					rafDoc
							.writeBytes(
									"*   Attenzione!!! Per visualizzare in modo corretto il                    *\n");
					rafDoc
							.writeBytes(
									"*   record occorre installare il modulo di controllo                      *\n");
				}
				rafDoc.writeBytes(star + "\n\n");
			}
		} catch (Throwable exception) {
			throw exception;
		}
	}

	/**
	 * Same banners as writeHeaderRec, except that B and other types are given a plain "record di
	 * tipo" title.
	 */
	private void writeHeaderRecGenerico(String rec) throws Throwable {
		try {
			if (rec.equals("A")) {
				rafDoc.writeBytes(star + "\n");
				rafDoc
						.writeBytes("*   Dati relativi al record di testa del file (record di tipo "
								+ rec + ")" + "          *\n");
				rafDoc.writeBytes(star + "\n\n");
			}else if (rec.equals("B")) {
				rafDoc.writeBytes(star + "\n");
				rafDoc
						.writeBytes("*   Dati relativi al record di tipo "
								+ rec + "                                     *\n"); 
				rafDoc.writeBytes(star + "\n\n");
			} else if (rec.equals("S")) {
				rafDoc
						.writeBytes(
								star + "\n");
				rafDoc
						.writeBytes("*   Dati relativi al record degli Studi di Settore (record di tipo "
								+ rec + ")" + "     *\n");
				rafDoc
						.writeBytes(
								"*   Attenzione!!! Per visualizzare in modo corretto questo record         *\n");
				rafDoc
						.writeBytes(
								"*   occorre installare il modulo di controllo                             *\n");
				rafDoc.writeBytes(star + "\n\n");
			} else {
				rafDoc.writeBytes(star + "\n");
				rafDoc
						.writeBytes("*   Dati relativi al record di tipo "
								+ rec + "                                     *\n");
				if (rec.equals("Q") || rec.equals("R") || rec.equals("T")
						|| rec.equals("U") || rec.equals("X")) {
					rafDoc
							.writeBytes(
									"*   Attenzione!!! Per visualizzare in modo corretto il                    *\n");
					rafDoc
							.writeBytes(
									"*   record occorre installare il modulo di controllo                      *\n");
				}
				rafDoc.writeBytes(star + "\n\n");
			}
		} catch (Throwable exception) {
			throw exception;
		}
	}

	/**
	 * Questa routine scrive sul file di output i valori contenuti in un record
	 * del documento, secondo le specifiche caricate.
	 */
	private void writeRec(String rec, String line) throws Throwable {
		// Finds the layout by trying four keys in order, e.g. for supply ABCDE and type B:
		// "ABCDEB", then "     B", then "ABCDE ", then six blanks. Lines starting with "01" are
		// single fields, "02" repeated groups and "03" chunked spans. Other prefixes are skipped.
		Vector vFile = null;
		boolean esiste = true;
		int appo = 0;
		String s = new String();
		int curr_rec = 1;
		int nfield = 0;
		String tiporecord;
		String field_label = new String();

		vFile = (Vector) htSpec.get(new StringBuffer().append(tipofornitura)
				.append(rec).toString());
		if (vFile == null) {
			vFile = (Vector) htSpec.get(new StringBuffer().append("     ")
					.append(rec).toString());
			if (vFile == null) {
				vFile = (Vector) htSpec.get(new StringBuffer().append(
						tipofornitura).append(" ").toString());
				if (vFile == null) {
					vFile = (Vector) htSpec.get("      ");
					if (vFile == null)
						esiste = false;
				}
			}
		}

		// With no layout found, or in generic mode, the record is dumped raw; s is empty and is
		// not read.
		if ((!esiste) || (documentoGenerico)) {
			writeHeaderRecGenerico(rec);
			writeFieldGenerico(s, line);
			return;
		}
		writeHeaderRec(rec);
		for (int conta = 0; conta < vFile.size(); conta++) {
			String str = (String) vFile.elementAt(conta);
			if (str.substring(0, 2).equals("01")) {
				nfield = Integer.parseInt(str.substring(2, 9));
				int init = Integer.parseInt(str.substring(9, 13));
				int length = Integer.parseInt(str.substring(13, 17));
				String textspec = str.substring(17);

				// The "01" lines in a group must have strictly rising field numbers; gaps are
				// filled, so layout fields 1, 2 and 5 print 1, 2, "Non Utilizzato" for 3 and 4,
				// then 5.
				while (curr_rec != nfield) {
					writeFieldNotUsed(curr_rec);
					curr_rec = curr_rec + 1;
				}
				curr_rec = curr_rec + 1;
				writeField(nfield, init, length, textspec, line);
			} else if (str.substring(0, 2).equals("02")) {
				writeFieldIterator(str, line);
			} else if (str.substring(0, 2).equals("03")) {
				writeFieldAll(str, line);
			}
		}
	}

	/**
	 * Questa routine scrive sul file di output i valori contenuti in un record
	 * del documento, secondo le specifiche caricate.
	 */
	private void writeRec1(String rec, String line) throws Throwable {
		// Variant of writeRec that writes nothing when no layout is found and ignores
		// documentoGenerico. It applies "02" lines only to types other than Q to U and "03" lines
		// only to those types; both sides of each & are evaluated, which has no side effect here.
		Vector vFile = null;
		boolean esiste = true;
		String testspec = new String();
		int curr_rec = 1;
		int nfield = 0;
		String tiporecord;
		String field_label = new String();
		vFile = (Vector) htSpec.get(new StringBuffer().append(tipofornitura)
				.append(rec).toString());
		if (vFile == null) {
			vFile = (Vector) htSpec.get(new StringBuffer().append("     ")
					.append(rec).toString());
			if (vFile == null) {
				vFile = (Vector) htSpec.get(new StringBuffer().append(
						tipofornitura).append(" ").toString());
				if (vFile == null) {
					vFile = (Vector) htSpec.get("      ");
					if (vFile == null)
						esiste = false;
				}
			}
		}

		if (!esiste) {
			return;
		}

		writeHeaderRec(rec);

		for (int conta = 0; conta < vFile.size(); conta++) {
			String str = (String) vFile.elementAt(conta);
			if (str.substring(0, 2).equals("01")) {
				nfield = Integer.parseInt(str.substring(2, 9));
				int init = Integer.parseInt(str.substring(9, 13));
				int length = Integer.parseInt(str.substring(13, 17));
				testspec = str.substring(17);

				while (curr_rec != nfield) {
					writeFieldNotUsed(curr_rec);
					curr_rec = curr_rec + 1;
				}
				curr_rec = curr_rec + 1;
				writeField(nfield, init, length, testspec, line);
			} else if (str.substring(0, 2).equals("02")
					& !(rec.equals("Q") || rec.equals("R") || rec.equals("S")
							|| rec.equals("T") || rec.equals("U"))) {
				writeFieldIterator(str, line);
			} else if (str.substring(0, 2).equals("03")
					& (rec.equals("Q") || rec.equals("R") || rec.equals("S")
							|| rec.equals("T") || rec.equals("U"))) {
				writeFieldAll(str, line);
			}
		}
	}
}
