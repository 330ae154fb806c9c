/*
 * Opens a YouTube video by id, trying the YouTube app first, then a Custom Tab, then a plain
 * browser intent, and calls onFailure only when no activity can take the launch.
 */
package ch.welnezo.welnezo.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import ch.welnezo.welnezo.R

fun Context.openYouTube(videoId: String, onFailure: () -> Unit) {
    val youtubeUri = Uri.parse("http://www.youtube.com/watch?v=$videoId")
    val youtubeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
    // Pinning the package makes resolveActivity return null when that app is missing, which drops
    // through to the web fallbacks.
    youtubeIntent.setPackage("com.google.android.youtube")
    try {
        if (youtubeIntent.resolveActivity(packageManager) != null) {
            startActivity(youtubeIntent)
        } else {
            try {
                val customTabsIntent = CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .build()
                customTabsIntent.launchUrl(this, youtubeUri)
            } catch (ex: ActivityNotFoundException) {
                val browserIntent = Intent(Intent.ACTION_VIEW, youtubeUri)
                startActivity(browserIntent)
            }
        }
    } catch (ex: ActivityNotFoundException) {
        onFailure.invoke()
    }
}
