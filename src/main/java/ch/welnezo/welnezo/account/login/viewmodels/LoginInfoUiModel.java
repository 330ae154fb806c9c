/*
 * Holds a username and password pair as public mutable fields, with no checks on either value.
 */
package ch.welnezo.welnezo.account.login.viewmodels;

public class LoginInfoUiModel {
    public String username;
    public String password;

    public LoginInfoUiModel(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
