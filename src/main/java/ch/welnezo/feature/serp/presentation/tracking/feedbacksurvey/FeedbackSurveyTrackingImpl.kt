/*
 * Reports the feedback survey answer to the tag manager service as a single event. Both methods
 * send the same event name and category, and only the action text differs between a yes and a no.
 */
package ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey

import ch.welnezo.welnezo.shared.tracking.services.IGtmService

import javax.inject.Inject

internal class FeedbackSurveyTrackingImpl @Inject constructor(
    private val gtmService: IGtmService
) : FeedbackSurveyTracking {

    override fun trackAnswerYes() {
        // Both methods pass the same first two arguments to pushEvent, so reports can group them
        // and tell them apart only by the third.
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "Feedback_Survey",
            "Answer: Yes"
        )
    }

    override fun trackAnswerNo() {
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "Feedback_Survey",
            "Answer: No"
        )
    }

}
