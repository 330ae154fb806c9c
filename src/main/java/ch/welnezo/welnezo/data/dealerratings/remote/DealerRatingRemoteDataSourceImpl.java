/*
 * Implements the remote data source by delegating each call to a Retrofit-generated
 * DealerRatingApi and composing its stream with an API error transformer. The invitation fetch
 * uses a Single transformer that turns the Retrofit Response into the response body. The three
 * Completable calls share one Completable transformer instance.
 */
package ch.welnezo.welnezo.data.dealerratings.remote;

import ch.welnezo.welnezo.data.dealerratings.DealerRatingInvitationResponse;
import ch.welnezo.welnezo.data.util.ApiErrorCompletableTransformer;
import ch.welnezo.welnezo.data.util.ApiErrorSingleTransformer;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.Retrofit;

public class DealerRatingRemoteDataSourceImpl implements DealerRatingRemoteDataSource {

  private final DealerRatingApi mApi;
  private final ApiErrorSingleTransformer<DealerRatingInvitationResponse> mInvitationTransformer;
  private final ApiErrorCompletableTransformer mCompletableTransformer;


  /**
   * The Retrofit instance needs an RxJava call adapter registered, because the API methods return
   * Single and Completable.
   */
  public DealerRatingRemoteDataSourceImpl(Retrofit retrofit) {
    mApi = retrofit.create(DealerRatingApi.class);
    mInvitationTransformer = new ApiErrorSingleTransformer<>();
    mCompletableTransformer = new ApiErrorCompletableTransformer();
  }

  @Override
  public Single<DealerRatingInvitationResponse> getDealerRatingInvitations(String pushNotificationToken,
                                                                          String language) {
    // Composing changes the type from Single<Response<DealerRatingInvitationResponse>> to
    // Single<DealerRatingInvitationResponse>, so the transformer is where the body is unwrapped.
    return mApi.getInvitations(pushNotificationToken, language)
               .compose(mInvitationTransformer);

  }

  @Override
  public Completable deleteInvitation(String guid, String pushNotificationToken) {
    // The arguments are swapped here to match the API signature, which puts the token first.
    return mApi.deleteInvitation(pushNotificationToken, guid).compose(mCompletableTransformer);
  }

  @Override
  public Completable requestDealerRating(int vehicleId, String pushNotificationToken) {
    return mApi.postTrigger(pushNotificationToken, vehicleId).compose(mCompletableTransformer);
  }

  @Override
  public Completable uploadReview(DealerReview review, String pushNotificationToken) {
    return mApi.uploadReview(review, pushNotificationToken).compose(mCompletableTransformer);
  }
}
