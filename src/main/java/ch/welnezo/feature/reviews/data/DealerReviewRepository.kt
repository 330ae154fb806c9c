/*
 * Declares loading a dealer's ratings by account id, with take, skip and sort.
 */
package ch.welnezo.feature.reviews.data

import ch.welnezo.feature.reviews.data.util.Resource

import io.reactivex.Single

interface DealerReviewRepository {
    fun getDealerRatings(accountId: Int, take: Int, skip: Int, sort: String): Resource<Single<List<DealerReview>>>
}
