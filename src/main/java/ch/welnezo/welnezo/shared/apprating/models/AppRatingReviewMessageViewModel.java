/*
 * Supplies the review prompt's question and its yes and no labels, looking up a fixed localization
 * key on every call rather than storing the strings.
 */
package ch.welnezo.welnezo.shared.apprating.models;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

public class AppRatingReviewMessageViewModel implements IAppRatingMessageViewModel {

	private final ILocalizationService mLocalizationService;

	public AppRatingReviewMessageViewModel(ILocalizationService localizationService) {
		mLocalizationService = localizationService;
	}

	@Override
	public String getQuestion() {
		// Only the question key carries a platform suffix; the two answer keys are shared names
		// without one.
		return mLocalizationService.localize("apps.rating.review.question.android");
	}

	@Override
	public String getPositiveAnswer() {
		return mLocalizationService.localize("apps.rating.review.answer.yes");
	}

	@Override
	public String getNegativeAnswer() {
		return mLocalizationService.localize("apps.rating.review.answer.no");
	}
}
