/*
 * Holds one tag row's text view and writes a dealer availability entry's value into it, turning
 * off clicks on the text.
 */
package ch.welnezo.welnezo.shared.vehicle.views

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.vehicle.models.DealerAvailability

class VehicleListAvailabilityTagViewHolder(itemView: View):
    RecyclerView.ViewHolder(itemView) {

    private var tagTextView: TextView? = null

    init {
        tagTextView = itemView.findViewById(R.id.tv_tag_item) as TextView?
    }

    fun bind(dealerAvailability: DealerAvailability?) {
        tagTextView?.apply {
            // A null entry sets the text to null, clearing whatever a recycled row showed before.
            text = dealerAvailability?.value
            isClickable = false
        }
    }
}
