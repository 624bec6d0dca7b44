/*
 * Gives static access to one constant version line: the full text, the version number cut from
 * fixed columns, and that number with its dots removed, as an int.
 */
package talvalix.V9TJG000.generale;

//-----------------------------------------------------------------------------
//Classe : VersioneApplicazione
//-----------------------------------------------------------------------------
  public class VersioneApplicazione {

  /**
   * getNumVersione reads columns 20 to 24, so changing the padding or the label before the number
   * shifts what it returns.
   */
  private static final String vers = "  ENTRATEL    Vers. 4.5.1   del  11/03/2008";

//----------------------------------------------------------------------------
//Ritorna la versione dell'applicazione
//----------------------------------------------------------------------------
  public static String getVersione() {
  return vers;
  }

//----------------------------------------------------------------------------
//Ritorna il numero di versione ("4.5.1")
//----------------------------------------------------------------------------
  public static String getNumVersione() {
  return vers.substring(20, 25);
  }

//----------------------------------------------------------------------------
//Ritorna il numero di versione come intero (451)
//----------------------------------------------------------------------------
  public static int getVersioneNum() {
  // If the cut columns hold anything other than digits and dots after a text edit, parseInt throws
  // NumberFormatException.
  return Integer.parseInt(getNumVersione().replace(".", ""));
  }
  }
