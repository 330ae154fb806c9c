/*
 * Carries the data sent as the request body when a new account is registered.
 */
package ch.welnezo.welnezo.shared.user.models;

public class RegistrationUser  {
    public String eMail;
    public String password;
    public boolean wantsAutoNewsletter;
    public boolean wantsMotoNewsletter;
    public boolean hasUserDataPermissionAccepted;
    public String backToAppUrl;
    public int channelId;
}
