/*
 * Stand-in for Etymon PJ's com.etymon.pj.tools.PjScript (Etymon PJ is in no registry): runs the PDF
 * scripts that CreaPDF writes, one command a line, and hands the PDF work on to iText.
 *   $name value   sets a variable (file, font, fontsize, page, x, y, text); quotes around the value are dropped
 *   readpdf       reads the PDF $file: each page of the output is drawn over its page $page
 *   drawtext      writes $text at $x,$y with $font and $fontsize on the current page
 *   nextxy        moves $y down one line
 *   appendpage    starts a new page, at the top
 *   writepdf      writes the pages to the PDF $file
 */
package com.etymon.pj.tools;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import com.etymon.pj.exception.PjScriptException;
import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

public class PjScript {

	private static final float MARGINE = 40;

	/** Runs the script; args are not used by CreaPDF's scripts. */
	public static void script(String nome, BufferedReader script, String[] args) throws PjScriptException {
		Map vars = new HashMap();
		PdfReader modello = null;
		Vector pagine = new Vector();
		Vector pagina = new Vector();
		pagine.addElement(pagina);
		int numero = 0;
		String riga = null;
		try {
			while ((riga = script.readLine()) != null) {
				numero++;
				String comando = riga.trim();
				if (comando.length() == 0)
					continue;
				if (comando.startsWith("$")) {
					int spazio = comando.indexOf(' ');
					String valore = spazio == -1 ? "" : comando.substring(spazio + 1).trim();
					if (valore.length() > 1 && valore.startsWith("\"") && valore.endsWith("\""))
						valore = valore.substring(1, valore.length() - 1);
					vars.put(spazio == -1 ? comando.substring(1) : comando.substring(1, spazio), valore);
				} else if (comando.equals("readpdf")) {
					modello = new PdfReader(valore(vars, "file", null));
				} else if (comando.equals("drawtext")) {
					pagina.addElement(new Object[] { valore(vars, "font", "Courier"),
							new Float(valore(vars, "fontsize", "10")), new Float(valore(vars, "x", "" + MARGINE)),
							new Float(valore(vars, "y", "" + (altezza(modello, vars) - MARGINE))),
							valore(vars, "text", "") });
				} else if (comando.equals("nextxy")) {
					float y = Float.parseFloat(valore(vars, "y", "" + (altezza(modello, vars) - MARGINE)));
					vars.put("y", "" + (y - Float.parseFloat(valore(vars, "fontsize", "10")) - 2));
				} else if (comando.equals("appendpage")) {
					pagina = new Vector();
					pagine.addElement(pagina);
					vars.remove("y");
				} else if (comando.equals("writepdf")) {
					scrivi(valore(vars, "file", null), modello, vars, pagine);
				} else
					throw new PjScriptException("Comando sconosciuto", nome + " riga " + numero + ": " + riga);
			}
		} catch (PjScriptException e) {
			throw e;
		} catch (Exception e) {
			throw new PjScriptException(e.toString(), nome + " riga " + numero + ": " + riga);
		}
	}

	private static String valore(Map vars, String nome, String predefinito) throws PjScriptException {
		String v = (String) vars.get(nome);
		if (v == null && predefinito == null)
			throw new PjScriptException("Variabile non impostata", "$" + nome);
		return v == null ? predefinito : v;
	}

	private static Rectangle formato(PdfReader modello, Map vars) throws PjScriptException {
		if (modello == null)
			return PageSize.A4;
		return modello.getPageSize(Integer.parseInt(valore(vars, "page", "1")));
	}

	private static float altezza(PdfReader modello, Map vars) throws PjScriptException {
		return formato(modello, vars).getHeight();
	}

	private static void scrivi(String file, PdfReader modello, Map vars, Vector pagine) throws Exception {
		Document doc = new Document(formato(modello, vars));
		PdfWriter writer = PdfWriter.getInstance(doc, new FileOutputStream(file));
		doc.open();
		PdfContentByte cb = writer.getDirectContent();
		for (int i = 0; i < pagine.size(); i++) {
			doc.newPage();
			if (modello != null)
				cb.addTemplate(writer.getImportedPage(modello, Integer.parseInt(valore(vars, "page", "1"))), 0, 0);
			else
				writer.setPageEmpty(false);
			Vector testi = (Vector) pagine.elementAt(i);
			for (int j = 0; j < testi.size(); j++) {
				Object[] t = (Object[]) testi.elementAt(j);
				cb.beginText();
				cb.setFontAndSize(BaseFont.createFont((String) t[0], BaseFont.WINANSI, false),
						((Float) t[1]).floatValue());
				cb.showTextAligned(PdfContentByte.ALIGN_LEFT, (String) t[4], ((Float) t[2]).floatValue(),
						((Float) t[3]).floatValue(), 0);
				cb.endText();
			}
		}
		doc.close();
	}
}
