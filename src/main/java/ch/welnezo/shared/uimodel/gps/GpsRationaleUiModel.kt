/*
 * Message and cancel/allow button labels for a GPS rationale prompt.
 */
package ch.welnezo.shared.uimodel.gps

data class GpsRationaleUiModel(
    val message: String,
    val cancelButtonLabel: String,
    val allowButtonLabel: String
)
