/*
 * Shared tools for the Robolectric job tests: a class rule that runs ApiServer and points the app
 * at it, a polling loop that idles the paused main looper until a value appears, and helpers that
 * walk the view tree for visible texts and clickable targets. Because idle also announces the
 * network, waits let network-dependent app code run. A wait that times out reports the texts of
 * all resumed screens and of the shown dialog.
 */
package ch.welnezo.welnezo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import ch.welnezo.welnezo.navigation.SerpNavigatorImpl
import ch.welnezo.stub.api.ApiServer
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The API stand-in of a test class, on a free port, with the app's API url set to it before the
 * manifest's App is created: `companion object { @get:ClassRule @JvmStatic val api = ApiServerRule() }`.
 */
class ApiServerRule : ExternalResource() {
    /**
     * Set in before; reading it before the rule has run throws.
     */
    lateinit var server: ApiServer
        private set

    override fun before() {
        server = ApiServer.start(0)
        System.setProperty("welnezo.api.url", server.url())
    }

    override fun after() = server.stop()
}

/** Runs the main looper for 200 ms (network callbacks hear the online network), and lets Rx io work go on for a moment. */
fun idle() {
    announceNetwork(RuntimeEnvironment.getApplication())
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    Thread.sleep(50)
}

/**
 * Idles until [value] gives non-null (about 60 s at most); a view that is not there yet may make it
 * throw meanwhile. A timeout tells what the screen shows, with the last such failure as its cause.
 */
fun <T : Any> waitFor(what: String, value: () -> T?): T {
    var failure: Throwable? = null
    // 240 rounds, each advancing the looper clock 200 ms and sleeping 50 ms, make up the roughly
    // 60 s bound.
    repeat(240) {
        // A throwing value counts as not ready and its failure is kept for the timeout error; the
        // first non-null result returns from waitFor at once.
        runCatching(value).onFailure { failure = it }.getOrNull()?.let { return it }
        idle()
    }
    throw AssertionError("timed out waiting for $what; shown: ${shownTexts()}", failure)
}

fun waitUntil(what: String, condition: () -> Boolean) {
    // takeIf turns false into null, so the condition is retried until it holds.
    waitFor(what) { true.takeIf { condition() } }
}

/** The activity that the app started next. */
fun nextStarted(): Intent = waitFor("a started activity") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

/** Creates, starts and resumes the activity that the intent names, as Android would for a started activity. */
@Suppress("UNCHECKED_CAST")
fun <A : Activity> open(intent: Intent): A {
    // The intent must name its component, as an explicit intent does; the class is loaded by name
    // and cast unchecked to the caller's type.
    val type = Class.forName(intent.component!!.className) as Class<A>
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    idle()
    return activity
}

/**
 * Lists the view and all its descendants depth first, each parent before its children.
 */
fun all(view: View): List<View> =
    if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else listOf(view)

/** The visible texts under [root]. */
fun texts(root: View): List<String> =
    all(root).filterIsInstance<TextView>().filter { it.isShown && !it.text.isNullOrBlank() }.map { it.text.toString() }

fun view(activity: Activity, id: Int): View =
    all(activity.window.decorView).firstOrNull { it.id == id && it.isShown }
        ?: error("no visible ${activity.resources.getResourceEntryName(id)} on ${activity.javaClass.simpleName}")

fun shownText(activity: Activity, test: (TextView) -> Boolean): TextView? =
    all(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && test(it) }

/** The view, or its nearest ancestor that takes clicks (a list row that shows the text). */
fun clickable(view: View): View {
    var current: View? = view
    while (current != null && !current.isClickable) {
        current = current.parent as? View
    }
    // When no ancestor takes clicks the original view is returned, so performClick still has a
    // target.
    return current ?: view
}

/** The vehicle's detail screen, opened with the intent that the result list's navigator builds. */
fun openDetailFromResults(vehicleId: Int): VehicleDetailActivity {
    // A plain Activity serves as the caller the navigator needs; the intent it starts is taken
    // from its shadow and used to build the detail screen.
    val results = Robolectric.buildActivity(Activity::class.java).setup().get()
    SerpNavigatorImpl().openDetailForResult(results, 7, vehicleId, null, -1)
    return Robolectric.buildActivity(VehicleDetailActivity::class.java, shadowOf(results).nextStartedActivity).setup().get()
}

/** What the resumed activities and the shown dialog show. */
fun shownTexts(): String =
    (ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).map { it.window.decorView } +
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView))
        .joinToString(" | ") { root -> all(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.joinToString(", ") { it.text } }
