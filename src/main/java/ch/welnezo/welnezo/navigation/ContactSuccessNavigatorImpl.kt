/*
 * Handles navigation for the contact form's success screen by turning each request into an Android
 * start: an explicit FeedbackActivity intent, the app's Google Play extension, or the shared web
 * view for a survey link. The class keeps no state, so one injected instance can serve every call
 * in any order.
 */
package ch.welnezo.welnezo.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

import ch.welnezo.welnezo.feedback.controllers.FeedbackActivity
import ch.welnezo.welnezo.presentation.base.openGooglePlay
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.feature.contactform.ui.success.ContactSuccessNavigator

import javax.inject.Inject

class ContactSuccessNavigatorImpl @Inject constructor() : ContactSuccessNavigator {

    override fun openFeedbackActivity(context: Context) {
        val intent = Intent(context, FeedbackActivity::class.java)
        intent.putExtra(
            "extra.activityConfigurations",
            6
        )
        context.startActivity(intent)
    }

    override fun openGooglePlay(activity: Activity) {
        activity.openGooglePlay()
    }

    override fun openSurveyUrl(activity: Activity, surveyUrl: String) {
        AppUtil.openWebView(activity, surveyUrl, null)
    }
}
