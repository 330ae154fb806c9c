/*
 * Retrofit interface for the HTTP GET of a vehicle's alternatives.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.vehicle.models.AlternativeVehicleResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface IVehicleAlternativeApi {

  /**
   * The vehicle ID fills the path, and filter and language are sent as query parameters. The
   * result is wrapped in Response, so status and headers stay visible.
   */
  @GET("vehicles/{vehicleId}/alternatives") Observable<Response<AlternativeVehicleResponse>> getAlternative(
      @Path("vehicleId") int vehicleId, @Query("filter") String filter, @Query("lng") String language);
}
