/*
 * Holds one availability tag. Each bind writes the entry's value into the tag text and sets a
 * click handler that reports that same entry to the listener.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.vehicle.models.DealerAvailability

class DetailAvailabilityTagViewHolder(
    itemView: View,
    private var listener: DetailSummaryViewHolder.VehicleSummaryListener
) : RecyclerView.ViewHolder(itemView) {

    private val tagTextView = itemView.findViewById<TextView>(R.id.tv_tag_item)!!

    fun bind(dealerAvailability: DealerAvailability) {
        tagTextView.text = dealerAvailability.value
        // The handler is replaced on every bind, so a recycled holder reports only the entry it
        // was bound to last.
        tagTextView.setOnClickListener {
            listener.onDetailAvailabilityTagClicked(dealerAvailability)
        }
    }
}
