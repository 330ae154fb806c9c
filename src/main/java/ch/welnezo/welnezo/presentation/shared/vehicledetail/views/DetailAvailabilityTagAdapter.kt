/*
 * Shows dealer availability entries in a RecyclerView as tags, one per list entry. Each tag is
 * inflated from the tag item layout, and every holder gets the same summary listener so that taps
 * reach it.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.vehicle.models.DealerAvailability

/**
 * adapterTagList can be reassigned, but this class issues no notify call, so the visible tags
 * change only when a caller refreshes the adapter.
 */
class DetailAvailabilityTagAdapter(
    var adapterTagList: List<DealerAvailability>,
    private var listener: DetailSummaryViewHolder.VehicleSummaryListener
) : RecyclerView.Adapter<DetailAvailabilityTagViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailAvailabilityTagViewHolder =
        DetailAvailabilityTagViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.vehicle_detail_item_tag_item, parent, false
            ),
            listener
        )

    override fun onBindViewHolder(holder: DetailAvailabilityTagViewHolder, position: Int) {
        holder.bind(adapterTagList[position])
    }

    /**
     * The count follows the current list, so an empty list shows no tags.
     */
    override fun getItemCount(): Int = adapterTagList.size
}
