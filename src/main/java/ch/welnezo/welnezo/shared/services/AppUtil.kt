/*
 * Stateless helpers called with an Activity or Context. One starts the in-app web view with a URL
 * extra and a title extra. One classifies the screen for image size from its display metrics. One
 * compares the build type with the debuggable flag of the installed package.
 */
package ch.welnezo.welnezo.shared.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import ch.welnezo.welnezo.BuildConfig
import ch.welnezo.welnezo.presentation.webview.WebViewActivity
import kotlin.math.min

/**
 * App-level helpers.
 */
object AppUtil {

    /**
     * Extras of WebViewActivity: the page to show and the screen title.
     */
    const val EXTRA_URL = "extra.url"
    const val EXTRA_TITLE = "extra.title"

    /**
     * Screens at least this many pixels wide load the large vehicle images.
     */
    private const val BIG_IMAGE_MIN_WIDTH_PX = 1080

    /**
     * Shows the page inside the app; a null title leaves the page's own title.
     */
    @JvmStatic
    fun openWebView(activity: Activity?, url: String?, title: String?) {
        // A null activity or URL ends the call quietly: nothing is started and no error is
        // reported.
        if (activity == null || url == null) {
            return
        }
        val intent = Intent(activity, WebViewActivity::class.java)
            .putExtra(EXTRA_URL, url)
            .putExtra(EXTRA_TITLE, title)
        activity.startActivity(intent)
    }

    /**
     * Takes the shorter side, so rotation does not change the answer: 1080x2340 upright and
     * 2340x1080 rotated both give 1080 and pass, while 720x1280 gives 720 and fails.
     */
    @JvmStatic
    fun isBigImageSize(context: Context): Boolean {
        val metrics = context.resources.displayMetrics
        return min(metrics.widthPixels, metrics.heightPixels) >= BIG_IMAGE_MIN_WIDTH_PX
    }

    /**
     * A release build never runs debuggable: if it does, the package was rebuilt with debugging
     * switched on, so that its session can be inspected or changed.
     */
    @JvmStatic
    fun isAppBeingTampered(context: Context): Boolean {
        // Kotlin binds infix calls tighter than !=, so this reads (flags and FLAG_DEBUGGABLE) !=
        // 0.
        val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        // Debug builds always return false here, whatever the flag says.
        return !BuildConfig.DEBUG && debuggable
    }
}
