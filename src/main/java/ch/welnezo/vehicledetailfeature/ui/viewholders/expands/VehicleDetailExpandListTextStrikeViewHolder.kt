/*
 * Binds a VehicleListItemStrike into a label and value list item. For link items with a non-zero
 * id, taps on the value are forwarded as that id to the parameter listener.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.expands

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.VehicleListItemStrike
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListTextStrikeBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnParameterClickListener
import ch.scout24.components.listeners.OnItemClickListener

public class VehicleDetailExpandListTextStrikeViewHolder(
    private val itemBinding: VehicleItemListTextStrikeBinding,
    private val onParameterClickListener: OnParameterClickListener?
) :
    RecyclerView.ViewHolder(itemBinding.root) {

    public fun bind(item: VehicleListItemStrike) {
        itemBinding.listItem.label = item.label
        itemBinding.listItem.value = item.value
        itemBinding.listItem.isLink = item.isLink

        // An id of 0 is not reported, so an item with id 0 and isLink true is still marked as a
        // link but gets no click handler; a null listener also makes the click do nothing.
        if (item.id != 0 && item.isLink) {
            itemBinding.listItem.onValueClicked = object : OnItemClickListener<String> {
                override fun onItemClicked(value: String) {
                    onParameterClickListener?.onParameterClicked(item.id)
                }
            }
        }
    }
}
