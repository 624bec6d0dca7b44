/*
 * Main application window. A menu bar built once in getMenuBar1 routes every item, by its action
 * command, to actionPerformed, which opens the matching dialog or runs the send, utility or update
 * path. Every branch creates a fresh dialog except the version dialog, which is kept in a field.
 * Utility items are generated from UtilitaInfo, so one index ties the menu entry, the class list
 * and the description list together. Closing the window, or the message after a completed update,
 * ends the JVM with System.exit(0).
 */
package talvalix.V9TJU000.utility;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Vector;

import talvalix.V9TJG000.generale.VersioneApplicazione;
import talvalix.V9TJR000.ricevute.SeqRicevuta;

/**
 * Finestra principale di Entratel: la barra dei menu apre le funzioni del programma.
 */
public class Schermo1 extends Frame implements ActionListener {

	private MenuBar ivjMenuBar1 = null;
	private MenuItem ivjMIDisconnetti = null;
	private DVersioneAppl ivjDVersioneAppl1 = null;

public Schermo1() {
	super("Entratel");
	initialize();
}

/**
 * Abilita la voce Disconnetti del menu Connessione se si e' scelta la connessione via modem o ISDN (tipo 1 o 2).
 */
public void abilitaFunzioneDisconnetti() {
	// Builds the menu bar first if needed, so the Disconnetti item exists before it is enabled or
	// disabled.
	getMenuBar1();
	String conn = new OptionManager().getConn();
	// Enabled only for connection types "1" and "2"; any other value, including "", disables it.
	ivjMIDisconnetti.setEnabled(conn.equals("1") || conn.equals("2"));
}

public void actionPerformed(ActionEvent e) {
	String voce = e.getActionCommand();
	if (voce.startsWith("UTILITA")) {
		// "UTILITA" is seven characters, so the command "UTILITA3" yields index 3.
		avviaUtilita(Integer.parseInt(voce.substring(7)));
	}
	else if (voce.equals("LogInUser")) {
		LogInUser login = new LogInUser(this);
		login.showUnderlavoraCon();
		login.show();
		// Run after the login dialog closes, so the item follows the connection setting read at
		// that point.
		abilitaFunzioneDisconnetti();
	}
	else if (voce.equals("ImpostaUtenza")) {
		ImpostaUtenza utenza = new ImpostaUtenza(this);
		utenza.inizializza();
		utenza.setModal(true);
		utenza.show();
	}
	else if (voce.equals("Connetti")) {
		new ConfiguraConnessione(this).show();
	}
	else if (voce.equals("Disconnetti")) {
		new Disconnessione(this).visualizza();
	}
	else if (voce.equals("DOpzioni")) {
		new DOpzioni(this).show();
	}
	else if (voce.equals("DOpzioniStampa")) {
		new DOpzioniStampa(this).show();
	}
	else if (voce.equals("DOpzioniAutentica")) {
		new DOpzioniAutentica(this).show();
	}
	else if (voce.equals("DOpzioniSicurezza")) {
		new DOpzioniSicurezza(this).show();
	}
	else if (voce.equals("InviaFile")) {
		inviaFile();
	}
	else if (voce.equals("ScaricaCertificati")) {
		ImpostaChiavi chiavi = new ImpostaChiavi(this);
		chiavi.setTipoOp("S");
		chiavi.setTitolo("Scarica certificati");
		chiavi.show();
	}
	else if (voce.startsWith("Aggiorna")) {
		AggiornaVersione aggiorna = new AggiornaVersione(this);
		// "Aggiorna" is eight characters, so "AggiornaE" passes "E", "AggiornaH" passes "H" and
		// "AggiornaF" passes "F".
		aggiorna.setTipoAggiornamento(voce.substring(8));
		aggiorna.setModal(true);
		aggiorna.show();
		// When the update asks for it, the user is told to restart and the application exits.
		if (aggiorna.getChiusuraApplicazione())
			waitCloseAggiorna(1);
	}
	else if (voce.equals("DVersioneAppl")) {
		getDVersioneAppl1().show();
	}
	else if (voce.equals("SeqRicevuta")) {
		SeqRicevuta ricevute = new SeqRicevuta(this);
		ricevute.selezioneOperazione(1, "RI");
		ricevute.show();
	}
	else if (voce.equals("ElencoDocumentiGestiti")) {
		ElencoDocumentiGestiti elenco = new ElencoDocumentiGestiti(this);
		elenco.show();
		if (elenco.getChiusuraApplicazione())
			waitCloseAggiorna(1);
	}
	else if (voce.equals("DVersioneUtilita")) {
		new DVersioneUtilita(this).show();
	}
	else if (voce.equals("ApriHelp")) {
		new ApriHelp(this).show();
	}
}

/**
 * Invia al servizio telematico i file scelti nella cartella "invio" dell'utente.
 */
private void inviaFile() {
	FileDialog scelta = new FileDialog(this, "Invia file", FileDialog.LOAD);
	scelta.setDirectory(CurrentDirectory.getRoot() + "invio" + File.separator + Userinfo.getIdentificativo());
	scelta.setMultipleMode(true);
	scelta.show();
	File[] file = scelta.getFiles();
	// Several files may be chosen. If getFiles returns nothing but a single name was picked, that
	// one file is used instead.
	if (file.length == 0 && scelta.getFile() != null)
		file = new File[] { new File(scelta.getDirectory(), scelta.getFile()) };
	// A cancelled dialog gives no files and a null name, so nothing is sent.
	if (file.length == 0)
		return;
	Vector lista = new Vector();
	for (int i = 0; i < file.length; i++)
		lista.addElement(file[i].getPath());
	ImpostaChiavi chiavi = new ImpostaChiavi(this);
	chiavi.setTipoOp("I");
	chiavi.setTitolo("Invia file");
	chiavi.setListaFile(lista);
	chiavi.show();
}

/**
 * Avvia l'utilita' registrata in UtilitaInfo con indice i: avvio(Vector) con il frame principale.
 */
private void avviaUtilita(int i) {
	try {
		// Loads the class named at index i through a loader rooted at the working directory and
		// prepares a call to its avvio method.
		ClassRunner runner = new ClassRunner(new LocalClassLoader("."),
			UtilitaInfo.getClassi().elementAt(i).toString(), "avvio");
		// The instance is created with the no-argument constructor; avvio then receives one
		// argument, a Vector holding this frame.
		runner.setNumArgConstructor(0);
		runner.createInstance();
		Vector vFrame = new Vector();
		vFrame.addElement(this);
		runner.setNumberOfArguments(1);
		runner.addArgument(vFrame);
		runner.invokeMethod();
	} catch (Throwable t) {
		t.printStackTrace();
		DErrore err = new DErrore(this);
		err.cancellaRighe();
		err.setRiga2("Impossibile avviare l'utilita'");
		err.setRiga3(UtilitaInfo.getDescrizioniMenu().elementAt(i).toString());
		err.show();
	}
}

/**
 * La finestra delle versioni resta la stessa: la sua casella "Abilita log" mostra lo stato del log.
 */
private DVersioneAppl getDVersioneAppl1() {
	if (ivjDVersioneAppl1 == null)
		ivjDVersioneAppl1 = new DVersioneAppl(this);
	return ivjDVersioneAppl1;
}

/**
 * Every item reports to this frame, and its action command is the key that actionPerformed
 * dispatches on.
 */
private MenuItem voce(Menu menu, String label, String comando) {
	MenuItem item = new MenuItem(label);
	item.setActionCommand(comando);
	item.addActionListener(this);
	menu.add(item);
	return item;
}

private MenuBar getMenuBar1() {
	if (ivjMenuBar1 == null) {
		ivjMenuBar1 = new MenuBar();
		Menu utente = new Menu("Utente");
		voce(utente, "Lavora con...", "LogInUser");
		voce(utente, "Configura postazione", "ImpostaUtenza");
		Menu connessione = new Menu("Connessione");
		voce(connessione, "Connetti", "Connetti");
		// Kept in a field so abilitaFunzioneDisconnetti can enable or disable it later.
		ivjMIDisconnetti = voce(connessione, "Disconnetti", "Disconnetti");
		Menu opzioni = new Menu("Opzioni");
		voce(opzioni, "Sistema", "DOpzioni");
		voce(opzioni, "Stampa", "DOpzioniStampa");
		voce(opzioni, "Autenticazione", "DOpzioniAutentica");
		voce(opzioni, "Sicurezza", "DOpzioniSicurezza");
		Menu invio = new Menu("Invio");
		voce(invio, "Invia file", "InviaFile");
		voce(invio, "Scarica certificati", "ScaricaCertificati");
		Menu aggiornamenti = new Menu("Aggiornamenti");
		voce(aggiornamenti, "Entratel", "AggiornaE");
		voce(aggiornamenti, "Manuale utente", "AggiornaH");
		voce(aggiornamenti, "Tabelle dei documenti", "AggiornaF");
		Menu ricevute = new Menu("Ricevute");
		voce(ricevute, "Visualizza/Stampa ricevute", "SeqRicevuta");
		Menu utilita = new Menu("Utilit\u00e0");
		// Commands UTILITA0 to UTILITA(n-1) match the indices of UtilitaInfo's class and
		// description lists, which avviaUtilita reads.
		for (int i = 0; i < UtilitaInfo.getNumUtilita(); i++)
			voce(utilita, UtilitaInfo.getDescrizioniMenu().elementAt(i).toString(), "UTILITA" + i);
		voce(utilita, "Documenti gestiti", "ElencoDocumentiGestiti");
		Menu info = new Menu("?");
		voce(info, "Versione applicazione", "DVersioneAppl");
		voce(info, "Versione utilit\u00e0", "DVersioneUtilita");
		voce(info, "Manuale", "ApriHelp");
		ivjMenuBar1.add(utente);
		ivjMenuBar1.add(connessione);
		ivjMenuBar1.add(opzioni);
		ivjMenuBar1.add(invio);
		ivjMenuBar1.add(aggiornamenti);
		ivjMenuBar1.add(ricevute);
		ivjMenuBar1.add(utilita);
		// The "?" menu is set as the bar's help menu, not added in sequence with the others.
		ivjMenuBar1.setHelpMenu(info);
	}
	return ivjMenuBar1;
}

private void initialize() {
	setName("Schermo1");
	setBackground(Color.lightGray);
	setMenuBar(getMenuBar1());
	// Added without a constraint, so the version label fills the center of the frame's default
	// BorderLayout.
	add(new Label(VersioneApplicazione.getVersione().trim(), Label.CENTER));
	setSize(640, 420);
	Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
	// Centers using the same 640x420 set above: on a 1024x768 screen the corner is at (192, 174).
	setLocation((d.width - 640) / 2, (d.height - 420) / 2);
	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
			dispose();
			// Closing the main window ends the whole program, not just this frame.
			System.exit(0);
		}
	});
}

/**
 * Dopo un aggiornamento: avvisa che l'applicazione deve essere riavviata e la chiude.
 */
public void waitCloseAggiorna(int tipo) {
	DMessaggio msg = new DMessaggio(this);
	msg.setTitle("Aggiornamento");
	msg.setMessaggio("Aggiornamento installato: riavviare Entratel.");
	msg.setModal(true);
	// Modal, so the exit waits until the user closes the message; System.exit never returns to the
	// caller.
	msg.show();
	dispose();
	System.exit(0);
}
}
