package ch.welnezo.welnezo.presentation.shared.gps.uimodels

/**
 * Texts for the permission rationale dialog with cancel and allow buttons.
 */
data class GpsRationaleUiModel(
        val message: String,
        val cancelButtonLabel: String,
        val allowButtonLabel: String)
