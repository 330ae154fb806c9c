/*
 * Shows dealer review items from a PagedList, inflating one review layout per row and handing the
 * optional listener to each holder. Binding, item ids, selection and diffing all cast items to
 * DealerReviewUI, so every item in the list must be of that type. makeItemSelected changes the
 * flag on the stored item in place and redraws only that row.
 */
package ch.welnezo.feature.reviews.ui.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import ch.welnezo.dealerreviewfeature.databinding.DealerItemReviewBinding
import ch.welnezo.feature.reviews.ui.DealerReviewsViewHolder
import ch.welnezo.feature.reviews.ui.listeners.OnReviewListener
import ch.welnezo.feature.reviews.ui.models.DealerReviewItem
import ch.welnezo.feature.reviews.ui.models.DealerReviewUI

class DealerReviewsPagedAdapter (
    private val onReviewListener: OnReviewListener? = null,
) : PagedListAdapter<DealerReviewItem, DealerReviewsViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealerReviewsViewHolder {
        val binding = DealerItemReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DealerReviewsViewHolder(binding, onReviewListener)
    }

    override fun onBindViewHolder(holder: DealerReviewsViewHolder, position: Int) {
        // This fires every time row 0 is bound, including rebinds after scrolling back or after
        // notifyItemChanged(0).
        if (position == 0) onReviewListener?.onFirstItemBind()
        val vehicleRatingItem = getItem(position) as DealerReviewUI
        holder.bind(vehicleRatingItem, position)
    }

    /**
     * RecyclerView uses the rating id as the row id only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long = (getItem(position) as DealerReviewUI).id

    fun makeItemSelected(position: Int, isSelected: Boolean) {
        (getItem(position) as DealerReviewUI).isSelected = isSelected
        // The item object in the current list was changed directly, so this notify is what makes
        // the row rebind with the new flag; DiffUtil plays no part.
        notifyItemChanged(position)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DealerReviewItem>() {
            // Two reviews count as the same item when their rating ids match.
            override fun areItemsTheSame(
                oldItem: DealerReviewItem,
                newItem: DealerReviewItem,
            ) = (oldItem as DealerReviewUI).id == (newItem as DealerReviewUI).id

            override fun areContentsTheSame(
                oldItem: DealerReviewItem,
                newItem: DealerReviewItem,
            ): Boolean {
                // Only the comment is compared, so a change in rating, reply or isSelected with
                // the same comment does not make diffing rebind the row.
                return (oldItem as DealerReviewUI).comment == (newItem as DealerReviewUI).comment
            }
        }
    }
}
