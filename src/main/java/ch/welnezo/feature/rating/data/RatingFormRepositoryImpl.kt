/*
 * Passes both repository calls straight to the remote data source with no caching or mapping. A
 * null invitation or a Completable error therefore reaches callers unchanged.
 */
package ch.welnezo.feature.rating.data

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview
import ch.welnezo.feature.rating.data.remote.RatingFormRemoteDataSource

import io.reactivex.Completable

class RatingFormRepositoryImpl(
    private val remoteDataSource: RatingFormRemoteDataSource
) : RatingFormRepository {

    override fun getDealerRating(vehicleId: Int): DealerRatingInvitation? =
        remoteDataSource.getDealerRating(vehicleId)

    override fun sendDealerRating(dealerReview: DealerReview): Completable =
        remoteDataSource.sendDealerRating(dealerReview)
}
