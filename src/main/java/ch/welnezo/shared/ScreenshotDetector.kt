/*
 * Watches the external MediaStore images collection and reports new images that look like
 * screenshots to a Listener, between subscribe and dispose. Each change URI loses its query
 * string. It is skipped if it ends with a slash or was seen before. Otherwise getPath checks the
 * row's file path and age, or, without external read access, the URI path is reported unchecked.
 */
package ch.welnezo.shared

import android.content.ContentResolver
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import timber.log.Timber
import kotlin.math.abs

class ScreenshotDetector(
    private val contentResolver: ContentResolver,
    private val screenshotDetector: Listener,
    private val canReadExternal: Boolean
) {

    /**
     * Holds query-free URIs already handled; nothing here removes entries, so each image URI is
     * dispatched at most once per instance.
     */
    private val registeredUrls = mutableSetOf<String>()
    private val contentObserver: ContentObserver = object : ContentObserver(null) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            if (!selfChange && uri != null && uri.toString().startsWith(EXTERNAL_CONTENT_URI_MATCHER)) {
                // Drops the query string, e.g. ".../media/42?x=1" becomes ".../media/42", so
                // variants of one row share a single entry.
                val path: String? = uri.toString().split("\\?".toRegex())[0]
                if (path!!.endsWith("/") || registeredUrls.contains(path)) {
                    // URI corresponds to a folder or has already been dispatched to the screen shot detector, ignore it
                    return
                }

                // Recorded before the checks, so a URI failing getPath's tests is not retried on a
                // later change.
                registeredUrls.add(path)
                if (canReadExternal) {
                    val newPath = getPath(uri)
                    if (newPath != null) {
                        screenshotDetector.onScreenShotTaken(newPath)
                    }
                } else {
                    // The row cannot be queried here, so the raw URI path is reported without the
                    // name or time test.
                    screenshotDetector.onScreenShotTaken(uri.getPath())
                }
            }

            super.onChange(selfChange, uri)
        }
    }

    private fun getPath(uri: Uri): String? {
        var cursor: Cursor? = null
        var screenShot: String? = null
        try {
            cursor = contentResolver.query(uri, PROJECTION, null, null, SORT_ORDER)
            if (cursor != null && cursor.moveToFirst()) {
                val imagePath = cursor.getString(cursor.getColumnIndex(PROJECTION[1]))
                val dateAdded = cursor.getLong(cursor.getColumnIndex(PROJECTION[2]))

                // DATE_ADDED is in seconds, so milliseconds are divided by 1000 before comparing.
                val currentTime = System.currentTimeMillis() / 1000
                if (matchPath(imagePath) && matchTime(currentTime, dateAdded)) {
                    screenShot = imagePath
                }
            }
        } catch (e: Exception) {
            // Any query failure is only logged; screenShot stays null and nothing is reported.
            Timber.e(e, e.localizedMessage)
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }

        return screenShot
    }

    fun subscribe() {
        contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver)
    }

    fun dispose() {
        contentResolver.unregisterContentObserver(contentObserver)
    }

    interface Listener {
        fun onScreenShotTaken(path: String?)
    }

    companion object {
        private const val DEFAULT_DETECT_WINDOW_SECONDS: Long = 2

        private val PROJECTION = arrayOf(
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED
        )
        private val SORT_ORDER = MediaStore.Images.ImageColumns.DATE_ADDED + " DESC"
        private val EXTERNAL_CONTENT_URI_MATCHER = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()

        private fun matchPath(path: String): Boolean {
            return path.contains("screenshot", true)
        }

        private fun matchTime(currentTime: Long, dateAdded: Long): Boolean {
            // The window is two seconds either way: with currentTime 1000, a dateAdded of 998 or
            // 1002 matches and 997 does not.
            return abs(currentTime - dateAdded) <= DEFAULT_DETECT_WINDOW_SECONDS
        }

    }
}
