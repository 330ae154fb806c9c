/*
 * Declares the Retrofit endpoints for dealer ratings: listing rating invitations, deleting one by
 * guid, triggering a rating for a vehicle, and saving a review. Every call sends the push
 * notification token in the X-Device-Token header. Only the invitation fetch returns the raw
 * Retrofit Response; the other calls only complete or fail.
 */
package ch.welnezo.welnezo.data.dealerratings.remote;

import ch.welnezo.welnezo.data.dealerratings.DealerRatingInvitationResponse;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DealerRatingApi {

  /**
   * The language goes out as the lng query parameter, and Retrofit leaves out a query parameter
   * whose value is null.
   */
  @GET("dealerratings/requests")
  Single<Response<DealerRatingInvitationResponse>> getInvitations(@Header("X-Device-Token") String pushNotificationToken, @Query("lng")String language);

  @DELETE("dealerratings/requests")
  Completable deleteInvitation(@Header("X-Device-Token") String pushNotificationToken, @Query("guid") String guid);

  @POST("dealerratings/trigger")
  Completable postTrigger(@Header("X-Device-Token") String pushNotificationToken, @Query("vehicleId") int vehicleId);

  /**
   * The review is serialized as the request body by whatever converter the Retrofit instance was
   * built with.
   */
  @POST("dealerratings/save")
  Completable uploadReview(@Body DealerReview review, @Header("X-Device-Token") String pushNotificationToken);
}
