/*
 * Declares the login screen's tracking events as parameterless calls, on top of the shared
 * tracking contract.
 */
package ch.welnezo.welnezo.account.login.services;

import ch.welnezo.welnezo.shared.services.ITrackingService;

public interface ILoginTrackingService extends ITrackingService {
    void requestPassword();

    void login();

    void loginFailed();

    void viewRegister();
}
