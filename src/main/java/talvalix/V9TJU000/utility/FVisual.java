/*
 * Shows text in a non-editable monospaced text area with help, print and close buttons, and
 * records in param1 how it was closed: 0 for the Chiudi button, 3 for the window close box.
 * setTesto, or setNomeFile through it, loads the text. The raw string is kept in textFull, while
 * the displayed copy drops the "~1" to "~4" markers and turns form feeds into spaces. The print
 * button writes textFull to a temporary file, hands it to a modal DStampaParziale, then deletes
 * the file. InvioTesto and InvioTestoRidotto print the displayed text on a background thread
 * through run, and while printing the stampa flag makes dispose do nothing.
 */
package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.Vector;

public class FVisual extends Dialog implements java.awt.event.ActionListener, 
                                                WindowListener,
                                                Runnable{
	/**
	 * Page range, from fromPage to toPage, that run extracts and prints when seq is not 1; both
	 * start at 0.
	 */
	private int toPage = 0;
	private int fromPage = 0;
	/**
	 * Help text; help() opens it only when it is not empty.
	 */
	String fieldHelp = "";
	
	public static String FS = File.separator; 
	
	private Stampa printer;
	
	private Button helpButton = null;
	private Button closeButton = null;
	private Button printButton = null;
	
	private DErrore errorDialog = null; 
	
	private DStampaParziale partialPrintDialog = null; 
	
	private Label spacerLabel = null;
	
	private Label messageLabel = null;
	
	private Label pageCountLabel = null;
	
	private Panel buttonPanel = null;
	private FlowLayout buttonPanelLayout = null;
	private Panel eastPanel = null;
	private Panel westPanel = null;
	private Panel northPanel = null;
	private Panel southPanel = null;
	
	private TextArea textArea = null;
	
	private int param1 = 0;
	/**
	 * Temporary file name, relative to the working directory and shared by every instance, used by
	 * scriviFile and deleteFile.
	 */
	private static String printFileName = "fvisual";
	
	public Thread runner1 = null;
	public Thread runner2 = null;
	/**
	 * Read by run to pick its branch: 1 prints the whole displayed text, any other value prints
	 * the fromPage to toPage range.
	 */
	private int seq = 1;
	
	/**
	 * True from disabilitaStampa until abilitaStampa; while true, dispose does nothing.
	 */
	private boolean stampa = false;	
	
	private int   TotalePagine = 0;
	private int   TotaleRighe = 0;
	
	/**
	 * Unfiltered text last passed to setTesto, markers and form feeds included; scriviFile writes
	 * it out for partial printing.
	 */
	private String textFull = new String();
	
    /**
     * Prefix of the formatting markers that setTesto strips when followed by a digit from 1 to 4.
     */
    protected String fontIndicator = new String("~");
    
    /**
     * Print header data, stored by setPrintPar and forwarded to DStampaParziale by
     * chiamaStampaParz.
     */
    private Vector VPrintHeader = null;
    private boolean printPage = true;
    private boolean printLine = true;
    
    /**
     * Cache of the java.awt.Window class, filled lazily by main for the reflective constructor
     * lookup.
     */
    static Class windowClass;	
	
    public FVisual(Frame owner) {
      super(owner);
      initialize();
    }
    public FVisual(Frame owner, String title) {
      super(owner, title);
      initialize();
    }
    public FVisual(Frame owner, boolean modal) {
      super(owner, modal);
      initialize();
    }
    public FVisual(Frame owner, String title, boolean modal) {
      super(owner, title, modal);
      initialize();
    } 
    /**
     * Ends a print: re-enables the three buttons and clears stampa so the dialog can be disposed
     * again.
     */
    private void abilitaStampa(){
	    getHelpButton().setEnabled(true);
	    getCloseButton().setEnabled(true);
	    getPrintButton().setEnabled(true);
	    stampa = false;
	      	
    }
    public void actionPerformed(java.awt.event.ActionEvent e) {
        if(e.getSource() == this.getCloseButton())
          onCloseAction(e);
        if(e.getSource() == this.getHelpButton())
          onHelpAction(e);
        if(e.getSource() == this.getPrintButton())
          onPrintAction(e);
    }
  
    /**
     * Cuts the height by the fraction CostantiGlobali.riduzione, then centres and shifts by ddx,
     * ddy. With height 250, a riduzione of 0.2 and a 1024x768 screen, a 460-wide window becomes
     * 200 high, at x = (1024-460)/2+80 = 362 and y = (768-200)/2+10 = 294.
     */
    public void centra(Component pFrame,int ddx,int ddy){
      
        Dimension scrDim=Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frDim=pFrame.getSize();
 
        frDim.height = (int)(frDim.height * (1.0 - CostantiGlobali.riduzione));

        
        pFrame.setSize(frDim.width,frDim.height);
        pFrame.setLocation((scrDim.width-frDim.width)/2+ddx,
                           (scrDim.height-frDim.height)/2+ddy);
    }

    /**
     * The file must be written before the modal dialog opens, and show blocks until it closes, so
     * deleteFile runs only afterwards. Nulling the field makes the next print build a fresh
     * dialog.
     */
    private void chiamaStampaParz(){
	
        disabilitaStampa();
        
        scriviFile();
        getPartialPrintDialog().setModal(true);
        getPartialPrintDialog().setFunzione("vis");
	    this.getPartialPrintDialog().setFileName(getPrintFileName());
    	getPartialPrintDialog().setPrintPar(VPrintHeader, printPage, printLine);  // dati della etichata x stampa
	    getPartialPrintDialog().show();
	    partialPrintDialog = null;
	    
	    deleteFile();
	    
        abilitaStampa();
        getCloseButton().requestFocus();
    	
    }
    
    private void onWindowClosing(WindowEvent e){
    try{
        impostaParam(3);
        dispose();
    }catch (Throwable e2){
          handleException(e2);
      }
    }
    /**
     * param1 is set to 0 even when dispose is skipped because a print is running.
     */
    private void onCloseAction(java.awt.event.ActionEvent e){
      try{
        impostaParam(0);
        dispose();
      }catch (Throwable e2){
          handleException(e2);
      }
    }
    private void onWindowActivated(WindowEvent e){
      try{
        getCloseButton().requestFocus();
      }catch (Throwable e2){
          handleException(e2);
      }
    }
    private void onHelpAction(ActionEvent e){
      try{
        help();
      }catch (Throwable e2){
          handleException(e2);
      }
    }
  
    private void onSendText(ActionEvent e){
      try{ 
        InvioTesto();
      }catch (Throwable e2){
          handleException(e2);
      }
    }
    private void onPrintAction(java.awt.event.ActionEvent e){
      try{
        chiamaStampaParz();
      }catch (Throwable e2){
          handleException(e2);
      }
    }
    
    /**
     * Called when the window opens; an empty text area leaves the print button disabled.
     */
    private void updatePrintButtonState(){
	    try{
	      getPrintButton().setEnabled(getTextArea() != null);
	      if (textArea.getText().equals(""))	      	
	        getPrintButton().setEnabled(false);    	 
	    }catch (Throwable e2){
	        handleException(e2);
	    }
    }
    
    // Gestione chiusura finestra
    private int setCloseParam(WindowEvent e){
        int valore = 0;
        try{
	       valore = impostaParam(3); 	 
        }catch (Throwable e2){
	        handleException(e2);
        }
        return valore;
    }
    
    private void deleteFile(){
	    File file=new File(getPrintFileName());
        file.delete();
    }
    
    private void disabilitaStampa(){
        stampa = true;
        getHelpButton().setEnabled(false);
        getCloseButton().setEnabled(false);
        getPrintButton().setEnabled(false);
    }
    /**
     * While a print is running every close request is ignored and the dialog stays open.
     */
    public void dispose(){
        if (!stampa)
          super.dispose();
    }
    private Button getHelpButton(){
      if(helpButton == null)
        try{
          helpButton = new Button();
          helpButton.setName("BHelp");
          helpButton.setFont(new java.awt.Font("dialog", 0,20));
          helpButton.setLabel("?");
		}catch (Throwable e){
	          handleException(e);
		}
      return helpButton;
    }
    private Button getCloseButton(){
      if(closeButton == null)
        try{
          closeButton = new Button();
          closeButton.setName("Button1");
          closeButton.setFont(new java.awt.Font("dialog", 0,12));
          closeButton.setLabel(" Chiudi ");
		}catch (Throwable e){
	          handleException(e);
		}
      return closeButton;
    }
    /**
     * initialize adds the text area before the south panel that builds this button, so textArea is
     * already created here.
     */
    private Button getPrintButton(){
      if(printButton == null)
        try{
          printButton = new Button();
          printButton.setName("Button2");
          printButton.setFont(new java.awt.Font("dialog", 0,12));
          printButton.setEnabled(true);
          printButton.setLabel("Stampa...");
          if(textArea.getText()!=""){
        	printButton.setEnabled(true); 
          }
		}catch (Throwable e){
	          handleException(e);
		}
      return printButton;
    }
  
    /**
     * The modal dialog is first owned by a new Frame. On WIN or AIX it is rebuilt with this
     * dialog's parent as owner. Callers call this getter first so that the errorDialog field is
     * set for the lines that follow.
     */
    private DErrore getErrorDialog(){
      if(errorDialog == null)
        try{
          
          errorDialog = new DErrore(new Frame());
          errorDialog.setName("DErrore1");
          
          if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")){
	          errorDialog = new DErrore((Frame)this.getParent());
	          errorDialog.setName("DErrore1");
	      }
          errorDialog.setModal(true);
        }catch (Throwable e){
            handleException(e);
        }
        return errorDialog;
    }
    
    /**
     * The dialog first built on a new Frame is replaced by one owned by this dialog's parent,
     * which getParent must return as a Frame.
     */
    private DStampaParziale getPartialPrintDialog(){
      if(partialPrintDialog == null)
        try{
          partialPrintDialog = new DStampaParziale(new Frame());
          partialPrintDialog.setName("DStampaParziale1");
          partialPrintDialog = new DStampaParziale((Frame)this.getParent());
          partialPrintDialog.setName("DStampaParziale1");
          
        }catch (Throwable e){
            handleException(e);
        }
        return partialPrintDialog;
    }
   
    /**
     * fieldHelp starts as an empty string; it can only become null through setHelp(null), and is
     * then reset to empty.
     */
    public String getHelp() {
      if (fieldHelp == null){
        try{
          fieldHelp = new String();
        }catch (Throwable e){
            System.err.println("Exception creating help property.");
        }                                                                
      }
      return fieldHelp;
    }
    private Label getSpacerLabel(){
      if(spacerLabel == null)
        try{
          spacerLabel = new Label();
          spacerLabel.setName("Label12");
          spacerLabel.setText("   ");
		}catch (Throwable e){
	          handleException(e);
		}
      return spacerLabel;
    }
    private Label getMessageLabel(){
      if(messageLabel == null)
        try{
          messageLabel = new Label();
          messageLabel.setName("Label2");
          messageLabel.setAlignment(Label.CENTER);
          messageLabel.setText("");
		}catch (Throwable e){
	          handleException(e);
		}
      return messageLabel;
    }
    private Label getPageCountLabel(){
      if(pageCountLabel == null)
        try{
          pageCountLabel = new Label();
          pageCountLabel.setName("LabNumeroPagine");
          pageCountLabel.setText("");
          pageCountLabel.setForeground(Color.blue);
		}catch (Throwable e){
	          handleException(e);
		}
      return pageCountLabel;
    }
    /**
     * The add order sets the left-to-right order in the right-aligned flow: message, help, spacer,
     * print, close. The inner getButtonPanel calls return the field already assigned, so they do
     * not recurse.
     */
    private Panel getButtonPanel(){
      if(buttonPanel == null)
        try{
          buttonPanel = new Panel();
          buttonPanel.setName("Panel1");
          buttonPanel.setLayout(getButtonPanelLayout());
          buttonPanel.setBackground(java.awt.Color.lightGray);
          
          getButtonPanel().add(getMessageLabel(), getMessageLabel().getName());
          getButtonPanel().add(getHelpButton(), getHelpButton().getName());
          getButtonPanel().add(getSpacerLabel(), getSpacerLabel().getName());
          getButtonPanel().add(getPrintButton(), getPrintButton().getName());
          getButtonPanel().add(getCloseButton(), getCloseButton().getName());
          buttonPanel.setBackground(java.awt.Color.lightGray);
		}catch (Throwable e){
	          handleException(e);
		}
      return buttonPanel;
    }
    /**
     * Builds a new layout on each call and does not store it in the field of the same name.
     */
    private FlowLayout getButtonPanelLayout(){
        FlowLayout buttonPanelLayout=null;
      try{
          buttonPanelLayout = new FlowLayout();
        buttonPanelLayout.setAlignment(FlowLayout.RIGHT);
      }catch (Throwable e){
            handleException(e);
      }
      return buttonPanelLayout;
    }
    private Panel getEastPanel(){
      if(eastPanel == null)
        try{
          eastPanel = new Panel();
          eastPanel.setName("Panel2");
          eastPanel.setLayout(null);
          eastPanel.setBackground(java.awt.Color.lightGray);
          eastPanel.setBackground(java.awt.Color.lightGray);
		}catch (Throwable e){
	          handleException(e);
		}
      return eastPanel;
    }
    private Panel getWestPanel(){
      if(westPanel == null)
        try{
          westPanel = new Panel();
          westPanel.setName("Panel21");
          westPanel.setLayout(null);
          westPanel.setBackground(java.awt.Color.lightGray);
          westPanel.setBackground(java.awt.Color.lightGray);
		}catch (Throwable e){
	          handleException(e);
		}
      return westPanel;
    }
    private Panel getNorthPanel(){
      if(northPanel == null)
        try{
          northPanel = new Panel();      
          northPanel.setName("Panel3"); 
          northPanel.setLayout(null);
          northPanel.setBackground(java.awt.Color.lightGray);
          northPanel.setBackground(java.awt.Color.lightGray);
		}catch (Throwable e){
	          handleException(e);
		}
      return northPanel;
    }
    private Panel getSouthPanel(){
      if(southPanel == null)
        try{
          southPanel = new Panel();
          southPanel.setName("Panel4");
          southPanel.setLayout(new BorderLayout());
          southPanel.setBackground(java.awt.Color.lightGray);
          getSouthPanel().add(getPageCountLabel(), "West");
          getSouthPanel().add(getButtonPanel(), "East");
          southPanel.setBackground(java.awt.Color.lightGray);
		}catch (Throwable e){
	          handleException(e);
		}
      return southPanel;
    }
    // Ritorna il parametro in uscita   	
	  public int getParam(){
	      return param1;
	  }
	
    private String getPrintFileName(){
      return printFileName;
    }
    public String getTesto(){
        return (this.getTextArea().getText());
    }
    private TextArea getTextArea(){
      if(textArea == null)
        try{
          textArea = new TextArea();
          textArea.setName("TextArea1");
          textArea.setText("");
          textArea.setBackground(java.awt.Color.white);
          textArea.setFont(new java.awt.Font("dialog", 0,14));
          textArea.setRows(0);
          textArea.setEditable(false);
          textArea.setFont(new java.awt.Font("Monospaced", 0,12));
		}catch (Throwable e){
	          handleException(e);
		}
      return textArea;
    }
    /**
     * Exceptions passed here are discarded, so a getter that fails returns null or a partly set-up
     * component.
     */
    private void handleException(java.lang.Throwable exception) {
    
    }
    private void help(){
      if (!getHelp().equals(""))
        Help.visualizza(getHelp());
    }
    // Impostazione del parametro di uscita
  	public int impostaParam(int valore){
      param1 = valore;
      return param1;
  	}
    private void initConnections(){
      addWindowListener(this);
      getCloseButton().addActionListener(this);
      getHelpButton().addActionListener(this);
      getPrintButton().addActionListener(this);
    }
    /**
     * Components are added before initConnections registers the listeners, and centra runs last so
     * it sees the 460x250 size.
     */
    private void initialize(){
        setName("FVisual");
        setLayout(new BorderLayout());
        setBackground(java.awt.Color.lightGray);
        setSize(460, 250);
        add(getEastPanel(), "East");
        add(getWestPanel(), "West");
        add(getNorthPanel(), "North");
        add(getTextArea(), "Center");
        add(getSouthPanel(), "South");
        initConnections();
        centra(this,80,10);
     }

    /**
     * seq is set before the thread starts because run reads it to choose the whole-text branch;
     * each call creates a new thread.
     */
    public void InvioTesto() {
        this.seq = 1;
        runner1 = new Thread(this);
        runner1.start();
    }
    public void InvioTestoRidotto() {
        this.seq = 2;
        runner2 = new Thread(this);
        runner2.start();
    }
    
    /**
    * Starts the application.
    * @param args an array of command-line arguments
    */  
  
    public static void main(java.lang.String[] args) {
        try {
            FVisual aFVisual;
            aFVisual = new FVisual(new Frame());
            aFVisual.setModal(true);
            try {
                Class windowCloser = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
                Class paramTypes[] = new Class[1];
                Class tmpClass;
                if((tmpClass = windowClass) == null)
                    try {
                        tmpClass = windowClass = Class.forName("java.awt.Window");
                    }
                    catch(ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                paramTypes[0] = tmpClass;
                java.lang.reflect.Constructor ct = windowCloser.getConstructor(paramTypes);
                Object arglist[] = {
                    aFVisual
                };
                ct.newInstance(arglist);
            }
            catch(Throwable exc) {
            }
            aFVisual.setVisible(true);
        }catch (Throwable exception){
            System.err.println("Exception occurred in main() of java.awt.Dialog");
            exception.printStackTrace(System.out);
        }
    }
    public void run(){
        // rowsForPage is reset to -1 before asking again; if the user cancels, run returns before
        // any button is disabled.
        try { PrinterInfo.rowsForPage = -1; PrinterInfo.getRowsForPage(); } catch (PrintCanceledException e) { return; }
        printer = PrinterInfo.getPrintJob();
        // Prints the filtered text from the text area, not textFull, in bold.
        if (this.seq == 1) {
            String printJob = "";
            String textVis = textArea.getText();
           disabilitaStampa();
            PrintWriter outpw = new PrintWriter(printer);
            printer.setFontStyle(1); // grassetto
            outpw.print(textVis);
            outpw.close();
            abilitaStampa();
            
        }else{
            disabilitaStampa();
            String printJob = "";
            String textVis   = new String();
        	textVis = textArea.getText();           
           
        	ExtractorPages extractorPages = new ExtractorPages();
        	String textExtracted = extractorPages.getTextExtracted(textVis, printer.getLinesPerPage(), fromPage, toPage);
             
            PrintWriter outpw = new PrintWriter(printer);
            printer.setFontStyle(java.awt.Font.BOLD); // grassetto
            printer.setInitialPage(fromPage);
            outpw.print(textExtracted);
            outpw.close();
            abilitaStampa();
	    }
  }            
    
    /**
     * writeBytes keeps only the low byte of each char, and any IOException is dropped, so the
     * partial print dialog may open without the file.
     */
    private void scriviFile(){
        try {
              RandomAccessFile accFile = new RandomAccessFile(getPrintFileName(),"rw");
              
              accFile.writeBytes(textFull);
              accFile.close();
              

       }
       catch(IOException Exp) {
       }
	}    
    public void setHelp(String help)     
    {
        fieldHelp = help;
    }     
    
    /**
     * A missing file returns at once and leaves the text unchanged. Lines are joined with "\n",
     * including one after the last line, before being passed to setTesto.
     */
    public void setNomeFile(String nomeFile){
    
        
        File file = new File(nomeFile);
        if (!file.exists()) return; 
              	
    	BufferedReader inputBuffer = null;
        String inputLine = "";
        String finale = "";
        try{
            inputBuffer = new BufferedReader(new FileReader(nomeFile));
        }catch(FileNotFoundException e){
            getErrorDialog().setTitle("Errore");
            errorDialog.cancellaRighe();
            errorDialog.setRiga2("Problemi nella lettura");
            errorDialog.setRiga3("del file : "+nomeFile);
            centra(errorDialog,80,10);
            errorDialog.show();  
            return;
        }
        
        try
        {              
		  inputLine = inputBuffer.readLine();
          while (inputLine != null)
          {
    	      finale = finale + inputLine + "\n";
              inputLine = inputBuffer.readLine();              
          }
          inputBuffer.close();
          setTesto(finale);
          
        }catch(IOException e){
            getErrorDialog().setTitle("Errore");
            errorDialog.cancellaRighe();
            errorDialog.setRiga2("Problemi nella lettura");
            errorDialog.setRiga3("del file : "+nomeFile);
            centra(errorDialog,80,10);
            errorDialog.show();
        }
  
    }
    public void setPrintPar(Vector aVPrintHeader, boolean aPrintPage, boolean aPrintLine) {
    	VPrintHeader = aVPrintHeader;
    	printPage = aPrintPage;
    	printLine = aPrintLine;
    }
    /**
     * Example: "A~1B~xC\f" first yields "A" with "B~xC\f" left. The "~x" is kept and leaves
     * "xC\f". The remainder is appended, and the form feed turns into a space, giving "AB~xC ".
     */
    public void setTesto(String testo){
        // Da qui fino alla fine e' l'eliminazione dei caratteri di formattazione
        String nStringa = "";
        int pos = 0;
        textFull = testo;
        while (testo != null) {
            pos = testo.indexOf(fontIndicator);
            
            if (pos != -1) {
               if (testo.substring(pos+1,pos+2).equals("1") || 
               	   testo.substring(pos+1,pos+2).equals("2") ||
               	   testo.substring(pos+1,pos+2).equals("3") ||
               	   testo.substring(pos+1,pos+2).equals("4")){
               	   nStringa = nStringa + testo.substring(0,pos);
               	   testo = testo.substring(pos+2);               	   
               }else{               	
               	   nStringa = nStringa + testo.substring(0,pos+1);
               	   testo = testo.substring(pos+1);
               }              
            }else{
                nStringa = nStringa + testo;
                nStringa = nStringa.replace('\f',' '); // i salti pagina diventano spazi
                testo = null;
            }   
        }
        // Qui e' finita l'eliminazione dei caratteri
        getTextArea().setText(nStringa);
    }    
    /**
     * Each showing resets param1 to 0, so a later close decides the result.
     */
    public void show(){  
        impostaParam(0);
        super.show();
    }          
    
    public void windowActivated(WindowEvent e) {
        if (e.getSource() == this)
          // Porta il focus sul pulsante Chiudi
          onWindowActivated(e);
    }
  
    public void windowClosed(WindowEvent e) {
    
    }
  
      /**
       * param1 is set to 3 twice, then the dialog is disposed unless a print is running.
       */
      public void windowClosing(WindowEvent e) {
      	if (e.getSource() == this)
      	    setCloseParam(e);
        if (e.getSource() == this)
            // Imposta il parametro di uscita e chiude la finestra
            onWindowClosing(e);
        
  
    }
    public void windowDeactivated(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowOpened(WindowEvent e) {
        // Abilita o disabilita il pulsante Stampa
    	updatePrintButtonState();
    }
}
