/*
 * Declares the rating form's remote contract: a direct lookup of a vehicle's dealer rating
 * invitation and an Rx upload of a review.
 */
package ch.welnezo.feature.rating.data.remote

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview

import io.reactivex.Completable

interface RatingFormRemoteDataSource {
    /**
     * Returns synchronously and may yield null.
     */
    fun getDealerRating(vehicleId: Int): DealerRatingInvitation?
    fun sendDealerRating(dealerReview: DealerReview): Completable
}
