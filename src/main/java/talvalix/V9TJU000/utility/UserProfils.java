/*
 * Manages eight folders for each user under an application root: it checks, creates, renames,
 * deletes and restores them, and it moves message files into them. Every operation builds a folder
 * path from one of the cached base directories returned by getUserDirectories, followed by a
 * folder name from getNomeCartella. The controlla* methods only inspect the file system and report
 * problems through the errore property. The create, modifica, delete and ripristina methods act on
 * the same paths. Outcomes come back as booleans, with readable detail kept in taskperformeddetail
 * and error text in errore, whose changes reach property change listeners.
 */
package talvalix.V9TJU000.utility;

import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class UserProfils extends User {
	private String fieldUserPathDirectory =
		new String();
	/**
	 * Cache of the eight base directories, each ending in a separator; getUserDirectories builds
	 * it once and never rebuilds it.
	 */
	private String[] fDirectories = null;
	/**
	 * Cache of the base directories with this user's folder name and a trailing separator
	 * appended; setUserPathDirectories can replace it wholesale.
	 */
	private String[] fieldUserPathDirectories = null;
	/**
	 * Stays empty until getUserRootPath fills it; while it is empty, every call fetches the root
	 * again.
	 */
	private String fieldUserRootPath =
		new String();
	/**
	 * Transient, so it is null after deserialization; getPropertyChange recreates it on demand.
	 */
	protected transient java
		.beans
		.PropertyChangeSupport
		propertyChange;

	private String fieldErrore =
		new String();

	private String fieldException =
		new String();

	private String fieldTaskperformeddetail =
		new String();
	/**
	 * Both path caches are filled during construction, so the root path and folder name in force
	 * now fix every later path; a later setUserRootPath does not rebuild them.
	 */
	public UserProfils() {
		super();

		getUserDirectories();
		getUserPathDirectories();
		fieldTaskperformeddetail =
			new String();
	}
	public UserProfils(
		String name,
		String psw,
		String cartella) {
		super(name, psw, cartella);
		getUserDirectories();
		getUserPathDirectories();

		fieldTaskperformeddetail =
			new String();

	}
	/**
	 * Builds a separate profile from the given user's name, password and folder name; this profile
	 * has its own path caches and listener list.
	 */
	public UserProfils(User user) {
		super(user.getUsername(), user.getPassword(), user.getNomeCartella());

		getUserDirectories();
		getUserPathDirectories();
		fieldTaskperformeddetail = new String();


	}
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		getPropertyChange().addPropertyChangeListener(listener);
	}
	/**
	 * Checks that every user folder can be created: each missing folder is
	 * created and removed again, existing or uncreatable folders count as errors.
	 */
	public boolean controllaCreateUserDirectories() throws IOException {

		String errore =
			new String("");
		String error =
			new String("");
		boolean okCreati = true;
		int max = getUserDirectories().length;
		int i = 0;

		String oldFolder_name = null;
		while (i < max
			&& okCreati) {
			oldFolder_name =
				new String(getUserDirectories()[i] + this.getNomeCartella());
			File dir = null;

			dir = new File(oldFolder_name);
			// A folder that already exists counts as an error for this check.
			okCreati = !dir.exists();
			i++;

			if (okCreati) {
				// A missing folder is probed by creating it and then deleting it; delete removes
				// only the last path element, so parents that mkdirs created, such as documenti,
				// remain on disk.
				okCreati = dir.mkdirs();
				if (okCreati) {
					dir.delete();
				} else {
					errore =
						errore + oldFolder_name + "can't created !!  ";
					// Resetting the flag keeps the loop running, so every folder is visited and
					// all failures are collected before the result is decided.
					okCreati = true;
				}

			} else {
				errore =
					errore + oldFolder_name + "can't created i.e.folder exists!! ";
				okCreati = true;
			}


		}

		// Returns true only when no folder produced an error line.
		if (!errore.equals("")) {
			error = null;
			return false;
		} else {
			return true;

		}
	}
	/**
	 * Checks that the user folders are empty; the "ricezione" folder may still
	 * hold user_options.cfg and certif.in.
	 */
	public boolean controllaDeleteUserDirectories() throws IOException {
		System.out.println("controllaDeleteUserDirectories ");
		int max = getUserDirectories().length;
		int i = 0;
		String errore =
			new String("");

		String oldFolder_name = null;
		File dir = null;
		boolean okEliminato = true;

		while (i < max) {
			oldFolder_name =
				new String(getUserDirectories()[i] + this.getNomeCartella());

			dir = new File(oldFolder_name);

			i++;
			// list() returns null for a path that is not a directory or cannot be read, so such
			// paths pass this check just as missing folders do.
			if (dir.exists() && dir.list() != null) {
				int dimensione =
					dir.list().length;

				if (dimensione > 0) {

					// Saves the text before this folder's error so it can be restored when one of
					// the ricezione exemptions below applies.
					String precedente = errore;
					errore = errore + oldFolder_name + "!_!_!_folder to be deleted isn't empty i.e !!!!!";

					// The match covers any path containing ricezione, including the root or the
					// folder name. Example: contents {user_options.cfg} or {user_options.cfg,
					// certif.in} pass, while {certif.in, x.txt} stays an error.
					if (oldFolder_name.indexOf("ricezione") != -1) {
						File user_options =
							new File(oldFolder_name + File.separator + "user_options.cfg");
						File certif =
							new File(oldFolder_name + File.separator + "certif.in");
						if (dimensione == 1 && user_options.exists())
							errore = precedente;
						if (dimensione == 1 && certif.exists())
							errore = precedente;
						if (dimensione == 2 && user_options.exists() && certif.exists())
							errore = precedente;

					}

				}

			}

		}

		// On failure, errore holds every offending folder joined together; on success, errore is
		// left untouched.
		okEliminato = errore.equals("") ? true : false;
		if (!okEliminato) {
			setErrore(errore);
			return false;
		}
		return true;

	}
	/**
	 * Deletes the file when it exists and returns true; returns false and changes nothing when the
	 * file is missing.
	 */
	private boolean controllaEsistenzaFile(String filePath) {
		File file =
			new File(filePath);
		if (file.exists()) {
			file.delete();
			return true;
		}
		return false;
	}

	/**
	 * Validates renaming each folder from this user's name to the given user's name: each old
	 * folder must exist and each target must not. Every folder is visited and all failures are
	 * joined into errore.
	 */
	public boolean controllaModificaUserDirectories(User user) throws IOException {

		int max = getUserDirectories().length;
		int i = 0;
		String errore =
			new String("");
		Object error;

		String oldFolder_name = null;
		File dir = null;
		boolean okModificato = true;

		while (i < max
			& okModificato) {
			oldFolder_name =
				new String(getUserDirectories()[i] + this.getNomeCartella());
			dir = new File(oldFolder_name);
			okModificato = dir.exists();
			if (okModificato) {
				int dimensione = 0;
				new String("");
				String newFolder_name = new String(getUserDirectories()[i] + user.getNomeCartella());
				dir = new File(newFolder_name);
				okModificato = !dir.exists();

				if (!okModificato) {
					errore = errore + newFolder_name + "can't perfore modification, i.e it exists!!! ";
				}
			} else {
				errore = errore + oldFolder_name + " can't find folder!!!";
			}
			i++;

			// Forced back to true so one failure does not end the scan early.
			okModificato = true;
		}

		if (!errore.equals("")) {
			setErrore(errore);
			error = null;
			return false;
		}

		return true;
	}
	/**
	 * Returns false when any user folder is missing and sets errore to a message with the
	 * upper-cased folder name and one line per missing path; ripristina recreates exactly these
	 * paths.
	 */
	public boolean controllaRipristina() {

		File defaultFolder = null;
		String oldFolder_name = null;
		String controllaList = new String("");
		boolean okEliminato;

		int i = 0;
		okEliminato = true;
		int max = getUserDirectories().length;

		while (i < max
			& okEliminato) {

			oldFolder_name =
				new String(getUserDirectories()[i] + this.getNomeCartella());

			defaultFolder = null;

			defaultFolder = new File(oldFolder_name);

			okEliminato = defaultFolder.exists();

			i++;

			if (!okEliminato) {

				okEliminato = true;

				controllaList = controllaList + "\n - " + oldFolder_name;
			}
		}

		if (!controllaList.equals("")) {
			setErrore(
				" In relazione all'identificativo utente selezionato ("
					+ this.getNomeCartella().toUpperCase()
					+ ") "
					+ "sono state ripristinate, \n nell'ambito dell'applicazione ENTRATEL, "
					+ "le seguenti cartelle:\n"
					+ controllaList);
			controllaList = null;
			return false;
		}
		return true;
	}
	public boolean createUserDirectories() {
		try {

			// Nothing is created unless the check accepts all eight folders; an IOException from
			// the check becomes the errore text.
			if (controllaCreateUserDirectories()) {

				String oldFolder_name = null;
				int max = getUserDirectories().length;
				int i = 0;

				File dir = null;

				// The detail starts with a header and gains one line per created folder, for
				// example "\n - R/invio/u1".
				fieldTaskperformeddetail =
					"\n\n"
						+ " In relazione all'utente "
						+ "\"" + this.getNomeCartella() + "\" sono state create "
						+ "le seguenti cartelle:\n";
				while (i < max) {

					oldFolder_name =
						new String(getUserDirectories()[i] + this.getNomeCartella());
					dir = new File(oldFolder_name);
					dir.mkdirs();
					fieldTaskperformeddetail =
						fieldTaskperformeddetail + "\n - " + oldFolder_name;

					i++;
				}

				return true;
			} else {
				setErrore("Non e' possibile inserire* l'utente indicato.  ");
				return false;
			}
		} catch (IOException e) {

			String errore =
				e.toString();
			setErrore(errore);
			return false;
		}
	}
	/**
	 * Deletes the user folders in directory order and returns false at the first one that cannot
	 * be removed; folders removed earlier stay removed. A folder that is already missing is
	 * recorded as such and does not cause a failure.
	 */
	public boolean deleteUserDirectories() throws IOException {

		int max = getUserDirectories().length;
		int i = 0;

		String oldFolder_name = null;
		File dir = null;
		boolean okEliminato = true;

		fieldTaskperformeddetail =
			"\n\n"
				+ " In relazione all'utente "
				+ "\"" + this.getNomeCartella() + "\" sono state eliminate "
				+ "le seguenti cartelle:\n";

		while (i < max
			& okEliminato) {

			oldFolder_name =
				new String(getUserDirectories()[i] + this.getNomeCartella());

			dir = new File(oldFolder_name);

			okEliminato = dir.exists();

			if (okEliminato) {

				int dimensione =
					dir.list().length;

				if (dimensione == 0) {

					okEliminato = dir.delete();

					if (okEliminato) {

						i++;

						fieldTaskperformeddetail =
							fieldTaskperformeddetail + "\n - " + oldFolder_name;
						okEliminato = true;
					} else {

						return false;
					}

				} else {

					// a "ricezione" folder holding only user_options.cfg can still be removed
					if (oldFolder_name.indexOf("ricezione") != -1
						&& dir.list().length == 1) {
						boolean esiste =
							controllaEsistenzaFile(oldFolder_name + File.separator + "user_options.cfg");
						// If the single entry is not user_options.cfg, nothing is deleted and the
						// method fails; otherwise the file is removed first so the folder is empty
						// for delete.
						if (!esiste || !dir.delete()) {
							return false;
						}

						i++;

						fieldTaskperformeddetail =
							fieldTaskperformeddetail + "\n - " + oldFolder_name;
						okEliminato = true;
					} else {
						return false;
					}
				}
			} else {

				i++;

				okEliminato = true;

				fieldTaskperformeddetail =
					fieldTaskperformeddetail
						+ "\n - "
						+ oldFolder_name
						+ " (la cartella risulta gia' eliminata dall'utente).";
			}
		}

		return true;
	}
	/**
	 * Stricter variant: any missing or non-empty folder makes it return false at once, no detail
	 * text is written, and paths are built from this object's folder name.
	 */
	public boolean deleteUserDirectories(User user) throws IOException {

		System.out.println("UserProfils deleteUserDirectories - inizio");

		int max = getUserDirectories().length;
		int i = 0;

		String oldFolder_name = null;
		File dir = null;
		boolean okEliminato = true;

		System.out.println("UserProfils deleteUserDirectories - max: " + max);

		while (i < max
			& okEliminato) {

			oldFolder_name =
				new String(getUserDirectories()[i] + this.getNomeCartella());
			System.out.println("UserProfils deleteUserDirectories - oldFolder_name: " + oldFolder_name);

			dir = new File(oldFolder_name);
			okEliminato = dir.exists();

			if (okEliminato) {

				System.out.println("UserProfils deleteUserDirectories - oldFolder_name esiste ");

				int dimensione =
					dir.list().length;

				if (dimensione == 0) {
					System.out.println("UserProfils deleteUserDirectories - oldFolder_name length == 0 ");

					if (!dir.delete()) {
						return false;
					}

					if (okEliminato) {

						i++;
						okEliminato = true;

					} else {
						System.out.println("Modifed can't performed no folder exist" + dir.getName());

						return false;
					}
				} else {

					System.out.println("UserProfils deleteUserDirectories - oldFolder_name non = 0 ");

					return false;

				}
			} else {
				System.out.println("dir exists" + dir.getName());
				return false;
			}
		}

		return true;
	}
	public void firePropertyChange(
		String propertyName,
		Object oldValue,
		Object newValue) {
		getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
	}
	public java.lang.String getErrore() {
		return fieldErrore;
	}
	public String getException() {
		return fieldException;
	}
	/**
	 * Created lazily with this profile as the event source; the listener methods and the
	 * firePropertyChange method all go through here.
	 */
	protected java.beans.PropertyChangeSupport getPropertyChange() {
		if (propertyChange == null) {
			propertyChange =
				new java.beans.PropertyChangeSupport(this);
		};
		return propertyChange;
	}
	public java.lang.String getTaskperformeddetail() {
		return fieldTaskperformeddetail;
	}
	/**
	 * Callers rely on the index order: 0 is invio, the only folder the moveToMultiUsers methods
	 * and moveMonoToMultiUser(User) read, and 1 is ricezione. With root R/, index 5 is
	 * R/documenti/ricevute/compresse/.
	 */
	public String[] getUserDirectories() {
		if (fDirectories == null) {
			fDirectories = new String[8];
			fDirectories[0] = this.getUserRootPath() + "invio" + File.separator;
			fDirectories[1] = this.getUserRootPath() + "ricezione" + File.separator;
			fDirectories[2] =
				this.getUserRootPath()
					+ "documenti"
					+ File.separator
					+ "controllati"
					+ File.separator;
			fDirectories[3] =
				this.getUserRootPath()
					+ "documenti"
					+ File.separator
					+ "esito"
					+ File.separator;
			fDirectories[4] =
				this.getUserRootPath()
					+ "documenti"
					+ File.separator
					+ "ricevute"
					+ File.separator;
			fDirectories[5] =
				this.getUserRootPath()
					+ "documenti"
					+ File.separator
					+ "ricevute"
					+ File.separator
					+ "compresse"
					+ File.separator;
			fDirectories[6] =
				this.getUserRootPath()
					+ "messaggi"
					+ File.separator;
			fDirectories[7] =
				this.getUserRootPath()
					+ "messaggi"
					+ File.separator
					+ "compressi"
					+ File.separator;
		}
		return fDirectories;
	}
	public String[] getUserPathDirectories() {
		if (fieldUserPathDirectories == null) {
			fieldUserPathDirectories = new String[8];
			for (int i = 0; i < 8; i++) {
				String cartella = new String(this.getNomeCartella());

				// Example: base R/invio/ with folder name u1 gives R/invio/u1/; an empty folder
				// name leaves R/invio/ unchanged.
				if (!cartella.equals("")) {
					fieldUserPathDirectories[i] = getUserDirectories()[i] + cartella + File.separator;
				} else {
					fieldUserPathDirectories[i] = getUserDirectories()[i];
				}
			}
		}
		return fieldUserPathDirectories;
	}
	public java.lang.String getUserRootPath() {
		// An empty root means "not yet set", so the value is taken from
		// CurrentDirectory.getRoot().
		if (fieldUserRootPath.equals("")) {
			fieldUserRootPath = new String("");
			fieldUserRootPath = CurrentDirectory.getRoot();
		}
		return fieldUserRootPath;
	}
	/**
	 * Renames the folders of this user to the folder name of the given user.
	 */
	public boolean modificaUserDirectories(User user) {

		String oldFolder_name = null;
		String newFolder_name = null;
		String controllaList = new String("\n L'attuale struttura di cartelle e' la seguente:\n");
		File dir = null;

		int i = 0;
		int max = getUserDirectories().length;

		// The header uses the new folder name; each loop pass adds an old path, and the final
		// block lists the new paths.
		fieldTaskperformeddetail =
			"\n\n"
				+ " In relazione all'utente "
				+ "\""
				+ user.getNomeCartella()
				+ "\" sono state modificate  "
				+ "le seguenti cartelle:\n";

		while (i < max) {

			oldFolder_name =
				new String(getUserDirectories()[i] + this.getNomeCartella());
			dir = new File(oldFolder_name);
			newFolder_name = new String("");
			newFolder_name =
				new String(getUserDirectories()[i] + user.getNomeCartella());

			// Stops at the first failed rename; folders renamed before it keep their new names.
			// controllaModificaUserDirectories checks the same old/new pairs.
			if (!dir.renameTo(new File(newFolder_name))) {
				return false;
			}
			i++;

			fieldTaskperformeddetail =
				fieldTaskperformeddetail + "\n - " + oldFolder_name;
			controllaList =
				controllaList + "\n - " + newFolder_name;
		}

		fieldTaskperformeddetail =
			fieldTaskperformeddetail + "\n " + controllaList;

		return true;
	}
	/**
	 * Keys must be base directory strings exactly as getUserDirectories returns them, and values
	 * must be Vectors of file names. A missing key makes size() throw, which the catch turns into
	 * false.
	 */
	public boolean moveMonoToMultiUser(Hashtable vettoreMessaggi) {

		try {
			fieldTaskperformeddetail =
				new String("");
			int max = getUserDirectories().length;

			int i = 0;
			while (i < max) {

				Vector messaggi =
					new Vector();
				messaggi =
					(Vector)(vettoreMessaggi.get(getUserDirectories()[i]));
				int n = messaggi.size();

				int cont = 0;

				while (cont < n) {
					String contenuto =
						new String("");
					String messaggio =
						(String)(messaggi.elementAt(cont));

					// Target is the same file name under this user's folder, for example
					// R/invio/a.ccf moves to R/invio/u1/a.ccf; a failed rename is skipped and left
					// out of the detail.
					String controllaList =
						new String(getUserPathDirectories()[i] + messaggio);
					String oldFolder_name =
						new String((getUserDirectories()[i]) + messaggio);
					File f2 = new File(oldFolder_name);
					File f3 = new File(controllaList);
					int res = 0;
					boolean okEliminato =
						f2.renameTo(f3);

					if (okEliminato) {
						fieldTaskperformeddetail =
							fieldTaskperformeddetail + "\n" + f2 + "\n" + controllaList;
					}

					cont++;

				}
				i++;

			}

			return true;
		}

		catch (Exception e) {

			return false;

		}
	}
	/**
	 * Moves the message files found in the first user folder into the folder
	 * of the given user.
	 */
	public boolean moveMonoToMultiUser(User user) {

		boolean okEliminato;
		Vector messaggi = new Vector();
		messaggi = this.moveToMultiUsers();
		// moveToMultiUsers returns null when the invio folder is missing or empty, which counts as
		// zero files.
		int n = messaggi != null ? messaggi.size() : 0;

		int i = 0;
		while (i < n) {
			int index = 0;

			String riferimento = new String(getUserDirectories()[index]);

			String messaggio = new String("");
			messaggio = (String)(messaggi.elementAt(i));

			String oldFolder_name =
				new String(riferimento + messaggio);
			File f2 = new File(oldFolder_name);

			messaggio = new String("");
			// Example: for user u2, R/invio/a.ccf becomes R/invio/u2/a.ccf.
			messaggio =
				riferimento + user.getNomeCartella() + File.separator + (String)(messaggi
					.elementAt(i));
			File f3 = new File(messaggio);

			okEliminato = f2.renameTo(f3);
			if (!okEliminato)
				return false;
			i++;

		}

		// False means either that nothing was found or that a rename failed; files moved before a
		// failure stay where they were moved.
		if (n > 0)
			return true;
		else
			return false;

	}

	/**
	 * Lists the ".ccf" and ".ccc" files of the first user folder; returns null
	 * if the folder is missing or empty.
	 */
	public Vector moveToMultiUsers() {
		boolean presenza = true;

		String oldFolder_name = null;
		File dir = null;

		Vector presenze = null;
		int index = 0;
		oldFolder_name = new String("");

		oldFolder_name = new String(getUserDirectories()[index]);

		dir = new File(oldFolder_name);
		presenza = dir.exists();
		if (presenza) {
			if (dir.list().length > 0) {
				presenze = new Vector();
				for (int i = 0; i < dir.list().length; i++) {

					// indexOf > 0 accepts a name containing the extension anywhere after the first
					// character: a.ccf and a.ccf.old match, but .ccf alone does not. A non-empty
					// folder with no match yields an empty Vector, not null.
					presenza =
						dir.list()[i].indexOf(".ccf") > 0 | dir.list()[i].indexOf(".ccc") > 0;

					if (presenza)
						presenze.addElement(dir.list()[i]);

				}
			}
		} else
			presenze = null;

		return presenze;
	}

	/**
	 * Lists the entries of the given user folder that are neither the ".ATT"
	 * files, nor "compress*" entries, nor folders of the given users.
	 */
	public Vector moveToMultiUsers(Vector presenze, int index) {
		try {

			boolean presenza = true;
			fieldTaskperformeddetail = new String("");

			Vector elenco = new Vector();

			int n = (presenze.size());
			String messaggio = new String("");

			String oldFolder_name = null;
			oldFolder_name = new String(getUserDirectories()[index]);

			File dir = new File(oldFolder_name);
			presenza = dir.exists();
			if (presenza) {
				if (dir.list().length > 0) {
					elenco = new Vector();
					for (int i = 0; i < dir.list().length; i++) {

						boolean c1 =
							false;
						boolean c2 =
							false;
						boolean c3 =
							false;
						boolean c4 =
							dir.list()[i].toUpperCase().equals("DIP.ATT");
						boolean c5 =
							dir.list()[i].toUpperCase().equals("ENTRATE.ATT");
						boolean c6 =
							dir.list()[i].startsWith("compress");
						// Seeding c1 with c6 skips the user scan for compress* entries; the loop
						// then stops at the first user whose folder name equals the entry.
						c1 = c6;
						for (int j = 0; c1 == false & j < n; j++) {
							c2 =
								((User)(presenze.elementAt(j))).getNomeCartella().equals(dir.list()[i]);
							c1 = c2;

						}
						presenza = !c4 & !c5 & !c6 & !c1;

						if (presenza) {
							elenco.addElement(dir.list()[i]);
							messaggio =
								messaggio + "\n" + getUserDirectories()[index] + dir.list()[i];

						}

					}

				}

			} else {
				// A missing folder yields a Vector holding one empty string rather than an empty
				// Vector.
				elenco.addElement("");
			}
			fieldTaskperformeddetail =
				messaggio;

			return elenco;

		}

		catch (Exception e) {

			// Any exception, such as an index outside the eight directories or a non-User element
			// in presenze, yields null.
			return null;

		}
	}
	public synchronized void removePropertyChangeListener(
		java.beans.PropertyChangeListener listener) {
		getPropertyChange().removePropertyChangeListener(listener);
	}
	/**
	 * Recreates each missing user folder with mkdirs and leaves existing ones untouched.
	 */
	public void ripristina() {
		File defaultFolder = null;
		String oldFolder_name = null;
		boolean okEliminato;

		int i = 0;
		okEliminato = true;
		int max = getUserDirectories().length;

		while (i < max
			& okEliminato) {

			oldFolder_name =
				new String(getUserDirectories()[i] + this.getNomeCartella());

			defaultFolder = null;

			defaultFolder = new File(oldFolder_name);

			okEliminato = defaultFolder.exists();

			i++;

			if (!okEliminato) {

				okEliminato = true;

				defaultFolder.mkdirs();
			}

		}
	}
	public void setErrore(java.lang.String newErrore) {
		String oldValue = fieldErrore;
		fieldErrore = newErrore;
		// Listeners get the old and new text; PropertyChangeSupport sends no event when both
		// values are equal and non-null.
		firePropertyChange("errore", oldValue, newErrore);
	}
	public void setException(String newException) {
		String oldValue = fieldException;
		fieldException = newException;
		firePropertyChange("exception", oldValue, newException);
	}
	/**
	 * Unlike setErrore and setException, this setter fires no property change event.
	 */
	public void setTaskperformeddetail(java.lang.String newTaskperformed) {
		fieldTaskperformeddetail = newTaskperformed;
	}
	/**
	 * The given array is returned as is by getUserPathDirectories, so it sets the targets for
	 * moveMonoToMultiUser(Hashtable).
	 */
	public void setUserPathDirectories(String[] newUserDirectories) {
		fieldUserPathDirectories = newUserDirectories;
	}
	/**
	 * Paths already cached by getUserDirectories, which the constructors build, keep the old root.
	 */
	public void setUserRootPath(java.lang.String newUserRootPath) {
		fieldUserRootPath = newUserRootPath;
	}
}
