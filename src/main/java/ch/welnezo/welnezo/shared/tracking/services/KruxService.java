/*
 * Krux tracking contract: page views and events keyed by a resource id with attribute maps, plus
 * the latest segment string.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import java.util.Map;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface KruxService {

    String getSegments();

    void trackPageView(int accountId, Map<Integer, String> data);

    void trackEvent(int accountId, Map<Integer, String> data);
}
