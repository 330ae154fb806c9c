/*
 * Implements the dealer rating service by delegating to the repository. Every token-based
 * operation first calls setupAndGetToken on the notification use case and passes the emitted
 * access token into the repository call, so the repository is reached only after that token
 * arrives; if the token step errors, the error propagates and the repository is not called. Calls
 * that load invitations also pass the ISO code of the current language. Observable reads go
 * through distinctUntilChanged, so subscribers skip consecutive equal lists.
 */
package ch.welnezo.welnezo.domain.dealerratings;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class DealerRatingServiceImpl implements DealerRatingService {

	private final DealerRatingRepository mRepository;
	private final NotificationUseCase notificationUseCase;
	private final LocalizationUseCase localizationUseCase;

	public DealerRatingServiceImpl(DealerRatingRepository repository,
			NotificationUseCase notificationUseCase, LocalizationUseCase localizationUseCase) {
		mRepository = repository;
		this.notificationUseCase = notificationUseCase;
		this.localizationUseCase = localizationUseCase;
	}

	@Override
	public Observable<List<DealerRatingInvitation>> getInvitations() {
		// distinctUntilChanged compares with equals, so skipping depends on list equality and thus
		// on DealerRatingInvitation's equals.
		return mRepository.getInvitations().distinctUntilChanged();
	}

	@Override
	public Observable<List<String>> getUnwatchedGuids() {
		return mRepository.getUnwatchedGuids().distinctUntilChanged();
	}

	@Override
	public void clearUnwatchedGuids() {
		mRepository.clearUnwatchedGuids();
	}

	@Override
	public Completable remove(String guid) {
		return notificationUseCase.setupAndGetToken()
				.flatMapCompletable(accessToken -> mRepository.remove(guid, accessToken));
	}

	@Override
	public Completable fetchInvitations() {
		// The language is read when the token arrives, not when fetchInvitations is called, and
		// ignoreElement drops the returned list.
		return notificationUseCase.setupAndGetToken()
				.flatMap(accessToken -> mRepository.fetchInvitations(accessToken,
						localizationUseCase.getCurrentLanguage().getIsoCode()))
				.ignoreElement();
	}

	@Override
	public Completable requestDealerRating(int vehicleId) {
		return notificationUseCase.setupAndGetToken()
				.flatMapCompletable(accessToken -> mRepository.requestDealerRating(vehicleId,
						accessToken));
	}

	@Override
	public Completable uploadReview(final DealerReview dealerReview) {
		return notificationUseCase.setupAndGetToken()
				.flatMapCompletable(accessToken -> mRepository.uploadReview(dealerReview,
						accessToken));
	}

	@Override
	public Single<DealerRatingInvitation> loadByVehicleId(int vehicleId) {
		// Unlike getByVehicleId, this goes through the token step first and reads the language
		// only once the token is available.
		return notificationUseCase.setupAndGetToken()
				.flatMap(token -> mRepository.loadByVehicleId(vehicleId, token,
						localizationUseCase.getCurrentLanguage().getIsoCode()));
	}

	@Override
	public DealerRatingInvitation getByVehicleId(int vehicleId) {
		return mRepository.getByVehicleId(vehicleId);
	}
}
