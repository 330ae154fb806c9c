/*
 * Declares the two events sent when a user answers the feedback survey.
 */
package ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey

internal interface FeedbackSurveyTracking {
    fun trackAnswerYes()
    fun trackAnswerNo()
}
