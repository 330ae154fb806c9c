/*
 * Sends dealer search interactions as analytics events. Each method pushes a GTM event under the
 * same category, with its own action name. pageView also sends a native tracking event, whose path
 * template has placeholders in braces and fixed vw and vt values, along with a parameter map that
 * repeats those two values. The GTM service also goes to the base class, and this class keeps its
 * own reference to push events directly.
 */
package ch.welnezo.welnezo.dealersearch.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class DealerSearchTrackingService extends BaseTrackingService implements IDealerSearchTrackingService {

    private final IGtmService mGtmService;
    private final INativeTrackingService mNativeTrackingService;

    public DealerSearchTrackingService(final Application application,
                                       IGtmService gtmService,
                                       INativeTrackingService nativeTrackingService) {
        super(application, gtmService);
        mGtmService = gtmService;
        mNativeTrackingService = nativeTrackingService;
    }

    @Override
    public void reset() {
        mGtmService.pushEvent("app_Interaction_PI-DealerSearch", "Reset_DealerSearch");
    }

    @Override
    public void pageView() {
        mGtmService.pushEvent("app_Interaction_PI-DealerSearch", "View_DealerSearch");
        final HashMap<String, Object> nativeParams = new HashMap<>();
        // The map repeats vw=528 and the empty vt from the template path, so keep the two in step
        // when changing either.
        nativeParams.put("vw", 528);
        nativeParams.put("vt", "");
        mNativeTrackingService.pushEvent(
                "/track?dom={domainId}&chn={channelId}&vw=528&lng={languageCode}&ip=&vt=&aid={userId}&us={userState}",
                nativeParams);
    }

    @Override
    public void executeSearch() {
        mGtmService.pushEvent("app_Interaction_PI-DealerSearch", "Search_Dealer");
    }

    @Override
    public void viewLastSearch(final int lastDealerSearchItems) {
        Map<String, Object> eventData = new HashMap<>();
        // The count is sent as event data under numberOfLastDealerSearches. This is the only event
        // here that carries extra data.
        eventData.put("numberOfLastDealerSearches", lastDealerSearchItems);
        mGtmService.pushEvent("app_Interaction_PI-DealerSearch", "View_Last_DealerSearches", eventData);
    }
}
