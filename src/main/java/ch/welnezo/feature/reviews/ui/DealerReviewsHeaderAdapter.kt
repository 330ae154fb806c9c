/*
 * Adapter for the header section of the reviews list. It shows one row per element of items and
 * hands each one to DealerReviewsHeaderViewHolder to fill.
 */
package ch.welnezo.feature.reviews.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.dealerreviewfeature.databinding.DealerItemReviewHeaderBinding
import ch.welnezo.feature.reviews.ui.models.DealerReviewHeaderUI
import ch.welnezo.feature.reviews.ui.models.DealerReviewItem

class DealerReviewsHeaderAdapter : RecyclerView.Adapter<DealerReviewsHeaderViewHolder>() {

    /**
     * Starts empty, so the section shows no rows until the list is set. Setting it redraws the
     * whole section, and every element must be a DealerReviewHeaderUI or the cast in
     * onBindViewHolder throws.
     */
    var items: List<DealerReviewItem> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealerReviewsHeaderViewHolder {
        return DealerReviewsHeaderViewHolder(
            DealerItemReviewHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: DealerReviewsHeaderViewHolder, position: Int) {
        holder.bind(items[position] as DealerReviewHeaderUI)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
