package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.util.List;

import org.junit.Test;

public class DErroreTest {

	@Test
	public void showsTheGivenLinesAndClosesOnOk() throws Exception {
		DErrore d = new DErrore(new Frame());
		d.setRiga1("uno");
		d.cancellaRighe();
		d.setRiga2("due");
		d.setRiga3("tre");
		d.setRiga4("quattro");
		Thread t = Awt.showModal(d);
		assertTrue(d.isShowing());
		List l = Awt.labels(d);
		assertEquals("[, due, tre, quattro]", l.toString());
		Awt.press(d, "OK");
		t.join(5000);
		assertFalse(d.isShowing());
	}
}
