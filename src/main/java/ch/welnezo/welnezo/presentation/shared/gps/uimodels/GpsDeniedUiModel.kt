package ch.welnezo.welnezo.presentation.shared.gps.uimodels

/**
 * Texts for the permission-denied dialog: a message and one settings button.
 */
data class GpsDeniedUiModel(
        val message: String,
        val openSettingButtonLabel: String)
