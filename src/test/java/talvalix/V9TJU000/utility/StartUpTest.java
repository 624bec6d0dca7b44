package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.MenuBar;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class StartUpTest {

	@Before
	public void pulisci() {
		Awt.pulisci();
	}

	@Test
	public void startOpensTheMainWindowWithItsMenus() throws Exception {
		Thread t = new Thread() { public void run() { StartUp.main(new String[0]); } };
		t.start();
		Awt.press(Awt.dialog("Attenzione"), "Chiudi");
		t.join(10000);
		Frame f = StartUp.mainScreen;
		assertTrue(f instanceof Schermo1);
		for (int i = 0; i < 100 && !f.isShowing(); i++)
			Thread.sleep(50);
		assertTrue(f.isShowing());
		MenuBar mb = f.getMenuBar();
		List menus = new ArrayList();
		for (int i = 0; i < mb.getMenuCount(); i++)
			menus.add(mb.getMenu(i).getLabel());
		assertTrue(menus.toString(), menus.contains("Utente"));
		assertTrue(menus.toString(), menus.contains("Connessione"));
		assertEquals("?", mb.getHelpMenu().getLabel());
		assertNotNull(LogError.getLogError());
		f.dispose();
	}
}
