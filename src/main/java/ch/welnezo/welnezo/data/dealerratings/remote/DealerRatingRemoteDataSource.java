/*
 * Defines the remote dealer rating operations as RxJava streams, with the push token passed as a
 * plain argument. deleteInvitation takes the guid before the token, which is the reverse of the
 * API order.
 */
package ch.welnezo.welnezo.data.dealerratings.remote;

import ch.welnezo.welnezo.data.dealerratings.DealerRatingInvitationResponse;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface DealerRatingRemoteDataSource {

  Single<DealerRatingInvitationResponse> getDealerRatingInvitations(String pushNotificationToken, String language);

  Completable deleteInvitation(String guid, String pushNotificationToken);

  Completable requestDealerRating(int vehicleId, String pushNotificationToken);

  Completable uploadReview(DealerReview review, String pushNotificationToken);
}
