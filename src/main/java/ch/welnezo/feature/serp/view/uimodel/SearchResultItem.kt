/*
 * The sealed SearchResultItem hierarchy lists each kind of row a search result list can hold:
 * vehicle cards, ad slots, an app rating prompt, a feedback survey and a strip of top vehicles.
 * Callers can branch over it exhaustively with when. Only TopVehicleListItem changes its contents
 * after creation, through updateData.
 */
package ch.welnezo.feature.serp.view.uimodel

import ch.welnezo.shared.uimodel.InsuranceUiModel
import ch.welnezo.shared.uimodel.VehicleCardItem
import ch.welnezo.shared.uimodel.YesNoQuestionMessage
import ch.welnezo.shared.uimodel.apprating.AppRatingGeneralModel
import ch.scout24.components.gallery.GalleryContent

sealed class SearchResultItem {
    /**
     * The flags isFavorite, isVisited and hasPriceReduction are var, so they can change on an
     * existing card, and because they are constructor properties, such changes alter equals and
     * hashCode.
     */
    data class VehicleResultCardItem(
        override var isFavorite: Boolean,
        override val vehicleId: Int,
        override val typeNameFull: String,
        override val imageList: List<GalleryContent>,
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
        override val priceReductionLabel: String,
        val vehiclePosition: Int,
    ) : SearchResultItem(), VehicleCardItem

    /**
     * These ad rows carry no data; each is a singleton, so every occurrence of one ad kind is the
     * same instance.
     */
    object NativeAdItem : SearchResultItem()
    object FirstBannerAdItem : SearchResultItem()
    object SecondBannerAdItem : SearchResultItem()
    data class AppRatingItem(
        val likeAppModel: AppRatingGeneralModel,
        val reviewModel: AppRatingGeneralModel,
        val feedbackModel: AppRatingGeneralModel,
    ) : SearchResultItem()

    data class FeedbackSurveyItem(val surveyRequestMessage: YesNoQuestionMessage) : SearchResultItem()

    /**
     * The default argument gives each instance its own empty list, and the list takes part in
     * equals and hashCode, so both change after updateData.
     */
    data class TopVehicleListItem(
        private val topVehicleCardItems: java.util.ArrayList<TopVehicleItem> = ArrayList()
    ) : SearchResultItem() {

        // Read-only view backed by the mutable list, so it reflects updateData changes
        val topVehicleCardList: List<TopVehicleItem> = topVehicleCardItems

        /**
         * Contents are replaced in place rather than by assigning a new list, so
         * topVehicleCardList keeps showing the current items.
         */
        fun updateData(topVehicleItems: List<TopVehicleItem>) {
            topVehicleCardItems.clear()
            topVehicleCardItems.addAll(topVehicleItems)
        }
    }
}
