/*
 * Binds a row that shows a label, a title and an image loaded from a URL, and reports taps on the
 * image to an optional action listener.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.VehicleQualiLogoTitle
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemQualilogoTitleBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.scout24.components.extensions.setImage

internal class VehicleDetailQualiLogoTitleViewHolder(
    private val itemBinding: VehicleItemQualilogoTitleBinding,
    private val onActionClickListener: OnActionClickListener?
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: VehicleQualiLogoTitle) {
        itemBinding.label.text = item.label
        itemBinding.title.text = item.title
        itemBinding.image.setImage(item.imageUrl)
        // The click listener is replaced on every bind. When the listener passed in is null, a tap
        // does nothing.
        itemBinding.image.setOnClickListener {
            onActionClickListener?.onActionClicked(QUALILOGO_ACTION)
        }
    }

    companion object {
        /**
         * This is the fixed action code sent for every image tap.
         */
        private const val QUALILOGO_ACTION = 6
    }
}
