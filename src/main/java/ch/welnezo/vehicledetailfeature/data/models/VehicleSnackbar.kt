/*
 * Pairs a snackbar message with an integer type code.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleSnackbar(
    val type: Int,
    val message: String,
)
