/*
 * Shows the receipts held in a filtered text file as a selectable list, in pages of 100, and lets
 * the user view one receipt or print a selection or all of them. A caller first supplies the
 * files, counts, modes and reference record through impostaParametro, then calls avvio, which
 * either shows or prints a lone receipt directly, prints everything, or loads a section with
 * costruisciLista and opens the modal list through setLista. Receipt boundaries, receipt text,
 * list descriptions and trailing text come from public hook methods whose versions here return
 * fixed defaults, so all record counting rests on isLastRecord. The byte offset of the current
 * section (posizione, bytesSezione) and the array riga are shared by the list builder, the
 * navigation buttons and the selection reader. Output text is collected in the print file ricsel
 * through writeFile and handed to DFileGiganti for viewing or to DStampaParziale for printing.
 */
package talvalix.V9TJG000.generale;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Vector;

import talvalix.V9TJU000.utility.CercaClasse;
import talvalix.V9TJU000.utility.ClassRunner;
import talvalix.V9TJU000.utility.CostantiGlobali;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.DFileGiganti;
import talvalix.V9TJU000.utility.DStampaParziale;
import talvalix.V9TJU000.utility.Help;
import talvalix.V9TJU000.utility.LocalClassLoader;
import talvalix.V9TJU000.utility.LogError;

/**
 * A modal dialog that is also its own action, item and window listener, so every button, checkbox
 * and window event comes back to the dispatch methods below.
 */
public class GenRicevute extends Dialog implements ActionListener, ItemListener, WindowListener{
	/**
	 * FS is static, so it is set when the class loads, before this instance initializer runs, even
	 * though it is declared on the next line.
	 */
	private String help = "help" + FS + "visualizza1.html";
	private static String FS = File.separator;
	private Button ivjBAnnulla1 = null;
	private Button ivjBHelp1 = null;
	private Button ivjBOK1 = null;
	private Checkbox ivjCheckbox3 = null; 
	private DErrore ivjDErrore1 = null;
	private DFileGiganti ivjDFileGiganti1 = null;
	private DStampaParziale ivjDStampaParziale1 = null;
	private Label ivjLabel21 = null; 
	private Label ivjLabelA = null;
	private List ivjList1 = null;
	private Label ivjLList1 = null;
	private Label ivjLList3 = null; 
	private Label ivjLTotElementi = null; 
	private Panel ivjPanel1 = null; 
	private Panel ivjPanel10111 = null;
	private FlowLayout ivjPanel10111FlowLayout = null;
	private Panel ivjPanel6 = null;
	private GridLayout ivjPanel6GridLayout = null;
	private Panel ivjPanel7 = null;
	private Panel ivjPDati1 = null; 
	private GridLayout ivjPDati1GridLayout = null; 
	/**
	 * Name passed on to CercaClasse and to the reloaded class in annulla; records are never read
	 * from it here.
	 */
	private String nomeFile = "";
	/**
	 * File whose lines are scanned for receipts; avvio deletes it when it ends.
	 */
	private String nomeFileFiltrato = "";
	/**
	 * Reference record handed to every hook; annulla also reads its characters 27 to 31 as a
	 * location code.
	 */
	private String primoRecord;
	/**
	 * Relative name of the output file, so it resolves against the process working directory.
	 */
	private final String printFileName = "ricsel";
	private boolean stampa = false;
	/**
	 * Values 1 and 2 make avvio print every receipt; stampa and visualizza test for 3 when
	 * deciding whether to reopen the list.
	 */
	private int subTipoOperazione = 0;
	/**
	 * Value 1 is single-selection mode; any other value means multiple selection, and 2 also lets
	 * the checkbox select every row.
	 */
	private int tipoOperazione = 0;
	/**
	 * Receipt count supplied by the caller; it drives the number of sections and the text of the
	 * totals label.
	 */
	private int trovato = 0;
	private String funzioneSelezionata = "";
	private Vector VHeader = null;
	private Vector VPage = null;
	private Vector VPrintHeader = null;
	private boolean printPage = true;
	private boolean printLine = true;
	private Button ivjBAvanti1 = null;  
	private Button ivjBIndietro1 = null;  
	private Label ivjLabel2112 = null;  
	private Panel ivjPanel2 = null;  
	private GridLayout ivjPanel2GridLayout = null; 
	private Panel ivjPanel3 = null;
	/**
	 * Records per section; riga is sized from it when the object is built, so it must stay
	 * declared before riga.
	 */
	private int lunghezzaSezione = 100;
	private int sezioneCorrente = 1; 
	private int sezioniTotali = 1;
	private int tastiSezione = 0;
	/**
	 * Byte offset in the filtered file where the current section starts; costruisciLista and
	 * getRicevutaSelezionata both seek here.
	 */
	private long posizione = 0;
	/**
	 * Bytes consumed by the last costruisciLista, which lets avanti move forward without
	 * rescanning the file.
	 */
	private long bytesSezione = 0;
	/**
	 * Closing records of the current section, one per receipt; unused slots hold "" so setLista
	 * can skip them.
	 */
	private String riga[] = new String[lunghezzaSezione];
	private Button ivjBSezione1 = null;
	private Label ivjLabel21121 = null;
	private Label ivjLSezione = null;
	private TextField ivjTSezione = null;
	private BorderLayout ivjGenRicevuteBorderLayout = null;
	private Label ivjLListHeader = null;
	private Panel ivjPanel4 = null;
	private BorderLayout ivjPanel4BorderLayout = null;
	private Panel ivjPanel5 = null;
	private Panel ivjPanel8 = null;
	private Vector VOpzioni = null;
     static java.lang.Class windowClass;
/**
 * Only this constructor calls initialize; the other three leave the dialog with no components and
 * no listeners.
 */
public GenRicevute(Frame arg1) {
	super(arg1);
	initialize();
}
public GenRicevute(Frame arg1, String arg2) {
	super(arg1, arg2);
}
public GenRicevute(Frame arg1, String arg2, boolean arg3) {
	super(arg1, arg2, arg3);
}
public GenRicevute(Frame arg1, boolean arg2) {
	super(arg1, arg2);
}
/**
 * Re-enables the three command buttons and clears the stampa flag that disabilitaStampa sets.
 */
private void abilitaStampa(){
	getBAnnulla1().setEnabled(true);
	getBHelp1().setEnabled(true);
	getBOK1().setEnabled(true);
	stampa = false;
}
/**
 * Annulla matches both of the next two tests, so the dialog is disposed first and annulla then
 * loads and runs the class chosen for this location.
 */
public void actionPerformed(ActionEvent event){
	if (event.getSource() == getBOK1())
		conn1(event);
	if (event.getSource() == getBAnnulla1())
		conn4(event);
	if (event.getSource() == getBAnnulla1())
		conn5(event);
	if (event.getSource() == getBHelp1())
		connEtoC1(event);
	if (event.getSource() == getBAvanti1())
		connEtoC2(event);
	if (event.getSource() == getBIndietro1())
		connEtoC3(event);
	if (event.getSource() == getBSezione1())
		connEtoC4(event);
}
/**
 * Precondition: primoRecord is non-null and at least 32 characters long, or the substring throws
 * before any class is chosen.
 */
public void annulla () {
	String locCode = getPrimoRecord().substring(27,32);
	String pref = "";
	String prefLoader = "";
	// Functions RI and QI map to the class prefixes RIV and QIV; any other function uses XXX.
	if (getFunzioneSelezionata().equals("RI"))
		prefLoader = "RIV";
	else if (getFunzioneSelezionata().equals("QI"))
		prefLoader = "QIV";
	else 
		prefLoader = "XXX";		
	CercaClasse ricercaClasse = new CercaClasse();
	String classe = "";
	// Location LOC00 is looked up by code and prefix alone; every other location also passes the
	// file name to the receipts lookup.
	if (locCode.equals("LOC00"))
		classe = ricercaClasse.getClasse(locCode, prefLoader);	
	else		
		classe = ricercaClasse.getClasseRicevute(locCode, prefLoader, getNomeFile());		
	// Classes are loaded from the current directory; the found class is built with this dialog's
	// parent, then its show method gets the file name, the operation type boxed as an Integer, and
	// the function code.
	LocalClassLoader loader = new LocalClassLoader(".");	
	try {
		ClassRunner runner= new ClassRunner(loader, classe, "show");		
		runner.setNumArgConstructor(1);
		runner.addArgConstructor(this.getParent());		
		runner.createInstance();		
		runner.setNumberOfArguments(3);
		runner.addArgument(this.getNomeFile());
		runner.addArgument(new Integer(this.getTipoOp()));
		runner.addArgument(this.getFunzioneSelezionata());
		runner.invokeMethod();		
		Object retObj = null;			
	} catch (Throwable t) {
		// Any failure in loading or invoking the class is printed and the method returns normally.
		t.printStackTrace();
	}	
}
/**
 * Moves one section forward; the caller keeps it from running past the last section because the
 * forward button is disabled there.
 */
private void avanti() {
	try {
		tastiSezione = 1;
		sezioneCorrente++;
		// The next section starts where the previous read stopped; for example a first section
		// that consumed 8200 bytes puts posizione at 8200.
		posizione = posizione + bytesSezione;
		getBIndietro1().setEnabled(true);
		if (sezioneCorrente == sezioniTotali)
			getBAvanti1().setEnabled(false);
		costruisciLista(sezioneCorrente);
	} catch (IOException ioe) {
	}
}
/**
 * Entry point after impostaParametro: works out the section count, then either shows or prints a
 * lone receipt, prints all receipts, or opens the list.
 */
public void avvio() {
	String T = "";
	// Sections are the ceiling of count over 100: 250 receipts give 2 whole sections plus a
	// remainder of 50, so 3; any count up to 100, zero included, gives 1.
	if (this.getNumElementi() > this.lunghezzaSezione) {
		this.sezioniTotali = this.getNumElementi() / this.lunghezzaSezione;
		if ((this.getNumElementi() % this.lunghezzaSezione) > 0)
			this.sezioniTotali++;
	} else
		this.sezioniTotali = 1;
	try {
		// In single-selection mode a lone receipt is opened for viewing straight away, with no
		// list.
		if (this.getTipoOp() == 1) {
			if (this.getNumElementi() == 1) {
				Vector richiesta = this.getRicevutaSelezionata(0);
				String stampa = "";
				// A one-line receipt goes to the String overload of getTestoRicevuta, a longer one
				// to the Vector overload.
				if (richiesta.size() == 1)
					stampa = this.getTestoRicevuta(this.getPrimoRecord(), (String)richiesta.elementAt(0));
				else
					stampa = this.getTestoRicevuta(this.getPrimoRecord(), richiesta);
				if (this.controlloElaborazione() == 0)
					this.visualizza(stampa);
			} else
				this.costruisciLista(this.sezioneCorrente);
		} else if (this.getSubTipoOp() == 1 || this.getSubTipoOp() == 2) {
			this.stampaTutto();
		} else {
			if (this.getNumElementi() == 1) {
				Vector richiesta = this.getRicevutaSelezionata(0);
				String stampa = "";
				if (richiesta.size() == 1)
					stampa = this.getTestoRicevuta(this.getPrimoRecord(), (String)richiesta.elementAt(0));
				else
					stampa = this.getTestoRicevuta(this.getPrimoRecord(), richiesta);	
				// A lone receipt in multiple mode goes straight to the print file, followed by the
				// trailing text, and is printed.
				this.writeFile(stampa);
				this.writeFile(this.getTestoFinale());
				if (this.controlloElaborazione() == 0) 
					this.stampa();			
			} else {				
				this.costruisciLista(this.sezioneCorrente);
			}
		}
	} catch (IOException ioe) {
		// Any IOException from the branches above is reported with code GR-02 in the modal error
		// dialog.
		this.getDErrore1().cancellaRighe();
		this.getDErrore1().setRiga2("Errore nell'elaborazione ");
		this.getDErrore1().setRiga3("Errore: GR-02.");
		this.getDErrore1().show();
	}
	// setLista shows this modal dialog and blocks until it is hidden, so the filtered file is
	// still present while the user browses and is removed only afterwards.
	this.deleteFileFiltrato();
}
/**
 * Shrinks the height by the fraction CostantiGlobali.riduzione, then centres the component and
 * shifts it by the offsets; with no reduction, a 1180x824 component on a 1280x1024 screen with
 * offsets 30 and 10 lands at (80, 110).
 */
public void centra(final Component c, final int depl_X , final int depl_Y) {
Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
Dimension servSize= c.getSize();
servSize.height=(int)(servSize.height*(1-CostantiGlobali.riduzione));
c.setSize(servSize.width, servSize.height);
c.setLocation(((screenSize.width) - (servSize.width))/2+depl_X ,((screenSize.height) - (servSize.height))/2+depl_Y);
}
/**
 * Each connN wrapper below runs one action and passes any Throwable to handleException instead of
 * letting it reach the AWT event thread.
 */
private void conn0(WindowEvent arg1) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn1(ActionEvent arg1) {
	try {
		selezioneOk();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn3(WindowEvent arg1) {
	try {
		this.getBOK1().requestFocus();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn4(ActionEvent arg1) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn5(ActionEvent arg1) {
	try {
		annulla();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn6(ItemEvent arg1) {
	try {
		selezionaItem();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC1(ActionEvent arg1) {
	try {
		help();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC2(ActionEvent e) {
	try {
		avanti();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC3(ActionEvent arg1) {
	try {
		indietro();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC4(ActionEvent arg1) {
	try {
		selezionaSezione();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Removes carriage returns and line feeds from the trimmed string.
 */
private String controllaCaratteriFinali (String stringa) {
	// Example: "  12\r\n" is trimmed to "12\r\n" and then returned as "12"; CR and LF inside the
	// text are dropped as well.
	String appoggio = "";
	stringa = stringa.trim();
	int lunghezza = stringa.length();
	for (int i = 0; i < lunghezza; i++) {
		if (!stringa.substring(i, i+1).equals("\r") && !stringa.substring(i, i+1).equals("\n"))		
			appoggio += stringa.substring(i, i+1);
	}
	return appoggio;
}
/**
 * Returns the section number typed by the user, or -1 if it is not valid.
 */
private int controllaSezione() {
	// Examples with 5 sections: "3" gives 3, while "0", "6", "" or "abc" give -1, the last two
	// through the parse failure caught below.
	try {
		int appoggio = Integer.parseInt(this.getTSezione().getText().trim());
		if (appoggio < 1 || appoggio > sezioniTotali)
			return -1;
		else
			return appoggio;
	} catch (Throwable e) {
		return -1;
	}
}
/**
 * Hook that every view and print path consults; only 0 lets the output go ahead, and this version
 * always returns 0.
 */
public int controlloElaborazione() {
	return 0;
}
/**
 * Starting at posizione, keeps only lines that isLastRecord accepts, one per receipt, until 100
 * are collected or the file ends, then refreshes and shows the list.
 */
private void costruisciLista(int sezione) throws IOException {
	int conteggio = 0;
	String recordLetto = "";
	try {
		// RandomAccessFile.readLine turns each byte into one character, so records are read byte
		// for byte rather than through a charset.
		RandomAccessFile RAFilePosizionato = new RandomAccessFile (this.getNomeFileFiltrato(), "r");
		RAFilePosizionato.seek(posizione);
		while (conteggio < lunghezzaSezione) {
			if ((recordLetto = RAFilePosizionato.readLine()) != null) {
				if (isLastRecord(getPrimoRecord(), recordLetto)) {
					riga[conteggio] = recordLetto;
					conteggio++;
				}
			} else {
				// At end of file the remaining slots are blanked so rows from an earlier, fuller
				// section do not reappear.
				for (int j = conteggio; j < lunghezzaSezione; j++) 
					riga[j] = "";				
				conteggio = lunghezzaSezione;
			}
		}
		// The loop stops just after the 100th closing record, so this length takes the next
		// section to the first line of the following receipt.
		bytesSezione = RAFilePosizionato.getFilePointer() - posizione;
		RAFilePosizionato.close();
	} catch (Throwable nfe) {
		// On any failure the filtered file is removed, the error printed, and the list is still
		// rebuilt from whatever riga holds.
		deleteFileFiltrato();
		System.out.println(nfe);
	}
	this.setLista();
}
/**
 * writeFile only appends, so each new output starts by removing the previous print file.
 */
private void deleteFile () {
	new File(this.getPrintFile()).delete();
}
/**
 * Returns the byte offset in the filtered file where the given section starts.
 */
private long posizioneSezione(int sezione) throws IOException {
	int conteggio = 0;
	String recordLetto;
	RandomAccessFile RAFile = new RandomAccessFile(this.getNomeFileFiltrato(), "r");
	try {
		while (conteggio < lunghezzaSezione * (sezione - 1) && (recordLetto = RAFile.readLine()) != null) {
			if (isLastRecord(getPrimoRecord(), recordLetto))
				conteggio++;
		}
		return RAFile.getFilePointer();
	} finally {
		RAFile.close();
	}
}
/**
 * Removes the filtered file; called when avvio ends and after read errors.
 */
private void deleteFileFiltrato () {
	new File(this.getNomeFileFiltrato()).delete();
}
private void deselezionaItem() {
	int conteggio = 0;
	int numElementi = this.getList1().getItemCount();
	for (int i = 0; i < numElementi; i++)
		this.getList1().deselect(i);		
}
/**
 * Disables the three command buttons and sets the stampa flag; abilitaStampa undoes both.
 */
private void disabilitaStampa() {
	getBAnnulla1().setEnabled(false);
	getBHelp1().setEnabled(false);
	getBOK1().setEnabled(false); 
	stampa = true;
}
/**
 * Return the BAnnulla1 property value.
 */
private Button getBAnnulla1() {
	// Like every ivj getter here, the component is built on first call and cached, so event-source
	// comparisons in actionPerformed see the same instance each time.
	if (ivjBAnnulla1 == null) {
		try {
			ivjBAnnulla1 = new Button();
			ivjBAnnulla1.setName("BAnnulla1");
			ivjBAnnulla1.setFont(new java.awt.Font("dialog", 0, 12));
			ivjBAnnulla1.setActionCommand("Annulla");
			ivjBAnnulla1.setLabel("Annulla");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBAnnulla1;
}
/**
 * Return the BAvanti1 property value.
 * @return java.awt.Button
 */
private Button getBAvanti1() {
	if (ivjBAvanti1 == null) {
		try {
			ivjBAvanti1 = new Button();
			ivjBAvanti1.setName("BAvanti1");
			ivjBAvanti1.setFont(new java.awt.Font("dialog", 1, 10));
			ivjBAvanti1.setActionCommand("    OK    ");
			ivjBAvanti1.setLabel(">>");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBAvanti1;
}
/**
 * Return the BHelp1 property value.
 */
private Button getBHelp1() {
	if (ivjBHelp1 == null) {
		try {
			ivjBHelp1 = new Button();
			ivjBHelp1.setName("BHelp1");
			ivjBHelp1.setFont(new java.awt.Font("dialog", 0, 20));
			ivjBHelp1.setLabel("?");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBHelp1;
}
/**
 * Return the BIndietro1 property value.
 * @return java.awt.Button
 */
private Button getBIndietro1() {
	if (ivjBIndietro1 == null) {
		try {
			ivjBIndietro1 = new Button();
			ivjBIndietro1.setName("BIndietro1");
			ivjBIndietro1.setFont(new java.awt.Font("dialog", 1, 10));
			ivjBIndietro1.setActionCommand("    OK    ");
			ivjBIndietro1.setLabel("<<");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBIndietro1;
}
/**
 * Return the BOK1 property value.
 */
private Button getBOK1() {
	if (ivjBOK1 == null) {
		try {
			ivjBOK1 = new Button();
			ivjBOK1.setName("BOK1");
			ivjBOK1.setFont(new java.awt.Font("dialog", 0, 12));
			ivjBOK1.setActionCommand("    OK    ");
			ivjBOK1.setLabel("     OK     ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBOK1;
}
/**
 * Return the BSezione1 property value.
 * @return java.awt.Button
 */
private Button getBSezione1() {
	if (ivjBSezione1 == null) {
		try {
			ivjBSezione1 = new Button();
			ivjBSezione1.setName("BSezione1");
			ivjBSezione1.setFont(new java.awt.Font("dialog", 1, 10));
			ivjBSezione1.setActionCommand("    OK    ");
			ivjBSezione1.setLabel("Vai");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBSezione1;
}
/**
 * Return the Checkbox3 property value.
 */
private Checkbox getCheckbox3() {
	if (ivjCheckbox3 == null) {
		try {
			ivjCheckbox3 = new Checkbox();
			ivjCheckbox3.setName("Checkbox3");
			ivjCheckbox3.setLabel("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckbox3;
}
/**
 * Return the DErrore1 property value.
 */
public DErrore getDErrore1() {
	// A dialog owned by a new Frame is built first; on WIN and AIX it is replaced by one owned by
	// the parent, which the constructor in use received as a Frame.
	if (ivjDErrore1 == null) {
		try {
			ivjDErrore1 = new DErrore(new Frame());
			ivjDErrore1.setName("DErrore1");
			if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")) {
				ivjDErrore1 = new DErrore((Frame)getParent());
				ivjDErrore1.setName("DErrore1");
			}
			ivjDErrore1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDErrore1;
}
/**
 * @return java.lang.String
 * @param ricevuta java.lang.String
 */
public String getDescrizioneElementoLista(String ricevuta) {
	// Hook for the text shown after the outcome label in each list row; this version adds nothing.
	return "";
}
/**
 * Return the DFileGiganti1 property value.
 */
private DFileGiganti getDFileGiganti1() {
	if (ivjDFileGiganti1 == null) {
		try {
			// Built the same way as the error dialog: a throwaway Frame owner first, replaced on
			// WIN and AIX by one owned by the parent, and modal in both cases.
			ivjDFileGiganti1 = new DFileGiganti(new Frame());
			ivjDFileGiganti1.setName("DFileGiganti1");
			if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")) {
				ivjDFileGiganti1 = new DFileGiganti((Frame)getParent());
				ivjDFileGiganti1.setName("DFileGiganti1");
				ivjDFileGiganti1.setModal(true);
			}
			ivjDFileGiganti1.setModal(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDFileGiganti1;
}
/**
 * Return the DStampaParziale1 property value.
 */
private DStampaParziale getDStampaParziale1() {
	if (ivjDStampaParziale1 == null) {
		try {
			ivjDStampaParziale1 = new DStampaParziale(new Frame());
			ivjDStampaParziale1.setName("DStampaParziale1");
			// Unlike the other two dialogs, the parent-owned instance replaces the first one on
			// every system.
			ivjDStampaParziale1 = new DStampaParziale((Frame)getParent());
			ivjDStampaParziale1.setName("DStampaParziale1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDStampaParziale1;
}
/**
 * @return java.lang.String
 */
private String getFunzioneSelezionata() {
	return funzioneSelezionata;
}
/**
 * Return the GenRicevuteBorderLayout property value.
 */
private BorderLayout getGenRicevuteBorderLayout() {
	// Builds a new layout on each call; initialize calls it once.
	BorderLayout ivjGenRicevuteBorderLayout = null;
	try {
		/* Create part */
		ivjGenRicevuteBorderLayout = new BorderLayout();
		ivjGenRicevuteBorderLayout.setHgap(10);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjGenRicevuteBorderLayout;
}
/**
 * help only becomes null after setHelp(null), and then an empty path is returned.
 */
public String getHelp() {
	if (help == null) {
		try {
			help = new String();
		} catch (java.lang.Throwable ivjExc) {
			System.err.println("Exception creating help property.");
		}
	}
	return help;
}
/**
 * Return the Label21 property value.
 */
private Label getLabel21() {
	if (ivjLabel21 == null) {
		try {
			ivjLabel21 = new Label();
			ivjLabel21.setName("Label21");
			ivjLabel21.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel21;
}
/**
 * Return the Label2112 property value.
 * @return java.awt.Label
 */
private Label getLabel2112() {
	if (ivjLabel2112 == null) {
		try {
			ivjLabel2112 = new Label();
			ivjLabel2112.setName("Label2112");
			ivjLabel2112.setFont(new java.awt.Font("dialog", 0, 10));
			ivjLabel2112.setAlignment(1);
			ivjLabel2112.setText("1/1");
			ivjLabel2112.setBackground(new Color(221,221,221));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2112;
}
/**
 * Return the Label21121 property value.
 * @return java.awt.Label
 */
private Label getLabel21121() {
	if (ivjLabel21121 == null) {
		try {
			ivjLabel21121 = new Label();
			ivjLabel21121.setName("Label21121");
			ivjLabel21121.setFont(new java.awt.Font("dialog", 0, 10));
			ivjLabel21121.setAlignment(1);
			ivjLabel21121.setText("   ");  
			ivjLabel21121.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel21121;
}
/**
 * Return the LabelA property value.
 * @return java.awt.Label
 */
private Label getLabelA() {
	if (ivjLabelA == null) {
		try {
			ivjLabelA = new Label();
			ivjLabelA.setName("LabelA");
			ivjLabelA.setAlignment(1);
			ivjLabelA.setFont(new java.awt.Font("dialog", 1, 15));
			ivjLabelA.setText(""); 
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelA;
}
/**
 * Return the List1 property value.
 */
private List getList1() {
	if (ivjList1 == null) {
		try {
			// Shows 15 rows; setLista switches multiple mode to match the operation type.
			ivjList1 = new List(15);
			ivjList1.setName("List1");
			ivjList1.setFont(new java.awt.Font("monospaced", 0, 14));
			ivjList1.setBackground(Color.white);
			ivjList1.setMultipleMode(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjList1;
}
/**
 * Return the LList1 property value.
 */
private Label getLList1() {
	if (ivjLList1 == null) {
		try {
			ivjLList1 = new Label();
			ivjLList1.setName("LList1");
			ivjLList1.setAlignment(1);
			ivjLList1.setFont(new java.awt.Font("dialog", 0, 20));
			ivjLList1.setText("Seleziona la ricevuta");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLList1;
}
/**
 * Return the LList3 property value.
 */
private Label getLList3() {
	if (ivjLList3 == null) {
		try {
			ivjLList3 = new Label();
			ivjLList3.setName("LList3");
			ivjLList3.setAlignment(0);
			ivjLList3.setFont(new java.awt.Font("dialog", 0, 15));
			ivjLList3.setText("     E' possibile selezionare una ricevuta per volta. ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLList3;
}
/**
 * Return the LListHeader property value.
 * @return java.awt.Label
 */
private Label getLListHeader() {
	if (ivjLListHeader == null) {
		try {
			ivjLListHeader = new Label();
			ivjLListHeader.setName("LListHeader");
			ivjLListHeader.setFont(new java.awt.Font("monospaced", 1, 14));
			ivjLListHeader.setText("");
			ivjLListHeader.setBackground(Color.white);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLListHeader;
}
/**
 * Return the LSezione property value.
 * @return java.awt.Label
 */
private Label getLSezione() {
	if (ivjLSezione == null) {
		try {
			ivjLSezione = new Label();
			ivjLSezione.setName("LSezione");
			ivjLSezione.setFont(new java.awt.Font("dialog", 0, 10));
			ivjLSezione.setAlignment(2);
			ivjLSezione.setText("Sezione n.");
			ivjLSezione.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLSezione;
}
/**
 * Return the LTotElementi property value.
 */
private Label getLTotElementi() {
	if (ivjLTotElementi == null) {
		try {
			ivjLTotElementi = new Label();
			ivjLTotElementi.setName("LTotElementi");
			ivjLTotElementi.setAlignment(0);
			ivjLTotElementi.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLTotElementi.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLTotElementi;
}
/**
 * @return java.lang.String
 */
public String getNomeFile() {
	return nomeFile;
}
/**
 * @return java.lang.String
 */
private String getNomeFileFiltrato() {
	return nomeFileFiltrato;
}
/**
 * @return int
 */
public int getNumElementi() {
	return this.trovato;
}
/**
 * Return the Panel1 property value.
 */
private Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(new java.awt.BorderLayout());
			ivjPanel1.setBackground(Color.lightGray);
			// Calling getPanel1 inside its own construction returns the instance already stored in
			// the field, so no new panel is built.
			getPanel1().add(getPanel10111(), "East");
			getPanel1().add(getLTotElementi(), "West");
			ivjPanel1.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel1;
}
/**
 * Return the Panel10111 property value.
 */
private Panel getPanel10111() {
	if (ivjPanel10111 == null) {
		try {
			ivjPanel10111 = new Panel();
			ivjPanel10111.setName("Panel10111");
			ivjPanel10111.setLayout(getPanel10111FlowLayout());
			ivjPanel10111.setBackground(Color.lightGray);
			getPanel10111().add(getBHelp1(), getBHelp1().getName());
			getPanel10111().add(getLabel21(), getLabel21().getName());
			getPanel10111().add(getBOK1(), getBOK1().getName());
			getPanel10111().add(getBAnnulla1(), getBAnnulla1().getName());
			ivjPanel10111.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel10111;
}
/**
 * Return the Panel10111FlowLayout property value.
 */
private FlowLayout getPanel10111FlowLayout() {
	FlowLayout ivjPanel10111FlowLayout = null;
	try {
		/* Create part */
		ivjPanel10111FlowLayout = new FlowLayout();
		ivjPanel10111FlowLayout.setAlignment(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel10111FlowLayout;
}
/**
 * Return the Panel2 property value.
 * @return java.awt.Panel
 */
private Panel getPanel2() {
	if (ivjPanel2 == null) {
		try {
			ivjPanel2 = new Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(getPanel2GridLayout());
			ivjPanel2.setBackground(Color.lightGray);
			getPanel2().add(getPanel3(), getPanel3().getName());
			ivjPanel2.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel2;
}
/**
 * Return the Panel2GridLayout property value.
 * @return java.awt.GridLayout
 */
private GridLayout getPanel2GridLayout() {
	GridLayout ivjPanel2GridLayout = null;
	try {
		/* Create part */
		ivjPanel2GridLayout = new GridLayout(1,1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel2GridLayout;
}
/**
 * Return the Panel3 property value.
 * @return java.awt.Panel
 */
private Panel getPanel3() {
	if (ivjPanel3 == null) {
		try {
			ivjPanel3 = new Panel();
			ivjPanel3.setName("Panel3");
			ivjPanel3.setLayout(new FlowLayout());
			ivjPanel3.setBackground(Color.lightGray);
			getPanel3().add(getLSezione(), getLSezione().getName());
			getPanel3().add(getTSezione(), getTSezione().getName());
			getPanel3().add(getBSezione1(), getBSezione1().getName());
			getPanel3().add(getLabel21121(), getLabel21121().getName());
			getPanel3().add(getBIndietro1(), getBIndietro1().getName());
			getPanel3().add(getLabel2112(), getLabel2112().getName());
			getPanel3().add(getBAvanti1(), getBAvanti1().getName());
			ivjPanel3.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel3;
}
/**
 * Return the Panel4 property value.
 */
private Panel getPanel4() {
	if (ivjPanel4 == null) {
		try {
			ivjPanel4 = new Panel();
			ivjPanel4.setName("Panel4");
			ivjPanel4.setLayout(getPanel4BorderLayout());
			ivjPanel4.setBackground(Color.lightGray);
			getPanel4().add(getList1(), "Center");
			getPanel4().add(getLListHeader(), "North");
			ivjPanel4.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel4;
}
/**
 * Return the Panel4BorderLayout property value.
 */
private BorderLayout getPanel4BorderLayout() {
	BorderLayout ivjPanel4BorderLayout = null;
	try {
		/* Create part */
		ivjPanel4BorderLayout = new BorderLayout();
		ivjPanel4BorderLayout.setVgap(2);
		ivjPanel4BorderLayout.setHgap(5);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel4BorderLayout;
}
/**
 * Return the Panel5 property value.
 */
private Panel getPanel5() {
	if (ivjPanel5 == null) {
		try {
			ivjPanel5 = new Panel();
			ivjPanel5.setName("Panel5");
			ivjPanel5.setLayout(null);
			ivjPanel5.setBackground(Color.lightGray);
			ivjPanel5.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel5;
}
/**
 * Return the Panel6 property value.
 */
private Panel getPanel6() {
	if (ivjPanel6 == null) {
		try {
			ivjPanel6 = new Panel();
			ivjPanel6.setName("Panel6");
			ivjPanel6.setFont(new java.awt.Font("dialog", 0, 14));
			ivjPanel6.setLayout(getPanel6GridLayout());
			ivjPanel6.setBackground(Color.lightGray);
			getPanel6().add(getPanel7(), getPanel7().getName());
			getPanel6().add(getPanel1(), getPanel1().getName());
			ivjPanel6.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel6;
}
/**
 * Return the Panel6GridLayout property value.
 */
private GridLayout getPanel6GridLayout() {
	GridLayout ivjPanel6GridLayout = null;
	try {
		/* Create part */
		ivjPanel6GridLayout = new GridLayout(2,1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel6GridLayout;
}
/**
 * Return the Panel7 property value.
 * @return java.awt.Panel
 */
private Panel getPanel7() {
	if (ivjPanel7 == null) {
		try {
			ivjPanel7 = new Panel();
			ivjPanel7.setName("Panel7");
			ivjPanel7.setFont(new java.awt.Font("dialog", 0, 14));
			ivjPanel7.setLayout(new java.awt.BorderLayout());
			ivjPanel7.setBackground(Color.lightGray);
			getPanel7().add(getLabelA(), BorderLayout.WEST);
			getPanel7().add(getCheckbox3(), BorderLayout.CENTER);
			getPanel7().add(getPanel2(), BorderLayout.EAST);
			ivjPanel7.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel7;
}
/**
 * Return the Panel8 property value.
 * @return java.awt.Panel
 */
private Panel getPanel8() {
	if (ivjPanel8 == null) {
		try {
			ivjPanel8 = new Panel();
			ivjPanel8.setName("Panel8");
			ivjPanel8.setLayout(null);
			ivjPanel8.setBackground(Color.lightGray);
			ivjPanel8.setBackground(Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanel8;
}
/**
 * Return the PDati1 property value.
 */
private Panel getPDati1() {
	if (ivjPDati1 == null) {
		try {
			ivjPDati1 = new Panel();
			ivjPDati1.setName("PDati1");
			ivjPDati1.setLayout(getPDati1GridLayout());
			getPDati1().add(getLList1(), getLList1().getName());
			getPDati1().add(getLList3(), getLList3().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPDati1;
}
/**
 * Return the PDati1GridLayout property value.
 */
private GridLayout getPDati1GridLayout() {
	GridLayout ivjPDati1GridLayout = null;
	try {
		/* Create part */
		ivjPDati1GridLayout = new GridLayout(2,1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPDati1GridLayout;
}
/**
 * @return java.lang.String
 */
public String getPrimoRecord() {
	return this.primoRecord;
}
private String getPrintFile () {
	return printFileName ;
}
/**
 * Reads from the filtered file the records of the receipt at the given index
 * within the current section.
 * @return java.util.Vector
 * @param index int
 */
private Vector getRicevutaSelezionata(int index) throws IOException {
	int conteggio = 0;
	Vector ricevuta = new Vector();
	String recordLetto = "";
	boolean letturaFinita = false;
	try {
		RandomAccessFile RAFilePosizionato = new RandomAccessFile (this.getNomeFileFiltrato(), "r");
		RAFilePosizionato.seek(posizione);
		// Lines are kept while the closing-record count equals the index; for index 2 it skips up
		// to the second closing record and then collects lines through the third.
		while (((recordLetto = RAFilePosizionato.readLine()) != null) && !letturaFinita) {
			if (conteggio == index) {
				ricevuta.addElement(recordLetto);
				if (isLastRecord(getPrimoRecord(), recordLetto))
					letturaFinita = true;
			}
			if (isLastRecord(getPrimoRecord(), recordLetto))
				conteggio++;
		}
		RAFilePosizionato.close();
	} catch (IOException ioe) {
		// On a read error the filtered file is removed and whatever was collected so far, possibly
		// nothing, is returned.
		deleteFileFiltrato();
	}
	return ricevuta;
}
/**
 * @return int
 */
public int getSubTipoOp() {
	return this.subTipoOperazione;
}
/**
 * @return java.lang.String
 */
public String getTestataLista() {
	// Hook for the column header shown after "Esito" above the list.
	return null;
}
/**
 * @return java.lang.String
 */
public String getTestoFinale() {
	// Hook for text added after all receipts; an empty string means nothing is added.
	return "";
}
/**
 * @return java.lang.String
 * @param primoRecord java.lang.String
 * @param ricevuta java.lang.String
 */
public String getTestoRicevuta(String primoRecord, String ricevuta) {
	// Hook turning a one-line receipt into printable text; this version returns an empty string.
	return "";
}
/**
 * @return java.lang.String
 * @param s String
 * @param vettore Vector
 */
public String getTestoRicevuta(String s, Vector vettore) {
	// Hook turning a multi-line receipt into printable text.
	return null;
}
/**
 * @return int
 */
public int getTipoOp() {
	return tipoOperazione;
}
/**
 * Return the TSezione property value.
 * @return java.awt.TextField
 */
private TextField getTSezione() {
	if (ivjTSezione == null) {
		try {
			ivjTSezione = new TextField();
			ivjTSezione.setName("TSezione");
			ivjTSezione.setFont(new java.awt.Font("dialog", 0, 10));
			ivjTSezione.setBackground(Color.white);
			ivjTSezione.setColumns(3);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTSezione;
}
/**
 * @return java.util.Vector
 */
public Vector getVOpzioni() {
	return VOpzioni;
}
/**
 * Receives the exceptions caught by the connection wrappers and the lazy getters; its body is
 * empty, so they end here.
 */
private void handleException(Throwable exception) {
}
private void help() {
	Help.visualizza(getHelp());
}
/**
 * Must run before avvio. The first parameter is the filtered file that is read, and nome is the
 * file name later passed to annulla's class.
 */
public void impostaParametro(String nomeFile, int numeroElementi, int tipo, String funzione, int subtipo, String nome, String record) {
	this.setNomeFileFiltrato(nomeFile);
	this.setNomeFile(nome);
	this.setTipoOp(tipo);
	this.setFunzioneSelezionata(funzione);
	this.setSubTipoOp(subtipo);
	this.setNumElementi(numeroElementi);
	this.setPrimoRecord(record);
	// Called after every field is set, so an override can read them; the options vector is then
	// cleared.
	this.impostazioniDescrizioni();
	this.setVOpzioni(null);
}
/**
 * Same as the overload above, but keeps the given options vector instead of clearing it.
 */
public void impostaParametro(String nomeFile, int numeroElementi, int tipo, String funzione, int subtipo, String nome, String record, Vector opzioni){
	this.setNomeFileFiltrato(nomeFile);
	this.setNomeFile(nome);
	this.setTipoOp(tipo);
	this.setFunzioneSelezionata(funzione);
	this.setSubTipoOp(subtipo);
	this.setNumElementi(numeroElementi);
	this.setPrimoRecord(record);
	this.impostazioniDescrizioni();
	this.setVOpzioni(opzioni);
}
/**
 * Hook for adjusting labels once the parameters are known; empty here.
 */
public void impostazioniDescrizioni(){
}
/**
 * Moving back needs a rescan, since only the size of the last section read is known.
 */
private void indietro() {
	try {
		tastiSezione = 1;
		sezioneCorrente--;
		posizione = posizioneSezione(sezioneCorrente);
		if (sezioneCorrente == 1)
			getBIndietro1().setEnabled(false);
		getBAvanti1().setEnabled(true);
		costruisciLista(sezioneCorrente);
	} catch (IOException ioe) {
	}
}
/**
 * Initializes connections
 */
private void initConnections() {
	addWindowListener(this);
	getBOK1().addActionListener(this);
	getBAnnulla1().addActionListener(this);
	getCheckbox3().addItemListener(this);
	getBHelp1().addActionListener(this);
	getBAvanti1().addActionListener(this);
	getBIndietro1().addActionListener(this);
	getBSezione1().addActionListener(this);
}
/**
 * Initialize the class.
 */
private void initialize() {
	setName("GenRicevute");
	setLayout(getGenRicevuteBorderLayout());
	setBackground(java.awt.Color.lightGray);
	// The first size is overridden a few lines below by the screen size less 100 by 200, which
	// centra then shrinks and centres.
	setSize(500, 316);
	setModal(true);
	add(getPDati1(), "North");
	add(getPanel6(), "South");
	add(getPanel4(), "Center");
	add(getPanel5(), "East");
	add(getPanel8(), "West");
	initConnections();
	Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	setSize(screenSize.width - 100, screenSize.height - 200);
	centra(this, 30, 10);
}
/**
 * @return boolean
 * @param primoRecord java.lang.String
 * @param record java.lang.String
 */
public boolean isFirstRecord(String primoRecord, String record) {
	// Hook telling stampaTutto where a receipt begins; this version answers false.
	return false;
}
/**
 * @return boolean
 * @param primoRecord java.lang.String
 * @param record java.lang.String
 */
public boolean isLastRecord(String primoRecord, String record) {
	// Hook marking the closing line of a receipt; every count of receipts and sections here
	// depends on it, and this version answers false.
	return false;
}
/**
 * Invoked when an item's state changes.
 */
public void itemStateChanged(ItemEvent e) {
	if (e.getSource() == getCheckbox3()) 
		conn6(e);
}
/**
 * Reads the OP_RIC option from options.cfg, if present.
 * @return java.lang.String
 */
private String leggi_opzioni() {
	String condizione = "";
	File my_file = new File("options.cfg");
	if (my_file.exists()) {
		try {
			RandomAccessFile RAFilePosizionato = new RandomAccessFile ("options.cfg", "r");
			String s = null;
			while ((s = RAFilePosizionato.readLine()) != null) {
				if (s.indexOf("OP_RIC:") != -1){
					condizione = s.substring(s.indexOf(" ")+1);
					condizione = controllaCaratteriFinali(condizione);
				}
			}
			RAFilePosizionato.close();
			return condizione;
		} catch (IOException ioe) {
		}
	}
	return condizione;
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		GenRicevute aGenRicevute;
		aGenRicevute = new GenRicevute(new Frame());
		aGenRicevute.setModal(true);
		// attach the VisualAge window closer when it is available
		try {
			// The closer class is optional: any failure to find or build it is ignored and the
			// dialog is shown anyway.
			Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class[] parmTypes = new Class[1];
			{
				// The Window class is looked up once and cached in the static field.
				if (windowClass == null){
					try { windowClass = Class.forName("java.awt.Window");
					} catch (ClassNotFoundException e){ throw new NoClassDefFoundError(e.getMessage()); }
				}
				parmTypes[0] = windowClass;
			}
			Object[] parms = { aGenRicevute };
			java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(parmTypes);
			aCtor.newInstance(parms);
		}catch(Throwable t){};
		aGenRicevute.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Only in mode 2 does the checkbox act, selecting or clearing every row of the current section;
 * other modes ignore it.
 */
private void selezionaItem() {
	int conteggio = 0;
	if (tipoOperazione == 2) {
		int numElementi = this.getList1().getItemCount();
		if (!getCheckbox3().getState()) {
	 		for (int i = 0; i < numElementi; i++)
				this.getList1().deselect(i);		
			return;
		}
		for (int i = 0; i < numElementi; i++)
			this.getList1().select(i);
		return;
	}
}
/**
 * Rejects bad input with an error message, otherwise jumps to the typed section and enables only
 * the arrows that lead somewhere.
 */
private void selezionaSezione() {
	try {
		int conteggio = 0;
		int sezioneAppoggio = 0;
		if ((sezioneAppoggio = controllaSezione()) == -1) {
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Indicare correttamente il");
			getDErrore1().setRiga3("numero della sezione.");
			getDErrore1().show();
			return;
		}
		sezioneCorrente = sezioneAppoggio;
		// A jump always rescans from the start of the file to find the section's offset.
		posizione = posizioneSezione(sezioneCorrente);
		getBIndietro1().setEnabled(true);
		getBAvanti1().setEnabled(true);
		if (sezioneCorrente == sezioniTotali)
			getBAvanti1().setEnabled(false);
		if (sezioneCorrente == 1)
			getBIndietro1().setEnabled(false);
		costruisciLista(sezioneCorrente);
	} catch (IOException ioe) {
	}
}
/**
 * Runs on OK: in multiple mode it prints the selected receipts; in single mode it views or prints
 * the one selected.
 */
private void selezioneOk() {
	LogError.getLogError().debug("GenRicevute - selezioneOk ");
	int conteggio = 0;
	String stampa = ""; 
	try {
		if (this.getTipoOp() != 1) { // se selezione multipla
			Vector richiesta;
			int numeroItemSelezionati[] = getList1().getSelectedIndexes();
			// When the checkbox is set, the empty-selection error is skipped even if no row is
			// selected.
			if ( (numeroItemSelezionati.length == 0) && (!getCheckbox3().getState()) ) {
				getDErrore1().cancellaRighe();
				getDErrore1().setRiga2("Non è stato selezionato");
				getDErrore1().setRiga3("alcun documento.");
				getDErrore1().show();
				return;
			} else {
			 	// The print file is cleared once before the loop, so every selected receipt lands
			 	// in the same file.
			 	this.deleteFile();
				boolean prima = true;
				// Indexes are list rows of the current section, matching getRicevutaSelezionata's
				// count from posizione.
				for (int i : numeroItemSelezionati) { 
					richiesta = this.getRicevutaSelezionata(i);
					if (richiesta.size() == 1)
						stampa = this.getTestoRicevuta(this.getPrimoRecord(), (String)richiesta.elementAt(0));
					else
						stampa = this.getTestoRicevuta(this.getPrimoRecord(), richiesta);
					// The first receipt is written as is; every later one, and any trailing text,
					// is preceded by a form feed, so each receipt starts its own printed page.
					if (prima) {
						this.writeFile(stampa);
						prima = false;
					} else
					    this.writeFile("\f" + stampa);
				}
			if (!getTestoFinale().equals(""))
				this.writeFile("\f" + getTestoFinale());
			if (this.controlloElaborazione() == 0) 
				this.stampa();
			return;
			}
		} else { // selezione singola
			Vector ricevutaSelezionata;
			int numeroItemSelezionato;
			numeroItemSelezionato = getList1().getSelectedIndex();
			if (numeroItemSelezionato == -1) {
				getDErrore1().cancellaRighe();
				getDErrore1().setRiga2("Non è stato selezionato");
				getDErrore1().setRiga3("alcun documento.");
				getDErrore1().show();
				return;
			}
			ricevutaSelezionata = this.getRicevutaSelezionata(numeroItemSelezionato);
			if (ricevutaSelezionata.size() == 1)
				stampa = this.getTestoRicevuta(this.getPrimoRecord(), (String)ricevutaSelezionata.elementAt(0));
			else
				stampa = this.getTestoRicevuta(this.getPrimoRecord(), ricevutaSelezionata);
			// In single mode the checkbox means print without viewing; otherwise the receipt goes
			// to the viewer.
			if (this.getCheckbox3().getState()) {
		 		this.deleteFile();
				if (this.controlloElaborazione() == 0) {
					this.writeFile(stampa);
					this.stampa();
				}
			} else {
				if (this.controlloElaborazione() == 0) {
					this.visualizza(stampa);
				}
			}
		return;
		}
	} catch (IOException ioe) {
		getDErrore1().cancellaRighe();
		getDErrore1().setRiga2("Errore nell'elaborazione ");
		getDErrore1().setRiga3("Errore: GR-01.");
		getDErrore1().show();
		return;
	}
}
/**
 * @param newFunzioneSelezionata java.lang.String
 */
private void setFunzioneSelezionata(String newFunzioneSelezionata) {
	funzioneSelezionata = newFunzioneSelezionata;
}
/**
 * @param newHelp java.lang.String
 */
public void setHelp(String newHelp) {
	help = newHelp;
}
/**
 * Fills the list with the receipts of the current section and shows the dialog.
 */
public void setLista() {
	// Rebuilds the rows from riga, sets the navigation and mode-specific labels, and shows the
	// dialog modally; this call blocks until the dialog is hidden.
	LogError.getLogError().debug("GenRicevute - setLista ");
	getLListHeader().setText("   Esito   " + getTestataLista());	
	String descrizioneRicevuta = "";
	getList1().removeAll();
	// With one section the section field and the arrows are hidden rather than disabled.
	if (sezioniTotali < 2) { 
		getBSezione1().setVisible(false);
		getLSezione().setVisible(false);
		getTSezione().setVisible(false);
		getBAvanti1().setVisible(false);
		getBIndietro1().setVisible(false);
		getLabel2112().setVisible(false);
	} else {
		// Page indicator: for example "2/3" while on the second of three sections.
		getLabel2112().setText(sezioneCorrente + "/" + sezioniTotali);
		if (sezioneCorrente == 1)
			getBIndietro1().setEnabled(false);
	}
	for (int i = 0; i < riga.length; i++) {
		if (riga[i].equals(""))
			continue;
		descrizioneRicevuta = " Acquisita ";
		// Rows are labelled Acquisita unless character 17 of the closing record is Q, which labels
		// them Scartata; non-empty rows must be at least 18 characters long.
		if (riga[i].substring(17,18).equals("Q")) 
			descrizioneRicevuta = " Scartata  ";
		getList1().add(descrizioneRicevuta + getDescrizioneElementoLista(riga[i]));
	}
	// Example: 250 receipts give "250 documenti suddivisi in 3 sezioni da 100 documenti ciascuna".
	if (sezioniTotali < 2)
		getLTotElementi().setText("    Sono stati trovati " + this.getNumElementi() + " documenti");
	else
		getLTotElementi().setText("    Sono stati trovati " + this.getNumElementi() + " documenti suddivisi in " + sezioniTotali + " sezioni da " + lunghezzaSezione + " documenti ciascuna");
	if (this.getTipoOp() == 1) { // selezione singola.
		this.getList1().setMultipleMode(false); 
		this.getCheckbox3().setLabel("Stampa la ricevuta selezionata senza visualizzare");
		this.getCheckbox3().setState(false);
		// The field is used directly here; initialize has already created it through getBOK1.
		ivjBOK1.setLabel("    OK    ");
	} else {
		this.getList1().setMultipleMode(true);
		this.getCheckbox3().setLabel("Seleziona tutti i documenti");
		this.getCheckbox3().setState(false);
		ivjBOK1.setLabel(" Stampa... ");
	}
	this.setModal(true);
	super.show();
}
/**
 * @param newNomeFile java.lang.String
 */
public void setNomeFile(String newNomeFile) {
	nomeFile = newNomeFile;
}
/**
 * @param newNomeFileFiltrato java.lang.String
 */
private void setNomeFileFiltrato(String newNomeFileFiltrato) {
	nomeFileFiltrato = newNomeFileFiltrato;
}
/**
 * @param newTrovato int
 */
public void setNumElementi(int newTrovato) {
	trovato = newTrovato;
}
/**
 * @param newPrimoRecord java.lang.String
 */
public void setPrimoRecord(String newPrimoRecord) {
	primoRecord = newPrimoRecord;
}
/**
 * Stores print settings that are later passed unchanged to the print and view dialogs.
 */
public void setPrintPar(Vector V, boolean bPage, boolean bLine) {
		VPrintHeader = V;
		printPage = bPage;
		printLine = bLine;
}
/**
 * @param descrizione java.lang.String
 */
public void setRiga(String descrizione){
	this.getLList3().setText(descrizione);
}
/**
 * @param Page java.util.Vector
 * @param Header java.util.Vector
 */
public void setSubHeader(Vector Page, Vector Header) {
	this.VPage = Page;
	this.VHeader = Header;
}
/**
 * @param newSubTipoOperazione int
 */
public void setSubTipoOp(int newSubTipoOperazione) {
	subTipoOperazione = newSubTipoOperazione;
}
/**
 * @param newTipoOperazione int
 */
public void setTipoOp(int newTipoOperazione) {
	tipoOperazione = newTipoOperazione;
}
/**
 * @param titolo String
 */
public void setTitoloFinestra(String titolo){
	getLList1().setText(titolo); 
}
/**
 * @param V java.util.Vector
 */
public void setVOpzioni(Vector V) {	
	VOpzioni = V;
}
/**
 * Hands the print file to the print dialog, then clears it; an empty file is reported with code ST
 * - 01 instead.
 */
public void stampa(){
	if (new File(this.getPrintFile()).length() == 0) { 
		getDErrore1().setTitle("Errore");
		// getDErrore1 on the line above has already created the dialog, so the field can be used
		// directly.
		this.ivjDErrore1.cancellaRighe();
		this.ivjDErrore1.setRiga2("Errore  nella  lettura ");
		this.ivjDErrore1.setRiga3("del file.");
		this.ivjDErrore1.setRiga4("Errore: ST - 01.        ");
		centra(this.ivjDErrore1, 120 , 30);
		this.ivjDErrore1.show();
		this.dispose();
		this.deleteFile();
		return;
	}
	// Only in mode 2 is options.cfg read, and only the values "1" and "2" are passed on to the
	// print dialog.
	if (getTipoOp() == 2) {
		String condizione = "";
		condizione = leggi_opzioni();
		if (condizione.equals("1") | condizione.equals("2"))
			getDStampaParziale1().setOpzioni(condizione);
	}
	// This dialog is disposed before the print dialog opens; the print dialog is modal, so its
	// return code is read after it closes.
	this.dispose();
	getDStampaParziale1().setModal(true);
	getDStampaParziale1().setTitle(this.getTitle());
	if (getFunzioneSelezionata().equals("RI"))
		getDStampaParziale1().setFunzione("rdo");
	else 
		getDStampaParziale1().setFunzione("xxx");
	getDStampaParziale1().setFileName(this.getPrintFile());
	// The extra true argument is passed only when the checkbox is set.
	if (getCheckbox3().getState()) 
		getDStampaParziale1().setPrintPar(this.VPrintHeader, this.printPage, this.printLine, true);
	else 
		getDStampaParziale1().setPrintPar(this.VPrintHeader, this.printPage, this.printLine);
	getDStampaParziale1().setSubHeader(this.VPage, this.VHeader);
	getDStampaParziale1().show();
	// Return code 1 always reloads through annulla; code 2 reopens the list when there are several
	// receipts and the sub-type is 3, and otherwise also calls annulla.
	if (getDStampaParziale1().getRitorno() == 1){
		annulla();
	}
	if (getDStampaParziale1().getRitorno() == 2){
		if (getNumElementi() > 1 && getSubTipoOp() == 3)
			this.show();
		else
			annulla();
	}
	deleteFile();
}
/**
 * Writes every receipt of the filtered file to the print file and prints it.
 */
private void stampaTutto() throws IOException {
	Vector richiesta = new Vector();
	boolean completa = false;
	String recordLetto = "";
	String stampa = "";
	this.deleteFile();
	try {
		BufferedReader BRFilePosizionato = new BufferedReader(new FileReader(this.getNomeFileFiltrato()));
		// Writes through its own handle instead of writeFile; the deleteFile call above means "rw"
		// starts on an empty file.
		RandomAccessFile RAFile = new RandomAccessFile(this.getPrintFile() , "rw");
		boolean prima = true;
		while ((recordLetto = BRFilePosizionato.readLine()) != null) {
			if (this.isFirstRecord(this.getPrimoRecord(), recordLetto)) {
				richiesta.removeAllElements();
				completa = false;
			}
			richiesta.addElement(recordLetto);
			if (this.isLastRecord(this.getPrimoRecord(), recordLetto)) { 
				if (richiesta.size() == 1)
					stampa = this.getTestoRicevuta(this.getPrimoRecord(), (String)richiesta.elementAt(0));
				else
					stampa = this.getTestoRicevuta(this.getPrimoRecord(), richiesta);	
				completa = true;
			}
			if (completa) {
				// The first text is written as is; later non-blank texts are preceded by a form
				// feed, and blank ones after the first are dropped.
				if (prima) {
					RAFile.writeBytes(stampa);
					prima = false;
				} else if (!stampa.trim().equals(""))
					RAFile.writeBytes("\f" + stampa);
			}
		}
		// Trailing text is separated by a form feed only when the last receipt text is not blank.
		if (!this.getTestoFinale().equals("")) {
			if (! stampa.trim().equals(""))
				RAFile.writeBytes("\f");
			RAFile.writeBytes(getTestoFinale());
		}
		RAFile.close();
		BRFilePosizionato.close();
	} catch (IOException ioe) {
		// An IOException removes the filtered file, but the print step below still runs on
		// whatever was written.
		deleteFileFiltrato();
	}
	if (this.controlloElaborazione() == 0)
		this.stampa();
}
/**
 * Writes the text to a fresh print file and opens it in the viewer; an empty text is reported with
 * code VI - 01 instead.
 */
public void visualizza(String s) throws IOException {
		this.deleteFile();
		this.writeFile(s);
		// The test is on the string itself, so an empty text is caught even though the file was
		// already written.
		if (s.length() == 0) { 
			getDErrore1().setTitle("Errore");
			this.ivjDErrore1.cancellaRighe();
			this.ivjDErrore1.setRiga2("Errore  nella  lettura ");
			this.ivjDErrore1.setRiga3("del file.");
			this.ivjDErrore1.setRiga4("Errore: VI - 01.        ");
			centra(this.ivjDErrore1, 120 , 30);
			this.ivjDErrore1.show();
			this.dispose();
			this.deleteFile();
			return;
		}
		this.dispose();
		getDFileGiganti1().setNomeFile(getPrintFile());
		getDFileGiganti1().setFunzione("rdo");
		getDFileGiganti1().setTitle(getTitle());
		getDFileGiganti1().setHelp(getHelp());
		getDFileGiganti1().setPrintPar(this.VPrintHeader, this.printPage, this.printLine);
		getDFileGiganti1().setSubHeader(this.VPage, this.VHeader);
		getDFileGiganti1().show();
		// Return code 2 reopens the list when there are several receipts, otherwise reloads
		// through annulla; other codes just end the view.
		if (getDFileGiganti1().getRitorno() == 2){
			if (getNumElementi() > 1)
				this.show();
			else
				annulla();
		}		
		this.deleteFile();
}
/**
 * Invoked when the Window is activated.
 */
public void windowActivated(WindowEvent e) {
	if (e.getSource() == this) 
		conn3(e);
}
/**
 * Invoked when the dialog-window has been closed.
 */
public void windowClosed(WindowEvent e) {
}
/**
 * Invoked when the dialog-window is in the process of being closed.
 */
public void windowClosing(WindowEvent e) {
	// Closing the window disposes the dialog without calling annulla.
	if (e.getSource() == this) 
		conn0(e);
}
/**
 * Invoked when the Window is deactivated.
 */
public void windowDeactivated(WindowEvent e) {
}
/**
 * Invoked when a Window is de-iconified.
 */
public void windowDeiconified(WindowEvent e) {
}
/**
 * Invoked when a Window is iconified.
 */
public void windowIconified(WindowEvent e) {
}
/**
 * Invoked when the window has been opened.
 */
public void windowOpened(WindowEvent e) {
}
/**
 * Appends the string to the print file.
 * @param s java.lang.String
 */
private void writeFile(String s) throws IOException {
	try {
		RandomAccessFile RAFile = new RandomAccessFile(this.getPrintFile() , "rw");
		if (RAFile.length() != 0)
			RAFile.seek(RAFile.length());
		RAFile.writeBytes(s);
		RAFile.close();
	} catch (IOException ioe) {
	}
}
}
