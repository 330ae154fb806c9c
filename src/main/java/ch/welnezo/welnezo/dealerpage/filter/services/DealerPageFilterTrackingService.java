/*
 * Reports dealer page filter interactions through the GTM service; eventApplyFilter pushes one
 * fixed event.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

public class DealerPageFilterTrackingService extends BaseTrackingService implements IDealerPageFilterTrackingService {

    /**
     * The superclass also receives this service; this copy lets eventApplyFilter push directly.
     */
    private final IGtmService mGtmService;

    public DealerPageFilterTrackingService(Application context, IGtmService gtmService) {
        super(context, gtmService);
        mGtmService = gtmService;
    }

    @Override
    public void eventApplyFilter() {
        // Category and action are fixed, so every call sends the same event.
        mGtmService.pushEvent("app_Interaction_PI-DealerPage", "Apply_Filter");
    }
}
