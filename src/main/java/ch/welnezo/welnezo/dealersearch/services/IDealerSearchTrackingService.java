/*
 * Tracking hooks for the dealer search on top of the general tracking contract: reset, page view,
 * search and viewing the last searches.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.shared.services.ITrackingService;

@SuppressWarnings({"unused", "RedundantSuppression"})
public interface IDealerSearchTrackingService extends ITrackingService {

    void reset();

    void pageView();

    void executeSearch();

    void viewLastSearch(final int lastDealerSearchItems);
}
