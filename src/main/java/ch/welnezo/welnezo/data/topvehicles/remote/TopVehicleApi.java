/*
 * Retrofit interface for two GET endpoints: one vehicle by id with a language query, and a
 * channel's top vehicles with a filter query. Both return a Single of the raw Response, which
 * keeps the HTTP status available to whatever unwraps the body.
 */
package ch.welnezo.welnezo.data.topvehicles.remote;

import ch.welnezo.welnezo.data.topvehicles.models.TopVehicleResponsesDataModel;
import ch.welnezo.welnezo.datamigrate.models.SingleVehicleResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TopVehicleApi {

    @GET("vehicles/{vehicleId}")
    Single<Response<SingleVehicleResponse>> getVehicle(@Path("vehicleId")     int    vehicleId,
                                                       @Query("lng")          String isoLanguage);

    @GET("topvehicles/{channelId}")
    Single<Response<TopVehicleResponsesDataModel>> getTopVehicles(@Path("channelId")  int channelId,
                                                                  @Query("filter")    String filter);
}
