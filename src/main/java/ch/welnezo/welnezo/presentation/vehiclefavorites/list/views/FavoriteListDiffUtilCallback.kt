/*
 * Tells DiffUtil how an old and a new list of mixed item models differ, so the favorites list
 * updates only the rows that changed. Vehicle items are matched by vehicleId, and every other pair
 * of items falls back to equals.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.views

import androidx.recyclerview.widget.DiffUtil
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.VehicleItemUiModel

class FavoriteListDiffUtilCallback(
    private val oldList: List<Any>,
    private val newList: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // Identity rests only on vehicleId, so a vehicle that changed position is still treated as
        // the same row. A vehicle compared with a non-vehicle item goes to ==.
        return if (oldItem is VehicleItemUiModel && newItem is VehicleItemUiModel) {
            oldItem.vehicleId == newItem.vehicleId
        } else {
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // Only these four fields decide whether a vehicle row's contents changed. Differences in
        // any other VehicleItemUiModel field are not reported as changes.
        return if (oldItem is VehicleItemUiModel && newItem is VehicleItemUiModel) {
            oldItem.vehicleId == newItem.vehicleId &&
                oldItem.index == newItem.index &&
                oldItem.insuranceUrl == newItem.insuranceUrl &&
                oldItem.financialUiModel == newItem.financialUiModel
        } else {
            oldItem == newItem
        }
    }
}
