/*
 * Sends register-screen analytics to two sinks: every event goes to the GTM service under the
 * category "app_Interaction_PI-Account", and a successful registration also goes to Branch when a
 * user is available. The same GTM service instance is handed to the base class and kept here for
 * direct pushes.
 */
package ch.welnezo.welnezo.account.register.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.BranchEventData;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.models.User;

import java.util.HashMap;
import java.util.Map;

public class RegisterTrackingService extends BaseTrackingService implements IRegisterTrackingService {
    private final IGtmService mGtmService;
    private final BranchService mBranchService;

    public RegisterTrackingService(Application application, IGtmService gtmService, BranchService branchService) {
        super(application, gtmService);
        mGtmService = gtmService;
        mBranchService = branchService;
    }

    @Override
    public void viewLogin() {
        HashMap<String, Object> additionalData = new HashMap<>();
        additionalData.put("referralType", "From_Menu");
        // The referral type is always From_Menu, whatever path actually led to the login view.
        mGtmService.pushEvent("app_Interaction_PI-Account", "View_Login", additionalData);
    }

    @Override
    public void register(User user) {
        Map<String, Object> data = new GtmDataBuilder()
                .add("gdprState", "Accept").create();
        mGtmService.pushEvent("app_Interaction_PI-Account", "Register", data);
        // Branch needs the user's id and name, so a null user records only the GTM event;
        // gdprState is always sent as Accept here.
        if (user != null) {
            mBranchService.trackEvent(BranchService.Event.CompleteRegistration, new BranchEventData()
                    .withUser(user.id, user.name));
        }
    }

    @Override
    public void registerFailed() {
        mGtmService.pushEvent("app_Interaction_PI-Account", "Register_Failed");
    }
}
