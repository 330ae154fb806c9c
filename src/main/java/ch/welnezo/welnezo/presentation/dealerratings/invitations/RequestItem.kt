/*
 * Holds one vehicle id plus optional vehicle and dealer descriptions.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations

data class RequestItem(
    val vehicleId: Int,
    val vehicleInfo: String?,
    val dealerInfo: String?
)
