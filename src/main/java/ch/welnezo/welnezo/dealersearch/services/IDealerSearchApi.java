/*
 * Declares the Retrofit endpoint that counts dealers matching a filter string.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.models.DealerCountResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

@SuppressWarnings({"unused", "RedundantSuppression"})
public interface IDealerSearchApi {

    @SuppressWarnings("RedundantSuppression")
    @GET("dealers/count")
    Observable<Response<DealerCountResponse>> getCount(@Query("filter") String filter);
}
