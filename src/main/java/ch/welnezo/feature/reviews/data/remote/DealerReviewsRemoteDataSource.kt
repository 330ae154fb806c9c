/*
 * Contract for loading a page of dealer reviews, with the deferred request wrapped in a Resource
 * status.
 */
package ch.welnezo.feature.reviews.data.remote

import ch.welnezo.feature.reviews.data.DealerReview
import ch.welnezo.feature.reviews.data.util.Resource

import io.reactivex.Single

interface DealerReviewsRemoteDataSource {
    fun getDealerRatings(accountId: Int, take: Int, skip: Int, sort: String): Resource<Single<List<DealerReview>>>
}
