/*
 * Opens web pages and YouTube videos, reporting YouTube failures through a callback.
 */
package ch.welnezo.utilities.insurance

import android.app.Activity
import android.content.Context

interface InsuranceNavigator {
    fun openUrl(fromActivity: Activity, url: String, title: String? = null)

    fun openYouTube(fromContext: Context, videoId: String, onFailure: () -> Unit)
}
