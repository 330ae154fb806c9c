/*
 * Binds one collapsible section of the vehicle detail list: a header with icon, label and open
 * state, and a nested list of the section's items. Open and close events go to the optional expand
 * listener with the section's id and tracking data. The other four listeners go to the nested
 * adapter, so its rows can report clicks and long presses.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.VehicleExpand
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemExpandBinding
import ch.welnezo.vehicledetailfeature.ui.SimpleItemDecoration
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailExpandRecyclerAdapter
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnExpandListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnParameterClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnTextLongPressListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleLinkClickListener

internal class VehicleDetailExpandableViewHolder(
    private val itemBinding: VehicleItemExpandBinding,
    private val onVehicleLinkClickListener: OnVehicleLinkClickListener?,
    private val onParameterClickListener: OnParameterClickListener?,
    private val onTextLongPressListener: OnTextLongPressListener?,
    private val onLocalExpandListener: OnExpandListener?,
    private val onActionClickListener: OnActionClickListener?,
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Created on first bind and kept for the holder's life, so a recycled holder reuses this
     * adapter and only swaps its items.
     */
    private val recyclerAdapter: VehicleDetailExpandRecyclerAdapter by lazy {
        VehicleDetailExpandRecyclerAdapter(
            onVehicleLinkClickListener,
            onParameterClickListener,
            onTextLongPressListener,
            onActionClickListener,
        )
    }

    fun bind(position: Int, expand: VehicleExpand) {
        itemBinding.expand.icon = expand.icon
        itemBinding.expand.label = expand.label
        itemBinding.expand.isOpen = expand.isOpen
        // A new bridge object is built on each bind and captures this section, so a recycled
        // holder reports the id and tracking of the item it now shows.
        itemBinding.expand.onExpandListener =
            object : ch.scout24.components.listeners.OnExpandListener {
                override fun onExpandOpen() {
                    onLocalExpandListener?.onExpandOpen(expand.id, expand.tracking)
                }

                override fun onExpandClose() {
                    onLocalExpandListener?.onExpandClose(expand.id, expand.tracking)
                }
            }
        itemBinding.recycler.also { recycler ->
            recycler.adapter = recyclerAdapter
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            // Only one decoration is ever added, so removing index 0 first keeps repeated binds
            // from stacking spacing.
            if (recycler.itemDecorationCount > 0) {
                recycler.removeItemDecorationAt(0)
            }
            recycler.addItemDecoration(SimpleItemDecoration(recycler.context, 12))
        }
        // Copied into a new list so the adapter does not hold the section's own list.
        recyclerAdapter.items = ArrayList(expand.items)
    }
}
