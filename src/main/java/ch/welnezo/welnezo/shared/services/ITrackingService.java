/*
 * Sends screen views and screenshots to tracking, by screen id or by screen name.
 */
package ch.welnezo.welnezo.shared.services;

import java.util.Map;

/**
 * Screen tracking. Screen ids are string resources holding the English screen name.
 */
public interface ITrackingService {

    void trackScreen(int id);

    void trackScreen(int id, Map<String, Object> extraVariables);

    void trackScreenshotTaken(int screenId);

    void trackScreenshotTaken(String screenName);

    void trackScreenshotTaken();
}
