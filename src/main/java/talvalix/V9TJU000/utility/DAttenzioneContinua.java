/*
 * Modal warning dialog with eight text rows beside a warning image, above the Continua, Annulla
 * and "?" buttons. The caller sets the rows, the help page and optionally the Annulla caption,
 * shows it, and reads getRitorno once show returns. The "?" button opens the help page and leaves
 * the dialog open. Only Continua, Annulla or the close box set the return code and dispose it.
 */
package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

/**
 * Finestra di attenzione con otto righe e i bottoni Continua, Annulla e "?".
 * getRitorno(): 1 Continua, 2 Annulla, 3 finestra chiusa.
 */
public class DAttenzioneContinua extends Dialog implements ActionListener {

	private static final String FS = File.separator;
	private Button ivjBContinua = null;
	private Button ivjBAnnulla = null;
	private Button ivjBHelp = null;
	private Img ivjImg1 = null;
	private Label[] ivjLabel = new Label[8];
	private String paginaHelp = "";
	/**
	 * Stays 0 until the dialog is closed; nothing in this class resets it, so a reused instance
	 * reports its last code until a new choice is made.
	 */
	private int ritorno = 0;

public DAttenzioneContinua(Frame parent) {
	super(parent, "Attenzione", true);
	initialize();
}

public void actionPerformed(ActionEvent e) {
	if (e.getSource() == getBHelp()) {
		Help.visualizza(paginaHelp);
		return;
	}
	// Any source other than Help and Continua is Annulla, the only other registered button.
	ritorno = (e.getSource() == getBContinua()) ? 1 : 2;
	dispose();
}

private Button getBAnnulla() {
	if (ivjBAnnulla == null) {
		ivjBAnnulla = new Button("Annulla");
		ivjBAnnulla.setName("BAnnulla");
	}
	return ivjBAnnulla;
}

private Button getBContinua() {
	if (ivjBContinua == null) {
		ivjBContinua = new Button("Continua");
		ivjBContinua.setName("BContinua");
	}
	return ivjBContinua;
}

private Button getBHelp() {
	if (ivjBHelp == null) {
		ivjBHelp = new Button("?");
		ivjBHelp.setName("BHelp");
	}
	return ivjBHelp;
}

private Img getImg1() {
	if (ivjImg1 == null) {
		ivjImg1 = new Img();
		ivjImg1.setName("Img1");
		ivjImg1.setLarghezza(50);
		ivjImg1.setAltezza(50);
		ivjImg1.setBackground(Color.lightGray);
		ivjImg1.setNome(new StringBuffer("img").append(FS).append("att2.gif").toString());
		ivjImg1.inizializza();
	}
	return ivjImg1;
}

/**
 * Row n (0 to 7) is built on first use and named Label11 to Label18; an index outside that range
 * throws ArrayIndexOutOfBoundsException.
 */
private Label getLabel(int n) {
	if (ivjLabel[n] == null) {
		ivjLabel[n] = new Label("");
		ivjLabel[n].setName("Label1" + (n + 1));
		ivjLabel[n].setFont(new Font("dialog", Font.PLAIN, 12));
	}
	return ivjLabel[n];
}

public int getRitorno() {
	return ritorno;
}

private void initialize() {
	setName("DAttenzioneContinua");
	setLayout(new BorderLayout());
	setBackground(Color.lightGray);
	setSize(470, 240);
	// The loop creates all eight labels in order, so row i of the grid is always label i. The
	// setters map Label11 to index 0 through Label18 to index 7, and they work before or after
	// show.
	Panel righe = new Panel(new GridLayout(8, 1));
	for (int i = 0; i < 8; i++)
		righe.add(getLabel(i));
	Panel bottoni = new Panel(new FlowLayout());
	bottoni.add(getBContinua());
	bottoni.add(getBAnnulla());
	bottoni.add(getBHelp());
	add(getImg1(), "West");
	add(righe, "Center");
	add(bottoni, "South");
	getBContinua().addActionListener(this);
	getBAnnulla().addActionListener(this);
	getBHelp().addActionListener(this);
	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
			ritorno = 3;
			dispose();
		}
	});
}

/**
 * Changes only the caption; pressing the button still returns 2.
 */
public void setAnnulla(String label) {
	getBAnnulla().setLabel(label);
}

/**
 * Label13 is index 2, the third row, the same one setLabel13Text fills.
 */
public void setFontLabel13(Font font) {
	getLabel(2).setFont(font);
}

public void setHelp(String nome) {
	paginaHelp = nome;
}

public void setLabel11Text(String text) {
	getLabel(0).setText(text);
}

public void setLabel12Text(String text) {
	getLabel(1).setText(text);
}

public void setLabel13Text(String text) {
	getLabel(2).setText(text);
}

public void setLabel14Text(String text) {
	getLabel(3).setText(text);
}

public void setLabel15Text(String text) {
	getLabel(4).setText(text);
}

public void setLabel16Text(String text) {
	getLabel(5).setText(text);
}

public void setLabel17Text(String text) {
	getLabel(6).setText(text);
}

public void setLabel18Text(String text) {
	getLabel(7).setText(text);
}
}
