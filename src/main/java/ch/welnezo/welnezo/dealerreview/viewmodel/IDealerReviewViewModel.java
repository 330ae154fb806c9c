/*
 * Declares the contract the dealer review screens use to look up a rating invitation, upload a
 * review as a Completable, read the user's email and report tracking events; DealerReviewViewModel
 * implements it.
 */
package ch.welnezo.welnezo.dealerreview.viewmodel;

import androidx.annotation.Nullable;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import io.reactivex.Completable;

public interface IDealerReviewViewModel extends IBaseViewModel {
    @Nullable
    DealerRatingInvitation getReviewById(int reviewId);

    Completable sendDealerReview(DealerReview review);

    String getUserEmail();

    void trackScreeningSent(DealerReview dealerReview);

    void trackRatingSent(boolean anonym);

    void trackScreenView(int screenTitleId);
}
