/*
 * Retrofit definition of the dealers endpoint: GET "dealers" with filter, take, skip and lng query
 * parameters, returning the full Response so callers can read the HTTP status as well as the body.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.dealerresult.models.DealerResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface IDealerResultApi {
    @GET("dealers")
    Observable<Response<DealerResponse>> getDealers(@Query("filter") String queryString,
                                                    @Query("take") int take,
                                                    @Query("skip") int skip,
                                                    @Query("lng") String languageCode);
}
