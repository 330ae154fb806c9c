/*
 * Declares nine app-rating tracking events: a view, a yes and a no event for each of three prompts
 * (joy, review and feedback), each tagged with a placement string.
 */
package ch.welnezo.feature.serp.presentation.tracking.apprating

interface AppRatingTrackingService {
    fun appRatingViewJoyQuery(@Placement placement: String)
    fun appRatingJoyQueryYes(@Placement placement: String)
    fun appRatingJoyQueryNo(@Placement placement: String)

    fun appRatingViewReviewQuery(@Placement placement: String)
    fun appRatingReviewQueryYes(@Placement placement: String)
    fun appRatingReviewQueryNo(@Placement placement: String)

    fun appRatingViewFeedbackQuery(@Placement placement: String)
    fun appRatingFeedbackQueryYes(@Placement placement: String)
    fun appRatingFeedbackQueryNo(@Placement placement: String)

    companion object {
        const val PLACEMENT_LIST = "In List"
        const val PLACEMENT_DETAIL = "After Contact Request"
    }

    /**
     * Placement has no members and does no checking, so any String compiles where it is applied.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Placement
}
