package ch.welnezo.welnezo.shared.services;

/**
 * Tracking of app-wide events.
 */
public interface IAppTrackingService {

    /**
     * The app was started from the launcher.
     */
    void appStartUp();
}
