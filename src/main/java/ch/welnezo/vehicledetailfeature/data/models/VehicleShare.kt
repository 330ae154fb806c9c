package ch.welnezo.vehicledetailfeature.data.models

/**
 * Vehicle Share
 */
data class VehicleShare(
    val title: String,
    val message: String,
    val chooserTitle: String
)
