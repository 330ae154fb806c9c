/*
 * Tracking contract for the register screen: login view, successful registration and failed
 * registration events.
 */
package ch.welnezo.welnezo.account.register.services;

import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.models.User;

public interface IRegisterTrackingService extends ITrackingService {
    void viewLogin();

    void register(User user);

    void registerFailed();
}
