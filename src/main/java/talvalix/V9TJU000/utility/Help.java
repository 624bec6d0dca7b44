package talvalix.V9TJU000.utility;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Apre la finestra di HELP.
 * 
 */

public class Help {
	/**
	 * Platform separator used to build the exe/browse and exe/browserPage paths.
	 */
	private final static String FS = File.separator;
	private ApriHelp ivjApriHelp1 = null;
	/**
	 * Static, so concurrent calls to visualizzaHTML share this one reader.
	 */
	private static BufferedReader In = null;

	/**
	 * Costruttore della classe HELP.
	 * 
	 */
	public Help() {
		super();
		initialize();
	}

	/**
	 * Inizializza la frame di help.
	 * 
	 * @return ApriHelp
	 */
	private ApriHelp getApriHelp1() {
		if (ivjApriHelp1 == null) {
			try {
				ivjApriHelp1 = new ApriHelp(new Frame());
				ivjApriHelp1.setName("ApriHelp1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjApriHelp1;
	}

	/**
	 * Gestisce le eccezioni generate all'interno della classe.
	 * 
	 * @param exceptionHanlde
	 *            java.lang.Throwable
	 */
	private void handleException(Throwable exceptionHanlde) {
	}

	/**
	 * Esegue un comando come shell.
	 * 
	 * @param temp
	 *            String
	 * 
	 * @return int Ritorna:
	 *         <p>
	 *         -1111 se non va a buon fine l'esecuzione del comando
	 *         <p>
	 *         il codice di uscita del comando su WIN e MAC
	 *         <p>
	 *         0 negli altri casi
	 */
	public static int handleExt(String temp) {
		Process process = null;
		boolean errore = false;
		int nReturn = 0;
		try {

			process = java.lang.Runtime.getRuntime().exec(temp);

			errore = true;

		} catch (IOException exc) {

			errore = false;
			nReturn = -1111;
		}

		try {
			if (errore) {
				if (CostantiGlobali.SistemaOp.equals("WIN")
						|| CostantiGlobali.SistemaOp.equals("MAC")) {
					nReturn = process.waitFor();
					if (CostantiGlobali.SistemaOp.equals("WIN"))
						process.destroy();
				}
			}

		} catch (InterruptedException exc) {
			exc.printStackTrace();
		}

		return nReturn;

	}

	/**
	 * Inizializza la classe (nessuna operazione).
	 * 
	 * 
	 */
	private void initialize() {
	}

	/**
	 * Crea un'istanza della classe HELP.
	 * 
	 * 
	 */
	public static void main(String[] args) {
		try {
			Help aHelp;
			aHelp = new Help();
		} catch (Throwable exception) {
			System.err
					.println("Exception occurred in main() of java.lang.Object");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Apre il file di HELP nel formato Acrobat Reader (PDF).
	 * 
	 * @param fileHelpName
	 *            String
	 * 
	 * @return int il valore restituito dall'apertura del PDF
	 */
	public static int visualizza(String fileHelpName) {

		int nReturn = 0;

		// A new Help is created on each call. The index is read before the PDF is opened.
		Help help_pdf = new Help();
		help_pdf.getApriHelp1().leggoIndice();
		nReturn = help_pdf.getApriHelp1().apriPDF(fileHelpName);

		return nReturn;
	}

	/**
	 * Se non esiste il file di help, emette un messaggio di errore.
	 * 
	 * Se esiste, lo apre nel browser. Sui MAC precedenti a Mac OS X
	 * l'operazione viene fatta in 2 fasi:
	 * <p>
	 * o sostituendo alle codifiche speciali i caratteri corrispondenti (es.
	 * %20 -> spazio)
	 * <p>
	 * o aprendosi nella finestra del browser con il file cosi' modificato
	 * 
	 * @param filePath
	 *            String
	 * 
	 * @return int Ritorna
	 *         <p>
	 *         -1 se non e' stato trovato nessun browser
	 *         <p>
	 *         0 negli altri casi
	 */
	public static int visualizzaHTML(String filePath) {
		// controllo prelimare sull'esistenza del file su disco
		System.out.println("visualizzaHTML 1");
		File fileIn = new File(filePath);
		// A missing file shows a modal message but still returns 0, not -1.
		if (!fileIn.exists()) {
			VerificaLunghezzaNome varTmp = new VerificaLunghezzaNome();
			DErrore wError = new DErrore(StartUp.mainScreen);

			wError.cancellaRighe();
			wError.setRiga1("Errore irrecuperabile. ");

			wError.setRiga2("La pagina di \"Aiuto\" :");
			wError.setRiga3(varTmp.controllaLunghezza(filePath, 44));
			wError.setRiga4("non e' visualizzabile.");

			wError.setModal(true);

			Dimension frameSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension errorSize = wError.getSize();

			// Centres the dialog on the screen.
			wError.setLocation((frameSize.width - errorSize.width) / 2,
					(frameSize.height - errorSize.height) / 2);
			wError.show();

			return 0;
		}

		// WIN, and AIX not running on Linux, launch exe/browse with the quoted path, e.g.
		// exe/browse "/doc/a.html".
		if (CostantiGlobali.SistemaOp.equals("WIN")
				|| (CostantiGlobali.SistemaOp.equals("AIX") && !System
						.getProperty("os.name").regionMatches(true, 0,
								"linux", 0, 5))) {
			int nReturn = 0;

			nReturn = handleExt(new StringBuffer(String.valueOf(
					new StringBuffer(String.valueOf(new StringBuffer("exe")
							.append(FS).append("browse ")
							.toString())).append("\""))).append(filePath)
					.append("\"").toString());
			if (nReturn != 0) {
				DErrore wError = new DErrore(StartUp.mainScreen);
				wError.cancellaRighe();
				wError.setRiga1("Errore irrecuperabile. ");
				wError.setRiga3("La finestra di help non \u00e8 visualizzabile");
				wError.setRiga4("Verificare la configurazione del browser.");

				wError.setModal(true);

				Dimension frameSize = Toolkit.getDefaultToolkit()
						.getScreenSize();
				Dimension errorSize = wError.getSize();

				wError.setLocation((frameSize.width - errorSize.width) / 2,
						(frameSize.height - errorSize.height) / 2);
				wError.show();
			}// end #if

		} else if (CostantiGlobali.SistemaOp.equals("AIX")
				&& System.getProperty("os.name").regionMatches(true, 0,
						"linux", 0, 5)) {
			boolean errore = false;
			// Each line of prog/linux.cfg starts with a browser command that ends at the first
			// '@'.
			File f1 = new File(new StringBuffer(String.valueOf(
					CurrentDirectory.getRoot())).append("prog").append(FS)
					.append("linux.cfg").toString());

			String browser = "";
			String linea = "";

			String comando = "";
			try {

				In = new BufferedReader(new FileReader(f1));
				linea = In.readLine();
				browser = linea.substring(0, linea.indexOf("@"));

				// Tries each browser in turn until one exits with 0, and errore is then true. At
				// end of file linea becomes null and substring throws. The catch then shows the
				// message only if no browser succeeded.
				while (linea != null && !errore) {
					comando = new StringBuffer(String.valueOf(browser))

					.append(" ").append(filePath).toString();

					if (handleExt(comando) == 0) {

						errore = true;

					}

					linea = In.readLine();
					browser = linea.substring(0, linea.indexOf("@"));

				} // end while

				In.close();
				In = null;

			} catch (Exception exc) {

				try {

					In.close();
					In = null;

				} catch (Exception e1) {
				}

				if (!errore) {

					DErrore wError = new DErrore(StartUp.mainScreen);
					wError.cancellaRighe();
					wError.setRiga1("Errore nella connessione. ");

					wError.setRiga3("Non \u00e8 stato trovato nessun Browser");

					wError.setModal(true);

					Dimension frameSize = Toolkit.getDefaultToolkit()
							.getScreenSize();
					Dimension errorSize = wError.getSize();

					wError.setLocation(
							(frameSize.width - errorSize.width) / 2,
							(frameSize.height - errorSize.height) / 2);
					wError.show();

					return -1;

				} // end #if

			}// catch
		}

		else {
			// Mac systems before OS X: writes the path with ':' separators and %20 decoded into
			// exe/browserPage, then runs exe/browse with no arguments.
			if (CostantiGlobali.SistemaOp.equals("MAC")
					&& !System.getProperty("os.name").toLowerCase()
							.regionMatches(true, 0, "mac os x", 0, 8)) {

				System.out.println("visualizzaHTML 2");

				String filePathTemp = new String(
						filePath.replace(FS.charAt(0), ':'));

				StringBuffer filePathTempBuffer = new StringBuffer("");

				String carattere = new String("");

				System.out.println("visualizzaHTML 3");

				try {

					for (int i = 0; i < filePathTemp.length(); i++) {

						if (filePathTemp.charAt(i) == '%') {

							if (filePathTemp.regionMatches(i, "%20", 0, 3)) {

								filePathTempBuffer.append(' ');
								// Skips the "20" of "%20". Other % sequences are copied unchanged.
								i += 2;

							} else
								filePathTempBuffer.append(filePathTemp.charAt(i));
						} // end if
						else
							filePathTempBuffer.append(filePathTemp.charAt(i));
					} // end for

					System.out.println("visualizzaHTML 4");

					String condizione = filePathTempBuffer.toString();

					System.out.println("visualizzaHTML 5");

					FileWriter browserPage = new FileWriter(new StringBuffer("exe")
							.append(FS).append("browserPage").toString());
					// Drops the leading ':' that the leading separator became.
					browserPage.write(condizione.substring(1));

					System.out.println("visualizzaHTML 6");

					browserPage.close();
				} catch (Exception exc) {

				}

				System.out.println("visualizzaHTML 7");

				java.lang.String temp = new StringBuffer(String.valueOf("exe"))

				.append(FS).append("browse ").toString();

				int nCodReturn = handleExt(temp);

				System.out.println("visualizzaHTML 8");
			}

			// On Mac OS X the file is passed to "open". Its exit code is not used, and the method
			// returns 0.
			if (System.getProperty("os.name").toLowerCase()
					.regionMatches(true, 0, "mac os x", 0, 8)) {

				System.out.println("visualizzaHTML MAC_OS_X");

				int nCodReturn = 0;
				try {
					nCodReturn = java.lang.Runtime.getRuntime()
							.exec(new String[] { "open", filePath }).waitFor();
				} catch (Exception exc) {
					nCodReturn = -1111;
				}

				System.out.println("visualizzaHTML MAC_OS_X - pagina visualizzata");

			}
		}

		return 0;

	}// end visualizzaHTML()

}
