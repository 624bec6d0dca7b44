package talvalix.V9TJU000.utility;

import java.util.Vector;

/**
 * Codifica e decodifica di dati (username, password, operatore)
 * tramite un algoritmo a chiave progressiva su array di byte[50].
 */
public class Traduttore{

/**
 * Layout is [length, encoded bytes...] in a fixed 50-byte array, so input over 49 bytes throws
 * ArrayIndexOutOfBoundsException. The length byte is a signed cast, so lengths over 127 read back
 * negative.
 */
public byte[] codifica(String dato){
	byte[] datoCodificato=new byte[50];
	int lunghezza = dato.length();
	byte[] parola=new byte[50];
	byte[] tempDato=dato.getBytes();
	//inizializzare correttamente il vettore dato
	int chiave = (lunghezza + 27)%128;
	chiave++;
	int valoreCryp=0;
	datoCodificato[0]=(byte )lunghezza;
	int indiceParola = 1;
		for (int i=0; i<lunghezza; i++){
		   valoreCryp = tempDato[i]+chiave;
		   // Keeps the value in 0..255 before the byte cast.
		   if(valoreCryp<0) valoreCryp+=256;
		   if(valoreCryp>=256) valoreCryp-=256;
		   datoCodificato[indiceParola]=(byte)valoreCryp;
		   // Chains the key to the previous output, so each byte depends on all earlier ones. The
		   // decoder must walk the bytes in the same order.
		   chiave=valoreCryp-chiave;
		   indiceParola++;
	    }
	return datoCodificato;
}


/**
 * codifica lo username e la password.
 * Il metodo deve preoccuparsi di riempire solo
 * una parte del vettore respCodifica, scrivendo
 * prima di ciascun dato la sua lunghezza
 * @param username String
 * @param password String
 * @param respCodifica byte[]
 * @return int
 */
public int codifica(String username, String password, byte[] respCodifica){
	int lUsername = username.length();
	int lPassword = password.length();
	byte[] usernameCodificato=new byte[50];
	byte[] passwordCodificato=new byte[50];
	byte[] tempUsername=username.getBytes();
	byte[] tempPassword=password.getBytes();
	//inizializzare correttamente il vettore  dato
	int chiave = (lUsername + lPassword + 27)%128;
	chiave++;
	int valoreCryp=0;
	// Layout is [lenU, U..., lenP, P...]. The caller's array must hold lUsername+lPassword+2
	// bytes.
	respCodifica[0]=(byte )lUsername;
	int indiceParola = 1;
	for (int i=0; i<lUsername; i++){
	   valoreCryp = tempUsername[i]+chiave;
	   if(valoreCryp<0) valoreCryp+=256;
	   if(valoreCryp>=256) valoreCryp-=256;
	   respCodifica[indiceParola]=(byte)valoreCryp;
	   chiave=valoreCryp-chiave;
	   indiceParola++;
	}
	//la posizione indiceParola contiene la lunghezza della password
	//per cui incremento di nuovo l'indice
	respCodifica[indiceParola]=(byte)lPassword;
	indiceParola++;
	for (int i=0; i<lPassword; i++){
	   valoreCryp = tempPassword[i]+chiave;
	   if(valoreCryp<0) valoreCryp+=256;
	   if(valoreCryp>=256) valoreCryp-=256;
	   respCodifica[indiceParola]=(byte)valoreCryp;
	   chiave=valoreCryp-chiave;
	   indiceParola++;
	}

	// This is the count of bytes written, lUsername+lPassword+2 (7 for "ab"/"xyz").
	return indiceParola;
}


public Vector codifica(Vector recordStringhe){
 try{
  Vector recordCodificati=new Vector();
  for (int i=0; i<recordStringhe.size(); i++) {
    Vector record=new Vector();
    // Each element must be a String[3], and only index 1 is encoded. Any exception yields null,
    // not a partial result.
    record.addElement(((String [])recordStringhe.elementAt(i))[0]);
    record.addElement(codifica(((String [])recordStringhe.elementAt(i))[1]));
    record.addElement(((String [])recordStringhe.elementAt(i))[2]);
    recordCodificati.addElement(record);
  }
  return recordCodificati;
 }
 catch(Exception ep){
    return null;
  }
}

public String decodifica(byte[] dato){
	byte[] datoDecodificato=new byte[50];

	//inizializzare correttamente il vettore dato
	int lDato=dato[0];
	int chiave = (lDato + 27)%128;
	chiave++;
	int valoreDecryp=0;
	int indiceParola = 1;
		for (int i=0; i<lDato; i++){
		   valoreDecryp = dato[indiceParola]-chiave;
		   chiave = valoreDecryp;
		   if(valoreDecryp<0) valoreDecryp+=256;
		   if(valoreDecryp>=256) valoreDecryp-=256;
		   datoDecodificato[i]=(byte)valoreDecryp;
		   indiceParola++;
	    }
	return new String(datoDecodificato, 0, lDato);

}


/**
 * decodifica username e password e li imposta sull'utenza
 * @param dato byte[]
 * @param ut Utenza
 */
public void decodifica(byte[] dato, Utenza ut){
	byte[] usernameDecodificato=new byte[50];
	byte[] passwordDecodificato=new byte[50];
	int lUsername=dato[0];
	// Both lengths are needed before decoding starts, because the start key uses their sum.
	int lPassword=dato[lUsername+1];
	int chiave = (lUsername + lPassword + 27)%128;
	chiave++;
	int valoreCryp=0;
	int indiceParola = 1;
	for (int i=0; i<lUsername; i++){
	   valoreCryp = dato[indiceParola]-chiave;
	   chiave = valoreCryp;
	   if(valoreCryp<0) valoreCryp+=256;
	   if(valoreCryp>=256) valoreCryp-=256;
	   usernameDecodificato[i]=(byte)valoreCryp;
	   indiceParola++;
	}
	String usernameStringa = new String(usernameDecodificato, 0, lUsername);
	// The username is set before the password is decoded, so a later failure leaves it already
	// changed.
	ut.setUsername(usernameStringa);
	//la posizione indiceParola contiene la lunghezza della password
	//per cui incremento di nuovo l'indice
	indiceParola++;
	for (int i=0; i<lPassword; i++){
	   valoreCryp = dato[indiceParola]-chiave;
	   chiave = valoreCryp;
	   if(valoreCryp<0) valoreCryp+=256;
	   if(valoreCryp>=256) valoreCryp-=256;
	   passwordDecodificato[i]=(byte)valoreCryp;
	   indiceParola++;
	}
	String passwordStringa = new String(passwordDecodificato, 0, lPassword);
	ut.setPassword(passwordStringa);

}

//bisogna tradurre anche il numero di operazione secondo l'algoritmo
//definito per la password
public String decodifica(String dato){
	byte[] datoDecodificato=new byte[50];
	byte[] parola=new byte[50];

	//inizializzare correttamente il vettore dato
	int lDato=datoDecodificato[0];
	int chiave = (lDato + 27)%128;
	chiave++;
	int valoreDecryp=0;
	int indiceParola = 1;
		for (int i=0; i<lDato; i++){
		   valoreDecryp = datoDecodificato[indiceParola]-chiave;
		   chiave = valoreDecryp;
		   if(valoreDecryp<0) valoreDecryp+=256;
		   if(valoreDecryp>=256) valoreDecryp-=256;
		   indiceParola++;
	    }
	return parola.toString();

}

/**
 * decodifica un operatore
 * @param codice String
 * @param datoDecodificato byte[]
 * @return String
 */
public String decodifica(String codice, byte[] datoDecodificato){
	byte[] parola=new byte[50];

	//inizializzare correttamente il vettore dato
	int lDato=datoDecodificato[0];
	int chiave = (lDato + 27)%128;
	chiave++;
	int valoreDecryp=0;
	int indiceParola = 1;
		for (int i=0; i<lDato; i++){
		   valoreDecryp = datoDecodificato[indiceParola]-chiave;
		   chiave = valoreDecryp;
		   if(valoreDecryp<0) valoreDecryp+=256;
		   if(valoreDecryp>=256) valoreDecryp-=256;
		   indiceParola++;
	    }
	return parola.toString();

}



public Vector decodifica(Vector recordCodificati){
 try{
  Vector recordDecodificati= new Vector();
  for (int i=0; i<recordCodificati.size(); i++) {
    Vector temp = new Vector();
    // Each element must be a Vector whose index 1 is the byte[] from codifica. Any exception
    // yields null.
    temp = (Vector) recordCodificati.elementAt(i);
    String[] record = new String[3];
    record[0] = (String)temp.elementAt(0);
    record[1] = decodifica((byte [])temp.elementAt(1));
    record[2] = (String)temp.elementAt(2);
    recordDecodificati.addElement(record);
  }
  return recordDecodificati;
 }
 catch(Exception ep){
   return null;
 }
}

public void decodifica(Utenza ut){
	byte[] datoDecodificato=new byte[50];
	byte[] parola=new byte[50];

	//inizializzare correttamente il vettore dato
	int lDato=datoDecodificato[0];
	int chiave = (lDato + 27)%128;
	chiave++;
	int valoreDecryp=0;
	int indiceParola = 1;
		for (int i=0; i<lDato; i++){
		   valoreDecryp = datoDecodificato[indiceParola]-chiave;
		   chiave = valoreDecryp;
		   if(valoreDecryp<0) valoreDecryp+=256;
		   if(valoreDecryp>=256) valoreDecryp-=256;
		   indiceParola++;
	  }
}



}
