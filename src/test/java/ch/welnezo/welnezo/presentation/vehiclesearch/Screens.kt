/*
 * Gives the job tests small helpers for finding shown views by resource id name, reading the
 * visible texts for failure messages, clicking a ListView row by its item's label, and fetching a
 * URL as text.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch

import android.app.Activity
import android.view.View
import android.widget.ListView
import android.widget.TextView
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.idle
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.RuntimeEnvironment

/** Small drivers for the search job tests: find views by id name, pick list rows. */
object Screens {

    /**
     * Calls idle ten times in a row, so work queued during one round gets further rounds.
     */
    fun settle() = repeat(10) { idle() }

    fun id(name: String): Int {
        val app = RuntimeEnvironment.getApplication()
        // getIdentifier returns 0 for an unknown name, and require turns that into a failure
        // naming the id.
        return app.resources.getIdentifier(name, "id", app.packageName).also { require(it != 0) { "no id $name" } }
    }

    /**
     * The id is looked up again for every view visited, and the first shown view that matches
     * wins.
     */
    fun shown(activity: Activity, name: String): View? =
        all(activity.window.decorView).firstOrNull { it.id == id(name) && it.isShown }

    fun texts(activity: Activity): List<String> = all(activity.window.decorView)
        .filterIsInstance<TextView>().filter { it.isShown && !it.text.isNullOrBlank() }.map { it.text.toString() }

    /** Clicks the row of a shown ListView whose item carries this label. */
    fun pickRow(activity: Activity, label: String): Boolean {
        for (list in all(activity.window.decorView).filterIsInstance<ListView>()) {
            // `count` covers the adapter's items, not only the rows drawn on screen.
            for (position in 0 until list.count) {
                val item = list.getItemAtPosition(position) ?: continue
                // Reads the label by reflection; an item without a getLabel method gives null and
                // never matches.
                val itemLabel = runCatching { item.javaClass.getMethod("getLabel").invoke(item) }.getOrNull()
                if (itemLabel == label) {
                    list.performItemClick(list, position, list.getItemIdAtPosition(position))
                    return true
                }
            }
        }
        return false
    }

    fun get(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        // Reads the whole body as one string, and `use` closes the reader. A non-success status
        // makes `inputStream` throw instead of returning a body.
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
