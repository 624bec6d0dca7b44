package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Small notice with a bold heading, two centred lines and an OK button. By default it reads
 * "Attenzione", "Connessione con il centro servizi" and "Riuscita" until the setters change them.
 * It returns no result.
 */
public class DConnessione extends Dialog implements ActionListener, WindowListener 
{
    private Button ivjButton1 = null;
    private GridLayout ivjDConnessioneGridLayout = null;
    private Panel ivjPanel1 = null;
    private Label ivjR1 = null;
    private Label ivjR2 = null;
    private Label ivjTestata = null;

/** 
    * Costruttore
    * @param padre java.awt.Frame
    */
    public DConnessione(Frame padre) {
        // Dialog(Frame) is modeless, and initialize does not change that. Only the constructors
        // taking a boolean make this dialog modal.
        super(padre);
        initialize();
    }

/** 
    * Costruttore
    * @param padre java.awt.Frame
    * @param titolo java.lang.String
    */
    public DConnessione(Frame padre, String titolo) {
        super(padre, titolo);
        initialize();
        setTitle(titolo);
    }

/** 
    * Costruttore
    * @param nomeContenitore java.awt.Frame
    * @param titolo java.lang.String
    * @param flagModale boolean se true modale
    */
    public DConnessione(Frame nomeContenitore, String titolo, boolean flagModale) {
        super(nomeContenitore, titolo, flagModale);
        initialize();
        setTitle(titolo);
    }

/** 
    * Costruttore
    * @param padre java.awt.Frame
    * @param modale boolean se true modale
    */
    public DConnessione(Frame padre, boolean modale) {
        super(padre, modale);
        initialize();
    }

/** 
    * Azioni sui pulsanti
    * @param ivjEventSourceParam java.awt.event.ActionEvent
    */
    public void actionPerformed(ActionEvent ivjEventSourceParam) {
        // OK and the close box both just dispose. A caller cannot tell which one ended the dialog.
        if (ivjEventSourceParam.getSource() == this.getButton1())
            conn1(ivjEventSourceParam);
    }

/** 
    * Chiusura della dialog
    * @param ivjEventSourceParam java.awt.event.WindowEvent
    */
    private void conn0(WindowEvent ivjEventSourceParam) {
        // handleException has an empty body, so a failure in dispose is silently swallowed.
        try { 
            this.dispose();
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
            this.dispose();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Return the Button1 property value.
     * @return java.awt.Button
     */
    private Button getButton1() {
        if (ivjButton1 == null) {
            try {
                ivjButton1 = new java.awt.Button();
                ivjButton1.setName("Button1");
                ivjButton1.setLabel("  OK  ");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjButton1;
    }

    /**
     * Return the DConnessioneGridLayout property value.
     * @return java.awt.GridLayout
     */
    private GridLayout getDConnessioneGridLayout() {
        GridLayout ivjDConnessioneGridLayout = null;
        try {
            // Four equal rows in one column: heading, R1, R2 and the button panel. The add order
            // in initialize decides which row each occupies.
            ivjDConnessioneGridLayout = new GridLayout(4, 1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjDConnessioneGridLayout;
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
                ivjPanel1.setBackground(java.awt.Color.lightGray);
                ivjPanel1.add(getButton1(), getButton1().getName());
                ivjPanel1.setBackground(java.awt.Color.lightGray);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel1;
    }

    /**
     * Return the R1 property value.
     * @return java.awt.Label
     */
    private Label getR1() {
        if (ivjR1 == null) {
            try {
                ivjR1 = new java.awt.Label();
                ivjR1.setName("R1");
                ivjR1.setAlignment(Label.CENTER);
                ivjR1.setFont(new java.awt.Font("dialog", 0, 14));
                ivjR1.setText("Connessione con il centro servizi");
                ivjR1.setBackground(java.awt.Color.lightGray);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjR1;
    }

    /**
     * Return the R2 property value.
     * @return java.awt.Label
     */
    private Label getR2() {
        if (ivjR2 == null) {
            try {
                ivjR2 = new java.awt.Label();
                ivjR2.setName("R2");
                ivjR2.setAlignment(Label.CENTER);
                ivjR2.setFont(new java.awt.Font("dialog", 0, 14));
                ivjR2.setText("Riuscita");
                ivjR2.setBackground(java.awt.Color.lightGray);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjR2;
    }

/** 
    * @return java.lang.String
    */
    public String getRiga1() {
        // The index is shifted: Riga1 is the heading label, Riga2 is R1 and Riga3 is R2. The same
        // mapping holds for the setters.
        return getTestata().getText();
    }

/** 
    * @return java.lang.String
    */
    public String getRiga2() {
        return getR1().getText();
    }

/** 
    * @return java.lang.String
    */
    public String getRiga3() {
        return getR2().getText();
    }

    /**
     * Return the Testata property value.
     * @return java.awt.Label
     */
    private Label getTestata() {
        if (ivjTestata == null) {
            try {
                ivjTestata = new java.awt.Label();
                ivjTestata.setName("Testata");
                ivjTestata.setAlignment(Label.CENTER);
                ivjTestata.setFont(new java.awt.Font("dialog", 1, 16));
                ivjTestata.setText("Attenzione");
                ivjTestata.setBackground(java.awt.Color.lightGray);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTestata;
    }

/** 
    * Handle Exceptions
    * @param ivjErrore java.lang.Throwable
    */
    private void handleException(Throwable ivjErrore) {
    }

/** 
    * Initializes connections
    */
    private void initConnections(){
        this.addWindowListener(this);
        this.getButton1().addActionListener(this);
    }

/** 
    * Initializes class attributes
    */
    private void initialize() {
        setName("DConnessione");
        setName("DConnessione");
        setLayout(getDConnessioneGridLayout());
        setBackground(java.awt.Color.lightGray);
        // The size is fixed and, unlike DAttenzioneContinuaDettagli, the dialog is not centred, so
        // it opens at the default location.
        setSize(322, 146);
        setTitle("Connessione");
        // The add order must match the grid rows: heading first, OK panel last.
        add(getTestata(), getTestata().getName());
        add(getR1(), getR1().getName());
        add(getR2(), getR2().getName());
        add(getPanel1(), getPanel1().getName());
        initConnections();
    }

/** 
    * @param strMess java.lang.String
    */
    public void setRiga1(String strMess) {
        getTestata().setText(strMess);
    }

/** 
    * @param strMess java.lang.String
    */
    public void setRiga2(String strMess) {
        getR1().setText(strMess);
    }

/** 
    * @param strMess java.lang.String
    */
    public void setRiga3(String strMess) {
        getR2().setText(strMess);
    }

/** 
    * Windows toFront
    * @param ivjEventSourceParam java.awt.event.WindowEvent
    */
    public void windowActivated(WindowEvent ivjEventSourceParam) {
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
        if (ivjEventSourceParam.getSource() == this)
            conn0(ivjEventSourceParam);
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
