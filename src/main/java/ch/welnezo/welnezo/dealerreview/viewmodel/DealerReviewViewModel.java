/*
 * Backs the dealer review screens by passing each call on to one of three injected services.
 * Rating lookups and review uploads go to the DealerRatingService, the current user's email comes
 * from the IUserService, and screen and submission events go to the tracking service. It keeps no
 * state of its own beyond those references, and localization is handed to BaseViewModel.
 */
package ch.welnezo.welnezo.dealerreview.viewmodel;

import androidx.annotation.Nullable;

import ch.welnezo.welnezo.dealerreview.services.IDealerReviewTrackingService;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import io.reactivex.Completable;

public class DealerReviewViewModel extends BaseViewModel implements IDealerReviewViewModel {

    private final IDealerReviewTrackingService dealerReviewTrackingService;
    private final DealerRatingService dealerRatingService;
    private final IUserService userService;

    public DealerReviewViewModel(ILocalizationService localizationService,
                                 DealerRatingService dealerRatingService,
                                 IUserService userService,
                                 IDealerReviewTrackingService dealerReviewTrackingService) {
        super(localizationService);
        this.dealerReviewTrackingService = dealerReviewTrackingService;
        this.dealerRatingService = dealerRatingService;
        this.userService = userService;
    }

    @Nullable
    public DealerRatingInvitation getReviewById(int reviewId) {
        // Passes the id straight to getByVehicleId, so the review id given here is used as a
        // vehicle id; the result may be null when nothing matches.
        return dealerRatingService.getByVehicleId(reviewId);
    }

    public Completable sendDealerReview(DealerReview dealerReview) {
        return dealerRatingService.uploadReview(dealerReview);
    }

    public String getUserEmail() {
        // Checks isLoggedIn first, so getAuthorizedUser is only read for a signed-in user.
        // Otherwise it returns an empty string rather than null, so callers can prefill a field
        // without a null check.
        return userService.isLoggedIn() ? userService.getAuthorizedUser().email : "";
    }

    public void trackScreeningSent(DealerReview dealerReview) { dealerReviewTrackingService.trackScreeningSent(dealerReview); }

    public void trackRatingSent(boolean anonym) { dealerReviewTrackingService.trackRatingSent(anonym); }

    public void trackScreenView(int screenTitleId) {
        dealerReviewTrackingService.trackScreen(screenTitleId);
    }
}
