/*
 * Supplies the feedback prompt's question and its yes and no labels, looking up a fixed
 * localization key on every call rather than storing the strings.
 */
package ch.welnezo.welnezo.shared.apprating.models;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

public class AppRatingFeedbackMessageViewModel implements IAppRatingMessageViewModel {

	private final ILocalizationService mLocalizationService;

	/**
	 * Only the service is kept, so each getter reflects whatever the service returns at the time
	 * it is called.
	 */
	public AppRatingFeedbackMessageViewModel(ILocalizationService localizationService) {
		mLocalizationService = localizationService;
	}

	@Override
	public String getQuestion() {
		return mLocalizationService.localize("apps.rating.feedback.question");
	}

	@Override
	public String getPositiveAnswer() {
		return mLocalizationService.localize("apps.rating.feedback.answer.yes");
	}

	@Override
	public String getNegativeAnswer() {
		return mLocalizationService.localize("apps.rating.feedback.answer.no");
	}
}
