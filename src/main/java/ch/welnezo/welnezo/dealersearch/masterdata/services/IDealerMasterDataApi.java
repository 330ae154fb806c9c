/*
 * Retrofit declaration for the makes endpoint, relative to the base URL, that keeps the full HTTP
 * Response.
 */
package ch.welnezo.welnezo.dealersearch.masterdata.services;

import ch.welnezo.welnezo.dealersearch.masterdata.models.DealerMakeResponse;

import retrofit2.Response;
import retrofit2.http.GET;

import rx.Observable;

public interface IDealerMasterDataApi {
    @GET("dealerpages/makes")
    Observable<Response<DealerMakeResponse>> getMakes();
}
