/*
 * Declares the screens and external targets the search results feature can open: the store page,
 * feedback, a web URL, and a vehicle detail screen that returns a result.
 */
package ch.welnezo.feature.serp

import android.app.Activity
import android.content.Context

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

interface SerpNavigator {

    fun openGooglePlay(activity: Activity)

    fun openFeedbackActivity(context: Context)

    fun openUrl(activity: Activity, url: String)

    /**
     * The vehicle and imagePosition arguments are optional, and -1 is the default when no image
     * position is passed.
     */
    fun openDetailForResult(activity: Activity, requestCode: Int, vehicleId: Int, vehicle: Vehicle? = null, imagePosition: Int = -1)
}
