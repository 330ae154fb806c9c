/*
 * Binds a single vehicle property tile by copying the property's icon and label onto the property
 * view, and keeps no state of its own between binds.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.VehicleProperty
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemPropertyBinding

internal class VehicleDetailPropertyTilesViewHolder(private val itemBinding: VehicleItemPropertyBinding) : RecyclerView.ViewHolder(
    itemBinding.root
) {

    fun bind(vehicleProperty: VehicleProperty) {
        itemBinding.property.icon = vehicleProperty.icon
        itemBinding.property.label = vehicleProperty.label
    }
}
