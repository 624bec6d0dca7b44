/*
 * Shows each error dialog modally through Awt.showModal and checks its labels, its buttons and how
 * it closes.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.TextArea;
import java.util.List;

import org.junit.Test;

public class DErroreTest {

	@Test
	public void showsTheGivenLinesAndClosesOnOk() throws Exception {
		DErrore d = new DErrore(new Frame());
		d.setRiga1("uno");
		// cancellaRighe runs after setRiga1 and clears it, so the first label is empty in the
		// expected list.
		d.cancellaRighe();
		d.setRiga2("due");
		d.setRiga3("tre");
		d.setRiga4("quattro");
		Thread t = Awt.showModal(d);
		assertTrue(d.isShowing());
		List l = Awt.labels(d);
		assertEquals("[, due, tre, quattro]", l.toString());
		Awt.press(d, "OK");
		// Waits up to five seconds for the modal show to return after OK.
		t.join(5000);
		assertFalse(d.isShowing());
	}

	@Test
	public void erroreControlloShowsItsDetailsAndHasNoAnnulla() throws Exception {
		DErroreControllo d = new DErroreControllo(new Frame());
		d.setTipoErrore(0);
		d.setRiga2Text("La funzione non consente");
		d.setTesto("Dettaglio dell'errore\nseconda riga");
		Awt.showModal(d);
		assertEquals("Errore", d.getTitle());
		assertTrue(Awt.labels(d).contains("La funzione non consente"));
		assertFalse(Awt.button(d, "Annulla").isVisible());
		Awt.press(d, "Dettagli");
		Dialog dettagli = Awt.dialog("Visualizza dettagli");
		TextArea testo = (TextArea) Awt.components(dettagli, TextArea.class).get(0);
		assertEquals("Dettaglio dell'errore\nseconda riga", testo.getText());
		Awt.press(dettagli, "Chiudi");
		Awt.press(d, "Chiudi");
		assertFalse(d.isShowing());
		// Closing through Chiudi leaves getRitorno at 1.
		assertEquals(1, d.getRitorno());
	}
}
