/*
 * Contract for handing a deep link's query parameters to tracking.
 */
package ch.welnezo.welnezo.deeplink.services;

import java.util.Map;

public interface IDeepLinkTrackingService {

    void updateDataSource(Map<String, String> queryMap);

}
