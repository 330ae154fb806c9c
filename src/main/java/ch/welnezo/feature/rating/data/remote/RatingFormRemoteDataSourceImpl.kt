/*
 * Implements the rating form's remote source by passing each call unchanged to
 * DealerRatingService.
 */
package ch.welnezo.feature.rating.data.remote

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.reviews.data.remote.DealerReviewsApi

import io.reactivex.Completable

class RatingFormRemoteDataSourceImpl(
    private val api: DealerReviewsApi,
    private val dealerRatingService: DealerRatingService,
    private val localizationUseCase: LocalizationUseCase
) : RatingFormRemoteDataSource {

    /**
     * No scheduler is applied here, so the lookup runs on whichever thread calls it, and the
     * service's result, including null, is returned as is.
     */
    override fun getDealerRating(vehicleId: Int): DealerRatingInvitation? = dealerRatingService.getByVehicleId(vehicleId)

    /**
     * The service's Completable is returned with no subscribeOn or error mapping added, so
     * threading and error handling fall to whoever subscribes.
     */
    override fun sendDealerRating(dealerReview: DealerReview): Completable = dealerRatingService.uploadReview(dealerReview)

}
