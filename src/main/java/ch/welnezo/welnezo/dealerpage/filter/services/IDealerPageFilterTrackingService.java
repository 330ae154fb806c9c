package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.shared.services.ITrackingService;

/**
 * Service for tracking dealer page related events
 */
public interface IDealerPageFilterTrackingService extends ITrackingService {

    /**
     * Called when the user applies the dealer page filter.
     */
    void eventApplyFilter();

}
