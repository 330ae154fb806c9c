/*
 * Declares the Retrofit endpoints for a dealer account: its make and model list and a slice of its
 * vehicles. Both return RxJava observables of full Retrofit responses, so callers can read the
 * HTTP status.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.dealerpage.models.MakeModelResponse;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface IDealerPageApi {
    @GET("dealerpages/{accountId}/makemodels")
    Observable<Response<MakeModelResponse>> getMakeModels(
            @Path("accountId") int accountId);

    /**
     * skip and take select the slice of vehicles, and the filter string is sent unchanged as a
     * query value.
     */
    @GET("dealerpages/{accountId}/vehicles")
    Observable<Response<VehicleResponse>> getVehicles(
            @Path("accountId") int accountId,
            @Query("skip") int skip,
            @Query("take") int take,
            @Query("filter") String filter,
            @Query("lng") String language);
}
