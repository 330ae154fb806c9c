/*
 * Tracking contract for the dealer result list: one event when a dealer page is opened, one for
 * each list view.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.dealerpage.models.Dealer;
import ch.welnezo.welnezo.shared.services.ITrackingService;

public interface IDealerResultListTrackingService extends ITrackingService {
    void openDealerPage(final Dealer dealer);
    void pageView(final String searchParams);
}
