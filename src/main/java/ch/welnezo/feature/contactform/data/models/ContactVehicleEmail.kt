/*
 * Body that ContactFormApi posts when someone asks to be contacted about one vehicle.
 */
package ch.welnezo.feature.contactform.data.models

data class ContactVehicleEmail(
    val wantsCopy: Boolean,
    val phoneNumber: String,
    val lng: String,
    val comments: String,
    val vehicleId: Int,
    val contactName: String,
    val requestorEmail: String
)
