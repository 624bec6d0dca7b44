package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * File della multiutenza e sua copia: record String[3] {utente, password, cartella},
 * con la password codificata da Traduttore.
 */
public class MuspsFile {

	public static final String MuliuserFileName = CurrentDirectory.getRoot() + "prog" + File.separator + "musps";
	public static final String MuliuserFileNameCopia = CurrentDirectory.getRoot() + "prog" + File.separator + "musps.cpy";

/*
 * Scrive la lista degli utenti nel file indicato; false se non e' possibile
 */
public boolean createFiles(String nomeFile, Vector lista) {
	try {
		// The file is opened, and truncated, before encoding, so a failure after this can leave it
		// empty.
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(nomeFile));
		// The whole Vector is encoded and then written as one object; getLista reads it back and
		// decodes it.
		out.writeObject(new Traduttore().codifica(lista));
		out.close();
		return true;
	} catch (Exception e) {
		return false;
	}
}

/*
 * Legge la lista degli utenti dal file indicato; null se manca o non e' leggibile
 */
public Vector getLista(String nomeFile) {
	try {
		ObjectInputStream in = new ObjectInputStream(new FileInputStream(nomeFile));
		Vector lista = (Vector) in.readObject();
		in.close();
		// null covers a missing file, a wrong object type and any decoding error; callers must
		// check for null.
		return new Traduttore().decodifica(lista);
	} catch (Exception e) {
		return null;
	}
}
}
