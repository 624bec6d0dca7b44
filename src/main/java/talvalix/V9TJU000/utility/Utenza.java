/*
 * Holds a network username and password as a serializable bean; both start as empty strings, and
 * the setters store any value they are given, null included.
 */
package talvalix.V9TJU000.utility;

import java.io.Serializable;

/**
 * Utenza di rete: nome utente e password.
 */
public class Utenza implements Serializable {

    private String fieldUsername = "";
    private String fieldPassword = "";

    public Utenza() {
    }

    public String getPassword() {
        return fieldPassword;
    }

    public String getUsername() {
        return fieldUsername;
    }

    public void setPassword(String password) {
        fieldPassword = password;
    }

    public void setUsername(String username) {
        fieldUsername = username;
    }
}
