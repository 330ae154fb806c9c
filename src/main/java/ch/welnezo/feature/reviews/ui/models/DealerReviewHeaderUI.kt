package ch.welnezo.feature.reviews.ui.models

/**
 * Header row of the reviews list.
 *
 * @param ratingCountText The localized number of ratings
 * @param averageRating The average of all ratings
 * @param permilleOfRatings Per star count (1 to 5), its share of all ratings in per mille
 */
data class DealerReviewHeaderUI(
    val ratingCountText: String,
    val averageRating: Float,
    val permilleOfRatings: Map<Int, Int>?
) : DealerReviewItem
