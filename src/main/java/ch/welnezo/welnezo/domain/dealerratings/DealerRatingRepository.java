/*
 * Defines data access for dealer rating invitations and reviews: observable and synchronous reads,
 * plus operations that take an access token and return RxJava Completable or Single results.
 */
package ch.welnezo.welnezo.domain.dealerratings;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface DealerRatingRepository {

	void clearUnwatchedGuids();

	Observable<List<String>> getUnwatchedGuids();

	Observable<List<DealerRatingInvitation>> getInvitations();

	Completable remove(String guid, final String accessToken);

	Completable requestDealerRating(int vehicleId, final String accessToken);

	Completable uploadReview(DealerReview review, String accessToken);

	/**
	 * The service passes the current language's ISO code as iso2.
	 */
	Single<DealerRatingInvitation> loadByVehicleId(int mVehicleId,
			String accessToken, String iso2);

	DealerRatingInvitation getByVehicleId(int vehicleId);

	void release();

	/**
	 * Receives the same token and language code that the service supplies for loadByVehicleId.
	 */
	Single<List<DealerRatingInvitation>> fetchInvitations(String accessToken, String iso2);
}
