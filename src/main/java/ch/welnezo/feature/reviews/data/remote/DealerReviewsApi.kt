/*
 * Declares the Retrofit endpoint that fetches one page of a dealer's ratings as an RxJava Single.
 */
package ch.welnezo.feature.reviews.data.remote

import ch.welnezo.feature.reviews.data.DealerReviewResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DealerReviewsApi {
    /**
     * Paging uses skip as the offset and take as the page size.
     */
    @GET("dealerpages/{accountId}/ratings")
    fun getRatingsPaged(
        @Path("accountId") accountId: Int,
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("lng") lang: String,
        @Query("sort") sort: String
    ): Single<DealerReviewResponse>
}
