/*
 * Renders a subtitle row: bind converts the VehicleSubtitle label from HTML into styled text and
 * sets it on the subtitle view.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.expands

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.extensions.fromHtml
import ch.welnezo.vehicledetailfeature.data.models.VehicleSubtitle
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSubtitleBinding

public class VehicleDetailExpandSubtitleViewHolder(private val itemBinding: VehicleItemSubtitleBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    public fun bind(item: VehicleSubtitle) {
        itemBinding.subtitle.text = item.label.fromHtml()
    }
}
