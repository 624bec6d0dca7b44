/*
 * A modal AWT dialog that explains how to extract two certificates from a keystore file on
 * removable media, then on OK runs that extraction. OK opens an InserisciDischetto prompt. If the
 * user picks the first choice, a worker thread opens UTENTE.KS with the typed password and writes
 * UTEF.P12 and UTEC.P12 next to it, while a progress dialog is shown. Success, keystore errors and
 * other failures each end in their own message dialog. Every component and helper dialog is built
 * lazily by a getter and cached in a field. initialize assembles the layout once, and show refills
 * the label text each time.
 */
package talvalix.V9TJU000.utility;

import java.awt.Frame;

import talvalix.V9TJS000.sicurezza.GestoreCertificato;
import talvalix.V9TJS000.sicurezza.GestoreKeyStoreException;
import talvalix.V9TJS000.sicurezza.GestoreKeystore;
import talvalix.V9TJS000.sicurezza.InserisciDischetto;

/**
 * Acts as its own action, window and thread target. run is only ever started from
 * controllaBottoneSelezionato, so extraction happens off the event thread.
 */
public class DOpzioniSicurezza extends java.awt.Dialog
		implements java.awt.event.ActionListener, java.awt.event.WindowListener, Runnable {

	private java.awt.Button ivjBAnnulla11 = null;
	private java.awt.Button ivjBHelp = null;
	private java.awt.Button ivjBOk11 = null;
	private java.awt.Label ivjLabel0 = null;
	private java.awt.Label ivjLabel12 = null;
	private java.awt.Label ivjLabel3 = null;
	private java.awt.Panel ivjPanel101 = null;
	private java.awt.FlowLayout ivjPanel101FlowLayout = null;
	private java.awt.Panel ivjPanel2 = null;
	private java.awt.GridLayout ivjPanel2GridLayout = null;
	/**
	 * Platform file separator, used to build the help path in help and inserisciFloppy.
	 */
	public static String FS = java.io.File.separator;
	private DErrore ivjDErrore1 = null;
	private DMessaggio2 ivjDMessaggio21 = null;
	private java.awt.Panel ivjPanel4 = null;
	/**
	 * riga1 to riga4 are the four lines that displayError copies into the DErrore dialog.
	 */
	private String riga1 = new String();
	private String riga2 = new String();
	private String riga3 = new String();
	private String riga4 = new String();
	private InserisciDischetto ivjInserisciDischetto1 = null;
	private java.awt.Label ivjLabel311 = null;
	private java.awt.Panel ivjPanel1 = null;
	private java.awt.GridLayout ivjPanel1GridLayout = null;
	private java.awt.Label ivjLabel11 = null;
	private GestoreCertificato GCC = null;
	private GestoreKeystore GK = null;
	private String password = "";
	/**
	 * Supplies the directory prefix to which the keystore and PKCS12 file names are appended in
	 * estraiCertificati.
	 */
	private OptionManager OM = new OptionManager();
	private DElaborazioneInCorso ivjDElaborazioneInCorso1 = null;
	private boolean errorInvoke = false;
	/**
	 * The only assignment in this class resets it to false on the error-10 path of
	 * estraiCertificati.
	 */
	private boolean pswErrata = false;
	private java.awt.Label ivjLabel2 = null;
	private java.awt.Label ivjLabel4 = null;
	private java.awt.Label ivjLabel5 = null;
	private java.awt.Label ivjLabel6 = null;
	private java.awt.Label ivjLabel7 = null;
	private java.awt.Label ivjLabel8 = null;
	private java.awt.Label ivjLabel9 = null;
	private DErroreTesto ivjDErroreTesto1 = null;

	/**
	 * Only this constructor calls initialize. The other three only forward their arguments to
	 * Dialog, so layout, labels and listeners are not set up by them.
	 */
	public DOpzioniSicurezza(java.awt.Frame parent) {
		super(parent);
		initialize();
	}

	public DOpzioniSicurezza(java.awt.Frame parent, String title) {
		super(parent, title);
	}

	public DOpzioniSicurezza(java.awt.Frame parent, String title, boolean modal) {
		super(parent, title, modal);
	}

	public DOpzioniSicurezza(java.awt.Frame parent, boolean modal) {
		super(parent, modal);
	}

	private void abilitaSelezioni() {

	}

	/**
	 * OK is tested twice so that connEtoM2 runs before connEtoC3. The first handler disposes this
	 * dialog, and the second then opens the media prompt.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {

		if (e.getSource() == getBAnnulla11())
			connEtoM1(e);
		if (e.getSource() == getBHelp())
			connEtoC2(e);
		if (e.getSource() == getBOk11())
			connEtoM2(e);
		if (e.getSource() == getBOk11())
			connEtoC3(e);
	}

	/**
	 * Shrinks the component's height by the fraction CostantiGlobali.riduzione, then centres it on
	 * screen shifted by x and y. Example: screen 1024x768, size 508x335, riduzione 0.1, x 80, y
	 * 10. The height becomes 301 and the location becomes (338, 243).
	 */
	private void centra(java.awt.Component parent, int x, int y) {
		java.awt.Dimension dimSchermo = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		java.awt.Dimension dimFinestra = parent.getSize();
		// The compound assignment narrows the double product back to int by truncation. Because
		// the current size is read each time, every call shrinks the height again.
		dimFinestra.height *= (1.0 - CostantiGlobali.riduzione);
		parent.setSize(dimFinestra.width, dimFinestra.height);
		parent.setLocation((dimSchermo.width - dimFinestra.width) / 2 + x,
				(dimSchermo.height - dimFinestra.height) / 2 + y);
	}

	/**
	 * Returns the first 17-digit numeric sequence found in the given string.
	 */
	private String cercaProt(String nome) {

		// Scans left to right and, at the first digit whose 17-character window parses as a long,
		// takes that window. Example: "AB12345678901234567Z" yields "12345678901234567" at index
		// 2. If no window qualifies, the result stays empty.
		String outputStr = "";
		String tmp = "";
		String appoStr = "";
		int i = 0;
		int length = nome.length();
		i = 0;
		while (i < length) {
			tmp = nome.substring(i, i + 1);
			if (isNumeric(tmp)) {
				// The window always starts with a digit, and isNumeric trims it. Seventeen digits
				// fit within a long, so a window of all digits always parses.
				if (isNumeric(nome.substring(i, i + 17))) {
					outputStr = nome.substring(i, i + 17);
					// Setting i to length makes the loop exit after the increment, so only the
					// first match is kept.
					i = length;
				}
			}
			i++;
		}

		return outputStr;
	}

	/**
	 * Runs from windowClosing; any throwable from dispose goes to handleException.
	 */
	private void connEtoC1(java.awt.event.WindowEvent arg1) {
		try {
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC2(java.awt.event.ActionEvent arg1) {
		try {
			help();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC3(java.awt.event.ActionEvent arg1) {
		try {
			inserisciFloppy();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM1(java.awt.event.ActionEvent arg1) {
		try {
			dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * The title set here is overwritten by inserisciFloppy, which actionPerformed calls right
	 * after this for the same OK click.
	 */
	private void connEtoM2(java.awt.event.ActionEvent arg1) {
		try {
			getInserisciDischetto1().setTitolo("Opzioni autentica");
			this.dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Runs when the window opens, putting keyboard focus on OK.
	 */
	private void connEtoM3(java.awt.event.WindowEvent arg1) {
		try {
			getBOk11().requestFocus();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Acts on the choice made in the modal media prompt. Choice 1 starts the worker thread and
	 * then shows the progress dialog. Any other choice disposes this dialog, and choice 2 then
	 * reopens it through the overridden show.
	 */
	private boolean controllaBottoneSelezionato() {
		if (getInserisciDischetto1().getBottoneSelezionato() == 1) {
			getDElaborazioneInCorso1().setTitle("Attendere ...");
			getDElaborazioneInCorso1().setLabel3Text("Estrapolazione");
			getDElaborazioneInCorso1().setLabel4Text("in corso.");
			// The thread starts before the progress dialog is shown. The worker disposes that
			// dialog itself on every outcome, whether success, keystore error or other exception.
			Thread th1 = new Thread(this);
			th1.start();
			getDElaborazioneInCorso1().setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
			getDElaborazioneInCorso1().show();
		} else {
			dispose();
			// Reopening goes through show, so centra and inizializza run again, including another
			// height reduction.
			if (getInserisciDischetto1().getBottoneSelezionato() == 2)
				this.show();
		}
		// The result is true on every path.
		return true;
	}

	/**
	 * Fills the error dialog from the riga fields, centres it with a fixed offset and shows it
	 * modally.
	 */
	public void displayError() {
		getDErrore1().setRiga1(riga1);
		getDErrore1().setRiga2(riga2);
		getDErrore1().setRiga3(riga3);
		getDErrore1().setRiga4(riga4);
		centra(getDErrore1(), 105, 30);
		getDErrore1().setModal(true);
		getDErrore1().show();
	}

	/**
	 * Runs on the worker thread. It reads the password from the media prompt, loads the keystore
	 * from the media directory, writes the two PKCS12 files and reports the result. Each path
	 * disposes the progress dialog before showing its own message.
	 */
	private void estraiCertificati() {
		String psw = getInserisciDischetto1().getPassword();
		try {
			// This 300 ms pause comes before any dispose of the progress dialog, which the caller
			// shows only after starting this thread.
			Thread.sleep((long) 300.0);
			String utente = OM.getFloppyJava() + "UTENTE.KS";
			// Opening the keystore uses the password typed in the prompt; its failures arrive as
			// GestoreKeyStoreException.
			GK = new GestoreKeystore(utente, psw);
			String utef = OM.getFloppyJava() + "UTEF.P12";
			String utec = OM.getFloppyJava() + "UTEC.P12";
			// Both output files are written into the same media directory as UTENTE.KS.
			GK.writePKCS12(utef, utec);
			getDElaborazioneInCorso1().dispose();
			centra(getDMessaggio21(), 120, 30);
			getDMessaggio21().setModal(true);
			getDMessaggio21().setTitle("Opzioni Sicurezza");
			getDMessaggio21().setRiga1(" L'operazione di estrapolazione dei certificati e'  ");
			getDMessaggio21().setLriga2(" avvenuta con successo.   Si ricorda di effettuare ");
			getDMessaggio21().setRiga3(" la stessa operazione su ogni copia del supporto.");
			getDMessaggio21().show();
		} catch (GestoreKeyStoreException e) {
			getDElaborazioneInCorso1().dispose();
			// This call ensures the field exists before centra reads ivjDErroreTesto1 directly on
			// the next line.
			getDErroreTesto1();
			centra(ivjDErroreTesto1, 120, 30);
			getDErroreTesto1().setTipoErrore(0);
			getDErroreTesto1().setTesto("ATTENZIONE!\nErrore n. " + e.getErrornum() + "\n" + e.getMessaggio() + "\n"
					+ e.getDettaglio());
			centra(getDErroreTesto1(), 120, 30);
			getDErroreTesto1().show();
			// Error number 10 alone reprompts. It shows the media prompt again and calls
			// controllaBottoneSelezionato, which can start a further worker thread. Every other
			// error number closes this dialog.
			if (e.getErrornum() == 10) {
				pswErrata = false;
				getInserisciDischetto1().show();
				controllaBottoneSelezionato();
			} else
				dispose();
		} catch (Exception e) {
			// Any other exception is printed to standard output, reported under the fixed code
			// 999-OPSIC, and closes this dialog.
			getDElaborazioneInCorso1().dispose();
			System.out.println("Eccezione: " + e);
			getDErroreTesto1();
			getDErroreTesto1().setTesto(
					"ATTENZIONE!\nErrore n. : 999-OPSIC" + "\nErrore " + " nella  estrapolazione " + "\ndei certificati "
							+ " dell' utente.");
			centra(getDErroreTesto1(), 120, 30);
			getDErroreTesto1().show();
			dispose();
		}
	}

	/**
	 * Button and label getters create their component on first call and return the cached field
	 * afterwards. The same instance is therefore both placed in the layout and compared against
	 * event sources in actionPerformed.
	 */
	private java.awt.Button getBAnnulla11() {
		if (ivjBAnnulla11 == null) {
			try {
				ivjBAnnulla11 = new java.awt.Button();
				ivjBAnnulla11.setName("BAnnulla11");
				ivjBAnnulla11.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
				ivjBAnnulla11.setLabel(" Chiudi ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBAnnulla11;
	}

	private java.awt.Button getBHelp() {
		if (ivjBHelp == null) {
			try {
				ivjBHelp = new java.awt.Button();
				ivjBHelp.setName("BHelp");
				ivjBHelp.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 20));
				ivjBHelp.setEnabled(true);
				ivjBHelp.setLabel("?");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBHelp;
	}

	private java.awt.Button getBOk11() {
		if (ivjBOk11 == null) {
			try {
				ivjBOk11 = new java.awt.Button();
				ivjBOk11.setName("BOk11");
				ivjBOk11.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
				ivjBOk11.setLabel("    OK    ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBOk11;
	}

	/**
	 * Return the DElaborazioneInCorso1 property value.
	 *
	 * @return talvalix.V9TJU000.utility.DElaborazioneInCorso
	 */
	private DElaborazioneInCorso getDElaborazioneInCorso1() {
		// Like the other helper-dialog getters, this first builds the dialog on a fresh Frame. On
		// WIN or AIX it replaces that dialog with one owned by this dialog's parent Frame.
		if (ivjDElaborazioneInCorso1 == null) {
			try {
				ivjDElaborazioneInCorso1 = new DElaborazioneInCorso(new Frame());
				ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
				if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")) {
					ivjDElaborazioneInCorso1 = new DElaborazioneInCorso((java.awt.Frame) getParent());
					ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDElaborazioneInCorso1;
	}

	/**
	 * Return the DErrore1 property value.
	 *
	 * @return talvalix.V9TJU000.utility.DErrore
	 */
	private DErrore getDErrore1() {
		if (ivjDErrore1 == null) {
			try {
				ivjDErrore1 = new DErrore(new Frame());
				ivjDErrore1.setName("DErrore1");
				if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")) {
					ivjDErrore1 = new DErrore((java.awt.Frame) getParent());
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
	 * Return the DErroreTesto1 property value.
	 *
	 * @return talvalix.V9TJU000.utility.DErroreTesto
	 */
	private DErroreTesto getDErroreTesto1() {
		if (ivjDErroreTesto1 == null) {
			try {
				ivjDErroreTesto1 = new DErroreTesto(new Frame());
				ivjDErroreTesto1.setName("DErroreTesto1");
				if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")) {
					ivjDErroreTesto1 = new DErroreTesto((java.awt.Frame) getParent());
					ivjDErroreTesto1.setName("DErroreTesto1");
				}
				ivjDErroreTesto1.setModal(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDErroreTesto1;
	}

	/**
	 * Return the DMessaggio21 property value.
	 *
	 * @return talvalix.V9TJU000.utility.DMessaggio2
	 */
	private DMessaggio2 getDMessaggio21() {
		if (ivjDMessaggio21 == null) {
			try {
				ivjDMessaggio21 = new DMessaggio2(new Frame());
				ivjDMessaggio21.setName("DMessaggio21");
				if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")) {
					ivjDMessaggio21 = new DMessaggio2((java.awt.Frame) getParent());
					ivjDMessaggio21.setName("DMessaggio21");
					// Here modality is set only in the WIN/AIX branch; estraiCertificati sets it
					// explicitly before showing.
					ivjDMessaggio21.setModal(true);
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDMessaggio21;
	}

	/**
	 * Return the InserisciDischetto1 property value.
	 *
	 * @return talvalix.V9TJS000.sicurezza.InserisciDischetto
	 */
	private InserisciDischetto getInserisciDischetto1() {
		if (ivjInserisciDischetto1 == null) {
			try {
				ivjInserisciDischetto1 = new InserisciDischetto(new Frame());
				ivjInserisciDischetto1.setName("InserisciDischetto1");
				if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")) {
					ivjInserisciDischetto1 = new InserisciDischetto((java.awt.Frame) getParent());
					ivjInserisciDischetto1.setName("InserisciDischetto1");
				}
				ivjInserisciDischetto1.setModal(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjInserisciDischetto1;
	}

	/**
	 * Return the Label0 property value.
	 *
	 * @return java.awt.Label
	 */
	private java.awt.Label getLabel0() {
		// Centred title strip placed North by initialize.
		if (ivjLabel0 == null) {
			try {
				ivjLabel0 = new java.awt.Label();
				ivjLabel0.setName("Label0");
				ivjLabel0.setAlignment(java.awt.Label.CENTER);
				ivjLabel0.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 20));
				ivjLabel0.setText("Imposta opzioni dei certificati");
				ivjLabel0.setBackground(java.awt.Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel0;
	}

	/**
	 * The nine body labels start empty. inizializza writes their text each time show runs.
	 */
	private java.awt.Label getLabel11() {
		if (ivjLabel11 == null) {
			try {
				ivjLabel11 = new java.awt.Label();
				ivjLabel11.setName("Label11");
				ivjLabel11.setAlignment(java.awt.Label.LEFT);
				ivjLabel11.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				ivjLabel11.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel11;
	}

	/**
	 * Return the Label12 property value.
	 *
	 * @return java.awt.Label
	 */
	private java.awt.Label getLabel12() {
		if (ivjLabel12 == null) {
			try {
				ivjLabel12 = new java.awt.Label();
				ivjLabel12.setName("Label12");
				ivjLabel12.setText("   ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel12;
	}

	/**
	 * Return the Label2 property value.
	 *
	 * @return java.awt.Label
	 */
	private java.awt.Label getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new java.awt.Label();
				ivjLabel2.setName("Label2");
				ivjLabel2.setAlignment(java.awt.Label.LEFT);
				ivjLabel2.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				ivjLabel2.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
	}

	/**
	 * Return the Label3 property value.
	 *
	 * @return java.awt.Label
	 */
	private java.awt.Label getLabel3() {
		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new java.awt.Label();
				ivjLabel3.setName("Label3");
				ivjLabel3.setAlignment(java.awt.Label.LEFT);
				ivjLabel3.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				ivjLabel3.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel3;
	}

	/**
	 * Return the Label311 property value.
	 *
	 * @return java.awt.Label
	 */
	private java.awt.Label getLabel311() {
		if (ivjLabel311 == null) {
			try {
				ivjLabel311 = new java.awt.Label();
				ivjLabel311.setName("Label311");
				ivjLabel311.setAlignment(java.awt.Label.LEFT);
				ivjLabel311.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				ivjLabel311.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel311;
	}

	/**
	 * Return the Label4 property value.
	 *
	 * @return java.awt.Label
	 */
	private java.awt.Label getLabel4() {
		if (ivjLabel4 == null) {
			try {
				ivjLabel4 = new java.awt.Label();
				ivjLabel4.setName("Label4");
				ivjLabel4.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				ivjLabel4.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel4;
	}

	/**
	 * Return the Label5 property value.
	 *
	 * @return java.awt.Label
	 */
	private java.awt.Label getLabel5() {
		if (ivjLabel5 == null) {
			try {
				ivjLabel5 = new java.awt.Label();
				ivjLabel5.setName("Label5");
				ivjLabel5.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				ivjLabel5.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel5;
	}

	/**
	 * Return the Label6 property value.
	 *
	 * @return java.awt.Label
	 */
	private java.awt.Label getLabel6() {
		if (ivjLabel6 == null) {
			try {
				ivjLabel6 = new java.awt.Label();
				ivjLabel6.setName("Label6");
				ivjLabel6.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				ivjLabel6.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel6;
	}

	/**
	 * Return the Label7 property value.
	 *
	 * @return java.awt.Label
	 */
	private java.awt.Label getLabel7() {
		if (ivjLabel7 == null) {
			try {
				ivjLabel7 = new java.awt.Label();
				ivjLabel7.setName("Label7");
				ivjLabel7.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				ivjLabel7.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel7;
	}

	/**
	 * Return the Label8 property value.
	 *
	 * @return java.awt.Label
	 */
	private java.awt.Label getLabel8() {
		if (ivjLabel8 == null) {
			try {
				ivjLabel8 = new java.awt.Label();
				ivjLabel8.setName("Label8");
				ivjLabel8.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				ivjLabel8.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel8;
	}

	/**
	 * Return the Label9 property value.
	 *
	 * @return java.awt.Label
	 */
	private java.awt.Label getLabel9() {
		if (ivjLabel9 == null) {
			try {
				ivjLabel9 = new java.awt.Label();
				ivjLabel9.setName("Label9");
				ivjLabel9.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				ivjLabel9.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel9;
	}

	/**
	 * Return the Panel1 property value.
	 *
	 * @return java.awt.Panel
	 */
	private java.awt.Panel getPanel1() {
		// Stacks the nine body labels in a nine-row, one-column grid, in the order they are added.
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new java.awt.Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(getPanel1GridLayout());
				// Calling getPanel1() inside its own construction returns the field assigned two
				// lines above, so creation is not re-entered.
				getPanel1().add(getLabel11(), getLabel11().getName());
				getPanel1().add(getLabel2(), getLabel2().getName());
				getPanel1().add(getLabel3(), getLabel3().getName());
				getPanel1().add(getLabel4(), getLabel4().getName());
				getPanel1().add(getLabel5(), getLabel5().getName());
				getPanel1().add(getLabel6(), getLabel6().getName());
				getPanel1().add(getLabel7(), getLabel7().getName());
				getPanel1().add(getLabel8(), getLabel8().getName());
				getPanel1().add(getLabel9(), getLabel9().getName());
				ivjPanel1.setBackground(java.awt.Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel1;
	}

	/**
	 * Return the Panel101 property value.
	 *
	 * @return java.awt.Panel
	 */
	private java.awt.Panel getPanel101() {
		// Row of Help, a spacer label, OK and Close, aligned to the right.
		if (ivjPanel101 == null) {
			try {
				ivjPanel101 = new java.awt.Panel();
				ivjPanel101.setName("Panel101");
				ivjPanel101.setLayout(getPanel101FlowLayout());
				getPanel101().add(getBHelp(), getBHelp().getName());
				getPanel101().add(getLabel12(), getLabel12().getName());
				getPanel101().add(getBOk11(), getBOk11().getName());
				getPanel101().add(getBAnnulla11(), getBAnnulla11().getName());
				ivjPanel101.setBackground(java.awt.Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel101;
	}

	/**
	 * Return the Panel101FlowLayout property value.
	 *
	 * @return java.awt.FlowLayout
	 */
	private java.awt.FlowLayout getPanel101FlowLayout() {
		// Builds a new right-aligned layout on every call; the returned object is the one given to
		// Panel101.
		java.awt.FlowLayout ivjPanel101FlowLayout = null;
		try {
			ivjPanel101FlowLayout = new java.awt.FlowLayout();
			ivjPanel101FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjPanel101FlowLayout;
	}

	/**
	 * Return the Panel1GridLayout property value.
	 *
	 * @return java.awt.GridLayout
	 */
	private java.awt.GridLayout getPanel1GridLayout() {
		java.awt.GridLayout ivjPanel1GridLayout = null;
		try {
			// Nine rows match the nine labels added in getPanel1.
			ivjPanel1GridLayout = new java.awt.GridLayout(9, 1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjPanel1GridLayout;
	}

	/**
	 * Return the Panel2 property value.
	 *
	 * @return java.awt.Panel
	 */
	private java.awt.Panel getPanel2() {
		// One-cell wrapper that initialize places South, holding the button row.
		if (ivjPanel2 == null) {
			try {
				ivjPanel2 = new java.awt.Panel();
				ivjPanel2.setName("Panel2");
				ivjPanel2.setLayout(getPanel2GridLayout());
				getPanel2().add(getPanel101(), getPanel101().getName());
				ivjPanel2.setBackground(java.awt.Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel2;
	}

	/**
	 * Return the Panel2GridLayout property value.
	 *
	 * @return java.awt.GridLayout
	 */
	private java.awt.GridLayout getPanel2GridLayout() {
		java.awt.GridLayout ivjPanel2GridLayout = null;
		try {
			ivjPanel2GridLayout = new java.awt.GridLayout(1, 1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjPanel2GridLayout;
	}

	/**
	 * Return the Panel4 property value.
	 *
	 * @return java.awt.Panel
	 */
	private java.awt.Panel getPanel4() {
		// Label311 sits West as an empty left margin, with the text grid in the centre.
		if (ivjPanel4 == null) {
			try {
				ivjPanel4 = new java.awt.Panel();
				ivjPanel4.setName("Panel4");
				ivjPanel4.setLayout(new java.awt.BorderLayout());
				getPanel4().add(getPanel1(), "Center");
				getPanel4().add(getLabel311(), "West");
				ivjPanel4.setBackground(java.awt.Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel4;
	}

	/**
	 * The body is empty, so every catch block that calls this carries on. A getter whose
	 * construction throws returns whatever its field then holds.
	 */
	private void handleException(java.lang.Throwable exception) {

	}

	/**
	 * Opens help page 8.2.5 under the working directory's help folder. A nonzero result from
	 * Help.visualizza shows a modal error instead.
	 */
	private void help() {
		String fAiuto = System.getProperty("user.dir") + FS + "help" + FS + "8.2.5";
		int ris = Help.visualizza(fAiuto);
		if (ris != 0) {
			getDErrore1();
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga2("Errore irrecuperabile. ");
			ivjDErrore1.setRiga3("L'opzione \"Aiuto\" non è visualizzabile");
			ivjDErrore1.setModal(true);
			centra(ivjDErrore1, 120, 30);
			ivjDErrore1.show();
			// The buttons are reached through their fields, which initialize has already created
			// through the getters.
			ivjBAnnulla11.setEnabled(true);
			ivjBOk11.setEnabled(true);
			ivjBHelp.setEnabled(true);
		}
	}

	/**
	 * Registers this object as window listener and as listener on all three buttons;
	 * actionPerformed tells them apart by source.
	 */
	private void initConnections() {

		this.addWindowListener(this);
		getBAnnulla11().addActionListener(this);
		getBHelp().addActionListener(this);
		getBOk11().addActionListener(this);

	}

	/**
	 * Sets fixed size, modality and title, then adds the South, Center and North parts before
	 * wiring listeners. show later shrinks and centres this size.
	 */
	private void initialize() {
		setName("DOpzioni");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(508, 335);
		setModal(true);
		setTitle("Opzioni Sicurezza");
		add(getPanel2(), "South");
		add(getPanel4(), "Center");
		add(getLabel0(), "North");
		initConnections();

	}

	/**
	 * Rewriting the text on every show keeps the body identical when the dialog is reopened after
	 * choice 2.
	 */
	private void inizializza() {

		getLabel11().setText(" ");
		getLabel2().setText(" I certificati del servizio \"Entratel\" possono essere utilizzati anche da");
		getLabel3().setText(" altri Enti per il colloquio telematico con i propri utenti.   A tal fine");
		getLabel4().setText(" e' necessario estrapolare i due certificati di firma  e  di cifra dal file");
		getLabel5().setText(" \"Utente.ks\" presente nel supporto e registrarli sullo stesso.");
		getLabel6().setText(" ");
		getLabel7().setText(" Per effettuare tale operazione prima verificare che il supporto non sia ");
		getLabel8().setText(" protetto in scrittura e premere \"OK\", altrimenti premere \"Chiudi\".");
		getLabel9().setText(" ");

	}

	/**
	 * Points the prompt at the same help page as help, shows it modally and, once it closes, acts
	 * on the user's choice.
	 */
	private void inserisciFloppy() {

		getInserisciDischetto1().setTitolo("Opzioni Sicurezza");
		getInserisciDischetto1().setHelp("help" + FS + "8.2.5");
		getInserisciDischetto1().show();
		controllaBottoneSelezionato();
	}

	/**
	 * Checks whether the trimmed string can be parsed as a long.
	 */
	private boolean isNumeric(String p) {

		boolean output = true;
		int i = 0;
		try {
			Long.parseLong(p.trim());
		} catch (NumberFormatException nfe) {
			output = false;
		}
		return output;
	}

	/**
	 * Opens a DOpzioni dialog on a fresh Frame. Any throwable is reported to standard error, with
	 * its stack trace sent to standard output.
	 */
	public static void main(java.lang.String[] args) {
		try {
			DOpzioni dOpzioni1;
			dOpzioni1 = new DOpzioni(new java.awt.Frame());
			dOpzioni1.setModal(true);
			dOpzioni1.show();
			dOpzioni1.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of java.awt.Dialog");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Thread entry used by controllaBottoneSelezionato; it performs the whole extraction and its
	 * reporting.
	 */
	public void run() {
		estraiCertificati();
	}

	/**
	 * Forces modality and recentres with one more height reduction. It reloads the label text
	 * before delegating to Dialog.show.
	 */
	public void show() {
		setModal(true);
		centra(this, 80, 10);
		inizializza();
		super.show();
	}

	public void windowActivated(java.awt.event.WindowEvent e) {
	}

	public void windowClosed(java.awt.event.WindowEvent e) {
	}

	/**
	 * Closing the window disposes the dialog through connEtoC1.
	 */
	public void windowClosing(java.awt.event.WindowEvent e) {
		if (e.getSource() == this)
			connEtoC1(e);
	}

	public void windowDeactivated(java.awt.event.WindowEvent e) {
	}

	public void windowDeiconified(java.awt.event.WindowEvent e) {
	}

	public void windowIconified(java.awt.event.WindowEvent e) {
	}

	/**
	 * Only events from this dialog move focus to OK.
	 */
	public void windowOpened(java.awt.event.WindowEvent e) {
		if (e.getSource() == this)
			connEtoM3(e);
	}
}
