/*
 * Sends the dealer-page email contact event to three tracking services. The application and the
 * IGtmService are also handed to the base class constructor.
 */
package ch.welnezo.welnezo.dealerpage.emailcontact.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import java.util.HashMap;
import java.util.Map;

public class DealerPageEmailContactTrackingService extends BaseTrackingService
        implements IDealerPageEmailContactTrackingService {

    private final IGtmService mGtmService;
    private final BranchService mBranchService;
    private final FacebookService mFacebookService;

    public DealerPageEmailContactTrackingService(
            final Application application,
            final IGtmService gtmService,
            final BranchService branchService,
            final FacebookService facebookService) {
        super(application, gtmService);
        mGtmService = gtmService;
        mBranchService = branchService;
        mFacebookService = facebookService;
    }

    @Override
    public void contactEmail() {
        // The event carries an empty payload map, so no contact details are attached to it.
        final Map<String, Object> payload = new HashMap<>();

        // These three calls run in sequence with no catch, so an exception from an earlier call
        // skips the later ones.
        mGtmService.pushEvent("app_Contact_KPI", "Contact_Email_DealerPage", payload);
        mBranchService.trackEvent(BranchService.Event.ContactEmail);
        mFacebookService.trackContactEmailDealerPage();
    }
}
