/*
 * Declares the success screen's exits: the survey URL and the store page need an Activity, while
 * feedback needs only a Context.
 */
package ch.welnezo.feature.contactform.ui.success

import android.app.Activity
import android.content.Context

interface ContactSuccessNavigator {
    fun openSurveyUrl(activity: Activity, surveyUrl: String)
    fun openFeedbackActivity(context: Context)
    fun openGooglePlay(activity: Activity)
}
