package ch.welnezo.welnezo.launcher

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.clickable
import ch.welnezo.welnezo.startManifestProviders
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app as Android does, under Robolectric, against the API stand-in: the Application
 * (from the manifest), then the launcher activity, or what `-Dapp.start` names:
 * - an activity class (`ch.welnezo.welnezo.main.MainActivity`, or `.main.MainActivity`);
 * - an intent extra for the launcher activity: `extra:<key>=<value>`;
 * - a deep-link URI (`scheme://...`), opened with ACTION_VIEW.
 *
 * Then runs `-Dapp.steps`, separated by `;`: `click:<view id name>` (or `click:text=<shown text>`,
 * for list rows without an id), `type:<view id name>=<text>`,
 * `menu:<menu item id name>` and `back`. After the start and after each step it prints the
 * foreground activity, the shown dialog and the visible texts, and saves a PNG of the screen under
 * target/screens/.
 *
 * Run: `mvn -B -o test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dapp.steps=menu:more`.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    private val stack = ArrayList<ActivityController<out Activity>>()
    private var shot = 0

    @Test
    fun launch() {
        println("API stand-in: ${api.server.url()}")
        startManifestProviders(RuntimeEnvironment.getApplication())
        val start = System.getProperty("app.start", "").trim()
        val steps = System.getProperty("app.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
        open(startIntent(start))
        report("start" + if (start.isEmpty()) "" else " $start")
        for (step in steps) {
            step(step)
            report(step)
        }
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
    private fun open(intent: Intent) {
        val name = intent.component?.className ?: error("intent without activity: $intent")
        val type = Class.forName(name) as Class<Activity>
        stack.lastOrNull()?.pause()?.stop()
        val controller = Robolectric.buildActivity(type, intent)
        stack += controller
        controller.setup()
        settle()
    }

    private val foreground: Activity
        get() = stack.last().get()

    /**
     * Runs the main looper, and lets background work go on, until no new activity has started for
     * about two seconds (the splash waits up to 1.25 s for Remote Config).
     */
    private fun settle() {
        var quiet = 0
        while (quiet < 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null && next.component != null) {
                open(next)
                return
            }
            popFinished()
            quiet++
            Thread.sleep(50)
        }
    }

    /** Activities that finished leave the stack; the one that comes to the front is resumed. */
    private fun popFinished() {
        val top = stack.lastOrNull()
        stack.filter { it !== top && it.get().isFinishing }.forEach { stack.remove(it); it.destroy() }
        while (stack.size > 1 && stack.last().get().isFinishing) {
            stack.removeAt(stack.size - 1).pause().stop().destroy()
            stack.last().restart().resume()
        }
    }

    private fun step(step: String) {
        val verb = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (verb) {
            "click" -> clickable(if (arg.startsWith("text=")) text(arg.removePrefix("text=")) else view(arg)).performClick()
            "type" -> (view(arg.substringBefore('=')) as EditText).setText(arg.substringAfter('=', ""))
            "menu" -> menu(id(arg))
            "back" -> back()
            else -> error("unknown step: $step (click:, type:, menu:, back)")
        }
        settle()
    }

    private fun back() {
        val dialog = shownDialog()
        if (dialog != null) {
            dialog.onBackPressed()
            return
        }
        foreground.onBackPressed()
        if (foreground.isFinishing && stack.size == 1) {
            stack.removeAt(0).pause().stop().destroy()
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

    private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The activity's window, then the shown dialog's. */
    private fun roots(): List<View> = listOfNotNull(
        stack.lastOrNull()?.get()?.window?.decorView,
        shownDialog()?.window?.decorView
    )

    private fun report(step: String) {
        println("== $step")
        if (stack.isEmpty()) {
            println("activity: (none, the app was left)")
            return
        }
        println("activity: ${foreground.javaClass.name}")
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
