/*
 * Carries the seller, rating and website values for one vehicle detail list item; hasWebsite
 * checks both website fields together.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

import ch.welnezo.welnezo.domain.dealerpages.models.StarCount

class DetailSellerUiModel(
    @JvmField val accountId: Int,
    @JvmField val sellerSectionTitle: String,
    @JvmField val sellerInfo: String,
    @JvmField val companyName: String?,
    @JvmField val hasActiveDealerPage: Boolean,
    @JvmField val ratingEnabled: Boolean,
    @JvmField val ratingCount: Int,
    @JvmField val ratingAverage: Float,
    @JvmField val ratingStars: Map<Int, StarCount>?,
    @JvmField val ratingInfo: String,
    @JvmField val website: String?,
    @JvmField val websiteText: String?
) : VehicleDetailUiModel.Item {
    /**
     * True only if both link and label hold non-whitespace text; if either one is null, empty or
     * blank, the result is false.
     */
    fun hasWebsite() = !website.isNullOrBlank() && !websiteText.isNullOrBlank()
}
