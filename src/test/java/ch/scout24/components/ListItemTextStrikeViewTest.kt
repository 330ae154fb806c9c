/*
 * Builds ListItemTextStrikeView from an attribute set with a label, a value and an isLink flag. It
 * checks that the texts come from those attributes and that the value view is a StrikeTextView.
 * Its colour depends on the flag, and a tap on the value reaches the listener only when the flag
 * is true.
 */
package ch.scout24.components

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.core.content.ContextCompat
import ch.scout24.components.listeners.OnItemClickListener
import ch.scout24.components.widgets.StrikeTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListItemTextStrikeViewTest {

    /**
     * Wrapping the application in AppTheme lets the view resolve themed attributes and colours
     * without an activity.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        ch.welnezo.welnezo.R.style.AppTheme
    )

    private fun item(isLink: Boolean) = ListItemTextStrikeView(
        context,
        Robolectric.buildAttributeSet()
            .addAttribute(R.attr.label, "Price")
            .addAttribute(R.attr.value, "CHF 10'000.–")
            .addAttribute(R.attr.isLink, isLink.toString())
            .build()
    )

    @Test
    fun `label and struck value come from the XML attributes and only a link value reports clicks`() {
        val clicked = mutableListOf<String>()
        val listener = object : OnItemClickListener<String> {
            override fun onItemClicked(item: String) { clicked += item }
        }

        val plain = item(isLink = false)
        val value = plain.requireViewById<TextView>(R.id.value)
        assertEquals("Price", plain.requireViewById<TextView>(R.id.label).text.toString())
        assertEquals("CHF 10'000.–", value.text.toString())
        assertTrue(value is StrikeTextView)
        assertEquals(ContextCompat.getColor(context, R.color.list_item_value_color), value.currentTextColor)
        plain.onValueClicked = listener
        // The listener is set on the plain item too, so an empty list shows the tap was not
        // forwarded, not that no listener was present.
        value.performClick()
        assertEquals(emptyList<String>(), clicked)

        val link = item(isLink = true)
        val linkValue = link.requireViewById<TextView>(R.id.value)
        assertEquals(ContextCompat.getColor(context, R.color.list_item_value_link_color), linkValue.currentTextColor)
        link.onValueClicked = listener
        linkValue.performClick()
        // The listener receives the value's text, not the label.
        assertEquals(listOf("CHF 10'000.–"), clicked)
    }
}
