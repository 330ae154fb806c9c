/*
 * Display contract for a vehicle card, with two comparisons. idMatch tells whether two items are
 * the same vehicle by id alone. dataMatch tells whether the shown content is equal by comparing
 * the listed fields one by one. The favorite, price-reduction and visited flags are mutable, so
 * dataMatch reads their values at call time.
 */
package ch.welnezo.shared.uimodel

import ch.scout24.components.gallery.GalleryContent

interface VehicleCardItem {
    /**
     * idMatch compares only this value, so two items with different content but the same id count
     * as the same vehicle.
     */
    val vehicleId: Int
    val hasOriginalPrice: Boolean
    var hasPriceReduction: Boolean
    var isFavorite: Boolean
    val typeNameFull: String
    val imageList: List<GalleryContent>
    val noImageLabel: String
    val formattedPrice: String
    val formattedPriceOriginal: String?
    val formattedBatteryPrice: String
    val priceReductionLabel: String
    val hasBatteryPrice: Boolean
    val qualiLogoImageUrl: String
    val hasQualiLogo: Boolean
    val formattedRegDate: String
    val formattedKilometers: String
    val hasKilometers: Boolean
    val isTopListing: Boolean
    /**
     * Null when there is no insurance, and needToShowInsuranceLink is true only when it is set;
     * dataMatch compares only its label and insuranceUrl, so two null models count as equal.
     */
    val insuranceUiModel: InsuranceUiModel?
    val needToShowInsuranceLink
        get() = insuranceUiModel != null
    var isVisited: Boolean
    val visitedLabel: String

    /**
     *  Check if this item has same id as the given parameter.
     */
    fun idMatch(vehicleCardItem: VehicleCardItem) = this.vehicleId == vehicleCardItem.vehicleId

    /**
     * Check if the displayed content of this item equals that of the given parameter.
     */
    fun dataMatch(vehicleCardItem: VehicleCardItem) =
        this.isFavorite == vehicleCardItem.isFavorite &&
                this.typeNameFull == vehicleCardItem.typeNameFull &&
                this.imageListsMatch(vehicleCardItem.imageList) &&
                this.noImageLabel == vehicleCardItem.noImageLabel &&
                this.formattedPrice == vehicleCardItem.formattedPrice &&
                this.formattedPriceOriginal == vehicleCardItem.formattedPriceOriginal &&
                this.hasOriginalPrice == vehicleCardItem.hasOriginalPrice &&
                this.hasBatteryPrice == vehicleCardItem.hasBatteryPrice &&
                this.formattedBatteryPrice == vehicleCardItem.formattedBatteryPrice &&
                this.qualiLogoImageUrl == vehicleCardItem.qualiLogoImageUrl &&
                this.hasQualiLogo == vehicleCardItem.hasQualiLogo &&
                this.formattedRegDate == vehicleCardItem.formattedRegDate &&
                this.formattedKilometers == vehicleCardItem.formattedKilometers &&
                this.hasKilometers == vehicleCardItem.hasKilometers &&
                this.isTopListing == vehicleCardItem.isTopListing &&
                this.insuranceUiModel?.label == vehicleCardItem.insuranceUiModel?.label &&
                this.insuranceUiModel?.insuranceUrl == vehicleCardItem.insuranceUiModel?.insuranceUrl &&
                this.isVisited == vehicleCardItem.isVisited &&
                this.visitedLabel == vehicleCardItem.visitedLabel

    /**
     * Compares only the thumbnails, position by position, so lists with the same thumbnails in the
     * same order match even if other GalleryContent fields differ, and two empty lists match.
     */
    private fun imageListsMatch(imageList: List<GalleryContent>): Boolean {
        // Checking the size first keeps imageList[it.index] in range and makes lists of different
        // lengths fail at once.
        return if (this.imageList.size != imageList.size) false
        else this.imageList.withIndex()
            .all { it.value.thumbnail == imageList[it.index].thumbnail }
    }
}
