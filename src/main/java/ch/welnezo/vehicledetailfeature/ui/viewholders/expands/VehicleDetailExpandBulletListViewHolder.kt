/*
 * Renders one bullet-list row of a vehicle detail list: bind builds a bulleted HTML string from
 * the item and shows it as styled text.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.expands

import ch.welnezo.shared.extensions.fromHtml
import ch.welnezo.vehicledetailfeature.data.models.VehicleBulletListItem
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemBulletTextBinding
import androidx.recyclerview.widget.RecyclerView

public class VehicleDetailExpandBulletListViewHolder(private val itemBinding: VehicleItemBulletTextBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    public fun bind(item: VehicleBulletListItem) {
        // The value is put into an HTML string after a bullet entity and only then passed through
        // fromHtml, so any markup inside the value is rendered too.
        itemBinding.content.text = "&#8226; %s".format(item.value).fromHtml()
    }
}
