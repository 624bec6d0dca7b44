/*
 * Shows a modal AWT dialog that collects a user name and password for the connection mode stored
 * in the options, checks and records them, and then hands off to the connection window. Components
 * are built lazily by their getters and wired to this object as listener in initConnections.
 * initialize lays them out, inizializza fills the labels and fields for the current mode, and the
 * overridden show picks which panels and instructions appear. Pressing Connetti enters conn46; in
 * mode "1" two ControllaLen checks must both report success through handleLenOk before
 * chiamaConnessione records the data and opens Connessione, while the shared OptionManager in OM
 * is reread at several of these steps.
 */
package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

/**
 * Extends Dialog and implements all its own listeners, so one object receives button, window and
 * length-check events and dispatches each to a private conn handler by comparing the event source
 * with its components.
 */
public class ConfiguraConnessione extends Dialog implements ActionListener, WindowListener, LenNoListener, LenOkListener {
    /* ************************************* variabili e costanti *********************************** */
    /* ********************************************************************************************** */
    public static String FS = File.separator;
    private Button ivjBAnnulla11 = null;
    private Button ivjBHelp1 = null;
    private Button ivjBOk11 = null;
    /**
     * Two separate checkers, so the source of a LenOk or LenNo event tells which field was
     * checked: the first is run on the user name, the second on the password, and handleLenOk
     * chains them in that order.
     */
    private ControllaLen ivjControllaLen1 = null;
    private ControllaLen ivjControllaLen2 = null;
    /**
     * Error dialogs built lazily: DErrore1 carries the user-name length message, DErrore2 the
     * password length message, and DErrore42 is reused for every other error, its rows cleared and
     * rewritten before each show.
     */
    private DErrore ivjDErrore1 = null;
    private DErrore ivjDErrore2 = null;
    private DErrore ivjDErrore42 = null;
    private Label ivjLabel11 = null;
    private Label ivjLabel12 = null;
    private Label ivjLabel122 = null;
    private Label ivjLabel3111 = null;
    private Label ivjLabel411 = null;
    private Panel ivjPanel1 = null;
    private Panel ivjPanel101 = null;
    private FlowLayout ivjPanel101FlowLayout = null;
    private Panel ivjPanel11 = null;
    private GridLayout ivjPanel11GridLayout = null;
    private GridLayout ivjPanel1GridLayout = null;
    private Panel ivjPanel711 = null;
    private Panel ivjPanel7111 = null;
    private FlowLayout ivjPanel7111FlowLayout = null;
    private FlowLayout ivjPanel711FlowLayout = null;
    private Panel ivjPanel712 = null;
    private Panel ivjPanel7121 = null;
    private FlowLayout ivjPanel7121FlowLayout = null;
    private FlowLayout ivjPanel712FlowLayout = null;
    private Panel ivjPanel81 = null;
    private GridLayout ivjPanel81GridLayout = null;
    /**
     * Entry field for the user name; inizializza changes its text listener, column count and
     * enabled state for each connection mode.
     */
    private TextField ivjTextField1111 = null;
    /**
     * Password entry field, masked with '*'; inizializza prefills it only in mode 1 and clears it
     * in the other modes.
     */
    private TextField ivjTextField1121 = null;
    /**
     * Connection window opened once the data are accepted; getConnessione1 creates it once and
     * reuses it, so impostaUtenza and visualizza act on the same instance.
     */
    private Connessione ivjConnessione1 = null;
    /**
     * Connection options, replaced with a fresh OptionManager by inizializza and conn46; this
     * class acts only on getConn() values "1" to "4". chiamaConnessione reads it without creating
     * it, so one of those two must have run first, since the field starts out null.
     */
    private OptionManager OM;
    /**
     * Text listeners swapped onto both fields by inizializza: VL8, built with 8, in mode 1, and
     * VL20, built with 255, in the other modes. Keeping one instance of each lets
     * removeTextListener take off exactly what an earlier call added.
     */
    private ValidaLunghezza VL8 = new ValidaLunghezza(8);
    private ValidaLunghezza VL20 = new ValidaLunghezza(255);
    /**
     * Options dialog opened by the Imposta button to change the connection mode; its getRitorno
     * value decides whether this dialog reopens afterwards.
     */
    private DOpzioni ivjDOpzioni1 = null;
    private Button ivjButton3 = null;
    private Label ivjLabel7 = null;
    private Label ivjLabel9 = null;
    private Label ivjLabel3 = null;
    private Label ivjLabel1 = null;
    private Label ivjLabel2 = null;

    /* *********************************************************************************************** */
    /*                                      costruttori                                                */
    /* *********************************************************************************************** */
    public ConfiguraConnessione(Frame parent) {
        super(parent);
        initialize();
    }

    public ConfiguraConnessione(Frame parent, boolean modal) {
        super(parent, modal);
    }

    public ConfiguraConnessione(Frame parent, String title) {
        super(parent, title);
    }

    public ConfiguraConnessione(Frame parent, String title, boolean modal) {
        super(parent, title, modal);
    }

    /* *********************************************************************************************** */
    /*                                      actionPerformed                                            */
    /* *********************************************************************************************** */
    public void actionPerformed(java.awt.event.ActionEvent e) {
        if (e.getSource() == getBAnnulla11())
            conn1(e);
        if (e.getSource() == getBHelp1())
            conn20(e);
        if (e.getSource() == getBOk11())
            conn46(e);
        if (e.getSource() == getButton3())
            connEtoC2(e);
    }

    /* *********************************************************************************************** */
    /*                                      centra                                                     */
    /* *********************************************************************************************** */
    private void centra(Component comp, int offset_x, int offset_y) {
        Dimension desktopSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension componentSize = comp.getSize();
        // The cast to int truncates, so the reduced height is rounded down.
        componentSize.height = (int) (componentSize.height * (1.00 - CostantiGlobali.riduzione));
        comp.setSize(componentSize.width, componentSize.height);
        comp.setLocation(((desktopSize.width - componentSize.width) / 2) + offset_x, ((desktopSize.height - componentSize.height) / 2) + offset_y);
    }

    /* *********************************************************************************************** */
    /*                                      chiamaConnessione                                          */
    /* *********************************************************************************************** */
    private void chiamaConnessione() {
        User user;
        UserProfils userProfiles;
        String nomeUtente = "";
        String password = "";
        // Mode 1 upper-cases after trimming, so " abc12345 " and "ABC12345" both become "ABC12345"
        // before registration.
        if (OM.getConn().equals("1")) {
            nomeUtente = getTextField1111().getText().trim().toUpperCase();
            password = getTextField1121().getText().trim().toUpperCase();
        }
        if (OM.getConn().equals("2")) {
            nomeUtente = getTextField1111().getText().trim();
            password = getTextField1121().getText().trim();
        }
        try {
            if (OM.getConn().equals("1")) {
                int ritorno = 0;
                // The new user takes the identifier Userinfo already holds; the profile built from
                // it is stored through setUserProfiles only when modificaUser returns 0.
                user = new User(nomeUtente, password, Userinfo.getIdentificativo());
                userProfiles = new UserProfils(user);
                ritorno = Userinfo.modificaUser(user);
                if (ritorno == 0) {
                    Userinfo.setUserProfiles(userProfiles);
                }
                else { controllachiavi(ritorno); return; }
            }
            if (OM.getConn().equals("2")) {
                // Only the ISP user name is written to the options with writeOptions; the password
                // reaches the connection window through impostaUtenza and is not saved by this
                // class.
                OM.setUtenteISP(nomeUtente);
                OM.writeOptions();
                getConnessione1().impostaUtenza(nomeUtente, password);
            }
            // This dialog is disposed before the connection window is shown, so the two are never
            // on screen together on this path.
            dispose();
            getConnessione1().visualizza();
        } catch (Throwable e) {
            getDErrore42().setTitle("Errore");
            ivjDErrore42.cancellaRighe();
            ivjDErrore42.setRiga1("Si sono  verificati  problemi in");
            ivjDErrore42.setRiga2("fase  di registrazione  dei dati");
            ivjDErrore42.setRiga3("sull'utenza.Effettuare una nuova");
            ivjDErrore42.setRiga4("configurazione  dell'utenza.");
            // Places the error box 120 pixels right and 30 down from screen centre, after its
            // height is reduced by the global fraction.
            centra(ivjDErrore42, 120, 30);
            ivjDErrore42.show();
        }
    }

    /* *********************************************************************************************** */
    /*                                      conn0                                                      */
    /* *********************************************************************************************** */
    private void conn0(WindowEvent e) {
        try {
            dispose();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /* *********************************************************************************************** */
    /*                                      conn1                                                      */
    /* *********************************************************************************************** */
    private void conn1(ActionEvent e) {
        try {
            dispose();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /* *********************************************************************************************** */
    /*                                      conn20                                                     */
    /* *********************************************************************************************** */
    private void conn20(ActionEvent e) {
        try {
            help();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /* *********************************************************************************************** */
    /*                                      conn4                                                      */
    /* *********************************************************************************************** */
    private void conn4(LenNoEvent e) {
        try {
            getBAnnulla11().setEnabled(false);
            getBOk11().setEnabled(false);
            getBHelp1().setEnabled(false);
            getDErrore1().show();
            ivjTextField1111.setText("");
            getTextField1111().requestFocus();
            getBAnnulla11().setEnabled(true);
            getBOk11().setEnabled(true);
            getBHelp1().setEnabled(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /* *********************************************************************************************** */
    /*                                      conn44                                                     */
    /* *********************************************************************************************** */
    private void conn44(LenOkEvent e) {
        try {
            getControllaLen2().controlla(getTextField1121().getText(), 8);
            return;
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /* *********************************************************************************************** */
    /*                                      conn46                                                     */
    /* *********************************************************************************************** */
    private void conn46(ActionEvent e) {
        try {
            OM = new OptionManager();
            if (OM.getConn().equals("1")) {
                // Only the user name is checked here; the password check starts from conn44 once
                // this one succeeds.
                getControllaLen1().controlla(getTextField1111().getText(), 8);
            } else {
                chiamaConnessione();
            }
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /* *********************************************************************************************** */
    /*                                      conn7                                                      */
    /* *********************************************************************************************** */
    private void conn7(LenNoEvent e) {
        try {
            getBAnnulla11().setEnabled(false);
            getBOk11().setEnabled(false);
            getBHelp1().setEnabled(false);
            getDErrore2().show();
            ivjTextField1121.setText("");
            getTextField1121().requestFocus();
            getBAnnulla11().setEnabled(true);
            getBOk11().setEnabled(true);
            getBHelp1().setEnabled(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /* *********************************************************************************************** */
    /*                                      connEtoC1                                                  */
    /* *********************************************************************************************** */
    private void connEtoC1(LenOkEvent arg1) {
        try {
            chiamaConnessione();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /* *********************************************************************************************** */
    /*                                      connEtoC2                                                  */
    /* *********************************************************************************************** */
    private void connEtoC2(ActionEvent arg1) {
        try {
            impostaConnessione();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /* *********************************************************************************************** */
    /*                                      controllachiavi                                            */
    /* *********************************************************************************************** */
    private void controllachiavi(int err) {
        if (err == 9) {
            // cancellaRighe clears rows left from an earlier message, because the same DErrore42
            // instance carries every error.
            getDErrore42().cancellaRighe();
            getDErrore42().setTitle("Errore");
            ivjDErrore42.cancellaRighe();
            getDErrore42().setRiga1("Si sono  verificati  problemi in");
            getDErrore42().setRiga2("fase  di registrazione  dei dati");
            getDErrore42().setRiga3("sull'utenza.Effettuare una nuova");
            getDErrore42().setRiga4("configurazione  dell'utenza.");
            getDErrore42().setModal(true);
            getDErrore42().show();
        }
        if (err == 1) {
            getDErrore42().cancellaRighe();
            getDErrore42().setTitle("Errore");
            ivjDErrore42.cancellaRighe();
            getDErrore42().setRiga2("Il NOME UTENTE indicato");
            getDErrore42().setRiga3("risulta gia' attribuito");
            getDErrore42().setRiga4("ad un altro utente.");
            // The first row is blanked so the three-row message fills rows two to four.
            getDErrore42().setRiga1("");
            getDErrore42().setModal(true);
            getDErrore42().show();
        }
        if (err == 2) {
            getDErrore42().cancellaRighe();
            getDErrore42().setTitle("Errore");
            ivjDErrore42.cancellaRighe();
            getDErrore42().setRiga2("La PASSWORD indicata");
            getDErrore42().setRiga3("risulta gia' attribuita");
            getDErrore42().setRiga4("ad un altro utente.");
            getDErrore42().setRiga1("");
            getDErrore42().setModal(true);
            getDErrore42().show();
        }
    }

    /* *********************************************************************************************** */
    /*                                      getBAnnulla11                                              */
    /* *********************************************************************************************** */
    private java.awt.Button getBAnnulla11() {
        if (ivjBAnnulla11 == null) {
            try {
                ivjBAnnulla11 = new java.awt.Button();
                ivjBAnnulla11.setName("BAnnulla11");
                ivjBAnnulla11.setLabel("Annulla");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjBAnnulla11;
    }

    /* *********************************************************************************************** */
    /*                                      getBHelp1                                                  */
    /* *********************************************************************************************** */
    private java.awt.Button getBHelp1() {
        if (ivjBHelp1 == null) {
            try {
                ivjBHelp1 = new java.awt.Button();
                ivjBHelp1.setName("BHelp1");
                ivjBHelp1.setFont(new java.awt.Font("dialog", 0, 20));
                ivjBHelp1.setLabel("?");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjBHelp1;
    }

    /* *********************************************************************************************** */
    /*                                      getBOk11                                                   */
    /* *********************************************************************************************** */
    private java.awt.Button getBOk11() {
        if (ivjBOk11 == null) {
            try {
                ivjBOk11 = new java.awt.Button();
                ivjBOk11.setName("BOk11");
                ivjBOk11.setFont(new java.awt.Font("dialog", 0, 12));
                ivjBOk11.setLabel("Connetti");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjBOk11;
    }

    /* *********************************************************************************************** */
    /*                                      getButton3                                                 */
    /* *********************************************************************************************** */
    private java.awt.Button getButton3() {
        if (ivjButton3 == null) {
            try {
                ivjButton3 = new java.awt.Button();
                ivjButton3.setName("Button3");
                ivjButton3.setLabel("Imposta");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjButton3;
    }

    /* *********************************************************************************************** */
    /*                                      getConnessione1                                            */
    /* *********************************************************************************************** */
    private Connessione getConnessione1() {
        if (ivjConnessione1 == null) {
            try {
                ivjConnessione1 = new talvalix.V9TJU000.utility.Connessione(new Frame());
                ivjConnessione1.setName("Connessione1");
                ivjConnessione1 = new talvalix.V9TJU000.utility.Connessione((Frame) this.getParent());
                ivjConnessione1.setName("Connessione1");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ((Connessione) ivjConnessione1);
    }

    /* *********************************************************************************************** */
    /*                                      getControllaLen1                                           */
    /* *********************************************************************************************** */
    private ControllaLen getControllaLen1() {
        if (ivjControllaLen1 == null) {
            try {
                ivjControllaLen1 = new talvalix.V9TJU000.utility.ControllaLen();
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ((ControllaLen) ivjControllaLen1);
    }

    /* *********************************************************************************************** */
    /*                                      getControllaLen2                                           */
    /* *********************************************************************************************** */
    private ControllaLen getControllaLen2() {
        if (ivjControllaLen2 == null) {
            try {
                ivjControllaLen2 = new talvalix.V9TJU000.utility.ControllaLen();
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ((ControllaLen) ivjControllaLen2);
    }

    /* *********************************************************************************************** */
    /*                                      getDErrore1                                                */
    /* *********************************************************************************************** */
    private DErrore getDErrore1() {
        if (ivjDErrore1 == null) {
            try {
                ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore(new Frame());
                ivjDErrore1.setName("DErrore1");
                ivjDErrore1.setModal(true);
                // The rebuild replaces the instance in the field, so the rows and modality set
                // below apply to whichever dialog is kept.
                if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")) {
                    ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore((Frame) this.getParent());
                    ivjDErrore1.setName("DErrore1");
                }
                ivjDErrore1.setRiga2("Il nome utente deve essere");
                ivjDErrore1.setRiga3("formato  da  8  caratteri.");
                ivjDErrore1.setModal(true);
                ivjDErrore1.setRiga4("");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ((DErrore) ivjDErrore1);
    }

    /* *********************************************************************************************** */
    /*                                      getDErrore2                                                */
    /* *********************************************************************************************** */
    private DErrore getDErrore2() {
        if (ivjDErrore2 == null) {
            try {
                ivjDErrore2 = new talvalix.V9TJU000.utility.DErrore(new Frame());
                ivjDErrore2.setName("DErrore2");
                ivjDErrore2.setModal(true);
                if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")) {
                    ivjDErrore2 = new talvalix.V9TJU000.utility.DErrore((Frame) this.getParent());
                    ivjDErrore2.setName("DErrore2");
                }
                ivjDErrore2.setModal(true);
                ivjDErrore2.setRiga3("formata da 8 caratteri.");
                ivjDErrore2.setRiga2("La password deve essere");
                ivjDErrore2.setRiga4("");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ((DErrore) ivjDErrore2);
    }

    /* *********************************************************************************************** */
    /*                                      getDErrore42                                               */
    /* *********************************************************************************************** */
    private DErrore getDErrore42() {
        if (ivjDErrore42 == null) {
            try {
                ivjDErrore42 = new talvalix.V9TJU000.utility.DErrore(new Frame());
                ivjDErrore42.setName("DErrore42");
                ivjDErrore42.setModal(true);
                if (CostantiGlobali.SistemaOp.equals("WIN") || CostantiGlobali.SistemaOp.equals("AIX")) {
                    ivjDErrore42 = new talvalix.V9TJU000.utility.DErrore((Frame) this.getParent());
                    ivjDErrore42.setName("DErrore42");
                }
                ivjDErrore42.setModal(true);
                ivjDErrore42.setRiga3("devono essere uguali.");
                ivjDErrore42.setRiga2("La password di rete e la conferma password");
                ivjDErrore42.setRiga4("");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ((DErrore) ivjDErrore42);
    }

    /* *********************************************************************************************** */
    /*                                      getDOpzioni1                                               */
    /* *********************************************************************************************** */
    private DOpzioni getDOpzioni1() {
        if (ivjDOpzioni1 == null) {
            try {
                ivjDOpzioni1 = new talvalix.V9TJU000.utility.DOpzioni(new Frame());
                ivjDOpzioni1.setName("DOpzioni1");
                ivjDOpzioni1 = new talvalix.V9TJU000.utility.DOpzioni((Frame) this.getParent());
                ivjDOpzioni1.setName("DOpzioni1");
                ivjDOpzioni1.setModal(true);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDOpzioni1;
    }

    /* *********************************************************************************************** */
    /*                                      getLabel1                                                  */
    /* *********************************************************************************************** */
    private java.awt.Label getLabel1() {
        if (ivjLabel1 == null) {
            try {
                ivjLabel1 = new java.awt.Label();
                ivjLabel1.setName("Label1");
                ivjLabel1.setFont(new java.awt.Font("dialog", 0, 14));
                ivjLabel1.setText("");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel1;
    }

    /* *********************************************************************************************** */
    /*                                      getLabel11                                                 */
    /* *********************************************************************************************** */
    private java.awt.Label getLabel11() {
        if (ivjLabel11 == null) {
            try {
                ivjLabel11 = new java.awt.Label();
                ivjLabel11.setName("Label11");
                ivjLabel11.setFont(new java.awt.Font("dialog", 0, 14));
                ivjLabel11.setText("  Nome utente");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel11;
    }

    /* *********************************************************************************************** */
    /*                                      getLabel12                                                 */
    /* *********************************************************************************************** */
    private java.awt.Label getLabel12() {
        if (ivjLabel12 == null) {
            try {
                ivjLabel12 = new java.awt.Label();
                ivjLabel12.setName("Label12");
                ivjLabel12.setFont(new java.awt.Font("dialog", 0, 14));
                ivjLabel12.setText("   Password");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel12;
    }

    /* *********************************************************************************************** */
    /*                                      getLabel122                                                */
    /* *********************************************************************************************** */
    private java.awt.Label getLabel122() {
        if (ivjLabel122 == null) {
            try {
                ivjLabel122 = new java.awt.Label();
                ivjLabel122.setName("Label122");
                ivjLabel122.setText("   ");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel122;
    }

    /* *********************************************************************************************** */
    /*                                      getLabel2                                                  */
    /* *********************************************************************************************** */
    private java.awt.Label getLabel2() {
        if (ivjLabel2 == null) {
            try {
                ivjLabel2 = new java.awt.Label();
                ivjLabel2.setName("Label2");
                ivjLabel2.setFont(new java.awt.Font("dialog", 0, 14));
                ivjLabel2.setText("");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel2;
    }

    /* *********************************************************************************************** */
    /*                                      getLabel3                                                  */
    /* *********************************************************************************************** */
    private java.awt.Label getLabel3() {
        if (ivjLabel3 == null) {
            try {
                ivjLabel3 = new java.awt.Label();
                ivjLabel3.setName("Label3");
                ivjLabel3.setFont(new java.awt.Font("dialog", 0, 14));
                ivjLabel3.setText("   altrimenti premere \"Imposta connessione\" per modificare il tipo di connessione.");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel3;
    }

    /* *********************************************************************************************** */
    /*                                      getLabel3111                                               */
    /* *********************************************************************************************** */
    private java.awt.Label getLabel3111() {
        if (ivjLabel3111 == null) {
            try {
                ivjLabel3111 = new java.awt.Label();
                ivjLabel3111.setName("Label3111");
                ivjLabel3111.setAlignment(java.awt.Label.CENTER);
                ivjLabel3111.setFont(new java.awt.Font("dialog", 0, 20));
                ivjLabel3111.setText("Configura utenza");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel3111;
    }

    /* *********************************************************************************************** */
    /*                                      getLabel411                                                */
    /* *********************************************************************************************** */
    private java.awt.Label getLabel411() {
        if (ivjLabel411 == null) {
            try {
                ivjLabel411 = new java.awt.Label();
                ivjLabel411.setName("Label411");
                ivjLabel411.setAlignment(java.awt.Label.LEFT);
                ivjLabel411.setFont(new java.awt.Font("dialog", 0, 14));
                ivjLabel411.setText("");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel411;
    }

    /* *********************************************************************************************** */
    /*                                      getLabel7                                                  */
    /* *********************************************************************************************** */
    private java.awt.Label getLabel7() {
        if (ivjLabel7 == null) {
            try {
                ivjLabel7 = new java.awt.Label();
                ivjLabel7.setName("Label7");
                ivjLabel7.setFont(new java.awt.Font("dialog", 0, 14));
                ivjLabel7.setText("");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel7;
    }

    /* *********************************************************************************************** */
    /*                                      getLabel9                                                  */
    /* *********************************************************************************************** */
    private java.awt.Label getLabel9() {
        if (ivjLabel9 == null) {
            try {
                ivjLabel9 = new java.awt.Label();
                ivjLabel9.setName("Label9");
                ivjLabel9.setFont(new java.awt.Font("dialog", 1, 14));
                ivjLabel9.setAlignment(java.awt.Label.CENTER);
                ivjLabel9.setText("");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel9;
    }

    /* *********************************************************************************************** */
    /*                                      getPanel1                                                  */
    /* *********************************************************************************************** */
    private Panel getPanel1() {
        if (ivjPanel1 == null) {
            try {
                ivjPanel1 = new java.awt.Panel();
                ivjPanel1.setName("Panel1");
                ivjPanel1.setLayout(getPanel1GridLayout());
                getPanel1().add(getPanel711(), getPanel711().getName());
                getPanel1().add(getPanel712(), getPanel712().getName());
                ivjPanel1.setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel1;
    }

    /* *********************************************************************************************** */
    /*                                      getPanel101                                                */
    /* *********************************************************************************************** */
    private Panel getPanel101() {
        if (ivjPanel101 == null) {
            try {
                ivjPanel101 = new java.awt.Panel();
                ivjPanel101.setName("Panel101");
                ivjPanel101.setLayout(getPanel101FlowLayout());
                getPanel101().add(getBHelp1(), getBHelp1().getName());
                getPanel101().add(getLabel122(), getLabel122().getName());
                ivjPanel101.add(getButton3());
                getPanel101().add(getBOk11(), getBOk11().getName());
                getPanel101().add(getBAnnulla11(), getBAnnulla11().getName());
                ivjPanel101.setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel101;
    }

    /* *********************************************************************************************** */
    /*                                      getPanel101FlowLayout                                      */
    /* *********************************************************************************************** */
    private java.awt.FlowLayout getPanel101FlowLayout() {
        java.awt.FlowLayout ivjPanel101FlowLayout = null;
        try {
            ivjPanel101FlowLayout = new FlowLayout();
            ivjPanel101FlowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel101FlowLayout;
    }

    /* *********************************************************************************************** */
    /*                                      getPanel11                                                 */
    /* *********************************************************************************************** */
    private Panel getPanel11() {
        if (ivjPanel11 == null) {
            try {
                ivjPanel11 = new java.awt.Panel();
                ivjPanel11.setName("Panel11");
                ivjPanel11.setLayout(getPanel11GridLayout());
                getPanel11().add(getPanel7111(), getPanel7111().getName());
                getPanel11().add(getPanel7121(), getPanel7121().getName());
                ivjPanel11.setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel11;
    }

    /* *********************************************************************************************** */
    /*                                      getPanel11GridLayout                                       */
    /* *********************************************************************************************** */
    private java.awt.GridLayout getPanel11GridLayout() {
        java.awt.GridLayout ivjPanel11GridLayout = null;
        try {
            ivjPanel11GridLayout = new java.awt.GridLayout(2, 1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel11GridLayout;
    }

    /* *********************************************************************************************** */
    /*                                      getPanel1GridLayout                                        */
    /* *********************************************************************************************** */
    private java.awt.GridLayout getPanel1GridLayout() {
        java.awt.GridLayout ivjPanel1GridLayout = null;
        try {
            ivjPanel1GridLayout = new java.awt.GridLayout(2, 1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel1GridLayout;
    }

    /* *********************************************************************************************** */
    /*                                      getPanel711                                                */
    /* *********************************************************************************************** */
    private Panel getPanel711() {
        if (ivjPanel711 == null) {
            try {
                ivjPanel711 = new java.awt.Panel();
                ivjPanel711.setName("Panel711");
                ivjPanel711.setLayout(getPanel711FlowLayout());
                getPanel711().add(getLabel11(), getLabel11().getName());
                ivjPanel711.setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel711;
    }

    /* *********************************************************************************************** */
    /*                                      getPanel7111                                               */
    /* *********************************************************************************************** */
    private Panel getPanel7111() {
        if (ivjPanel7111 == null) {
            try {
                ivjPanel7111 = new java.awt.Panel();
                ivjPanel7111.setName("Panel7111");
                ivjPanel7111.setLayout(getPanel7111FlowLayout());
                getPanel7111().add(getTextField1111(), getTextField1111().getName());
                ivjPanel7111.setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel7111;
    }

    /* *********************************************************************************************** */
    /*                                      getPanel7111FlowLayout                                     */
    /* *********************************************************************************************** */
    private java.awt.FlowLayout getPanel7111FlowLayout() {
        java.awt.FlowLayout ivjPanel7111FlowLayout = null;
        try {
            ivjPanel7111FlowLayout = new FlowLayout();
            ivjPanel7111FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel7111FlowLayout;
    }

    /* *********************************************************************************************** */
    /*                                      getPanel711FlowLayout                                      */
    /* *********************************************************************************************** */
    private java.awt.FlowLayout getPanel711FlowLayout() {
        java.awt.FlowLayout ivjPanel711FlowLayout = null;
        try {
            ivjPanel711FlowLayout = new FlowLayout();
            ivjPanel711FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel711FlowLayout;
    }

    /* *********************************************************************************************** */
    /*                                      getPanel712                                                */
    /* *********************************************************************************************** */
    private Panel getPanel712() {
        if (ivjPanel712 == null) {
            try {
                ivjPanel712 = new java.awt.Panel();
                ivjPanel712.setName("Panel712");
                ivjPanel712.setLayout(getPanel712FlowLayout());
                getPanel712().add(getLabel12(), getLabel12().getName());
                ivjPanel712.setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel712;
    }

    /* *********************************************************************************************** */
    /*                                      getPanel7121                                               */
    /* *********************************************************************************************** */
    private Panel getPanel7121() {
        if (ivjPanel7121 == null) {
            try {
                ivjPanel7121 = new java.awt.Panel();
                ivjPanel7121.setName("Panel7121");
                ivjPanel7121.setLayout(getPanel7121FlowLayout());
                getPanel7121().add(getTextField1121(), getTextField1121().getName());
                ivjPanel7121.setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel7121;
    }

    /* *********************************************************************************************** */
    /*                                      getPanel7121FlowLayout                                     */
    /* *********************************************************************************************** */
    private java.awt.FlowLayout getPanel7121FlowLayout() {
        java.awt.FlowLayout ivjPanel7121FlowLayout = null;
        try {
            ivjPanel7121FlowLayout = new FlowLayout();
            ivjPanel7121FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel7121FlowLayout;
    }

    /* *********************************************************************************************** */
    /*                                      getPanel712FlowLayout                                      */
    /* *********************************************************************************************** */
    private java.awt.FlowLayout getPanel712FlowLayout() {
        java.awt.FlowLayout ivjPanel712FlowLayout = null;
        try {
            ivjPanel712FlowLayout = new FlowLayout();
            ivjPanel712FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel712FlowLayout;
    }

    /* *********************************************************************************************** */
    /*                                      getPanel81                                                 */
    /* *********************************************************************************************** */
    private Panel getPanel81() {
        if (ivjPanel81 == null) {
            try {
                ivjPanel81 = new java.awt.Panel();
                ivjPanel81.setName("Panel81");
                ivjPanel81.setLayout(getPanel81GridLayout());
                getPanel81().add(getLabel3111(), getLabel3111().getName());
                getPanel81().add(getLabel7(), getLabel7().getName());
                getPanel81().add(getLabel1(), getLabel1().getName());
                getPanel81().add(getLabel9(), getLabel9().getName());
                getPanel81().add(getLabel411(), getLabel411().getName());
                getPanel81().add(getLabel2(), getLabel2().getName());
                getPanel81().add(getLabel3(), getLabel3().getName());
                ivjPanel81.setBackground(Color.lightGray);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel81;
    }

    /* *********************************************************************************************** */
    /*                                      getPanel81GridLayout                                       */
    /* *********************************************************************************************** */
    private java.awt.GridLayout getPanel81GridLayout() {
        java.awt.GridLayout ivjPanel81GridLayout = null;
        try {
            ivjPanel81GridLayout = new java.awt.GridLayout(7, 1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjPanel81GridLayout;
    }

    /* *********************************************************************************************** */
    /*                                      getTextField1111                                           */
    /* *********************************************************************************************** */
    private TextField getTextField1111() {
        if (ivjTextField1111 == null) {
            try {
                ivjTextField1111 = new java.awt.TextField();
                ivjTextField1111.setName("TextField1111");
                ivjTextField1111.setFont(new java.awt.Font("monospaced", 0, 15));
                ivjTextField1111.setBackground(Color.white);
                ivjTextField1111.setColumns(10);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTextField1111;
    }

    /* *********************************************************************************************** */
    /*                                      getTextField1121                                           */
    /* *********************************************************************************************** */
    private java.awt.TextField getTextField1121() {
        if (ivjTextField1121 == null) {
            try {
                ivjTextField1121 = new java.awt.TextField();
                ivjTextField1121.setName("TextField1121");
                ivjTextField1121.setEchoChar('*');
                ivjTextField1121.setFont(new java.awt.Font("monospaced", 0, 15));
                ivjTextField1121.setBackground(Color.white);
                ivjTextField1121.setColumns(10);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTextField1121;
    }

    /* *********************************************************************************************** */
    /*                                      handleException                                            */
    /* *********************************************************************************************** */
    private void handleException(Throwable exception) {
    }

    /* *********************************************************************************************** */
    /*                                      handleLenNo                                                */
    /* *********************************************************************************************** */
    public void handleLenNo(LenNoEvent arg1) {
        if (arg1.getSource() == getControllaLen1())
            conn4(arg1);
        if (arg1.getSource() == getControllaLen2())
            conn7(arg1);
    }

    /* *********************************************************************************************** */
    /*                                      handleLenOk                                                */
    /* *********************************************************************************************** */
    public void handleLenOk(LenOkEvent arg1) {
        if (arg1.getSource() == getControllaLen1())
            conn44(arg1);
        if (arg1.getSource() == getControllaLen2())
            connEtoC1(arg1);
    }

    /* *********************************************************************************************** */
    /*                                      help                                                       */
    /* *********************************************************************************************** */
    private void help() {
        if (Help.visualizza(System.getProperty("user.dir") + FS + "help" + FS + "13.1") != 0) {
            // Called for its side effect of building DErrore42, because the statements below use
            // the field rather than the getter.
            getDErrore42();
            ivjDErrore42.cancellaRighe();
            ivjDErrore42.setRiga2("Errore irrecuperabile. ");
            ivjDErrore42.setRiga3("L'opzione \"Aiuto\" non è visualizzabile");
            ivjDErrore42.setModal(true);
            centra(ivjDErrore42, 120, 30);
            ivjDErrore42.show();
            ivjBAnnulla11.setEnabled(true);
            ivjBOk11.setEnabled(true);
            ivjBHelp1.setEnabled(true);
        }
    }

    /* *********************************************************************************************** */
    /*                                      impostaConnessione                                         */
    /* *********************************************************************************************** */
    public void impostaConnessione() {
        dispose();
        // DOpzioni is modal, so this call blocks until the user closes it and getRitorno then
        // holds the result of that session.
        getDOpzioni1().show();
        if (getDOpzioni1().getRitorno() == 3) {
            System.out.println("Ritorno: " + getDOpzioni1().getRitorno());
            dispose();
            return;
        }
        System.out.println("Ritorno (else): " + getDOpzioni1().getRitorno());
        // inizializza runs here and again inside show, so fields, listeners and labels are set for
        // the mode just chosen.
        this.inizializza();
        this.show();
    }

    /* *********************************************************************************************** */
    /*                                      initConnections                                            */
    /* *********************************************************************************************** */
    private void initConnections() {
        this.addWindowListener(this);
        getBAnnulla11().addActionListener(this);
        getBHelp1().addActionListener(this);
        getBOk11().addActionListener(this);
        getControllaLen1().addLenNoListener(this);
        getControllaLen1().addLenOkListener(this);
        getControllaLen2().addLenNoListener(this);
        getControllaLen2().addLenOkListener(this);
        getButton3().addActionListener(this);
    }

    /* *********************************************************************************************** */
    /*                                      initialize                                                 */
    /* *********************************************************************************************** */
    private void initialize() {
        this.setName("ImpostaUtenza");
        this.setLayout(new BorderLayout());
        this.setBackground(java.awt.Color.lightGray);
        this.setSize(640, 355);
        this.setTitle("Connetti");
        add(getPanel81(), "North");
        add(getPanel101(), "South");
        add(getPanel1(), "West");
        add(getPanel11(), "Center");
        initConnections();
        setModal(true);
        // Centring uses the 640-pixel width and reduced height in effect now; the setSize calls
        // that follow replace that size without moving the dialog again.
        centra(this, 80, 25);
        setSize(550, 355);
        // On MAC and AIX the dialog is made slightly larger, 600 by 360 instead of 550 by 355.
        if (CostantiGlobali.SistemaOp.equals("MAC") || CostantiGlobali.SistemaOp.equals("AIX")) {
            setSize(600, 360);
        }
    }

    /* *********************************************************************************************** */
    /*                                      inizializza                                                */
    /* *********************************************************************************************** */
    public void inizializza() {
        String msgfy = "";
        // Requires initialize to have built the button, since the field is read without its
        // getter.
        ivjBOk11.setEnabled(true);
        OM = new OptionManager();
        // An os.version starting with "9." adds a hint to check that the connection was started by
        // hand; for example "9.2" matches but "10.9" does not.
        if (System.getProperty("os.version").startsWith("9."))
            msgfy = " Verificare che la connessione sia stata attivata manualmente.";
        // The header rows combine: mode 1 is private network by modem or ISDN, 2 internet by modem
        // or ISDN, 3 internet over a local network, 4 private network over a local network.
        if (OM.getConn().equals("1") || OM.getConn().equals("4"))
            getLabel7().setText("   Si e' richiesto l'accesso alla rete privata del Servizio Telematico Entratel");
        if (OM.getConn().equals("2") || OM.getConn().equals("3"))
            getLabel7().setText("   Si e' richiesto l'accesso via internet al Servizio Telematico Entratel");
        if (OM.getConn().equals("1") || OM.getConn().equals("2"))
            getLabel1().setText("   tramite modem o ISDN." + msgfy);
        if (OM.getConn().equals("3") || OM.getConn().equals("4"))
            getLabel1().setText("   tramite rete locale.");
        if (OM.getConn().equals("1")) {
            getTextField1111().setEnabled(true);
            getTextField1121().setEnabled(true);
            getTextField1111().setColumns(10);
            // Both listeners are removed before one is added, so repeated calls leave exactly one
            // length listener on each field; AWT ignores removing a listener that is not
            // registered but would register a repeated add twice.
            getTextField1111().removeTextListener(VL8);
            getTextField1111().removeTextListener(VL20);
            getTextField1111().addTextListener(VL8);
            getTextField1121().setColumns(10);
            getTextField1121().removeTextListener(VL8);
            getTextField1121().removeTextListener(VL20);
            getTextField1121().addTextListener(VL8);
            // When a user name is stored, the saved name and password are prefilled and focus goes
            // to Connetti, so a returning user only has to press it; otherwise both fields start
            // empty with focus on the name.
            if (!((Userinfo.getUserName() == null) || Userinfo.getUserName().equals(""))) {
                getTextField1111().setText(Userinfo.getUserName());
                getTextField1121().setText(Userinfo.getPassword());
                getBOk11().requestFocus();
            } else {
                getTextField1111().setText("");
                getTextField1121().setText("");
                getTextField1111().requestFocus();
            }
        }
        if (OM.getConn().equals("2")) {
            getTextField1111().setEnabled(true);
            getTextField1121().setEnabled(true);
            getTextField1111().setColumns(22);
            getTextField1111().removeTextListener(VL8);
            getTextField1111().removeTextListener(VL20);
            getTextField1111().addTextListener(VL20);
            getTextField1121().setColumns(22);
            getTextField1121().removeTextListener(VL8);
            getTextField1121().removeTextListener(VL20);
            getTextField1121().addTextListener(VL20);
            if (!((OM.getUtenteISP() == null) || OM.getUtenteISP().equals(""))) {
                getTextField1111().setText(OM.getUtenteISP());
                // Only the saved ISP user name is restored; the password field is cleared and must
                // be typed again.
                getTextField1121().setText("");
            } else {
                getTextField1111().setText("");
                getTextField1121().setText("");
                getTextField1111().requestFocus();
            }
        }
        if (OM.getConn().equals("3")) {
            // Mode 3 disables both fields, and show also hides their holders, so the prefilled
            // proxy user cannot be edited here.
            getTextField1111().setEnabled(false);
            getTextField1121().setEnabled(false);
            getTextField1111().setColumns(22);
            getTextField1111().removeTextListener(VL8);
            getTextField1111().removeTextListener(VL20);
            getTextField1111().addTextListener(VL20);
            getTextField1121().setColumns(22);
            getTextField1121().removeTextListener(VL8);
            getTextField1121().removeTextListener(VL20);
            getTextField1121().addTextListener(VL20);
            if (!((OM.getProxyUtente() == null) || OM.getProxyUtente().equals(""))) {
                getTextField1111().setText(OM.getProxyUtente());
                getTextField1121().setText("");
            } else {
                getTextField1111().setText("");
                getTextField1121().setText("");
                getTextField1111().requestFocus();
            }
        }
        // Mode 4 follows mode 3 but keeps the fields enabled and prefills the private proxy user
        // instead.
        if (OM.getConn().equals("4")) {
            getTextField1111().setEnabled(true);
            getTextField1121().setEnabled(true);
            getTextField1111().setColumns(22);
            getTextField1111().removeTextListener(VL8);
            getTextField1111().removeTextListener(VL20);
            getTextField1111().addTextListener(VL20);
            getTextField1121().setColumns(22);
            getTextField1121().removeTextListener(VL8);
            getTextField1121().removeTextListener(VL20);
            getTextField1121().addTextListener(VL20);
            if (!((OM.getProxyUtentePrivato() == null) || OM.getProxyUtentePrivato().equals(""))) {
                getTextField1111().setText(OM.getProxyUtentePrivato());
                getTextField1121().setText("");
            } else {
                getTextField1111().setText("");
                getTextField1121().setText("");
                getTextField1111().requestFocus();
            }
        }
    }

    /* *********************************************************************************************** */
    /*                                      main                                                       */
    /* *********************************************************************************************** */
    public static void main(java.lang.String[] args) {
        try {
            ConfiguraConnessione aConfiguraConnessione;
            aConfiguraConnessione = new ConfiguraConnessione(new Frame());
            aConfiguraConnessione.setModal(true);
            try {
                Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
                Class[] parmTypes = { Class.forName("java.awt.Window") };
                Object[] parms = { aConfiguraConnessione };
                java.lang.reflect.Constructor init = aCloserClass.getConstructor(parmTypes);
                init.newInstance(parms);
            } catch (Throwable e) {
            }
            aConfiguraConnessione.setVisible(true);
        } catch (Throwable exception) {
            // A failure while building or showing the dialog prints a header to standard error and
            // the stack trace to standard output.
            System.err.println("Exception occurred in main() of java.awt.Dialog");
            exception.printStackTrace(System.out);
        }
    }

    /* *********************************************************************************************** */
    /*                                      show                                                       */
    /* *********************************************************************************************** */
    public void show() {
        new OptionManager();
        this.inizializza();
        // A separate OptionManager decides the display here; OM, set by inizializza, is the one
        // the later steps read.
        OptionManager OMaz1 = new OptionManager();
        System.out.println("Tipo di connessione: " + OMaz1.getConn());
        // regionMatches with ignoreCase true compares the first five characters of os.name with
        // "linux", so "Linux" and "LINUX" both match.
        if (CostantiGlobali.SistemaOp.equals("AIX") && !System.getProperty("os.name").regionMatches(true, 0, "linux", 0, 5)) {
            getConnessione1().visualizza();
        } else {
            if (OMaz1.getConn().equals("1")) {
                // Panels are made visible explicitly because an earlier show in mode 3 or 4 may
                // have hidden them on this same instance.
                getPanel1().setVisible(true);
                getPanel11().setVisible(true);
                getPanel711().setVisible(true);
                getPanel7111().setVisible(true);
                getPanel712().setVisible(true);
                getPanel7121().setVisible(true);
                getLabel411().setText("   Inserire il nome utente e la password indicati nella sezione 1 della busta");
                getLabel9().setText("Sezione 1 della busta.");
                getLabel2().setText("   ed al termine premere \"Connetti\", altrimenti premere \"Imposta\" per");
                getLabel3().setText("   modificare il tipo di connessione.");
                // super.show runs the Dialog behaviour; since the dialog is modal, it returns only
                // after the dialog closes.
                super.show();
            }
            if (OMaz1.getConn().equals("2")) {
                getPanel1().setVisible(true);
                getPanel11().setVisible(true);
                getPanel711().setVisible(true);
                getPanel7111().setVisible(true);
                getPanel712().setVisible(true);
                getPanel7121().setVisible(true);
                // The connection name from getNumTelephoneISP is quoted in the instruction and
                // repeated in the bold row below the header.
                getLabel411().setText("   Inserire il nome utente e la password della connessione \"" + OMaz1.getNumTelephoneISP() + "\".");
                getLabel2().setText("   ed al termine premere \"Connetti\", altrimenti premere \"Imposta\" per");
                getLabel3().setText("   modificare il tipo di connessione.");
                getLabel9().setText("Connessione: " + OMaz1.getNumTelephoneISP() + ".");
                super.show();
            }
            if (OMaz1.getConn().equals("3")) {
                // Modes 3 and 4 need no typed credentials here, so the caption and field holders
                // are hidden while the grid panels around them stay in the layout.
                getPanel711().setVisible(false);
                getPanel7111().setVisible(false);
                getPanel712().setVisible(false);
                getPanel7121().setVisible(false);
                getLabel411().setText("   Premere \"Connetti\" per effettuare la connessione immediatamente,");
                getLabel3().setText("");
                getLabel9().setText("");
                getLabel2().setText("   altrimenti premere \"Imposta\" per modificare il tipo di connessione.");
                super.show();
            }
            if (OMaz1.getConn().equals("4")) {
                getPanel711().setVisible(false);
                getPanel7111().setVisible(false);
                getPanel712().setVisible(false);
                getPanel7121().setVisible(false);
                getLabel411().setText("   Premere \"Connetti\" per effettuare la connessione immediatamente,");
                getLabel3().setText("");
                getLabel9().setText("");
                getLabel2().setText("   altrimenti premere \"Imposta\" per modificare il tipo di connessione.");
                super.show();
            }
        }
    }

    /* *********************************************************************************************** */
    /*                                      windowActivated                                            */
    /* *********************************************************************************************** */
    public void windowActivated(WindowEvent e) {
        if (getTextField1111().getText().equals(""))
            getTextField1111().requestFocus();
    }

    /* *********************************************************************************************** */
    /*                                      windowClosed                                               */
    /* *********************************************************************************************** */
    public void windowClosed(WindowEvent e) {
    }

    /* *********************************************************************************************** */
    /*                                      windowClosing                                              */
    /* *********************************************************************************************** */
    public void windowClosing(WindowEvent e) {
        if (e.getSource() == this)
            conn0(e);
    }

    /* *********************************************************************************************** */
    /*                                      windowDeactivated                                          */
    /* *********************************************************************************************** */
    public void windowDeactivated(WindowEvent e) {
    }

    /* *********************************************************************************************** */
    /*                                      windowDeiconified                                          */
    /* *********************************************************************************************** */
    public void windowDeiconified(WindowEvent e) {
    }

    /* *********************************************************************************************** */
    /*                                      windowIconified                                            */
    /* *********************************************************************************************** */
    public void windowIconified(WindowEvent e) {
    }

    /* *********************************************************************************************** */
    /*                                      windowOpened                                               */
    /* *********************************************************************************************** */
    public void windowOpened(WindowEvent e) {
    }
}

/* *********************************************************************************************** */
/*                                      fine classe                                                */
/* *********************************************************************************************** */
