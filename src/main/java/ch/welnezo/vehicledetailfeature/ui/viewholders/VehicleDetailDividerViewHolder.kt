/*
 * Row holder with no bind method; the inflated divider layout is shown as is.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemDividerBinding

internal class VehicleDetailDividerViewHolder(
    itemBinding: VehicleItemDividerBinding
) : RecyclerView.ViewHolder(itemBinding.root)
