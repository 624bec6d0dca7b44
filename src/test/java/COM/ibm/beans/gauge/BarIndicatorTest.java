/*
 * Tests the bar gauge: its value and range setters clamp the value and fire property-change events
 * in a fixed order, and once it is synchronized, painting fills a share of the bar's width in
 * proportion to the value.
 */
package COM.ibm.beans.gauge;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BarIndicatorTest {

	@Test
	public void valueAndRangeAreClampedAndAnnounced() {
		BarIndicator bar = new BarIndicator();
		final List eventi = new ArrayList();
		bar.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				eventi.add(e.getPropertyName() + " " + e.getOldValue() + "->" + e.getNewValue());
			}
		});
		// 150 is above the default maximum of 100, so the value is clamped to 100; the expected
		// events show that the default range is 0 to 100.
		bar.setValue(150);
		assertEquals(100, bar.getValue());
		// Lowering the maximum to 50 pulls the value from 100 down to 50, and that change is
		// announced after the range events.
		bar.setRange(10, 50);
		assertEquals(50, bar.getValue());
		// 5 is below the new minimum of 20, so the value becomes 20; the events come in the order
		// minimum, maximum, value.
		bar.setValueAndRange(5, 60, 20);
		assertEquals(20, bar.getMinimum());
		assertEquals(60, bar.getMaximum());
		assertEquals(20, bar.getValue());
		assertEquals("[value 0->100, minimum 0->10, maximum 100->50, value 100->50,"
				+ " minimum 10->20, maximum 50->60, value 50->20]", eventi.toString());
	}

	/** How many pixels of the bar's middle row are not its background. */
	private static int riempiti(BarIndicator bar) {
		BufferedImage img = new BufferedImage(bar.getWidth(), bar.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		bar.paint(g);
		g.dispose();
		int n = 0;
		// The test paints on a white background, so the non-white pixels of the middle row give
		// the filled width.
		for (int x = 0; x < img.getWidth(); x++)
			if ((img.getRGB(x, img.getHeight() / 2) & 0xFFFFFF) != 0xFFFFFF)
				n++;
		return n;
	}

	@Test
	public void theBarFillsItsWidthInProportionOnceSynchronized() throws Exception {
		Frame f = new Frame();
		f.setLayout(null);
		BarIndicator bar = new BarIndicator();
		bar.setBackground(Color.white);
		bar.setBarGradient((ColorGradient) ColorGradient.gradientDefaults.get("Hot and cold"));
		bar.setBounds(0, 0, 200, 20);
		f.add(bar);
		f.setSize(300, 100);
		f.setVisible(true);
		long inizio = System.currentTimeMillis();
		bar.setValue(50);
		bar.synchronize();
		// With the default synchronization, synchronize takes at least 300 ms before the bar
		// reaches its value.
		assertTrue("the linear synchronization moves step by step", System.currentTimeMillis() - inizio >= 300);
		// A value of 50 in the range 0 to 100 on a 200-pixel bar fills 100 pixels, give or take
		// one.
		assertEquals(100, riempiti(bar), 1);
		bar.setGaugeSynchronization(new ImmediateSynchronization());
		bar.setValue(80);
		bar.synchronize();
		// 80 out of 100 on 200 pixels gives 160.
		assertEquals(160, riempiti(bar), 1);
		bar.setRange(30, 30);
		bar.synchronize();
		// The empty range 30 to 30 paints no fill.
		assertEquals(0, riempiti(bar));
		f.dispose();
	}
}
