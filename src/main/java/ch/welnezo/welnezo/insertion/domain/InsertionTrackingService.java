/*
 * Reports insertion-flow user actions to the GTM service, each method pushing one fixed event name
 * under the same category. The GTM service is passed to the base class and also kept locally for
 * these pushes.
 */
package ch.welnezo.welnezo.insertion.domain;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import java.util.HashMap;
import java.util.Map;

public class InsertionTrackingService extends BaseTrackingService implements IInsertionTrackingService {
    /**
     * Category shared by every event pushed here.
     */
    private static final String INSERTION_CATEGORY = "app_Interaction_PI-Insertion";

    private final IGtmService mGtmService;

    public InsertionTrackingService(final Application application, final IGtmService gtmService) {
        super(application, gtmService);
        mGtmService = gtmService;
    }

    @Override
    public void openLoginPage() {
        mGtmService.pushEvent(INSERTION_CATEGORY, "View_Login");
    }

    @Override
    public void loginSuccessfully() {
        mGtmService.pushEvent(INSERTION_CATEGORY, "Login");
    }

    @Override
    public void registerSuccessfully() {
        mGtmService.pushEvent(INSERTION_CATEGORY, "Register");
    }

    @Override
    public void openInsertionWebsite() {
        mGtmService.pushEvent(INSERTION_CATEGORY, "Start_Insertion_Web");
    }

    @Override
    public void resolveVehicle() {
        Map<String, Object> event = new HashMap<>();
        event.put("itemPosition", "Bottom");
        // Only this event sends extra data, an itemPosition of Bottom, through the three-argument
        // pushEvent.
        mGtmService.pushEvent(INSERTION_CATEGORY, "Start_Insertion", event);
    }

    @Override
    public void trackConfirmedRegistration() {
        mGtmService.pushEvent(INSERTION_CATEGORY, "Show_Confirmed_Registration");
    }
}
