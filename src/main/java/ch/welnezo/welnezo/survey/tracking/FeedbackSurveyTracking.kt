/*
 * Declares the two feedback survey answers that callers can report: yes and no.
 */
package ch.welnezo.welnezo.survey.tracking

interface FeedbackSurveyTracking {
    fun trackAnswerYes()
    fun trackAnswerNo()
}
