/*
 * Binds one dealer rating into a review row, showing its star rating, date and comment; a click on
 * the row passes the rating id and bind-time position to the optional listener, or does nothing
 * without one.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.databinding.VehicleItemReviewBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnRatingListener
import ch.welnezo.vehicledetailfeature.ui.models.DealerRatingCardUI

class VehicleDetailSellerRatingViewHolder(private val itemBinding: VehicleItemReviewBinding,private val onRatingListener: OnRatingListener?) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(item: DealerRatingCardUI, position: Int) {
        itemBinding.rbStarRating.rating = item.averageRating
        itemBinding.tvDate.text = item.date
        itemBinding.tvContent.text = item.comment
        itemBinding.root.setOnClickListener {
            onRatingListener?.onRatingClicked(item.ratingId, position)
        }
    }
}
