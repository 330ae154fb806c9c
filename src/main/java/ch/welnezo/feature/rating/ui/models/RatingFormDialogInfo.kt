package ch.welnezo.feature.rating.ui.models

/**
 * Data class representing a dialog information of the rating form screen.
 *
 * @param isVisible The visibility of the dialog
 * @param title The title of the dialog
 * @param message The message of the dialog
 * @param cancelText The cancel text of the dialog
 */
data class RatingFormDialogInfo(
    val isVisible: Boolean,
    val title: String,
    val message: String,
    val cancelText: String
)
