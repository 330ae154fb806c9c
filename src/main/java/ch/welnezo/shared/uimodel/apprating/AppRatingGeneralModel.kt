/*
 * Holds the text for an app rating prompt: a message plus no and yes labels.
 */
package ch.welnezo.shared.uimodel.apprating

data class AppRatingGeneralModel (
    val message: String,
    val noLabel: String,
    val yesLabel: String
)
