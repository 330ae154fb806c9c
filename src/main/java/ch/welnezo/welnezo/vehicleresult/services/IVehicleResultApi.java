/*
 * Declares the Retrofit call that fetches one page of vehicles as an RxJava Observable.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface IVehicleResultApi {

    /**
     * Wrapping the result in Response delivers non-2xx replies as values rather than errors.
     */
    @GET("vehicles")
    Observable<Response<VehicleResponse>> getVehicles(@Query("filter") String filter, @Query("take") int pageSize, @Query("skip") int startIndex, @Query("lng") String language);
}
