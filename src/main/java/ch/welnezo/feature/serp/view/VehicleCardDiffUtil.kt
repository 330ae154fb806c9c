/*
 * Tells a list diff which search result entries are the same item and whether their shown content
 * changed. Vehicle result cards are matched by vehicleId alone, so a card whose fields change is
 * updated in place rather than removed and re-inserted. All other item kinds fall back to equals.
 * Content checks compare card fields one by one, and top vehicle lists element by element.
 */
package ch.welnezo.feature.serp.view

import androidx.recyclerview.widget.DiffUtil
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem.TopVehicleListItem
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem.VehicleResultCardItem

/*
 checks [SearchResultItem]s for item and content changes
 */
class VehicleCardDiffUtil : DiffUtil.ItemCallback<SearchResultItem>() {
    override fun areItemsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean {
        // Two VehicleResultCardItems with the same vehicleId count as one item even if their price
        // or favorite flag differ; areContentsTheSame then decides whether the card is rebound.
        return if (oldItem is VehicleResultCardItem && newItem is VehicleResultCardItem) {
            compareVehicleCardItemId(oldItem, newItem)
        } else {
            // Every other pair, including a card paired with another kind of item, is decided by
            // equals.
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean {
        return when {
            oldItem is VehicleResultCardItem && newItem is VehicleResultCardItem -> {
                compareVehicleCardItem(oldItem, newItem)
            }
            oldItem is TopVehicleListItem && newItem is TopVehicleListItem -> {
                compareTopVehicleListItem(oldItem, newItem)
            }
            else -> {
                oldItem == newItem
            }
        }
    }

    private fun compareVehicleCardItemId(
        oldItemResult: VehicleResultCardItem,
        newItemResult: VehicleResultCardItem
    ): Boolean {
        return oldItemResult.vehicleId == newItemResult.vehicleId
    }

    private fun compareVehicleCardItem(
        oldItemResult: VehicleResultCardItem,
        newItemResult: VehicleResultCardItem
    ): Boolean {
        // Only the fields listed here count, so a change in any other property of the card reports
        // the item as unchanged. For insuranceUiModel only label and insuranceUrl are compared,
        // through safe calls, so a null model on both sides compares equal.
        return oldItemResult.isFavorite == newItemResult.isFavorite &&
            oldItemResult.vehicleId == newItemResult.vehicleId &&
            oldItemResult.typeNameFull == newItemResult.typeNameFull &&
            oldItemResult.imageList == newItemResult.imageList &&
            oldItemResult.noImageLabel == newItemResult.noImageLabel &&
            oldItemResult.formattedPrice == newItemResult.formattedPrice &&
            oldItemResult.formattedPriceOriginal == newItemResult.formattedPriceOriginal &&
            oldItemResult.hasOriginalPrice == newItemResult.hasOriginalPrice &&
            oldItemResult.hasBatteryPrice == newItemResult.hasBatteryPrice &&
            oldItemResult.formattedBatteryPrice == newItemResult.formattedBatteryPrice &&
            oldItemResult.qualiLogoImageUrl == newItemResult.qualiLogoImageUrl &&
            oldItemResult.hasQualiLogo == newItemResult.hasQualiLogo &&
            oldItemResult.formattedRegDate == newItemResult.formattedRegDate &&
            oldItemResult.formattedKilometers == newItemResult.formattedKilometers &&
            oldItemResult.hasKilometers == newItemResult.hasKilometers &&
            oldItemResult.isTopListing == newItemResult.isTopListing &&
            oldItemResult.insuranceUiModel?.label == newItemResult.insuranceUiModel?.label &&
            oldItemResult.insuranceUiModel?.insuranceUrl == newItemResult.insuranceUiModel?.insuranceUrl &&
            oldItemResult.isVisited == newItemResult.isVisited
    }

    private fun compareTopVehicleListItem(
        oldItemResult: TopVehicleListItem,
        newItemResult: TopVehicleListItem
    ): Boolean {
        // Lists of different sizes differ at once; lists of equal size are walked pairwise by
        // index, so the same cards in another order also count as changed.
        return if (oldItemResult.topVehicleCardList.size == newItemResult.topVehicleCardList.size) {
            var result = true

            for (i in 0 until oldItemResult.topVehicleCardList.size) {
                val oldTopVehicle = oldItemResult.topVehicleCardList[i]
                val newTopVehicle = newItemResult.topVehicleCardList[i]
                // Only vehicleId, logo, thumbnail and formattedPrice of each top card are checked;
                // the first mismatch ends the loop.
                if (oldTopVehicle.vehicleId != newTopVehicle.vehicleId ||
                    oldTopVehicle.logo != newTopVehicle.logo ||
                    oldTopVehicle.thumbnail != newTopVehicle.thumbnail ||
                    oldTopVehicle.formattedPrice != newTopVehicle.formattedPrice
                ) {
                    result = false
                    break
                }
            }
            result
        } else {
            false
        }
    }
}
