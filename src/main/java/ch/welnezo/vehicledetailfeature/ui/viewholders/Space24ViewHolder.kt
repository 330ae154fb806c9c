/*
 * Row holder with no bind method; the row shows only what its inflated layout contains.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.databinding.ItemSpace24Binding

internal class Space24ViewHolder(
    itemBinding: ItemSpace24Binding
) : RecyclerView.ViewHolder(itemBinding.root)
