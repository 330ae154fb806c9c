/*
 * Retrofit description of the listing endpoints, relative to the base URL of the Retrofit instance
 * that creates it. Most calls return an RxJava 1 Observable of the whole Response, so the caller
 * can check the status and error body itself; isBoosterAvailable returns an RxJava 2 Single
 * instead, and downloadImage the raw body. Every call except deleting a listing and the download
 * passes the language as lng.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.mylistings.BoosterAvailabilityResponse;
import ch.welnezo.welnezo.mylistings.models.BooleanResponse;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.MyListingResponse;
import ch.welnezo.welnezo.mylistings.models.MyListingSingleResponse;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * The signed-in user's listings on the main API.
 */
public interface IMyListingApi {

    /**
     * Paged by take and skip: a pageSize of 20 with startIndex 40 asks for items 41 to 60. A null
     * filter leaves the parameter out, as Retrofit does for null query values.
     */
    @GET("mylisting/vehicles")
    Observable<Response<MyListingResponse>> getListings(@Query("filter") String filter, @Query("take") int pageSize,
                                                        @Query("skip") int startIndex, @Query("lng") String language);

    @PUT("mylisting/vehicles/{vehicleId}")
    Observable<Response<MyListingSingleResponse>> updateListing(@Path("vehicleId") int vehicleId, @Body MyListing listing,
                                                               @Query("lng") String language);

    @PUT("mylisting/vehicles/{vehicleId}/activate")
    Observable<Response<MyListingSingleResponse>> activateListing(@Path("vehicleId") int vehicleId, @Query("lng") String language);

    @PUT("mylisting/vehicles/{vehicleId}/deactivate")
    Observable<Response<MyListingSingleResponse>> deactivateListing(@Path("vehicleId") int vehicleId, @Query("lng") String language);

    @DELETE("mylisting/vehicles/{vehicleId}")
    Observable<Response<BooleanResponse>> deleteListing(@Path("vehicleId") int vehicleId);

    @GET("mylisting/vehicles/{vehicleId}/booster")
    Single<Response<BoosterAvailabilityResponse>> isBoosterAvailable(@Path("vehicleId") int vehicleId, @Query("lng") String language);

    /**
     * Each MultipartBody.Part carries its own headers, so the caller sets the name, the filename
     * and any position in them.
     */
    @Multipart
    @PUT("mylisting/vehicles/{vehicleId}/images")
    Observable<Response<MyListingSingleResponse>> uploadImages(@Path("vehicleId") int vehicleId, @Part List<MultipartBody.Part> photos,
                                                              @Query("lng") String language);

    @PUT("mylisting/vehicles/{vehicleId}/images/sort")
    Observable<Response<MyListingSingleResponse>> sortImages(@Path("vehicleId") int vehicleId, @Body List<String> photoNames,
                                                            @Query("lng") String language);

    /**
     * The image name is URL-encoded before it is put into the path.
     */
    @DELETE("mylisting/vehicles/{vehicleId}/images/{imageName}")
    Observable<Response<MyListingSingleResponse>> deleteImage(@Path("vehicleId") int vehicleId, @Path("imageName") String imageName,
                                                             @Query("lng") String language);

    @Streaming
    @GET
    Observable<ResponseBody> downloadImage(@Url String url);
}
