/*
 * Robolectric test of PropertyTileView built from label and icon attributes. It checks the tile's
 * text, the icon placed as the top compound drawable with an SRC_IN filter in the tile's icon
 * colour, and a GradientDrawable background. It then changes icon, label and icon colour in code
 * and checks that the filter follows each change.
 */
package ch.scout24.components

import android.app.Application
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PropertyTileViewTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        ch.welnezo.welnezo.R.style.AppTheme
    )

    /**
     * Builds the filter the tile is expected to apply, from a colour resource id, so it can be
     * compared with the drawable's actual filter.
     */
    private fun tint(colorRes: Int) = PorterDuffColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN)

    @Test
    fun `label and icon come from the XML attributes, the icon on top in the tile's icon colour`() {
        val tile = PropertyTileView(
            context,
            Robolectric.buildAttributeSet()
                .addAttribute(R.attr.label, "2019")
                .addAttribute(R.attr.icon, "@drawable/ic_calendar_black_24dp")
                .build()
        )

        assertEquals("2019", tile.text.toString())
        // Relative compound drawables are ordered start, top, end, bottom, so index 1 is the icon
        // above the text.
        val top = tile.compoundDrawablesRelative[1]
        assertNotNull(top)
        assertEquals(tint(R.color.property_tile_icon_color), top.colorFilter)
        assertTrue(tile.background is GradientDrawable)

        // The screen sets its data in code: a new icon gets the tile's colour too, and a new colour
        // reaches the icon shown.
        tile.icon = R.drawable.ic_gas_black_24dp
        tile.label = "Benzin"
        assertEquals("Benzin", tile.text.toString())
        assertEquals(tint(R.color.property_tile_icon_color), tile.compoundDrawablesRelative[1].colorFilter)
        // iconColor takes a colour resource id, which the tile resolves through the theme, as tint
        // does.
        tile.iconColor = R.color.property_tile_border_color
        assertEquals(tint(R.color.property_tile_border_color), tile.compoundDrawablesRelative[1].colorFilter)
    }
}
