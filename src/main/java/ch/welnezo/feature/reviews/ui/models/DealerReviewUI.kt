/*
 * Holds one review row's data. Several constructor arguments are plain parameters that reappear
 * only as properties under other names, and the star count is converted to a Float.
 */
package ch.welnezo.feature.reviews.ui.models

/**
 * One review row, built by the paging data source and read by the review view holder.
 *
 * @param id The rating id
 * @param rating The number of stars
 * @param raterName The reviewer's first name
 * @param raterLastName The reviewer's last name initial
 * @param comment The review text
 * @param reviewerFriendlyInfo What the reviewer did with the dealer (bought, visited, contacted)
 * @param createdDate The formatted date of the review
 * @param dealerReplyLabel The title above the dealer's reply
 * @param replyOfDealer The dealer's reply, or null
 * @param isSelected Whether the row is highlighted as the selected rating
 * @param noNameLabelText The text shown when the reviewer's name is incomplete
 */
class DealerReviewUI(
    val id: Long,
    rating: Long,
    raterName: String?,
    val raterLastName: String?,
    val comment: String?,
    reviewerFriendlyInfo: String,
    val createdDate: String,
    dealerReplyLabel: String,
    val replyOfDealer: String?,
    var isSelected: Boolean,
    noNameLabelText: String,
) : DealerReviewItem {
    /**
     * The star count arrives as a Long and is exposed as a Float; for example, 4 becomes 4.0f.
     */
    val rating: Float = rating.toFloat()
    /**
     * raterName, reviewerFriendlyInfo, dealerReplyLabel and noNameLabelText are not properties
     * themselves, so readers must use these renamed copies.
     */
    val raterFirstName: String? = raterName
    val reviewerInteraction: String = reviewerFriendlyInfo
    val replyTitle: String = dealerReplyLabel
    val labelReviewerNoName: String = noNameLabelText
}
