/*
 * Wraps a single text label used as a vehicle subtitle.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleSubtitle(
    val label: String,
)
