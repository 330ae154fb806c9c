package ch.welnezo.welnezo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.welnezo.stub.api.ApiServer
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The API stand-in of a test class, on a free port, with the app's API url set to it before the
 * manifest's App is created: `companion object { @get:ClassRule @JvmStatic val api = ApiServerRule() }`.
 */
class ApiServerRule : ExternalResource() {
    lateinit var server: ApiServer
        private set

    override fun before() {
        server = ApiServer.start(0)
        System.setProperty("welnezo.api.url", server.url())
    }

    override fun after() = server.stop()
}

/** Runs the main looper, and lets Rx io work go on, until [value] gives non-null (about 12 s at most). */
fun <T : Any> waitFor(what: String, value: () -> T?): T {
    repeat(240) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        value()?.let { return it }
        Thread.sleep(50)
    }
    error("timed out waiting for $what")
}

fun waitUntil(what: String, condition: () -> Boolean) {
    waitFor(what) { true.takeIf { condition() } }
}

/** The activity that the app started next. */
fun nextStarted(): Intent = waitFor("a started activity") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

fun all(view: View): List<View> =
    if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else listOf(view)

/** The visible texts of the activity's window and of the shown dialog. */
fun shownTexts(activity: Activity): List<String> =
    listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        .flatMap { all(it) }.filterIsInstance<TextView>().filter { it.isShown && !it.text.isNullOrBlank() }.map { it.text.toString() }
