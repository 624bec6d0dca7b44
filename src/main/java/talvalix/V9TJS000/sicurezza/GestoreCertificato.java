package talvalix.V9TJS000.sicurezza;

import java.security.cert.X509Certificate;
import java.util.Iterator;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * Un certificato dell'utente (di firma o di cifratura).
 */
public class GestoreCertificato {

	private X509Certificate certificato = null;

GestoreCertificato(X509Certificate certificato) {
	this.certificato = certificato;
}

/**
 * Il codice fiscale dell'utente, seguito da "-" e dal codice della sede se non e' la sede
 * principale ("CF" o "CF-SEDE"): il commonName del soggetto del certificato.
 */
public String getCF() {
	try {
		// LdapName numbers the RDNs from the right end of the name, so with several CNs the
		// rightmost one is returned.
		LdapName soggetto = new LdapName(certificato.getSubjectX500Principal().getName());
		for (Iterator it = soggetto.getRdns().iterator(); it.hasNext();) {
			Rdn rdn = (Rdn) it.next();
			if (rdn.getType().equalsIgnoreCase("CN"))
				return rdn.getValue().toString();
		}
	} catch (InvalidNameException e) {
		// A subject that cannot be parsed becomes an unchecked exception; getCF declares none.
		throw new IllegalStateException(e.getMessage());
	}
	// "" when the subject has no CN.
	return "";
}
}
