package ch.welnezo.welnezo.presentation.shared.gps.uimodels

/**
 * Texts for the device-location dialog; data class compares by value.
 */
data class GpsActivationUiModel (
        val message: String,
        val cancelButtonLabel: String,
        val activeButtonLabel: String)
