/*
 * Shows a possibly null list of dealer availability entries as non-interactive tags in a
 * RecyclerView, inflating one tag layout per row and passing each entry to the view holder's bind.
 */
package ch.welnezo.welnezo.shared.vehicle.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.vehicle.models.DealerAvailability

class VehicleListAvailabilityTagAdapter(var adapterTagList: List<DealerAvailability>?):
    RecyclerView.Adapter<VehicleListAvailabilityTagViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleListAvailabilityTagViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.vehicle_detail_item_tag_item, parent, false)
        view.isClickable = false
        view.isFocusable = false
        return VehicleListAvailabilityTagViewHolder(view)
    }

    override fun onBindViewHolder(holder: VehicleListAvailabilityTagViewHolder, position: Int) {
        // getItemCount returns zero for a null list, so this safe call never reaches get on a null
        // list.
        holder.bind(adapterTagList?.get(position))
    }

    override fun getItemCount(): Int {
        return adapterTagList?.size ?: 0
    }
}
