/*
 * Holds the signed-in user's profile fields.
 */
package ch.welnezo.welnezo.shared.user.models;

import ch.welnezo.welnezo.shared.user.services.IUserService;

public class User {
    public String name;
    public String email;
    public int id;
    public int accountId;
    public String languageCode;
    public int userType;

    /**
     * A user counts as trusted only when both id and accountId are non-zero, so leaving either at
     * the default 0 makes it untrusted.
     */
    public boolean isTrusted(){
        return id != 0 && accountId != 0;
    }

    /**
     * Compares userType with IUserService.USER_DEALER, which is 1.
     */
    public boolean isDealer(){
        return userType == IUserService.USER_DEALER;
    }
}
