package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

/**
 * Modal notice with up to seven text lines, an icon chosen by tipoErrore, and Help, Dettagli,
 * Chiudi and Annulla buttons. After show() returns, getRitorno() tells the caller how the dialog
 * was closed.
 */
public class DAttenzioneContinuaDettagli extends Dialog implements ActionListener, WindowListener 
{
	/**
	 * Used to build the relative image paths under "img", so they follow the platform's separator.
	 */
	private static String FS = File.separator;
    private Button ivjBDettagli = null;
    private Button ivjBHelp1 = null;
    private DErrore ivjDErrore1 = null;
    private FVisual ivjFVisual1 = null;
    private Img ivjImg1 = null;
    private Label ivjLabel121 = null;
    private Panel ivjPanel1 = null;
    private GridLayout ivjPanel1GridLayout = null;
    private Panel ivjPanel4111 = null;
    private FlowLayout ivjPanel4111FlowLayout = null;
    private String nomeFile = "";
    private LocalClassLoader loader;
    private String nomeClasse;
    private String stringaTesto = "";
    private String paginaHelp = "";
    private Label ivjRiga1 = null;
    private Label ivjRiga2 = null;
    private Label ivjRiga3 = null;
    private Label ivjRiga4 = null;
    private Label ivjRiga5 = null;
    private Label ivjRiga6 = null;
    private Label ivjRiga7 = null;
/** 
    * 0 errore 1 attenzione 2 informazione
    */
    private int tipoErrore = 0;
    private Button ivjBAnnulla = null;

    private Button ivjBChiudi = null;
    /**
     * Stays 0 until the dialog is closed. Chiudi sets 1, Annulla sets 2 and the window close box
     * sets 3. Nothing resets it, so a reused instance keeps the last value until the next close.
     */
    private int ritorno = 0;

/** 
    * Costruttore
    * @param padre java.awt.Frame
    */
    public DAttenzioneContinuaDettagli(Frame padre) {
        super(padre);
        initialize();
    }

/** 
    * Costruttore
    * @param padre  java.awt.Frame
    * @param titolo java.lang.String
    */
    public DAttenzioneContinuaDettagli(Frame padre, String titolo) {
        super(padre, titolo);
        initialize();
        setTitle(titolo);
    }

/** 
    * Costruttore
    * @param padre  java.awt.Frame
    * @param titolo java.lang.String
    * @param modale boolean se true modale
    */
    public DAttenzioneContinuaDettagli(Frame padre, String titolo, boolean modale) {
        super(padre, titolo, modale);
        initialize();
        setTitle(titolo);
    }

/** 
    * Costruttore
    * @param padre java.awt.Frame
    * @param modale boolean se true modale
    */
    public DAttenzioneContinuaDettagli(Frame padre, boolean modale) {
        super(padre, modale);
        initialize();
    }

/** 
    * Azioni sui pulsanti
    * @param ivjEventSourceParam java.awt.event.ActionEvent
    */
    public void actionPerformed(ActionEvent ivjEventSourceParam) {
        // Chiudi records 1 before disposing, and Annulla further down records 2 before disposing.
        // The value is therefore set by the time the dialog goes away.
        if (ivjEventSourceParam.getSource() == this.getBChiudi())
            connEtoC2(ivjEventSourceParam);
        if (ivjEventSourceParam.getSource() == this.getBChiudi())
            conn1(ivjEventSourceParam);
        if (ivjEventSourceParam.getSource() == this.getBHelp1())
            conn2(ivjEventSourceParam);
        if (ivjEventSourceParam.getSource() == this.getBDettagli())
            conn3(ivjEventSourceParam);
        if (ivjEventSourceParam.getSource() == this.getBAnnulla())
            connEtoC3(ivjEventSourceParam);
        if (ivjEventSourceParam.getSource() == this.getBAnnulla())
            connEtoM1(ivjEventSourceParam);
    }

/** 
    * Cancella le scritte
    */
    public void cancellaRighe() {
        setRiga1Text("");
        setRiga2Text("");
        setRiga3Text("");
        setRiga4Text("");
        setRiga5Text("");
        setRiga6Text("");
        setRiga7Text("");
    }

/** 
    * Centra la finestra
    * @param comp java.awt.Component
    * @param spostamentoX int
    * @param spostamentoY int
    */
    private void centra(Component comp, int spostamentoX, int spostamentoY) {
        // Shrinks the component's current height, resizes it, then centres it on the screen plus
        // the given offsets. The shrink applies to whatever size the component has now, so
        // repeated calls compound. With tipoBrowser 1, 229 becomes 194 in initialize and 164 on
        // the first show().
        Dimension dimScreen = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dimComp = comp.getSize();
        // With tipoBrowser 1 the height is cut to 85%. Otherwise CostantiGlobali.riduzione is read
        // as the fraction to remove, so 0.1 turns 229 into 206. The cast truncates.
        if(CostantiGlobali.tipoBrowser == 1){
        	dimComp.height = (int)(dimComp.height * 0.85);
        } else{
        	dimComp.height = (int)(dimComp.height * (1.0 - CostantiGlobali.riduzione));
        }
        comp.setSize(dimComp.width, dimComp.height);
        // Example on a 1024x768 screen with a 473x194 dialog and offsets 105,40: x =
        // (1024-473)/2+105 = 380 and y = (768-194)/2+40 = 327. Offsets larger than the free space
        // push the window partly off screen.
        comp.setLocation((dimScreen.width - dimComp.width) / 2 + spostamentoX,
        (dimScreen.height - dimComp.height) / 2 + spostamentoY);
    }

/** 
    * Chiusura della dialog
    * @param ivjEventSourceParam java.awt.event.WindowEvent
    */
    private void conn0(WindowEvent ivjEventSourceParam) {
        // handleException has an empty body, so every conn method swallows any Throwable raised by
        // its action. A failing dispose, help page or details view leaves no trace.
        try { 
            dispose();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

/** 
    * Chiusura della dialog
    * @param ivjEventSourceParam java.awt.event.ActionEvent
    */
    private void conn1(ActionEvent ivjEventSourceParam) {
        try { 
            dispose();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

/** 
    * Chiamata a help
    * @param ivjEventSourceParam java.awt.event.ActionEvent
    */
    private void conn2(ActionEvent ivjEventSourceParam) {
        try { 
            help();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

/** 
    * Chiama selDettagli ()
    * @param ivjEventSourceParam java.awt.event.ActionEvent
    */
    private void conn3(ActionEvent ivjEventSourceParam) {
        try { 
            selDettagli();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

/** 
    * Focus sul bottone Dettagli
    * @param ivjEventSourceParam java.awt.event.WindowEvent
    */
    private void conn4(WindowEvent ivjEventSourceParam) {
        try { 
            getBDettagli().requestFocus();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

/** 
    * Chiama impostaParam (3)
    * @param ivjEventSourceParam java.awt.event.WindowEvent
    */
    private void connEtoC1(WindowEvent ivjEventSourceParam) {
        // Called from windowClosing after conn0 has already disposed, so a close via the title bar
        // reports 3.
        try { 
            impostaParam(3);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

/** 
    * Chiama impostaParam (1)
    * @param arg1 java.awt.event.ActionEvent
    */
    private void connEtoC2(ActionEvent arg1) {
        try { 
            impostaParam(1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

/** 
    * Chiama impostaParam (2)
    * @param arg1 java.awt.event.ActionEvent
    */
    private void connEtoC3(ActionEvent arg1) {
        try { 
            impostaParam(2);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

/** 
    * Chiama this.dispose ()
    * @param arg1 java.awt.event.ActionEvent
    */
    private void connEtoM1(ActionEvent arg1) {
        try { 
            this.dispose();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Return the BAnnulla property value.
     * @return java.awt.Button
     */
    private Button getBAnnulla() {
        if (ivjBAnnulla == null) {
            try {
                ivjBAnnulla = new java.awt.Button();
                ivjBAnnulla.setName("BAnnulla");
                ivjBAnnulla.setLabel("Annulla");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjBAnnulla;
    }

    /**
     * Return the BChiudi property value.
     * @return java.awt.Button
     */
    private Button getBChiudi() {
        if (ivjBChiudi == null) {
            try {
                ivjBChiudi = new java.awt.Button();
                ivjBChiudi.setName("BChiudi");
                ivjBChiudi.setLabel("  Chiudi  ");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjBChiudi;
    }

    /**
     * Return the BDettagli property value.
     * @return java.awt.Button
     */
    private Button getBDettagli() {
        if (ivjBDettagli == null) {
            try {
                ivjBDettagli = new java.awt.Button();
                ivjBDettagli.setName("BDettagli");
                ivjBDettagli.setLabel(" Dettagli ");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjBDettagli;
    }

    /**
     * Return the BHelp1 property value.
     * @return java.awt.Button
     */
    private Button getBHelp1() {
        if (ivjBHelp1 == null) {
            try {
                ivjBHelp1 = new java.awt.Button();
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
     * Return the DErrore1 property value.
     * @return DErrore
     */
    private DErrore getDErrore1() {
        if (ivjDErrore1 == null) {
            try {
                // A throwaway owner Frame is used first. On WIN and AIX the dialog is rebuilt with
                // this dialog's parent as owner. The cast holds because every constructor takes a
                // Frame parent.
                ivjDErrore1 = new DErrore(new Frame());
                ivjDErrore1.setName("DErrore1");
                if(CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")){
                ivjDErrore1 = new DErrore((java.awt.Frame)getParent());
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
     * Return the FVisual1 property value.
     * @return FVisual
     */
    private FVisual getFVisual1() {
        if (ivjFVisual1 == null) {
            try {
                ivjFVisual1 = new FVisual(new Frame());
                ivjFVisual1.setName("FVisual1");
                // The viewer is created once, owned by this dialog's parent, and reused for every
                // Dettagli click. Its size is the screen minus 100 pixels of width and 200 of
                // height, centred with offsets 30,10.
                ivjFVisual1 = new FVisual((java.awt.Frame)getParent());
                ivjFVisual1.setName("FVisual1");
                ivjFVisual1.setModal(true);
                Dimension d2 = Toolkit.getDefaultToolkit().getScreenSize();
                ivjFVisual1.setSize(d2.width - 100, d2.height - 200);
				ivjFVisual1.centra(ivjFVisual1,30,10);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjFVisual1;
    }

    /**
     * Restituisce la pagina di help che si apre cliccando sul bottone "?".
     * @return java.lang.String il nome della pagina
     */
    public String getHelp() {
        return paginaHelp;
    }

    /**
     * Return the Img1 property value.
     * @return Img
     */
    private Img getImg1() {
        if (ivjImg1 == null) {
            try {
                ivjImg1 = new Img();
                ivjImg1.setName("Img1");
                // This is only the starting icon. show() replaces it according to tipoErrore and
                // calls inizializza again.
                ivjImg1.setNome("img" + FS + "att2.gif");
                ivjImg1.setAltezza(50);
                ivjImg1.setLarghezza(50);
                ivjImg1.setBackground(java.awt.Color.lightGray);
                ivjImg1.inizializza();
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjImg1;
    }

    /**
     * Return the Label121 property value.
     * @return java.awt.Label
     */
    private Label getLabel121() {
        if (ivjLabel121 == null) {
            try {
                ivjLabel121 = new java.awt.Label();
                ivjLabel121.setName("Label121");
                ivjLabel121.setText("   ");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel121;
    }

    /**
     * @return java.lang.String
     */
    private String getNomeFile() {
        return nomeFile;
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
                ivjPanel1.setLayout(getPanel1GridLayout());
                ivjPanel1.setBackground(java.awt.Color.lightGray);
                // ivjPanel1 is already assigned at this point. These nested getPanel1() calls
                // therefore return it instead of building a second panel. The add order sets the
                // top-to-bottom order of the seven rows.
                getPanel1().add(getRiga1(), getRiga1().getName());
                getPanel1().add(getRiga2(), getRiga2().getName());
                getPanel1().add(getRiga3(), getRiga3().getName());
                getPanel1().add(getRiga4(), getRiga4().getName());
                getPanel1().add(getRiga5(), getRiga5().getName());
                getPanel1().add(getRiga6(), getRiga6().getName());
                getPanel1().add(getRiga7(), getRiga7().getName());
                ivjPanel1.setBackground(java.awt.Color.lightGray);
            
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel1;
    }

    /**
     * Return the Panel1GridLayout property value.
     * @return java.awt.GridLayout
     */
    private GridLayout getPanel1GridLayout() {
        GridLayout ivjPanel1GridLayout = null;
        try {
            // Seven rows in one column, one per Riga label, all of equal height whether or not
            // they hold text.
            ivjPanel1GridLayout = new GridLayout(7,1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel1GridLayout;
    }

    /**
     * Return the Panel4111 property value.
     * @return java.awt.Panel
     */
    private Panel getPanel4111() {
        if (ivjPanel4111 == null) {
            try {
                ivjPanel4111 = new java.awt.Panel();
                ivjPanel4111.setName("Panel4111");
                ivjPanel4111.setLayout(getPanel4111FlowLayout());
                ivjPanel4111.setBackground(java.awt.Color.lightGray);
                // As in getPanel1, the field is already set, so the recursive getter returns the
                // same panel. Label121 is a blank spacer between the help button and the other
                // buttons.
                getPanel4111().add(getBHelp1(), getBHelp1().getName());
                getPanel4111().add(getLabel121(), getLabel121().getName());
                getPanel4111().add(getBDettagli(), getBDettagli().getName());
                getPanel4111().add(getBChiudi(), getBChiudi().getName());
                getPanel4111().add(getBAnnulla(), getBAnnulla().getName());
                ivjPanel4111.setBackground(java.awt.Color.lightGray);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel4111;
    }

    /**
     * Return the Panel4111FlowLayout property value.
     * @return java.awt.FlowLayout
     */
    private FlowLayout getPanel4111FlowLayout() {
        FlowLayout ivjPanel4111FlowLayout = null;
        try {
            ivjPanel4111FlowLayout = new FlowLayout();
            // The buttons are aligned to the right edge of the bottom strip.
            ivjPanel4111FlowLayout.setAlignment(FlowLayout.RIGHT);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel4111FlowLayout;
    }

    /**
     * Return the Riga1 property value.
     * @return java.awt.Label
     */
    private Label getRiga1() {
        if (ivjRiga1 == null) {
            try {
                ivjRiga1 = new java.awt.Label();
                ivjRiga1.setName("Riga1");
                ivjRiga1.setAlignment(Label.LEFT);
                ivjRiga1.setFont(new java.awt.Font("dialog", 0, 14));
                ivjRiga1.setText("");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjRiga1;
    }

    /**
     * Return the Riga1Text property value.
     * @return java.lang.String
     */
    public String getRiga1Text() {
        return getRiga1().getText();
    }

    /**
     * Return the Riga2 property value.
     * @return java.awt.Label
     */
    private Label getRiga2() {
        if (ivjRiga2 == null) {
            try {
                ivjRiga2 = new java.awt.Label();
                ivjRiga2.setName("Riga2");
                ivjRiga2.setAlignment(Label.LEFT);
                ivjRiga2.setFont(new java.awt.Font("dialog", 0, 14));
                ivjRiga2.setText("");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjRiga2;
    }

    /**
     * Return the Riga2Text property value.
     * @return java.lang.String
     */
    public String getRiga2Text() {
        return getRiga2().getText();
    }

    /**
     * Return the Riga3 property value.
     * @return java.awt.Label
     */
    private Label getRiga3() {
        if (ivjRiga3 == null) {
            try {
                ivjRiga3 = new java.awt.Label();
                ivjRiga3.setName("Riga3");
                ivjRiga3.setAlignment(Label.LEFT);
                ivjRiga3.setFont(new java.awt.Font("dialog", 0, 14));
                ivjRiga3.setText("");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjRiga3;
    }

    /**
     * Return the Riga3Text property value.
     * @return java.lang.String
     */
    public String getRiga3Text() {
        return getRiga3().getText();
    }

    /**
     * Return the Riga4 property value.
     * @return java.awt.Label
     */
    private Label getRiga4() {
        if (ivjRiga4 == null) {
            try {
                ivjRiga4 = new java.awt.Label();
                ivjRiga4.setName("Riga4");
                ivjRiga4.setAlignment(Label.LEFT);
                ivjRiga4.setFont(new java.awt.Font("dialog", 0, 14));
                ivjRiga4.setText("");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjRiga4;
    }

    /**
     * Return the Riga4Text property value.
     * @return java.lang.String
     */
    public String getRiga4Text() {
        return getRiga4().getText();
    }

    /**
     * Return the Riga5 property value.
     * @return java.awt.Label
     */
    private Label getRiga5() {
        if (ivjRiga5 == null) {
            try {
                ivjRiga5 = new java.awt.Label();
                ivjRiga5.setName("Riga5");
                ivjRiga5.setAlignment(Label.LEFT);
                ivjRiga5.setFont(new java.awt.Font("dialog", 0, 14));
                ivjRiga5.setText("");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjRiga5;
    }

    /**
     * Return the Riga5Text property value.
     * @return java.lang.String
     */
    public String getRiga5Text() {
        return getRiga5().getText();
    }

    /**
     * Return the Riga6 property value.
     * @return java.awt.Label
     */
    private Label getRiga6() {
        if (ivjRiga6 == null) {
            try {
                ivjRiga6 = new java.awt.Label();
                ivjRiga6.setName("Riga6");
                ivjRiga6.setAlignment(Label.LEFT);
                ivjRiga6.setFont(new java.awt.Font("dialog", 0, 14));
                ivjRiga6.setText("");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjRiga6;
    }

    /**
     * Return the Riga6Text property value.
     * @return java.lang.String
     */
    public String getRiga6Text() {
        return getRiga6().getText();
    }

    /**
     * Return the Riga7 property value.
     * @return java.awt.Label
     */
    private Label getRiga7() {
        if (ivjRiga7 == null) {
            try {
                ivjRiga7 = new java.awt.Label();
                ivjRiga7.setName("Riga7");
                ivjRiga7.setAlignment(Label.LEFT);
                ivjRiga7.setFont(new java.awt.Font("dialog", 0, 14));
                ivjRiga7.setText("");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjRiga7;
    }

    /**
     * Return the Riga7Text property value.
     * @return java.lang.String
     */
    public String getRiga7Text() {
        return getRiga7().getText();
    }

    /**
     * @return int
     */
    public int getRitorno() {
        return ritorno;
    }

    /**
     * @return java.lang.String
     */
    private String getTesto() {
        return stringaTesto;
    }

    /** 
    * @return int 0 errore
    * 1 attenzione
    * 2 informazione
    */
    public int getTipoErrore() 
    { 
      return tipoErrore;
    }

/** 
    * Handle Exceptions
    * @param ivjErrore java.lang.Throwable
    */
    private void handleException(Throwable ivjErrore) {
    }

/** 
    * Richiama la classe del help
    */
    private void help() {
        Help.visualizza(getHelp());       // invoco la classe di visualizzazione della pagina di help
    }

/** 
    * Cambia il valore del parametro di ritorno
    * @param x int. Il valore 1 viene impostato dopo un click di CHIUDI, 2 dopo un click di ANNULLA,
    *       3 alla chiusura della finestra.
    */
    private void impostaParam(int x) {
        // Only 1, 2 and 3 are ever passed, from the Chiudi, Annulla and window-close handlers.
        ritorno = x;
    }

/** 
    * Initializes connections
    */
    private void initConnections(){
        // Every button and window event is routed to this object's actionPerformed and window
        // methods, which match on the event source.
        this.addWindowListener(this);
        this.getBChiudi().addActionListener(this);
        this.getBHelp1().addActionListener(this);
        this.getBDettagli().addActionListener(this);
        this.getBAnnulla().addActionListener(this);
    }

    /**
     * Initializes class attributes
     */
    private void initialize() {
        setName("DAttenzioneContinuaDettagli");
        setLayout(new BorderLayout());
        setBackground(java.awt.Color.lightGray);
        // The size must be set before centra below, because centra reads and shrinks the current
        // size.
        setSize(473, 229);
        setModal(true);
        setTitle("Attenzione");
        // The button strip goes at the bottom, the text rows in the centre and the icon on the
        // left.
        add(getPanel4111(), "South");
        add(getPanel1(), "Center");
        add(getImg1(), "West");
        initConnections();
        this.setModal(true);
		// Modality is forced to true here whatever the constructor argument was, and show() forces
		// it again. The modale parameter of the constructors therefore has no lasting effect.
		this.centra(this,105,40);
    }

    /**
     * Starts the application.
     * @param args java.lang.String[] An array of command-line arguments.
     */
    public static void main(java.lang.String[] args) {
        try {
            // This opens a DErroreControllo, not this dialog, on a new frame.
            DErroreControllo aDErroreController = null;
            aDErroreController = new DErroreControllo(new java.awt.Frame());
            aDErroreController.setModal(true);
            // The WindowCloser class is loaded by name only if it is present. Any failure is
            // ignored and the dialog is shown without it.
            try {
                Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
                Class[] argTypes = new Class[] { Class.forName("java.awt.Window") };
                Object[] argVector = new Object[] { aDErroreController };
                java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(argTypes);
                aCtor.newInstance(argVector);
            } catch (Throwable exc) {
            }
            aDErroreController.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Exception occurred in main() of java.awt.Dialog");
            exception.printStackTrace(System.out);
        }
    }

/** 
    * Richiede la classe per il visuale del testo di dettaglio
    */
    private void selDettagli() {
        // show() enables Dettagli only when the testo is non-empty, so the viewer is reached only
        // with a non-empty value. The viewer is modal, so this call blocks until it is closed.
        getFVisual1().setTitle("Visualizza dettagli");
        getFVisual1().setTesto(getTesto()); //Nome del file contenente il testo da visualizzare
        getFVisual1().setHelp(getHelp()); //Nome della pagina di Help da attivare
        getFVisual1().setModal(true); //Definizione della modalità della dialog
        getFVisual1().show();
    }

/** 
    * Metodo vuoto
    */
    public void setHelp() {
    }

    /**
     * setta la pagina di help.
     * @param nome java.lang.String
     */
    public void setHelp(String nome) {
        paginaHelp = nome;
    }

/** 
    * setta la label del bottone cancel
    * @param labelN java.lang.String
    */
    public void setLabelBottoneAnnulla(String labelN) {
        getBAnnulla().setLabel(labelN);
    }

/** 
    * setta la label del bottone ok
    * @param labelN java.lang.String
    */
    public void setLabelBottoneChiudi(String labelN) {
        getBChiudi().setLabel(labelN);
    }

/** 
    * Setta il nome della classe
    * @param classe java.lang.String
    */
    public void setNomeClasse(String classe) {
        nomeClasse = classe;
    }

/** 
    * Setta il nome del file
    * @param fileS java.lang.String
    */
    public void setNomeFile(String fileS) {
        nomeFile = fileS;
    }

/** 
    * setta il testo della  riga1
    * @param strMess java.lang.String
    */
    public void setRiga1Text(String strMess) {
        getRiga1().setText(strMess);
    }

/** 
    * setta il testo della  riga2
    * @param strMess java.lang.String
    */
    public void setRiga2Text(String strMess) {
        getRiga2().setText(strMess);
    }

/** 
    * setta il testo della  riga3
    * @param strMess java.lang.String
    */
    public void setRiga3Text(String strMess) {
        getRiga3().setText(strMess);
    }

/** 
    * setta il testo della  riga4
    * @param strMess java.lang.String
    */
    public void setRiga4Text(String strMess) {
        getRiga4().setText(strMess);
    }

/** 
    * setta il testo della  riga5
    * @param strMess java.lang.String
    */
    public void setRiga5Text(String strMess) {
        getRiga5().setText(strMess);
    }

/** 
    * setta il testo della  riga6
    * @param strMess java.lang.String
    */
    public void setRiga6Text(String strMess) {
        getRiga6().setText(strMess);
    }

/** 
    * setta il testo della  riga7
    * @param strMess java.lang.String
    */
    public void setRiga7Text(String strMess) {
        getRiga7().setText(strMess);
    }

/** 
    * set messaggio di errore lungo 
    * Metodo non usato in questa classe
    */
    public void setTesto() {
    }

/** 
    * set messaggio di errore lungo 
    * @param strInfo java.lang.String
    */
    public void setTesto(String strInfo) {
        // A null here makes show() throw at the equals check. Pass an empty string to disable
        // Dettagli.
        stringaTesto = strInfo;
    }

/** 
    * setta il tipo di errore. 0 errore 1 attenzione 2 informazione. Default 0
    * @param tipo int
    */
    public void setTipoErrore(int tipo) {
        tipoErrore = tipo;
    }

/** 
    * Mostra/nasconde il bottone cancel
    * @param visible boolean
    */
    public void setVisBottoneAnnulla(boolean visible) {
        getBAnnulla().setVisible(visible);
    }

/** 
    * Mostra/nasconde il bottone chiudi
    * @param visible boolean
    */
    public void setVisBottoneChiudi(boolean visible) {
        getBChiudi().setVisible(visible);
    }

/** 
    * Mostra/nasconde il bottone dettaglio
    * @param visible boolean
    */
    public void setVisBottoneDettagli(boolean visible) {
        getBDettagli().setVisible(visible);
    }

/** 
    * Visualizza la dialog
    */
    public void show() {
		// Each call re-centres and shrinks the dialog again, with a vertical offset of 30 instead
		// of the 40 used at construction.
		this.setModal(true);
		this.centra(this,105,30);
        // Only 0, 1 and 2 are handled. Any other value keeps the previous icon and title. Type 2
        // changes the icon but keeps whatever title is already set.
        if (this.getTipoErrore() == 0){ 
        	// The field is read directly, which works because initialize has already built the
        	// image through getImg1.
        	ivjImg1.setNome(new StringBuffer("img").append(FS).append("err2.gif").toString());
            this.setTitle("Errore");
        }                
        else if (this.getTipoErrore() == 1){
        	ivjImg1.setNome(new StringBuffer("img").append(FS).append("att2.gif").toString());
            this.setTitle("Attenzione");
        }   
        else if (this.getTipoErrore() == 2){
        	ivjImg1.setNome(new StringBuffer("img").append(FS).append("info.gif").toString());
        }
        ivjImg1.inizializza();
        // The first row is turned into a centred bold heading. The other rows stay left-aligned at
        // plain weight.
        this.getRiga1().setAlignment(Label.CENTER);
        this.getRiga1().setFont(new Font("dialog",Font.BOLD,14));
        // Dettagli is re-enabled first so that an instance reused with new text does not stay
        // disabled from an earlier show().
        this.getBDettagli().setEnabled(true);
        if (this.stringaTesto.equals("")){
            this.getBDettagli().setEnabled(false);
        }

        // With modality forced on, this call returns only after the dialog is disposed.
        // getRitorno() is then meaningful.
        super.show();
    }

/** 
    * Focus sul bottone Dettagli all'attivazione
    * @param ivjEventSourceParam java.awt.event.WindowEvent
    */
    public void windowActivated(WindowEvent ivjEventSourceParam) {
        // Each time the dialog becomes active, keyboard focus goes to the Dettagli button.
        if (ivjEventSourceParam.getSource() == this)
            conn4(ivjEventSourceParam);
    }

    /**
     * Called when the Window is closed.
     * @param e java.awt.event.WindowEvent The event to be processed.
     */
    public void windowClosed(WindowEvent e) {
    }

    /**
     * Chiusura della finestra
     * @param ivjEventSourceParam java.awt.event.WindowEvent
     */
    public void windowClosing(WindowEvent ivjEventSourceParam) {
        // dispose runs before ritorno is set to 3. Both run in the same event.
        if (ivjEventSourceParam.getSource() == this)
            conn0(ivjEventSourceParam);
        if (ivjEventSourceParam.getSource() == this)
            connEtoC1(ivjEventSourceParam);
    }

/** 
    * Windows toBack
    * @param ivjEventSourceParam java.awt.event.WindowEvent
    */
    public void windowDeactivated(WindowEvent ivjEventSourceParam) {
    }

/** 
    * Windows deiconified
    * @param ivjEventSourceParam java.awt.event.WindowEvent
    */
    public void windowDeiconified(WindowEvent ivjEventSourceParam) {
    }

/** 
    * Windows iconified
    * @param ivjEventSourceParam java.awt.event.WindowEvent
    */
    public void windowIconified(WindowEvent ivjEventSourceParam) {
    }

/** 
    * Called when the Window is opened.
    * @param e java.awt.event.WindowEvent The event to be processed.
    */
    public void windowOpened(WindowEvent e) {
    }
}
