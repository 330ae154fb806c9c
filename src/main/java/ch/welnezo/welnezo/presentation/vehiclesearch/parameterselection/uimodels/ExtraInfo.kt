/*
 * Pairs a localized link address with the text shown for it.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels

data class ExtraInfo(
    val extraInfoUrl: String,
    val extraInfoText: String
)
