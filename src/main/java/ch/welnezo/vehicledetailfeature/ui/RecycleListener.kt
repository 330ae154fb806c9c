package ch.welnezo.vehicledetailfeature.ui

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailSellerInformationViewHolder

/**
 * This is a RecyclerListener. It is triggered every time a viewHolder is recycled.
 * Recycled VehicleDetailSellerInformationViewHolders get their view cleared.
 */
internal object RecycleListener : RecyclerView.RecyclerListener {
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only seller information holders need their view cleared. All other holder types are
        // recycled unchanged.
        if (holder is VehicleDetailSellerInformationViewHolder) {
            holder.clearView()
        }
    }
}
