/*
 * Shows an information or warning box with an icon on the left, up to three centred lines of text
 * and an OK button. initialize builds the widgets through lazy getters, sizes the dialog (wider
 * when CostantiGlobali.SistemaOp is MAC or AIX) and centres it. Callers fill the lines with
 * setRiga1, setLriga2 and setRiga3 and pick the icon with setImage. show then applies the icon,
 * forces modal mode and blocks until OK or the close button disposes the dialog.
 */
package talvalix.V9TJU000.utility;

import java.io.File;

public class DMessaggio2 extends java.awt.Dialog
	implements java.awt.event.ActionListener, java.awt.event.WindowListener {
	
	/**
	 * Path separator used to build the icon paths under img.
	 */
	private static  String FS        = File.separator; //UTILIZZO SEPARATORE

	private java.awt.Button ivjButton1 = null;
	private Img ivjImg1 = null;
	private java.awt.Label ivjLabel1 = null;
	private java.awt.Label ivjLabel2 = null;
	private java.awt.Label ivjLabel3 = null;
	private java.awt.Panel ivjPanel1 = null;
	private java.awt.FlowLayout ivjPanel1FlowLayout = null;
	private java.awt.Panel ivjPanel2 = null;
	private java.awt.GridLayout ivjPanel2GridLayout = null;
	/**
	 * Icon file applied in show. It starts as info.gif and changes only through setImage.
	 */
	private String nomeImage = new StringBuffer("img").append(FS).append("info.gif").toString();
	
	public DMessaggio2(java.awt.Frame f) {
		super(f);
		initialize();
	}
	public DMessaggio2(java.awt.Frame aFrame, String title) {
		super(aFrame, title);
		initialize();
	}
	public DMessaggio2(java.awt.Frame aFrame, String title, boolean modal) {
		super(aFrame, title, modal);
		initialize();
	}
	public DMessaggio2(java.awt.Frame aFrame, boolean modal) {
		super(aFrame, modal);
		initialize();
	}
	
	public void actionPerformed(java.awt.event.ActionEvent e) 
	{
		if (e.getSource() == getButton1()) 
		{
			conn1(e);
		}
	}

	/**
	 * Public centring helper that keeps the size. A 490 by 190 dialog on a 1024 by 768 screen with
	 * offsets 105 and 30 ends at x = 267 + 105 = 372 and y = 289 + 30 = 319.
	 */
	public void centra(java.awt.Component comp, int spostaX, int spostaY) 
	{
			java.awt.Dimension screen = java.awt.Toolkit.getDefaultToolkit().getScreenSize();		
			java.awt.Dimension parent = comp.getSize();
			int x = (screen.width - parent.width)/2 + spostaX;
			int y = (screen.height - parent.height)/2 + spostaY;
			comp.setLocation(x,y);
	}
	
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

	/**
	 * Runs on every activation, not just the first, so focus returns to OK whenever the dialog
	 * comes back to the front.
	 */
	private void conn2(java.awt.event.WindowEvent arg1) {
		try {
			this.getButton1().requestFocus();
			
		} catch (Throwable ivjExc) {handleException(ivjExc);}
	}
	/**
	 * Lazy getter that returns the same button after the first call, or null if creation failed
	 * and handleException swallowed the error.
	 */
	private java.awt.Button getButton1() {
		if (ivjButton1 == null) {
			try {
				ivjButton1 = new java.awt.Button();
				ivjButton1.setName("Button1");
				ivjButton1.setLabel("   OK   ");
			} catch (Throwable ivjExc) {handleException(ivjExc);}
		}
		return ivjButton1;
	}
	private Img getImg1() {
		if (ivjImg1 == null) {
			try {
				ivjImg1 = new Img();
				ivjImg1.setName("Img1");
				// Initial icon, matching the default value of nomeImage.
				ivjImg1.setNome(new StringBuffer("img").append(FS).append("info.gif").toString());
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
				ivjLabel1.setAlignment(1);
				ivjLabel1.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel1.setText("");
			} catch (Throwable ivjExc) {handleException(ivjExc);}
		}
		return ivjLabel1;
	}
	private java.awt.Label getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new java.awt.Label();
				ivjLabel2.setName("Label2");
				ivjLabel2.setAlignment(1);
				ivjLabel2.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel2.setText("");
			} catch (Throwable ivjExc) {handleException(ivjExc);}
		}
		return ivjLabel2;
	}
	private java.awt.Label getLabel3() {
		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new java.awt.Label();
				ivjLabel3.setName("Label3");
				ivjLabel3.setAlignment(1);
				ivjLabel3.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel3.setText("");
			} catch (Throwable ivjExc) {handleException(ivjExc);}
		}
		return ivjLabel3;
	}
	
	 /**
	  * Returns the current text of the middle line.
	  */
	 public String getLriga2()
	  {
		  return getLabel2().getText();
	  }
	
	private java.awt.Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new java.awt.Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(getPanel1FlowLayout());
				ivjPanel1.setBackground(java.awt.Color.lightGray);
				getPanel1().add(getButton1(), getButton1().getName());
				ivjPanel1.setBackground(java.awt.Color.lightGray);
			} catch (Throwable ivjExc) {handleException(ivjExc);}
		}
		return ivjPanel1;
	}
	private java.awt.FlowLayout getPanel1FlowLayout() {
		java.awt.FlowLayout ivjPanel1FlowLayout = null;
		try {
			ivjPanel1FlowLayout = new java.awt.FlowLayout();
			ivjPanel1FlowLayout.setAlignment(1);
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
				ivjPanel2.setLayout(getPanel2GridLayout());
				ivjPanel2.setBackground(java.awt.Color.lightGray);
				// getPanel2 returns the panel already held in ivjPanel2. The labels fill rows 1, 2
				// and 3 of the grid in the order they are added.
				getPanel2().add(getLabel1(), getLabel1().getName());
				getPanel2().add(getLabel2(), getLabel2().getName());
				getPanel2().add(getLabel3(), getLabel3().getName());
				ivjPanel2.setBackground(java.awt.Color.lightGray);
			} catch (Throwable ivjExc) {handleException(ivjExc);}
		}
		return ivjPanel2;
	}
	private java.awt.GridLayout getPanel2GridLayout() {
		java.awt.GridLayout ivjPanel2GridLayout = null;
		try {
			// Three rows and one column, so each line gets an equal third of the centre area's
			// height.
			ivjPanel2GridLayout = new java.awt.GridLayout(3, 1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjPanel2GridLayout;
	}
	  public String getRiga1()
	  {
		  return getLabel1().getText();
	  }

	  public String getRiga3()
	  {
		  return getLabel3().getText();
	  }
	/**
	 * Empty: exceptions caught in the getters and handlers are discarded.
	 */
	private void handleException(Throwable exception) {
	}
	private void initConnections() {
		this.addWindowListener(this);
		getButton1().addActionListener(this);
	}
	/**
	 * The platform check runs after the base setSize and before centra, so on MAC or AIX the wider
	 * 490 pixel size is the one that gets centred.
	 */
	private void initialize() {
		setName("DMessaggio2");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(460, 190);
		add(getPanel1(), "South");
		add(getPanel2(), "Center");
		add(getImg1(), "West");
		initConnections();
		if (CostantiGlobali.SistemaOp.equals("MAC") || CostantiGlobali.SistemaOp.equals("AIX"))
		{
			setSize(490,190);		
		}
		centra(this,80,10);
	}
	    /**
	     * Only records the file name: 2 gives att2.gif and any other value gives info.gif. The
	     * icon changes the next time show runs.
	     */
	    public void setImage(int tipo)
	  {           
		  nomeImage = new StringBuffer("img").append(FS).append("info.gif").toString();
		  if (tipo==2)
		  {
			  nomeImage = new StringBuffer("img").append(FS).append("att2.gif").toString();
		  }
	  }
	  /**
	   * Setters write straight into the labels, so text can change before show or while the dialog
	   * is open. A line never set stays an empty string.
	   */
	  public void setLriga2(String riga)
	  {
		  getLabel2().setText(riga);
	  }
	  public void setRiga1(String riga1)
	  {
		  getLabel1().setText(riga1);
	  }
	  public void setRiga3(String riga3)
	  {
		  getLabel3().setText(riga3);
	  }
	/**
	 * Forces modal mode whatever the constructor received and recentres with larger offsets than
	 * initialize used. It then loads the chosen icon, and super.show blocks until the dialog is
	 * disposed.
	 */
	public void show()
	{
		this.setModal(true);	
		centra(this,105,30);
		getImg1().setNome(nomeImage);
		getImg1().inizializza();
		super.show();
	}
	public void windowActivated(java.awt.event.WindowEvent e) 
	{
		if (e.getSource() == this) 
		{
			conn2(e);
		}
	}
	public void windowClosed(java.awt.event.WindowEvent e) {};
	/**
	 * Closing from the window frame disposes the dialog in the same way as OK does.
	 */
	public void windowClosing(java.awt.event.WindowEvent e)  {
		if (e.getSource() == this) 
		{
			conn0(e);
		}
	}
	public void windowDeactivated(java.awt.event.WindowEvent e) {};
	public void windowDeiconified(java.awt.event.WindowEvent e) {};
	public void windowIconified(java.awt.event.WindowEvent e) {};
	public void windowOpened(java.awt.event.WindowEvent e) {};
}
