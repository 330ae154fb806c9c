/*
 * Shows visited vehicles as thumbnails and keeps its own copy of the list. updateList diffs that
 * copy against the new list, matching rows by vehicle id and redrawing a row only when its
 * thumbnail changes. It then replaces the copy and dispatches just the changes. Each holder gets
 * eventCallback::openVehicle, so row taps go straight to the callback.
 */
package ch.welnezo.shared.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.uimodel.VisitedVehicleItem

class VisitedVehicleAdapter<T : VisitedVehicleItem>(
    private val imageLoader: ImageLoader,
    private val eventCallback: EventCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val visitedVehicleList = ArrayList<T>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VisitedVehicleThumbnailViewHolder<T>(
            parent,
            imageLoader,
            eventCallback::openVehicle
        )
    }

    /**
     * The cast holds because onCreateViewHolder returns only this holder type, whatever viewType
     * is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VisitedVehicleThumbnailViewHolder<T>).bindTo(visitedVehicleList[position])
    }

    override fun getItemCount(): Int = visitedVehicleList.size

    fun updateList(visitedVehicles: List<T>) {
        // The diff must be computed before the clear, because the callback's oldList is this same
        // ArrayList. Clearing first would make every row look newly inserted.
        val diffResult = DiffUtil.calculateDiff(VisitedVehicleItemDiffUtils(visitedVehicleList, visitedVehicles))
        visitedVehicleList.clear()
        visitedVehicleList.addAll(visitedVehicles)
        diffResult.dispatchUpdatesTo(this)
    }

    fun clear() {
        // The size is read before clearing, while it is still nonzero. For example, with 5 items
        // this notifies removal of range (0, 5).
        val size = visitedVehicleList.size
        visitedVehicleList.clear()
        notifyItemRangeRemoved(0, size)
    }

    interface EventCallback {
        fun openVehicle(vehicleId: Int)
    }

    private class VisitedVehicleItemDiffUtils<T : VisitedVehicleItem>(
        private val oldList: List<T>,
        private val newList: List<T>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            // 2 VisitedVehicleItem would be same if they have same vehicle Id.
            oldList[oldItemPosition].vehicleId == newList[newItemPosition].vehicleId

        /**
         * Only the thumbnail is compared, so a change to any other field of an item does not
         * rebind its row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].thumbnail == newList[newItemPosition].thumbnail
    }
}
