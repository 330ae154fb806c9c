/*
 * Passes insurance feature navigation on to app helpers: URLs open in the shared web view with the
 * caller's title, and video ids go to the openYouTube context extension together with the caller's
 * onFailure callback, unchanged.
 */
package ch.welnezo.welnezo.navigation

import android.app.Activity
import android.content.Context

import ch.welnezo.welnezo.extensions.openYouTube
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.utilities.insurance.InsuranceNavigator

import javax.inject.Inject

class InsuranceNavigatorImpl @Inject constructor() : InsuranceNavigator {

    override fun openUrl(fromActivity: Activity, url: String, title: String?) {
        AppUtil.openWebView(fromActivity, url, title)
    }

    override fun openYouTube(fromContext: Context, videoId: String, onFailure: () -> Unit) {
        fromContext.openYouTube(videoId, onFailure)
    }
}
