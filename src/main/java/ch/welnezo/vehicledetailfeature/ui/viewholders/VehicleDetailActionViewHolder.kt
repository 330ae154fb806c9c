/*
 * Shows one vehicle action as a labelled row, colors its drawable grey, and reports taps by action
 * id.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.VehicleAction
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemActionBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.scout24.components.extensions.setDrawableColor

internal class VehicleDetailActionViewHolder(
    private val itemBinding: VehicleItemActionBinding,
    private val onActionClickListener: OnActionClickListener?
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: VehicleAction) {
        itemBinding.action.text = item.label
        with(itemBinding.action) {
            // The color is resolved from the row's context on each bind rather than stored.
            setDrawableColor(itemView.context.getColor(R.color.grey800))
        }
        // Clicks are caught on the surrounding frame; a null listener ignores them.
        itemBinding.frameAction.setOnClickListener {
            onActionClickListener?.onActionClicked(item.id)
        }
    }
}
