package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;

/** Test helper: finds components of the program's windows and presses their buttons. */
public class Awt {

	/** Closes the windows left open and removes what the program writes in the install tree:
	 * users' folders, user list, options. */
	public static void pulisci() {
		Window[] w = Window.getWindows();
		for (int i = 0; i < w.length; i++)
			w[i].dispose();
		String[] cartelle = { "invio", "ricezione", "documenti", "messaggi", "prog/musps", "prog/musps.cpy",
				"prog/options.cfg", "prog/usps" };
		for (int i = 0; i < cartelle.length; i++)
			elimina(new File(CurrentDirectory.getRoot() + cartelle[i]));
	}

	static void elimina(File f) {
		File[] figli = f.listFiles();
		for (int i = 0; figli != null && i < figli.length; i++)
			elimina(figli[i]);
		f.delete();
	}

	/** Chooses the file in the file dialog that the program shows. */
	public static void scegliFile(File f) throws Exception {
		for (int i = 0; i < 200; i++) {
			Window[] w = Window.getWindows();
			for (int j = 0; j < w.length; j++)
				if (w[j] instanceof FileDialog && w[j].isShowing()) {
					final FileDialog fd = (FileDialog) w[j];
					final File scelto = f.getAbsoluteFile();
					Thread.sleep(1000); // the system dialog builds itself after it shows
					EventQueue.invokeLater(new Runnable() {
						public void run() {
							fd.setDirectory(scelto.getParent() + File.separator);
							fd.setFile(scelto.getName());
							fd.setVisible(false);
						}
					});
					return;
				}
			Thread.sleep(50);
		}
		throw new AssertionError("no file dialog");
	}

	/** Starts a command of the main window's menu bar, on the event thread. */
	public static void menu(Frame f, String voce) throws Exception {
		MenuBar mb = f.getMenuBar();
		for (int i = 0; i < mb.getMenuCount(); i++)
			for (int j = 0; j < mb.getMenu(i).getItemCount(); j++) {
				final MenuItem item = mb.getMenu(i).getItem(j);
				if (item.getLabel().equals(voce)) {
					EventQueue.invokeLater(new Runnable() {
						public void run() {
							item.dispatchEvent(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getActionCommand()));
						}
					});
					return;
				}
			}
		throw new AssertionError("no menu item " + voce);
	}

	/** Starts the program as StartUp does, closing the notice of the folders it repairs. */
	public static Frame avvia() throws Exception {
		pulisci();
		return riavvia();
	}

	/** Starts the program on the install tree as it is, closing the notice of the folders it repairs. */
	public static Frame riavvia() throws Exception {
		new Thread() { public void run() { StartUp.main(new String[0]); } }.start();
		press(dialog("Attenzione"), "Chiudi");
		for (int i = 0; i < 100 && (StartUp.mainScreen == null || !StartUp.mainScreen.isShowing()); i++)
			Thread.sleep(50);
		return StartUp.mainScreen;
	}

	/** Answers "Print" in the system print dialog that Toolkit.getPrintJob opens. */
	public static void stampante() throws Exception {
		for (int i = 0; i < 200; i++) {
			Window[] w = Window.getWindows();
			for (int j = 0; j < w.length; j++)
				if (w[j] instanceof JDialog && w[j].isShowing()) {
					List b = components(((JDialog) w[j]).getContentPane(), JButton.class);
					for (int k = 0; k < b.size(); k++)
						if (((JButton) b.get(k)).getText().equals("Print")) {
							final JButton print = (JButton) b.get(k);
							EventQueue.invokeLater(new Runnable() { public void run() { print.doClick(); } });
							Thread.sleep(300);
							return;
						}
				}
			Thread.sleep(50);
		}
		throw new AssertionError("no print dialog");
	}

	/** The text of the PDF that the PDF printer writes after the given time, page by page. */
	public static String[] pdfStampato(long dopo) throws Exception {
		File cartella = new File(System.getProperty("user.home"), "PDF");
		for (int i = 0; i < 400; i++) {
			File[] f = cartella.listFiles();
			for (int j = 0; f != null && j < f.length; j++)
				if (f[j].getName().endsWith(".pdf") && f[j].lastModified() >= dopo - 1000) {
					Thread.sleep(500);
					String testo = testoPdf(f[j].getPath());
					f[j].delete();
					return testo.split("\f");
				}
			Thread.sleep(50);
		}
		throw new AssertionError("nothing printed");
	}

	/** The text of the PDF file, its pages parted by form feeds. */
	public static String testoPdf(String pdf) throws Exception {
		Process p = new ProcessBuilder("pdftotext", "-layout", pdf, "-").start();
		String testo = new String(readAll(p.getInputStream()), "UTF-8");
		p.waitFor();
		return testo;
	}

	public static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		byte[] b = new byte[8192];
		for (int n; (n = in.read(b)) > 0;)
			out.write(b, 0, n);
		in.close();
		return out.toByteArray();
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
		return dialog(title, Dialog.class);
	}

	/** Waits for a showing dialog of the given type whose title starts with the given text. */
	public static Dialog dialog(String title, Class type) throws Exception {
		for (int i = 0; i < 100; i++) {
			Window[] w = Window.getWindows();
			for (int j = 0; j < w.length; j++)
				if (type.isInstance(w[j]) && w[j].isShowing() && ((Dialog) w[j]).getTitle() != null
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

	public static Component named(Container c, String name) {
		List l = components(c, Component.class);
		for (int i = 0; i < l.size(); i++)
			if (name.equals(((Component) l.get(i)).getName()))
				return (Component) l.get(i);
		throw new AssertionError("no component " + name);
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

	/** Starts the stand-in telematic server of the tests' tree (target/stubs/server) and waits until it listens. */
	public static Process server() throws Exception {
		Process p = new ProcessBuilder("sh", "../../stubs/server/avvia.sh").inheritIO().start();
		for (int i = 0; i < 600; i++)
			try {
				new java.net.Socket("127.0.0.1", 443).close();
				return p;
			} catch (java.io.IOException e) {
				Thread.sleep(100);
			}
		throw new AssertionError("no server");
	}

	/** Waits until the progress dialog of a transfer (ImpostaChiavi) enables the given button; answers the
	 * dialog's text and presses the button. */
	public static String esito(String titolo, String bottone) throws Exception {
		for (int i = 0; i < 1200; i++) {
			Window[] w = Window.getWindows();
			for (int j = 0; j < w.length; j++)
				if (w[j].isShowing() && !(w[j] instanceof ImpostaChiavi) && w[j] instanceof Dialog
						&& titolo.equals(((Dialog) w[j]).getTitle()) && !components(w[j], TextArea.class).isEmpty()) {
					List b = components(w[j], Button.class);
					for (int k = 0; k < b.size(); k++)
						if (((Button) b.get(k)).getLabel().trim().equals(bottone) && ((Button) b.get(k)).isEnabled()) {
							String testo = ((TextArea) components(w[j], TextArea.class).get(0)).getText();
							press(w[j], bottone);
							return testo;
						}
				}
			Thread.sleep(100);
		}
		throw new AssertionError("no end of " + titolo);
	}

	/** Chooses a page range in DStampaParziale. */
	public static void pagine(DStampaParziale d, String da, String a) {
		((Checkbox) named(d, "Checkbox2")).setState(true);
		((TextField) named(d, "TxtDaPag1")).setText(da);
		((TextField) named(d, "TxtAPag1")).setText(a);
	}

	/** Prints with DStampaParziale to the named file (the pages from da to a, all when da is null), answering the
	 * printer's dialog if it comes; answers the file's text. */
	public static String stampaSuFile(DStampaParziale d, String da, String a, File stf) throws Exception {
		stf.delete();
		((Checkbox) named(d, "Checkbox3")).setState(true);
		if (da != null)
			pagine(d, da, a);
		boolean chiede = PrinterInfo.getPrintJob() == null; // DStampaParziale asks for the printer when no job is open
		press(d, "Stampa...");
		if (chiede)
			stampante();
		Dialog nome = dialog("", DassegnaNomeFile.class);
		((TextField) named(nome, "TextField1")).setText(stf.getPath());
		press(nome, "OK");
		Dialog fatto = dialog("", DMessaggio2.class);
		String messaggio = labels(fatto).toString();
		if (messaggio.indexOf("correttamente creato") == -1)
			throw new AssertionError(messaggio);
		fatto.dispose();
		return new String(readAll(new java.io.FileInputStream(stf)), "ISO-8859-1");
	}

	/** Writes the text into the file. */
	public static void scrivi(File f, String testo) throws Exception {
		java.io.FileWriter w = new java.io.FileWriter(f);
		w.write(testo);
		w.close();
	}

	/** A fixed-length record of the given length, ending in CRLF. */
	public static String record(String s, int lunghezza) {
		StringBuffer b = new StringBuffer(s);
		while (b.length() < lunghezza)
			b.append(' ');
		return b.append("\r\n").toString();
	}

	/** A script that notes in the given file each file it is asked to open (the tests' browser and PDF opener);
	 * answers its path. */
	public static String apri(File aperti) throws Exception {
		aperti.delete();
		File apri = new File("apri.sh");
		scrivi(apri, "#!/bin/sh\necho \"$1\" >> " + aperti.getAbsolutePath() + "\n");
		apri.setExecutable(true);
		return apri.getAbsolutePath();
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
