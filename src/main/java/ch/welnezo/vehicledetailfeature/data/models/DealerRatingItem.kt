/*
 * Holds one dealer rating with its id, score, creation date and comment text.
 */
package ch.welnezo.vehicledetailfeature.data.models

import java.util.Date

data class DealerRatingItem(
        val ratingId: Long,
        val rating: Float,
        val createdDate: Date,
        val comment: String
)
