/*
 * Declares the Retrofit HTTP endpoints for editing a vehicle listing: reading and replacing its
 * additional products and vehicle data under insertion/vehicles, and uploading, reordering and
 * deleting its images or deleting the listing under mylisting/vehicles. Every call returns a
 * Single of the raw Response, so non-success HTTP statuses arrive as a value for the caller to
 * inspect rather than as an error. Each call except deleteVehicle sends the language as the lng
 * query parameter.
 */
package ch.welnezo.welnezo.data.editlisting.remote;

import ch.welnezo.welnezo.data.editlisting.EditingVehicleResponse;
import ch.welnezo.welnezo.data.editlisting.remote.models.ExtraProductsResponse;
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.mylistings.models.BooleanResponse;
import ch.welnezo.welnezo.mylistings.models.MyListingSingleResponse;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EditListingApi {

    @GET("insertion/vehicles/{vehicleId}/products/additionals")
    Single<Response<ExtraProductsResponse>> getAdditionalProducts(@Path("vehicleId") int vehicleId, @Query("lng") String language);

    @PUT("insertion/vehicles/{vehicleId}/products/additionals")
    Single<Response<ExtraProductsResponse>> putAdditionalProducts(@Path("vehicleId") int vehicleId, @Query("lng") String language, @Body List<Integer> productIds);

    @GET("insertion/vehicles/{vehicleId}")
    Single<Response<EditingVehicleResponse>> getVehicle(@Path("vehicleId") int vehicleId, @Query("lng") String language);

    @PUT("insertion/vehicles/{vehicleId}")
    Single<Response<EditingVehicleResponse>> putVehicle(@Path("vehicleId") int vehicleId, @Body EditingVehicle editingVehicle, @Query("lng") String language);

    @Multipart
    @PUT("mylisting/vehicles/{vehicleId}/images")
    Single<Response<MyListingSingleResponse>> uploadImages(@Path("vehicleId") int vehicleId, @Part List<MultipartBody.Part> photoNames, @Query("lng") String language);

    @PUT("mylisting/vehicles/{vehicleId}/images/sort")
    Single<Response<MyListingSingleResponse>> sortImages(@Path("vehicleId") int vehicleId, @Body List<String> photoNames, @Query("lng") String language);

    @DELETE("mylisting/vehicles/{vehicleId}/images/{imageName}")
    Single<Response<MyListingSingleResponse>> deleteImage(@Path("vehicleId") int vehicleId, @Path("imageName") String imageName, @Query("lng") String language);

    @DELETE("mylisting/vehicles/{vehicleId}")
    Single<Response<BooleanResponse>> deleteVehicle(@Path("vehicleId") int vehicleId);

}
