/*
 * Fills one header row with the average rating, shown both as text and as stars, five distribution
 * bars, one per star value, and the rating-count text.
 */
package ch.welnezo.feature.reviews.ui

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.dealerreviewfeature.databinding.DealerItemReviewHeaderBinding
import ch.welnezo.feature.reviews.ui.models.DealerReviewHeaderUI

class DealerReviewsHeaderViewHolder(private val binding: DealerItemReviewHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(header: DealerReviewHeaderUI) {
        // The same average is shown unformatted through toString and converted to Float for the
        // star bar.
        binding.averageRating.text = header.averageRating.toString()
        binding.ratingBar.rating = header.averageRating.toFloat()

        // Each bar is looked up by its star value, from 5 down to 1. A null permilleOfRatings or a
        // null result for that star sets the bar to 0.
        binding.fiveBar.progress = header.permilleOfRatings?.get(5) ?: 0
        binding.fourBar.progress = header.permilleOfRatings?.get(4) ?: 0
        binding.threeBar.progress = header.permilleOfRatings?.get(3) ?: 0
        binding.twoBar.progress = header.permilleOfRatings?.get(2) ?: 0
        binding.oneBar.progress = header.permilleOfRatings?.get(1) ?: 0

        binding.ratingCount.text = header.ratingCountText
    }
}
