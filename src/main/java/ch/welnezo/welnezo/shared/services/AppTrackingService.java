/*
 * Reports the app's start-up to the tag manager in two ways with the same START_UP name. First it
 * pushes a screen-view event into the data layer, carrying the English screen name under its key.
 * Then it tracks the screen.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import com.google.android.gms.tagmanager.DataLayer;

/**
 * Reports app-wide events to the tag manager.
 */
public class AppTrackingService implements IAppTrackingService {

    private final IGtmService mGtmService;

    public AppTrackingService(IGtmService gtmService) {
        mGtmService = gtmService;
    }

    /**
     * The start-up screen view.
     */
    @Override
    public void appStartUp() {
        mGtmService.pushEvent(IGtmService.DataLayerItem.SCREENVIEW,
                DataLayer.mapOf(IGtmService.DataLayerItem.ENGLISH_SCREEN_NAME, IGtmService.DataEnglishScreenName.START_UP));
        mGtmService.trackScreen(IGtmService.DataEnglishScreenName.START_UP);
    }
}
