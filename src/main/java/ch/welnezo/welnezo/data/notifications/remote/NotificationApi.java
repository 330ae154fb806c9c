/*
 * Declares the Retrofit HTTP endpoints for vehicle lookups. Retrofit builds the implementation,
 * and each call returns an RxJava 1 Observable of the raw Response, so callers can inspect both
 * the status and the body.
 */
package ch.welnezo.welnezo.data.notifications.remote;

import ch.welnezo.welnezo.datamigrate.models.SingleVehicleResponse;
import ch.welnezo.welnezo.shared.vehicle.models.IsOnlineResponse;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface NotificationApi {

    /**
     * The paths are relative, so they resolve against the base URL of the Retrofit instance.
     */
    @GET("searchjobs/vehicles")
    Observable<Response<VehicleResponse>> getVehicles(
        @Header("X-Device-Token") String deviceToken,
        @Header("If-Modified-Since") String ifModifiedSince);

    @GET("vehicles/{vehicleId}/isonline")
    Observable<Response<IsOnlineResponse>> isOnline(@Path("vehicleId") int vehicleId);

    @GET("vehicles/{vehicleId}")
    Observable<Response<SingleVehicleResponse>> getVehicleById(@Path("vehicleId") int vehicleId, @Query("lng") String language);
}
