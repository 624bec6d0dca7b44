/*
 * Modal error dialog: up to four centered 14-point lines beside an error image, with a single OK
 * button. Callers build it, blank it with cancellaRighe, fill the rows through setRiga1 to
 * setRiga4 and call show. Show blocks until OK or the close box disposes the dialog. It returns no
 * result and sets no location of its own.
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
import java.awt.event.WindowAdapter;
import java.io.File;

/**
 * Finestra di errore: quattro righe di messaggio e il bottone OK.
 */
public class DErrore extends Dialog implements ActionListener
{

    private static final String FS = File.separator;
    private Button ivjButton1 = null;
    private Img ivjImg1 = null;
    /**
     * Four rows; index n is named Riga(n+1) and written by setRiga(n+1).
     */
    private Label[] ivjRighe = new Label[4];
    private Panel ivjPanel1 = null;
    private Panel ivjPanel2 = null;

    public DErrore(Frame frame)
    {
        super(frame, "Errore", true);
        initialize();
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        if(actionevent.getSource() == getButton1())
            dispose();
    }

    /**
     * Blanks all four rows, so a reused instance shows none of the previous message.
     */
    public void cancellaRighe()
    {
        setRiga1("");
        setRiga2("");
        setRiga3("");
        setRiga4("");
    }

    private Button getButton1()
    {
        if(ivjButton1 == null)
        {
            ivjButton1 = new Button();
            ivjButton1.setName("Button1");
            ivjButton1.setLabel("   OK   ");
        }
        return ivjButton1;
    }

    private Img getImg1()
    {
        if(ivjImg1 == null)
        {
            ivjImg1 = new Img();
            ivjImg1.setName("Img1");
            ivjImg1.setLarghezza(50);
            ivjImg1.setAltezza(50);
            ivjImg1.setBackground(Color.lightGray);
            ivjImg1.setNome((new StringBuffer("img")).append(FS).append("err2.gif").toString());
            ivjImg1.inizializza();
        }
        return ivjImg1;
    }

    private Label getRiga(int n)
    {
        if(ivjRighe[n] == null)
        {
            ivjRighe[n] = new Label();
            ivjRighe[n].setName("Riga" + (n + 1));
            // Alignment 1 is Label.CENTER.
            ivjRighe[n].setAlignment(1);
            // Style 0 is Font.PLAIN.
            ivjRighe[n].setFont(new Font("dialog", 0, 14));
            ivjRighe[n].setText("");
        }
        return ivjRighe[n];
    }

    private Panel getPanel1()
    {
        if(ivjPanel1 == null)
        {
            ivjPanel1 = new Panel();
            ivjPanel1.setName("Panel1");
            ivjPanel1.setLayout(new GridLayout(4, 1));
            ivjPanel1.setBackground(Color.lightGray);
            for(int i = 0; i < 4; i++)
                ivjPanel1.add(getRiga(i));
        }
        return ivjPanel1;
    }

    private Panel getPanel2()
    {
        if(ivjPanel2 == null)
        {
            ivjPanel2 = new Panel();
            ivjPanel2.setName("Panel2");
            ivjPanel2.setLayout(new FlowLayout());
            ivjPanel2.setBackground(Color.lightGray);
            // FlowLayout ignores the name passed as a constraint, so it has no effect on
            // placement.
            ivjPanel2.add(getButton1(), getButton1().getName());
        }
        return ivjPanel2;
    }

    private void initialize()
    {
        setName("DErrore");
        setLayout(new BorderLayout());
        setBackground(Color.lightGray);
        setSize(420, 180);
        setResizable(false);
        // South, Center and West are separate BorderLayout regions, so the order of these adds
        // does not change the layout.
        add(getPanel2(), "South");
        add(getPanel1(), "Center");
        add(getImg1(), "West");
        getButton1().addActionListener(this);
        addWindowListener(new WindowAdapter() {
            // Gives OK the focus each time the dialog is activated, so the keyboard acts on it
            // without a click first.
            public void windowActivated(WindowEvent e) { getButton1().requestFocus(); }
            // Closing the window disposes the dialog just as OK does.
            public void windowClosing(WindowEvent e) { dispose(); }
        });
    }

    public void setRiga1(String text)
    {
        getRiga(0).setText(text);
    }

    public void setRiga2(String text)
    {
        getRiga(1).setText(text);
    }

    public void setRiga3(String text)
    {
        getRiga(2).setText(text);
    }

    public void setRiga4(String text)
    {
        getRiga(3).setText(text);
    }
}
