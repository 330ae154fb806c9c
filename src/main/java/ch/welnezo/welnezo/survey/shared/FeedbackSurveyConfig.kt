/*
 * Declares whether and where the feedback survey should show and its current URL, plus setters
 * that record what the user has seen.
 */
package ch.welnezo.welnezo.survey.shared

interface FeedbackSurveyConfig {
    val currentSurveyUrl: String
    val isFeedbackSurveyEnabled: Boolean
    val isNeedToShowFeedbackSurveyInSERP: Boolean
    val isNeedToShowFeedbackSurveyInDetail: Boolean
    fun setUserAwareOfSurveyRequest()
    fun setLastSurveyUrl(lastOpenSurveyUrl: String)
}
