/*
 * Renders one similar-vehicle card in a RecyclerView list. bind shows either the image or an
 * empty-message layout depending on whether an image URL exists, fills the text fields, and
 * forwards taps to an optional listener with the item's id, promotion type and adapter position.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.similar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.VehicleSimilarItem
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSimilarItemBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnSimilarVehicleListener
import ch.scout24.components.extensions.setImage

// Similar Vehicle List
//_______________________
internal class VehicleSimilarItemViewHolder(
    private val itemBinding: VehicleItemSimilarItemBinding,
    private val onSimilarVehicleListener: OnSimilarVehicleListener?
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(vehicleSimilarItem: VehicleSimilarItem, position: Int) {
        // Both branches set the visibility of the image and of emptyLayout, because a recycled
        // holder keeps whatever state the previous item left.
        if (vehicleSimilarItem.imageUrl.isEmpty()) {
            itemBinding.image.visibility = View.GONE
            itemBinding.emptyLayout.visibility = View.VISIBLE
            itemBinding.empty.text = vehicleSimilarItem.emptyImageMessage
        } else {
            itemBinding.image.visibility = View.VISIBLE
            itemBinding.emptyLayout.visibility = View.GONE
            itemBinding.image.setImage(vehicleSimilarItem.imageUrl)
        }

        itemBinding.name.text = vehicleSimilarItem.name
        itemBinding.info.text = vehicleSimilarItem.info
        itemBinding.price.text = vehicleSimilarItem.price
        // The lambda captures the position passed to bind, so it reports the position from bind
        // time. If the listener is null, taps do nothing.
        itemView.setOnClickListener {
            onSimilarVehicleListener?.onSimilarVehicleClicked(vehicleSimilarItem.id, vehicleSimilarItem.promotionType, position)
        }
    }
}
