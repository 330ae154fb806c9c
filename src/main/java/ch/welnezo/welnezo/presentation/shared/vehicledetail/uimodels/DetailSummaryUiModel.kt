/*
 * Holds the formatted texts and flags for a vehicle detail summary item. The `has...` flags are
 * derived once at construction from the optional fields. Because they sit in the class body,
 * data-class `equals` and `copy` ignore them, and `copy` recomputes them from the new values.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

import ch.welnezo.welnezo.extensions.isNotNull
import ch.welnezo.welnezo.shared.vehicle.models.DealerAvailability

data class DetailSummaryUiModel(
    @JvmField val typeNameFull: String,
    @JvmField val description: String,
    @JvmField val isFavorite: Boolean,
    @JvmField val price: String,
    @JvmField val priceOriginal: String?,
    @JvmField val batteryRentPrice: String?,
    @JvmField val isEnabled: Boolean,
    @JvmField val leasingHtmlText: String?,
    @JvmField val qualiLogoUrl: String?,
    @JvmField val qualiLogoTargetUrl: String?,
    @JvmField val bannerVideoCallHeaderLabel: String?,
    @JvmField val bannerVideoCallLinkLabel: String?,
    @JvmField val bannerVideoCallTextLabel: String?,
    @JvmField val tagList: List<DealerAvailability>?
) : VehicleDetailUiModel.Item {

    /**
     * A blank URL such as "  " counts as absent, just like null.
     */
    @JvmField
    val hasQualiLogo: Boolean = !qualiLogoUrl.isNullOrBlank()
    @JvmField
    val hasLeasing: Boolean = !leasingHtmlText.isNullOrBlank()
    /**
     * Shown only if all three labels are non-blank, so one missing label hides the banner.
     */
    @JvmField
    val hasBannerVideoCall: Boolean =
        !bannerVideoCallHeaderLabel.isNullOrBlank() && !bannerVideoCallTextLabel.isNullOrBlank() &&
            !bannerVideoCallLinkLabel.isNullOrBlank()
    /**
     * False for a null or an empty list.
     */
    @JvmField
    val hasTags: Boolean = tagList != null && tagList.isNotNull() && tagList.isNotEmpty()
}
