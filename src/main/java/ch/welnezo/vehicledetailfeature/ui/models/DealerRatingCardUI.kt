/*
 * Carries a dealer rating's id, average score, date and comment.
 */
package ch.welnezo.vehicledetailfeature.ui.models

data class DealerRatingCardUI(
    val ratingId: Long,
    val averageRating: Float,
    val date: String,
    val comment: String,
)
