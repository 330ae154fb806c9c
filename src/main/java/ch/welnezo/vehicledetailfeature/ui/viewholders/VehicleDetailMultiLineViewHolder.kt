/*
 * Binds a multi-line vehicle detail row by putting the label into a text view and feeding the
 * row's text list to a nested vertical list.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.VehicleMultiLine
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListMultilineBinding
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailMultiLineAdapter

internal class VehicleDetailMultiLineViewHolder(private val itemBinding: VehicleItemListMultilineBinding) : RecyclerView.ViewHolder(
    itemBinding.root
) {

    fun bind(multiLine: VehicleMultiLine) {
        // Each bind creates a new adapter and layout manager, so a recycled holder never keeps the
        // previous row's lines.
        itemBinding.recycler.adapter = VehicleDetailMultiLineAdapter(multiLine.textList)
        itemBinding.recycler.layoutManager = LinearLayoutManager(itemBinding.recycler.context)
        itemBinding.label.text = multiLine.label
    }
}
