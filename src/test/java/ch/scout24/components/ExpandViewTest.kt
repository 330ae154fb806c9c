/*
 * Robolectric test that builds ExpandView inside a real activity, with label and sublabel
 * attributes, a listener that records open and close events, and one child view. It taps the label
 * row twice. After each tap it drives the content's animation to its end and then idles the main
 * looper. It then checks the open flag, the recorded events, the content's visibility and height,
 * and the arrow's rotation.
 */
package ch.scout24.components

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ch.scout24.components.listeners.OnExpandListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpandViewTest {

    /**
     * JUnit creates a new test instance per test, so this list starts empty each time and holds
     * the events in the order they fire.
     */
    private val events = mutableListOf<String>()

    private fun expandView(): ExpandView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is applied before ExpandView is built, so the view resolves its styled
        // attributes against AppTheme.
        activity.setTheme(ch.welnezo.welnezo.R.style.AppTheme)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.label, "Equipment")
            .addAttribute(R.attr.sublabel, "12 items")
            .build()
        val view = ExpandView(activity, attrs)
        view.onExpandListener = object : OnExpandListener {
            override fun onExpandOpen() { events += "open" }
            override fun onExpandClose() { events += "close" }
        }
        view.addView(TextView(activity).apply { text = "ABS" })
        activity.setContentView(view)
        // Lets posted layout work run before the view is returned.
        idle()
        return view
    }

    /**
     * Advances the main looper's clock by one second, which runs posted tasks and any delayed task
     * due within that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Runs the content's pending expand or collapse animation to its end. */
    private fun View.finishAnimation() {
        // A view with no animation attached is left as it is.
        val animation = animation ?: return
        val now = AnimationUtils.currentAnimationTimeMillis()
        // The first call starts the animation at the current time. The second call uses a time
        // past its duration, so the animation reports ended and its end callbacks run.
        animation.getTransformation(now, Transformation())
        animation.getTransformation(now + animation.duration + 1, Transformation())
    }

    @Test
    fun `a tap on the label row expands the content and a second tap collapses it`() {
        val view = expandView()
        val content = view.requireViewById<LinearLayout>(R.id.content)
        val arrow = view.requireViewById<ImageView>(R.id.arrow)
        assertEquals("Equipment", view.requireViewById<TextView>(R.id.label).text.toString())
        assertEquals("12 items", view.requireViewById<TextView>(R.id.sublabel).text.toString())
        // Children added to the view land in the content area, which starts closed.
        assertEquals("ABS", (content.getChildAt(0) as TextView).text.toString())
        assertFalse(view.isOpen)
        assertEquals(View.GONE, content.visibility)

        view.requireViewById<View>(R.id.labelLayout).performClick()
        // The animation is finished before idling, so that work it posts on ending is run by the
        // idle that follows.
        content.finishAnimation()
        idle()

        assertTrue(view.isOpen)
        assertEquals(listOf("open"), events)
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(LinearLayout.LayoutParams.WRAP_CONTENT, content.layoutParams.height)
        // An open section shows the arrow turned by 180 degrees, and a closed one shows it back at
        // 0.
        assertEquals(180f, arrow.rotation, 0.01f)

        view.requireViewById<View>(R.id.labelLayout).performClick()
        content.finishAnimation()
        idle()

        assertFalse(view.isOpen)
        assertEquals(listOf("open", "close"), events)
        assertEquals(View.GONE, content.visibility)
        assertEquals(0f, arrow.rotation, 0.01f)
    }
}
