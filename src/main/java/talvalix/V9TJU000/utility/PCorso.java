package talvalix.V9TJU000.utility;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.LayoutManager;
import java.awt.Panel;

/*
  Container per l'attesa con indicatore della percentuale di avanzamento 
 */
public class PCorso extends java.awt.Panel {
	private COM.ibm.beans.gauge.BarIndicator ivjBarIndicator1 = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel11 = null;
	private Label ivjLabel2 = null;
	private Label ivjLabel3 = null;
	private Label ivjLabel4 = null;
	private Panel ivjPanel1 = null;
	private java.awt.GridLayout ivjPanel1GridLayout = null;
	private Panel ivjPanel2 = null;
	private Panel ivjPanel3 = null;
	private java.awt.GridLayout ivjPanel3GridLayout = null;

	/**
	 * Costruisce new PCorso.
	 */
	public PCorso() {
		super();
		initialize();
	}
	/**
	 * Costruisce new PCorso.
	 * @param layout LayoutManager
	 */
	public PCorso(LayoutManager layout) {
		// This constructor does not call initialize, so the panel starts empty with the given
		// layout. The lazy getters still create the labels and the bar when the text or value
		// methods are used.
		super(layout);
	}
	/**
	 * Accede al BarIndicator1.
	 * @return COM.ibm.beans.gauge.BarIndicator
	 */
	private COM.ibm.beans.gauge.BarIndicator getBarIndicator1() {
		if (ivjBarIndicator1 == null) {
			try {
				// The field is assigned before it is configured. If naming or gradient setup
				// throws, the partly set up indicator stays cached and is not rebuilt on a later
				// call.
				ivjBarIndicator1 = new COM.ibm.beans.gauge.BarIndicator();
				ivjBarIndicator1.setName("BarIndicator1");
				// The gradient is looked up by name in gradientDefaults. The cast assumes the
				// entry stored under that name is a ColorGradient.
				ivjBarIndicator1.setBarGradient((COM.ibm.beans.gauge.ColorGradient) COM.ibm.beans.gauge.ColorGradient.gradientDefaults.get("Hot and cold"));
			} catch (java.lang.Throwable ivjExc) {
				// Failures are only printed to standard output. The getter then returns whatever
				// the field holds, which is null if the constructor itself failed.
				handleException(ivjExc);
			}
			;
		}
		return ivjBarIndicator1;
	}
	/**
	 * Ritorna il commento 1.
	 * @return String
	 */
	public String getCommento1() {
		// Each label starts with empty text, so the getters return "" until the matching setter is
		// called.
		return getLabel3().getText();
	}
	/**
	 * Ritorna il commento 2.
	 * @return String
	 */
	public String getCommento2() {
		return getLabel4().getText();
	}
	/**
	 * Ritorna il commento 3.
	 * @return String
	 */
	public String getCommento3() {
		return getLabel2().getText();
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
				ivjLabel1.setAlignment(Label.CENTER);
				// Style 1 is Font.BOLD. The two large rows use bold 20 point and the three
				// comments plain 14 point.
				ivjLabel1.setFont(new java.awt.Font("dialog", 1, 20));
				ivjLabel1.setText("");
			} catch (java.lang.Throwable ivjExc) {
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
				ivjLabel11.setAlignment(Label.CENTER);
				ivjLabel11.setFont(new java.awt.Font("dialog", 1, 20));
				ivjLabel11.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel11;
	}
	/**
	 * Accede al Label2.
	 * @return Label
	 */
	private Label getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new Label();
				ivjLabel2.setName("Label2");
				ivjLabel2.setAlignment(Label.CENTER);
				ivjLabel2.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel2.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
	}
	/**
	 * Accede al Label3.
	 * @return Label
	 */
	private Label getLabel3() {
		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new Label();
				ivjLabel3.setName("Label3");
				ivjLabel3.setAlignment(Label.CENTER);
				ivjLabel3.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel3.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel3;
	}
	/**
	 * Accede al Label4.
	 * @return Label
	 */
	private Label getLabel4() {
		if (ivjLabel4 == null) {
			try {
				ivjLabel4 = new Label();
				ivjLabel4.setName("Label4");
				ivjLabel4.setAlignment(Label.CENTER);
				ivjLabel4.setFont(new java.awt.Font("dialog", 0, 14));
				ivjLabel4.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel4;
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
				// Grid rows fill in add order: Label11 on top holds Riga1, Label1 second holds
				// Riga2, and the bar panel is third.
				ivjPanel1.add(getLabel11(), getLabel11().getName());
				ivjPanel1.add(getLabel1(), getLabel1().getName());
				ivjPanel1.add(getPanel2(), getPanel2().getName());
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
			ivjPanel1GridLayout = new java.awt.GridLayout(3, 1);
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
				ivjPanel2.setLayout(new FlowLayout());
				ivjPanel2.setBackground(java.awt.SystemColor.lightGray);
				ivjPanel2.add(getBarIndicator1(), getBarIndicator1().getName());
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
	 * Accede al Panel3.
	 * @return Panel
	 */
	private Panel getPanel3() {
		if (ivjPanel3 == null) {
			try {
				ivjPanel3 = new Panel();
				ivjPanel3.setName("Panel3");
				ivjPanel3.setLayout(getPanel3GridLayout());
				ivjPanel3.setBackground(java.awt.SystemColor.lightGray);
				// Rows fill in add order: Label3 holds Commento1, Label4 Commento2 and Label2
				// Commento3. Keep the getters and setters in step if this order changes.
				ivjPanel3.add(getLabel3(), getLabel3().getName());
				ivjPanel3.add(getLabel4(), getLabel4().getName());
				ivjPanel3.add(getLabel2(), getLabel2().getName());
				// user code begin {1}
				ivjPanel3.setBackground(java.awt.SystemColor.lightGray);
				// user code end
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel3;
	}
	/**
	 * Accede al Panel3GridLayout.
	 * @return java.awt.GridLayout
	 */
	private java.awt.GridLayout getPanel3GridLayout() {
		java.awt.GridLayout ivjPanel3GridLayout = null;
		try {
			ivjPanel3GridLayout = new java.awt.GridLayout(3, 1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjPanel3GridLayout;
	}
	/**
	 * Ritorna la Riga1.
	 * @return String
	 */
	public String getRiga1() {
		return getLabel11().getText();
	}
	/**
	 * Ritorna la Riga2.
	 * @return String
	 */
	public String getRiga2() {
		return getLabel1().getText();
	}
	/**
	 * Stampa su stdout le eccezioni intercettate.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {

		exception.printStackTrace(System.out);
	}
	/**
	 * Inizializza il pannello.
	 */
	private void initialize() {
		
		setName("PCorso");
		setName("PCorso");
		// The layout must be set before the adds below, because the "Center" and "South" names
		// only place the panels once BorderLayout is the layout manager.
		setLayout(new BorderLayout());
		setBackground(java.awt.SystemColor.lightGray);
		// This is only the initial size, which a parent layout may change. The south panel gets
		// its preferred height and the center panel takes the rest.
		setSize(426, 240);
		add("Center", getPanel1());
		add("South", getPanel3());
	}
	/**
	 * Definisce il commento 1.
	 * @param val commento
	 */
	public void setCommento1(String val) {
		getLabel3().setText(val);
	}
	/**
	 * Definisce il commento 2.
	 * @param val commento
	 */
	public void setCommento2(String val) {
		getLabel4().setText(val);
	}
	/**
	 * Definisce il commento 3.
	 * @param val commento
	 */
	public void setCommento3(String val) {
		getLabel2().setText(val);
	}
	/**
	 * Definisce la prima riga.
	 * @param val testo della prima riga
	 */
	public void setRiga1(String val) {
		getLabel11().setText(val);
	}
	/**
	 * Definisce la seconda riga.
	 * @param val testo della seconda riga
	 */
	public void setRiga2(String val) {
		getLabel1().setText(val);
	}
	/**
	 * Definisce il valore per la barra di avanzamento.
	 * @param val valore per la barra di avanzamento.
	 */
	public void SetValue(long val) {
		// The value goes straight to the bar; no clamping or scaling is done here.
		getBarIndicator1().setValue(val);
	}
}
