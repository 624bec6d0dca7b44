/*
 * Modal AWT warning dialog with an image on the west, six text lines in the centre that callers
 * fill through the setLabel setters, and an OK button at the bottom. Components are built lazily
 * by getters, all first reached from initialize. initialize also registers the dialog as its own
 * window and button listener, then shrinks and centres it using the shared CostantiGlobali
 * settings. Pressing OK or closing the window disposes it, and each activation moves focus to OK.
 * cancellaRighe clears the six lines so one instance can be reused.
 */
package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

public class DAttenzione1 extends Dialog implements ActionListener, WindowListener {
	public static String FS = File.separator;
	private Button ivjBChiudi111 = null;
	private Img ivjImg1 = null;
	private java.awt.Label ivjLabel1 = null;
	private java.awt.Label ivjLabel2 = null;
	private java.awt.Label ivjLabel3 = null;
	private java.awt.Label ivjLabel4 = null;
	private java.awt.Label ivjLabel5 = null;
	private java.awt.Label ivjLabel6 = null;
	private java.awt.Panel ivjPanel1 = null;
	private java.awt.GridLayout ivjPanel1GridLayout = null;
	private java.awt.Panel ivjPanel4111 = null;
	private java.awt.FlowLayout ivjPanel4111FlowLayout = null;

/**
 * Constructors without a modal argument stay modal, because initialize sets modality to true.
 */
public DAttenzione1(Frame parent)
	{
	super(parent);
	initialize();
	}
public DAttenzione1(Frame parent, String title)
	{
	super(parent, title);
	initialize();
	}
public DAttenzione1(Frame parent, String title, boolean modal){
super(parent, title, modal);
	initialize();
	// Runs after initialize, so the caller's flag overrides the forced true and false gives a
	// modeless dialog.
	setModal(modal);

	}
public DAttenzione1(Frame parent, boolean modal){
super(parent, modal);
	initialize();
	setModal(modal);



	}
public void actionPerformed(ActionEvent e) {
	// Only the OK button is registered with this listener, so this test picks out its clicks.
	if (e.getSource() == getBChiudi111()) 
	{
		conn2(e);
	}
	}
	public void cancellaRighe()
	{
	setLabel1Text("");
	setLabel2Text("");
	setLabel3Text("");
	setLabel4Text("");
	setLabel5Text("");
	setLabel6Text("");
	}
/**
 * Shrinks the height before centring: tipoBrowser 1 keeps 85%, otherwise the riduzione fraction is
 * removed. With the 426x240 size, tipoBrowser 1 and a 1024x768 screen, the height becomes 204 and
 * the dialog lands at (369, 322) after the 70, 40 offsets passed by initialize.
 */
private void centra(Component comp, int xOff, int yOff)
{
	Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension s = comp.getSize();

	if(CostantiGlobali.tipoBrowser==1)
	 {
	  s.height=(int) (s.height * 0.85);
	 }
	else
	 {

	  // riduzione 0 keeps the full height; 0.25 turns 240 into 180.
	  s.height = (int) (s.height * (1 - CostantiGlobali.riduzione));
	 }

	// Applying the size here makes the reduced height the one the window actually uses; the width
	// never changes.
	comp.setSize(s.width,s.height);

	comp.setLocation((d.width - s.width) / 2 + xOff,
					 (d.height - s.height) / 2 + yOff);

}
private void conn0(WindowEvent arg1) {
	try {
		// Disposing releases the window, which has the same effect as pressing OK.
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn1(WindowEvent arg1) {
	try {
		getBChiudi111().requestFocus();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void conn2(ActionEvent arg1) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private Button getBChiudi111() {
	// Built once and then reused, so the listener that initConnections attaches stays with the
	// button shown.
	if (ivjBChiudi111 == null) {
		try {
			ivjBChiudi111 = new Button();
			ivjBChiudi111.setName("BChiudi111");
			ivjBChiudi111.setLabel("    OK    ");

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBChiudi111;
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
			// The image path is relative and built with the platform separator; name, path, 50x50
			// size and background are all set before inizializza is called.
			ivjImg1.setNome("img"+FS+"att2.gif");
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
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			// Font style 0 is plain, size 14; all six labels share this setup and start empty.
			ivjLabel1.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel1.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Return the Label2 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel2.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
/**
 * Return the Label3 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new java.awt.Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel3.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}
/**
 * Return the Label4 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel4() {
	if (ivjLabel4 == null) {
		try {
			ivjLabel4 = new java.awt.Label();
			ivjLabel4.setName("Label4");
			ivjLabel4.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel4.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel4;
}
/**
 * Return the Label5 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel5() {
	if (ivjLabel5 == null) {
		try {
			ivjLabel5 = new java.awt.Label();
			ivjLabel5.setName("Label5");
			ivjLabel5.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel5.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel5;
}
/**
 * Return the Label6 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel6() {
	if (ivjLabel6 == null) {
		try {
			ivjLabel6 = new java.awt.Label();
			ivjLabel6.setName("Label6");
			ivjLabel6.setFont(new java.awt.Font("dialog", 0, 14));
			ivjLabel6.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel6;
}
/**
 * Return the Panel1 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel1() {
	if (ivjPanel1 == null) {
		try {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(getPanel1GridLayout());
			ivjPanel1.setBackground(java.awt.Color.lightGray);
			// Labels are added in order 1 to 6, and GridLayout(6, 1) stacks them top to bottom, so
			// setLabel1Text writes the first line.
			getPanel1().add(getLabel1(), getLabel1().getName());
			getPanel1().add(getLabel2(), getLabel2().getName());
			getPanel1().add(getLabel3(), getLabel3().getName());
			getPanel1().add(getLabel4(), getLabel4().getName());
			getPanel1().add(getLabel5(), getLabel5().getName());
			getPanel1().add(getLabel6(), getLabel6().getName());
			ivjPanel1.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		};
	}
	return ivjPanel1;
}
/**
 * Return the Panel1GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel1GridLayout() {
	java.awt.GridLayout ivjPanel1GridLayout = null;
	try {
		/* Create part */
		ivjPanel1GridLayout = new java.awt.GridLayout(6, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel1GridLayout;
}
/**
 * Return the Panel4111 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel4111() {
	if (ivjPanel4111 == null) {
		try {
			ivjPanel4111 = new java.awt.Panel();
			ivjPanel4111.setName("Panel4111");
			ivjPanel4111.setLayout(getPanel4111FlowLayout());
			ivjPanel4111.setBackground(java.awt.Color.lightGray);
			getPanel4111().add(getBChiudi111(), getBChiudi111().getName());
			ivjPanel4111.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		};
	}
	return ivjPanel4111;
}
/**
 * Return the Panel4111FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel4111FlowLayout() {
	java.awt.FlowLayout ivjPanel4111FlowLayout = null;
	try {
		/* Create part */
		ivjPanel4111FlowLayout = new java.awt.FlowLayout();
		// Alignment 1 is FlowLayout.CENTER, which centres the OK button in the bottom panel.
		ivjPanel4111FlowLayout.setAlignment(1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjPanel4111FlowLayout;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * Initializes connections
 */
private void initConnections() {
	// Registering the dialog itself routes button clicks to actionPerformed and window events to
	// the callbacks at the end of the class.
	this.addWindowListener(this);
	getBChiudi111().addActionListener(this);
}
/**
 * Order matters: setSize comes before centra, which reads the current size, and all panels are
 * added before the window is positioned.
 */
private void initialize() {
	setName("DAttenzione1");
	setLayout(new BorderLayout());
	setBackground(java.awt.Color.lightGray);
	setSize(426, 240);
	add(getPanel4111(), "South");
	add(getImg1(), "West");
	add(getPanel1(), "Center");
	initConnections();

	setModal(true);
		centra(this, 70, 40);
}
public void setLabel1Text(String a)
	{
	// Each setter goes through its lazy getter, so text can be set before the dialog is shown.
	getLabel1().setText(a);
	}
public void setLabel2Text(String a)
	{
	getLabel2().setText(a);
	}
public void setLabel3Text(String a)
	{
	getLabel3().setText(a);
	}
public void setLabel4Text(String a)
	{
	getLabel4().setText(a);
	}
public void setLabel5Text(String a)
	{
	getLabel5().setText(a);
	}
public void setLabel6Text(String a)
	{
	getLabel6().setText(a);
	}


public void windowActivated(java.awt.event.WindowEvent e) {
	// Runs on every activation, not only the first, so focus returns to OK whenever the dialog
	// comes to the front.
	if (e.getSource() == this) 
	{
		conn1(e);
	}
}
public void windowClosed(java.awt.event.WindowEvent windowEvent) {
	return;
}
public void windowClosing(java.awt.event.WindowEvent e) {
	// Closing from the window frame disposes the dialog just as OK does.
	if (e.getSource() == this) 
	{
		conn0(e);
	}
}
/**
 * The remaining window callbacks do nothing.
 */
public void windowDeactivated(java.awt.event.WindowEvent windowEvent) {
	return;
}
public void windowDeiconified(java.awt.event.WindowEvent windowEvent){
return;}

public void windowIconified(java.awt.event.WindowEvent windowEvent) {
	return;
}
public void windowOpened(java.awt.event.WindowEvent e) {return;}
}
