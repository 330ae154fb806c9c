/*
 * Defines the rows of a paged list of visited vehicles: a subtitle, a vehicle card, a
 * price-reduction toggle and a row that carries a count of skipped items. Each variant answers
 * isPagingData from PagingItem, and only the vehicle card answers true.
 */
package ch.welnezo.feature.traces.view.uimodel

import ch.welnezo.shared.services.paging.PagingItem
import ch.welnezo.shared.uimodel.InsuranceUiModel
import ch.welnezo.shared.uimodel.VehicleCardItem
import ch.scout24.components.gallery.GalleryImage

sealed class TracesUiModel : PagingItem {

    data class SubTitle(val label: String) : TracesUiModel() {

        override fun isPagingData(): Boolean = false
    }

    /**
     * isFavorite, isVisited and hasPriceReduction are vars, so they can change on an existing
     * card; because they are constructor properties, changing them also changes equals and
     * hashCode.
     */
    @Suppress("LongParameterList")
    data class VisitedVehicleCardItem(
        override var isFavorite: Boolean,
        override val vehicleId: Int,
        override val typeNameFull: String,
        override val imageList: List<GalleryImage>,
        override val noImageLabel: String,
        override val formattedPrice: String,
        override val formattedPriceOriginal: String,
        override val hasOriginalPrice: Boolean,
        override val hasBatteryPrice: Boolean,
        override val formattedBatteryPrice: String,
        override val qualiLogoImageUrl: String,
        override val hasQualiLogo: Boolean,
        override val formattedRegDate: String,
        override val formattedKilometers: String,
        override val hasKilometers: Boolean,
        override val isTopListing: Boolean,
        override val insuranceUiModel: InsuranceUiModel? = null,
        override var isVisited: Boolean,
        override val visitedLabel: String,
        override var hasPriceReduction: Boolean,
        override val priceReductionLabel: String
    ) : TracesUiModel(), VehicleCardItem {
        /**
         * This is the only variant that reports itself as paging data.
         */
        override fun isPagingData(): Boolean = true

    }

    data class PriceReductionToggle(
        var label: String,
        var count: Int,
        var isEnabled: Boolean,
        var isTurnedOn: Boolean
    ) : TracesUiModel() {
        override fun isPagingData(): Boolean = false

        /**
         * Overwrites all four fields in place rather than creating a new object, so any existing
         * reference sees the new values. Because equals is field-based, this item then compares
         * equal to newToggleData.
         */
        fun update(newToggleData: PriceReductionToggle) {
            this.label = newToggleData.label
            this.count = newToggleData.count
            this.isEnabled = newToggleData.isEnabled
            this.isTurnedOn = newToggleData.isTurnedOn
        }
    }

    /**
     * skippedItems is stored as given, with no check on its range.
     */
    data class NoVehicleItem(val skippedItems: Int) : TracesUiModel() {
        override fun isPagingData(): Boolean = false
    }
}
