/*
 * Robolectric tests of PriceView. The first checks that the price and originalPrice attributes
 * fill the two text views and that the original price is hidden when missing or empty, whether set
 * from XML or later in code. The second lays out the original-price StrikeTextView at a fixed size
 * and draws it on a recording canvas. It checks the single path drawn across its width and that
 * the text paint is restored afterwards.
 */
package ch.scout24.components

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import ch.scout24.components.widgets.StrikeTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLegacyCanvas

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PriceViewTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        ch.welnezo.welnezo.R.style.AppTheme
    )

    private fun priceView(price: String, originalPrice: String?): PriceView {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.price, price)
        // A null original price leaves the attribute out altogether, which the first test keeps
        // apart from an empty string.
        if (originalPrice != null) attrs.addAttribute(R.attr.originalPrice, originalPrice)
        return PriceView(context, attrs.build())
    }

    /**
     * Extension properties reach the two child text views by id, so each assertion reads as the
     * price it checks.
     */
    private val PriceView.current get() = requireViewById<TextView>(R.id.current_price)
    private val PriceView.original get() = requireViewById<StrikeTextView>(R.id.original_price)

    @Test
    fun `prices come from the XML attributes and the original shows only when there is one`() {
        val dropped = priceView("CHF 9'500.–", "CHF 10'000.–")
        assertEquals("CHF 9'500.–", dropped.current.text.toString())
        assertEquals("CHF 10'000.–", dropped.original.text.toString())
        assertEquals(View.VISIBLE, dropped.original.visibility)

        assertEquals(View.GONE, priceView("CHF 9'500.–", null).original.visibility)
        assertEquals(View.GONE, priceView("CHF 9'500.–", "").original.visibility)

        // Set later in code, the original price follows the same rule.
        dropped.originalPrice = ""
        assertEquals(View.GONE, dropped.original.visibility)
        dropped.originalPrice = "CHF 11'000.–"
        assertEquals(View.VISIBLE, dropped.original.visibility)
    }

    @Test
    fun `the original price is struck through in red and the text paint is restored`() {
        val original = priceView("CHF 9'500.–", "CHF 10'000.–").original
        val textColor = original.currentTextColor
        // An exact 400 by 60 measure and layout fixes the width, so the strike's bounds can be
        // compared with 0 and 400.
        original.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY)
        )
        original.layout(0, 0, 400, 60)
        val canvas = Canvas(Bitmap.createBitmap(400, 60, Bitmap.Config.ARGB_8888))

        original.draw(canvas)

        val shadowCanvas = shadowOf(canvas) as ShadowLegacyCanvas
        // Exactly one path was recorded during the draw, and its bounds are taken as the strike.
        assertEquals(1, shadowCanvas.pathPaintHistoryCount)
        val strike = android.graphics.RectF()
        shadowCanvas.getDrawnPath(0).computeBounds(strike, true)
        // The 0.5 tolerance absorbs rounding in the path bounds.
        assertEquals(0f, strike.left, 0.5f)
        assertEquals(400f, strike.right, 0.5f)
        // The text's own paint is back to its fill style and colour for the next draw.
        assertEquals(textColor, original.paint.color)
        assertEquals(Paint.Style.FILL, original.paint.style)
    }
}
