/*
 * Holds the texts for a GPS-denied prompt, with cancel and open-settings button labels.
 */
package ch.welnezo.shared.uimodel.gps

data class GpsDeniedUiModel(
    val title: String,
    val message: String,
    val cancelButtonLabel: String,
    val openSettingButtonLabel: String
)
