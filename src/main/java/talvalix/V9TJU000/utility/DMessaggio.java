/*
 * Shows a dialog with one centred line of text in a 15 point plain font and an OK button below it.
 * initialize builds both through lazy getters, registers the dialog as its own window and button
 * listener, and centres it. Callers set the text with setMessaggio before showing the dialog. The
 * OK button or the window close button disposes it.
 */
package talvalix.V9TJU000.utility;

public class DMessaggio extends java.awt.Dialog
	implements java.awt.event.ActionListener, java.awt.event.WindowListener {
	private java.awt.Button ivjButton1 = null;
	private java.awt.Label ivjLabel1 = null;
	private java.awt.Panel ivjPanel1 = null;
	private java.awt.FlowLayout ivjPanel1FlowLayout = null;
	
	/**
	 * initialize does not force modality here, so the modal flag and title passed to these
	 * constructors stand.
	 */
	public DMessaggio(java.awt.Frame aFrame) {
		super(aFrame);
		initialize();	
	}
	
	public DMessaggio(java.awt.Frame aFrame, String title) {
		super(aFrame, title);
		initialize();
	}	
	
	public DMessaggio(java.awt.Frame aFrame, String title, boolean modal) {
		super(aFrame, title, modal);
		initialize();
	}
	public DMessaggio(java.awt.Frame aFrame, boolean modal) {
		super(aFrame, modal);
		initialize();
	}
	public void actionPerformed(java.awt.event.ActionEvent e)  {
		if (e.getSource() == getButton1()) 
		{
			conn1(e);
		}
	}	
	/**
	 * Centres without resizing, shifted by spostaX and spostaY. A 460 by 190 dialog on a 1024 by
	 * 768 screen goes to x = 282 + 80 = 362 and y = 289 + 10 = 299.
	 */
	private void centra(java.awt.Component comp, int spostaX, int spostaY) 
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
	 * Lazy getter: the first call builds the button and later calls return the same one. A failure
	 * is swallowed by handleException and yields null.
	 */
	private java.awt.Button getButton1() {
		if (ivjButton1 == null) {
			try {
				ivjButton1 = new java.awt.Button();
				ivjButton1.setName("Button1");
				ivjButton1.setLabel("  OK  ");
			} catch (Throwable ivjExc) {handleException(ivjExc);}
		}
		return ivjButton1;
	}
	private java.awt.Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new java.awt.Label();
				ivjLabel1.setName("Label1");
				ivjLabel1.setAlignment(1);
				ivjLabel1.setFont(new java.awt.Font("dialog", 0, 15));
				ivjLabel1.setText("");
			} catch (Throwable ivjExc) {handleException(ivjExc);}
		}
		return ivjLabel1;
	}
	 /**
	  * Reads straight from the label, so it returns whatever setMessaggio last set, or an empty
	  * string before that.
	  */
	 public String getMessaggio()
	  {
		  return getLabel1().getText();
	  }
	private java.awt.Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new java.awt.Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(getPanel1FlowLayout());
				ivjPanel1.setBackground(java.awt.Color.lightGray);
				// getPanel1 returns the panel already stored in ivjPanel1, so the button is added
				// to that same panel.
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
	 * The 460 by 190 size must be set before centra, because centra computes the position from the
	 * current size.
	 */
	private void initialize() {
		setName("DMessaggio");
		setName("DMessaggio");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(460, 190);
		add("South", getPanel1());
		add("Center", getLabel1());
		initConnections();
		centra(this,80,10);
	}
	 public void setMessaggio(String nomeMessaggio)
	  {
		  // Writes straight into the label, so the text can change before or while the dialog is
		  // shown. A Label holds a single line, so long text is not wrapped.
		  getLabel1().setText(nomeMessaggio);
	  }
	public void windowActivated(java.awt.event.WindowEvent e) {};
	public void windowClosed(java.awt.event.WindowEvent e) {};
	public void windowClosing(java.awt.event.WindowEvent e) {
		if (e.getSource() == this) 
		{
			conn0(e);
		}
	};
	public void windowDeactivated(java.awt.event.WindowEvent e) {};
	public void windowDeiconified(java.awt.event.WindowEvent e) {};
	public void windowIconified(java.awt.event.WindowEvent e) {};
	/**
	 * No focus is moved to OK when the window opens.
	 */
	public void windowOpened(java.awt.event.WindowEvent e) {};
}
