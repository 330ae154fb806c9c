/*
 * Exposes dealer rating operations without token or language parameters; implementations obtain
 * those themselves before reaching the repository.
 */
package ch.welnezo.welnezo.domain.dealerratings;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Service to handle dealer rating invitations and reviews
 */
public interface DealerRatingService {

	Observable<List<DealerRatingInvitation>> getInvitations();

	Observable<List<String>> getUnwatchedGuids();

	void clearUnwatchedGuids();

	Completable remove(String guid);

	/**
	 * Signals only success or failure; any fetched invitations are not returned by this call.
	 */
	Completable fetchInvitations();

	Completable requestDealerRating(int vehicleId);

	Completable uploadReview(DealerReview dealerReview);

	Single<DealerRatingInvitation> loadByVehicleId(int vehicleId);

	/**
	 * Synchronous lookup, unlike the reactive loadByVehicleId.
	 */
	DealerRatingInvitation getByVehicleId(int vehicleId);

}
