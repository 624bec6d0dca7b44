/*
 * Shows a fixed-size dialog with a 50 by 50 icon on the left, up to three centred lines of text
 * and Riprova/Annulla buttons, and records whether the user chose Riprova. Each component is
 * created lazily by its getter the first time initialize requests it, and the same instance is
 * reused afterwards. Callers fill the lines with setRiga1..3, show the dialog and, once it is
 * disposed, read getRiprova: Riprova makes it true, while Annulla or closing the window makes it
 * false. Unlike DMessaggioChiusura, modality comes only from the constructor arguments, and
 * Riprova receives the focus on activation.
 */
package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

public class DMessaggioFile extends Dialog
    implements ActionListener, WindowListener
{

    /**
     * Separator used to build the relative image path img + FS + err2.gif.
     */
    private static final String FS = File.separator;
    private Button ivjButton1;
    private Button ivjButton2;
    private Img ivjImg1;
    private Label ivjLabel1;
    private Label ivjLabel2;
    private Label ivjLabel3;
    private Panel ivjPanel1;
    private GridLayout ivjPanel1GridLayout;
    private Panel ivjPanel2;
    /**
     * Starts true, so a dialog disposed by any route other than its two buttons or the window
     * close reports Riprova as the choice.
     */
    private boolean riprova;

    /**
     * initialize never calls setModal here, so this instance keeps the modeless default of
     * Dialog(Frame).
     */
    public DMessaggioFile(Frame frame)
    {
        super(frame);
        ivjButton1 = null;
        ivjButton2 = null;
        ivjImg1 = null;
        ivjLabel1 = null;
        ivjLabel2 = null;
        ivjLabel3 = null;
        ivjPanel1 = null;
        ivjPanel1GridLayout = null;
        ivjPanel2 = null;
        riprova = true;
        initialize();
    }

    public DMessaggioFile(Frame frame, String title)
    {
        super(frame, title);
        ivjButton1 = null;
        ivjButton2 = null;
        ivjImg1 = null;
        ivjLabel1 = null;
        ivjLabel2 = null;
        ivjLabel3 = null;
        ivjPanel1 = null;
        ivjPanel1GridLayout = null;
        ivjPanel2 = null;
        riprova = true;
        initialize();
    }

    public DMessaggioFile(Frame frame, String title, boolean modal)
    {
        super(frame, title, modal);
        ivjButton1 = null;
        ivjButton2 = null;
        ivjImg1 = null;
        ivjLabel1 = null;
        ivjLabel2 = null;
        ivjLabel3 = null;
        ivjPanel1 = null;
        ivjPanel1GridLayout = null;
        ivjPanel2 = null;
        riprova = true;
        initialize();
    }

    /**
     * Modality is set only by the super call; nothing afterwards changes it.
     */
    public DMessaggioFile(Frame frame, boolean modal)
    {
        super(frame, modal);
        ivjButton1 = null;
        ivjButton2 = null;
        ivjImg1 = null;
        ivjLabel1 = null;
        ivjLabel2 = null;
        ivjLabel3 = null;
        ivjPanel1 = null;
        ivjPanel1GridLayout = null;
        ivjPanel2 = null;
        riprova = true;
        initialize();
    }

    /**
     * Dispatches on the identity of the event source against the two lazily built buttons; events
     * from other sources are ignored.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        if(actionevent.getSource() == getButton1())
            conn1(actionevent);
        if(actionevent.getSource() == getButton2())
            conn2(actionevent);
    }

    public void cancellaRighe()
    {
        setRiga1("");
        setRiga2("");
        setRiga3("");
    }

    /**
     * Closing the window counts as Annulla: riprova is cleared before dispose.
     */
    private void conn0(WindowEvent windowevent)
    {
        try
        {
            riprova = false;
            dispose();
        }
        catch(Throwable throwable)
        {
            handleException(throwable);
        }
    }

    /**
     * Sets riprova to true explicitly, so showing the dialog again after an earlier Annulla still
     * reports true when Riprova is pressed.
     */
    private void conn1(ActionEvent actionevent)
    {
        try
        {
            riprova = true;
            dispose();
        }
        catch(Throwable throwable)
        {
            handleException(throwable);
        }
    }

    private void conn2(ActionEvent actionevent)
    {
        try
        {
            riprova = false;
            dispose();
        }
        catch(Throwable throwable)
        {
            handleException(throwable);
        }
    }

    /**
     * Gives Riprova the focus each time the dialog activates, making it the focused choice.
     */
    private void conn3(WindowEvent windowevent)
    {
        try
        {
            getButton1().requestFocus();
        }
        catch(Throwable throwable)
        {
            handleException(throwable);
        }
    }

    /**
     * Creates and labels the button once, then returns the same instance, which the identity check
     * in actionPerformed depends on.
     */
    private Button getButton1()
    {
        if(ivjButton1 == null)
            try
            {
                ivjButton1 = new Button();
                ivjButton1.setName("Button1");
                ivjButton1.setLabel("Riprova");
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        return ivjButton1;
    }

    private Button getButton2()
    {
        if(ivjButton2 == null)
            try
            {
                ivjButton2 = new Button();
                ivjButton2.setName("Button2");
                ivjButton2.setLabel("Annulla");
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        return ivjButton2;
    }

    /**
     * Builds the 50 by 50 West icon with a light grey background, and calls inizializza after its
     * other properties are set.
     */
    private Img getImg1()
    {
        if(ivjImg1 == null)
            try
            {
                ivjImg1 = new Img();
                ivjImg1.setName("Img1");
                ivjImg1.setNome("err2.gif");
                ivjImg1.setLarghezza(50);
                ivjImg1.setAltezza(50);
                ivjImg1.setBackground(Color.lightGray);
                ivjImg1.setNome((new StringBuffer("img")).append(FS).append("err2.gif").toString());
                ivjImg1.inizializza();
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        return ivjImg1;
    }

    /**
     * Label1 holds the third line; alignment 1 is Label.CENTER, and style 0 is Font.PLAIN at 14
     * points.
     */
    private Label getLabel1()
    {
        if(ivjLabel1 == null)
            try
            {
                ivjLabel1 = new Label();
                ivjLabel1.setName("Label1");
                ivjLabel1.setAlignment(1);
                ivjLabel1.setFont(new Font("dialog", 0, 14));
                ivjLabel1.setText("");
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        return ivjLabel1;
    }

    private Label getLabel2()
    {
        if(ivjLabel2 == null)
            try
            {
                ivjLabel2 = new Label();
                ivjLabel2.setName("Label2");
                ivjLabel2.setAlignment(1);
                ivjLabel2.setFont(new Font("dialog", 0, 14));
                ivjLabel2.setText("");
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        return ivjLabel2;
    }

    private Label getLabel3()
    {
        if(ivjLabel3 == null)
            try
            {
                ivjLabel3 = new Label();
                ivjLabel3.setName("Label3");
                ivjLabel3.setAlignment(1);
                ivjLabel3.setFont(new Font("dialog", 0, 14));
                ivjLabel3.setText("");
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        return ivjLabel3;
    }

    /**
     * Lays the text out in 3 rows by 1 column, filled Label2, Label3, Label1, so from top to
     * bottom the rows show riga1, riga2 and riga3. The nested getPanel1 calls find the field
     * already assigned and return it without recursing.
     */
    private Panel getPanel1()
    {
        if(ivjPanel1 == null)
            try
            {
                ivjPanel1 = new Panel();
                ivjPanel1.setName("Panel1");
                ivjPanel1.setLayout(getPanel1GridLayout());
                ivjPanel1.setBackground(Color.lightGray);
                getPanel1().add(getLabel2(), getLabel2().getName());
                getPanel1().add(getLabel3(), getLabel3().getName());
                ivjPanel1.add(getLabel1());
                ivjPanel1.setBackground(Color.lightGray);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        return ivjPanel1;
    }

    /**
     * Returns a new 3 by 1 layout on each call; getPanel1 uses it once.
     */
    private GridLayout getPanel1GridLayout()
    {
        GridLayout gridlayout = null;
        try
        {
            gridlayout = new GridLayout(3, 1);
        }
        catch(Throwable throwable)
        {
            handleException(throwable);
        }
        return gridlayout;
    }

    /**
     * Button row: FlowLayout centres Riprova followed by Annulla and ignores the names passed as
     * constraints.
     */
    private Panel getPanel2()
    {
        if(ivjPanel2 == null)
            try
            {
                ivjPanel2 = new Panel();
                ivjPanel2.setName("Panel2");
                ivjPanel2.setLayout(new FlowLayout());
                ivjPanel2.setBackground(Color.lightGray);
                getPanel2().add(getButton1(), getButton1().getName());
                getPanel2().add(getButton2(), getButton2().getName());
                ivjPanel2.setBackground(Color.lightGray);
            }
            catch(Throwable throwable)
            {
                handleException(throwable);
            }
        return ivjPanel2;
    }

    public String getRiga1()
    {
        return getLabel2().getText();
    }

    public String getRiga2()
    {
        return getLabel3().getText();
    }

    public String getRiga3()
    {
        return getLabel1().getText();
    }

    /**
     * Read this after the dialog is disposed; before that it still holds its initial true or the
     * previous choice.
     */
    public boolean getRiprova()
    {
        return riprova;
    }

    private void handleException(Throwable throwable)
    {
    }

    private void initConnections()
    {
        addWindowListener(this);
        getButton1().addActionListener(this);
        getButton2().addActionListener(this);
    }

    /**
     * Sets a non-resizable 327 by 158 window with the buttons South, the text Center and the icon
     * West. Listeners are attached last, once the buttons exist.
     */
    private void initialize()
    {
        setName("DMessaggioFile");
        setLayout(new BorderLayout());
        setBackground(Color.lightGray);
        setSize(327, 158);
        setResizable(false);
        add(getPanel2(), "South");
        add(getPanel1(), "Center");
        add(getImg1(), "West");
        initConnections();
    }

    /**
     * Works before or after the dialog is shown; the getter creates the label on demand.
     */
    public void setRiga1(String text)
    {
        getLabel2().setText(text);
    }

    public void setRiga2(String text)
    {
        getLabel3().setText(text);
    }

    public void setRiga3(String text)
    {
        getLabel1().setText(text);
    }

    /**
     * Only activation of this dialog itself moves the focus to Riprova.
     */
    public void windowActivated(WindowEvent windowevent)
    {
        if(windowevent.getSource() == this)
            conn3(windowevent);
    }

    public void windowClosed(WindowEvent windowevent)
    {
    }

    /**
     * Routes the window's close request to conn0, because an AWT dialog does not close by itself.
     */
    public void windowClosing(WindowEvent windowevent)
    {
        if(windowevent.getSource() == this)
            conn0(windowevent);
    }

    public void windowDeactivated(WindowEvent windowevent)
    {
    }

    public void windowDeiconified(WindowEvent windowevent)
    {
    }

    public void windowIconified(WindowEvent windowevent)
    {
    }

    public void windowOpened(WindowEvent windowevent)
    {
    }
}
