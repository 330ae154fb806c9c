/*
 * Binds a vehicle properties row by showing its items in a nested three-column grid with spacing
 * between cells. The holder keeps one adapter for its whole life, and each bind only swaps that
 * adapter's items.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.VehicleProperties
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemPropertiesListBinding
import ch.welnezo.vehicledetailfeature.ui.GridSpacesItemDecoration
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailPropertyListRecyclerAdapter

internal class VehicleDetailPropertyListViewHolder(private val itemBinding: VehicleItemPropertiesListBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    private val recyclerAdapter = VehicleDetailPropertyListRecyclerAdapter()

    fun bind(vehicleProperties: VehicleProperties) {
        itemBinding.recycler.adapter = recyclerAdapter
        itemBinding.recycler.layoutManager = GridLayoutManager(itemView.context, SPAN_COUNT)
        // The first existing decoration is removed before the new one is added, so rebinding the
        // same holder does not stack spacing gaps.
        if (itemBinding.recycler.itemDecorationCount > 0) {
            itemBinding.recycler.removeItemDecorationAt(0)
        }
        itemBinding.recycler.addItemDecoration(
            GridSpacesItemDecoration(
                SPAN_COUNT,
                itemView.context.resources.getDimensionPixelSize(R.dimen.vehicle_detail_property_space),
                true
            )
        )

        // Items are assigned last, once the grid and its spacing are in place.
        recyclerAdapter.items = vehicleProperties.items
    }

    companion object {
        private const val SPAN_COUNT = 3
    }
}
