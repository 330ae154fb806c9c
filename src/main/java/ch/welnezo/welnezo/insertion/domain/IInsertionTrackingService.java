/*
 * Adds insertion-flow events to the shared tracking contract; the component builds its
 * implementation from the tag-manager service and the Application.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.shared.services.ITrackingService;

public interface IInsertionTrackingService extends ITrackingService {

    void openInsertionWebsite();

    void openLoginPage();

    void registerSuccessfully();

    void loginSuccessfully();

    void resolveVehicle();

    void trackConfirmedRegistration();
}
