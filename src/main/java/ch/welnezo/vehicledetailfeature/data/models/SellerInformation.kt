/*
 * Bundles all the seller details for the vehicle detail view into one immutable value. Every field
 * has a default, so callers set only the ones they have.
 */
package ch.welnezo.vehicledetailfeature.data.models

import ch.welnezo.welnezo.domain.dealerpages.models.StarCount
import ch.welnezo.vehicledetailfeature.ui.models.DealerRatingCardUI

/**
 * Nullable booleans default to true, so leaving out isRatingActivated, hasActiveDealerPage or
 * isDealer gives true rather than null; enoughReviews is non-null and also defaults to true. As a
 * data class, equality compares every field, including the contents of the mutable
 * sellerContactButtons list.
 */
data class SellerInformation(
    val dealerId: Int? = null,
    val stars: Map<Int, StarCount>? = null,
    val ratingCount: Int? = null,
    val title: String? = null,
    val dealerName: String? = null,
    val companyName: String? = null,
    val additionalInfo: String? = null,
    val rating: Float? = null,
    val isRatingActivated: Boolean? = true,
    val enoughReviews: Boolean = true,
    val ratingButtonText: String? = null,
    val listingsLink: String? = null,
    val listingsLinkLabel: String? = null,
    val locationStreet: String? = null,
    val locationCity: String? = null,
    val locationZip: String? = null,
    val locationCoordinatesLongitude: Double? = null,
    val locationCoordinatesLatitude: Double? = null,
    val mapMarkerTitle: String? = null,
    val sellerContactButtons: ArrayList<VehicleDetailButton>? = null,
    val hasActiveDealerPage: Boolean? = true,
    val isDealer: Boolean? = true,
    val ratings: List<DealerRatingCardUI>? = null
) : VehicleDetailItem
