package ch.welnezo.welnezo.presentation.shared.gps.uimodels

/**
 * Texts for the inaccurate-location dialog with cancel and retry buttons.
 */
data class GpsInaccurateUiModel(
        val message: String,
        val cancelButtonLabel: String,
        val retryButtonLabel: String)
