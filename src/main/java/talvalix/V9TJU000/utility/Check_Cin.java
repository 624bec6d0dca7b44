package talvalix.V9TJU000.utility;

public class Check_Cin {
/**
 * Metodo che accetta in entrata una stringa in cui si trovano le 23 cifre
 * necessarie per l'identificazione tecnica del conto bancario.
 */
public String isCorrect(String cin) {
	// The first character is a code and the rest a message: "0" valid, "1" wrong length or
	// character, "2" check mismatch, "9" exception text, e.g. for null input.
	String aCin=cin;
	String returned="0";

	try {
		// Controllo della lunghezza.
		if (aCin.length()!=23) {
			returned="1Lunghezza errata attesi 23 caratteri";
		} else {

			// Controllo se tutti i caratteri sono ammessi.
			String lista="0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. ";
			int righe=0;
			int e[]={0,1,2,3,4,5,6,7,8,9,0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,
								16,17,18,19,20,21,22,23,24,25,26,27,28};
			int o[]={1,0,5,7,9,13,15,17,19,21,1,0,5,7,9,13,15,17,19,21,
								2,4,18,20,11,3,6,8,12,14,16,10,22,25,24,23,27,28,26};
			int somma=0;
			boolean corretto=true;
			
			for (int i=0;i<22 && corretto;i++) {
				righe=lista.indexOf(aCin.charAt(i));
				if (righe>=0) {
						// 1-based odd positions use o and even ones use e. Both tables give digits
						// the same values as A to J.
						switch ((i+1)%2) {
						case 0:
							somma+=e[righe];
							break;
						case 1:
							somma+=o[righe];
							break;
						}
				} else {
					returned=new StringBuffer("1")
								.append("Carattere '")
								.append(aCin.charAt(i))
								.append("' non ammesso.")
								.toString();
					corretto=false;
				}
			}

			// The 23rd character must be 'A' plus somma mod 26, e.g. somma 27 gives 'B'.
			if (corretto && aCin.charAt(22)!=lista.charAt(10+(somma%26))){
				returned="2I dati non risultano corretti:\rle coordinate bancarie da\rindicare sono quelle riportate\rdalla banca sugli estratti conto.";
			}
		}
	} catch (Throwable e) {
		returned=new StringBuffer("9").append(e.toString()).toString();
	}

	return returned;
}
}
