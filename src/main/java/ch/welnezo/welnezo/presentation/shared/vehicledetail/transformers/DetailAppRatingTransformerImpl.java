/*
 * Builds the app rating prompt model from localized strings. transform creates three messages,
 * each a question with yes and no button texts: whether the user likes the app, whether they will
 * write a review, and whether they will give feedback. Strings are looked up again on every call,
 * so the result reflects whatever the localization service returns at that time.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAppRatingUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import javax.inject.Inject;

public class DetailAppRatingTransformerImpl implements DetailAppRatingTransformer {

    private final ILocalizationService mLocalizationService;

    @Inject
    public DetailAppRatingTransformerImpl(ILocalizationService localizationService) {
        mLocalizationService = localizationService;

    }

    @Override
    public DetailAppRatingUiModel transform() {
        String text = mLocalizationService.localize("apps.rating.likeapp.question");
        String positiveButton = mLocalizationService.localize("apps.rating.likeapp.answer.yes");
        String negativeButton = mLocalizationService.localize("apps.rating.likeapp.answer.no");
        DetailAppRatingUiModel.DetailAppRatingMessageUiModel likeApp = new DetailAppRatingUiModel.DetailAppRatingMessageUiModel(text, positiveButton, negativeButton);

        // The review question uses an Android-specific key, unlike its buttons and the other two
        // questions.
        String reviewText = mLocalizationService.localize("apps.rating.review.question.android");
        String reviewPositiveButton = mLocalizationService.localize("apps.rating.review.answer.yes");
        String reviewNegativeButton = mLocalizationService.localize("apps.rating.review.answer.no");
        DetailAppRatingUiModel.DetailAppRatingMessageUiModel review = new DetailAppRatingUiModel.DetailAppRatingMessageUiModel(reviewText, reviewPositiveButton, reviewNegativeButton);

        String feedbackText = mLocalizationService.localize("apps.rating.feedback.question");
        String feedbackPositiveButton = mLocalizationService.localize("apps.rating.feedback.answer.yes");
        String feedbackNegativeButton = mLocalizationService.localize("apps.rating.feedback.answer.no");
        DetailAppRatingUiModel.DetailAppRatingMessageUiModel feedback = new DetailAppRatingUiModel.DetailAppRatingMessageUiModel(feedbackText, feedbackPositiveButton, feedbackNegativeButton);

        // The three messages share one type and go in the fixed order like-app, review, feedback,
        // so swapping them would still compile.
        return new DetailAppRatingUiModel(likeApp, review, feedback);
    }
}
