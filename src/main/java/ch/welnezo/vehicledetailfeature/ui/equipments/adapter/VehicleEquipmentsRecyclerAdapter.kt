/*
 * Shows a mixed list of vehicle info rows and expandable equipment rows in one RecyclerView.
 * getItemViewType maps each item's runtime class to INFO or EXPAND, onCreateViewHolder inflates
 * the matching binding for that type, and onBindViewHolder casts the item back to the class its
 * holder expects. Replacing the whole list redraws every row, and expand events from equipment
 * rows go to the listener passed to the constructor.
 */
package ch.welnezo.vehicledetailfeature.ui.equipments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.data.models.VehicleEquipmentExpand
import ch.welnezo.vehicledetailfeature.data.models.VehicleEquipmentItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleInfo
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemExpandEquipmentBinding
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemInfoBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnExpandListener
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailInfoViewHolder
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleEquipmentExpandableViewHolder

class VehicleEquipmentsRecyclerAdapter(
    private val onExpandListener: OnExpandListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * Only assigning a new list notifies the adapter; adding to or removing from the current list
     * in place redraws nothing.
     */
    var items: ArrayList<VehicleEquipmentItem> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        private const val INFO = 1
        private const val EXPAND = 2
    }

    /**
     * Every view type other than INFO gets the expandable holder, with only the expand listener
     * wired and the link, parameter and long-press listeners left null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            INFO ->
                VehicleDetailInfoViewHolder(
                    VehicleItemInfoBinding.inflate(inflater, parent, false)
                )
            else ->
                VehicleEquipmentExpandableViewHolder(
                    itemBinding = VehicleItemExpandEquipmentBinding.inflate(inflater, parent, false),
                    onVehicleLinkClickListener = null,
                    onParameterClickListener = null,
                    onTextLongPressListener = null,
                    onLocalExpandListener = onExpandListener
                )
        }
    }

    /**
     * The casts rely on getItemViewType having picked this holder from the same item's class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VehicleEquipmentExpandableViewHolder -> {
                holder.bind(position, items[position] as VehicleEquipmentExpand)
            }
            is VehicleDetailInfoViewHolder -> holder.bind(items[position] as VehicleInfo)
        }
    }

    /**
     * For example, the list [VehicleInfo, VehicleEquipmentExpand] yields the view types [1, 2].
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is VehicleEquipmentExpand -> EXPAND
            is VehicleInfo -> INFO
            else -> super.getItemViewType(position)
        }
    }
}
