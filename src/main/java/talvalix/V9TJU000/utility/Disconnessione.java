/*
 * Shows a small "please wait" dialog while it disconnects by running an external command, then
 * reports the outcome in a DConnessione dialog. visualizza() is the entry point and must run
 * first, because it creates the OptionManager that the disconnect methods read. On Windows or
 * Linux, disconnetti() builds the command from the connection type, and handleExt() runs it, waits
 * for it, and keeps its exit code and first output line in lineaOutput. The exit code and the
 * start of that line select the message shown. On MAC, disconnettiMac() launches a command chosen
 * by OS version, without waiting, and shows no result.
 */
package talvalix.V9TJU000.utility;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Disconnessione extends Dialog implements WindowListener {

    private static String FS = File.separator;
    private static final boolean InternalHandler = false;
    private DConnessione ivjDConnessione1 = null;
    private GridLayout ivjDisconnessioneGridLayout = null;
    private Label ivjLabel1 = null;
    private Label ivjLabel2 = null;
    private Label ivjLabel3 = null;
    /**
     * Holds the first line printed by the last command run through handleExt(), or "" if it
     * printed nothing. disconnetti() reads it to tell success from "not connected".
     */
    private String lineaOutput = null;

    /**
     * Assigned in visualizza(), so the disconnect methods depend on that call having happened
     * first.
     */
    private OptionManager OM;

    public Disconnessione(Frame parent) {
        super(parent);
        initialize();
    }
    public Disconnessione(Frame parent, String title) {
        super(parent, title);
    }
    public Disconnessione(Frame parent, String title, boolean model) {
        super(parent, title, model);
    }
    public Disconnessione(Frame parent, boolean model) {
        super(parent, model);
    }
    /**
     * Riduce l'altezza del componente e lo centra sullo schermo, spostato di dx, dy
     */
    private void centra(Component c, int dx, int dy) {
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension size = c.getSize();
        // Height is reduced by the CostantiGlobali.riduzione fraction before centring. For
        // example, with a fraction of 0.1, the 172 height set in initialize() becomes 154 (154.8
        // truncated).
        size.height = (int) (size.height * (1.0 - CostantiGlobali.riduzione));
        c.setSize(size.width, size.height);
        c.setLocation(
                (d.width - size.width) / 2 + dx,
                (d.height - size.height) / 2 + dy);
    }
    private void conn0(WindowEvent arg1) {
        try {
            dispose();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    private void disconnetti () {
        String comando = "";
        // Connection type "1" disconnects by connection name and "2" by the provider telephone
        // number. For any other value comando stays "", Runtime.exec rejects the empty command,
        // and handleExt() returns -1111, which is reported as "Errore :-1111".
        if (OM.getConn().equals("1")) {
            comando =  "exe"+FS+"rasdial95 "+OM.getConnectionName()+" /disconnect";
        }
        if (OM.getConn().equals("2")) {
            comando =  "exe"+FS+"rasdial95 "+OM.getNumTelephoneISP()+" /disconnect";
        }
        int iret = handleExt(comando);
        // The wait dialog is hidden before the result dialog is prepared, so the two are never on
        // screen together.
        this.setVisible(false);
        // A nonzero exit code, including -1111 when the command could not be started, is reported
        // as a failed disconnection showing the code.
        if (iret !=0) {
            this.getDConnessione1();
            this.ivjDConnessione1.setTitle(getTitle());
            this.ivjDConnessione1.setRiga1("Attenzione");
            ivjDConnessione1.setRiga2("Disconnessione fallita");
            this.ivjDConnessione1.setRiga3("Errore :"+Integer.toString(iret));
        }
        else {
            // With exit code 0, the first output line decides the message: "Disconnecting from"
            // means success, and "You are not connected to" means there was no active connection.
            // Any other text sets no rows before the result dialog is shown.
            if (lineaOutput.trim().startsWith("Disconnecting from")) {
                this.getDConnessione1();
                this.ivjDConnessione1.setTitle(getTitle());
                this.ivjDConnessione1.setRiga1("Attenzione");
                ivjDConnessione1.setRiga2("Disconnessione dal sito WEB");
                this.ivjDConnessione1.setRiga3("riuscita");
            }else {
                if (lineaOutput.trim().startsWith("You are not connected to")) {
                    this.getDConnessione1();
                    this.ivjDConnessione1.setTitle(getTitle());
                    this.ivjDConnessione1.setRiga1("Attenzione");
                    ivjDConnessione1.setRiga2("Connessione con il sito WEB");
                    this.ivjDConnessione1.setRiga3("non attiva");
                }
            }
        }
        centra(this.getDConnessione1(),0,0);
        this.ivjDConnessione1.show();
    }
    private void disconnettiMac () {
        String port= "";
        String comando="";
        // The command depends on os.version, checked in order: a version starting with "9." uses
        // disconnect9, one containing "10." (for example "10.4") uses disconnectX, and anything
        // else uses disconnect.
        if (System.getProperty("os.version").startsWith("9.")) {
            comando = "exe"+FS+"disconnect9 ";
        }
        else {
            if (System.getProperty("os.version").indexOf("10.") != -1) {
                comando ="exe"+FS+"disconnectX ";
            }
            else {
                comando ="exe"+FS+"disconnect ";
            }
        }
        try {
            // The process is started but not awaited, and connect.out is deleted straight after
            // launch.
            Runtime.getRuntime().exec(comando);
            File fr = new File ("exe"+FS+"connect.out");
            if (fr.exists()) {
                fr.delete();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The result dialog is built once and reused on later disconnections. It ends up parented to
     * this dialog's own parent frame.
     */
    private DConnessione getDConnessione1() {
        if (ivjDConnessione1 == null) {
            try {
                ivjDConnessione1 = new DConnessione(new Frame());
                ivjDConnessione1.setName("DConnessione1");
                ivjDConnessione1 = new DConnessione((Frame)getParent());
                ivjDConnessione1.setName("DConnessione1");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjDConnessione1;
    }
    private GridLayout getDisconnessioneGridLayout() {
        GridLayout ivjDisconnessioneGridLayout = null;
        try {
            /* Create part */
            ivjDisconnessioneGridLayout = new GridLayout(3, 1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        };
        return ivjDisconnessioneGridLayout;
    }
    private Label getLabel1() {
        if (ivjLabel1 == null) {
            try {
                ivjLabel1 = new Label();
                ivjLabel1.setName("Label1");
                ivjLabel1.setAlignment(java.awt.Label.CENTER);
                ivjLabel1.setFont(new java.awt.Font("dialog", 1, 16));
                ivjLabel1.setText("Attendere ...");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel1;
    }
    private Label getLabel2() {
        if (ivjLabel2 == null) {
            try {
                ivjLabel2 = new Label();
                ivjLabel2.setName("Label2");
                ivjLabel2.setAlignment(java.awt.Label.CENTER);
                ivjLabel2.setFont(new java.awt.Font("dialog", 0, 14));
                ivjLabel2.setText("Disconnessione dal sito WEB");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel2;
    }
    private Label getLabel3() {
        if (ivjLabel3 == null) {
            try {
                ivjLabel3 = new Label();
                ivjLabel3.setName("Label3");
                ivjLabel3.setAlignment(java.awt.Label.CENTER);
                ivjLabel3.setFont(new java.awt.Font("dialog", 0, 14));
                ivjLabel3.setText("in corso");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel3;
    }
    private void handleException(java.lang.Throwable exception) {
    }
    /**
     * Returns -1111 when the process cannot be started. Otherwise it waits for the process to end,
     * stores its first output line, and returns its exit code. If waiting or reading throws, the
     * trace is printed and 0 is returned.
     */
    private int handleExt(String str) {
        Process pr = null;
        boolean isProcessRunning = false;
        int exit = 0;

        try {
            pr = Runtime.getRuntime().exec(str);
            isProcessRunning = true;
        } catch (Exception e) {
            isProcessRunning = false;
            return -1111;
        };

        if (isProcessRunning) {
            try {
                // Wait for the process to complete
                exit = pr.waitFor();
                // Get input stream from the process and wrap it in BufferedReader
                InputStream is = pr.getInputStream();
                BufferedReader  br = new BufferedReader (new InputStreamReader (is));
                // Read from Input stream
                String line = br.readLine();
                // A process that printed nothing gives a null first line, which is stored as "" so
                // callers can trim and compare it.
                lineaOutput = (line == null) ? "" : line;
                // Close input stream
                is.close();
                pr.destroy();
                return exit;

            } catch (InterruptedException e1) {
                e1.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return 0;
    }
    private void initConnections() {
        this.addWindowListener(this);
    }
    /**
     * Called only by the single-argument constructor. It fixes the 310x172 size before centra(),
     * which reads that size.
     */
    private void initialize() {
        setName("Disconnessione");
        setLayout(getDisconnessioneGridLayout());
        setBackground(java.awt.Color.lightGray);
        setSize(310, 172);
        setTitle("Disconnetti");
        add(getLabel1(), getLabel1().getName());
        add(getLabel2(), getLabel2().getName());
        add(getLabel3(), getLabel3().getName());
        initConnections();
        centra(this,0,0);
    }
    public void visualizza() {
        OM = new OptionManager();
        // regionMatches with ignoreCase compares the first five characters of os.name, so "Linux"
        // and "linux" both take the Windows-style path.
        if (CostantiGlobali.SistemaOp.equals("WIN") || System.getProperty("os.name").regionMatches(true, 0, "linux", 0, 5)) {
            Schermo1 frame = (Schermo1)this.getParent();
            // The wait cursor and the label dialog are shown before the blocking command runs.
            // When built through the Frame-only constructor the dialog is modeless, so show()
            // returns and disconnetti() runs.
            this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            this.show();
            this.disconnetti();
        }else {
            if (CostantiGlobali.SistemaOp.equals("MAC")) {
                // On MAC, a disconnect is attempted only for connection types "1" and "2". No
                // dialog is shown on this path.
                if (OM.getConn().equals("1") || OM.getConn().equals("2")) {
                    this.disconnettiMac();
                }
            }
        }
    }
    public void windowActivated(WindowEvent e) {};
    public void windowClosed(WindowEvent e) {};
    public void windowClosing(WindowEvent e) {
        if (e.getSource()== this)
            conn0(e);
    }
    public void windowDeactivated(WindowEvent e) {};
    public void windowDeiconified(WindowEvent e) {};
    public void windowIconified(WindowEvent e) {};
    public void windowOpened(WindowEvent e) {};
}
