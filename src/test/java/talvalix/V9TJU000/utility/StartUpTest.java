/*
 * Starts the program through Awt.avvia and checks the resulting main window: it is a showing
 * Schermo1, and its menu bar holds the Utente, Connessione and Utilità menus plus a help menu
 * labelled "?". The test also checks that startup has set up LogError and registered exactly one
 * utility, the document viewer, with its class name and menu label.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.MenuBar;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StartUpTest {

	@Test
	public void startOpensTheMainWindowWithItsMenus() throws Exception {
		Frame f = Awt.avvia();
		assertTrue(f instanceof Schermo1);
		assertTrue(f.isShowing());
		MenuBar mb = f.getMenuBar();
		List menus = new ArrayList();
		for (int i = 0; i < mb.getMenuCount(); i++)
			menus.add(mb.getMenu(i).getLabel());
		assertTrue(menus.toString(), menus.contains("Utente"));
		assertTrue(menus.toString(), menus.contains("Connessione"));
		assertEquals("?", mb.getHelpMenu().getLabel());
		assertTrue(menus.toString(), menus.contains("Utilit\u00e0"));
		assertNotNull(LogError.getLogError());
		assertEquals(1, UtilitaInfo.getNumUtilita());
		assertEquals("talvalix.V9TJU001.main.V9T9VIS1", UtilitaInfo.getClassi().elementAt(0));
		assertEquals("Visualizzatore documenti", UtilitaInfo.getDescrizioniMenu().elementAt(0));
		f.dispose();
	}
}
