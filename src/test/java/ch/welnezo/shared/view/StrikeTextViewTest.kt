/*
 * Checks, under Robolectric's legacy graphics, that StrikeTextView draws exactly one path whose
 * bounds reach the view's full width. After a text change and a narrower layout, the path must be
 * rebuilt for the new width rather than kept from the earlier draw.
 */
package ch.welnezo.shared.view

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLegacyCanvas

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class StrikeTextViewTest {

    /**
     * Measures the view and lays it out at an exact width and a height of 60 px, then draws it on
     * a bitmap canvas. It asserts that exactly one path was painted and returns that path's
     * bounds; the legacy canvas shadow is what records the painted paths.
     */
    private fun StrikeTextView.drawAt(width: Int): RectF {
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY)
        )
        layout(0, 0, width, 60)
        val canvas = Canvas(Bitmap.createBitmap(width, 60, Bitmap.Config.ARGB_8888))
        draw(canvas)
        val shadowCanvas = shadowOf(canvas) as ShadowLegacyCanvas
        assertEquals(1, shadowCanvas.pathPaintHistoryCount)
        return RectF().also { shadowCanvas.getDrawnPath(0).computeBounds(it, true) }
    }

    @Test
    fun `a card redrawn narrower shows one strike across its new width only`() {
        val view = StrikeTextView(RuntimeEnvironment.getApplication())
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.text = "CHF 10'000.–"

        assertEquals(400f, view.drawAt(400).right, 0.5f)
        // A recycled card with a shorter original price: the old, longer line must not stay.
        view.text = "CHF 900.–"
        assertEquals(200f, view.drawAt(200).right, 0.5f)
    }
}
