/*
 * Button data with optional description and phone, plus required integer action and icon.
 */
package ch.welnezo.vehicledetailfeature.data.models

class VehicleDetailButton(
    val description: String? = null,
    val phoneNumber: String? = null,
    val action: Int,
    val iconID: Int
)
