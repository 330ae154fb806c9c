package ch.welnezo.welnezo.domain.users.models;

/**
 * Plain holder of login credentials; fields are public and may be null.
 */
public class LoginInfo {

    /**
     * Username.
     */
    public String username;

    /**
     * Password.
     */
    public String password;

    /**
     * Initialization Vector needed for the password.
     */
    public String iv;
}
