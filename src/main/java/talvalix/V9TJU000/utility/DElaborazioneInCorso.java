/*
 * Modal "please wait" box: an information image beside two centered 14-point lines, set through
 * setLabel3Text and setLabel4Text. Because it is modal, show blocks the calling thread until
 * dispose is called from elsewhere. It registers no window listener, so the close box does not
 * dismiss it.
 */
package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.io.File;

/**
 * Finestra modale "Attendere ..." senza bottoni: resta aperta mentre un altro
 * thread elabora, e si chiude con dispose().
 */
public class DElaborazioneInCorso extends Dialog {

	private static final String FS = File.separator;
	private Img ivjImg1 = null;
	private Label ivjLabel3 = null;
	private Label ivjLabel4 = null;
	private Panel ivjPanel1 = null;

public DElaborazioneInCorso(Frame parent) {
	super(parent, true);
	initialize();
}

private Img getImg1() {
	if (ivjImg1 == null) {
		ivjImg1 = new Img();
		ivjImg1.setName("Img1");
		ivjImg1.setLarghezza(50);
		ivjImg1.setAltezza(50);
		ivjImg1.setBackground(Color.lightGray);
		ivjImg1.setNome(new StringBuffer("img").append(FS).append("info.gif").toString());
		ivjImg1.inizializza();
	}
	return ivjImg1;
}

private Label getLabel3() {
	if (ivjLabel3 == null) {
		ivjLabel3 = new Label("", Label.CENTER);
		ivjLabel3.setName("Label3");
		ivjLabel3.setFont(new Font("dialog", Font.PLAIN, 14));
	}
	return ivjLabel3;
}

private Label getLabel4() {
	if (ivjLabel4 == null) {
		ivjLabel4 = new Label("", Label.CENTER);
		ivjLabel4.setName("Label4");
		ivjLabel4.setFont(new Font("dialog", Font.PLAIN, 14));
	}
	return ivjLabel4;
}

private Panel getPanel1() {
	if (ivjPanel1 == null) {
		// Two rows, Label3 above Label4; their texts can be changed while the box is visible.
		ivjPanel1 = new Panel(new GridLayout(2, 1));
		ivjPanel1.setName("Panel1");
		ivjPanel1.add(getLabel3());
		ivjPanel1.add(getLabel4());
	}
	return ivjPanel1;
}

private void initialize() {
	setName("DElaborazioneInCorso");
	setLayout(new BorderLayout());
	setBackground(Color.lightGray);
	setSize(380, 130);
	setResizable(false);
	add(getImg1(), "West");
	add(getPanel1(), "Center");
	// Centers the fixed 380x130 box: on a 1024x768 screen the corner is at (322, 319).
	java.awt.Dimension d = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	setLocation((d.width - getSize().width) / 2, (d.height - getSize().height) / 2);
}

public void setLabel3Text(String text) {
	getLabel3().setText(text);
}

public void setLabel4Text(String text) {
	getLabel4().setText(text);
}
}
