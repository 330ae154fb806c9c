/*
 * Shows a vehicle info entry as a title and content text; bind just copies both strings into their
 * text views.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.VehicleInfo
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemInfoBinding

internal class VehicleDetailInfoViewHolder(
    private val itemBinding: VehicleItemInfoBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(vehicleInfo: VehicleInfo) {
        itemBinding.title.text = vehicleInfo.title
        itemBinding.content.text = vehicleInfo.content
    }
}
