package talvalix.V9TJS000.sicurezza;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

/**
 * Il file delle chiavi dell'utente (UTENTE.KS, un java.security.KeyStore protetto da password):
 * i certificati di firma e di cifratura, la loro esportazione in PKCS#12 e l'importazione dei
 * certificati scaricati dal servizio telematico.
 * La Smart Card e' un dispositivo che questa postazione non ha: GestoreKeystore(pin) e
 * searchSmartcardDLL() ne fanno le veci e rispondono che il lettore non c'e'.
 */
public class GestoreKeystore {

	private static final int[] FIRMA = { 0, 1 }; // keyUsage: digitalSignature, nonRepudiation
	private static final int[] CIFRA = { 2, 3 }; // keyUsage: keyEncipherment, dataEncipherment
	private String nomeFile = null;
	private char[] password = null;
	private KeyStore keystore = null;

/**
 * Apre il file delle chiavi con la sua password.
 */
public GestoreKeystore(String nomeFile, String password) throws GestoreKeyStoreException {
	this.nomeFile = nomeFile;
	// The password is kept for the object's whole life: it is needed again to read the keys and to
	// store the file.
	this.password = password.toCharArray();
	try {
		FileInputStream in = new FileInputStream(nomeFile);
		try {
			// The JVM's default keystore type, so the file must be in that format.
			keystore = KeyStore.getInstance(KeyStore.getDefaultType());
			keystore.load(in, this.password);
		} finally {
			in.close();
		}
	} catch (FileNotFoundException e) {
		throw new GestoreKeyStoreException(1, nomeFile);
	} catch (IOException e) {
		// KeyStore.load reports a wrong password as an IOException caused by
		// UnrecoverableKeyException; any other I/O failure becomes code 2.
		throw new GestoreKeyStoreException(e.getCause() instanceof UnrecoverableKeyException ? 10 : 2, nomeFile);
	} catch (GeneralSecurityException e) {
		throw new GestoreKeyStoreException(2, e.getMessage());
	}
}

/**
 * La Smart Card, aperta con il suo PIN (dispositivo assente in questa postazione).
 */
public GestoreKeystore(String pin) {
	// keystore stays null, so every method that reads the key file needs the other constructor.
	this.password = pin.toCharArray();
}

/**
 * Gli alias delle chiavi i cui certificati ammettono uno degli usi indicati (tutti, se non ne limitano l'uso).
 */
private Vector alias(int[] usi) throws GestoreKeyStoreException {
	Vector trovati = new Vector();
	try {
		for (Iterator it = Collections.list(keystore.aliases()).iterator(); it.hasNext();) {
			String alias = (String) it.next();
			// Certificate-only entries are skipped; only entries with a private key are
			// considered.
			if (!keystore.isKeyEntry(alias))
				continue;
			boolean[] uso = ((X509Certificate) keystore.getCertificate(alias)).getKeyUsage();
			// A certificate without keyUsage is accepted for any use.
			if (uso == null || uso[usi[0]] || uso[usi[1]])
				trovati.addElement(alias);
		}
	} catch (GeneralSecurityException e) {
		throw new GestoreKeyStoreException(2, e.getMessage());
	}
	if (trovati.isEmpty())
		throw new GestoreKeyStoreException(20, usi == CIFRA ? "cifratura" : "firma");
	return trovati;
}

/**
 * I certificati di firma dell'utente.
 */
public Vector getAllX509Firma() throws GestoreKeyStoreException {
	Vector certificati = new Vector();
	// Throws code 20 if no key matches, so the returned list is never empty.
	Vector firma = alias(FIRMA);
	try {
		for (int i = 0; i < firma.size(); i++)
			certificati.addElement(new GestoreCertificato((X509Certificate) keystore.getCertificate((String) firma.elementAt(i))));
	} catch (GeneralSecurityException e) {
		throw new GestoreKeyStoreException(2, e.getMessage());
	}
	return certificati;
}

/**
 * Il certificato di cifratura dell'utente.
 */
public GestoreCertificato getX509Cifra() throws GestoreKeyStoreException {
	try {
		// With several encryption keys, the first one in the keystore's alias order is used.
		return new GestoreCertificato((X509Certificate) keystore.getCertificate((String) alias(CIFRA).elementAt(0)));
	} catch (GeneralSecurityException e) {
		throw new GestoreKeyStoreException(2, e.getMessage());
	}
}

/**
 * Importa i certificati scaricati (file certif.in): ogni certificato che corrisponde a una chiave
 * dell'utente ne diventa il certificato, seguito da quello di chi lo ha emesso se e' tra gli scaricati.
 */
public void importFileCert(String certifIn) throws GestoreKeyStoreException {
	Collection scaricati = null;
	try {
		FileInputStream in = new FileInputStream(certifIn);
		try {
			scaricati = CertificateFactory.getInstance("X.509").generateCertificates(in);
		} finally {
			in.close();
		}
	} catch (IOException e) {
		throw new GestoreKeyStoreException(40, certifIn);
	} catch (GeneralSecurityException e) {
		throw new GestoreKeyStoreException(40, e.getMessage());
	}
	int importati = 0;
	try {
		for (Iterator it = Collections.list(keystore.aliases()).iterator(); it.hasNext();) {
			String alias = (String) it.next();
			if (!keystore.isKeyEntry(alias))
				continue;
			for (Iterator c = scaricati.iterator(); c.hasNext();) {
				X509Certificate certificato = (X509Certificate) c.next();
				// Matched by public key, not by alias or name. A single downloaded certificate can
				// match more than one key entry.
				if (certificato.getPublicKey().equals(keystore.getCertificate(alias).getPublicKey())) {
					// Replaces the entry's chain in memory and keeps the existing private key
					// under the same password.
					keystore.setKeyEntry(alias, keystore.getKey(alias, password), password, catena(certificato, scaricati));
					importati++;
				}
			}
		}
	} catch (GeneralSecurityException e) {
		throw new GestoreKeyStoreException(2, e.getMessage());
	}
	// With no match the file is not rewritten, and the changes already made stay in memory only.
	if (importati == 0)
		throw new GestoreKeyStoreException(41, certifIn);
	salva(keystore, nomeFile);
}

/**
 * One level only: the certificate, followed by every downloaded certificate whose subject equals
 * its issuer. The reference check keeps a self-signed certificate from being added twice.
 */
private static Certificate[] catena(X509Certificate certificato, Collection scaricati) {
	Vector catena = new Vector();
	catena.addElement(certificato);
	for (Iterator it = scaricati.iterator(); it.hasNext();) {
		X509Certificate emittente = (X509Certificate) it.next();
		if (emittente != certificato && emittente.getSubjectX500Principal().equals(certificato.getIssuerX500Principal()))
			catena.addElement(emittente);
	}
	return (Certificate[]) catena.toArray(new Certificate[catena.size()]);
}

private void salva(KeyStore ks, String nome) throws GestoreKeyStoreException {
	try {
		FileOutputStream out = new FileOutputStream(nome);
		try {
			ks.store(out, password);
		} finally {
			out.close();
		}
	} catch (IOException e) {
		throw new GestoreKeyStoreException(30, nome);
	} catch (GeneralSecurityException e) {
		throw new GestoreKeyStoreException(30, e.getMessage());
	}
}

/**
 * Cerca la libreria del lettore di Smart Card: questa postazione non ha il lettore.
 */
public boolean searchSmartcardDLL() {
	// Always false: this workstation has no card reader.
	return false;
}

/**
 * Scrive la chiave di firma e quella di cifratura, con i loro certificati, in due file PKCS#12
 * protetti dalla password del file delle chiavi.
 */
public void writePKCS12(String firmaP12, String cifraP12) throws GestoreKeyStoreException {
	// The signing file is written first, so a missing encryption key (code 20) leaves the signing
	// file already written. A key valid for both uses goes into both files.
	scriviPKCS12((String) alias(FIRMA).elementAt(0), firmaP12);
	scriviPKCS12((String) alias(CIFRA).elementAt(0), cifraP12);
}

private void scriviPKCS12(String alias, String nome) throws GestoreKeyStoreException {
	try {
		KeyStore p12 = KeyStore.getInstance("PKCS12");
		// load(null, null) creates an empty PKCS#12 store, ready for the single entry added next.
		p12.load(null, null);
		// The key and the new file are protected with the key file's own password.
		p12.setKeyEntry(alias, keystore.getKey(alias, password), password, keystore.getCertificateChain(alias));
		salva(p12, nome);
	} catch (IOException e) {
		throw new GestoreKeyStoreException(30, nome);
	} catch (GeneralSecurityException e) {
		throw new GestoreKeyStoreException(2, e.getMessage());
	}
}
}
