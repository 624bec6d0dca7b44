/*
 * Stand-in for the IBM gauge beans' Fill, which the gauge files of this package use and no
 * registry serves: the fills that BarIndicator paints its bar with.
 */
package COM.ibm.beans.gauge;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

public class Fill {

	/**
	 * An image of the given size filled with the gradient: at angle 0 it runs from left to right, at 90
	 * from bottom to top; it spans from start to end per cent of the length, its end colours beyond.
	 */
	public static Image createLinearImage(ColorGradient gradient, Dimension size, int angle, int start, int end) {
		boolean verticale = angle == 90;
		int lunghezza = verticale ? size.height : size.width;
		int da = lunghezza * start / 100;
		int a = Math.max(da + 1, lunghezza * end / 100);
		AlphaColor[] colori = gradient.getColorArray(a - da);
		int[] pixel = new int[size.width * size.height];
		for (int y = 0; y < size.height; y++)
			for (int x = 0; x < size.width; x++) {
				int p = verticale ? size.height - 1 - y : x;
				int i = Math.max(0, Math.min(colori.length - 1, p - da));
				pixel[y * size.width + x] = colori[i].getRGBA();
			}
		return ImageUtils.createImage(size.width, size.height, Toolkit.getDefaultToolkit(), pixel);
	}

	/** Covers w x h at (x, y) with copies of the image, the tiling starting at (x - ox, y - oy). */
	public static void renderTiledImage(Graphics g, Image image, int w, int h, int x, int y, int ox, int oy) {
		int iw = image.getWidth(null);
		int ih = image.getHeight(null);
		if (iw <= 0 || ih <= 0)
			return;
		Graphics clip = g.create(x, y, w, h);
		for (int ty = -oy; ty < h; ty += ih)
			for (int tx = -ox; tx < w; tx += iw)
				clip.drawImage(image, tx, ty, null);
		clip.dispose();
	}
}
