/*
 * Shows HTML-formatted text and reports long presses to an optional listener, passing the raw
 * string as it was before conversion.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.expands

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.extensions.fromHtml
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSimpleTextBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnTextLongPressListener

public class VehicleDetailExpandSimpleTextViewHolder(
    private val itemBinding: VehicleItemSimpleTextBinding,
    private val onTextLongPressListener: OnTextLongPressListener?
) : RecyclerView.ViewHolder(itemBinding.root) {

    public fun bind(value: String) {
        itemBinding.content.text = value.fromHtml()
        // Returning true consumes the long press even when the listener is null, so no other
        // long-click handling runs.
        itemBinding.content.setOnLongClickListener {
            onTextLongPressListener?.onTextLongPressed(value)
            true
        }
    }
}
