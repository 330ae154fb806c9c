/*
 * Retrofit declaration of a GET request that loads one vehicle by id, sends the language code as
 * the lng query parameter and returns the raw response as an RxJava Observable.
 */
package ch.welnezo.welnezo.deeplink.detail.services;

import ch.welnezo.welnezo.datamigrate.models.SingleVehicleResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface IVehicleDeepLinkDetailApi {

    @GET("vehicles/{vehicleId}")
    Observable<Response<SingleVehicleResponse>> getVehicle(
            @Path("vehicleId") int vehicleId,
            @Query("lng") String language);
}
