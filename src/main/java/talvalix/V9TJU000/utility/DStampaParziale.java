/*
 * Shows a modal dialog for printing all pages or a chosen range of a prepared text file, either on
 * a printer or, through a file-name dialog, into a file. The caller sets the file with setFileName
 * and may call setFunzione, setOpzioni, setPrintPar and setSubHeader before show(). show() counts
 * the pages with CounterPages. It then either prints everything at once (function "vis") or
 * displays the controls. Pressing the print button records code 1 and runs stampa(), which
 * validates the range through controllaInserimentoPagine and verificaPagine and passes DaPag..APag
 * to PagesPrinter or to the file-name dialog. The stampa flag is set by disabilitaStampa and
 * cleared by abilitaStampa; while it is set, a second show() is refused and closing the window
 * does not dispose it. After the modal dialog returns, getRitorno gives the last button code, and
 * dispose() drops the print job and tries to delete the print file.
 */
package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * indica le pagine di stampa
 */
public class DStampaParziale extends Dialog implements java.awt.event.ActionListener, java.awt.event.ItemListener, java.awt.event.WindowListener, java.lang.Runnable 
{
	/**
	 * Last button code, written only through tastoPremuto: 1 for print, 2 for cancel or a failed
	 * or cancelled print, 3 for closing the window. Callers read it back with getRitorno after the
	 * modal show() returns.
	 */
	private int ritornoTasto = 0;
	/**
	 * Upper end of the inclusive, 1-based page range to print. controllaInserimentoPagine sets it,
	 * to TotalePagine when "Tutto" is selected.
	 */
	private int APag = 0;
	/**
	 * Lower end of the same inclusive range: 1 for "Tutto", otherwise the parsed "da" field, or 0
	 * when that field is empty.
	 */
	private int DaPag = 0;
	private String dati1 = "";
	private java.awt.Frame f;
	/**
	 * Path of the text file to print. show() counts its pages, PagesPrinter or the file-name
	 * dialog read it, and dispose() deletes it.
	 */
	private String fileNamePrint;
	/**
	 * One-shot flag raised by inizializza, so that only the first window activation after each
	 * show() moves focus to the print button.
	 */
	private boolean focus;
	/**
	 * Platform path separator, used to build the help and output paths.
	 */
	public static String FS =  File.separator;
	private talvalix.V9TJU000.utility.Stampa hw =  null;
	private Button ivjBAnnulla1 =  null;
	private Button ivjBHelp11 =  null;
	private Button ivjBstampaPag =  null;
	private Checkbox ivjCheckbox1 =  null;
	private Checkbox ivjCheckbox2 =  null;
	private Checkbox ivjCheckbox3 =  null;
	private CheckboxGroup ivjCheckboxGroup1 =  null;
	private talvalix.V9TJU000.utility.DassegnaNomeFile ivjDassegnaNomeFile1 =  null;
	private talvalix.V9TJU000.utility.DErrore ivjDErrore1 =  null;
	private Label ivjLabel21 =  null;
	private Label ivjLabel27 =  null;
	private Label ivjLabel3 =  null;
	private Label ivjLabel41 =  null;
	private Label ivjLabel51 =  null;
	private Label ivjLabel6 =  null;
	private Panel ivjPanel1 =  null;
	private Panel ivjPanel11 =  null;
	private java.awt.FlowLayout ivjPanel11FlowLayout =  null;
	private Panel ivjPanel22 =  null;
	private java.awt.FlowLayout ivjPanel22FlowLayout =  null;
	private Panel ivjPanel31 =  null;
	private java.awt.GridLayout ivjPanel31GridLayout =  null;
	private Panel ivjPanel41 =  null;
	private java.awt.FlowLayout ivjPanel41FlowLayout =  null;
	private Panel ivjPanel6 =  null;
	private java.awt.GridLayout ivjPanel6GridLayout =  null;
	private TextField ivjTxtAPag1 =  null;
	private TextField ivjTxtDaPag1 =  null;
	private String nomeFileDiStampa = "";
	private String nomeAppl = "";
	private java.io.PrintWriter pWriter = null;
	private int ritorno = 0;
	private Thread runner1;
	private Thread runner2;
	/**
	 * True while output is running. show() refuses to open and window closing skips dispose()
	 * while it is set.
	 */
	private boolean stampa;
	private String tipoFunz = "";
	/**
	 * Number of pages in fileNamePrint at the rows per page reported by PrinterInfo, computed in
	 * show(). It is the upper bound of every range check.
	 */
	private int TotalePagine = 0;
	private int TotaleRighe = 0;
	/**
	 * Sub-header data, stored with secondaryHeader by setSubHeader and passed unchanged to
	 * SectionSeparator, CounterPages, PagesPrinter and the file-name dialog.
	 */
	private Vector daPagH2 =  null;
	private Vector secondaryHeader =  null;
	/**
	 * Header lines applied to the print job in getStampa. setPrintPar can replace it by reference,
	 * and setDefaultHeader rebuilds it in place.
	 */
	private Vector VHeader = new Vector();
	/**
	 * Page-number and header-line flags, pushed to the print job in getStampa. printSection
	 * instead makes show() run SectionSeparator before counting pages.
	 */
	private boolean printPage = true;
	private boolean printBreak = true;
	private OptionManager OM = null;
	private boolean printSection = false;
	/**
	 * When set to "1" or "2", show() adds a two-line note under the prompt in the message area;
	 * any other value shows only the prompt.
	 */
	private String opzioni = "";
	private Label ivjLabel61 = null;
	
	/**
	 * DStampaParziale constructor comment.
     * @param parent frame
     */
	public DStampaParziale(Frame parent) 
   {
		// Only this constructor calls initialize(), so only a dialog built here has its panels,
		// listeners and default header.
		super(parent);
		initialize();
	}
	
	/**
	 * @param arg1
	 */
	public DStampaParziale(Frame arg1, String arg2) 
  {
		// Only the superclass is set up: no panels are added, no listeners are registered and
		// VHeader stays empty until setPrintPar fills it.
		super(arg1, arg2);
	}
	
	/**
	 * @param arg1
	 * @param arg2
	 */
	public DStampaParziale(Frame arg1, String arg2, boolean arg3) 
  {
		super(arg1, arg2, arg3);
	}
	
	/**
	 * @param arg1
	 * @param arg2
	 */
	public DStampaParziale(Frame arg1, boolean arg2) 
  {
		super(arg1, arg2);
	}
	
	/**
	 * abilitaStampa.
	 */
	private void abilitaStampa() 
	{
		getBHelp11().setEnabled(true);
		getBstampaPag().setEnabled(true);
		getBAnnulla1().setEnabled(true);
		getCheckbox1().setEnabled(true);
		getCheckbox2().setEnabled(true);
		getTxtDaPag1().setEditable(true);
		getTxtAPag1().setEditable(true);
		// Clearing the flag lets a later show() open the dialog and lets window closing dispose it
		// again.
		stampa = false;
	}
	
	/**
	 * Invoked when an action occurs.
     *
     * @param e ActionEvent
     */
	public void actionPerformed(java.awt.event.ActionEvent e) 
	{
		// Cancel runs two handlers in order. Code 2 is stored first and the dialog is disposed
		// second, so the caller blocked in show() finds 2 when it resumes.
		if (e.getSource() == getBAnnulla1()) 
			connEtoC12(e);
		
		if (e.getSource() == getBAnnulla1()) 
			connEtoC9(e);
		
		// Print stores code 1 before stampa() runs, so a cancelled or failed print can still
		// overwrite it with 2.
		if (e.getSource() == getBstampaPag()) 
			connEtoC13(e);
		
		if (e.getSource() == getBHelp11()) 
			connEtoC14(e);
		
		if (e.getSource() == getBstampaPag()) 
			connEtoC24(e);
	};
	
	/**
	 * cancelPrintJob.
	 */
	private void cancelPrintJob() 
	{
		// The reference is cancelled and cleared only when this dialog holds one. The shared job
		// in PrinterInfo is deleted on every call, even when the reference is null.
		if (hw != null) 
		{
			hw.cancelJob();
			hw = null;
		}
		PrinterInfo.deletePrintJob();
	}
	
	/**
	 * centra.
	 * 
     * @param comp componente
     * @param deltaX int
     * @param deltaY int
     */
	public void centra(Component comp, int deltaX, int deltaY) 
	{
		Dimension d;
		Dimension man;
		// Centres the component on the screen, offset by deltaX and deltaY.
		man = Toolkit.getDefaultToolkit().getScreenSize();
		d = comp.getSize();
		// Shrinks the height by the global reduction factor before centring. The compound
		// assignment converts the product back to int.
		d.height *= (1 - CostantiGlobali.riduzione);
		comp.setSize(d.width, d.height);
		// Example: screen 1024 wide, dialog 450 wide and deltaX 80 give x = (1024 - 450) / 2 + 80
		// = 287 + 80 = 367.
		comp.setLocation(((man.width - d.width) / 2 + deltaX), ((man.height - d.height) / 2 + deltaY));
	}
	
	/**
	 * connEtoC0.
	 * 
     * @param e java.awt.event.WindowEvent
     */
	private void connEtoC0(java.awt.event.WindowEvent e) 
	{
		try 
		{
			// Closing records code 3 even during a print. Disposal is skipped while the stampa
			// flag is set, so the window stays until output ends.
			tastoPremuto(3);
			if (!stampa)
				dispose();
		} catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	
	/**
	 * connEtoC10.
	 * 
     * @param e java.awt.event.ItemEvent
     */
	private void connEtoC10(java.awt.event.ItemEvent e) 
	{
		try 
		{
			// After "Tutto" is chosen, focus goes to the print button, so Enter prints the whole
			// document.
			getBstampaPag().requestFocus();
		} catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	
	/**
	 * connEtoC11.
	 * 
     * @param e java.awt.event.ActionEvent
     */
	private int connEtoC11(java.awt.event.ActionEvent e) 
	{
		int itemp = 0;
		try 
		{
			ivjBstampaPag.setEnabled(false);
			ivjBAnnulla1.setEnabled(false);
			itemp = controllaInserimentoPagine();
			if (itemp == 1) 
			{
				getDErrore1();
				ivjDErrore1.setRiga1("");
				ivjDErrore1.setRiga2("Inserire i numeri delle");
				ivjDErrore1.setRiga3("pagine da stampare.     ");
				ivjDErrore1.setRiga4("");
				ivjDErrore1.setModal(true);
				centra(ivjDErrore1, 120, 30);
				getDErrore1().show();
				ivjTxtDaPag1.selectAll();
				ivjTxtAPag1.selectAll();
				ivjTxtDaPag1.requestFocus();
				ivjBstampaPag.setEnabled(true);
				ivjBAnnulla1.setEnabled(true);
				return 1;
			} 
			else if (itemp == 2) 
			{
				getDErrore1();
				ivjDErrore1.setRiga1("");
				ivjDErrore1.setRiga2("Inserire correttamente i numeri");
				ivjDErrore1.setRiga3("delle pagine da stampare.     ");
				ivjDErrore1.setRiga4("");
				ivjDErrore1.setModal(true);
				centra(ivjDErrore1, 120, 30);
				getDErrore1().show();
				ivjTxtDaPag1.selectAll();
				ivjTxtAPag1.selectAll();
				ivjTxtDaPag1.requestFocus();
				ivjBstampaPag.setEnabled(true);
				ivjBAnnulla1.setEnabled(true);
				return 1;
			} 
			else if (itemp == 4) 
			{
				getDErrore1();
				ivjDErrore1.setRiga1("");
				ivjDErrore1.setRiga2("Non  \u00e8  possibile stampare");
				ivjDErrore1.setRiga3("pi\u00f9 di 50 pagine per volta.");
				ivjDErrore1.setRiga4("");
				ivjDErrore1.setModal(true);
				centra(ivjDErrore1, 120, 30);
				getDErrore1().show();
				ivjTxtDaPag1.requestFocus();
				ivjTxtDaPag1.selectAll();
				ivjTxtAPag1.selectAll();
				ivjBstampaPag.setEnabled(true);
				ivjBAnnulla1.setEnabled(true);
				return 1;
			} 
			else if (itemp == 5) 
			{
				getDErrore1();
				ivjDErrore1.setRiga1("");
				ivjDErrore1.setRiga2("Inserire un numero di pagine che");
				ivjDErrore1.setRiga3("sia all'interno del documento.    ");
				ivjDErrore1.setRiga4("");
				ivjDErrore1.setModal(true);
				centra(ivjDErrore1, 120, 30);
				getDErrore1().show();
				ivjTxtDaPag1.requestFocus();
				ivjTxtDaPag1.selectAll();
				ivjTxtAPag1.selectAll();
				ivjBstampaPag.setEnabled(true);
				ivjBAnnulla1.setEnabled(true);
				return 1;
			} 
			else if (itemp == 0) 
			{
				ivjTxtDaPag1.requestFocus();
				ivjTxtDaPag1.selectAll();
				ivjTxtAPag1.selectAll();
			};
			if (itemp == 9) 
			{
				itemp = 0;
				dispose();
			}
		} catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
		return itemp;
	}
	
	/**
	 * connEtoC12.
	 * 
     * @param e java.awt.event.ActionEvent
     */
	private int connEtoC12(java.awt.event.ActionEvent e) 
	{
		int itemp = 0;
		try 
		{
			itemp = tastoPremuto(2);
		} catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
		return itemp;
	}
	
	/**
	 * connEtoC13.
	 * 
     * @param e java.awt.event.ActionEvent
     */
	private int connEtoC13(java.awt.event.ActionEvent e) 
	{
		int itemp = 0;
		try 
		{
			itemp = tastoPremuto(1);
		} catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
		return itemp;
	}
	
	/**
	 * connEtoC14.
	 * 
     * @param e java.awt.event.ActionEvent
     */
	private void connEtoC14(java.awt.event.ActionEvent e) 
	{
		try 
		{
			help();
		} catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	
	/**
	 * connEtoC15.
	 * 
     * @param e java.awt.event.WindowEvent
     */
	private void connEtoC15(java.awt.event.WindowEvent e) 
	{
		try 
		{
			focus();
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	
	/**
	 * connEtoC1SetTarget.
	 */
	private void connEtoC1SetTarget() 
	{
		try 
		{
			getCheckbox1().setCheckboxGroup(getCheckboxGroup1());
		} catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	
	/**
	 * connEtoC24.
	 * 
     * @param e java.awt.event.ActionEvent
     */
	private void connEtoC24(java.awt.event.ActionEvent e) 
	{
		try 
		{
			stampa();
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	
	/**
	 * connEtoC2SetTarget.
	 */
	private void connEtoC2SetTarget() 
	{
		try 
		{
			getCheckbox2().setCheckboxGroup(getCheckboxGroup1());
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	
	/**
	 * connEtoC3.
	 * 
     * @param e java.awt.event.ItemEvent
     */
	private void connEtoC3(java.awt.event.ItemEvent e) 
	{
		try 
		{
			// Choosing "Tutto" locks the "da" field and clears its selection but keeps its text.
			// connEtoC4 also empties the "a" field.
			getTxtDaPag1().setEditable(false);
			getTxtDaPag1().setSelectionStart(0);
			getTxtDaPag1().setSelectionEnd(0);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	
	/**
	 * connEtoC4.
	 * 
     * @param e java.awt.event.ItemEvent
     */
	private void connEtoC4(java.awt.event.ItemEvent e) 
	{
		try 
		{
			getTxtAPag1().setEditable(false);
			getTxtAPag1().setText("");
			getTxtAPag1().setSelectionStart(0);
			getTxtAPag1().setSelectionEnd(0);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	
	/**
	 * connEtoC5.
	 * 
     * @param e java.awt.event.ItemEvent
     */
	private void connEtoC5(java.awt.event.ItemEvent e) 
	{
		try 
		{
			getTxtDaPag1().setEditable(true);
			// Switching to a range unlocks "da", fills it with 1 and selects the text, so typing
			// replaces it. connEtoC6 unlocks and empties "a".
			getTxtDaPag1().setText("1");
			getTxtDaPag1().requestFocus();
			getTxtDaPag1().selectAll();
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	
	/**
	 * connEtoC6.
	 * 
     * @param e java.awt.event.ItemEvent
     */
	private void connEtoC6(java.awt.event.ItemEvent e) 
	{
		try 
		{
			getTxtAPag1().setEditable(true);
			getTxtAPag1().setText("");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	
	/**
	 * connEtoC7.
	 * 
     * @param e java.awt.event.ItemEvent
     */
	private void connEtoC7(java.awt.event.ItemEvent e) 
	{
		try 
		{
			getTxtDaPag1().requestFocus();
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	
	/**
	 * connEtoC9.
	 * 
     * @param e java.awt.event.ActionEvent
     */
	private void connEtoC9(java.awt.event.ActionEvent e) 
	{
		try 
		{
			dispose();
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	
	/**
	 * controllaInserimentoPagine.
	 * 
     * @return int
     */
	private int controllaInserimentoPagine() 
	{
		// Return codes: 9 for "Tutto", 0 for a valid range, 1 when a field is empty, 2 for
		// unparsable text or "da" greater than "a", 5 when a page lies outside 1..TotalePagine.
		// DaPag and APag are left set for the caller.
		boolean insTutto = getCheckbox1().getState();
		int isp = 0;
		String daPag1 = "";
		String aPag1 = "";
		if (insTutto) 
		{
			// The whole document is the range 1..TotalePagine. Code 9 tells verificaPagine the
			// selection needs no further check.
			DaPag = 1;
			APag = TotalePagine;
			isp = 9;
		} 
		else 
		{
			daPag1 = getTxtDaPag1().getText();
			aPag1 = getTxtAPag1().getText();
			// Reset first so an empty field counts as 0 in the checks below.
			DaPag = 0;
			APag = 0;
			try 
			{
				if (!daPag1.equals("")) 
				{
					// Integer.valueOf throws NumberFormatException on text such as "3a" or " 3",
					// which returns code 2 at once and skips the range checks.
					DaPag = Integer.valueOf(daPag1).intValue();
				};
				if (!aPag1.equals("")) 
				{
					APag = Integer.valueOf(aPag1).intValue();
				};
			} 
			catch (NumberFormatException nfe) 
			{
				return 2;
			}
			int diff = APag - DaPag + 1;
			// The checks run in sequence and each match overwrites the code, so the last one wins.
			// Example with TotalePagine 10: "7" to "3" gives 2; "4" to "12" gives 5; an empty "da"
			// with "3" first gives 1, then 5, because DaPag stays 0, which is below 1.
			if (daPag1.equals("") || aPag1.equals("")) 
			{
				isp = 1;
			};
			if (DaPag > APag) 
			{
				isp = 2;
			};
			// Both bounds are inclusive: with 10 pages the range 10..10 passes, while 11 or 0
			// gives 5.
			if (DaPag > TotalePagine || APag > TotalePagine || DaPag < 1) 
			{
				isp = 5;
			}
		}
		return isp;
     }
	
	/**
	 * disabilitaStampa.
	 */
	private void disabilitaStampa() 
	{
		// The flag is raised before the controls are disabled, so show() and window closing
		// already see a print in progress.
		stampa = true;
		getBHelp11().setEnabled(false);
		getBstampaPag().setEnabled(false);
		getBAnnulla1().setEnabled(false);
		getCheckbox1().setEnabled(false);
		getCheckbox2().setEnabled(false);
		getTxtDaPag1().setEditable(false);
		getTxtAPag1().setEditable(false);
	}
	
	/**
	 * dispose.  Dispose this Component
	 */
	public void dispose() 
	{
		// The print job is released before the file is deleted and the window is destroyed.
		cancelPrintJob();
		try 
		{
			// With no file name set, new File(null) throws NullPointerException; the catch prints
			// it and super.dispose() still runs.
			File dst = new File(fileNamePrint);
			if (dst.exists())
				dst.delete();
		} 
		catch (Exception e) 
		{
			System.out.println(e);
		}
		super.dispose();
	}
	
	/**
	 * focus.
	 */
	private void focus() 
	{
		// Runs once per show(), because inizializza raises the flag and this method lowers it.
		if (focus) 
		{
			getBstampaPag().requestFocus();
			focus = false;
		}
	}
	
	/**
	 * getBAnnulla1 Property Value.
	 * 
     * @return java.awt.Button
     */
	private java.awt.Button getBAnnulla1() 
	{
		// Each component getter creates its object on first request and caches it. An error while
		// building goes to handleException, which ignores it, so the field may stay null.
		if (ivjBAnnulla1 == null) 
		{
			try 
			{
				ivjBAnnulla1 = new java.awt.Button();
				ivjBAnnulla1.setName("BAnnulla1");
				ivjBAnnulla1.setLabel("Annulla");
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjBAnnulla1;
	}
	
	/**
	 * getBHelp11 Property Value.
	 * 
     * @return java.awt.Button
     */
	private java.awt.Button getBHelp11() 
	{
		if (ivjBHelp11 == null) 
		{
			try 
			{
				ivjBHelp11 = new java.awt.Button();
				ivjBHelp11.setName("BHelp11");
				// Font style 0 is plain. This "?" button opens the help page through help().
				ivjBHelp11.setFont(new java.awt.Font("dialog", 0, 20));
				ivjBHelp11.setLabel("?");
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjBHelp11;
	}
	
	/**
	 * getBstampaPag Property Value.
	 * 
     * @return java.awt.Button
     */
	private java.awt.Button getBstampaPag() 
	{
		if (ivjBstampaPag == null) 
		{
			try 
			{
				ivjBstampaPag = new java.awt.Button();
				ivjBstampaPag.setName("BstampaPag");
				ivjBstampaPag.setLabel("Stampa...");
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjBstampaPag;
	}
	
	/**
	 * getCheckbox1 Property Value.
	 * 
     * @return java.awt.Checkbox
     */
	private java.awt.Checkbox getCheckbox1() 
	{
		if (ivjCheckbox1 == null) 
		{
			try 
			{
				ivjCheckbox1 = new java.awt.Checkbox();
				ivjCheckbox1.setName("Checkbox1");
				ivjCheckbox1.setFont(new java.awt.Font("dialog", 0, 14));
				// This "Tutto" option selects the whole document. show() changes its label to
				// include the page count.
				ivjCheckbox1.setLabel("Tutto ");
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjCheckbox1;
	}
	
	/**
	 * getCheckbox2 Property Value.
	 * 
     * @return java.awt.Checkbox
     */
	private java.awt.Checkbox getCheckbox2() 
	{
		if (ivjCheckbox2 == null) 
		{
			try 
			{
				ivjCheckbox2 = new java.awt.Checkbox();
				ivjCheckbox2.setName("Checkbox2");
				ivjCheckbox2.setFont(new java.awt.Font("dialog", 0, 14));
				ivjCheckbox2.setLabel("Pagine");
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjCheckbox2;
	}
	
	/**
	 * getCheckbox3 Property Value.
	 * 
     * @return java.awt.Checkbox
     */
	private java.awt.Checkbox getCheckbox3() 
	{
		if (ivjCheckbox3 == null) 
		{
			try 
			{
				ivjCheckbox3 = new java.awt.Checkbox();
				ivjCheckbox3.setName("Checkbox3");
				ivjCheckbox3.setFont(new java.awt.Font("dialog", 0, 12));
				// Checkbox3 sends output to a file instead of the printer in stampa(). show()
				// disables it for the "gig" function.
				ivjCheckbox3.setLabel("Stampa su file");
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjCheckbox3;
	}
	
	/**
	 * getCheckboxGroup1 Property Value.
	 * 
     * @return java.awt.CheckboxGroup
     */
	private java.awt.CheckboxGroup getCheckboxGroup1() 
	{
		if (ivjCheckboxGroup1 == null) 
		{
			try 
			{
				ivjCheckboxGroup1 = new java.awt.CheckboxGroup();
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjCheckboxGroup1;
	}
	
	/**
	 * getDassegnaNomeFile1 Property Value.
	 * 
     * @return DassegnaNomeFile
     */
	private talvalix.V9TJU000.utility.DassegnaNomeFile getDassegnaNomeFile1() 
	{
		if (ivjDassegnaNomeFile1 == null) 
		{
			try 
			{
				ivjDassegnaNomeFile1 = new talvalix.V9TJU000.utility.DassegnaNomeFile(new java.awt.Frame());
				ivjDassegnaNomeFile1.setName("DassegnaNomeFile1");
				// The instance kept is owned by the parent frame and is modal, so its show() in
				// stampaSuFile blocks until the user finishes with it.
				ivjDassegnaNomeFile1 = new talvalix.V9TJU000.utility.DassegnaNomeFile((Frame)getParent());
				ivjDassegnaNomeFile1.setName("DassegnaNomeFile1");
				ivjDassegnaNomeFile1.setModal(true);
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjDassegnaNomeFile1;
     }
	
	/**
	 * getDErrore1 Property Value.
	 * 
     * @return utility.DErrore
     */
	private talvalix.V9TJU000.utility.DErrore getDErrore1() 
	{
		if (ivjDErrore1 == null) 
		{
			try 
			{
				ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore(new java.awt.Frame());
				ivjDErrore1.setName("DErrore1");
				ivjDErrore1.setModal(true);
				// On WIN and AIX the error dialog is owned by the parent frame. On other systems
				// it keeps the fresh, unshown Frame created above as owner.
				if (CostantiGlobali.SistemaOp.equals("WIN")||CostantiGlobali.SistemaOp.equals("AIX"))
				{
					ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore((Frame)getParent()); 
					ivjDErrore1.setName("DErrore1");
				}
				ivjDErrore1.setModal(true); 
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
  	  }
		return ivjDErrore1;
	}
	
	/**
	 * getFunzione Comment.
	 * 
     * @return String
     */
	public java.lang.String getFunzione() 
	{
		return tipoFunz;
	}
	
	/**
	 * getLabel21 Property Value.
	 * 
     * @return java.awt.Label
     */
	private java.awt.Label getLabel21() 
	{
		if (ivjLabel21 == null) 
		{
			try 
			{
				ivjLabel21 = new java.awt.Label();
				ivjLabel21.setName("Label21");
				ivjLabel21.setText("");
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjLabel21;
	}
	
	/**
	 * getLabel27 Property Value.
	 * 
     * @return java.awt.Label
     */
	private java.awt.Label getLabel27() 
	{
		if (ivjLabel27 == null) 
		{
			try 
			{
				ivjLabel27 = new java.awt.Label();
				ivjLabel27.setName("Label27");
				ivjLabel27.setText("");
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjLabel27;
	}
	
	/**
	 * getLabel3 Property Value.
	 * 
     * @return java.awt.Label
     */
	private java.awt.Label getLabel3() 
	{
		if (ivjLabel3 == null) 
		{
			try 
			{
				ivjLabel3 = new java.awt.Label();
				ivjLabel3.setName("Label3");
				ivjLabel3.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel3.setText("da");
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjLabel3;
	}
	
	/**
	 * getLabel41 Property Value.
	 * 
     * @return java.awt.Label
     */
	private java.awt.Label getLabel41() 
	{
		if (ivjLabel41 == null) 
		{
			try 
			{
				ivjLabel41 = new java.awt.Label();
				ivjLabel41.setName("Label41");
				ivjLabel41.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel41.setText(" a");
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjLabel41;
	}
	
	/**
	 * getLabel51 Property Value.
	 * 
     * @return java.awt.Label
     */
	private java.awt.Label getLabel51() 
	{
		if (ivjLabel51 == null) 
		{
			try 
			{
				ivjLabel51 = new java.awt.Label();
				ivjLabel51.setName("Label51");
				ivjLabel51.setFont(new java.awt.Font("dialog", 1, 14));
				ivjLabel51.setText("");
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjLabel51;
	}
	
	/**
	 * getLabel6 Property Value.
	 * 
     * @return java.awt.Label
     */
	private java.awt.Label getLabel6() 
	{
		if (ivjLabel6 == null) 
		{
			try 
			{
				ivjLabel6 = new java.awt.Label();
				ivjLabel6.setName("Label6");
				ivjLabel6.setAlignment(0);
				ivjLabel6.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel6.setText("");
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjLabel6;
	}
	
	/**
	 * getLabel61 Property Value.
	 * 
     * @return java.awt.Label
     */
	private java.awt.Label getLabel61() 
	{
		if (ivjLabel61 == null) 
		{
			try 
			{
				ivjLabel61 = new java.awt.Label();
				ivjLabel61.setName("Label61");
				ivjLabel61.setAlignment(0);
				ivjLabel61.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel61.setText("");
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjLabel61;
  }
	
	/**
	 * getPanel1 Property Value.
	 * 
     * @return java.awt.Panel
     */
	private java.awt.Panel getPanel1() 
	{
		if (ivjPanel1 == null) 
		{
			try 
			{
				ivjPanel1 = new java.awt.Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(new java.awt.BorderLayout());
				ivjPanel1.setBackground(java.awt.Color.lightGray);
				// Bottom strip: help, print and cancel buttons at the right, the "print to file"
				// option in the centre and an empty label on the left.
				getPanel1().add(getPanel22(), "East");
				getPanel1().add(getCheckbox3(), "Center");
				getPanel1().add(getLabel27(), "West");
				ivjPanel1.setBackground(java.awt.Color.lightGray);
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjPanel1;
     }
	
	/**
	 * getPanel11 Property Value.
	 * 
     * @return java.awt.Panel
     */
	private java.awt.Panel getPanel11() 
	{
		if (ivjPanel11 == null) 
		{
			try 
			{
				ivjPanel11 = new java.awt.Panel();
				ivjPanel11.setName("Panel11");
				ivjPanel11.setLayout(getPanel11FlowLayout());
				// Range row, left aligned: the "Pagine" option, then "da", the first field, "a"
				// and the second field.
				getPanel11().add(getCheckbox2(), getCheckbox2().getName());
				getPanel11().add(getLabel3(), getLabel3().getName());
				getPanel11().add(getTxtDaPag1(), getTxtDaPag1().getName());
				getPanel11().add(getLabel41(), getLabel41().getName());
				getPanel11().add(getTxtAPag1(), getTxtAPag1().getName());
				ivjPanel11.setBackground(java.awt.Color.lightGray);
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjPanel11;
	}
	
	/**
	 * getPanel11FlowLayout.
	 * 
     * @return java.awt.FlowLayout
     */
	private java.awt.FlowLayout getPanel11FlowLayout() 
	{
		java.awt.FlowLayout ivjPanel11FlowLayout = null;
		try 
		{
			ivjPanel11FlowLayout = new java.awt.FlowLayout();
			// Alignment 0 is FlowLayout.LEFT. A new layout object is built on each call.
			ivjPanel11FlowLayout.setAlignment(0);
			ivjPanel11FlowLayout.setVgap(5);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
		return ivjPanel11FlowLayout;
	}
	
	/**
	 * getPanel22 Property Value.
	 * 
     * @return java.awt.Panel
     */
	private java.awt.Panel getPanel22() 
	{
		if (ivjPanel22 == null) 
		{
			try 
			{
				ivjPanel22 = new java.awt.Panel();
				ivjPanel22.setName("Panel22");
				ivjPanel22.setLayout(getPanel22FlowLayout());
				getPanel22().add(getBHelp11(), getBHelp11().getName());
				getPanel22().add(getLabel21(), getLabel21().getName());
				getPanel22().add(getBstampaPag(), getBstampaPag().getName());
				getPanel22().add(getBAnnulla1(), getBAnnulla1().getName());
				ivjPanel22.setBackground(java.awt.Color.lightGray);
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjPanel22;
	}
	
	/**
	 * getPanel22FlowLayout.
	 * 
     * @return java.awt.FlowLayout
     */
	private java.awt.FlowLayout getPanel22FlowLayout() 
	{
		java.awt.FlowLayout ivjPanel22FlowLayout = null;
		try 
		{
			ivjPanel22FlowLayout = new java.awt.FlowLayout();
			// Alignment 2 is FlowLayout.RIGHT, which pushes the buttons to the right edge of the
			// strip.
			ivjPanel22FlowLayout.setAlignment(2);
		} catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
		return ivjPanel22FlowLayout;
	}
	
	/**
	 * getPanel31 Property Value.
	 * 
     * @return java.awt.Panel
     */
	private java.awt.Panel getPanel31() 
	{
		if (ivjPanel31 == null) 
		{
			try 
			{
				ivjPanel31 = new java.awt.Panel();
				ivjPanel31.setName("Panel31");
				ivjPanel31.setLayout(getPanel31GridLayout());
				getPanel31().add(getPanel41(), getPanel41().getName());
				getPanel31().add(getPanel11(), getPanel11().getName());
				ivjPanel31.setBackground(java.awt.Color.lightGray);
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjPanel31;
	}
	
	/**
	 * getPanel31GridLayout.
	 * 
     * @return java.awt.GridLayout
     */
	private java.awt.GridLayout getPanel31GridLayout() 
	{
		java.awt.GridLayout ivjPanel31GridLayout = null;
		try 
		{
			// Two rows with as many columns as needed: row one holds "Tutto", row two the range
			// controls.
			ivjPanel31GridLayout = new java.awt.GridLayout(2, 0);
		} catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
		return ivjPanel31GridLayout;
	}
	
	/**
	 * getPanel41 Property Value.
	 * 
     * @return java.awt.Panel
     */
	private java.awt.Panel getPanel41() 
	{
		if (ivjPanel41 == null) 
		{
			try 
			{
				ivjPanel41 = new java.awt.Panel();
				ivjPanel41.setName("Panel41");
				ivjPanel41.setLayout(getPanel41FlowLayout());
				getPanel41().add(getCheckbox1(), getCheckbox1().getName());
				ivjPanel41.setBackground(java.awt.Color.lightGray);
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjPanel41;
	}
	
	/**
	 * getPanel41FlowLayout.
	 * 
     * @return java.awt.FlowLayout
     */
	private java.awt.FlowLayout getPanel41FlowLayout() 
	{
		java.awt.FlowLayout ivjPanel41FlowLayout = null;
		try 
		{
			ivjPanel41FlowLayout = new java.awt.FlowLayout();
			ivjPanel41FlowLayout.setAlignment(0);
		} catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
		return ivjPanel41FlowLayout;
	}
	
	/**
	 * getPanel6 Property Value.
	 * 
     * @return java.awt.Panel
     */
	private java.awt.Panel getPanel6() 
	{
		if (ivjPanel6 == null) 
		{
			try 
			{
				ivjPanel6 = new java.awt.Panel();
				ivjPanel6.setName("Panel6");
				ivjPanel6.setLayout(getPanel6GridLayout());
				// Three message lines, all filled or cleared by show() each time the dialog opens.
				getPanel6().add(getLabel51(), getLabel51().getName());
				getPanel6().add(getLabel6(), getLabel6().getName());
				getPanel6().add(getLabel61(), getLabel61().getName());
				ivjPanel6.setBackground(java.awt.Color.lightGray);
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjPanel6;
	}
	
	/**
	 * getPanel6GridLayout.
	 * 
     * @return java.awt.GridLayout
     */
	private java.awt.GridLayout getPanel6GridLayout() 
	{
		java.awt.GridLayout ivjPanel6GridLayout = null;
		try 
		{
			ivjPanel6GridLayout = new java.awt.GridLayout(3, 1);
		} catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
		return ivjPanel6GridLayout;
  }
	
	/**
	 * getRitorno.
	 * 
     * @return int
     */
	public int getRitorno() 
	{
		// Returns the last code stored by tastoPremuto.
		return ritornoTasto;
	}
	
	/**
	 * getStampa.
	 * 
     * @exception PrintCanceledException
     */
	private void getStampa() throws PrintCanceledException 
	{
		// Reuses a print job already registered in PrinterInfo. Otherwise it opens a new one,
		// owned by the parent frame.
		if (PrinterInfo.getPrintJob() == null) 
		{
			f = (Frame)getParent();
			try 
			{
				openPrintJob();
			} 
			catch (PrintCanceledException ece) 
			{
				// Cancellation propagates, so stampaContenuto and stampaSuFile can re-enable the
				// controls and return -1.
				throw ece;
			}
		} 
		else 
		{
			hw = PrinterInfo.getPrintJob();
		}
		// The header, page-number and header-line settings are applied on every call, so values
		// from setPrintPar also reach a reused job.
		hw.setHeader(VHeader);
		hw.printPageNumber(printPage);
		hw.setHeaderLine(printBreak);
	}
	
	/**
	 * getTxtAPag1 Property Value.
	 * 
     * @return java.awt.TextField
     */
	private java.awt.TextField getTxtAPag1() 
	{
		if (ivjTxtAPag1 == null) 
		{
			try 
			{
				ivjTxtAPag1 = new java.awt.TextField();
				ivjTxtAPag1.setName("TxtAPag1");
				ivjTxtAPag1.setFont(new java.awt.Font("monospaced", 0, 12));
				ivjTxtAPag1.setColumns(3);
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjTxtAPag1;
     }
	
	/**
	 * getTxtDaPag1 Property Value.
	 * 
     * @return java.awt.TextField
     */
	private java.awt.TextField getTxtDaPag1() 
	{
		if (ivjTxtDaPag1 == null) 
		{
			try 
			{
				ivjTxtDaPag1 = new java.awt.TextField();
				ivjTxtDaPag1.setName("TxtDaPag1");
				ivjTxtDaPag1.setFont(new java.awt.Font("monospaced", 0, 12));
				ivjTxtDaPag1.setColumns(3);
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjTxtDaPag1;
	}
	/**
	 * Le eccezioni vengono ignorate.
     * @param exception java.lang.Throwable
     */
	private void handleException(java.lang.Throwable exception) {}
	
	/**
	 * help.
	 */
	private void help() 
	{
		// The help page is built from the working directory. Example: user.dir "/opt/app" gives
		// "/opt/app/help/stampa.html".
		int itemp = Help.visualizza(System.getProperty("user.dir") + FS + "help" + FS + "stampa.html");
		if (itemp != 0) 
		{
			// A nonzero result from Help.visualizza shows a modal error and re-enables the three
			// buttons.
			getDErrore1();
			ivjDErrore1.cancellaRighe();
			ivjDErrore1.setRiga2( "Errore irrecuperabile. ");
			ivjDErrore1.setRiga3("L'opzione \"Aiuto\" non \u00e8 visualizzabile");
			ivjDErrore1.setModal(true);
			centra(ivjDErrore1, 120, 30);
			ivjDErrore1.show();
			ivjBAnnulla1.setEnabled(true);
			ivjBstampaPag.setEnabled(true);
			ivjBHelp11.setEnabled(true);
		}
	}
	
	/**
	 * initConnections.
	 */
	private void initConnections() 
	{
		// The dialog listens to its own window, both options and all three buttons, and dispatches
		// in actionPerformed, itemStateChanged and the window methods.
		this.addWindowListener(this);
		getCheckbox1().addItemListener(this);
		getCheckbox2().addItemListener(this);
		getBAnnulla1().addActionListener(this);
		getBstampaPag().addActionListener(this);
		getBHelp11().addActionListener(this);
		
		// Both options join one CheckboxGroup, so selecting one deselects the other.
		connEtoC1SetTarget();
		connEtoC2SetTarget();
	}
	
	/**
	 * initialize.
	 */
	private void initialize() 
	{
		setName("DStampaParziale");
		// Messages go in the north, range controls in the centre, buttons in the south.
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(426, 240);
		add(getPanel6(), "North");
		add(getPanel31(), "Center");
		add(getPanel1(), "South");
		initConnections();
		// The default header is prepared now, so printing works even if setPrintPar is never
		// called.
		setDefaultHeader();
	}
	
	/**
	 * inizializza.
	 */
	public void inizializza() 
	{
		// Runs at the start of each show(): arms the one-shot focus move and unlocks every
		// control.
		focus = true;
		abilitaStampa();
	}
	
	/**
	 * itemStateChanged.
	 * 
     * @param e java.awt.event.ItemEvent
     */
	public void itemStateChanged(java.awt.event.ItemEvent e) 
	{
		// Handlers run in the order written. For "Tutto", both fields are locked and "a" is
		// emptied before focus moves to the print button.
		if (e.getSource() == getCheckbox1()) 
			connEtoC3(e);
		
		if (e.getSource() == getCheckbox1()) 
			connEtoC4(e);
		
		// For "Pagine", "da" is filled with 1, "a" is emptied, and focus goes to "da".
		if (e.getSource() == getCheckbox2()) 
			connEtoC5(e);
		
		if (e.getSource() == getCheckbox2()) 
			connEtoC6(e);
		
		if (e.getSource() == getCheckbox2()) 
			connEtoC7(e);
		
		if (e.getSource() == getCheckbox1()) 
			connEtoC10(e);
	};
	
	/**
	 * leggiFileStampa1.
	 * 
     * @return nBufferTotale byte []
     * @exception IOException
     */
	private byte[] leggiFileStampa1() throws IOException 
	{
		byte buffer[] = new byte[(int)65335];
		byte nBufferTotale[] = null;
		File nomeF = new File("stampa");
		int size = (int)nomeF.length();
		nBufferTotale = new byte[size];
		FileInputStream list = null;
		int letti = 0;
		int totLetti = 0;
		try 
		{
			list = new FileInputStream(nomeF);
		} catch (IOException ie) 
		{
			throw ie;
		};
		while (totLetti < size) 
		{    
			try 
			{
				letti = list.read(buffer, (int)0, (int)65335);
				for (int i = 0;i < letti;i++) 
				{
					nBufferTotale[totLetti+i] = buffer[i];
				}
				totLetti += letti;
			} 
			catch (IOException ie) 
			{
				throw ie;
			}
		}
		try 
		{
			list.close();
		} catch (IOException ie) 
		{
			throw ie;
		}
		return nBufferTotale;
	}
	
	/**
	 * leggiStampa.
	 */
	private void leggiStampa() 
	{
		BufferedReader br = null;
		String tStampa = "";
		StringBuffer tmp = null;
		String record = null;
		int riga = 0;
		int ct = 0;
		int len = 0;
		try 
		{
			br = new BufferedReader(new FileReader("stampa"));
			tmp = new StringBuffer();
			riga++;
			record = br.readLine();
			while (record != null) 
			{
				record = br.readLine();
				len = record.length();
				riga++;
				while (ct < len) 
				{
					char c = (char)record.charAt(ct++);
					if (c != 12) 
					{
						tmp.append(record + "\n");
					}
				}
			};
			br.close();
		} catch (OutOfMemoryError ofm) 
		{
			System.err.println("errore " + ofm);
			ofm.printStackTrace();
		} 	
		catch (Throwable t)
		{}
	}
	
	/**
	 * main entrypoint - starts the part when it is run as an application.
     * @param args java.lang.String[]
     */
	public static void main(java.lang.String[] args) 
	{
		// Opens the dialog on its own throwaway Frame as a standalone program.
		try 
		{
			DStampaParziale aDStampaParziale;
			aDStampaParziale = new DStampaParziale(new java.awt.Frame());
			aDStampaParziale.setModal(true);
			try 
			{
				// An optional window-closer class is looked up by name and bound to the dialog
				// through reflection; failure to find or build it is ignored.
				Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
				Class parmTypes[] = {java.awt.Window.class};
				Object parms[] = {aDStampaParziale};
				java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(parmTypes);
				aCtor.newInstance(parms);
			} 
			catch (java.lang.Throwable exception) {};
			aDStampaParziale.setVisible(true);
		} catch (java.lang.Throwable exception) 
		{
			System.err.println("Exception occurred in main() of java.awt.Dialog");
			exception.printStackTrace(System.out);
		}
	}
	
	/**
	 * openPrintJob.
	 * 
	 * @throws PrintCanceledException
	 */
	private void openPrintJob() throws PrintCanceledException 
	{
		// Margins and three scale values passed to Stampa. On MAC all of them are smaller.
		double top_mar =  0.3;
		double side_mar =  0.3;
		double bottom_mar =  0.6;
		
		double MSI =  1;
		double MS11 =  1;
		double MS4 =  1;
		
		if (CostantiGlobali.SistemaOp.equals("MAC")) 
		{
			top_mar =  0.1;
			side_mar =  0.1;
			bottom_mar =  0.4;
			MSI =  0.6;
			MS11 =  0.6;
			MS4 =  0.6;
		};
		
		try 
		{
			OM = new OptionManager();
			
			// The print-font option picks the third Stampa argument and the matching scale value,
			// compared without regard to case: GRANDE 10, MEDIO 8, PICCOLO 6.
			if (OM.getPrintFont().toUpperCase().equals("GRANDE"))
				hw = new Stampa(f, "Stampa Telematico", 10, top_mar, side_mar, MSI, bottom_mar);
			else if (OM.getPrintFont().toUpperCase().equals("MEDIO"))
				hw = new Stampa(f, "Stampa Telematico", 8, top_mar, side_mar, MS11, bottom_mar);
			else if (OM.getPrintFont().toUpperCase().equals("PICCOLO"))
				hw = new Stampa(f, "Stampa Telematico", 6, top_mar, side_mar, MS4, bottom_mar);
		}
		catch (PrintCanceledException ece) 
		{
			// Rethrown so getStampa can pass the cancellation on to its callers.
			throw ece;
		};
	}
	
	public void run() 
	{}
	
	/**
	 * setApplicazione.
	 * 
     * @param na
     */
	private void setApplicazione(String na) 
	{
		nomeAppl = na;
	}
	
	/**
	 * setDefaultHeader.
	 */
	private void setDefaultHeader() 
	{
		// The vector is cleared first, so repeated calls do not pile up lines.
		VHeader.removeAllElements();
		File dst = new File(CurrentDirectory.getRoot() + "prog" + FS + "V9TJR000.jar");
		File dstN = new File(CurrentDirectory.getRoot() + "prog" + FS + "V9TJUNI0.jar");
		
		// Which of two header lines is used depends on whether V9TJUNI0.jar exists in the prog
		// folder under the root directory.
		if (dstN.exists()) 
			VHeader.addElement("                       AGENZIA DELLE ENTRATE - SERVIZIO TELEMATICO INTERNET");
		else 
			VHeader.addElement("                       AGENZIA DELLE ENTRATE - SERVIZIO TELEMATICO ENTRATEL");
		
		// The page-number and header-line flags go back to true together with the default header.
		printPage = true;
     	printBreak = true;
	}
	
	/**
	 * setFileName.
	 * 
     * @param fileName
     */
     public void setFileName(String fileName) 
	{
		fileNamePrint=fileName;
    } 
	
	/**
	 * setFunzione.
	 * 
     * @param tipoF
     */
    public void setFunzione(String tipoF) 
	{
		tipoFunz = tipoF;
	}
	
	public void setOpzioni(String op) 
	{
		opzioni = op;
	}
	
	/**
	 * setPrintPar.
	 * 
     * @param header java.util.Vector
     * @param printPage boolean
     * @param printBreak boolean
     */
	public void setPrintPar(Vector header, boolean printPage, boolean printBreak) 
	{
		// A null header restores the default line. Otherwise the caller's Vector itself is stored,
		// so later changes to it reach the next print.
		if (header == null) 
			setDefaultHeader();
		else 
			VHeader = header;
		
		// The flags passed in override the true values that setDefaultHeader has just set.
		this.printPage = printPage;
		this.printBreak = printBreak;
		// This overload always turns the section pass in show() off.
		printSection = false;
	}
	
	/**
	 * Same as the three-argument version, but lets the caller ask show() to run SectionSeparator
	 * before counting pages.
	 */
	public void setPrintPar(Vector header, boolean printPage, boolean printBreak, boolean printSection) 
	{
		if (header == null) 
			setDefaultHeader();
		else 
			VHeader = header;
		
		this.printPage = printPage;
		this.printBreak = printBreak;
		this.printSection = printSection;
	}
	
	/**
	 * setRitorno.
	 * 
     * @param r int
     */
  	public void setRitorno(int r) 
  	{
  		ritorno = r;
  	}
	
	public void setSubHeader(Vector pg, Vector he) 
	{
		
		// Stored by reference and used only later, when show(), stampaContenuto and stampaSuFile
		// pass them on.
		daPagH2 = pg;
		secondaryHeader = he;
		
		return;
	}
	
	/**
	 * show.  Displays the window.
	 */
	public void show() 
	{
		CounterPages pc;
		// A print still running blocks a second opening: the warning is shown modally and this
		// dialog is then disposed.
		if (stampa) 
		{
			getDErrore1().cancellaRighe();
			ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga2("Attenzione! E' gi\u00e0 in corso");
			ivjDErrore1.setRiga3("una stampa.  Terminare  la");
			ivjDErrore1.setRiga4("stampa precedente.          ");
			ivjDErrore1.setModal(true);
			centra(ivjDErrore1, 120, 30);
			getDErrore1().show();
			dispose();		
		} 
		else 
		{
			inizializza();
			
			try 
			{
				PrinterInfo.getRowsForPage();
				
				// The section pass runs before counting, so the page total is taken from the file
				// as that pass leaves it.
				if (printSection)
					new SectionSeparator(fileNamePrint, daPagH2, secondaryHeader, true).exec();
				
				pc = new CounterPages();
				pc.setSubHeader(daPagH2, secondaryHeader);
				// Pages are counted with PrinterInfo's rows per page and the same sub-headers used
				// later for printing, so ranges checked here match the printed pages.
				TotalePagine = pc.getNumberPages(fileNamePrint, PrinterInfo.getRowsForPage());
			} 
			catch (Throwable ex) 
			{
				ex.printStackTrace();
				tastoPremuto(2);
				return;
			};
			
			// For "vis" the dialog is never shown. All pages print at once, code 1 becomes 2 on
			// failure or cancel, and the shared job is deleted afterwards.
			if (getFunzione().equals("vis")) 
			{
				tastoPremuto(1);
				DaPag = 1;
				APag = TotalePagine;
				if (stampaOk() == -1) 
					tastoPremuto(2);
				
				PrinterInfo.deletePrintJob();
			} 
			else 
			{
				DaPag = 0;
				APag = 0;
				// For "gig" the print-to-file option is disabled. For other functions it is
				// unchecked but stays available.
				if (getFunzione().equals("gig")) 
					getCheckbox3().setEnabled(false);
				else 
					getCheckbox3().setState(false);
				
				// Each opening starts on "Tutto", with "da" set to 1, "a" empty and both fields
				// locked, whatever was chosen before.
				getCheckboxGroup1().setSelectedCheckbox(getCheckbox1());
				getTxtDaPag1().setText("1");
				getTxtAPag1().setText("");
				getTxtDaPag1().setSelectionStart(0);
				getTxtDaPag1().setSelectionEnd(0);
				ivjTxtDaPag1.setEditable( false);
				ivjTxtAPag1.setEditable( false);
				
				// Example: 12 pages give "Tutto (12 pagine)". A total of 1 or less gives "Tutto (1
				// pagina)".
				if (TotalePagine > 1)
					getCheckbox1().setLabel("Tutto (" + TotalePagine + " pagine)");
				else 
					getCheckbox1().setLabel("Tutto (1 pagina)");
				
				getLabel51().setText("");
				getLabel6().setText("");
				getLabel61().setText("");
				// The prompt sits on the middle line by default. opzioni "1" or "2" move it to the
				// top line and put a note on the two lines below.
				getLabel6().setText("   Selezionare l'intervallo di stampa.");
				
				if (opzioni.equals("1")) 
				{
					getLabel51().setText("   Selezionare l'intervallo di stampa.");
					getLabel6().setText("   N.B La stampa delle singole ricevute e' stata configurata per");
					getLabel61().setText("   ottenere solo i dati del frontespizio.");
				}
				
				if (opzioni.equals("2")) 
				{
					getLabel51().setText("   Selezionare l'intervallo di stampa.");
					getLabel6().setText("   N.B La stampa delle singole ricevute e' stata configurata per");
					getLabel61().setText("   ottenere solo i dati significativi ed eventuali segnalazioni.");
				}
				
				centra(this, 80, 10);
				setSize(450, 270);
				// For a modal dialog this call blocks the caller until the dialog is hidden or
				// disposed.
				super.show();
			}
		}
	}
	
	/**
	 * stampa.
	 */
	private void stampa() 
	{
		int itemp = 0;
		
		// Any result other than 0 means the range was rejected and a message has already been
		// shown.
		itemp = verificaPagine();
		
		if (itemp != 0)
			return;
		
		if (getCheckbox3().getState()) 
		{
			itemp = stampaSuFile();
			
			// -1 means the print job could not be opened. Code 2 is recorded and the dialog stays
			// hidden, because stampaSuFile hid it.
			if (itemp == -1) 
			{
				tastoPremuto(2);
				return;
			} 
			else 
			{
				// The job used by the file-name dialog is released once that dialog returns.
				this.cancelPrintJob();
				
				// The dialog closes when the file dialog reports 3, or reports 1 while "Tutto" was
				// selected. Otherwise it is shown again for another range.
				if ((ivjDassegnaNomeFile1.getParam() == 1 && getCheckbox1().getState()) || ivjDassegnaNomeFile1.getParam() == 3)
					dispose();
				else 
					setVisible(true);
			}
		} 
		else 
		{
			// On MAC and AIX any job left from an earlier print is dropped, so getStampa opens a
			// fresh one.
			if (CostantiGlobali.SistemaOp.equals("MAC") || CostantiGlobali.SistemaOp.equals("AIX"))
				this.cancelPrintJob();
			itemp = stampaOk();
			if (itemp == -1) 
				tastoPremuto(2);
			// Printing the whole document closes the dialog. A partial range leaves it open for
			// further ranges.
			if (getCheckbox1().getState()) 
				dispose();
		} 
		// Only the reference is dropped here; cancelPrintJob and dispose() release the shared job
		// through PrinterInfo.
		hw =  null;
	}
	
	/**
	 * stampaContenuto.
	 * 
     * @return int
     */
    private int stampaContenuto() 
  {
  	PagesPrinter pp = null;
  	
  	// The controls are locked before the job opens, so a click during printing cannot start a
  	// second run.
  	disabilitaStampa();
  	
  	try 
		{
  		getStampa();
  	} 
  	catch (PrintCanceledException ece) 
  	{
  		abilitaStampa();
  		return -1;
  	};	
  	
  	// Stampa is used as a Writer: PagesPrinter writes pages DaPag..APag of the file through
  	// pWriter, and closing the PrintWriter also closes the Stampa writer it wraps.
  	pWriter = new PrintWriter(hw);
  	hw.setFontStyle(0);
  	hw.setInitialPage(DaPag);
  	pp = new PagesPrinter();
  	pp.setSubHeader(daPagH2, secondaryHeader);
  	pp.printPages(fileNamePrint, "", pWriter, hw, DaPag, APag);
  	pWriter.close();
  	
  	// The controls are unlocked again after printing, even though the range has already been sent.
  	abilitaStampa();
  	
  	return 0;
  }
	
	 /**
	  * stampaOk.
	  * 
     * @return int
     */
    private int stampaOk() 
  {
  	// The file-name field is cleared before printing. Printing's -1 on cancel is passed through,
  	// everything else becomes 0.
  	nomeFileDiStampa = "";
  	
  	if (stampaContenuto() == -1)
  		return -1;
  	
  	return 0;
  }
  
	/**
    * stampaSuFile.
    * 
     * @return int
     */
  private int stampaSuFile() 
  {
  	int i = 0;
  	String orient = "";
  	String fileProp = "";
  	// The output name comes from the window title after the last "-". Example: "Stampa - abc.txt"
  	// gives tail "abc.txt" and title "abc_txt". A tail without "." makes substring throw, and the
  	// exception is dropped in connEtoC24's handler.
  	int index = getTitle().lastIndexOf("-");
  	String tail = getTitle().substring(index + 2);
  	index = tail.lastIndexOf(".");
  	String title = tail.substring(0, index) + "_" + tail.substring(index + 1);
  	String root = CurrentDirectory.getRoot();
  	index = root.lastIndexOf(FS);
  	
  	// The root is cut at its last separator. Example: "/opt/app/" becomes "/opt/app", so the
  	// suggested name is "/opt/app/ABC_TXT".
  	if (index != -1)
  	{
  		root = root.substring(0, index);
  	}
  	
  	// This dialog is hidden while the modal file dialog is up. stampa() later shows it again or
  	// disposes it.
  	setVisible(false);
  	
  	disabilitaStampa();
  	
  	try 
		{
  		getStampa();
  	} catch (PrintCanceledException ece) 
  	{
  		abilitaStampa();
  		return -1;
  	};
  	
  	getDassegnaNomeFile1();
  	ivjDassegnaNomeFile1.setHelp(System.getProperty("user.dir") + FS + "help" + FS + "stampasufile.html");
  	ivjDassegnaNomeFile1.setTitle(getTitle());
  	ivjDassegnaNomeFile1.setEstensione(getFunzione());
  	// The parameter is reset to 0 before the dialog opens. stampa() reads the value the dialog
  	// leaves through getParam to decide whether to close.
  	ivjDassegnaNomeFile1.impostaParam(0);
  	// The file dialog receives the print file, the open job and the validated range, so it does
  	// the writing itself.
  	ivjDassegnaNomeFile1.setParametriStampa(fileNamePrint, null, hw, DaPag, APag);
  	ivjDassegnaNomeFile1.setNomeFile(root + FS + title.toUpperCase());
  	ivjDassegnaNomeFile1.setModal(true);
  	ivjDassegnaNomeFile1.setSubHeader(daPagH2, secondaryHeader);
  	ivjDassegnaNomeFile1.show();
  	
  	abilitaStampa();
  	
  	return 0;
  }
  /**
    * tastoPremuto.
    * 
     * @param tasto int
     * @return int
     */
  public int tastoPremuto(int tasto) 
  {
  	// Stores and returns the code. The windowClosing, cancel, print and error paths all go through
  	// here.
  	ritornoTasto = tasto;
  	
  	return ritornoTasto;
  }
  
  /**
    * verificaPagine.
    * 
     * @return itemp int
     */
  private int verificaPagine() 
  {
  	int itemp = 0;
  	// Print and cancel are disabled during the check. On rejection they are re-enabled; on success
  	// they stay disabled until abilitaStampa runs after output.
  	ivjBstampaPag.setEnabled(false);
  	ivjBAnnulla1.setEnabled(false);
  	
  	itemp = controllaInserimentoPagine();
  	
  	if (itemp == 1) 
	{
  		getDErrore1();
  		ivjDErrore1.setRiga1("");
  		ivjDErrore1.setRiga2("Inserire i numeri delle");
  		ivjDErrore1.setRiga3("pagine da stampare.     ");
  		ivjDErrore1.setRiga4("");
  		ivjDErrore1.setModal(true);
  		
  		centra(ivjDErrore1, 120, 30);
  		getDErrore1().show();
  		
  		ivjTxtDaPag1.selectAll();
  		ivjTxtAPag1.selectAll();
			ivjTxtDaPag1.requestFocus();
			ivjBstampaPag.setEnabled(true);
			ivjBAnnulla1.setEnabled(true);
		itemp =  1;
			return itemp;
		}
  	else if (itemp == 2) 
	{
  		getDErrore1();
			ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga2("Inserire correttamente i numeri");
			ivjDErrore1.setRiga3("delle pagine da stampare.     ");
			ivjDErrore1.setRiga4("");
  		ivjDErrore1.setModal(true);
  		
  		centra(ivjDErrore1, 120, 30);
			getDErrore1().show();
			
  		ivjTxtDaPag1.selectAll();
  		ivjTxtAPag1.selectAll();
  		ivjTxtDaPag1.requestFocus();
			ivjBstampaPag.setEnabled(true);
			ivjBAnnulla1.setEnabled(true);
			itemp =  1;
  		return itemp;
  	} 
  	else if (itemp == 4) 
	{
  		getDErrore1();
  		ivjDErrore1.setRiga1("");
  		ivjDErrore1.setRiga2("Non  \u00e8  possibile stampare");
  		ivjDErrore1.setRiga3("pi\u00f9 di 50 pagine per volta.");
  		ivjDErrore1.setRiga4("");
  		ivjDErrore1.setModal(true);
  		
  		centra(ivjDErrore1, 120, 30);
  		getDErrore1().show();
  		
			ivjTxtDaPag1.requestFocus();
  		ivjTxtDaPag1.selectAll();
  		ivjTxtAPag1.selectAll();
  		ivjBstampaPag.setEnabled(true);
			ivjBAnnulla1.setEnabled(true);
			itemp =  1;
			// This branch also makes the dialog visible again before returning.
			setVisible(true);
  		return itemp;
  	} 
  	else if (itemp == 5) 
	{
  		getDErrore1();
  		ivjDErrore1.setRiga1("");
			ivjDErrore1.setRiga2("Inserire un numero di pagine che");
			ivjDErrore1.setRiga3("sia all'interno del documento.    ");
  		ivjDErrore1.setRiga4("");
  		ivjDErrore1.setModal(true);
  		
  		centra(ivjDErrore1, 120, 30);
  		getDErrore1().show();
  		
  		ivjTxtDaPag1.requestFocus();
  		ivjTxtDaPag1.selectAll();
  		ivjTxtAPag1.selectAll();
			ivjBstampaPag.setEnabled(true);
			ivjBAnnulla1.setEnabled(true);
			itemp =  1;
			return itemp;
  	}
  	// Code 9 ("Tutto") is valid too, so both 0 and 9 come back as 0. Every rejected range returns
  	// 1.
  	if (itemp == 9) 
	{
	itemp = 0;
	}
  	return itemp;
  }
	
	/**
	 * windowActivated.
	 * 
     * @param e java.awt.event.WindowEvent
     */
    public void windowActivated(java.awt.event.WindowEvent e) 
  {
  	// Only activation of this dialog itself triggers the one-shot focus move to the print button.
  	if (e.getSource() == this) 
    connEtoC15(e);
  }
	
	/**
	 * windowClosed.
	 * 
     * @param e java.awt.event.WindowEvent
     */
    public void windowClosed(java.awt.event.WindowEvent e) {};
	/**
	 * windowClosing.
	 * 
     * @param e java.awt.event.WindowEvent
     */
    public void windowClosing(java.awt.event.WindowEvent e) 
  {
  	// Only events from this dialog are handled. The close button records code 3 and disposes
  	// unless a print is running.
  	if (e.getSource() == this) 
    connEtoC0(e);
  };
  
	public void windowDeactivated(java.awt.event.WindowEvent e) {};
  public void windowDeiconified(java.awt.event.WindowEvent e) {};
  public void windowIconified(java.awt.event.WindowEvent e) {};
  public void windowOpened(java.awt.event.WindowEvent e) {};
}
