/*
 * Shows a modal AWT error box with an icon, a read-only text area and an OK button, all on a light
 * grey background. The constructors call initialize, which builds each widget through a lazy
 * getter, lays them out in a BorderLayout, registers the dialog as its own window and button
 * listener, and sizes and centres it. Callers then set the text and the error type before calling
 * show. show picks the icon and title from the type, fills the text area and blocks until OK or
 * the window close button disposes the dialog.
 */
package talvalix.V9TJU000.utility;

import java.io.File;

public class DErroreTesto extends java.awt.Dialog
	implements java.awt.event.ActionListener, java.awt.event.WindowListener {
	
	/**
	 * Platform path separator used to build the relative icon paths under img.
	 */
	private static  String FS        = File.separator; //UTILIZZO SEPARATORE
	
	
	private java.awt.Button ivjBChiudi111 = null;
	private Img ivjImg1 = null;
	private java.awt.Panel ivjPanel4111 = null;
	private java.awt.FlowLayout ivjPanel4111FlowLayout = null;
	private String nomeFile = "";
	private LocalClassLoader loader;
	private String nomeClasse;
	private String stringaTesto = "";
	private String paginaHelp = "";
	/**
	 * Read by show: 0 selects err2.gif and title Errore, 1 selects att2.gif and title Attenzione,
	 * 2 selects info.gif and keeps the current title. Any other value keeps the previous icon and
	 * title.
	 */
	private int tipoErrore = 0;
	private java.awt.TextArea ivjTextArea1 = null;
	private java.awt.Panel ivjPanel1 = null;
	private java.awt.FlowLayout ivjPanel1FlowLayout = null;
	private java.awt.Label ivjLabel1 = null;
	private java.awt.Panel ivjPanel2 = null;

	/**
	 * Every constructor runs initialize, which forces modal mode and sets the title to Errore. The
	 * constructors that take a title set it again afterwards, so the caller's title stands until
	 * show replaces it for types 0 and 1.
	 */
	public DErroreTesto(java.awt.Frame f) {
		super(f);
		initialize();
	}
	public DErroreTesto(java.awt.Frame aFrame, String title) {
		super(aFrame, title);
		initialize();
		setTitle(title);
	}	

	/**
	 * The modal flag passed here has no lasting effect, since initialize calls setModal(true)
	 * afterwards.
	 */
	public DErroreTesto(java.awt.Frame aFrame, String title, boolean modal) {
		super(aFrame, title, modal);
		initialize();
		setTitle(title);
	}
	public DErroreTesto(java.awt.Frame aFrame, boolean modal) {
		super(aFrame, modal);
		initialize();
	}

	/**
	 * Only the OK button is registered with this listener, so its clicks pass the source check and
	 * dispose the dialog.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e)  {
	
		if (e.getSource() == getBChiudi111()) 
		{
			conn1(e);
		}
	}
	

	/**
	 * Shrinks the component's height, then centres it on the screen shifted by spostaX and
	 * spostaY. The cut applies to the current size, so it compounds: with tipoBrowser 1 the 159
	 * pixel height set in initialize becomes 135 there and 114 after show. On a 1024 by 768 screen
	 * a 357 by 114 dialog lands at x = 333 + 105 = 438 and y = 327 + 30 = 357.
	 */
	private void centra(java.awt.Component comp, int spostaX, int spostaY) 
	{
			java.awt.Dimension screen = java.awt.Toolkit.getDefaultToolkit().getScreenSize();		
			java.awt.Dimension parent = comp.getSize();
			// riduce l'altezza in base al tipo di browser
			if (CostantiGlobali.tipoBrowser == 1)
			{
				// The int cast truncates, for example 159 * 0.85 = 135.15 becomes 135.
				parent.height = (int)(parent.height * 0.85);
			}
			else
			{
				parent.height = (int)(parent.height * (1.0 - CostantiGlobali.riduzione));
			}
			// Width is kept and only the reduced height is applied, so the centring below works
			// from the new height.
			comp.setSize(parent.width, parent.height);
			int x = (screen.width - parent.width)/2 + spostaX;
			int y = (screen.height - parent.height)/2 + spostaY;
			comp.setLocation(x,y);
	}
	/**
	 * Disposes the dialog when its window is closed, which lets a blocking modal show call return.
	 * Any Throwable goes to handleException, which ignores it.
	 */
	private void conn0(java.awt.event.WindowEvent arg1) {
		try {
			this.dispose();
		} catch (Throwable ivjExc) {handleException(ivjExc);}
	}
	private void conn1(java.awt.event.ActionEvent arg1) {
		try {
			this.dispose();
		} catch (Throwable ivjExc) {handleException(ivjExc);}
	}
	private void connEtoM1(java.awt.event.WindowEvent arg1) {
		try {
			// Moves focus to OK as soon as the window opens, so keyboard input goes to the button
			// first.
			this.getBChiudi111().requestFocus();
		} catch (Throwable ivjExc) {handleException(ivjExc);}
	}
	/**
	 * Builds the button on the first call and returns the same instance afterwards. If creation
	 * throws, handleException swallows the error and null is returned.
	 */
	private java.awt.Button getBChiudi111() {
		if (ivjBChiudi111 == null) {
			try {
				ivjBChiudi111 = new java.awt.Button();
				ivjBChiudi111.setName("BChiudi111");
				ivjBChiudi111.setLabel("   OK   ");
			} catch (Throwable ivjExc) {handleException(ivjExc);}
		}
		return ivjBChiudi111;
	}
	private Img getImg1() {
		if (ivjImg1 == null) {
			try {
				ivjImg1 = new Img();
				ivjImg1.setName("Img1");
				// Starts with att2.gif, but show sets the icon from tipoErrore before the dialog
				// is displayed.
				ivjImg1.setNome("img"+FS+"att2.gif");
				ivjImg1.setAltezza(50);
				ivjImg1.setLarghezza(50);
				ivjImg1.setBackground(java.awt.Color.lightGray);
				ivjImg1.inizializza();
			} catch (Throwable ivjExc) {handleException(ivjExc);}
		}
		return ivjImg1;
	}
	private java.awt.Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new java.awt.Label();
				ivjLabel1.setName("Label1");
				// Two spaces give the label some height, leaving a blank strip above the text
				// area.
				ivjLabel1.setText("  ");
			} catch (Throwable ivjExc) {handleException(ivjExc);}
		}
		return ivjLabel1;
	}
	private java.awt.Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new java.awt.Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(getPanel1FlowLayout());
				ivjPanel1.setBackground(java.awt.Color.lightGray);
				ivjPanel1.setBackground(java.awt.Color.lightGray);
			} catch (Throwable ivjExc) {handleException(ivjExc);}
		}
		return ivjPanel1;
	}
	/**
	 * Builds a new layout on each call instead of caching one, with no vertical gap and 15 pixels
	 * horizontally. The local variable hides the field of the same name.
	 */
	private java.awt.FlowLayout getPanel1FlowLayout() {
		java.awt.FlowLayout ivjPanel1FlowLayout = null;
		try {
			ivjPanel1FlowLayout = new java.awt.FlowLayout();
			ivjPanel1FlowLayout.setVgap(0);
			ivjPanel1FlowLayout.setHgap(15);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjPanel1FlowLayout;
	}
	private java.awt.Panel getPanel2() {
		if (ivjPanel2 == null) {
			try {
				ivjPanel2 = new java.awt.Panel();
				ivjPanel2.setName("Panel2");
				ivjPanel2.setLayout(new java.awt.BorderLayout());
				ivjPanel2.setBackground(java.awt.Color.lightGray);
				// getPanel2 here returns the panel already stored in ivjPanel2, so both components
				// go into the same panel without recursion.
				getPanel2().add(getLabel1(), "North");
				getPanel2().add(getTextArea1(), "Center");
				ivjPanel2.setBackground(java.awt.Color.lightGray);
			} catch (Throwable ivjExc) {handleException(ivjExc);}
		}
		return ivjPanel2;
	}
	private java.awt.Panel getPanel4111() {
		if (ivjPanel4111 == null) {
			try {
				ivjPanel4111 = new java.awt.Panel();
				ivjPanel4111.setName("Panel4111");
				ivjPanel4111.setLayout(getPanel4111FlowLayout());
				ivjPanel4111.setBackground(java.awt.Color.lightGray);
				getPanel4111().add(getBChiudi111(), getBChiudi111().getName());
				ivjPanel4111.setBackground(java.awt.Color.lightGray);
			} catch (Throwable ivjExc) {handleException(ivjExc);}
		}
		return ivjPanel4111;
	}
	private java.awt.FlowLayout getPanel4111FlowLayout() {
		java.awt.FlowLayout ivjPanel4111FlowLayout = null;
		try {
			ivjPanel4111FlowLayout = new java.awt.FlowLayout();
			// Alignment 1 is FlowLayout.CENTER, which keeps the OK button centred.
			ivjPanel4111FlowLayout.setAlignment(1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjPanel4111FlowLayout;
	}
	private String getTesto() {
		return stringaTesto;		
	}
	private java.awt.TextArea getTextArea1() {
		if (ivjTextArea1 == null) {
			try {
				ivjTextArea1 = new java.awt.TextArea();
				ivjTextArea1.setName("TextArea1");				
				// Style 0 is Font.PLAIN. The area is not editable, so the message can be read and
				// selected but not changed.
				ivjTextArea1.setFont(new java.awt.Font("dialog", 0, 14));
				ivjTextArea1.setBackground(java.awt.Color.lightGray);
				ivjTextArea1.setEditable(false);
			} catch (Throwable ivjExc) {handleException(ivjExc);}
		}
		return ivjTextArea1;
	}
/**
 * Gets the tipoErrore.
 * @return Returns a int
 */
public int getTipoErrore() {
	return tipoErrore;
}
	/**
	 * Empty: every exception passed in from the getters and handlers is dropped.
	 */
	private void handleException(Throwable exception) {
	}
	private void initConnections() {
		this.addWindowListener(this);
		getBChiudi111().addActionListener(this);
	}
	/**
	 * Widgets are added before initConnections, so the button exists when its listener is
	 * attached. The final setSize of 357 by 159 comes before centra, which shrinks and positions
	 * the dialog from that size.
	 */
	private void initialize() {
		setName("DErroreControllo");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(359, 169);
		setModal(true);
		setTitle("Errore");
		add(getPanel4111(), "South");
		add(getImg1(), "West");
		add(getPanel1(), "East");
		add(getPanel2(), "Center");
		initConnections();
		this.setSize(357,159);
		this.setModal(true);	
		centra(this,105,40);
		
	}
	/**
	 * Standalone test that opens an empty error dialog under a new Frame that is never shown. An
	 * optional window-closer class is looked up by name and attached through reflection. If it
	 * cannot be loaded, the exception is ignored and the dialog still opens with the generic text.
	 */
	public static void main(String[] args) {
		try {
			DErroreTesto aDErroreControllo;
			aDErroreControllo = new DErroreTesto(new java.awt.Frame());
			aDErroreControllo.setModal(true);
			try {
				Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
				Class[] parmTypes = { Class.forName("java.awt.Window") };
				java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(parmTypes);
				Object[] argList = { aDErroreControllo };
				aCtor.newInstance(argList);
			} catch (java.lang.Throwable exc) {};
			aDErroreControllo.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of java.awt.Dialog");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Only stores the text. The text area is filled from it in show, so later changes need another
	 * show. Passing null makes show throw on the equals call.
	 */
	public void setTesto(String stringaTesto) {
		this.stringaTesto = stringaTesto;
	}
/**
 * Sets the tipoErrore.
 * @param tipoErrore The tipoErrore to set
 */
public void setTipoErrore(int tipoErrore) {
	this.tipoErrore = tipoErrore;
}
	/**
	 * Overrides Dialog.show. It reapplies modal mode, recentres the dialog (shrinking the height
	 * again), sets the icon and title from tipoErrore and fills the text. super.show then blocks
	 * until the dialog is disposed.
	 */
	public void show() {
		this.setModal(true);	
		centra(this,105,30);
		if (getTipoErrore() == 0)
		{
			ivjImg1.setNome(new StringBuffer("img").append(FS).append("err2.gif").toString());
			setTitle("Errore");
		}
		else if (getTipoErrore() == 1)
		{
			ivjImg1.setNome(new StringBuffer("img").append(FS).append("att2.gif").toString());
			setTitle("Attenzione");
		}
		else if (getTipoErrore() == 2)
		{
			ivjImg1.setNome(new StringBuffer("img").append(FS).append("info.gif").toString());			
		}
		// The new image name takes effect only once inizializza reloads it. For types outside 0 to
		// 2 this reloads the previous name.
		ivjImg1.inizializza();
		// An empty text is replaced by a fixed generic message, so the box is never blank.
		if (stringaTesto.equals(""))
		{
			getTextArea1().setText("\n Errore generico\n nella procedura.");
		}
		else
		{
			getTextArea1().setText(getTesto());
		}
		
		super.show();
	}
	public void windowActivated(java.awt.event.WindowEvent e) {};
	public void windowClosed(java.awt.event.WindowEvent e) {};
	public void windowClosing(java.awt.event.WindowEvent e)  {
		if (e.getSource() == this) 
		{
			conn0(e);
		}
	}
	public void windowDeactivated(java.awt.event.WindowEvent e) {};
	public void windowDeiconified(java.awt.event.WindowEvent e) {};
	public void windowIconified(java.awt.event.WindowEvent e) {};
	public void windowOpened(java.awt.event.WindowEvent e) {
		if (e.getSource() == this) 
		{
			connEtoM1(e);
		}
	};
}
