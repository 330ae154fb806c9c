/*
 * Reports a feedback survey answer as two analytics events through the injected service. The first
 * is a categorised interaction event with the answer as its label. The second is a dedicated yes
 * or no event with no parameters. Both methods send the same pair of events in the same order.
 */
package ch.welnezo.welnezo.survey.tracking

import ch.welnezo.welnezo.shared.tracking.services.IGtmService

import javax.inject.Inject

class FeedbackSurveyTrackingImpl @Inject constructor(
    private val gtmService: IGtmService
) : FeedbackSurveyTracking {
    override fun trackAnswerYes() {
        gtmService.pushEvent(SURVEY_FEEDBACK, SURVEY_FEEDBACK_ACTION, ANSWER_YES)
        gtmService.pushEvent(SURVEY_FEEDBACK_YES, emptyMap())
    }

    override fun trackAnswerNo() {
        gtmService.pushEvent(SURVEY_FEEDBACK, SURVEY_FEEDBACK_ACTION, ANSWER_NO)
        gtmService.pushEvent(SURVEY_FEEDBACK_NO, emptyMap())
    }

    /**
     * These event names and labels are the values sent to the analytics service.
     */
    companion object{
        private const val SURVEY_FEEDBACK = "app_Interaction_PI-Static"
        private const val SURVEY_FEEDBACK_ACTION = "Feedback_Survey"
        private const val ANSWER_YES = "Answer: Yes"
        private const val ANSWER_NO = "Answer: No"
        private const val SURVEY_FEEDBACK_YES = "Feedback_Survey_Yes"
        private const val SURVEY_FEEDBACK_NO = "Feedback_Survey_No"
    }
}
