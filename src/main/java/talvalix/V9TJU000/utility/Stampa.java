package talvalix.V9TJU000.utility;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.io.Writer;
import java.util.Vector;

/**
 * Stampa di testo su stampante: un Writer sopra il PrintJob di AWT.
 * Ogni pagina inizia con il numero "- N -", le righe di intestazione e la riga
 * di separazione; '\f' passa alla pagina successiva.
 */
public class Stampa extends Writer {

	/** righe riservate in ogni pagina al numero, all'intestazione e alla riga di separazione */
	private static final int RIGHE_INTESTAZIONE = 5;

	private PrintJob job = null;
	private Graphics pagina = null;
	private Font font = null;
	private int altezzaRiga;
	private int ascesa;
	private int margineSx;
	private int margineSup;
	private int larghezza;
	private int righePagina;
	private int x;
	private int y;
	private StringBuffer segmento = new StringBuffer();
	private Vector header = new Vector();
	private boolean numeroPagina = false;
	public boolean doHeaderLine = false;
	private int righeScritte = 0;
	private int pagineStampate = 0;
	private int paginaIniziale = 1;
	private boolean chiuso = false;

public Stampa(Frame frame, String jobName, int fontSize, double margineSup, double margineLat,
		double scala, double margineInf) throws PrintCanceledException {
	job = Toolkit.getDefaultToolkit().getPrintJob(frame, jobName, null);
	if (job == null)
		throw new PrintCanceledException("Stampa annullata");
	int risoluzione = job.getPageResolution();
	Dimension d = job.getPageDimension();
	// The font size is scaled and rounded, and never goes below 1 point.
	font = new Font("Monospaced", Font.PLAIN, (int) Math.max(1, Math.round(fontSize * scala)));
	FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(font);
	altezzaRiga = fm.getHeight();
	ascesa = fm.getAscent();
	this.margineSx = (int) (margineLat * risoluzione);
	this.margineSup = (int) (margineSup * risoluzione);
	larghezza = d.width - 2 * this.margineSx;
	// Body lines per page are the usable height divided by the line height, minus the reserved
	// header lines. For example, with 72 dpi, a height of 792, 0.5-inch margins and a line height
	// of 12: (792 - 36 - 36) / 12 - 5 = 55.
	righePagina = (d.height - this.margineSup - (int) (margineInf * risoluzione)) / altezzaRiga
			- RIGHE_INTESTAZIONE;
}

/**
 * Annulla la stampa; dopo close() non fa nulla.
 */
public void cancelJob() {
	// Once the job is closed or cancelled, later calls to either method do nothing. Text still in
	// the buffer is not drawn here, unlike in close().
	if (!chiuso) {
		chiuso = true;
		if (pagina != null)
			pagina.dispose();
		job.end();
	}
}

public void close() {
	if (!chiuso) {
		// Pending text is drawn before the job ends, so a last line without '\n' still prints.
		fineRiga();
		chiuso = true;
		if (pagina != null)
			pagina.dispose();
		job.end();
	}
}

public boolean doPrintPageNumber() {
	return numeroPagina;
}

/*
 * Disegna il testo accumulato della riga corrente con il font corrente
 */
private void fineRiga() {
	if (segmento.length() == 0)
		return;
	Graphics g = getPagina();
	g.setFont(font);
	String s = segmento.toString();
	g.drawString(s, x, y);
	// x moves past the drawn text, so a segment in another style continues on the same line.
	x += g.getFontMetrics().stringWidth(s);
	segmento.setLength(0);
}

public void flush() {
	fineRiga();
}

public Vector getHeader() {
	return header;
}

public int getLinesPerPage() {
	return righePagina;
}

/*
 * La pagina corrente: alla prima scrittura si apre la pagina e se ne stampa l'intestazione
 */
private Graphics getPagina() {
	// Pages open only when something is written. A trailing '\f' or a full page therefore never
	// leaves an empty sheet, but a lone '\n' does open one.
	if (pagina == null) {
		pagina = job.getGraphics();
		pagina.setFont(new Font(font.getName(), Font.PLAIN, font.getSize()));
		FontMetrics fm = pagina.getFontMetrics();
		y = margineSup + ascesa;
		if (numeroPagina) {
			// The number is the initial page plus the pages already opened. With
			// setInitialPage(3), the first page prints "- 3 -".
			String n = "- " + (paginaIniziale + pagineStampate) + " -";
			pagina.drawString(n, margineSx + (larghezza - fm.stringWidth(n)) / 2, y);
			y += altezzaRiga;
		}
		for (int i = 0; i < header.size(); i++) {
			pagina.drawString(String.valueOf(header.elementAt(i)), margineSx, y);
			y += altezzaRiga;
		}
		if (doHeaderLine) {
			// The rule is drawn half an ascent above the baseline of a line that it uses up.
			pagina.drawLine(margineSx, y - ascesa / 2, margineSx + larghezza, y - ascesa / 2);
			y += altezzaRiga;
		}
		x = margineSx;
		// Only body lines are counted against righePagina; the number, header and rule lines are
		// not.
		righeScritte = 0;
		pagineStampate++;
	}
	return pagina;
}

/*
 * Chiude la pagina corrente: la prossima scrittura apre la pagina successiva
 */
private void nuovaPagina() {
	fineRiga();
	if (pagina != null) {
		pagina.dispose();
		pagina = null;
	}
}

public void printPageNumber(boolean stampa) {
	numeroPagina = stampa;
}

public void setFontStyle(int style) {
	// The text collected so far is drawn in the old style before the font changes.
	fineRiga();
	font = new Font(font.getName(), style, font.getSize());
}

public void setHeader(Vector header) {
	this.header = (header == null) ? new Vector() : header;
}

public void setHeaderLine(boolean stampa) {
	doHeaderLine = stampa;
}

public void setInitialPage(int pagina) {
	paginaIniziale = pagina;
	// The counter is reset so that the next page opened carries exactly this number.
	pagineStampate = 0;
}

public void write(char[] buf, int off, int len) {
	for (int i = off; i < off + len; i++) {
		char c = buf[i];
		if (c == '\f')
			nuovaPagina();
		else if (c == '\n') {
			fineRiga();
			// Calling getPagina first means an empty line still opens the page and lays out its
			// header before y advances.
			getPagina();
			x = margineSx;
			y += altezzaRiga;
			// When the page holds righePagina body lines it is closed, and the next character
			// starts a new page.
			if (++righeScritte >= righePagina)
				nuovaPagina();
		}
		else if (c != '\r')
			segmento.append(c);
	}
}
}
