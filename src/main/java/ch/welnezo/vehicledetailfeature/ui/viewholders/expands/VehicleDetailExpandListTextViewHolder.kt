/*
 * Binds a VehicleListItem into a label and value list item. When the item is a link with a
 * non-zero id, tapping the value reports that id to the parameter listener.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.expands

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.VehicleListItem
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListTextBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnParameterClickListener
import ch.scout24.components.listeners.OnItemClickListener

public class VehicleDetailExpandListTextViewHolder(
    private val itemBinding: VehicleItemListTextBinding,
    private val onParameterClickListener: OnParameterClickListener?
) :
    RecyclerView.ViewHolder(itemBinding.root) {

    public fun bind(item: VehicleListItem) {
        itemBinding.listItem.label = item.label
        itemBinding.listItem.value = item.value
        itemBinding.listItem.isLink = item.isLink

        // Both conditions must hold, so id 0 with isLink true gives a link-flagged value with no
        // click handler attached.
        if (item.id != 0 && item.isLink) {
            itemBinding.listItem.onValueClicked = object : OnItemClickListener<String> {
                // The clicked string is ignored; only the captured item id is passed on.
                override fun onItemClicked(value: String) {
                    onParameterClickListener?.onParameterClicked(item.id)
                }
            }
        }
    }
}
