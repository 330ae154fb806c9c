/*
 * Adapts the shared email-contact view model to dealer pages. request fills a
 * DealerPageEmailContact from the form values, the current language and the account id fixed at
 * construction, then hands it to the API service. The resulting status-code stream passes through
 * unchanged. The one addition is a side effect: a 200 code fires the tracking service's contact
 * event. Because the account id never changes, one instance serves exactly one dealer account.
 */
package ch.welnezo.welnezo.dealerpage.emailcontact.models;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerpage.emailcontact.services.IDealerPageEmailContactApiService;
import ch.welnezo.welnezo.dealerpage.emailcontact.services.IDealerPageEmailContactTrackingService;
import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.EmailContactViewModel;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.IEmailContactViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import java.net.HttpURLConnection;

import rx.Observable;
import rx.functions.Action1;

public class DealerPageEmailContactViewModel extends EmailContactViewModel implements IEmailContactViewModel {

    private final IDealerPageEmailContactApiService mApiService;
    private final ILocalizationService mLocalizationService;
    private final IDealerPageEmailContactTrackingService mTrackingService;
    private final int mAccountId;

    public DealerPageEmailContactViewModel(
            final int accountId,
            final IDealerPageEmailContactApiService apiService,
            final IEmailContactStore emailContactStore,
            final IDealerPageEmailContactTrackingService trackingService,
            final IUserService userService,
            final ILocalizationService localizationService) {
        super(emailContactStore, userService, localizationService);

        mAccountId = accountId;
        mLocalizationService = localizationService;
        mApiService = apiService;
        mTrackingService = trackingService;

    }

    /**
     * The base class calls this with the entered values. The tracking hook below runs when the
     * returned stream emits a value, not when this method returns.
     */
    @Override
    protected Observable<Integer> request(final String fullName, final String email, final String phone, final String comment, final boolean sendCopy) {

        final DealerPageEmailContact emailContact = new DealerPageEmailContact();
        emailContact.contactName = fullName;
        // The language is read on each request rather than in the constructor, so a locale change
        // between two submissions shows up in the second one.
        emailContact.lng = mLocalizationService.getCurrentIsoLanguage();
        emailContact.wantsCopy = sendCopy;
        emailContact.comments = comment;
        emailContact.phoneNumber = phone;
        emailContact.requestorEmail = email;
        emailContact.accountId = mAccountId;

        return mApiService
                .requestEmailContact(emailContact)
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(final Integer integer) {
                        // Only exactly 200 is tracked, so 201 or 204 pass through untracked. The
                        // API service can also emit failure codes such as 400 as values, and this
                        // check keeps those out of tracking.
                        if (integer == HttpURLConnection.HTTP_OK) {
                            mTrackingService.contactEmail();
                        }
                    }
                });
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public void onScreenshotTaken(final String screenViewInformation) {
        // The passed screen information is ignored, and the dealer company screen resource id is
        // always reported.
        mTrackingService.trackScreenshotTaken(R.string.screen_dealer_company);
    }
}
