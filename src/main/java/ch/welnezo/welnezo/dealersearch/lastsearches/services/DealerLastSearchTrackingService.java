/*
 * Reports last-search actions as events through IGtmService, all in one category and each carrying
 * a count of searches; only the action name differs between the three methods.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.services;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DealerLastSearchTrackingService implements IDealerLastSearchTrackingService {

    private final IGtmService mGtmService;

    public DealerLastSearchTrackingService(IGtmService gtmService) {
        mGtmService = gtmService;
    }

    /* Usage example: remove: app_Interaction_PI-DealerSearch ; Delete_DealerSearch ; 1  */
    @Override
    public void remove(int lastSearchesCount) {
        Map<String, Object> vars = new HashMap<>();
        // The count is zero-padded to three digits in US locale, e.g. 7 becomes "007", while 1234
        // stays "1234".
        vars.put("numberOfLastDealerSearches", String.format(Locale.US, "%03d", lastSearchesCount));
        mGtmService.pushEvent("app_Interaction_PI-DealerSearch", "Delete_DealerSearch", vars);
    }

    /* Usage example: remove all: app_Interaction_PI-DealerSearch ; Delete_All_DealerSearches ; 1  */
    @Override
    public void removeAll(int lastSearchesCount) {
        Map<String, Object> vars = new HashMap<>();
        // Same category and variable as remove, with its own action name.
        vars.put("numberOfLastDealerSearches", String.format(Locale.US, "%03d", lastSearchesCount));
        mGtmService.pushEvent("app_Interaction_PI-DealerSearch", "Delete_All_DealerSearches", vars);
    }

    /* Usage example:  app_Interaction_PI-DealerSearch ; Last_DealerSearch ; 1 */
    @Override
    public void executeSearch(int lastSearchesCount) {
        Map<String, Object> vars = new HashMap<>();
        // Uses the same count format and category as the other two events.
        vars.put("numberOfLastDealerSearches", String.format(Locale.US, "%03d", lastSearchesCount));
        mGtmService.pushEvent("app_Interaction_PI-DealerSearch", "Last_DealerSearch ", vars);
    }

}
