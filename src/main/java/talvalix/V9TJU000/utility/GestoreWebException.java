/*
 * Exception that carries a numeric error code, a detail text and an Italian message chosen from
 * that code, thrown by GestoreWeb when an upload or download fails.
 */
package talvalix.V9TJU000.utility;

/**
 * Eccezione http
 *
 */
public class GestoreWebException extends Exception {

    private String msg = "";
    private String dettaglio = "";
    private int errornum = 0;
    
    /**
     * Leaves errornum at 0 and msg empty, and prints nothing.
     */
    public GestoreWebException()
    {
    }

    /**
     * Codes 1 to 6 select a specific message and any other code the generic one; the message and
     * detail are printed to standard output as soon as the exception is built, even if it is
     * caught later. msg is not passed to Exception, so callers read it through getMessaggio.
     */
    public GestoreWebException(int errornum, String dettaglio){
        this.dettaglio = dettaglio;
        this.errornum = errornum;
        
        switch (errornum)
        {
            case 1:
                msg = "Errore durante l'invio del file.";
                break;

            case 2:
                msg = "Errore nell'apertura del file da inviare.";
                break;

            case 3:
                msg = "Utente non autorizzato, controllare la password.";
                break;

            case 4:
                msg = "Problemi di connessione con il server.";
                break;

            case 5:
                msg = "Problemi nella risoluzione del nome del server.";
                break;

            case 6:
                msg = "Errore sul protocollo HTTP con il server.";
                break;

            default:
                msg="Errore generico";
        }
        System.out.println( msg + " " + this.dettaglio);
    }

    /** Permette di prendere il messsaggio di errore
     *
     * @return Messaggio di errore
     */
    public String getMessaggio(){
        return msg;
    }

    public String getDettaglio()
    {
        return dettaglio;
    }

    public int getErrornum()
    {
        return errornum;
    }
    
}
