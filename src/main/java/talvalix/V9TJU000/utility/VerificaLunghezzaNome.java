package talvalix.V9TJU000.utility;

import java.io.File;

//-----------------------------------------------------------------------------
//Classe : VerificaLunghezzaNome
//-----------------------------------------------------------------------------
//Descrizione : 
//  Per stringhe con i separatori di directory (ad esempio "/" oppure "\"), 
//estrae nella directory di appartenenza il nome meno profondo tale da avere
//lunghezza inferiore al valore desiderato.
//Ad esempio pianoDelLavoro/lavoro/rapportoOre/calendario/anno1998/gennaio1998.doc
//diventa  ...\anno1998\gennaio1998.doc
//-----------------------------------------------------------------------------
public class VerificaLunghezzaNome {
  private static String FS = File.separator;
  private String nomeFile = "";
  private int len = 0;

  public void controllaLunghezza(){
  }

  //-----------------------------------------------------------------------------
  // Memorizza il nome del file e ritorna una stringa vuota.
  //-----------------------------------------------------------------------------
  public String controllaLunghezza(String nome){
    // Only stores the name; the result is always empty.
    this.nomeFile = nome;    
    return "";
  }

  //-----------------------------------------------------------------------------
  // Ritorna il nome piu' lontano che rispetti il limite. Se il limite e' stato
  // superato e contiene un separatore, aggiunge '...' all'inizio. 
  //-----------------------------------------------------------------------------
  public String controllaLunghezza(String nome, int lunghezza){
    this.nomeFile = nome;    
    this.len = lunghezza;
    String stringaRitorno = "";
    String nomeFileTroncato = this.nomeFile;    
    String nuovoNome = this.nomeFile;
    boolean trovato = false;
    // Leading segments are dropped one at a time until the name fits or no separator is left. With
    // "/" as separator and limit 5, "a/bb/ccc" becomes "bb/ccc" and then "ccc", returned as
    // ".../ccc". The prefix is not counted, so the result can exceed the limit.
    while (nuovoNome.length() > this.len){
      if (nuovoNome.indexOf(FS) != -1) {
        if (!(nuovoNome.indexOf(FS) == 0)) {
          nuovoNome = nuovoNome.substring(nuovoNome.indexOf(FS)+1);
        }
        else {
          // solo il separatore iniziale: il nome non si puo' accorciare oltre
          if (nuovoNome.indexOf(FS,1) == -1) break;
          nuovoNome = nuovoNome.substring(nuovoNome.indexOf(FS,1)+1);
        }
        trovato=true;
      }
      else {
        // nessun separatore: il nome non si puo' accorciare oltre
        break;
      }
    }
    // If nothing was dropped, the name is returned unchanged, even when it is still longer than
    // the limit.
    if (trovato) {
      stringaRitorno = new String ("..."+FS+nuovoNome);
    }
    else {
      stringaRitorno = nomeFileTroncato;
    }
    return stringaRitorno;
  }
}
