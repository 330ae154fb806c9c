/*
 * Records analytics events for saving an edited listing through a tag manager service. Each save
 * method pushes one event with the same fixed category and an action that depends on whether the
 * saved listing is a draft or active. Screen tracking is inherited from the base tracking service,
 * which gets the same gtm service.
 */
package ch.welnezo.welnezo.mylistings.editlisting.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

public class MyListingEditTrackingService extends BaseTrackingService implements IMyListingEditTrackingService {

    private static final String EVENT_CATEGORY = "app_Interaction_PI-MyListings";
    private static final String ACTION_UPDATE_DRAFT = "Insertion_Update_Draft";
    private static final String ACTION_UPDATE_ACTIVE = "Insertion_Update_Active";

    /**
     * Kept here as well as passed to the base class so the save methods can push events directly.
     */
    private final IGtmService mGtmService;

    public MyListingEditTrackingService(Application application, IGtmService gtmService) {
        super(application, gtmService);
        mGtmService = gtmService;
    }

    @Override
    public void saveListingDraft() {
        mGtmService.pushEvent(EVENT_CATEGORY, ACTION_UPDATE_DRAFT);
    }

    @Override
    public void saveListingActive() {
        mGtmService.pushEvent(EVENT_CATEGORY, ACTION_UPDATE_ACTIVE);
    }
}
