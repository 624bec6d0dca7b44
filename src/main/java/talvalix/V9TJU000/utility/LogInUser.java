package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Vector;

public class LogInUser extends Dialog implements ActionListener, ItemListener, WindowListener {
	private Choice ivjChoice1 = null;
	private Panel ivjContentsPane = null;
	private Label ivjLabel7 = null;
	private Label ivjLabel8 = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	private Panel ivjPanel4 = null;
	private GridLayout ivjPanel4GridLayout = null;
	private Label ivjpanelTitle = null;
	private MuspsFile ivjMuspsFile1 = null;
	private UserProfils ivjUserProfils1 = null;
	private Vector fieldUser = null;
	private DErrore ivjDErrore1 = null;
	private Button ivjModAddButt = null;
	private Panel ivjPanel101 = null;
	private FlowLayout ivjPanel101FlowLayout = null;
	private int fieldUserSelected = 0;
	boolean fromlavoracon = false;
	boolean selected = false;
	private DErroreControllo ivjDErroreControllo1 = null;
	User DefaultUser;
	String filehelpname;
	final String FS = File.separator;
	static Class windowClass;
/**
 * LogInUser constructor comment.
 * @param owner java.awt.Frame
 */
public LogInUser(Frame owner) {
	// Only this constructor calls initialize(). The others leave the components, listeners and
	// fieldUser unbuilt.
	super(owner);
	initialize();
}
/**
 * LogInUser constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public LogInUser(Frame owner, String title) {
	super(owner, title);
}
/**
 * LogInUser constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public LogInUser(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
}
/**
 * LogInUser constructor comment.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public LogInUser(Frame owner, boolean modal) {
	super(owner, modal);
}
/**
 * Method to handle events for the ActionListener interface.
 * @param e java.awt.event.ActionEvent
 */
public void actionPerformed(ActionEvent e) {

	Object source = e.getSource();
	if (source == getModAddButt()) {
		connEtoC2(e);}

}
/*
 * Aggiunge alla lista una voce con il numero progressivo e il nome dell'utente
 */
private void addUserToList(String username){

  	// The item count includes the blank first item, so the first user is numbered 1. Example: for
  	// item 1 the entry is four spaces, "1", eight spaces, then the name. From 10 to 99 six spaces
  	// follow the number, and from 100 to 999 five.
  	int numItems = getChoice1().getItemCount();
  	String tmpString = new String("");
  	String tmpUsername = new String("");
  	String separatoreVoce = new String("  ");
  	String separatoreNumero = " ";
  	String separatore = "  ";
  	if (numItems < 10)
  		separatoreNumero+="    ";
  	else if (numItems<100 & numItems>=10)
  		separatoreNumero+="  ";
  	else if (numItems<1000 & numItems>=100)
  		separatoreNumero+=" ";
  	separatoreNumero+=" "+separatore;
  	tmpUsername=username;

  	String voceUtente = separatoreVoce + separatore + numItems + separatoreNumero + tmpUsername;

  	getChoice1().addItem(voceUtente);
}
/**
 * Centra il componente sullo schermo spostandolo di shiftX, shiftY
 */
private void centra(Component frame,int shiftX,int shiftY) {
	// centra il frame in base alla grandezza dello schermo
	Dimension schermo = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension size = frame.getSize();

	// per il riposizionamento delle finestre l'altezza viene ridotta secondo CostantiGlobali.riduzione
	size.height=(int)(size.height*(1.0-CostantiGlobali.riduzione));

	// The height is reduced on every call. Since show() calls this each time, showing the dialog
	// again shrinks it again. Example: with riduzione 0.1, a height of 240 becomes 216, then 194.
	frame.setSize(size.width,size.height);
	frame.setLocation((schermo.width - size.width) / 2 + shiftX,(schermo.height - size.height) / 2 + shiftY);
}

private void connEtoC1(WindowEvent arg1) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC2(ActionEvent arg1) {
	try {
		modAddButt_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);}
}

private void connEtoM1(ItemEvent arg1) {
	try {
		getModAddButt().setEnabled(true);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);}
}
/*
 * Riempie la lista degli utenti prelevandoli dal file multiutenza (o dalla sua copia)
 */
public void fillMultiUserList() {
	ivjMuspsFile1 = new MuspsFile();
	Vector lista = new Vector();
	Vector usersTableString = new Vector();
	// The main file is tried first and the copy only if the main read returns null. Every row must
	// be a String[] of at least three elements, or the cast or tablaStringtoUser throws and
	// riempiGUI falls back to getMonUser.
	lista = ivjMuspsFile1.getLista(ivjMuspsFile1.MuliuserFileName);
	
	if (lista == null) {
		lista = new Vector();
		ivjMuspsFile1 = null;
		ivjMuspsFile1 = new MuspsFile();
		lista = ivjMuspsFile1.getLista(ivjMuspsFile1.MuliuserFileNameCopia);
		
		// With neither file readable, fieldUser holds one blank user and nothing is written.
		if (lista==null){
			fieldUser = new Vector();
			fieldUser.addElement(new User("","",""));
			return;
		}
		else {
			// converte nel field i dati letti
			for (int i=0; i < lista.size(); i++)
				usersTableString.addElement(tablaStringtoUser((String[]) lista.elementAt(i)));
			fieldUser = usersTableString; // aggiorna il filed con i dati risultanti dalla lista

			// converte i dati letti da un vettore in una stringa (e li familiarizza per la scrittura su file)
			Vector lista2 = new Vector();
			for (int i=0; i < fieldUser.size(); i++)
				lista2.addElement(usertoTableString((User) fieldUser.elementAt(i)));
			// Both files are rewritten with the same rows, so a list recovered from the copy also
			// restores the main file.
			ivjMuspsFile1.createFiles(ivjMuspsFile1.MuliuserFileName, lista2); // aggiorna i dati
			ivjMuspsFile1.createFiles(ivjMuspsFile1.MuliuserFileNameCopia, lista2); // aggiorna i dati
		}
		return;
	}
	else {
		// converte nel field i dati letti
		for (int i=0; i < lista.size(); i++)
			usersTableString.addElement(tablaStringtoUser((String[]) lista.elementAt(i)));
		fieldUser = usersTableString; // aggiorna il filed con i dati risultanti dalla lista

		// converte i dati letti da un vettore in una stringa (e li familiarizza per la scrittura su file)
		Vector lista2 = new Vector();
		for (int i=0; i < fieldUser.size(); i++)
			lista2.addElement(usertoTableString((User) fieldUser.elementAt(i)));
		ivjMuspsFile1.createFiles(ivjMuspsFile1.MuliuserFileName, lista2); // aggiorna i dati
		ivjMuspsFile1.createFiles(ivjMuspsFile1.MuliuserFileNameCopia, lista2); // aggiorna i dati
	}
} 
/**
 * Return the Choice1 property value.
 * @return java.awt.Choice
 */
private Choice getChoice1() {
	if (ivjChoice1 == null) {
		try {
			ivjChoice1 = new java.awt.Choice();
			ivjChoice1.setName("Choice1");
			ivjChoice1.setBackground(java.awt.Color.white);
			requestFocus();
			// The blank first item is what makes index 0 mean no user selected.
			ivjChoice1.addItem("");

			// Compares the first 8 characters of os.name, ignoring case.
			if (System.getProperty("os.name").toLowerCase().regionMatches(true,0,"mac os x",0,8)) {
				ivjChoice1.setBackground(Color.lightGray);
			}
		}
		catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjChoice1;
}
/**
 * Return the ContentsPane property value.
 * @return java.awt.Panel
 */
private Panel getContentsPane() {
	if (ivjContentsPane == null) {
		try {
			ivjContentsPane = new java.awt.Panel();
			ivjContentsPane.setName("ContentsPane");
			ivjContentsPane.setLayout(new java.awt.BorderLayout());
			// The recursive getter call is safe because the field is already assigned at this
			// point and the call returns it. The other panel getters rely on the same order.
			getContentsPane().add(getPanel1(), "South");
		}
		catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjContentsPane;
}
/**
 * Return the DErrore1 property value.
 * @return DErrore
 */
private DErrore getDErrore1() {
	return ivjDErrore1;
}
/**
 * Return the DErroreControllo1 property value.
 * @return DErroreControllo
 */
private DErroreControllo getDErroreControllo1() {
	if (ivjDErroreControllo1 == null) {
		try {
			ivjDErroreControllo1 = new DErroreControllo(new Frame());
			ivjDErroreControllo1.setName("DErroreControllo1");
			// On WIN or AIX the dialog built above is replaced by one owned by this dialog's
			// parent Frame.
			if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")) {
				ivjDErroreControllo1 = new DErroreControllo((java.awt.Frame) getParent());
				ivjDErroreControllo1.setName("DErroreControllo1");
			}
			ivjDErroreControllo1.setModal(true);
			ivjDErroreControllo1.setHelp(filehelpname);
		}
		catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjDErroreControllo1;
}
/**
 * Return the Label7 property value.
 * @return java.awt.Label
 */
private Label getLabel7() {
	if (ivjLabel7 == null) {
		try {
			ivjLabel7 = new java.awt.Label();
			ivjLabel7.setName("Label7");
			ivjLabel7.setAlignment(java.awt.Label.CENTER);
			ivjLabel7.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel7.setText("Selezionare dalla lista l'dentificativo utente");
			ivjLabel7.requestFocus();
		}
		catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel7;
}
/**
 * Return the Label8 property value.
 * @return java.awt.Label
 */
private Label getLabel8() {
	if (ivjLabel8 == null) {
		try {
			ivjLabel8 = new java.awt.Label();
			ivjLabel8.setName("Label8");
			ivjLabel8.setAlignment(java.awt.Label.CENTER);
			ivjLabel8.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel8.setText("con cui si desidera lavorare e premere OK.");
		}
		catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel8;
}
/**
 * Return the ModAddButt property value.
 * @return java.awt.Button
 */
private Button getModAddButt() {
	if (ivjModAddButt == null) {
		try {
			ivjModAddButt = new java.awt.Button();
			ivjModAddButt.setName("ModAddButt");
			ivjModAddButt.setLabel("   OK   ");
			requestFocus();
		}
		catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjModAddButt;
}
/*
 * Imposta DefaultUser con l'utente precedente (della vecchia gestione mon)
 */
private void getMonUser() {
  	byte[] bytes = new byte[100];
  
  	File monutilfile = new File("usps");
  	int numBytes = (int) monutilfile.length();
  	boolean esiste = monutilfile.exists();
  	// File.length() is 0 both for a missing file and an empty one, and both cases count as absent.
  	if (numBytes == 0)
  		esiste = false;
  
  	if (!esiste){
  		if (fieldUser==null || fieldUser.size()==0)
  			DefaultUser = new User("","","");
  		else{
  			int nUser = fieldUser.size();
  			String tmpstringa = new String("");
  			// A last entry with an empty folder name is taken as the earlier user. It is removed
  			// from fieldUser so it never appears as a selectable user.
  			if (((User) fieldUser.elementAt(nUser-1)).getNomeCartella().equals(tmpstringa)){
  				DefaultUser = new User(((User) fieldUser.elementAt(nUser-1)).getUsername(),((User) fieldUser.elementAt(nUser-1)).getPassword(),"");
  				fieldUser.removeElementAt(nUser-1);
  			}
  			else DefaultUser = new User("","","");
  		}
  	}
  	if (esiste)
  		try {
	  		bytes = getMonUserFile();
	  		Traduttore traduttore = new Traduttore();
	  		Utenza utenza = new Utenza();
	  		traduttore.decodifica(bytes, utenza);
	  		String username = utenza.getUsername();
	  		String password = utenza.getPassword();
	  		DefaultUser = new User(username,password,"");
	  		// The file is deleted after decoding, and also on a read error, so this import runs at
	  		// most once.
	  		monutilfile.delete();
	 	} catch (IOException e) {
	 		if (ivjDErrore1 == null)
	 			setDErrore1(new DErrore(new Frame()));
	  		getDErrore1().setTitle("Errore");
	  		ivjDErrore1.cancellaRighe();
	  		ivjDErrore1.setRiga1("Si sono  verificati  problemi in");
	  		ivjDErrore1.setRiga2("fase  di registrazione  dei dati");
	  		ivjDErrore1.setRiga3("sull'utenza.Effettuare una nuova");
	  		ivjDErrore1.setRiga4("configurazione dell'utenza.");
  	
   			monutilfile.delete();
			ivjDErrore1.show();
  	}
} 
/*
 * Legge l'intero contenuto del file usps
 */
private byte[] getMonUserFile() throws IOException {
  	byte[] bytes = new byte[65335];
  
  	File monutilfile = new File("usps");
  	FileInputStream monutilfis = null;
  	int totBytes = (int) monutilfile.length();
  	int bLetti = 0;
  	int i=0;
  	byte[] mfile = new byte[totBytes];
  	try {
  		monutilfis = new FileInputStream(monutilfile);
		// Reads in chunks of up to 65335 bytes, each copied at offset bLetti, until totBytes bytes
		// (the length sampled before opening) have arrived.
		while (bLetti < totBytes) {
  			int bytes_letti = monutilfis.read(bytes,0,65335);
  			for (i=0; i < bytes_letti; i++)
	  			mfile[bLetti+i]=bytes[i];
  			bLetti = bLetti + bytes_letti;
  		}
  		monutilfis.close();
  	} catch (IOException e) {
  		throw e;
	}
  	return mfile;
}
/**
 * Return the MuspsFile1 property value.
 * @return MuspsFile
 */
private MuspsFile getMuspsFile1() {
	return ivjMuspsFile1;
}
/*
 * Ritorna il numero degli utenti
 */
public int getNumeroUser() {
	return fieldUser.size();
}
/**
 * Return the Panel1 property value.
 * @return java.awt.Panel
 */
private Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(new FlowLayout());
			ivjPanel1.setBackground(Color.lightGray);
			getPanel1().add(getPanel101(), getPanel101().getName());
		}
		catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPanel1;
}
/**
 * Return the Panel101 property value.
 * @return java.awt.Panel
 */
private Panel getPanel101() {
	if (ivjPanel101 == null) {
		try {
			ivjPanel101 = new java.awt.Panel();
			ivjPanel101.setName("Panel101");
			ivjPanel101.setLayout(getPanel101FlowLayout());
			getPanel101().add(getModAddButt(), getModAddButt().getName());

		}
		catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPanel101;
}
/**
 * Return the Panel101FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getPanel101FlowLayout() {
	// The local variable shadows the field. A new layout is built on each call and the field is
	// never assigned.
	FlowLayout ivjPanel101FlowLayout = null;
	try {
		ivjPanel101FlowLayout = new java.awt.FlowLayout();
		ivjPanel101FlowLayout.setAlignment(FlowLayout.RIGHT);
	} catch (java.lang.Throwable e) {
		handleException(e);}
	return ivjPanel101FlowLayout;
}
/**
 * Return the Panel2 property value.
 * @return java.awt.Panel
 */
private Panel getPanel2() {
	// The constraints are built on every call but used only when the panel is first created.
	GridBagConstraints constraintsChoice1 = new java.awt.GridBagConstraints();
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new java.awt.Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(new java.awt.GridBagLayout());
			ivjPanel2.setBackground(Color.lightGray);

			constraintsChoice1.gridx = 0; constraintsChoice1.gridy = 0;
			constraintsChoice1.gridwidth = 2; constraintsChoice1.gridheight = 1;
			constraintsChoice1.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsChoice1.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsChoice1.weightx = 0.0;
			constraintsChoice1.weighty = 0.0;
			getPanel2().add(getChoice1(), constraintsChoice1);
		}
		catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPanel2;
}
/**
 * Return the Panel4 property value.
 * @return java.awt.Panel
 */
private Panel getPanel4() {
	if (ivjPanel4 == null) {
		try {
			ivjPanel4 = new java.awt.Panel();
			ivjPanel4.setName("Panel4");
			ivjPanel4.setLayout(getPanel4GridLayout());
			ivjPanel4.setBackground(Color.lightGray);
			getPanel4().add(getpanelTitle(), getpanelTitle().getName());
			getPanel4().add(getLabel7(), getLabel7().getName());
			getPanel4().add(getLabel8(), getLabel8().getName());
		}
		catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPanel4;
}
/**
 * Return the Panel4GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPanel4GridLayout() {
	GridLayout ivjPanel4GridLayout = null;
	try {
		ivjPanel4GridLayout = new java.awt.GridLayout();
		ivjPanel4GridLayout.setRows(3);
	} catch (java.lang.Throwable e) {
		handleException(e);}
	return ivjPanel4GridLayout;
}
/**
 * Return the panelTitle property value.
 * @return java.awt.Label
 */
private Label getpanelTitle() {
	if (ivjpanelTitle == null) {
		try {
			ivjpanelTitle = new java.awt.Label();
			ivjpanelTitle.setName("panelTitle");
			ivjpanelTitle.setAlignment(java.awt.Label.CENTER);
			ivjpanelTitle.setFont(new java.awt.Font("dialog", 0, 20));
			ivjpanelTitle.setText("Seleziona utente");
		}
		catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjpanelTitle;
}
/**
 * Return the UserProfils1 property value.
 * @return UserProfils
 */
private UserProfils getUserProfils1() {
	return ivjUserProfils1;
}
/*
 * Ritorna l'indice dell'utente selezionato
 */

public int getUserSelected() {
	return fieldUserSelected;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initializes connections
 */
private void initConnections() {
	this.addWindowListener(this);
	getModAddButt().addActionListener(this);
	getChoice1().addItemListener(this);
}
/**
 * Initialize the class.
 */
private void initialize() {
	// OK stays disabled until a real user is selected in the choice.
	getModAddButt().setEnabled(false);
	setName("LogInUser");
	setLayout(new java.awt.BorderLayout());
	setBackground(Color.lightGray);
	setSize(426, 240);
	setModal(true);
	setTitle("Lavora con...");
	add(getContentsPane(), "South");
	add(getPanel4(), "North");
	add(getPanel2(), "Center");
	initConnections();
	// The user files are read during construction, before the dialog is shown.
	riempiGUI();
	// getDErroreControllo1 copies filehelpname when it first builds its dialog, so that dialog
	// must not be built before this assignment.
	filehelpname = System.getProperty("user.dir")+FS+"help"+FS+"multiutenza.html";
}
/**
 * Method to handle events for the ItemListener interface.
 * @param e java.awt.event.ItemEvent
 */
public void itemStateChanged(ItemEvent e) {
	// Selecting the blank item disables OK again.
	if (getChoice1().getSelectedIndex()>0) {

		if (e.getSource() == getChoice1())
			connEtoM1(e);}
	else getModAddButt().setEnabled(false);
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		LogInUser aDialog;
		aDialog = new LogInUser(new Frame());

		aDialog.setModal(true);

		try{
			// The helper class is loaded reflectively, and every failure is ignored so main still
			// shows the dialog without it.
			Class c = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			// windowClass caches Window.class on first use.
			c.getConstructor(new Class[]{windowClass==null?(windowClass=java.awt.Window.class):windowClass}).newInstance(new Object[]{aDialog});
		}catch(Throwable e){}
		aDialog.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of java.awt.Dialog");
			exception.printStackTrace(System.out);
	}
}
/**
 * Attiva l'utente selezionato nella lista e ne verifica la struttura di cartelle
 */
public void modAddButt_ActionPerformed(ActionEvent actionEvent) {

	int userIndex=0;
	Userinfo ui;
	try {
		// Index 0 of the choice is the blank entry, so choice index i maps to fieldUser element
		// i-1. OK is enabled only for indexes above 0. Any exception in this block is swallowed
		// and the dialog is still disposed at the end.
		userIndex=ivjChoice1.getSelectedIndex()-1; //selezionare dalla lista

		selected = true;
		ivjUserProfils1 = new UserProfils((User) (fieldUser.elementAt(userIndex)));
		ui = new Userinfo();
		ui.setUserProfiles(ivjUserProfils1);
	
		// The dialog is closed before the folder check, so the restore message appears on its own.
		this.dispose();
		
		if (ivjUserProfils1.controllaRipristina()==false){
			ivjUserProfils1.ripristina();
			getDErroreControllo1().setTipoErrore(1);
			getDErroreControllo1().setRiga1Text("");
			getDErroreControllo1().setRiga2Text("   Attenzione!      La  struttura  di  cartelle  relativa ");
			getDErroreControllo1().setRiga3Text("   all'identificativo utente  selezionato non  e' risultata");
			getDErroreControllo1().setRiga4Text("   integra e pertanto e' stata automaticamente ripristinata.");
			getDErroreControllo1().setRiga5Text("");
			getDErroreControllo1().setRiga6Text("   Per  ulteriori  informazioni  sulla  cartelle ripristate");
			getDErroreControllo1().setRiga7Text("   premere \"Dettagli\", altrimenti premere \"Chiudi\".");
			getDErroreControllo1().setTesto(ivjUserProfils1.getErrore());
			getDErroreControllo1().setModal(true);
			getDErroreControllo1().setHelp(this.filehelpname);
			getDErroreControllo1().show(); 
		}
	}catch(Exception exc) {
	}
	// Runs on every path, including after an exception above.
	this.dispose();
}
/*
 * Registra l'utente attivo mon (della vecchia gestione mon)
 */
public void putDefaultUser() {
	Vector lista = new Vector();
	// This replaces the whole content of both files with the single DefaultUser entry, discarding
	// any other users.
	lista.addElement(usertoTableString(DefaultUser));
	ivjMuspsFile1 = new MuspsFile();
	ivjMuspsFile1.createFiles(ivjMuspsFile1.MuliuserFileName, lista); // aggiorna i dati
	ivjMuspsFile1.createFiles(ivjMuspsFile1.MuliuserFileNameCopia, lista); // aggiorna i dati

} 
/*
 * Riempie l'interfaccia grafica 
 */
public void riempiGUI() {
	try {
		fillMultiUserList();
	}catch (Exception exc)
	{
		// Any failure while reading the user files falls back to the earlier user and rewrites
		// both files with it alone.
		getMonUser();
		putDefaultUser();
		ivjUserProfils1 = new UserProfils((User) (DefaultUser));
		return;
	}

	String tmpstringa = new String("");
	if (fieldUser == null) {
		fieldUser = new Vector();
		getMonUser();
		putDefaultUser();
		ivjUserProfils1 = new UserProfils((User) (DefaultUser));
		return;
	}
	
	int nUser = fieldUser.size();
	
	// With zero or one entry the dialog is not filled. getMonUser may remove the last entry (empty
	// folder), so fieldUser.size() is tested again below.
	if (nUser <= 1) { //se non ci è NESSUNO nella lista eseguiamo rserutura e configurazione iniziale
		getMonUser();
		// The file entry is kept only when no earlier user was found, meaning DefaultUser has an
		// empty username. Otherwise both files are rewritten with DefaultUser alone.
		boolean mantieniUtente = fieldUser.size() >= 1 && DefaultUser != null && "".equals(DefaultUser.getUsername());
		if (mantieniUtente)
			ivjUserProfils1 = new UserProfils((User) (fieldUser.elementAt(0)));
		else {
			putDefaultUser();
			ivjUserProfils1 = new UserProfils((User) (DefaultUser));
		}
	}
	else {
		String tmpuser = new String("");

		// l'ultimo utente senza cartella non viene mostrato nella lista
		if (((User) fieldUser.elementAt(nUser-1)).getNomeCartella().equals(tmpstringa))
			nUser=nUser-1;
		for (int i=0; i < nUser; i++) {
			// Element 2 is the folder name, so the list shows folder names, not usernames, even
			// though addUserToList names its parameter username.
			tmpuser = usertoTableString((User) (fieldUser.elementAt(i)))[2];
			addUserToList(tmpuser);
      
		}
	} 
	tmpstringa = null;
} 
/**
 * Set the DErrore1 to a new value.
 * @param newValue DErrore
 */
private void setDErrore1(DErrore newValue) {
	if (ivjDErrore1 != newValue) {
		try {
			ivjDErrore1 = newValue;
			ivjDErrore1.setModal(true);
		} catch (java.lang.Throwable e) {
			handleException(e);}
	}
}
/**
 * Set the MuspsFile1 to a new value.
 * @param newValue MuspsFile
 */
private void setMuspsFile1(MuspsFile newValue) {
	if (ivjMuspsFile1 != newValue) {
		try {
			ivjMuspsFile1 = newValue;
		} catch (java.lang.Throwable e) {
			handleException(e);}
	}
}
/**
 * Set the UserProfils1 to a new value.
 * @param newValue UserProfils
 */
private void setUserProfils1(UserProfils newValue) {
	if (ivjUserProfils1 != newValue) {
		try {
			ivjUserProfils1 = newValue;
		} catch (java.lang.Throwable e) {
			handleException(e);}
	}
}
/*
 * setta l'indice dell'utente selezionato
 */
public void setUserSelected(int i) {
	fieldUserSelected=i;
}
/**
 * Centers the dialog on the screen and shows it when there is more than one user;
 * otherwise it only checks the folder structure of the default user.
 */
public void show() {
	// con al piu' un utente si controlla la struttura di cartelle dell'utente di default
	// e, se presenta elementi non coerenti, la si ripristina

	centra(this, 80, 10);

	// With at most one user the dialog is never displayed. Only the folder structure of
	// ivjUserProfils1, set by riempiGUI, is checked and, if needed, restored with a message.
	if (fieldUser == null || fieldUser.size()<=1){
		if (ivjUserProfils1.controllaRipristina()==false){
			System.out.println("controllo struttura : errore ");
			ivjUserProfils1.ripristina();
			Userinfo ui = new Userinfo();
			ui.setUserProfiles(ivjUserProfils1);
			ivjUserProfils1.ripristina();
			getDErroreControllo1().setTipoErrore(1);
			getDErroreControllo1().setRiga1Text("");
			getDErroreControllo1().setRiga2Text("   Attenzione!      La  struttura  di  cartelle  relativa ");
			getDErroreControllo1().setRiga3Text("   all'identificativo utente  selezionato non  e' risultata");
			getDErroreControllo1().setRiga4Text("   integra e pertanto e' stata automaticamente ripristinata.");
			getDErroreControllo1().setRiga5Text("");
			getDErroreControllo1().setRiga6Text("   Per  ulteriori  informazioni  sulla  cartelle ripristate");
			getDErroreControllo1().setRiga7Text("   premere \"Dettagli\", altrimenti premere \"Chiudi\".");
			getDErroreControllo1().setTesto(ivjUserProfils1.getErrore());
			getDErroreControllo1().setModal(true);
			getDErroreControllo1().show(); 
		}
		else{
			System.out.println("controllo struttura : OK ");
			Userinfo ui = new Userinfo();
			ui.setUserProfiles(ivjUserProfils1);
		}
	}
	else{
		System.out.println("controllo struttura : OK ");
		// The dialog is modal, so this blocks until OK or the close handler disposes it.
		super.show();
	}
}
/**
 * setta a true i booleani fromlavoracon e selected
 */
public void showUnderlavoraCon() {
	// Setting selected as well means windowClosing never shows the selection error in this mode.
	fromlavoracon=true;
	selected=true;
}
/*
 * Converte una stringa nel user field
 */
public User tablaStringtoUser(String[] userList){
	String username = userList[0];
  	String password = userList[1];
  	String Folder = userList[2];
  	User user = new User(username,password,Folder);
  	return user;
}
/*
 * Converte l'user in stringa  per la scrittura sul file
 */

public String[] usertoTableString(User ut){
	// The order username, password, folder must match the indexes read in tablaStringtoUser.
	String userstring[] = new String[3];
  	userstring[0]=ut.getUsername();
  	userstring[1]=ut.getPassword();
  	userstring[2]=ut.getNomeCartella();
  	return userstring;
}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowActivated(java.awt.event.WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowClosed(java.awt.event.WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowClosing(java.awt.event.WindowEvent e) {
	// When opened from showUnderlavoraCon, closing simply disposes. Otherwise closing is refused
	// until a user has been chosen with OK.
	if (fromlavoracon){
		this.dispose();
	}
	else { 
		if (selected==false) {
			int i;

			ivjDErrore1 = new DErrore(new Frame());
			ivjDErrore1.setName("DErrore1");
			ivjDErrore1.setModal(true);
			ivjDErrore1.setRiga2("E' necessario  selezionare");
			ivjDErrore1.setRiga3("un  identificativo  utente");
			ivjDErrore1.setRiga4("e  premere OK.");
			i = ivjChoice1.getSelectedIndex();
			if (i>=0) ivjChoice1.select(i);
			ivjDErrore1.show();
		}
		else if (e.getSource() == this)
			connEtoC1(e);
	}
}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowDeactivated(java.awt.event.WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowDeiconified(java.awt.event.WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowIconified(java.awt.event.WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowOpened(java.awt.event.WindowEvent e) {
	// This listener is registered only by initialize(), which also builds ivjLabel7, so the field
	// is set when this runs.
	ivjLabel7.requestFocus();
}
}
