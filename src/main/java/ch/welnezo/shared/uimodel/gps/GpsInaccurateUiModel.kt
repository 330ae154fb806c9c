/*
 * Holds the texts for an inaccurate-GPS prompt, with cancel and retry button labels.
 */
package ch.welnezo.shared.uimodel.gps

data class GpsInaccurateUiModel(
    val title: String,
    val message: String,
    val cancelButtonLabel: String,
    val retryButtonLabel: String
)
