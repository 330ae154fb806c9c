/*
 * Holds the title, message and two button labels of a GPS activation prompt.
 */
package ch.welnezo.shared.uimodel.gps

data class GpsActivationUiModel(
    val title: String,
    val message: String,
    val cancelButtonLabel: String,
    val activeButtonLabel: String
)
