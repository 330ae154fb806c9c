/*
 * Serves the search results screen. It opens a vehicle's detail screen for a result, starts
 * FeedbackActivity, opens Google Play, or shows a URL in the shared web view without a title.
 * Detail intents carry the id, the optional vehicle object and the request code as extras.
 */
package ch.welnezo.welnezo.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

import ch.welnezo.welnezo.feedback.controllers.FeedbackActivity
import ch.welnezo.welnezo.presentation.base.openGooglePlay
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.serp.SerpNavigator
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity

import javax.inject.Inject

class SerpNavigatorImpl @Inject constructor() : SerpNavigator {

    override fun openDetailForResult(
        activity: Activity,
        requestCode: Int,
        vehicleId: Int,
        vehicle: Vehicle?,
        imagePosition: Int
    ) {
        val intent = Intent(activity, VehicleDetailActivity::class.java)
            .putExtra("extra.vehicleId", vehicleId)
            .putExtra("extra.vehicle", vehicle)
            .putExtra("extra.requestCode", requestCode)
        // A value of -1 marks no image position; the extra is then left out of the intent entirely
        // instead of being sent as -1.
        if (imagePosition != -1) {
            intent.putExtra("extra.imagePosition", imagePosition)
        }
        // The same requestCode goes into the extras and to startActivityForResult, so the result
        // comes back under that code.
        activity.startActivityForResult(intent, requestCode)
    }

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

    override fun openUrl(activity: Activity, url: String) {
        AppUtil.openWebView(activity, url, null)
    }
}
