/*
 * Groups the three prompts of the app rating flow with its on/off switch. The constructor builds
 * one message view model per prompt from a single localization service. The getters return those
 * same instances on every call, while isEnabled asks the use case again each time.
 */
package ch.welnezo.welnezo.shared.apprating.models;

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

public class AppRatingViewModel implements IAppRatingViewModel {

	private final IAppRatingMessageViewModel mLikeAppMessage;
	private final IAppRatingMessageViewModel mReviewMessage;
	private final IAppRatingMessageViewModel mFeedbackMessage;
	private final AppRatingUseCase mAppRatingUseCase;

	public AppRatingViewModel(AppRatingUseCase appRatingUseCase, ILocalizationService localizationService) {
		mAppRatingUseCase = appRatingUseCase;
		// All three messages share the one localization service and are created only here, so the
		// getters never allocate.
		mLikeAppMessage = new AppRatingLikeAppMessageViewModel(localizationService);
		mReviewMessage = new AppRatingReviewMessageViewModel(localizationService);
		mFeedbackMessage = new AppRatingFeedbackMessageViewModel(localizationService);
	}

	@Override
	public IAppRatingMessageViewModel getLikeAppMessage() {
		return mLikeAppMessage;
	}

	@Override
	public IAppRatingMessageViewModel getReviewMessage() {
		return mReviewMessage;
	}

	@Override
	public IAppRatingMessageViewModel getFeedbackMessage() {
		return mFeedbackMessage;
	}

	@Override
	public boolean isEnabled() {
		// Not cached: every call reads the use case again.
		return mAppRatingUseCase.isAppRatingEnabled();
	}
}
