package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Test helper: finds components of the program's windows and presses their buttons. */
public class Awt {

	/** Removes what the program writes in the install tree: users' folders, user list, options. */
	public static void pulisci() {
		String[] cartelle = { "invio", "ricezione", "documenti", "messaggi", "prog/musps", "prog/musps.cpy",
				"prog/options.cfg", "prog/usps" };
		for (int i = 0; i < cartelle.length; i++)
			elimina(new File(CurrentDirectory.getRoot() + cartelle[i]));
	}

	private static void elimina(File f) {
		File[] figli = f.listFiles();
		for (int i = 0; figli != null && i < figli.length; i++)
			elimina(figli[i]);
		f.delete();
	}

	/** Shows a modal dialog from another thread and waits until it is on screen. */
	public static Thread showModal(final Dialog d) throws Exception {
		Thread t = new Thread() { public void run() { d.show(); } };
		t.start();
		for (int i = 0; i < 100 && !d.isShowing(); i++)
			Thread.sleep(50);
		return t;
	}

	/** Waits for a showing dialog whose title starts with the given text. */
	public static Dialog dialog(String title) throws Exception {
		for (int i = 0; i < 100; i++) {
			Window[] w = Window.getWindows();
			for (int j = 0; j < w.length; j++)
				if (w[j] instanceof Dialog && w[j].isShowing() && ((Dialog) w[j]).getTitle() != null
						&& ((Dialog) w[j]).getTitle().startsWith(title))
					return (Dialog) w[j];
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog " + title);
	}

	public static List components(Container c, Class type) {
		List out = new ArrayList();
		Component[] cs = c.getComponents();
		for (int i = 0; i < cs.length; i++) {
			if (type.isInstance(cs[i]))
				out.add(cs[i]);
			if (cs[i] instanceof Container)
				out.addAll(components((Container) cs[i], type));
		}
		return out;
	}

	public static List labels(Container c) {
		List out = new ArrayList();
		List l = components(c, Label.class);
		for (int i = 0; i < l.size(); i++)
			out.add(((Label) l.get(i)).getText().trim());
		return out;
	}

	public static Button button(Container c, String label) {
		List b = components(c, Button.class);
		for (int i = 0; i < b.size(); i++)
			if (((Button) b.get(i)).getLabel().trim().equals(label))
				return (Button) b.get(i);
		throw new AssertionError("no button " + label);
	}

	/** Presses the button on the event thread, so that the dialogs it opens do not block the test. */
	public static void press(Container c, String label) throws Exception {
		final Button b = button(c, label);
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
			}
		});
		Thread.sleep(300);
	}
}
