/*
 * Stand-in for Etymon PJ's com.etymon.pj.samples.TextToPdf (Etymon PJ is in no registry):
 * turns a text file into a PDF with the same lines, a form feed starting a new page; iText does the PDF work.
 */
package com.etymon.pj.samples;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;

import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

public class TextToPdf {

	public TextToPdf() {
	}

	/** args: the text file, the PDF file */
	public static void main(String[] args) throws Exception {
		Document doc = new Document(PageSize.A4, 40, 40, 40, 40);
		PdfWriter.getInstance(doc, new FileOutputStream(args[1]));
		doc.open();
		Font font = new Font(Font.COURIER, 8);
		BufferedReader in = new BufferedReader(new FileReader(args[0]));
		String riga;
		while ((riga = in.readLine()) != null) {
			if (riga.startsWith("\f")) {
				doc.newPage();
				riga = riga.substring(1);
			}
			Paragraph p = new Paragraph(riga.length() == 0 ? " " : riga, font);
			p.setLeading(10);
			doc.add(p);
		}
		in.close();
		doc.close();
	}
}
