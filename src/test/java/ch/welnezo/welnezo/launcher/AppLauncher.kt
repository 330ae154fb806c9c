package ch.welnezo.welnezo.launcher

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.ShadowFirebaseMessaging
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.clickable
import ch.welnezo.welnezo.startManifestProviders
import ch.welnezo.welnezo.validateActiveNetwork
import ch.welnezo.welnezo.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.time.Duration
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
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app as Android does, under Robolectric, against the API stand-in: the Application
 * (from the manifest), then the launcher activity, or what `-Dapp.start` names:
 * - an activity class (`ch.welnezo.welnezo.main.MainActivity`, or `.main.MainActivity`);
 * - an intent extra for the launcher activity: `extra:<key>=<value>`;
 * - a deep-link URI (`scheme://...`), opened with ACTION_VIEW.
 *
 * It does the device's part: the network is online (connected and validated), the push service
 * gives the device token (ShadowFirebaseMessaging), activities stand in the order started (one that
 * clears the task, as a TaskStackBuilder's first does, clears the stack) and hand their results to
 * the activity that started them for one.
 *
 * Then runs `-Dapp.steps`, separated by `;`: `click:<view id name>` (or `click:text=<shown text>`,
 * also a row of a list), `type:<view id name>=<text>` (the view, or the text field inside it),
 * `menu:<menu item id name>`, `back`, `push:<key>=<value>&<key>=<value>` (a data message to the
 * manifest's FirebaseMessagingService), `notification:<shown text>` (taps the posted notification
 * that shows it) and `notification-action:<title>` (taps that action of the newest notification).
 * After the start and after each step it prints the foreground activity, the shown dialog, the
 * visible texts, a toast, snackbar or notification that came up meanwhile, and saves a PNG of the
 * screen under target/screens/.
 *
 * Run: `mvn -B -o test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dapp.steps=menu:more`.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowFirebaseMessaging::class])
class AppLauncher {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    /** A started activity, with how it was started (the request code of a start for a result). */
    private class Shown(val controller: ActivityController<out Activity>, val started: IntentForResult)

    private val stack = ArrayList<Shown>()
    private var shot = 0
    private var toasts = 0
    private var posted = emptyList<Notification>()
    private val snackbars = LinkedHashSet<String>()
    private var messaging: FirebaseMessagingService? = null
    private lateinit var latest: Activity

    @Test
    fun launch() {
        println("API stand-in: ${api.server.url()}")
        start(System.getProperty("app.start", "").trim())
        System.getProperty("app.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { run(it) }
    }

    /** Starts the app (see the class comment) and reports what it shows. */
    fun start(start: String) {
        val app = RuntimeEnvironment.getApplication()
        startManifestProviders(app)
        validateActiveNetwork(app)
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
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        return when {
            start.isEmpty() -> launcher
            start.startsWith("extra:") -> {
                val (key, value) = start.removePrefix("extra:").split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                launcher.putExtra(key, value)
            }
            start.contains("://") -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(start)).setPackage(app.packageName)
                val info = app.packageManager.resolveActivity(intent, 0)
                    ?: error("no activity of the manifest opens $start")
                intent.setClassName(app.packageName, info.activityInfo.name)
            }
            else -> Intent().setClassName(app, if (start.startsWith(".")) app.packageName + start else start)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(started: IntentForResult) {
        val name = started.intent.component?.className ?: error("intent without activity: ${started.intent}")
        val type = Class.forName(name) as Class<Activity>
        stack.lastOrNull()?.controller?.pause()?.stop()
        if (started.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.asReversed().forEach { it.controller.destroy() }
            stack.clear()
        }
        val controller = Robolectric.buildActivity(type, started.intent)
        stack += Shown(controller, started)
        latest = controller.get()
        controller.setup()
    }

    val foreground: Activity
        get() = stack.last().controller.get()

    /**
     * Runs the main looper, and lets background work go on, until no new activity has started for
     * about two seconds (the splash waits up to 1.25 s for Remote Config). Activities started
     * together (a TaskStackBuilder's) open in the order started, the last in front.
     */
    private fun settle() {
        var quiet = 0
        while (quiet < 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // A snackbar is gone after a few seconds, before the report.
            roots().flatMap { all(it) }.filterIsInstance<SnackbarContentLayout>().filter { it.isShown }
                .mapTo(snackbars) { it.messageView.text.toString() }
            // Robolectric gives the newest first, from two lists kept side by side: the intents, and
            // (through any activity's shadow) the same intents with their request codes.
            val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .map { shadowOf(latest).nextStartedActivityForResult }.toList().asReversed().filter { it.intent.component != null }
            if (started.isNotEmpty()) {
                started.forEach { open(it) }
                quiet = 0
                continue
            }
            popFinished()
            quiet++
            Thread.sleep(50)
        }
    }

    /**
     * Activities that finished leave the stack; the one that comes to the front is restarted, gets
     * the result if it started the finished one for a result, and is resumed.
     */
    private fun popFinished() {
        val top = stack.lastOrNull()
        stack.filter { it !== top && it.controller.get().isFinishing }.forEach { stack.remove(it); it.controller.destroy() }
        while (stack.size > 1 && foreground.isFinishing) {
            val finished = stack.removeAt(stack.size - 1)
            finished.controller.pause().stop().destroy()
            stack.last().controller.restart()
            if (finished.started.requestCode >= 0) {
                val result = shadowOf(finished.controller.get())
                shadowOf(foreground).receiveResult(finished.started.intent, result.resultCode, result.resultIntent)
            }
            stack.last().controller.resume()
        }
    }

    private fun step(step: String) {
        val verb = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        toasts = ShadowToast.shownToastCount()
        posted = notifications()
        snackbars.clear()
        when (verb) {
            "click" -> if (arg.startsWith("text=")) tap(text(arg.removePrefix("text="))) else clickable(view(arg)).performClick()
            "type" -> field(view(arg.substringBefore('='))).setText(arg.substringAfter('=', ""))
            "menu" -> menu(id(arg))
            "back" -> back()
            "push" -> push(arg)
            "notification" -> notifications().lastOrNull { n ->
                listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { n.extras.getCharSequence(it) }.any { it?.toString() == arg }
            }?.contentIntent?.send() ?: error("no notification shows \"$arg\"")
            "notification-action" -> notifications().lastOrNull()?.actions?.firstOrNull { it.title?.toString() == arg }?.actionIntent?.send()
                ?: error("the newest notification has no action \"$arg\"")
            else -> error("unknown step: $step (click:, type:, menu:, back, push:, notification:, notification-action:)")
        }
        settle()
    }

    /** A row of a list is tapped as a finger taps it; another view, or its clickable ancestor, is clicked. */
    private fun tap(view: View) {
        var row: View = view
        while (row.parent is View && row.parent !is AdapterView<*>) {
            row = row.parent as View
        }
        val list = row.parent as? AdapterView<*>
        if (list == null) {
            clickable(view).performClick()
        } else {
            val position = list.getPositionForView(row)
            list.performItemClick(row, position, list.getItemIdAtPosition(position))
        }
    }

    /** The text field: the view itself, or the one inside it (such as the project's InputView). */
    private fun field(view: View): EditText =
        view as? EditText ?: all(view).filterIsInstance<EditText>().firstOrNull() ?: error("no text field in ${view.javaClass.name}")

    /** Hands a data message to the manifest's FirebaseMessagingService, on a worker thread as FCM does. */
    private fun push(data: String) {
        val service = messaging ?: run {
            val app = RuntimeEnvironment.getApplication()
            val info = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
                .firstOrNull() ?: error("no FirebaseMessagingService in the manifest")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.serviceInfo.name) as Class<out Service>
            Robolectric.buildService(type).create().get() as FirebaseMessagingService
        }.also { messaging = it }
        val message = RemoteMessage.Builder("push@fcm.example").setMessageId("m${System.nanoTime()}")
            .setData(data.split('&').filter { it.isNotEmpty() }.associate { it.substringBefore('=') to it.substringAfter('=', "") }).build()
        var failure: Throwable? = null
        val worker = Thread { try { service.onMessageReceived(message) } catch (e: Throwable) { failure = e } }
        worker.start()
        waitUntil("the push to be handled") { !worker.isAlive }
        failure?.let { throw it }
    }

    private fun notifications() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.sortedBy { it.`when` }

    private fun back() {
        val dialog = shownDialog()
        if (dialog != null) {
            dialog.onBackPressed()
            return
        }
        foreground.onBackPressed()
        if (foreground.isFinishing && stack.size == 1) {
            stack.removeAt(0).controller.pause().stop().destroy()
        }
    }

    private fun menu(id: Int) {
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
        require(id != 0) { "no id named $name" }
        return id
    }

    private fun name(id: Int): String = foreground.resources.getResourceEntryName(id)

    private fun view(name: String): View {
        val id = id(name)
        return roots().asReversed().firstNotNullOfOrNull { root -> all(root).firstOrNull { it.id == id && it.isShown } }
            ?: error("no visible view with id $name on ${foreground.javaClass.name}")
    }

    private fun text(text: String): View =
        roots().asReversed().firstNotNullOfOrNull { root ->
            all(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text?.toString()?.trim() == text }
        } ?: error("no visible text \"$text\" on ${foreground.javaClass.name}")

    /** The dialog that the front activity shows, if any. */
    fun shownDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { dialog ->
        dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === stack.lastOrNull()?.controller?.get() }
    }

    /** The activity's window, then the shown dialog's. */
    private fun roots(): List<View> = listOfNotNull(
        stack.lastOrNull()?.controller?.get()?.window?.decorView,
        shownDialog()?.window?.decorView
    )

    private fun report(step: String) {
        println("== $step")
        if (ShadowToast.shownToastCount() > toasts) {
            println("toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        notifications().filter { n -> posted.none { it === n } }.forEach { n ->
            println("notification: " + listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).mapNotNull { n.extras.getCharSequence(it) }.joinToString(" / ") +
                n.actions.orEmpty().joinToString("") { " [${it.title}]" })
        }
        if (stack.isEmpty()) {
            println("activity: (none, the app was left)")
            return
        }
        println("activity: ${foreground.javaClass.name}")
        snackbars.forEach { println("snackbar: $it") }
        shownDialog()?.let { println("dialog: ${texts(it.window!!.decorView)}") }
        println("texts: ${texts(foreground.window.decorView)}")
        println("screen: ${save(step)}")
    }

    private fun texts(root: View): List<String> = all(root)
        .filterIsInstance<TextView>()
        .filter { it.isShown && !it.text.isNullOrBlank() }
        .map { it.text.toString().replace('\n', ' ') }

    private fun save(step: String): String {
        val view = shownDialog()?.window?.decorView ?: foreground.window.decorView
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        foreground.window.decorView.draw(Canvas(bitmap))
        if (view !== foreground.window.decorView) {
            view.draw(Canvas(bitmap))
        }
        val dir = File("target/screens").apply { mkdirs() }
        val file = File(dir, "%02d-%s-%s.png".format(shot++, foreground.javaClass.simpleName,
            step.replace(Regex("[^A-Za-z0-9]+"), "_").trim('_').take(40)))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }
}
