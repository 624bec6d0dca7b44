package talvalix.V9TJU000.utility;

import java.io.Serializable;

public class User extends Utenza implements Serializable {


    String fieldNomeCartella = "";

    //Costruttore necessario obbligatoriamente per i bean
    public User() {
    }

    //Costruttore per la classe
    public User(String username, String password, String nomeCartella) {
        super.setUsername(username);
        super.setPassword(password);
        this.setNomeCartella(nomeCartella);
    }

    //metodo per accedere alla proprietà nomeCartella
    public String getNomeCartella() {
        // Turns a null stored through setNomeCartella into an empty string, so callers get ""
        // rather than null.
        if (fieldNomeCartella == null) {
            try {
                fieldNomeCartella = new String();
            } catch (Throwable throwable) {
                System.err.println(
                        "Exception creating nomeCartella property.");
            }
        }
        return fieldNomeCartella;
    }
    //metodo per settare il valore della proprietà contenente il nome della cartella
    public void setNomeCartella(String value) {
        this.fieldNomeCartella = value;
    }
}
