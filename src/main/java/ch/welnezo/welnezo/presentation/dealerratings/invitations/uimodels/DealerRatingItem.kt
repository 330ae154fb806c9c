/*
 * The two row kinds in the invitation list: a live invitation with a guid and a review button, or
 * an expired one carrying only error texts.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels

sealed class DealerRatingItem {
    data class RatingInvitation(
        val guid: String,
        val vehicleId: Int,
        val text: String,
        val reviewButtonTitle: String
    ) : DealerRatingItem()

    data class ExpiredInvitation(
        val vehicleId: Int,
        val errorTitle: String,
        val errorMessage: String
    ) : DealerRatingItem()
}
