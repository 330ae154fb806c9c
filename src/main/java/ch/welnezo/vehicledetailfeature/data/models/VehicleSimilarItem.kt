/*
 * Describes one similar vehicle: an id, display strings, a promotion type code and a message for
 * when there is no image.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleSimilarItem(
    val id: Int,
    val imageUrl: String,
    val name: String,
    val info: String,
    val price: String,
    val promotionType: Int,
    val emptyImageMessage: String,
)
