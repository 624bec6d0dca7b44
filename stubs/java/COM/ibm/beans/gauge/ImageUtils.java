/*
 * Stand-in for the IBM gauge beans' ImageUtils, which the gauge files of this package use and no
 * registry serves: images from pixels.
 */
package COM.ibm.beans.gauge;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;

public class ImageUtils {

	/** An image of w x h ARGB pixels, by rows. */
	public static Image createImage(int w, int h, Toolkit toolkit, int[] pixels) {
		return toolkit.createImage(new MemoryImageSource(w, h, pixels, 0, w));
	}
}
