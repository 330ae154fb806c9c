/*
 * Binds an expandable equipment section. The header's icon, label and open state come from a
 * VehicleEquipmentExpand, and the section's items are listed in a nested RecyclerView. Open and
 * close events from the header component go to the feature's OnExpandListener with the section's
 * id and tracking data. The nested adapter is created once per holder and gets a new item list on
 * every bind.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.VehicleEquipmentExpand
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemExpandEquipmentBinding
import ch.welnezo.vehicledetailfeature.ui.SimpleItemDecoration
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailExpandRecyclerAdapter
import ch.welnezo.vehicledetailfeature.ui.listeners.OnExpandListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnParameterClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnTextLongPressListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleLinkClickListener

internal class VehicleEquipmentExpandableViewHolder(
    private val itemBinding: VehicleItemExpandEquipmentBinding,
    private val onVehicleLinkClickListener: OnVehicleLinkClickListener?,
    private val onParameterClickListener: OnParameterClickListener?,
    private val onTextLongPressListener: OnTextLongPressListener?,
    private val onLocalExpandListener: OnExpandListener?
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Created on first use and kept for the life of the holder, so later binds reuse it; its
     * fourth listener slot is passed null.
     */
    private val recyclerAdapter: VehicleDetailExpandRecyclerAdapter by lazy {
        VehicleDetailExpandRecyclerAdapter(
            onVehicleLinkClickListener,
            onParameterClickListener,
            onTextLongPressListener,
            null
        )
    }

    fun bind(position: Int, expand: VehicleEquipmentExpand) {
        with(itemBinding) {
            itemBinding.expand.icon = expand.icon
            itemBinding.expand.label = expand.label
            itemBinding.expand.isOpen = expand.isOpen
            // Bridges the component's expand callback to the feature listener. A new object is set
            // on each bind, so events carry the id and tracking of the section bound most
            // recently.
            itemBinding.expand.onExpandListener = object : ch.scout24.components.listeners.OnExpandListener {
                override fun onExpandOpen() {
                    onLocalExpandListener?.onExpandOpen(expand.id, expand.tracking)
                }
                override fun onExpandClose() {
                    onLocalExpandListener?.onExpandClose(expand.id, expand.tracking)
                }
            }

            recycler.adapter = recyclerAdapter
            val context = recycler.context
            recycler.layoutManager = LinearLayoutManager(context)
            // Bind runs again each time the holder is recycled. Without this removal, every rebind
            // would stack one more spacing decoration. Only the decoration at index 0 is removed
            // before a single new one is added.
            if (recycler.itemDecorationCount > 0) {
                recycler.removeItemDecorationAt(0)
            }
            val spacingDp = 12
            recycler.addItemDecoration(SimpleItemDecoration(recycler.context, spacingDp))
            // The items are copied into a new ArrayList, so the adapter does not hold the model's
            // own list.
            recyclerAdapter.items = ArrayList(expand.items)
        }
    }
}
