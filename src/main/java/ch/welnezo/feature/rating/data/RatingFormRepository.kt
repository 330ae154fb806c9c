/*
 * Data access for dealer ratings: a synchronous, nullable invitation lookup per vehicle, and
 * sending a review as a Completable.
 */
package ch.welnezo.feature.rating.data

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview

import io.reactivex.Completable

interface RatingFormRepository {
    fun getDealerRating(vehicleId: Int): DealerRatingInvitation?
    fun sendDealerRating(dealerReview: DealerReview): Completable
}
