/*
 * Retrofit GET calls for vehicle data; the two lookups emit the raw Response, leaving status
 * checks and body conversion to the caller.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.vehicle.models.LeasingResponse;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOptionsResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Completable;
import rx.Observable;

public interface IVehicleApi {
    @GET
    Completable qualiLogoClicked(@Url String url);

    /**
     * Vehicle 42 with "de" requests vehicles/42/sharingoptions?lng=de.
     */
    @GET("vehicles/{vehicleId}/sharingoptions")
    Observable<Response<SharingOptionsResponse>> getSharingOptions(@Path("vehicleId") int vehicleId,
                                                                   @Query("lng") String language);

    @GET("vehicles/{vehicleId}/financial")
    Observable<Response<LeasingResponse>> getLeasing(@Path("vehicleId") int vehicleId);
}
