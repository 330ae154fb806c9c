/*
 * Declares feedback survey settings: remote on/off flags, per-screen show decisions, the localized
 * URL and labels, and setters that record the opened survey, the user's awareness and app opens,
 * plus a reset.
 */
package ch.welnezo.shared.services

interface FeedbackSurveyConfig {
    val isFeedbackSurveyEnabled: Boolean
    val isFeedbackSurveyEnabledDetail: Boolean
    val isFeedbackSurveyEnabledSuccess: Boolean
    val isNeedToShowFeedbackSurveyInSERP: Boolean
    val isNeedToShowFeedbackSurveyInDetail: Boolean
    val isNeedToShowFeedbackSurveyInSuccess: Boolean
    val currentSurveyUrl: String
    val feedbackSurveyMainText: String
    val feedbackSurveyButtonNoLabel: String
    val feedbackSurveyButtonYesLabel: String

    fun setLastSurveyUrl(lastOpenSurveyUrl: String)

    fun setUserAwareOfSurveyRequest()

    fun increaseTimesOpenApp()

    fun resetFeedbackSurveyData()
}
