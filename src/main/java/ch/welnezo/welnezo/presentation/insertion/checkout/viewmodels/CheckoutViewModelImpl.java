/*
 * Backs the checkout screen with localized text, the user's security token, the back-to-app URL
 * from the application service, and tracking calls. getCheckoutUrl fills the back-to-app URL into
 * the template, and isBackToAppUrl compares against that same value, so a checkout that sends the
 * user back there ends the screen.
 */
package ch.welnezo.welnezo.presentation.insertion.checkout.viewmodels;

import android.text.TextUtils;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import rx.Observable;

public class CheckoutViewModelImpl extends BaseViewModel implements CheckoutViewModel {

    private final IApplicationService mApplicationService;
    private final IUserService mUserService;
    private final ITrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;
    private final FacebookService mFacebookService;

    public CheckoutViewModelImpl(IApplicationService applicationService, IUserService userService,
                                 ITrackingService trackingService, ILocalizationService localizationService,
                                 FacebookService facebookService) {
        super(localizationService);
        mApplicationService = applicationService;
        mUserService = userService;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;
        mFacebookService = facebookService;
    }

    @Override
    public String getTitle() {
        return mLocalizationService.localize("insertion.packageSelection.screenTitle");
    }

    /**
     * Placeholder {0} gets the token (empty when the lookup fails or returns null) and {2} the
     * back-to-app URL, while {1} is left as is; replace swaps every occurrence. Example:
     * pay?t={0}&r={2} with token abc becomes pay?t=abc&r= followed by the back-to-app URL.
     */
    @Override
    public Observable<String> getCheckoutUrl(String checkoutUrl) {
        // Without a token the page opens unauthenticated instead of failing.
        return mUserService.getSecurityToken()
                .onErrorResumeNext(Observable.just(""))
                .map(token -> checkoutUrl
                        .replace("{0}", token == null ? "" : token)
                        .replace("{2}", mApplicationService.getBackToAppUrl()));
    }

    @Override
    public boolean isBackToAppUrl(String url) {
        // False for an empty url or an empty back-to-app URL, so an unset back-to-app URL never
        // ends the checkout.
        String backToApp = mApplicationService.getBackToAppUrl();
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(backToApp) && url.startsWith(backToApp);
    }

    @Override
    public void trackCheckoutCompleted() {
        // Completion is reported only through mFacebookService; mTrackingService is used only for
        // screen views.
        mFacebookService.trackInsertionCheckout();
    }

    @Override
    public void trackScreen() {
        mTrackingService.trackScreen(R.string.screen_insertion_data_confirmation);
    }
}
