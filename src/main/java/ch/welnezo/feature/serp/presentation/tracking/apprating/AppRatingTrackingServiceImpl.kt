/*
 * Turns each app-rating prompt event into a debug log line and one GTM push. Every override first
 * writes a Timber debug message naming the prompt, the answer and the placement. It then calls
 * gtmService.pushEvent with the shared INTERACTION_PI_STATIC category, its own Action constant and
 * a data map built by getTrackingDataByPlacement. The class holds no state besides the injected
 * service, so the methods can be called in any order.
 */
package ch.welnezo.feature.serp.presentation.tracking.apprating

import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.feature.serp.presentation.tracking.TrackingDataBuilder
import ch.welnezo.feature.serp.presentation.tracking.constants.Action
import ch.welnezo.feature.serp.presentation.tracking.constants.Category
import ch.welnezo.feature.serp.presentation.tracking.constants.DataLayerItem
import javax.inject.Inject
import timber.log.Timber

class AppRatingTrackingServiceImpl @Inject constructor(
    private val gtmService: IGtmService,
) : AppRatingTrackingService {

    override fun appRatingViewJoyQuery(placement: String) {
        Timber.d("App Rating Tracking - View Like App Message - placement: $placement")
        // Example: appRatingViewJoyQuery(PLACEMENT_LIST) pushes category
        // "app_Interaction_PI-Static" and action "AppRating_View_JoyQuery", with data mapping
        // "appRatingPlacement" to "In List".
        gtmService.pushEvent(Category.INTERACTION_PI_STATIC, Action.APP_RATING_VIEW_JOYQUERY, getTrackingDataByPlacement(placement))
    }

    override fun appRatingJoyQueryYes(placement: String) {
        Timber.d("App Rating Tracking - Answer Yes on Like App Message - placement: $placement")
        gtmService.pushEvent(
            Category.INTERACTION_PI_STATIC,
            Action.APP_RATING_ANSWER_JOYQUERY_YES,
            getTrackingDataByPlacement(placement)
        )
    }

    override fun appRatingJoyQueryNo(placement: String) {
        Timber.d("App Rating Tracking - Answer No on Like App Message - placement: $placement")
        gtmService.pushEvent(
            Category.INTERACTION_PI_STATIC,
            Action.APP_RATING_ANSWER_JOYQUERY_NO,
            getTrackingDataByPlacement(placement)
        )
    }

    override fun appRatingViewReviewQuery(placement: String) {
        Timber.d("App Rating Tracking - View Review Message - placement: $placement")
        gtmService.pushEvent(Category.INTERACTION_PI_STATIC, Action.APP_RATING_VIEW_REVIEWQUERY, getTrackingDataByPlacement(placement))
    }

    override fun appRatingReviewQueryYes(placement: String) {
        Timber.d("App Rating Tracking - Answer Yes on Review Message - placement: $placement")
        gtmService.pushEvent(
            Category.INTERACTION_PI_STATIC,
            Action.APP_RATING_ANSWER_REVIEWQUERY_YES,
            getTrackingDataByPlacement(placement)
        )
    }

    override fun appRatingReviewQueryNo(placement: String) {
        Timber.d("App Rating Tracking - Answer No on Review Message - placement: $placement")
        gtmService.pushEvent(
            Category.INTERACTION_PI_STATIC,
            Action.APP_RATING_ANSWER_REVIEWQUERY_NO,
            getTrackingDataByPlacement(placement)
        )
    }

    override fun appRatingViewFeedbackQuery(placement: String) {
        Timber.d("App Rating Tracking - View Feedback Message - placement: $placement")
        gtmService.pushEvent(Category.INTERACTION_PI_STATIC, Action.APP_RATING_VIEW_FEEDBACKQUERY, getTrackingDataByPlacement(placement))
    }

    override fun appRatingFeedbackQueryYes(placement: String) {
        Timber.d("App Rating Tracking - Answer Yes on Feedback Message - placement: $placement")
        gtmService.pushEvent(
            Category.INTERACTION_PI_STATIC,
            Action.APP_RATING_ANSWER_FEEDBACKQUERY_YES,
            getTrackingDataByPlacement(placement)
        )
    }

    override fun appRatingFeedbackQueryNo(placement: String) {
        Timber.d("App Rating Tracking - Answer No on Feedback Message - placement: $placement")
        gtmService.pushEvent(
            Category.INTERACTION_PI_STATIC,
            Action.APP_RATING_ANSWER_FEEDBACKQUERY_NO,
            getTrackingDataByPlacement(placement)
        )
    }

    /**
     * A fresh TrackingDataBuilder is created on each call, and its map holds the single entry
     * APP_RATING_PLACEMENT to placement. The placement is passed on unchecked, so a string other
     * than the two companion constants is pushed as it is.
     */
    private fun getTrackingDataByPlacement(placement: String): Map<String, Any> {
        return TrackingDataBuilder()
            .add(DataLayerItem.APP_RATING_PLACEMENT, placement)
            .build()
    }
}
