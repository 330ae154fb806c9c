package ch.welnezo.welnezo.presentation.vehiclesearch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Small drivers for the search job tests: wait for Rx io work, find views by id name, pick list rows. */
object Screens {

    /**
     * The manifest has no FacebookInitProvider (there is no manifest merging), and the search tab's
     * and the result page's tracking build a Facebook AppEventsLogger. The SDK is initialised here
     * as that provider would, with a placeholder app id, an executor that runs none of its
     * background work and explicit-only flushing, so that it never reaches its servers.
     */
    fun facebookWithoutNetwork() {
        FacebookSdk.setExecutor { }
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setAutoInitEnabled(false)
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY)
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
    }

    /** Idles the main looper until the condition holds (Rx io work runs meanwhile), at most ~12 s. */
    fun <T> waitFor(what: String, value: () -> T?): T {
        repeat(240) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            runCatching(value).getOrNull()?.let { return it }
            Thread.sleep(50)
        }
        error("gave up waiting for $what")
    }

    fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
    }

    fun nextStarted(): Intent = waitFor("a started activity") {
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    fun all(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else listOf(view)

    fun id(name: String): Int {
        val app = RuntimeEnvironment.getApplication()
        return app.resources.getIdentifier(name, "id", app.packageName).also { require(it != 0) { "no id $name" } }
    }

    fun shown(activity: Activity, name: String): View? =
        all(activity.window.decorView).firstOrNull { it.id == id(name) && it.isShown }

    fun texts(activity: Activity): List<String> = all(activity.window.decorView)
        .filterIsInstance<TextView>().filter { it.isShown && !it.text.isNullOrBlank() }.map { it.text.toString() }

    /** Clicks the row of a shown ListView whose item carries this label. */
    fun pickRow(activity: Activity, label: String): Boolean {
        for (list in all(activity.window.decorView).filterIsInstance<ListView>()) {
            for (position in 0 until list.count) {
                val item = list.getItemAtPosition(position) ?: continue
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
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
