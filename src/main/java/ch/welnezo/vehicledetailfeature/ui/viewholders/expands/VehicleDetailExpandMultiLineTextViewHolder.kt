/*
 * Shows a multi-line text row whose bind sets the given string as plain text, with no HTML
 * conversion, unlike the other text holders here.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.expands

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListMultilineTextBinding

public class VehicleDetailExpandMultiLineTextViewHolder(
    private val itemBinding: VehicleItemListMultilineTextBinding
) :
    RecyclerView.ViewHolder(itemBinding.root) {
    public fun bind(text: String) {
        itemBinding.multilineText.text = text
    }
}
