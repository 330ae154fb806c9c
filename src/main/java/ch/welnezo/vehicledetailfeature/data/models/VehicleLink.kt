/*
 * Holds one vehicle link: id and label are required, while the section, icon and URL fields
 * default to null.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleLink(
    val id: Int,
    val sectionLabel: String? = null,
    val sectionIcon: Int? = null,
    val sectionDescription: String? = null,
    val icon: Int? = null,
    val label: String,
    val url: String? = null,
    val trackingUrl: String? = null
)
