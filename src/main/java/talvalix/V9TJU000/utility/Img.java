/*
 * Canvas that shows an image file. inizializza sizes the canvas to the stored width and height,
 * asks the Toolkit for the image named by nome and repaints, so width, height and name must be set
 * first or passed through inizializza(String). paint draws the image at (10,10) once it is loaded,
 * and update calls paint directly, skipping the default background clear.
 */
package talvalix.V9TJU000.utility;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

public class Img extends Canvas {
	private Image img = null;
	String fieldNome = "";
	int fieldLarghezza = 0;
	int fieldAltezza = 0;

	private int margine1 = 10;
	private int margine2 = 10;

	public Img() {
	}

	public int getAltezza() {
		return fieldAltezza;
	}

	public int getLarghezza() {
		return fieldLarghezza;
	}

	public String getNome() {
		// A null name is turned into an empty string before it reaches the Toolkit.
		if (fieldNome == null) {
			try {
				fieldNome = new String();
			} catch (java.lang.Throwable ivjExc) {
				System.err.println("Exception creating nome property.");
			}
		}
		return fieldNome;
	}

	public void inizializza() {
		setSize(getLarghezza(), getAltezza());
		img = Toolkit.getDefaultToolkit().getImage(getNome());
		repaint();
	}

	public void inizializza(String nome) {
		setNome(nome);
		inizializza();
	}

	public void paint(Graphics g) {
		if (img != null)
			g.drawImage(img, 10, 10, this);
	}

	public void setAltezza(int numero) {
		this.fieldAltezza = numero;
	}

	public void setLarghezza(int numero) {
		this.fieldLarghezza = numero;
	}

	public void setLayout(Object objectParam) {
	}

	public void setMargine1(int numero) {
		margine1 = numero;
	}

	public void setMargine2(int numero) {
		margine2 = numero;
	}

	public void setNome(String valore) {
		this.fieldNome = valore;
	}

	public void update(Graphics g) {
		paint(g);
	}
}
