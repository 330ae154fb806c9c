/*
 * Holds the ratings screen state for one account, where data is null, a RatingData that pairs one
 * histogram with its rating rows, or an ErrorData whose texts are shown instead. HistogramItem and
 * RatingItem share the Item base so that one adapter list can hold both.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels

class DealerPageRatingUiModel(
    val accountId: Int,
    val data: Data?
) {

    sealed class Data {
        class RatingData(val histogram: HistogramItem, val ratings: List<RatingItem>) : Data()
        class ErrorData(
            val sectionTitle: String,
            val dealerName: String?,
            val title: String,
            val message: String
        ) : Data()
    }

    open class Item

    /**
     * permilleOfRatings is keyed by star level 1 to 5, and the histogram holder uses each value
     * directly as that level's bar progress.
     */
    class HistogramItem(
        val accountId: Int,
        val pageTitle: String,
        val dealerName: String?,
        val ratingCountText: String,
        val averageRating: Float,
        val averageRatingText: String,
        val permilleOfRatings: Map<Int, Int>
    ) : Item()

    class RatingItem(
        val createdDate: String,
        val rating: Float,
        val comment: String?,
        val asDescribed: Boolean,
        val asDescribedText: String,
        val isRecommended: Boolean,
        val isRecommendedText: String,
        val replyTitle: String,
        val replyText: String?
    ) : Item()
}
