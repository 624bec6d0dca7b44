package talvalix.V9TJU000.utility;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

/**
 * Canvas che si utilizza per mostrare l' icona del programma.
 * 
 */
public class ImgIcone extends Canvas {
	/**
	 * Canvas that draws an image file at its top-left corner.
	 */
	private Image img = null;
	String fieldNome = "";
	int fieldLarghezza = 0;
	int fieldAltezza = 0;

	/**
	 * Costruttore della Canvas.
	 * 
	 */
	public ImgIcone() {
	}

	/**
	 * Restituisce l'altezza dell'immagine.
	 * 
	 */
	public int getAltezza() {
		return fieldAltezza;
	}

	/**
	 * Restituisce la larghezza dell'immagine.
	 * 
	 */
	public int getLarghezza() {
		return fieldLarghezza;
	}

	/**
	 * Restituisce il nome dell'icona.
	 * 
	 */
	public String getNome() {
		// fieldNome is null only after setNome(null), and it is then reset to "".
		if (fieldNome == null) {
			try {
				fieldNome = new String();
			} catch (java.lang.Throwable ivjExc) {
				System.err.println("Exception creating nome property.");
			}
		}
		return fieldNome;
	}

	/**
	 * Inizializza la canvas.
	 * 
	 * 
	 */
	public void inizializza() {
		// Toolkit.getImage loads asynchronously. Passing this as the observer repaints the canvas
		// as data arrives.
		setSize(getLarghezza(), getAltezza());
		img = Toolkit.getDefaultToolkit().getImage(getNome());
		repaint();
	}

	/**
	 * Inizializza la canvas reperendo l' icona in posizione nome.
	 * 
	 * @param nome
	 *            String
	 * 
	 * 
	 */
	public void inizializza(String nome) {
		setNome(nome);
		inizializza();
	}

	/**
	 * Disegna l'icona sulla canvas.
	 * 
	 * @param g
	 *            Graphics
	 * 
	 */
	public void paint(Graphics g) {
		if (img != null)
			g.drawImage(img, 0, 0, this);
	}

	/**
	 * Imposta l'altezza dell'immagine.
	 * 
	 * @param numero
	 *            int
	 * 
	 */
	public void setAltezza(int numero) {
		this.fieldAltezza = numero;
	}

	/**
	 * Imposta la larghezza dell'immagine.
	 * 
	 * @param numero
	 *            int
	 * 
	 */
	public void setLarghezza(int numero) {
		this.fieldLarghezza = numero;
	}

	/**
	 * Bypassa un set del layout manager.
	 * 
	 */
	public void setLayout(Object objectParam) {
	}

	/**
	 * Imposta il nome dell'icona.
	 * 
	 * @param valore
	 *            String
	 * 
	 */
	public void setNome(String valore) {
		this.fieldNome = valore;
	}

	/**
	 * Ridisegna l'icona sulla canvas.
	 * 
	 * @param g
	 *            Graphics
	 * 
	 */
	public void update(Graphics g) {
		// Calls paint directly, skipping the default background clear, to avoid flicker.
		paint(g);
	}
}
