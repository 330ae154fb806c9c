/*
 * Shows VehicleProperty entries as tiles, with one holder per entry, a single layout and no click
 * listeners.
 */
package ch.welnezo.vehicledetailfeature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.data.models.VehicleProperty
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemPropertyBinding
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailPropertyTilesViewHolder

internal class VehicleDetailPropertyListRecyclerAdapter : RecyclerView.Adapter<VehicleDetailPropertyTilesViewHolder>() {

    /**
     * Defaults to an empty list, so no tiles show until one is assigned. Only assigning a new list
     * triggers notifyDataSetChanged, and the adapter itself only reads the list.
     */
    var items: List<VehicleProperty> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleDetailPropertyTilesViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)

        return VehicleDetailPropertyTilesViewHolder(
            VehicleItemPropertyBinding.inflate(layoutInflater, parent, false),
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VehicleDetailPropertyTilesViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
