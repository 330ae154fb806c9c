/*
 * Draws the normal text first, then overlays a red stroked curve using the same Paint, restoring
 * its width, style and color afterwards so later text drawing is unaffected. The curve runs from
 * the left edge at the text baseline to the right edge at a point 2dp above pivotY, bent by the
 * fixed CURVE_RADIUS. One Path is reused across draws and reset on each call.
 */
package ch.scout24.components.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * TextView that draws a curved red strike line across its text.
 */
class StrikeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {
    /**
     * Both 2dp values are converted to pixels once per instance, e.g. 4px at density 2.
     */
    private val mStrikeSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
    private val mStrikethroughVerticalOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
    private val mStrikePath = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = paint
        val strokeWidth = paint.strokeWidth
        val color = paint.color
        val style = paint.style
        paint.color = Color.RED
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = mStrikeSize
        // With the default pivot at mid-height, a 40px-tall view at density 1 with baseline 30
        // gets a line from (0, 30) to (width, 18).
        setCurvedPath(0, baseline, measuredWidth, (pivotY - mStrikethroughVerticalOffset).toInt(), CURVE_RADIUS, mStrikePath)
        canvas.drawPath(mStrikePath, paint)

        //Restore previous settings
        paint.strokeWidth = strokeWidth
        paint.style = style
        paint.color = color
    }

    /**
     * Sets [result] to a curve from (x1, y1) to (x2, y2) bent around the midpoint by [curveRadius].
     */
    private fun setCurvedPath(x1: Int, y1: Int, x2: Int, y2: Int, curveRadius: Int, result: Path) {
        // Integer division truncates, e.g. x1 = 0 and x2 = 101 give midX 50.
        val midX = (x2 - x1) / 2 + x1
        val midY = (y2 - y1) / 2 + y1
        val angle = atan2((midY - y1.toFloat()).toDouble(), (midX - x1.toFloat()).toDouble())
        // Subtracting 90 degrees turns the chord's direction into a perpendicular one; a flat
        // chord (angle 0) gives -90, placing the control point 20px above the midpoint.
        val finalAngle = angle * (180 / Math.PI) - 90 //your curve angle starting,
        val radians = Math.toRadians(finalAngle)
        @Suppress("NAME_SHADOWING") val curveRadius = curveRadius.toDouble()
        val cx = midX + curveRadius * cos(radians)
        val cy = midY + curveRadius * sin(radians)
        result.reset()
        result.moveTo(x1.toFloat(), y1.toFloat())
        // The first control point equals the start, so only (cx, cy) bends the curve; that point
        // pulls the curve but does not lie on it.
        result.cubicTo(
            x1.toFloat(),
            y1.toFloat(),
            cx.toFloat(),
            cy.toFloat(),
            x2.toFloat(),
            y2.toFloat()
        )
    }

    companion object {
        private const val CURVE_RADIUS = 20
    }
}
