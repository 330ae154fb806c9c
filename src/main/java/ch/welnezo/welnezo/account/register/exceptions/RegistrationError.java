/*
 * An exception that carries error messages keyed by integer; RegisterActivity reads the map to
 * place each message at a field or in the error box.
 */
package ch.welnezo.welnezo.account.register.exceptions;

import java.util.Map;

/**
 * Registration failure carrying one message per error key: 0 generic, 1 email, 2 password,
 * 3 network, 4 invalid credentials.
 */
public class RegistrationError extends Exception {

    public final Map<Integer, String> errors;

    public RegistrationError(Map<Integer, String> errors) {
        this.errors = errors;
    }
}
