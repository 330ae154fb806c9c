/*
 * Retrofit declaration for GET vehicles/{vehicleId}, with the id as a path segment and the
 * language code as the lng query parameter; it returns the full response.
 */
package ch.welnezo.welnezo.datamigrate.services;

import ch.welnezo.welnezo.datamigrate.models.SingleVehicleResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface IDataMigrateApi {

    @GET("vehicles/{vehicleId}") Observable<Response<SingleVehicleResponse>> getVehicle(
        @Path("vehicleId") int id, @Query("lng") String lang
    );
}
