package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

import ch.welnezo.welnezo.shared.apprating.models.IAppRatingMessageViewModel
import ch.welnezo.welnezo.shared.apprating.models.IAppRatingViewModel

/**
 * App Rating
 */
data class DetailAppRatingUiModel(
    override val likeAppMessage: DetailAppRatingMessageUiModel,
    override val reviewMessage: DetailAppRatingMessageUiModel,
    override val feedbackMessage: DetailAppRatingMessageUiModel,
) : VehicleDetailUiModel.Item, IAppRatingViewModel {

    /**
     * A plain class, so it compares by identity and the enclosing data class's equality depends on
     * these same instances.
     */
    class DetailAppRatingMessageUiModel(
        override val question: String,
        private val positiveLabel: String,
        private val negativeLabel: String,
    ) : IAppRatingMessageViewModel {

        /**
         * Exposes the private labels under the interface's answer names.
         */
        override val positiveAnswer: String
            get() = positiveLabel

        override val negativeAnswer: String
            get() = negativeLabel
    }

    /**
     * Always true, so this item counts as enabled whenever it is in the list.
     */
    override val isEnabled: Boolean
        get() = true
}
