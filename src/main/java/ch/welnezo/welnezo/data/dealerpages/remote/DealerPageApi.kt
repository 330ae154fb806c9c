/*
 * Retrofit endpoint definitions for a dealer's page, its ratings and its contact details. Each
 * call wraps the raw Response in a Single, so callers can check the status before reading the
 * body.
 */
package ch.welnezo.welnezo.data.dealerpages.remote

import ch.welnezo.welnezo.data.dealerpages.remote.models.DealerContactResponse
import ch.welnezo.welnezo.data.dealerpages.remote.models.DealerPageRatingResponse
import ch.welnezo.welnezo.data.dealerpages.remote.models.DealerPageResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DealerPageApi {

    @GET("dealerpages/{accountId}")
    fun getDealer(@Path("accountId") accountId: Int,
                  @Query("lng") lng: String?
    )
            : Single<Response<DealerPageResponse>>

    /**
     * skip and take are always sent, for example skip=20&take=10.
     */
    @GET("dealerpages/{accountId}/ratings")
    fun getRatings(@Path("accountId") accountId: Int,
                   @Query("skip") skip: Int,
                   @Query("take") take: Int,
                   @Query("lng") lng: String?
    ): Single<Response<DealerPageRatingResponse>>

    @GET("dealerpages/{accountId}/contact")
    fun getContact(@Path("accountId") accountId: Int,
                   @Query("lng") lng: String?): Single<Response<DealerContactResponse>>
}
