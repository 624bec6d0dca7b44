package talvalix.V9TJU000.utility;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.SimpleCell;
import com.lowagie.text.SimpleTable;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

public class ScriviPDF extends PdfPageEventHelper {

	/** Field reader: istanza di Reader */
	private Reader reader;
	/** Field BR: istanza di BufferedReader */
	private BufferedReader BR;
	/** Field nomeFilePdf: nome del file pdf */
	private String nomeFilePdf = "";
	/** Field testata1: stringa rappresentante la testata di riga */
	private String testata1 = "";
	/** Field testata2: stringa rappresentante la testata di riga */
	private String testata2 = "";
	/** Field buffer: istanza di StringBuffer */
	private StringBuffer buffer = null;
	/** Field stringAppo: stringa di appoggio */
	private String stringAppo = "";
	/** Field Testata: vettore Testata */
	private Vector Testata = null;
	/** Field TestataGenerale: vettore Testata Generale */
	private Vector TestataGenerale = null;
	/** Field helv: font Helvetica */
	private Font helv = new Font(Font.HELVETICA);
	/** Field courier8: font Courier size 8 */
	private Font courier8 = new Font(Font.COURIER, 8);
	/** Field courier8b: font Courier size 8 bold */
	private Font courier8b = new Font(Font.COURIER, 8);
	/** Field bf: istanza di BaseFont */
	private BaseFont bf = null;
	/** Field numPag: numero pagina documento */
	private int numPag = 1;
	/** Field newSection: flag */
	private boolean newSection = false;
	/** Field scarti: flag */
	private boolean scarti;
	/** Field footer: flag */
	private boolean footer = false;
	/** Field font: istanza di Font */
	private Font font;
	/** Field doc: istanza di Document */
	private Document doc;
	/** Field os: istanza di OutputStream */
	private OutputStream os;
	/** Field inizioRiga: inizio riga */
	private int inizioRiga = 1;
	/** Field interlinea: interlinea */
	private int interlinea = 10;
	/** Field sizeFont: dimensione font */
	private int sizeFont = 10;
	/** Field HeaderA: stringa header A */
	private String HeaderA = "";
	/** Istanza di HeaderFooter. */
	HeaderFooter HF;

	/**
	 * Costruttore di classe.
	 */
	public ScriviPDF() {
		System.out.println("Hello World");
	}

	/**
	 * Costruttore di classe (parametrico).
	 * 
	 * @param nomePdf
	 *            nome del file pdf
	 */
	public ScriviPDF(String nomePdf) {
		System.out.println("dentro ScriviPDF nomePdf: " + nomePdf);
		this.nomeFilePdf = nomePdf;
	}

	/**
	 * Costruttore di classe (parametrico).
	 * 
	 * @param buffer
	 *            istanza di StringBuffer
	 * @param nomePdf
	 *            nome del file pdf
	 */
	public ScriviPDF(StringBuffer buffer, String nomePdf) {
		System.out.println("dentro TestPdf StringBuffer");
		this.buffer = buffer;
		this.nomeFilePdf = nomePdf;
		this.scriviPDF();
		Date tuo = new Date();
		System.out.println("Fine");
	}

	/**
	 * Costruttore di classe (parametrico).
	 * 
	 * @param buffer
	 *            istanza di StringBuffer
	 * @param nomePdf
	 *            nome del file pdf
	 * @param TestataG
	 *            vettore Testata Generale
	 * @param TestataR
	 *            vettore Testata
	 */
	public ScriviPDF(StringBuffer buffer, String nomePdf, Vector TestataG,
			Vector TestataR) {
		TestataGenerale = TestataG;
		Testata = TestataR;
		System.out.println("dentro TestPdf StringBuffer");
		this.buffer = buffer;
		this.nomeFilePdf = nomePdf;
		this.scriviPDF();
		Date tuo = new Date();
		System.out.println("Fine");
	}
	
	/**
	 * Aggiungere nuova pagina.
	 * 
	 * @return boolean 
	 */
	//addNewPage
	public boolean addNewPage() {
		try {
			doc.newPage();
			return true;
		} catch (Exception e) {
			System.out.println("IOException - La seconda eccezione: "+ e.toString());
			System.err.println(e.getMessage());
			return false;
		}
	}


	/**
	 * Avvia.
	 */
	public void avvia() {
		System.out.println("*****************avvia");
		Document document = new Document();
		String s = "";
		String conto = "";
		int contatore = 0;
		int contatore1 = 0;
		PdfWriter writer;
		String cf = "";
		try {
			writer = PdfWriter.getInstance(document, new FileOutputStream(
					"HelloWorld.pdf"));

			HeaderFooter footer = null;
			bf = helv.getCalculatedBaseFont(false);
			document.open();
			int i = 0;
			BufferedReader in = new BufferedReader(reader);
			System.out.println("leggo il file di input");

			Font stampa = new Font(Font.COURIER, 8);
			Font stampaBold = new Font(Font.COURIER, 8);
			stampaBold.setStyle(Font.BOLD);

			String StringResidua = null;
			String textToWrite = in.readLine();
			System.out.println("riga1:<" + textToWrite + ">");
			while (textToWrite != null) {
				if(i>20){
					cf = " ZZZYYY00A01H000X ";
				}
				if(i>40){
					cf = "0 1 2 3 4 5 6 7 8 9 0 1";
				}
				String stringStampaBold = "";
				String StringaCompletaEff = "";
				if (textToWrite.indexOf("~2") != -1) {
					int inizioBold = textToWrite.indexOf("~2");
					stringStampaBold = textToWrite.substring(0, inizioBold);
					if (textToWrite.indexOf("~1") != -1) {
						int fineBold = textToWrite.indexOf("~1");
						stringStampaBold += textToWrite.substring(
								inizioBold + 2, fineBold);
						StringaCompletaEff += textToWrite.substring(fineBold + 2);
					} else {
						int ultimo = textToWrite.length();
						stringStampaBold += textToWrite.substring(
								inizioBold + 2, ultimo);
					}

				} else {
					if (textToWrite.indexOf("~1") != -1) {
						textToWrite = textToWrite.substring(0, textToWrite
								.indexOf("~1"))
								+ textToWrite.substring(textToWrite
										.indexOf("~1") + 2);
						stringStampaBold = textToWrite;
					} else {
						StringaCompletaEff = textToWrite;
					}
				}
				Chunk stamparBold = new Chunk(StringaCompletaEff, stampa);
				Chunk stamparUnderline = new Chunk(stringStampaBold, stampaBold);
				Phrase formatTestiete = null;
				if (textToWrite.length() == 0) {
					formatTestiete = new Phrase(10, "\n", stampa);
				} else {
					formatTestiete = new Phrase(10, "");
					formatTestiete.add(stamparUnderline);
					formatTestiete.add(stamparBold);
				}	
				if (textToWrite.trim().startsWith("@CF@")) {
					cf = textToWrite.trim().substring(4);
					System.out.println("Dentro trova cf:<" + cf+ ">");
				} else if (textToWrite.trim().equals("@*")
						|| textToWrite.trim().equals("@&")
						|| textToWrite.trim().equals("@#")
						|| textToWrite.trim().equals("\f")) {
					System.out.println("cf:<" + cf + ">");
					inserisciCfSfondo(writer, cf);
					document.newPage();
					System.out.println("cf:<" + cf + ">");
					i++;
				} else {
					document.add(new Paragraph(formatTestiete));
				}
				textToWrite = in.readLine();
				
			}
		} catch (DocumentException e) {
			System.err.println(e.getMessage());
		} catch (IOException e) {
			System.err.println(e.getMessage());
		}
		document.close();
	}
	


	/**
	 * Metodo utilizzato per eseguire il metodo close dell'oggetto doc.
	 * 
	 * @return boolean
	 */
//	endDocument
	public boolean endDocument() {
		try {
			doc.close();
			os.close();
			return true;
		} catch (IOException e) {
			System.out.println("IOException - La seconda eccezione: "+ e.toString());
			System.err.println(e.getMessage());
			return false;
		}
	}

	/**
	 * Getter font.
	 * 
	 * @return font
	 */
//	getFont
	public Font getFont() {
		return font;
	}

	/**
	 * Getter footer.
	 * 
	 * @return footer
	 */
//	getFooter
	public boolean getFooter() {
		return footer;
	}

	/**
	 * Getter Header.
	 * 
	 * @return HeaderA
	 */
//	getHeader
	public String getHeader() {
		return HeaderA;
	}

	/**
	 * Getter inizioRiga.
	 * 
	 * @return inizioRiga
	 */
//	getInizioRiga
	public int getInizioRiga() {
		return inizioRiga;
	}

	/**
	 * Getter interlinea.
	 * 
	 * @return interlinea
	 */
//	getInterlinea
	public int getInterlinea() {
		return interlinea;
	}

	/**
	 * Getter numPag.
	 * 
	 * @return see description above
	 */
//	getNumPag
	public int getNumPag() {
		System.out.println("getNumPag1:" + numPag);
		return numPag;
	}

	/**
	 * Getter sizeFont.
	 * 
	 * @return sizeFont
	 */
//	getSizeFont
	public int getSizeFont() {
		return sizeFont;
	}

	/**
	 * Metodo utilizzato per inserire lo sfondo col codice fiscale.
	 * 
	 * @param writer
	 *            see description above
	 * @param string
	 *            stringa
	 * @return see description above
	 */
//	inserisciCfSfondo
	public boolean inserisciCfSfondo(PdfWriter writer, String string) {
		try {
			PdfContentByte cb = writer.getDirectContentUnder();
			cb.setColorFill(new Color(220, 220, 220));
			cb.beginText();
			cb.setFontAndSize(bf, 72);
			cb.showTextAligned(PdfContentByte.ALIGN_LEFT, string, 50, 50, 55);
			cb.endText();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Metodo utilizzato per inserire una frase al documento pdf.
	 * 
	 * @param StringaRiga
	 *            stringa riga
	 * @return boolean
	 */
//	inserisciFrase
	public boolean inserisciFrase(String StringaRiga) {
		try {
			Phrase p = new Phrase(getInterlinea(), StringaRiga, getFont());
			doc.add(p);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Metodo utilizzato per inserire l'header al documento pdf.
	 * 
	 * @param writer
	 *            see description above
	 * @param doc
	 *            see description above
	 * @return boolean
	 */
//	inserisciHeader
	public boolean inserisciHeader(PdfWriter writer, Document doc) {
		try {
			Paragraph Testa = new Paragraph(new Phrase(10, "- " + 1 + " -",
					courier8));
			Testa.setAlignment(Element.ALIGN_CENTER);
			doc.add(Testa);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Metodo utilizzato per inserire un paragrafo al documento pdf.
	 * 
	 * @param stringa
	 *            stringa
	 * @return boolean
	 */
//	inserisciParagrafo
	public boolean inserisciParagrafo(String stringa) {
		try {
			Paragraph p = new Paragraph(getInterlinea(), stringa, getFont());
			p.setAlignment(Element.ALIGN_JUSTIFIED);
			doc.add(p);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Metodo utilizzato per inserire una riga al documento pdf.
	 * 
	 * @param StringaRiga
	 *            stringa riga
	 * @return boolean
	 */
//	inserisciRiga
	public boolean inserisciRiga(String StringaRiga) {
		try {
			Paragraph p = new Paragraph(getInterlinea(), StringaRiga, getFont());
			doc.add(p);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Metodo utilizzato per inserire una riga allineata a sinistra al documento pdf.
	 * 
	 * @param StringaRiga
	 *            stringa riga
	 * @return boolean
	 */
//	inserisciRigaLeft
	public boolean inserisciRigaLeft(String StringaRiga) {
		try {
			Paragraph p = new Paragraph(getInterlinea(), StringaRiga, getFont());
			p.setAlignment(Element.ALIGN_LEFT);
			doc.add(p);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Metodo utilizzato per inserire una riga allineata a destra al documento pdf.
	 * 
	 * @param StringaRiga
	 *            stringa riga
	 * @return boolean
	 */
//	inserisciRigaRight
	public boolean inserisciRigaRight(String StringaRiga) {
		try {
			Paragraph p = new Paragraph(getInterlinea(), StringaRiga, getFont());
			p.setAlignment(Element.ALIGN_RIGHT);
			doc.add(p);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Metodo utilizzato per inserire una tabella con una colonna al documento pdf.
	 * 
	 * @param StringaRighe
	 *            vettore stringa righe
	 * @param Stile
	 *            stile del font
	 * @return boolean
	 */
//	inserisciTabella_1COLONNA
	public boolean inserisciTabella_1COLONNA(Vector StringaRighe, String Stile) {
		try {
			int dim = StringaRighe.size();
			SimpleTable tab = new SimpleTable();
			tab.setAlignment(Element.ALIGN_LEFT);

			tab.setWidth(100);
			SimpleCell c2;
			tab.setBorder(Rectangle.NO_BORDER);
			for (int n = 0; n < dim; n++) {
				SimpleCell c1 = new SimpleCell(true);
				c2 = new SimpleCell(false);
				c2.add(new Phrase(getInterlinea(), (String) StringaRighe
						.elementAt(n), getFont()));
				c2.setSpacing_left(10);
				c2.setSpacing_bottom(5);
				c2.setSpacing_top(5);
				c2.setWidth(80);
				c1.add(c2);
				tab.addElement(c1);

			}
			doc.add(tab);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Metodo utilizzato per inserire una tabella con due colonne al documento pdf.
	 * 
	 * @param StringaRiga1Col1
	 *            stringa riga 1 della colonna 1
	 * @param StringaRiga1Col2
	 *            stringa riga 1 della colonna 2
	 * @param StileFontCol1
	 *            stile del font per colonna 1
	 * @param StileFontCol2
	 *            stile del font per colonna 2
	 * @return boolean
	 */
//	inserisciTabella_2COLONNE
	public boolean inserisciTabella_2COLONNE(String StringaRiga1Col1,
			String StringaRiga1Col2, String StileFontCol1, String StileFontCol2,
			String StileRigaCol1, String StileRighaCol2) {
		try {
			SimpleTable tab = new SimpleTable();
			tab.setAlignment(Element.ALIGN_LEFT);
			tab.setBorder(Rectangle.NO_BORDER);

			tab.setWidth(200);
			SimpleCell r1 = new SimpleCell(true);
			SimpleCell c21 = new SimpleCell(false);
			setFont(StileFontCol1);
			c21.setWidth(160);
			Paragraph p1 = new Paragraph(getInterlinea(), StringaRiga1Col1,
					getFont());
			p1.setAlignment(Element.ALIGN_LEFT);
			c21.add(p1);
			r1.add(c21);
			SimpleCell c22 = new SimpleCell(false);
			setFont(StileFontCol2);
			c22.setWidth(70);
			Paragraph p2 = new Paragraph(getInterlinea(), StringaRiga1Col2,
					getFont());
			p2.setAlignment(Element.ALIGN_RIGHT);
			c22.add(p2);
			r1.add(c22);
			tab.addElement(r1);
			doc.add(tab);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Metodo utilizzato per inserire una tabella con due colonne al documento pdf.
	 * 
	 * @param StringaRiga1Col1
	 *            vettore stringa riga 1 della colonna 1
	 * @param StringaRiga1Col2
	 *            vettore stringa riga 1 della colonna 2
	 * @param StileFontCol1
	 *            stile del font per colonna 1
	 * @param StileFontCol2
	 *            stile del font per colonna 2
	 * @return boolean
	 */
//	inserisciTabella_2COLONNE
	public boolean inserisciTabella_2COLONNE(Vector StringaRiga1Col1,
			Vector StringaRiga1Col2, String StileFontCol1, String StileFontCol2) {
		try {
			SimpleTable tab = new SimpleTable();
			tab.setAlignment(Element.ALIGN_LEFT);
			tab.setBorder(Rectangle.NO_BORDER);
			int dim = StringaRiga1Col1.size();
			for (int n = 0; n < dim; n++) {
				SimpleCell r = new SimpleCell(true);
				SimpleCell c21 = new SimpleCell(false);
				setFont(StileFontCol1);
				c21.add(new Phrase(getInterlinea(), (String) StringaRiga1Col1
						.elementAt(n), getFont()));
				c21.setSpacing_left(10);
				c21.setWidth(80);
				r.add(c21);

				SimpleCell c22 = new SimpleCell(false);
				setFont(StileFontCol2);
				c22.add(new Phrase(getInterlinea(), (String) StringaRiga1Col2
						.elementAt(n), getFont()));
				c22.setWidth(250);
				r.add(c22);
				tab.addElement(r);
			}
			doc.add(tab);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Metodo utilizzato per inserire una tabella con due colonne al documento pdf.
	 * 
	 * @param StringaRiga1Col1
	 *            vettore stringa riga 1 della colonna 1
	 * @param StringaRiga1Col2
	 *            vettore stringa riga 1 della colonna 2
	 * @param StileFontCol1
	 *            stile del font per colonna 1
	 * @param StileFontCol2
	 *            stile del font per colonna 2
	 * @param StileRigCol1
	 *            stile riga col 1
	 * @param StileRigCol2
	 *            stile riga col 2
	 * @return boolean
	 */
//	inserisciTabella_2COLONNE
	public boolean inserisciTabella_2COLONNE(Vector StringaRiga1Col1,
			Vector StringaRiga1Col2, String StileFontCol1, String StileFontCol2,
			String StileRigCol1, String StileRigCol2) {
		try {
			System.out.println("inserisciTabella_2COLONNE ");
			SimpleTable tab = new SimpleTable();
			tab.setAlignment(Element.ALIGN_LEFT);
			tab.setBorder(Rectangle.NO_BORDER);
			System.out.println("dim tab 1: " + tab.getWidth());
			tab.setWidth(140);
			System.out.println("dim tab 2: " + tab.getWidth());
			

			int dim = StringaRiga1Col1.size();
			for (int n = 0; n < dim; n++) {
				SimpleCell r = new SimpleCell(true);
				SimpleCell c21 = new SimpleCell(false);
				setFont(StileFontCol1);
				c21.add(new Phrase(getInterlinea(), (String) StringaRiga1Col1
						.elementAt(n), getFont()));
				c21.setLeft(10);
				c21.setSpacing_bottom(5);
				c21.setSpacing_top(5);
				c21.setWidth(100);
				r.add(c21);

				SimpleCell c22 = new SimpleCell(false);
				setFont(StileFontCol2);
				c22.setRight(10);
				c22.setSpacing_bottom(5);
				c22.setSpacing_top(5);
				c22.add(new Phrase(getInterlinea(), (String) StringaRiga1Col2
						.elementAt(n), getFont()));
				c22.setWidth(40);
				r.add(c22);
				tab.addElement(r);
			}
			doc.add(tab);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Metodo utilizzato per inserire la testata nel documento pdf.
	 * 
	 * @param doc
	 *            see description above
	 * @return boolean
	 */
//	inserisciTestata
	public boolean inserisciTestata(Document doc) {

		try {

			doc.add(new Phrase(10,
					new Chunk(testata1, courier8b)));

			if(!testata2.equals("")){
				doc.add(new Phrase(10, new Chunk("\n"+testata2, courier8b)));
			}

			return true;

		} catch (Exception e) {

			return false;

		}

	}

	/**
	 * Metodo utilizzato per inserire la testata nel documento pdf.
	 * 
	 * @param writer
	 *            see description above
	 * @param doc
	 *            see description above
	 * @return boolean
	 */
//	inserisciTestata
	public boolean inserisciTestata(Writer writer, Document doc) {

		try {

			doc.add(new Phrase(10,
					new Chunk(testata1, courier8b)));

			if(!testata2.equals("")){
				doc.add(new Phrase(10, new Chunk("\n"+testata2, courier8b)));
			}

			return true;

		} catch (Exception e) {

			return false;

		}

	}

	/**
	 * Metodo utilizzato per inserire la testata al documento pdf.
	 * 
	 * @param stringa
	 *            stringa
	 * @return boolean
	 */
//	inserisciTestata
	public boolean inserisciTestata(String stringa) {
		try {

			Paragraph p1 = new Paragraph(new Phrase(10, stringa, getFont()));

			p1.setAlignment(Element.ALIGN_CENTER);

			doc.add(p1);

			return true;

		} catch (Exception e) {

			return false;

		}

	}

	/**
	 * La funzione principale dell'applicazione. 
	 * 
	 * @param arg
	 *            see description above
	 */
	public static void main(String[] arg) {
		ScriviPDF esempioScriviPDF = new ScriviPDF();
		String Testata = "";
		DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		Date date = new Date();
		String inizio = dateFormat.format(date);
		System.out.println("\n\nINIZIO OPERAZIONE  - " + inizio + "\n\n");

		esempioScriviPDF.reader = new InputStreamReader(System.in);
		esempioScriviPDF.avvia();

		Date datef = new Date();
		String fine = dateFormat.format(datef);
		System.out.println("\n\nFINE OPERAZIONE  - " + fine + "\n\n");
		System.out.println("Fine");

	}
	
	public void onEndPage(PdfWriter writer, Document document) {
	}
	
	/**
	 * Metodo utilizzato per aprire il documento.
	 * 
	 * @return boolean
	 */
//	openDocument
	public boolean openDocument() {
		try {
			// step 1: creation of a document-object
			os = new FileOutputStream(nomeFilePdf);
			doc = new Document();

			// step 2:
			PdfWriter.getInstance(doc, os);

			if (this.getFooter()) {
				HeaderFooter footer = new HeaderFooter(new Phrase("- Pagina ",new Font(Font.TIMES_ROMAN, 10, Font.NORMAL)),new Phrase(" -", new Font(Font.TIMES_ROMAN, 10, Font.NORMAL)));
				footer.setPageNumber(doc.getPageNumber());
				footer.setBorder(0);
				footer.setAlignment(Element.ALIGN_CENTER);
				doc.setFooter(footer);
			}
			// step 3: we open the document
			doc.open();
			return true;
			
		} catch (DocumentException e) {
			System.err.println(e.getMessage());
			System.out.println("DocumentException - La prima eccezione: "+ e.toString());
			return false;
		} catch (IOException e) {
			System.out.println("IOException - La seconda eccezione: "+ e.toString());
			System.err.println(e.getMessage());
			return false;
		}

	}

	/**
	 * Metodo utilizzato per iniziare la scrittura del documento pdf.
	 */
	public void scriviPDF() {
		Document document = new Document();
		String s = "";
		String conto = "";
		int contatore = 0;
		int contatore1 = 0;
		String cf = "";

		try {

			bf = helv.getCalculatedBaseFont(false);
			courier8b.setStyle(Font.BOLD);
			System.out.println("Prima delle 2 \telementAt...");
			if (this.TestataGenerale != null) {
			this.testata1 = this.TestataGenerale.elementAt(0).toString();
			System.out.println("dopo la prima \telementAt...");
			this.testata2 = this.TestataGenerale.elementAt(1).toString();
			}
			System.out.println("dopo la seconda \telementAt...");
			PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(this.nomeFilePdf));
			writer.setPageEvent(new ScriviPDF());
			HeaderFooter footer = null;
			document.open();
			Paragraph Testa = new Paragraph(new Phrase(10, "- " + 1 + " -",
					courier8));
			Testa.setAlignment(Element.ALIGN_CENTER);
			document.add(Testa);
			boolean b = this.inserisciTestata(document);
			System.out.println("************* " + b);
			System.out.println("leggo il file di input");

			String textToWrite = null;
			System.out.println("riga1:<" + textToWrite + ">");
			double totale = this.buffer.length();

			System.out.println("dopo");
			System.out.println("Il buffer ha il seguente valore : " + this.buffer);
			stringAppo = this.buffer.toString();

			Reader inres = new StringReader(stringAppo);
			BufferedReader BRres = new BufferedReader(inres);
			System.out.println("dopo22");

			scarti = true;
			String stringaTrov;

			int contaStringhe = 0;
			while ((stringaTrov = BRres.readLine()) != null) {

				System.out.println("La stringa numero " + contaStringhe+ " e': " + stringaTrov);
				contaStringhe++;
				Phrase p2 = new Phrase(
						10,
						"- "	+ (writer.getPageNumber() + 1) + " -", courier8);
			
				p2.add(new Chunk("\n"+ testata1, courier8b));

				if (!testata2.equals("")) {
					p2.add(new Chunk("\n"+ testata2, courier8b));
				}
				HF= new HeaderFooter(p2, false);
				HF.setAlignment(Element.ALIGN_CENTER);
				HF.setBorder(0);
				document.setHeader(HF);

				String stringStampaBold = "";
				String StringaCompletaEff = "";

				if (stringaTrov.indexOf("~2") != -1) {
					int inizioBold = stringaTrov.indexOf("~2");
					stringStampaBold = stringaTrov.substring(0, inizioBold);
					if (stringaTrov.indexOf("~1") != -1) {
						int fineBold = stringaTrov.indexOf("~1");
						stringStampaBold += stringaTrov.substring(inizioBold + 2, fineBold);
						StringaCompletaEff += stringaTrov.substring(fineBold + 2);
					} else {
						int ultimo = stringaTrov.length();
						stringStampaBold += stringaTrov.substring(
								inizioBold + 2, ultimo);
					}

				} else {
					if (stringaTrov.indexOf("~1") != -1) {
						stringaTrov = stringaTrov
								.substring(0, stringaTrov.indexOf("~1"))
								+ stringaTrov.substring(stringaTrov
										.indexOf("~1") + 2);
						stringStampaBold = stringaTrov;
					} else {
						StringaCompletaEff = stringaTrov;
					}
				}
				Chunk stamparBold = new Chunk(StringaCompletaEff, courier8);
				Chunk stamparUnderline = new Chunk(stringStampaBold,
						courier8b);
				Phrase formatTestiete = null;
				if (stringaTrov.length() == 0) {
					formatTestiete = new Phrase(10, "\n", courier8);
				} else {
					formatTestiete = new Phrase(10, "");
					formatTestiete.add(stamparUnderline);
					formatTestiete.add(stamparBold);
				}
				if (stringaTrov.trim().startsWith("@CF@")) {
					cf = stringaTrov.trim().substring(4);
				} else if (stringaTrov.trim().indexOf((char) 13) != -1
						|| stringaTrov.trim().equals("@*")
						|| stringaTrov.trim().equals("@&")
						|| stringaTrov.trim().equals("@#")
						|| stringaTrov.trim().indexOf((char) 12) != -1) {
					this.inserisciCfSfondo(writer, cf);
					document.newPage();

				} else {
					document.add(new Paragraph(formatTestiete));
				}

				if (stringAppo.indexOf("\n") != -1) {
					stringaTrov = stringAppo.substring(0, stringAppo.indexOf("\n"));
				} else {
					if (stringAppo.indexOf((char) 12) != -1) {
						stringaTrov = stringAppo.substring(0, stringAppo.indexOf((char) 12));
					} else {
						stringaTrov = stringAppo;
					}
				}
			}

		} 
		catch (DocumentException e) {
			System.err.println(e.getMessage());
			System.out.println("La prima eccezione: " + e.toString());
		} catch (IOException e) {
			System.out.println("La seconda eccezione: " + e.toString());
			System.err.println(e.getMessage());
		}
		document.close();

	}

	/**
	 * Setter font.
	 * 
	 * @param Stile stile
	 */
//	setFont
	public void setFont(String Stile) {
		if (Stile.equals("BOLD")) {
			this.font = new Font(Font.HELVETICA, this.getSizeFont(), Font.BOLD);
		} else if (Stile.equals("TIMES")) {
			this.font = new Font(Font.TIMES_ROMAN, this.getSizeFont());
		} else if (Stile.equals("TIMES_BOLD")) {
			this.font = new Font(FontFactory.getFont("Times-Bold",
					this.getSizeFont(), Font.NORMAL));
		} else if (Stile.equals("COURIER")) {
			this.font = new Font(Font.COURIER, this.getSizeFont());
		} else if (Stile.equals("COURIER_BOLD")) {
			this.font = new Font(FontFactory.getFont("Courier", this
					.getSizeFont(), Font.BOLD));
		} else if (Stile.equals("ITALIC")) {
			this.font = new Font(Font.TIMES_ROMAN, this.getSizeFont(), Font.ITALIC);
		} else if (Stile.equals("HELVETICA")) {
			this.font = new Font(Font.HELVETICA, this.getSizeFont());
		} else {

			this.font = new Font(Font.COURIER, this.getSizeFont());
		}
	}

	/**
	 * Setter footer.
	 * 
	 * @param f see description above
	 */
//	setFooter
	public void setFooter(boolean f) {
		this.footer = f;
	}

	/**
	 * Setter header.
	 * 
	 * @param header see description above
	 */
//	setHeader
	public void setHeader(String header) {
		this.HeaderA = header;
	}

	/**
	 * Setter inizioRiga.
	 * 
	 * @param inizioRiga see description above
	 */
//	setInizioRiga
	public void setInizioRiga(int inizioRiga) {
		this.inizioRiga = inizioRiga;
	}

	/**
	 * Setter interlinea.
	 * 
	 * @param interlinea see description above
	 */
//	setInterlinea
	public void setInterlinea(int interlinea) {
		this.interlinea = interlinea;
	}

	/**
	 * Setter sizeFont.
	 * 
	 * @param sizeFont see description above
	 */
//	setSizeFont
	public void setSizeFont(int sizeFont) {
		this.sizeFont = sizeFont;
	}
}
