/*
 * Modal viewer for a text file: setNomeFile loads the whole file into a read-only monospaced area.
 * The Stampa button hands a copy of the file to a modal DStampaParziale, together with the header
 * and page options stored by setPrintPar and setSubHeader. Those setters must be called before the
 * user prints, because stampa forwards whatever the fields hold at that moment, null vectors
 * included. "?" opens the help page without closing; Chiudi and the close box set the return code
 * and dispose.
 */
package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

/**
 * Visualizzazione di file di testo anche molto grandi, con la stampa tramite
 * DStampaParziale. getRitorno(): 2 Chiudi (si torna alla lista), 3 finestra chiusa.
 */
public class DFileGiganti extends Dialog implements ActionListener {

	/**
	 * A relative name, so the copy is resolved against the process's working directory.
	 */
	private static final String printFileName = "fgiganti";
	private Button ivjBStampa = null;
	private Button ivjBChiudi = null;
	private Button ivjBHelp = null;
	private TextArea ivjTextArea1 = null;
	private String nomeFile = "";
	private String funzione = "";
	private String applicazione = "";
	private String help = "";
	private Vector VPrintHeader = null;
	/**
	 * Print options used when setPrintPar is never called.
	 */
	private boolean printPage = true;
	private boolean printLine = true;
	private Vector VPage = null;
	private Vector VHeader = null;
	private int ritorno = 0;

public DFileGiganti(Frame parent) {
	super(parent, true);
	initialize();
}

public void actionPerformed(ActionEvent e) {
	if (e.getSource() == getBStampa())
		stampa();
	else if (e.getSource() == getBHelp())
		Help.visualizza(help);
	else {
		// Any source other than Stampa and Help is Chiudi.
		ritorno = 2;
		dispose();
	}
}

private Button getBChiudi() {
	if (ivjBChiudi == null) {
		ivjBChiudi = new Button(" Chiudi ");
		ivjBChiudi.setName("BChiudi");
	}
	return ivjBChiudi;
}

private Button getBHelp() {
	if (ivjBHelp == null) {
		ivjBHelp = new Button("?");
		ivjBHelp.setName("BHelp");
	}
	return ivjBHelp;
}

private Button getBStampa() {
	if (ivjBStampa == null) {
		ivjBStampa = new Button("Stampa...");
		ivjBStampa.setName("BStampa");
	}
	return ivjBStampa;
}

public int getRitorno() {
	return ritorno;
}

private TextArea getTextArea1() {
	if (ivjTextArea1 == null) {
		ivjTextArea1 = new TextArea();
		ivjTextArea1.setName("TextArea1");
		ivjTextArea1.setEditable(false);
		ivjTextArea1.setBackground(Color.white);
		ivjTextArea1.setFont(new Font("Monospaced", Font.PLAIN, 12));
	}
	return ivjTextArea1;
}

private void initialize() {
	setName("DFileGiganti");
	setLayout(new BorderLayout());
	setBackground(Color.lightGray);
	setSize(750, 450);
	Panel bottoni = new Panel(new FlowLayout());
	bottoni.add(getBStampa());
	bottoni.add(getBChiudi());
	bottoni.add(getBHelp());
	add(getTextArea1(), "Center");
	add(bottoni, "South");
	getBStampa().addActionListener(this);
	getBChiudi().addActionListener(this);
	getBHelp().addActionListener(this);
	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
			ritorno = 3;
			dispose();
		}
	});
}

public void setApplicazione(String applicazione) {
	this.applicazione = applicazione;
}

public void setFunzione(String funzione) {
	this.funzione = funzione;
}

public void setHelp(String help) {
	this.help = help;
}

/**
 * Legge il file e lo mostra senza gli indicatori di font e i salti pagina.
 */
public void setNomeFile(String nomeFile) {
	this.nomeFile = nomeFile;
	StringBuffer testo = new StringBuffer();
	try {
		// The whole file is held in memory. readLine drops every line terminator, and each line is
		// rejoined with a single '\n'.
		BufferedReader in = new BufferedReader(new FileReader(nomeFile));
		String linea;
		while ((linea = in.readLine()) != null)
			testo.append(linea).append('\n');
		in.close();
	} catch (IOException e) {
		DErrore err = new DErrore((Frame) getParent());
		err.cancellaRighe();
		err.setRiga2("Problemi nella lettura");
		err.setRiga3("del file : " + nomeFile);
		err.show();
	}
	// Strips each font marker made of '~' plus a digit 1 to 4 and turns form feeds into spaces, so
	// "~2TOTALE\f" becomes "TOTALE ".
	getTextArea1().setText(testo.toString().replaceAll("~[1-4]", "").replace('\f', ' '));
	// Puts the caret at the start, so the view opens at the top of the file.
	getTextArea1().setCaretPosition(0);
}

public void setPrintPar(Vector header, boolean printPage, boolean printLine) {
	VPrintHeader = header;
	this.printPage = printPage;
	this.printLine = printLine;
}

public void setSubHeader(Vector pagine, Vector header) {
	VPage = pagine;
	VHeader = header;
}

public void show() {
	// Cleared on every show, so a reused viewer never reports a previous close. The window is also
	// recentered each time, e.g. 750x450 on 1280x1024 lands at (265, 287).
	ritorno = 0;
	Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
	setLocation((d.width - getSize().width) / 2, (d.height - getSize().height) / 2);
	super.show();
}

/**
 * Stampa il file con DStampaParziale, su una sua copia che DStampaParziale elimina alla chiusura.
 */
private void stampa() {
	// The copy is made before the print dialog is set up, because setFileName points that dialog
	// at the copy, not at nomeFile.
	new FileCopy(nomeFile).copyInto(printFileName);
	DStampaParziale dStampa = new DStampaParziale((Frame) getParent());
	// Modal, so stampa returns only after the print dialog closes.
	dStampa.setModal(true);
	dStampa.setTitle(getTitle());
	dStampa.setFunzione(funzione);
	dStampa.setFileName(printFileName);
	dStampa.setPrintPar(VPrintHeader, printPage, printLine);
	dStampa.setSubHeader(VPage, VHeader);
	dStampa.show();
}
}
