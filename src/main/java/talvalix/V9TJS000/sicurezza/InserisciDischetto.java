/*
 * Modal prompt for the key medium and the keystore password. The caller shows it, and show blocks
 * until OK, Annulla, Enter in the password field or the close box disposes it. The caller then
 * reads the outcome through getBottoneSelezionato, getAmbiente and getPassword. The field keeps
 * its text after dispose, so getPassword still returns what was typed. Each show clears the field
 * and the button code, while ambiente is recomputed only when OK or Annulla is handled.
 */
package talvalix.V9TJS000.sicurezza;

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
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import talvalix.V9TJU000.utility.Help;
import talvalix.V9TJU000.utility.OptionManager;

/**
 * Chiede di inserire il supporto con la chiave privata (floppy, periferica USB...) e la password
 * del file delle chiavi. getBottoneSelezionato(): 1 OK, 2 Annulla, 3 finestra chiusa.
 * getAmbiente(): "NEW" se sul supporto c'e' il file delle chiavi UTENTE.KS, altrimenti "OLD".
 */
public class InserisciDischetto extends Dialog implements ActionListener {

	private Button ivjBOk = null;
	private Button ivjBAnnulla = null;
	private Button ivjBHelp = null;
	private TextField ivjTFPassword = null;
	/**
	 * Stays 0 until the dialog is closed one way or another; show resets it, so a reused instance
	 * never reports the previous answer.
	 */
	private int bottoneSelezionato = 0;
	/**
	 * Stays "" until the first OK or Annulla; closing the window leaves it unchanged.
	 */
	private String ambiente = "";
	private String paginaHelp = "";

public InserisciDischetto(Frame parent) {
	super(parent, true);
	initialize();
}

public void actionPerformed(ActionEvent e) {
	if (e.getSource() == getBHelp()) {
		Help.visualizza(paginaHelp);
		return;
	}
	// Every source except Help and Annulla counts as OK, including Enter pressed in the password
	// field, which also reports to this listener.
	bottoneSelezionato = (e.getSource() == getBAnnulla()) ? 2 : 1;
	// The key file is probed on Annulla too. No separator is inserted, so the string from
	// getFloppyJava is used as the exact prefix of the path.
	ambiente = new File(new OptionManager().getFloppyJava() + "UTENTE.KS").exists() ? "NEW" : "OLD";
	dispose();
}

public String getAmbiente() {
	return ambiente;
}

private Button getBAnnulla() {
	if (ivjBAnnulla == null) {
		ivjBAnnulla = new Button("Annulla");
		ivjBAnnulla.setName("BAnnulla");
	}
	return ivjBAnnulla;
}

private Button getBHelp() {
	if (ivjBHelp == null) {
		ivjBHelp = new Button("?");
		ivjBHelp.setName("BHelp");
		ivjBHelp.setFont(new Font("dialog", Font.PLAIN, 20));
	}
	return ivjBHelp;
}

private Button getBOk() {
	if (ivjBOk == null) {
		ivjBOk = new Button("  OK  ");
		ivjBOk.setName("BOk");
	}
	return ivjBOk;
}

public int getBottoneSelezionato() {
	return bottoneSelezionato;
}

public String getPassword() {
	return getTFPassword().getText();
}

private TextField getTFPassword() {
	if (ivjTFPassword == null) {
		ivjTFPassword = new TextField(20);
		ivjTFPassword.setName("TFPassword");
		// Asterisks hide the typed characters on screen; getText still returns the plain password.
		ivjTFPassword.setEchoChar('*');
		ivjTFPassword.addActionListener(this);
	}
	return ivjTFPassword;
}

private void initialize() {
	setName("InserisciDischetto");
	setLayout(new BorderLayout());
	setBackground(Color.lightGray);
	setSize(480, 190);
	// Three rows: the two instruction labels, then the password panel.
	Panel righe = new Panel(new GridLayout(3, 1));
	righe.add(new Label(" Inserire il supporto (floppy, periferica USB...) con la chiave privata"));
	righe.add(new Label(" e digitare la password del file delle chiavi, quindi premere \"OK\"."));
	Panel password = new Panel(new FlowLayout(FlowLayout.LEFT));
	password.add(new Label("Password"));
	password.add(getTFPassword());
	righe.add(password);
	Panel bottoni = new Panel(new FlowLayout(FlowLayout.RIGHT));
	bottoni.add(getBHelp());
	bottoni.add(getBOk());
	bottoni.add(getBAnnulla());
	add(righe, "Center");
	add(bottoni, "South");
	getBOk().addActionListener(this);
	getBAnnulla().addActionListener(this);
	getBHelp().addActionListener(this);
	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
			bottoneSelezionato = 3;
			dispose();
		}
	});
	// Centers the 480x190 window: on a 1024x768 screen the corner lands at (272, 289).
	java.awt.Dimension d = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	setLocation((d.width - getSize().width) / 2, (d.height - getSize().height) / 2);
}

public void setHelp(String nome) {
	paginaHelp = nome;
}

public void setTitolo(String titolo) {
	setTitle(titolo);
}

public void show() {
	getTFPassword().setText("");
	bottoneSelezionato = 0;
	super.show();
}
}
