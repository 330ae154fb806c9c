/*
 * Provides helpers for the dealer job tests, which run with a paused main looper while Rx work
 * runs on other threads. idleUntil and idle alternate between advancing the main looper's clock
 * and short real sleeps, so background results can arrive and be posted back. openNext turns the
 * last started intent into a resumed activity. The view helpers find visible views by id name or
 * by text, or bind every adapter row to read its texts. showPage selects a ViewPager page by
 * reading the position from the fragment's tag.
 */
package ch.welnezo.welnezo.dealersearch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import ch.welnezo.welnezo.all
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Small helpers of the dealer job tests: run the main looper, open the next started activity, find views. */
object DealerScreens {

    /** Runs the main looper and lets Rx io work go on until [done] holds (or about ten seconds pass). */
    fun idleUntil(done: () -> Boolean = { false }): Boolean {
        // There are up to 60 rounds of 200 ms looper time plus a 50 ms sleep, which ends as soon
        // as done() holds after a round.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) return true
            Thread.sleep(50)
        }
        // After the last round, one final idle and check, so anything posted during the last sleep
        // still counts.
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /**
     * Six fixed rounds with no condition: 1.2 s of looper time and about 300 ms of real sleep.
     */
    fun idle() {
        repeat(6) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
    }

    /** The activity the app started last, created and resumed as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> openNext(type: Class<T>): ActivityController<T> {
        // Takes the oldest queued started intent; error() ends the test when the queue is empty.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: error("no activity was started")
        // The failure names both the started class and the expected one.
        check(intent.component?.className == type.name) { "started ${intent.component?.className}, not ${type.name}" }
        // setup() resumes the activity, then idle() lets its first loads run before the controller
        // is returned.
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    fun texts(activity: Activity): List<String> = all(activity.window.decorView)
        .filterIsInstance<TextView>()
        .filter { it.isShown && !it.text.isNullOrBlank() }
        .map { it.text.toString() }

    /** The texts of every row of the list, bound one by one (not only the rows on screen). */
    fun rowTexts(recycler: androidx.recyclerview.widget.RecyclerView): List<String> {
        // The unchecked cast lets any adapter be driven with plain ViewHolders.
        @Suppress("UNCHECKED_CAST")
        val adapter = recycler.adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
        // Each position gets a fresh holder for its view type, which is then bound, so rows off
        // screen are read too. An empty adapter gives an empty list. Visibility is not checked,
        // since the holders are never attached.
        return (0 until adapter.itemCount).flatMap { position ->
            val holder = adapter.onCreateViewHolder(recycler, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            all(holder.itemView).filterIsInstance<TextView>().filter { !it.text.isNullOrBlank() }.map { it.text.toString() }
        }
    }

    /** Shows the ViewPager page that holds a fragment of [type], and returns that fragment. */
    fun <T : androidx.fragment.app.Fragment> showPage(activity: androidx.fragment.app.FragmentActivity, pager: androidx.viewpager.widget.ViewPager, type: Class<T>): T {
        val fragment = activity.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }
            ?: error("no ${type.simpleName} among ${activity.supportFragmentManager.fragments}")
        // The fragment's tag must end in a colon and the page number; for example, a tag ending in
        // ":2" selects page 2. A tag without a number after its last colon throws.
        pager.currentItem = fragment.tag!!.substringAfterLast(':').toInt()
        idle()
        return type.cast(fragment)!!
    }

    fun view(activity: Activity, idName: String): View {
        // The id is resolved from its resource name, so tests can name views without the R class.
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        return all(activity.window.decorView).firstOrNull { it.id == id && it.isShown }
            ?: error("no visible $idName on ${activity.javaClass.simpleName}: ${texts(activity)}")
    }

    /** The clickable row that shows [text]. */
    fun row(activity: Activity, text: String): View {
        // Matches the trimmed text exactly, then climbs through the parents until one is
        // clickable, so the click goes to the row rather than to its label.
        var current: View? = all(activity.window.decorView).filterIsInstance<TextView>()
            .firstOrNull { it.isShown && it.text?.toString()?.trim() == text }
            ?: error("no \"$text\" on ${activity.javaClass.simpleName}: ${texts(activity)}")
        while (current != null && !current.isClickable) {
            current = current.parent as? View
        }
        // If the climb reaches the root without finding a clickable view, error() ends the test.
        return current ?: error("\"$text\" is in no clickable row")
    }
}
