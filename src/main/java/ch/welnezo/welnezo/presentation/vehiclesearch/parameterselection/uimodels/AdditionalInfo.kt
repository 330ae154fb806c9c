/*
 * Holds an option's localized info text and button label, plus an optional link; isShowing lives
 * outside the constructor, so equals and copy ignore it.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels

data class AdditionalInfo(
    val infoText: String,
    val infoButton: String,
    val extraInfo: ExtraInfo? = null
) {
    var isShowing = false
}
