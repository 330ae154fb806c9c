/*
 * Keeps its own model of the activity stack in Shown entries. settle drains Robolectric's recorded
 * starts and sends each through resolve. open and create push them onto the stack, and popFinished
 * unwinds finished ones and hands back results. Every user action is bracketed by step and report:
 * step snapshots toasts, notifications, snackbars and externals before acting and calls settle
 * after, and report prints only what changed since then, plus the server requests past the
 * received index. latest must be the activity created last, because settle reads request codes
 * through its shadow.
 */
package ch.welnezo.welnezo.launcher

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.MapPlaceholder
import ch.welnezo.welnezo.ShadowBitmapDescriptorFactory
import ch.welnezo.welnezo.ShadowCameraUpdateFactory
import ch.welnezo.welnezo.ShadowFirebaseMessaging
import ch.welnezo.welnezo.ShadowGoogleMap
import ch.welnezo.welnezo.ShadowListPopupWindow
import ch.welnezo.welnezo.ShadowMapView
import ch.welnezo.welnezo.ShadowMarker
import ch.welnezo.welnezo.ShadowPopupWindow
import ch.welnezo.welnezo.ShadowSupportMapFragment
import ch.welnezo.welnezo.ShadowTaskStackBuilder
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.announceNetwork
import ch.welnezo.welnezo.startManifestProviders
import ch.welnezo.welnezo.validateActiveNetwork
import ch.welnezo.welnezo.waitUntil
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.time.Duration
import java.util.Locale
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowActivity.PermissionsRequest
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app as Android does, under Robolectric, against the API stand-in: the Application
 * (from the manifest), then the launcher activity, or what `-Dapp.start` names:
 * - an activity class (`ch.welnezo.welnezo.main.MainActivity`, or `.main.MainActivity`);
 * - an intent extra for the launcher activity: `extra:<key>=<value>`;
 * - a deep-link URI (`scheme://...`), opened with ACTION_VIEW.
 *
 * It does the device's part: the network is online (connected and validated) and a network callback
 * registered meanwhile hears onAvailable for it (announceNetwork), the push service
 * gives the device token (ShadowFirebaseMessaging), activities stand in the order started (one that
 * clears the task, as a TaskStackBuilder's first does, clears the stack; android.app's
 * TaskStackBuilder starts its activities through ShadowTaskStackBuilder; of activities started
 * together only the front one is created, each below when it comes to the front), the front one has the
 * window focus, and they hand their results to the activity that started them for one (a forwarded
 * result to the one that started the forwarding activity). An intent that names no class opens the
 * manifest's activity that answers it, through the package manager; one that no activity of the
 * app answers leaves the app and is printed (`external:`, with a chooser's shared text). Popup
 * windows (a dropdown list) are windows of their own (ShadowPopupWindow, ShadowListPopupWindow):
 * shown, drawn and tapped. A map gets its GoogleMap from the Play services host's stand-in
 * (MapShadows.kt): a plain placeholder whose markers, camera and listeners are kept.
 *
 * Then runs `-Dapp.steps`, separated by `;`: `click:<view id name>` (or `click:text=<shown text>`,
 * also a row of a list or of a popup; a tap, as a finger's), `type:<view id name>=<text>` (focuses
 * the view, or the text field inside it, and fills it), `rate:<view id name>=<n>` (taps the n-th
 * star of a RatingBar), `scroll:<view id name>` (scrolls a list or scroll view to its end, also past
 * rows that load meanwhile), `menu:<menu item id name>`, `back` (a popup, the dialog, else the
 * activity), `permission:grant` or `permission:deny` (answers the pending permission request),
 * `push:<key>=<value>&<key>=<value>` (a data message to the manifest's FirebaseMessagingService),
 * `notification:<shown text>` (taps the posted notification that shows it) and
 * `notification-action:<title>` (taps that action of the newest notification); on a shown map,
 * `marker:<n>` (taps the n-th marker added, as a finger taps its pin), `marker-info:<n>` (taps its
 * info window) and `map-click` (taps the map off any pin).
 * After the start and after each step it prints the foreground activity, the shown dialog and
 * popups, a pending permission request, the visible texts, a toast, snackbar, notification or
 * external intent that came up meanwhile, each request that the API stand-in recorded meanwhile
 * (`received:`, see ApiServer.received), each shown map's camera and markers (`map:`), and saves a
 * PNG of the screen under target/screens/.
 *
 * Run: `mvn -B -o test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dapp.steps=menu:more`.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowFirebaseMessaging::class, ShadowPopupWindow::class, ShadowListPopupWindow::class, ShadowTaskStackBuilder::class,
    ShadowSupportMapFragment::class, ShadowMapView::class, ShadowGoogleMap::class, ShadowMarker::class, ShadowCameraUpdateFactory::class, ShadowBitmapDescriptorFactory::class])
class AppLauncher {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    /**
     * An activity of the stack, with how it was started (the request code of a start for a result);
     * one below the front of a stack started together is created when it comes to the front.
     */
    private class Shown(val intent: Intent, val started: IntentForResult) {
        /**
         * Null until created. An entry below the front of a group started together stays null
         * until popFinished reveals it.
         */
        var controller: ActivityController<out Activity>? = null
    }

    /**
     * The last element is the front activity, which foreground, windows and shownDialog read.
     */
    private val stack = ArrayList<Shown>()
    /**
     * Numbers the screenshots so their files sort in run order.
     */
    private var shot = 0
    /**
     * Toast count before the current step; report prints a toast only if it grew.
     */
    private var toasts = 0
    /**
     * Notifications before the step, compared by identity in report.
     */
    private var posted = emptyList<Notification>()
    /**
     * Insertion-ordered and deduplicated, since settle sees the same snackbar over many rounds.
     */
    private val snackbars = LinkedHashSet<String>()
    private val externals = ArrayList<String>()
    /**
     * How many server requests were already printed. Each report prints those after this index.
     */
    private var received = 0
    /**
     * Robolectric keeps the last request even once answered, so this marks it to stop
     * permissionRequest from reporting it again.
     */
    private var answered: PermissionsRequest? = null
    /**
     * Built on the first push and reused by later ones.
     */
    private var messaging: FirebaseMessagingService? = null
    /**
     * Set in create. settle reads the request codes of starts through this activity's shadow.
     */
    private lateinit var latest: Activity

    @Test
    fun launch() {
        println("API stand-in: ${api.server.url()}")
        // An empty app.start means the plain launcher intent.
        start(System.getProperty("app.start", "").trim())
        // Drops blank steps left by doubled or trailing semicolons.
        System.getProperty("app.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { run(it) }
    }

    /** Starts the app (see the class comment) and reports what it shows. */
    fun start(start: String) {
        val app = RuntimeEnvironment.getApplication()
        startManifestProviders(app)
        validateActiveNetwork(app)
        // Request code -1 marks a start not for a result, so popFinished hands the first
        // activity's result to nobody.
        open(IntentForResult(startIntent(start), -1))
        settle()
        report("start" + if (start.isEmpty()) "" else " $start")
    }

    /** Runs the step and reports what the app shows then. */
    fun run(step: String) {
        step(step)
        report(step)
    }

    private fun startIntent(start: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        // Looked up first, so a manifest without a launcher fails every start form.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        return when {
            start.isEmpty() -> launcher
            start.startsWith("extra:") -> {
                // Splits at the first = only: extra:q=a=b gives key q and value a=b, and with no =
                // the value is empty.
                val (key, value) = start.removePrefix("extra:").split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                launcher.putExtra(key, value)
            }
            start.contains("://") -> {
                // Limited to the app's package, so only its own manifest activities answer the
                // link.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(start)).setPackage(app.packageName)
                val info = app.packageManager.resolveActivity(intent, 0)
                    ?: error("no activity of the manifest opens $start")
                intent.setClassName(app.packageName, info.activityInfo.name)
            }
            else -> Intent().setClassName(app, if (start.startsWith(".")) app.packageName + start else start)
        }
    }

    /**
     * The intent of the activity to open: one that names its class, or the manifest's activity that
     * answers it (through the package manager); else it leaves the app, and is printed.
     */
    private fun resolve(intent: Intent): Intent? {
        if (intent.component != null) {
            return intent
        }
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
            return null // the system's permission dialog, whose request the report shows
        }
        val app = RuntimeEnvironment.getApplication()
        // The first matching activity of this app wins. Other packages' activities are ignored, so
        // such intents count as leaving the app.
        val info = app.packageManager.queryIntentActivities(intent, 0).firstOrNull { it.activityInfo.packageName == app.packageName }
        if (info != null) {
            return Intent(intent).setClassName(app.packageName, info.activityInfo.name)
        }
        @Suppress("DEPRECATION")
        val chosen = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        // For a chooser, the wrapped intent's action and shared text are printed. Newlines
        // collapse so each external stays on one report line.
        externals += listOfNotNull(intent.action, intent.dataString, chosen?.action, (chosen ?: intent).getCharSequenceExtra(Intent.EXTRA_TEXT))
            .joinToString(" ").replace(Regex("\\s*\n\\s*"), " ")
        return null
    }

    /**
     * settle passes create = false for every start of a group but the last.
     */
    private fun open(started: IntentForResult, intent: Intent = started.intent, create: Boolean = true) {
        // A forwarded result goes where the result of the activity that starts this one would have gone.
        val forResult = if (intent.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0) stack.last().started else started
        // The old front loses focus and is paused and stopped before the new one appears. An
        // uncreated entry is skipped through the null checks.
        stack.lastOrNull()?.controller?.windowFocusChanged(false)?.pause()?.stop()
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            // Destroyed from the top down, then the stack is emptied before the new entry goes on.
            stack.asReversed().forEach { it.controller?.destroy() }
            stack.clear()
        }
        stack += Shown(intent, forResult).also { if (create) create(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun create(shown: Shown) {
        // Every intent that reaches open names a component, from startIntent or resolve, so the !!
        // holds.
        val controller = Robolectric.buildActivity(Class.forName(shown.intent.component!!.className) as Class<Activity>, shown.intent)
        shown.controller = controller
        // Recorded before setup runs the lifecycle, so starts made during it are read through this
        // activity's shadow.
        latest = controller.get()
        // Window focus comes after resume, as on a device.
        controller.setup().windowFocusChanged(true)
    }

    /**
     * Throws when the stack is empty or its front entry is not yet created.
     */
    val foreground: Activity
        get() = stack.last().controller!!.get()

    /**
     * Runs the main looper, and lets background work go on, until for about two seconds no new
     * activity has started and no request to the API stand-in has been in flight (the splash waits
     * up to 1.25 s for Remote Config). Activities started together (a TaskStackBuilder's) stand in
     * the order started; only the last, in front, is created.
     */
    private fun settle() {
        // Counts quiet rounds in a row. 40 rounds with a 50 ms sleep each come to about two
        // seconds of real time, and each round also moves the looper clock by 200 ms.
        var quiet = 0
        while (quiet < 40) {
            // Repeated every round, so callbacks registered during the last round also hear
            // onAvailable.
            announceNetwork(RuntimeEnvironment.getApplication())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // A snackbar is gone after a few seconds, before the report.
            roots().flatMap { all(it) }.filterIsInstance<SnackbarContentLayout>().filter { it.isShown }
                .mapTo(snackbars) { it.messageView.text.toString() }
            // Robolectric gives the newest first, from two lists kept side by side: the intents, and
            // (through any activity's shadow) the same intents with their request codes.
            val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .map { shadowOf(latest).nextStartedActivityForResult }.toList().asReversed()
            // Any start resets the quiet count and skips the finished check for this round, so a
            // chain of starts plays out first.
            if (started.isNotEmpty()) {
                // Intents that leave the app resolve to null and drop out. Of the rest only the
                // last is created, and the earlier ones wait below it.
                started.mapNotNull { start -> resolve(start.intent)?.let { start to it } }
                    .let { opened -> opened.forEach { (start, intent) -> open(start, intent, create = start === opened.last().first) } }
                quiet = 0
                continue
            }
            popFinished()
            // A request still in flight holds the count at zero, so a slow response keeps the loop
            // going.
            quiet = if (api.server.inFlight() > 0) 0 else quiet + 1
            Thread.sleep(50)
        }
    }

    /**
     * Activities that finished leave the stack; the one that comes to the front is created if it was
     * not yet, else restarted, gets the result if it started the finished one for a result, and is resumed.
     */
    private fun popFinished() {
        val top = stack.lastOrNull()
        // Finished entries below the front are only removed and destroyed. The front is handled by
        // the loop so whatever it reveals comes forward properly.
        stack.filter { it !== top && it.controller?.get()?.isFinishing == true }.forEach { stack.remove(it); it.controller!!.destroy() }
        // Stops at one entry. The last activity finishing is handled by back, which removes it.
        while (stack.size > 1 && foreground.isFinishing) {
            val finished = stack.removeAt(stack.size - 1)
            finished.controller!!.pause().stop().destroy()
            val revealed = stack.last().controller
            // Creates an uncreated entry instead, and the loop checks again in case it finishes at
            // once.
            if (revealed == null) {
                create(stack.last())
                continue
            }
            revealed.restart()
            // Only a start for a result, with request code 0 or more, gets a result; -1 marks a
            // plain start.
            if (finished.started.requestCode >= 0) {
                val result = shadowOf(finished.controller!!.get())
                // The finished activity's result code and intent, read from its shadow, go to the
                // revealed one, which is now the front.
                shadowOf(foreground).receiveResult(finished.started.intent, result.resultCode, result.resultIntent)
            }
            revealed.resume().windowFocusChanged(true)
        }
    }

    private fun step(step: String) {
        val verb = step.substringBefore(':')
        // Splits at the first colon. A step without one, such as back, gets an empty argument and
        // the whole step as its verb.
        val arg = step.substringAfter(':', "")
        // Snapshots taken before acting, so report shows only what this step brought.
        toasts = ShadowToast.shownToastCount()
        posted = notifications()
        snackbars.clear()
        externals.clear()
        when (verb) {
            "click" -> if (arg.startsWith("text=")) tap(text(arg.removePrefix("text="))) else tap(view(arg))
            "type" -> field(view(arg.substringBefore('='))).apply { requestFocus() }.setText(arg.substringAfter('=', ""))
            "menu" -> menu(id(arg))
            "back" -> back()
            "rate" -> rate(view(arg.substringBefore('=')) as RatingBar, arg.substringAfter('=').toFloat())
            "scroll" -> scroll(view(arg))
            "permission" -> answer(when (arg) { "grant" -> true; "deny" -> false; else -> error("permission:grant or permission:deny") })
            "push" -> push(arg)
            "notification" -> notifications().lastOrNull { n ->
                listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { n.extras.getCharSequence(it) }.any { it?.toString() == arg }
            }?.contentIntent?.send() ?: error("no notification shows \"$arg\"")
            "notification-action" -> notifications().lastOrNull()?.actions?.firstOrNull { it.title?.toString() == arg }?.actionIntent?.send()
                ?: error("the newest notification has no action \"$arg\"")
            "marker" -> map().let { it.tap(marker(it, arg)) }
            "marker-info" -> map().let { it.tapInfoWindow(marker(it, arg)) }
            // Off any pin: a tenth of a degree north of where the camera looks.
            "map-click" -> map().let { it.tapMap(LatLng(it.camera.latitude + 0.1, it.camera.longitude)) }
            else -> error("unknown step: $step (click:, type:, menu:, back, rate:, scroll:, permission:, push:, notification:, notification-action:, marker:, marker-info:, map-click)")
        }
        // Every step settles, so its report sees the screens that followed from it.
        settle()
    }

    /** A row of a list is clicked as a finger's tap clicks it; another view gets the tap, or the ancestor that takes it. */
    private fun tap(view: View) {
        var row: View = view
        // Climbs to the child of the nearest AdapterView, the row that holds the view, or to the
        // root when there is no list.
        while (row.parent is View && row.parent !is AdapterView<*>) {
            row = row.parent as View
        }
        val list = row.parent as? AdapterView<*>
        if (list == null) {
            // Without a list the view is touched at its centre, then each ancestor in turn, until
            // one takes the down event.
            generateSequence(view) { it.parent as? View }.firstOrNull { touch(it, it.width / 2f, it.height / 2f) }
        } else {
            val position = list.getPositionForView(row)
            // Clicking through the list fires its item listener with the row's position and id.
            list.performItemClick(row, position, list.getItemIdAtPosition(position))
        }
    }

    /** A finger's tap on the view at x, y (a touch down, then up, if the view takes the down); whether it took it. */
    private fun touch(view: View, x: Float, y: Float): Boolean {
        val time = SystemClock.uptimeMillis()
        // Both events share one timestamp and a meta state of 0, and each is recycled once
        // dispatched.
        fun send(action: Int) = MotionEvent.obtain(time, time, action, x, y, 0).let { event ->
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            view.dispatchTouchEvent(event).also { event.recycle() }
        }
        // UP is sent only when the view took DOWN, as the rest of a gesture goes only to the view
        // that accepted its start.
        return send(MotionEvent.ACTION_DOWN).also { if (it) send(MotionEvent.ACTION_UP) }
    }

    /** A tap on the n-th star of the rating bar. */
    private fun rate(bar: RatingBar, stars: Float) {
        // x falls three quarters into the n-th star. For 5 stars on 500 px without padding, stars
        // 4 gives 500 × 3.75 / 5 = 375, inside the fourth star's 300 to 400.
        touch(bar, bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (stars - 0.25f) / bar.numStars, bar.height / 2f)
    }

    /** Scrolls the list or scroll view a screen at a time until its end, also past rows that load meanwhile. */
    private fun scroll(view: View) {
        // The inner loop scrolls a screen at a time until the view can go no further or stops
        // changing. When it moved, settle lets new rows load and the outer loop tries again.
        var moved = true
        while (moved) {
            moved = false
            while (view.canScrollVertically(1)) {
                val before = rows(view)
                if (view is AbsListView) view.scrollListBy(view.height) else view.scrollBy(0, view.height)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                // An unchanged position and children mean the scroll did nothing, which ends the
                // inner loop even while canScrollVertically still says yes.
                if (rows(view) == before) break
                moved = true
            }
            if (moved) settle()
        }
    }

    /** Where the view's content stands: its scroll position and its children, with their tops. */
    private fun rows(view: View): List<Any> =
        listOf(view.scrollY) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).map { group.getChildAt(it).let { row -> row to row.top } } } ?: emptyList())

    /** The front activity's pending permission request, which the system's dialog shows. */
    fun permissionRequest(): PermissionsRequest? = shadowOf(foreground).lastRequestedPermission?.takeIf { it !== answered }

    /** Answers the pending permission request as the system's dialog does. */
    private fun answer(grant: Boolean) {
        // Fails the step when no unanswered request is pending.
        val request = permissionRequest() ?: error("no permission request on ${foreground.javaClass.name}")
        answered = request
        val permissions = request.requestedPermissions
        // Grants go to the application first, so permission checks made in the callback see them.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        val results = IntArray(permissions.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        // Delivered straight to the front activity, one result per permission, all granted or all
        // denied.
        foreground.onRequestPermissionsResult(request.requestCode, permissions, results)
    }

    /** The text field: the view itself, or the one inside it (such as the project's InputView). */
    private fun field(view: View): EditText =
        view as? EditText ?: all(view).filterIsInstance<EditText>().firstOrNull() ?: error("no text field in ${view.javaClass.name}")

    /** Hands a data message to the manifest's FirebaseMessagingService, on a worker thread as FCM does. */
    private fun push(data: String) {
        // Built on first use from the manifest's MESSAGING_EVENT service, then kept in messaging.
        val service = messaging ?: run {
            val app = RuntimeEnvironment.getApplication()
            val info = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
                .firstOrNull() ?: error("no FirebaseMessagingService in the manifest")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.serviceInfo.name) as Class<out Service>
            Robolectric.buildService(type).create().get() as FirebaseMessagingService
        }.also { messaging = it }
        // nanoTime gives each message its own id. The data a=1&b becomes a to 1 and b to an empty
        // value.
        val message = RemoteMessage.Builder("push@fcm.example").setMessageId("m${System.nanoTime()}")
            .setData(data.split('&').filter { it.isNotEmpty() }.associate { it.substringBefore('=') to it.substringAfter('=', "") }).build()
        var failure: Throwable? = null
        // A failure on the worker is kept and rethrown on the test thread after the wait, so it
        // fails the step.
        val worker = Thread { try { service.onMessageReceived(message) } catch (e: Throwable) { failure = e } }
        worker.start()
        waitUntil("the push to be handled") { !worker.isAlive }
        failure?.let { throw it }
    }

    /**
     * Sorted by post time, so lastOrNull is the newest.
     */
    private fun notifications() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.sortedBy { it.`when` }

    private fun back() {
        // Back goes to the topmost popup first, then the dialog, then the activity.
        val popup = popups().lastOrNull()
        if (popup != null) {
            // Sends a full down and up pair, as a key press does.
            listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { popup.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
            return
        }
        val dialog = shownDialog()
        if (dialog != null) {
            dialog.onBackPressed()
            return
        }
        foreground.onBackPressed()
        // The root activity finishing empties the stack, which report prints as leaving the app.
        // Deeper activities are popped by popFinished during settle.
        if (foreground.isFinishing && stack.size == 1) {
            stack.removeAt(0).controller!!.pause().stop().destroy()
        }
    }

    private fun menu(id: Int) {
        // A bottom navigation holding the id comes first. Otherwise the front activity's options
        // menu is tried.
        val bar = roots().flatMap { all(it) }.filterIsInstance<BottomNavigationView>().firstOrNull { it.menu.findItem(id) != null }
        if (bar != null) {
            bar.selectedItemId = id
        } else if (!shadowOf(foreground).clickMenuItem(id)) {
            error("no menu item ${name(id)} on ${foreground.javaClass.name}")
        }
    }

    private fun id(name: String): Int {
        val app = RuntimeEnvironment.getApplication()
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        // getIdentifier returns 0 when no id has that name.
        require(id != 0) { "no id named $name" }
        return id
    }

    /**
     * Used in the menu error message.
     */
    private fun name(id: Int): String = foreground.resources.getResourceEntryName(id)

    private fun view(name: String): View {
        val id = id(name)
        // Searched from the topmost window down, so a popup's or dialog's view wins over the
        // activity's.
        return roots().asReversed().firstNotNullOfOrNull { root -> all(root).firstOrNull { it.id == id && it.isShown } }
            ?: error("no visible view with id $name on ${foreground.javaClass.name}")
    }

    /**
     * An exact match on the trimmed text, topmost window first.
     */
    private fun text(text: String): View =
        roots().asReversed().firstNotNullOfOrNull { root ->
            all(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text?.toString()?.trim() == text }
        } ?: error("no visible text \"$text\" on ${foreground.javaClass.name}")

    /** The dialog that the front activity shows, if any. */
    fun shownDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { dialog ->
        dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === stack.lastOrNull()?.controller?.get() }
    }

    /** The activity's window, then the shown dialog's, then the popup windows shown over them. */
    private fun roots(): List<View> = windows().let { it + popups(it) }

    /**
     * The front activity's window and the dialog it shows, if any. roots adds the popups.
     */
    private fun windows(): List<View> = listOfNotNull(stack.lastOrNull()?.controller?.get()?.window?.decorView, shownDialog()?.window?.decorView)

    /** The shown popup windows (sub-windows) of the windows, such as a dropdown list. */
    private fun popups(windows: List<View> = windows()): List<View> = windows.mapNotNull { it.windowToken }.let { tokens ->
        WindowManagerGlobal.getInstance().windowViews.filter { it.isShown && (it.layoutParams as? WindowManager.LayoutParams)?.token in tokens }
    }

    private fun report(step: String) {
        println("== $step")
        // Prints only the newest toast, even if the step showed several.
        if (ShadowToast.shownToastCount() > toasts) {
            println("toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        // Compared by identity with the snapshot, so only notifications posted during the step
        // print.
        notifications().filter { n -> posted.none { it === n } }.forEach { n ->
            println("notification: " + listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).mapNotNull { n.extras.getCharSequence(it) }.joinToString(" / ") +
                n.actions.orEmpty().joinToString("") { " [${it.title}]" })
        }
        externals.forEach { println("external: $it") }
        // Prints the requests after index received, then moves the index past them.
        api.server.receivedSince(received).also { received += it.size }.forEach { println("received: $it") }
        // With no front activity nothing else can be read, so the report ends here.
        if (stack.isEmpty()) {
            println("activity: (none, the app was left)")
            return
        }
        println("activity: ${foreground.javaClass.name}")
        snackbars.forEach { println("snackbar: $it") }
        shownDialog()?.let { println("dialog: ${texts(it.window!!.decorView)}") }
        popups().forEach { println("popup: ${texts(it)}") }
        permissionRequest()?.let { println("permission request: ${it.requestedPermissions.joinToString()}") }
        println("texts: ${texts(foreground.window.decorView)}")
        maps().forEach { map -> println("map: camera ${point(map.camera)}; markers ${map.markers.map { marker(it) }}") }
        println("screen: ${save(step)}")
    }

    /** The shown maps of the front windows. */
    private fun maps(): List<ShadowGoogleMap> =
        roots().flatMap { all(it) }.filterIsInstance<MapPlaceholder>().filter { it.isShown }.map { Shadow.extract(it.map) }

    /**
     * Takes the first shown map when the screen shows more than one.
     */
    private fun map(): ShadowGoogleMap = maps().firstOrNull() ?: error("no map shown on ${foreground.javaClass.name}")

    /**
     * Markers count from 1 in the order they were added.
     */
    private fun marker(map: ShadowGoogleMap, n: String): Marker =
        map.markers.getOrNull(n.toInt() - 1) ?: error("no marker $n of ${map.markers.size} on the map")

    private fun marker(marker: Marker): String = listOfNotNull(marker.title ?: marker.tag, point(marker.position)).joinToString(" ").replace('\n', ' ')

    /**
     * Six decimals with trailing zeros and a trailing dot dropped: 47.5 prints as 47.5 and 8.0 as
     * 8. Locale.ROOT keeps the dot as separator.
     */
    private fun point(point: LatLng): String =
        listOf(point.latitude, point.longitude).joinToString(",") { "%.6f".format(Locale.ROOT, it).trimEnd('0').trimEnd('.') }

    private fun texts(root: View): List<String> = all(root)
        .filterIsInstance<TextView>()
        .filter { it.isShown && !it.text.isNullOrBlank() }
        .map { it.text.toString().replace('\n', ' ') }

    private fun save(step: String): String {
        val view = shownDialog()?.window?.decorView ?: foreground.window.decorView
        // A view not yet laid out has size 0, so the picture falls back to 1080 by 1920.
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Draws the activity first, then the dialog over it, then each popup at its window offset.
        foreground.window.decorView.draw(Canvas(bitmap))
        if (view !== foreground.window.decorView) {
            view.draw(Canvas(bitmap))
        }
        popups().forEach { popup ->
            val params = popup.layoutParams as WindowManager.LayoutParams
            Canvas(bitmap).apply { translate(params.x.toFloat(), params.y.toFloat()) }.let { popup.draw(it) }
        }
        val dir = File("target/screens").apply { mkdirs() }
        // The file name gives the counter, the activity and the step in at most 40 chars, with
        // each run of other characters turned into one underscore. For example, a third shot after
        // click:buttonNext on MainActivity becomes 02-MainActivity-click_buttonNext.png.
        val file = File(dir, "%02d-%s-%s.png".format(shot++, foreground.javaClass.simpleName,
            step.replace(Regex("[^A-Za-z0-9]+"), "_").trim('_').take(40)))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }
}
