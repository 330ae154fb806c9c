/*
 * Renders one equipment bullet row, formatting the item's value the same way as the detail bullet
 * list holder.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.expands

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.extensions.fromHtml
import ch.welnezo.vehicledetailfeature.data.models.VehicleEquipmentBulletListItem
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemEquipmentBulletTextBinding

public class VehicleEquipmentExpandBulletListViewHolder(
    private val itemBinding: VehicleItemEquipmentBulletTextBinding
) :
    RecyclerView.ViewHolder(itemBinding.root) {

    public fun bind(item: VehicleEquipmentBulletListItem) {
        // %s is replaced by the value and fromHtml then turns the entity into a bullet, so the
        // value ABS shows as a bullet followed by a space and ABS.
        itemBinding.content.text = "&#8226; %s".format(item.value).fromHtml()
    }
}
