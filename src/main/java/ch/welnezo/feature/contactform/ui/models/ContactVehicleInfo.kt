/*
 * Vehicle display text, where only the thumbnail may be null.
 */
package ch.welnezo.feature.contactform.ui.models

data class ContactVehicleInfo(
    val thumbnail: String?,
    val name: String,
    val dateMileage: String,
    val price: String,
)
