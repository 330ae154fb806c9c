/*
 * Holds three question-and-answer messages as an item of the vehicle detail model and serves them
 * through the app rating interfaces. Each getter returns its constructor value unchanged, and data
 * class equality compares all three messages.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

import ch.welnezo.welnezo.shared.apprating.models.IAppRatingMessageViewModel
import ch.welnezo.welnezo.shared.apprating.models.IAppRatingViewModel

/**
 * App Rating
 */
data class DetailAppRatingUiModel(
    private val likeAppMessage: DetailAppRatingMessageUiModel,
    private val reviewMessage: DetailAppRatingMessageUiModel,
    private val feedbackMessage: DetailAppRatingMessageUiModel,
) : VehicleDetailUiModel.Item, IAppRatingViewModel {

    override fun getLikeAppMessage(): DetailAppRatingMessageUiModel = likeAppMessage

    override fun getReviewMessage(): DetailAppRatingMessageUiModel = reviewMessage

    override fun getFeedbackMessage(): DetailAppRatingMessageUiModel = feedbackMessage

    /**
     * Keeps its three strings private and exposes them only through the interface getters, with
     * the labels served as the positive and negative answers.
     */
    class DetailAppRatingMessageUiModel(
        private val question: String,
        private val positiveLabel: String,
        private val negativeLabel: String,
    ) : IAppRatingMessageViewModel {

        override fun getQuestion(): String = question

        override fun getPositiveAnswer(): String = positiveLabel

        override fun getNegativeAnswer(): String = negativeLabel
    }

    /**
     * Always true, because no field or argument can switch the item off.
     */
    override fun isEnabled(): Boolean = true
}
