/*
 * Builds a modal dialog listing the utility applications found by UtilitaInfo, under a fixed
 * header and above an image, with one OK button that closes it. Construction only lays out the
 * widgets through lazily built getters and wires this object as window and button listener. Each
 * call to show() resizes and recentres the dialog, clears the list and refills it through
 * getPath() before displaying it. A second filler, getModuli(), scans class files under a finanze
 * directory for version descriptions. Closing the window or pressing OK disposes the dialog.
 */
package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Vector;

public class DVersioneUtilita extends Dialog  implements ActionListener, WindowListener {

    /**
     * Platform path separator, used to build every relative path in this class.
     */
    private static String FS = File.separator;

    private Button ivjButton2 = null;
    private Label ivjLabel2 = null;
    private Label ivjLabel21 = null;
    private Label ivjLabel3 = null;
    private Label ivjLabel31 = null;
    private Label ivjLabel32 = null;
    private Label ivjLabel4 = null;
    private Label ivjLabel6 = null;
    private Label ivjLabel7 = null;
    private Label ivjLabel71 = null;
    private List ivjList1 = null;
    private Panel ivjPanel1 = null;
    private GridLayout ivjPanel1GridLayout = null;
    private Panel ivjPanel2 = null;
    private Panel ivjPanel3 = null;
    private FlowLayout ivjPanel3FlowLayout = null;
    private Panel ivjPanel4 = null;
    /**
     * Created by getModuli() for each scan and passed to ClassRunner to load the module classes
     * found on disk.
     */
    private LocalClassLoader loader;
    private Img ivjImg1 = null;

    public DVersioneUtilita(Frame parent) {
        super(parent);
        initialize();
    }
    public DVersioneUtilita(Frame parent, String title) {
        super(parent, title);
        initialize();
        setTitle(title);
    }
    public DVersioneUtilita(Frame parent, String title, boolean model) {
        super(parent, title, model);
        initialize();
        setTitle(title);
    }
    public DVersioneUtilita(Frame parent, boolean model) {
        super(parent, model);
        initialize();
    }
    /**
     * Only the OK button is registered as an action source, so any other source is ignored.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == this.getButton2())
            conn1(e);
    }
    /**
     * Riduce l'altezza del componente e lo centra sullo schermo, spostato di dx, dy
     */
    private void centra(Component c, int dx, int dy) {
        // The height is shrunk first and the reduced size is then centred. For example, with
        // tipoBrowser 1, a 482x457 dialog becomes 482x388 (457 * 0.85 = 388.45, truncated). On a
        // 1024x768 screen with dx 80 and dy 25 it lands at x = (1024 - 482) / 2 + 80 = 351 and y =
        // (768 - 388) / 2 + 25 = 215.
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension size = c.getSize();
        // Browser type 1 uses a fixed 15% cut. Any other type subtracts the fraction held in
        // CostantiGlobali.riduzione.
        if (CostantiGlobali.tipoBrowser == 1) {
            size.height = (int) (size.height * 0.85);
        }else {
            size.height = (int) (size.height * (1.0 - CostantiGlobali.riduzione));
        }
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
    private void conn1(ActionEvent arg1) {
        try {
            dispose();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    private void conn2(WindowEvent arg1) {
        try {
            // Runs on every activation of this dialog, so the OK button gets focus and Enter or
            // Space can close the dialog right away.
            getButton2().requestFocus();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    /**
     * Each getter builds its component only on the first call and returns the same instance
     * afterwards. The panels can therefore call these getters again while adding children without
     * creating duplicates.
     */
    private Button getButton2() {
        if (ivjButton2 == null) {
            try {
                ivjButton2 = new java.awt.Button();
                ivjButton2.setName("Button2");
                ivjButton2.setLabel("     OK    ");
            }catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjButton2;
    }
    private Img getImg1() {
        if (ivjImg1 == null) {
            try {
                ivjImg1 = new Img();
                ivjImg1.setName("Img1");
                // The image path is relative to the working directory and is built with the
                // platform separator.
                ivjImg1.setNome(new StringBuffer("img").append(FS).append("Minilgsg2.gif").toString());
                ivjImg1.setAltezza(50);
                ivjImg1.setLarghezza(150);
                ivjImg1.setBackground(new java.awt.Color(221, 221, 221));
                ivjImg1.setAltezza(50);
                ivjImg1.setLarghezza(200);
                ivjImg1.inizializza();
            }catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjImg1;
    }
    private Label getLabel2() {
        if (ivjLabel2 == null) {
            try {
                ivjLabel2 = new java.awt.Label();
                ivjLabel2.setName("Label2");
                ivjLabel2.setFont(new java.awt.Font("dialog", 1, 16));
                ivjLabel2.setAlignment(java.awt.Label.CENTER);
                ivjLabel2.setText("Entratel   -   Servizio telematico");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel2;
    }
    private Label getLabel21() {
        if (ivjLabel21 == null) {
            try {
                ivjLabel21 = new java.awt.Label();
                ivjLabel21.setName("Label21");
                ivjLabel21.setFont(new java.awt.Font("dialog", 1, 16));
                ivjLabel21.setAlignment(java.awt.Label.CENTER);
                ivjLabel21.setText("Agenzia delle Entrate");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel21;
    }
    private Label getLabel3() {
        if (ivjLabel3 == null) {
            try {
                ivjLabel3 = new Label();
                ivjLabel3.setName("Label3");
                ivjLabel3.setText("  ");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel3;
    }
    private Label getLabel31() {
        if (ivjLabel31 == null) {
            try {
                ivjLabel31 = new Label();
                ivjLabel31.setName("Label31");
                ivjLabel31.setText("  ");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel31;
    }
    private Label getLabel32() {
        if (ivjLabel32 == null) {
            try {
                ivjLabel32 = new Label();
                ivjLabel32.setName("Label32");
                ivjLabel32.setText("  ");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel32;
    }
    private Label getLabel4() {
        if (ivjLabel4 == null) {
            try {
                ivjLabel4 = new java.awt.Label();
                ivjLabel4.setName("Label4");
                ivjLabel4.setFont(new java.awt.Font("dialog", 1, 14));
                ivjLabel4.setAlignment(java.awt.Label.CENTER);
                ivjLabel4.setText("Versioni  relative alle applicazioni di utilita'  installate");
            }catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel4;
    }
    private Label getLabel6() {
        if (ivjLabel6 == null) {
            try {
                ivjLabel6 = new java.awt.Label();
                ivjLabel6.setName("Label6");
                ivjLabel6.setText("   ");
                ivjLabel6.setBackground(java.awt.Color.lightGray);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel6;
    }
    private Label getLabel7() {
        if (ivjLabel7 == null) {
            try {
                ivjLabel7 = new java.awt.Label();
                ivjLabel7.setName("Label7");
                ivjLabel7.setText("   ");
                ivjLabel7.setBackground(java.awt.Color.lightGray);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel7;
    }
    private Label getLabel71() {
        if (ivjLabel71 == null) {
            try {
                ivjLabel71 = new java.awt.Label();
                ivjLabel71.setName("Label71");
                ivjLabel71.setText("   ");
                ivjLabel71.setBackground(java.awt.Color.lightGray);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel71;
    }
    private List getList1() {
        if (ivjList1 == null) {
            try {
                ivjList1 = new java.awt.List();
                ivjList1.setName("List1");
                ivjList1.setFont(new java.awt.Font("dialog", 0, 14));
                ivjList1.setBackground(Color.white);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjList1;
    }
    private void getModuli () {
        // Counts the modules that were actually listed, so a placeholder line is added only when
        // none qualified.
        int conta = 0;
        File f = new File("finanze"+FS);
        // Null when the finanze directory is missing or unreadable. In that case no loader is
        // created and only the placeholder is added.
        String[] elencoServizi = f.list();
        if (elencoServizi!=null) {
            loader = new LocalClassLoader (".") ;
            for (int i=0; i<elencoServizi.length; i++) {
                File fs = new File("finanze"+FS+elencoServizi[i]);
                if (fs.isDirectory()) {
                    String dirMain = "finanze"+FS+elencoServizi[i]+FS+"main"+FS;
                    File fm = new File(dirMain);
                    String[] elencoModuli = fm.list();
                    if (elencoModuli!=null) {
                        for (int j=0; j<elencoModuli.length; j++) {
                            // Keeps only entries ending in ".class". A file Abc.class under
                            // finanze/x/main becomes the class name finanze.x.main.Abc.
                            if (elencoModuli[j].substring(elencoModuli[j].length()-6,elencoModuli[j].length()).equals(".class")) {
                                String moduloOggetto = "finanze."+elencoServizi[i] + ".main."+elencoModuli[j].substring(0,elencoModuli[j].length()-6);
                                try {
                                    // The ClassRunner is given the loader, the class name and the
                                    // method name "descrizione" with zero arguments, and its
                                    // result is cast to String. Any Throwable from loading,
                                    // invoking or casting is caught here, and that module is
                                    // skipped silently.
                                    ClassRunner cr = new ClassRunner (loader,moduloOggetto,"descrizione");
                                    cr.setNumberOfArguments(0);
                                    String desVersioneModulo = (String)cr.invokeMethod();
                                    // The description is cut into fixed columns: characters 0-34,
                                    // 35-39 and 40-49. The length check of 52 keeps these
                                    // substring calls inside the string.
                                    if ((desVersioneModulo.trim()!=null)&&(desVersioneModulo.length()>=52)) {
                                        desVersioneModulo = " "+desVersioneModulo.substring(0,35)+"  vers. "+desVersioneModulo.substring(35,40)+" del "+desVersioneModulo.substring(40,50);
                                        getList1().add(desVersioneModulo);
                                        conta++;
                                    }
                                }catch (Throwable e) {
                                }
                            }
                        }
                    }
                }
            }
        }
        if (conta== 0) {
            getList1().add(" Nessun modulo di controllo disponibile");
        }
    }
    private Panel getPanel1() {
        if (ivjPanel1 == null) {
            try {
                ivjPanel1 = new java.awt.Panel();
                ivjPanel1.setName("Panel1");
                // Four rows in one column, so the labels take the rows top to bottom in the order
                // they are added: 21, 2, 3 (a blank spacer), then 4.
                ivjPanel1.setLayout(getPanel1GridLayout());
                ivjPanel1.setBackground(new java.awt.Color(221, 221, 221));
                getPanel1().add(getLabel21(), getLabel21().getName());
                getPanel1().add(getLabel2(), getLabel2().getName());
                getPanel1().add(getLabel3(), getLabel3().getName());
                getPanel1().add(getLabel4(), getLabel4().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel1;
    }
    private GridLayout getPanel1GridLayout() {
        // The local variable hides the field of the same name, so each call returns a new layout
        // and the field is left null.
        GridLayout ivjPanel1GridLayout = null;
        try {
            /* Create part */
            ivjPanel1GridLayout = new java.awt.GridLayout(4, 1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        };
        return ivjPanel1GridLayout;
    }
    private Panel getPanel2() {
        if (ivjPanel2 == null) {
            try {
                ivjPanel2 = new java.awt.Panel();
                ivjPanel2.setName("Panel2");
                ivjPanel2.setLayout(new java.awt.FlowLayout());
                ivjPanel2.setBackground(java.awt.Color.lightGray);
                getPanel2().add(getButton2(), getButton2().getName());
                ivjPanel2.setBackground(java.awt.Color.lightGray);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel2;
    }
    private Panel getPanel3() {
        if (ivjPanel3 == null) {
            try {
                ivjPanel3 = new java.awt.Panel();
                ivjPanel3.setName("Panel3");
                ivjPanel3.setLayout(getPanel3FlowLayout());
                getPanel3().add(getImg1(), getImg1().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel3;
    }
    private FlowLayout getPanel3FlowLayout() {
        FlowLayout ivjPanel3FlowLayout = null;
        try {
            /* Create part */
            ivjPanel3FlowLayout = new java.awt.FlowLayout();
            ivjPanel3FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        };
        return ivjPanel3FlowLayout;
    }
    private Panel getPanel4() {
        if (ivjPanel4 == null) {
            try {
                ivjPanel4 = new java.awt.Panel();
                ivjPanel4.setName("Panel4");
                ivjPanel4.setLayout(new java.awt.BorderLayout());
                ivjPanel4.setBackground(new java.awt.Color(221, 221, 221));
                // The BorderLayout puts the header panel above the list, the image panel below it
                // and the two blank labels at the sides as margins around the list.
                getPanel4().add(getPanel1(), "North");
                getPanel4().add(getList1(), "Center");
                getPanel4().add(getLabel31(), "East");
                getPanel4().add(getLabel32(), "West");
                getPanel4().add(getPanel3(), "South");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPanel4;
    }
    private void getPath() {
        int conta = 0;
        Vector v = new Vector();
        // With no utilities registered, a single placeholder line is shown and the method returns
        // before touching the descriptions.
        if (UtilitaInfo.getNumUtilita()<1) {
            getList1().add(" Nessuna applicazione disponibile");
            return;
        }
        Vector d= null;
        d = UtilitaInfo.getDescrizioni();
        for (int i=0; i<d.size(); i++) {
            // Every description whose text starts with "Visualizzatore" is left out of the list.
            // All others are added in the order of the Vector.
            if (!d.elementAt(i).toString().startsWith("Visualizzatore")) {
                getList1().add(d.elementAt(i).toString());
            }
        }
    }
    private void handleException(java.lang.Throwable exception) {};
    private void initConnections() {
        this.addWindowListener(this);
        getButton2().addActionListener(this);
    }
    /**
     * Runs from every constructor. The 482x457 size set here is replaced by show(), which applies
     * its own size before recentring.
     */
    private void initialize() {
        setName("DVersione");
        setLayout(new java.awt.BorderLayout());
        setBackground(java.awt.Color.lightGray);
        setSize(482, 457);
        setTitle("Versione applicazioni di utilita'");
        // The grey filler labels to the north, east and west frame the central panel. The OK panel
        // sits at the bottom.
        add(getPanel2(), "South");
        add(getLabel6(), "North");
        add(getLabel7(), "East");
        add(getLabel71(), "West");
        add(getPanel4(), "Center");
        initConnections();
        this.setModal(true);
        centra(this,80,25);
    }
    public static void main(String[] args) {
        try {
            /* Create part */
            DVersioneUtilita aDVersione;
            aDVersione = new DVersioneUtilita(new java.awt.Frame());
            aDVersione.setModal(true);
            try {
                // Looks up a helper class by name through reflection and constructs it with the
                // dialog as its Window argument. If the class is absent or its construction fails,
                // the empty catch ignores this, and the dialog still opens.
                Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
                Class partypes[] = new Class[1];
                partypes[0] = java.awt.Window.class;
                Constructor ctor = aCloserClass.getConstructor(partypes);
                Object arglist[] = new Object[1];
                arglist[0] = aDVersione;
                ctor.newInstance(arglist);
            } catch (Throwable exc) {
            };
            aDVersione.setVisible(true);
        }catch (Throwable exception) {
            System.err.println("Exception occurred in main() of java.awt.Dialog");
            exception.printStackTrace(System.out);
        }
    }
    public void show() {
        setModal(true);
        // The size must be set before centra(), which reads the current size. The 400 height is
        // then reduced again by centra().
        setSize(520,400);
        centra(this,60,15);
        // Clearing the list first keeps repeated openings from adding the same entries twice. The
        // list is then filled before super.show() makes the modal dialog visible and blocks.
        this.getList1().removeAll();
        getPath();
        super.show();
    }
    public void windowActivated(WindowEvent e) {
        if (e.getSource()== this)
            conn2(e);
    }
    public void windowClosed(WindowEvent e) {};
    /**
     * Closing the window disposes the dialog, the same as pressing OK.
     */
    public void windowClosing(WindowEvent e) {
        if (e.getSource()== this)
            conn0(e);
    }
    public void windowDeactivated(WindowEvent e) {};
    public void windowDeiconified(WindowEvent e) {};
    public void windowIconified(WindowEvent e) {};
    public void windowOpened(WindowEvent e) {};
}
