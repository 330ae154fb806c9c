/*
 * Shows one histogram row followed by the rating rows in a RecyclerView. bind replaces the whole
 * item list, putting the histogram first and the ratings after it, so after a bind position 0 is
 * the histogram. getItemViewType maps each item's class to a view type constant,
 * onCreateViewHolder turns that constant into the matching holder, and onBindViewHolder hands the
 * holder its item.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings.views

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel
import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel.Data.RatingData
import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel.HistogramItem
import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel.RatingItem

class DealerPageRatingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mItems = ArrayList<DealerPageRatingUiModel.Item>()

    /**
     * Any Item subclass other than these two throws here, so new item kinds need a branch in this
     * method and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) =
        when (mItems[position]) {
            is HistogramItem -> TYPE_HISTOGRAM
            is RatingItem -> TYPE_REVIEW
            else -> throw IllegalArgumentException("Illegal dataType: ${mItems[position].javaClass.name}")
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HISTOGRAM -> HistogramViewHolder(parent)
        TYPE_REVIEW -> RatingViewHolder(parent)
        else -> throw IllegalArgumentException("Illegal view type.")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound, and the as? casts pass null if the item at
        // that position does not match the holder.
        when (holder) {
            is HistogramViewHolder -> holder.bind(mItems[position] as? HistogramItem)
            is RatingViewHolder -> holder.bind(mItems[position] as? RatingItem)
        }
    }
    override fun getItemCount(): Int = mItems.size

    /**
     * A fresh list replaces the old one and notifyDataSetChanged redraws every row, since no
     * per-item changes are tracked.
     */
    fun bind(uiModel: RatingData) {
        mItems = ArrayList()
        mItems.add(uiModel.histogram)
        mItems.addAll(uiModel.ratings)
        notifyDataSetChanged()
    }

    companion object {

        private const val TYPE_HISTOGRAM = 13
        private const val TYPE_REVIEW = 17
    }
}
