/*
 * Declares the Retrofit HTTP endpoints for a user's favorite vehicles, single-vehicle lookups and
 * online checks, and Retrofit builds the implementation from these annotations. Every call returns
 * the raw Response inside an Observable, so callers can inspect the status code and headers
 * instead of receiving only a parsed body. The first seven methods use RxJava 1 observables; the
 * last two repeat the single add and remove endpoints with RxJava 2 observables.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import ch.welnezo.welnezo.datamigrate.models.SingleVehicleResponse;
import ch.welnezo.welnezo.shared.vehicle.models.IsOnlineResponse;
import ch.welnezo.welnezo.shared.vehiclefavorite.models.VehicleFavoriteResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface IVehicleFavoriteApi {

    /**
     * Retrofit skips a header whose value is null, so passing null for lastModified sends an
     * unconditional request; the filter parameter carries whatever sort key the caller passes.
     */
    @GET("users/{userId}/favoritevehicles")
    Observable<Response<VehicleFavoriteResponse>> getVehicles(@Path("userId") int userId, @Query("filter") String filter, @Query("lng") String lng, @Header("If-Modified-Since") String lastModified);

    @GET("vehicles/{vehicleId}")
    Observable<Response<SingleVehicleResponse>> getVehicleById(@Path("vehicleId") int vehicleId, @Query("lng") String lng);

    @PUT("users/{userId}/favoritevehicles/{vehicleId}")
    Observable<Response<ResponseBody>> addFavorite(@Path("userId") int userId, @Path("vehicleId") int vehicleId);

    @DELETE("users/{userId}/favoritevehicles/{vehicleId}")
    Observable<Response<ResponseBody>> removeFavorite(@Path("userId") int userId, @Path("vehicleId") int vehicleId);

    /**
     * The id list becomes the request body, serialized by the converter configured on the Retrofit
     * instance.
     */
    @PUT("users/{userId}/favoritevehicles")
    Observable<Response<ResponseBody>> addFavorites(@Path("userId") int userId, @Body List<Integer> vehicleIds);

    /**
     * No vehicle id is in the path, so this targets the user's whole favorite list at once.
     */
    @DELETE("users/{userId}/favoritevehicles")
    Observable<Response<ResponseBody>> removeFavorites(@Path("userId") int userId);

    @GET("vehicles/{vehicleId}/isonline")
    Observable<Response<IsOnlineResponse>> isOnline(@Path("vehicleId") int vehicleId);

    // rx2

    @PUT("users/{userId}/favoritevehicles/{vehicleId}")
    io.reactivex.Observable<Response<ResponseBody>> addFavoriteVehicle(@Path("userId") int userId, @Path("vehicleId") int vehicleId);

    @DELETE("users/{userId}/favoritevehicles/{vehicleId}")
    io.reactivex.Observable<Response<ResponseBody>> removeFavoriteVehicle(@Path("userId") int userId, @Path("vehicleId") int vehicleId);
}
