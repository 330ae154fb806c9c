/*
 * Feeds a RecyclerView with similar-vehicle entries. Each new row inflates its own binding and
 * gets a view holder that shares the one listener passed to the adapter. Binding hands the holder
 * both the item and its position, and replacing the list redraws every row.
 */
package ch.welnezo.vehicledetailfeature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.data.models.VehicleSimilarItem
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSimilarItemBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnSimilarVehicleListener
import ch.welnezo.vehicledetailfeature.ui.viewholders.similar.VehicleSimilarItemViewHolder

internal class VehicleDetailSimilarRecyclerAdapter(private val onSimilarVehicleListener: OnSimilarVehicleListener) :
    RecyclerView.Adapter<VehicleSimilarItemViewHolder>() {

    /**
     * Assigning a new list triggers a full rebind through notifyDataSetChanged. No diffing
     * happens, so every visible row is rebound at once.
     */
    var items: List<VehicleSimilarItem> = ArrayList()
        set(value) {
            field = value

            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleSimilarItemViewHolder {
        // Passing the parent supplies layout params, and attachToParent stays false because
        // RecyclerView adds the row itself.
        val binding = VehicleItemSimilarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return VehicleSimilarItemViewHolder(binding, onSimilarVehicleListener)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VehicleSimilarItemViewHolder, position: Int) {
        // The position goes along with the item, so the holder can report which row was used.
        holder.bind(items[position], position)
    }
}
