/*
 * Pairs seller information with a flag that limits the dealer view to reviews only.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class DealerNavigation(
        val sellerInformation: SellerInformation,
        val showOnlyReviews: Boolean
)
