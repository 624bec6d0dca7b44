package talvalix.V9TJU000.utility;

import java.util.Vector;

/**
 * L'utente con cui si lavora: il suo profilo vale per tutto il programma.
 */
public class Userinfo {

	private static UserProfils userProfiles = null;

public Userinfo() {
}

public static String getIdentificativo() {
	return getUserProfiles().getNomeCartella();
}

public static String getPassword() {
	return getUserProfiles().getPassword();
}

/*
 * La cartella "ricezione" dell'utente, terminata dal separatore
 */
public static String getRicezione() {
	return getUserProfiles().getUserPathDirectories()[1];
}

public static String getUserName() {
	return getUserProfiles().getUsername();
}

/**
 * One profile is shared by the whole program and created on first use. setUserProfiles replaces
 * it.
 */
private static UserProfils getUserProfiles() {
	if (userProfiles == null)
		userProfiles = new UserProfils();
	return userProfiles;
}

/*
 * Registra nome utente e password dell'utente nella lista della multiutenza.
 * Ritorna 0 se registrati, 1 se il nome utente e' di un altro utente,
 * 2 se la password e' di un altro utente, 9 se non e' possibile salvarli.
 */
public static int modificaUser(User user) {
	MuspsFile file = new MuspsFile();
	Vector lista = file.getLista(MuspsFile.MuliuserFileName);
	// The backup list is read only when the main one cannot be; with neither, the list starts
	// empty.
	if (lista == null)
		lista = file.getLista(MuspsFile.MuliuserFileNameCopia);
	if (lista == null)
		lista = new Vector();
	String[] record = null;
	for (int i = 0; i < lista.size(); i++) {
		String[] r = (String[]) lista.elementAt(i);
		// Each record is user name, password and folder name. The record with this user's folder
		// is the one to update; every other record is checked for a clash. Checking stops at the
		// first clash.
		if (r[2].equals(user.getNomeCartella()))
			record = r;
		else if (r[0].equals(user.getUsername()))
			return 1;
		else if (r[1].equals(user.getPassword()))
			return 2;
	}
	// A user with no record gets a new one, keyed by folder, and filled in below.
	if (record == null) {
		record = new String[] { "", "", user.getNomeCartella() };
		lista.addElement(record);
	}
	record[0] = user.getUsername();
	record[1] = user.getPassword();
	// Both the list and its copy are written. If the first write fails, the copy is not attempted
	// and 9 is returned.
	if (!file.createFiles(MuspsFile.MuliuserFileName, lista)
			|| !file.createFiles(MuspsFile.MuliuserFileNameCopia, lista))
		return 9;
	return 0;
}

public static void setUserProfiles(UserProfils profils) {
	userProfiles = profils;
}
}
