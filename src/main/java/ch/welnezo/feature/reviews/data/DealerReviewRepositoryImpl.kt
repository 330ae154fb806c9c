/*
 * Implements the repository by passing every call straight to the remote data source, with no
 * caching or mapping in between.
 */
package ch.welnezo.feature.reviews.data

import ch.welnezo.feature.reviews.data.remote.DealerReviewsRemoteDataSource
import ch.welnezo.feature.reviews.data.util.Resource

import io.reactivex.Single

class DealerReviewRepositoryImpl(private val remoteDataSource: DealerReviewsRemoteDataSource) : DealerReviewRepository {

    override fun getDealerRatings(accountId: Int, take: Int, skip: Int, sort: String): Resource<Single<List<DealerReview>>> = remoteDataSource.getDealerRatings(accountId, take, skip, sort)

}
