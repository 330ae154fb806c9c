/*
 * Immutable data class pairing a title with a message, compared by value.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels

data class VehicleLastSearchEmptyUiModel(
    val title: String,
    val message: String,
)
