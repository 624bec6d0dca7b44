package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.LayoutManager;
import java.awt.Panel;

public class PMessaggio extends java.awt.Panel {
	private Label ivjLabel1 = null;
	private Label ivjLabel11 = null;
	private Label ivjLabel12 = null;
	private Label ivjLabel13 = null;
	private Label ivjLabel14 = null;
	private Label ivjLabel15 = null;
	private Label ivjLabel2 = null;
	private Panel ivjPanel1 = null;
	private java.awt.GridLayout ivjPanel1GridLayout = null;
	private Panel ivjPanel2 = null;
	private FlowLayout ivjPanel2FlowLayout = null;

	/**
	 * Costruisce new PMessaggio.
	 */
	public PMessaggio() {
		super();
		initialize();
	}
	/**
	 * Costruisce new PMessaggio.
	 * @param layout LayoutManager
	 */
	public PMessaggio(LayoutManager layout) {
		// As with PCorso, initialize is not called here, so neither the rows nor the title are
		// added to the panel.
		super(layout);
	}
	/**
	 * Accede al Label1.
	 * @return java.awt.Label
	 */
	private java.awt.Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new java.awt.Label();
				ivjLabel1.setName("Label1");
				ivjLabel1.setAlignment(Label.LEFT);
				ivjLabel1.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel1.setText("");
			} catch (java.lang.Throwable ivjExc) {
				// Failures are dropped without any trace. If the Label constructor throws, the
				// field stays null and the getter returns null.
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}
	/**
	 * Accede al Label11.
	 * @return java.awt.Label
	 */
	private java.awt.Label getLabel11() {
		if (ivjLabel11 == null) {
			try {
				ivjLabel11 = new java.awt.Label();
				ivjLabel11.setName("Label11");
				ivjLabel11.setAlignment(Label.LEFT);
				ivjLabel11.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel11.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel11;
	}
	/**
	 * Accede al Label12.
	 * @return java.awt.Label
	 */
	private java.awt.Label getLabel12() {
		if (ivjLabel12 == null) {
			try {
				ivjLabel12 = new java.awt.Label();
				ivjLabel12.setName("Label12");
				ivjLabel12.setAlignment(Label.LEFT);
				ivjLabel12.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel12.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel12;
	}
	/**
	 * Accede al Label13.
	 * @return java.awt.Label
	 */
	private java.awt.Label getLabel13() {
		if (ivjLabel13 == null) {
			try {
				ivjLabel13 = new java.awt.Label();
				ivjLabel13.setName("Label13");
				ivjLabel13.setAlignment(Label.LEFT);
				ivjLabel13.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel13.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel13;
	}
	/**
	 * Accede al Label14.
	 * @return java.awt.Label
	 */
	private java.awt.Label getLabel14() {
		if (ivjLabel14 == null) {
			try {
				ivjLabel14 = new java.awt.Label();
				ivjLabel14.setName("Label14");
				ivjLabel14.setAlignment(Label.LEFT);
				ivjLabel14.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel14.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel14;
	}
	/**
	 * Accede al Label15.
	 * @return java.awt.Label
	 */
	private java.awt.Label getLabel15() {
		if (ivjLabel15 == null) {
			try {
				ivjLabel15 = new java.awt.Label();
				ivjLabel15.setName("Label15");
				ivjLabel15.setAlignment(Label.LEFT);
				ivjLabel15.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel15.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel15;
	}
	/**
	 * Accede al Label2.
	 * @return java.awt.Label
	 */
	private java.awt.Label getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new java.awt.Label();
				ivjLabel2.setName("Label2");
				// Plain 20 point makes the title larger than the 14 point rows below it.
				ivjLabel2.setFont(new java.awt.Font("dialog", 0, 20));
				ivjLabel2.setAlignment(Label.CENTER);
				ivjLabel2.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
	}
	/**
	 * Accede al Panel1.
	 * @return Panel
	 */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(getPanel1GridLayout());
				ivjPanel1.setBackground(java.awt.SystemColor.lightGray);
				// Rows fill top to bottom in add order, so Riga1 to Riga4 are Label11 to Label14,
				// Riga5 is Label1 and Riga6 is Label15.
				ivjPanel1.add(getLabel11(), getLabel11().getName());
				ivjPanel1.add(getLabel12(), getLabel12().getName());
				ivjPanel1.add(getLabel13(), getLabel13().getName());
				ivjPanel1.add(getLabel14(), getLabel14().getName());
				ivjPanel1.add(getLabel1(), getLabel1().getName());
				ivjPanel1.add(getLabel15(), getLabel15().getName());
				// user code begin {1}
				ivjPanel1.setBackground(java.awt.SystemColor.lightGray);
				// user code end
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel1;
	}
	/**
	 * Accede al Panel1GridLayout.
	 * @return java.awt.GridLayout
	 */
	private java.awt.GridLayout getPanel1GridLayout() {
		java.awt.GridLayout ivjPanel1GridLayout = null;
		try {
			// There are six rows, one per label added in getPanel1. GridLayout derives columns
			// from the component count, so a seventh label gives (7 + 5) / 6 = 2 columns.
			ivjPanel1GridLayout = new java.awt.GridLayout(6, 1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjPanel1GridLayout;
	}
	/**
	 * Accede al Panel2.
	 * @return Panel
	 */
	private Panel getPanel2() {
		if (ivjPanel2 == null) {
			try {
				ivjPanel2 = new Panel();
				ivjPanel2.setName("Panel2");
				ivjPanel2.setLayout(getPanel2FlowLayout());
				ivjPanel2.setBackground(java.awt.SystemColor.lightGray);
				ivjPanel2.add(getLabel2(), getLabel2().getName());
				// user code begin {1}
				ivjPanel2.setBackground(java.awt.SystemColor.lightGray);
				// user code end
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel2;
	}
	/**
	 * Accede al Panel2FlowLayout.
	 * @return FlowLayout
	 */
	private FlowLayout getPanel2FlowLayout() {
		FlowLayout ivjPanel2FlowLayout = null;
		try {
			ivjPanel2FlowLayout = new FlowLayout();
			// Centered flow keeps the title at its preferred width in the middle of the band,
			// whatever the panel width.
			ivjPanel2FlowLayout.setAlignment(FlowLayout.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjPanel2FlowLayout;
	}
	/**
	 * Ritorna la Riga1
	 * @return String
	 */
	public String getRiga1() {
		// Each label starts with empty text, so these getters return "" until the matching setter
		// is called.
		return getLabel11().getText();
	}
	/**
	 * Ritorna la Riga2
	 * @return String
	 */
	public String getRiga2() {
		return getLabel12().getText();
	}
	/**
	 * Ritorna la Riga3
	 * @return String
	 */
	public String getRiga3() {
		return getLabel13().getText();
	}
	/**
	 * Ritorna la Riga4
	 * @return String
	 */
	public String getRiga4() {
		return getLabel14().getText();
	}
	/**
	 * Ritorna la Riga5
	 * @return String
	 */
	public String getRiga5() {
		return getLabel1().getText();
	}
	/**
	 * Ritorna la Riga6
	 * @return String
	 */
	public String getRiga6() {
		return getLabel15().getText();
	}
	/**
	 * Ritorna il titolo
	 * @return String
	 */
	public String getTitolo() {
		return getLabel2().getText();
	}
	// le eccezioni intercettate vengono ignorate
	private void handleException(java.lang.Throwable exception) { }
	/**
	 * Inizializza il pannello.
	 */
	private void initialize() {

		setName("PMessaggio");
		setName("PMessaggio");
		// The layout is set before the adds so the "Center" and "North" names take effect. The
		// title band gets its preferred height and the rows fill the rest.
		setLayout(new BorderLayout());
		setBackground(java.awt.SystemColor.lightGray);
		setSize(426, 240);
		add("Center", getPanel1());
		add("North", getPanel2());
	}
	/**
	 * Definisce la riga 1
	 * @param val riga 1
	 */
	public void setRiga1(String val) {
		getLabel11().setText(val);
	}
	/**
	 * Definisce la riga 2
	 * @param val riga 2
	 */
	public void setRiga2(String val) {
		getLabel12().setText(val);
	}
	/**
	 * Definisce la riga 3
	 * @param val riga 3
	 */
	public void setRiga3(String val) {
		getLabel13().setText(val);
	}
	/**
	 * Definisce la riga 4
	 * @param val riga 4
	 */
	public void setRiga4(String val) {
		getLabel14().setText(val);
	}
	/**
	 * Definisce la riga 5
	 * @param val riga 5
	 */
	public void setRiga5(String val) {
		getLabel1().setText(val);
	}
	/**
	 * Definisce la riga 6
	 * @param val riga 6
	 */
	public void setRiga6(String val) {
		getLabel15().setText(val);
	}
	/**
	 * Definisce il titolo
	 * @param val titolo
	 */
	public void setTitolo(String val) {
		getLabel2().setText(val);
	}
}
