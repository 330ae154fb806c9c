/*
 * Draws the text normally, then strokes a red curved line across the view's full width. The line
 * runs from the text baseline at the left edge to a point just above pivotY at the right edge.
 * onDraw borrows the view's own text paint, builds the curve into the reused strikePath via
 * setCurvedPath, and draws it. It then restores the paint's width, style and colour so later text
 * drawing is unaffected.
 */
package ch.welnezo.shared.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class StrikeTextView : AppCompatTextView {

	constructor(
		context: Context,
		attrs: AttributeSet?
	) : this(context, attrs, defStyle = 0)

	constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyle: Int = 0
	) : super(context, attrs, defStyle)

	/**
	 * Stroke width of 2dp converted to pixels, computed once at construction from the display
	 * density.
	 */
	private val strikeSize = TypedValue.applyDimension(
		TypedValue.COMPLEX_UNIT_DIP,
		2f,
		resources.displayMetrics
	)

	/**
	 * Lifts the curve's end point 2dp above pivotY, since smaller y is higher on screen.
	 */
	private val strikeThroughVerticalOffset = TypedValue.applyDimension(
		TypedValue.COMPLEX_UNIT_DIP,
		2f,
		resources.displayMetrics
	)

	private val strikePath = Path()

	companion object {
		private const val CURVE_RADIUS = 20
	}

	@Suppress("MagicNumber")
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		// This is the same Paint the text is drawn with, so every change below must be undone at
		// the end of onDraw.
		val paint = this.paint
		val style = paint.style
		val current_stroke_width = paint.strokeWidth
		val current_color = paint.color

		paint.color = Color.RED
		paint.style = Paint.Style.STROKE
		paint.strokeWidth = strikeSize


		setCurvedPath(
			0, baseline, measuredWidth,
			(pivotY - strikeThroughVerticalOffset).toInt(), CURVE_RADIUS, strikePath
		)


		canvas.drawPath(strikePath, paint)
		paint.strokeWidth = current_stroke_width // restore
		paint.style = style
		paint.color = current_color
	}

	/**
	 * Builds a cubic curve from (x1,y1) to (x2,y2) that bends toward a control point curveRadius
	 * pixels from the midpoint, turned 90 degrees from the line's direction. Example from (0,40)
	 * to (200,20): the midpoint is (100,30) and the angle is about -5.7 minus 90, or -95.7
	 * degrees. The control point is then about (98,10), 20px above the midpoint.
	 */
	private fun setCurvedPath(
		x1: Int,
		y1: Int,
		x2: Int,
		y2: Int,
		curveRadius: Int,
		path: Path
	) {

		val xMid = (x2 - x1) / 2 + x1
		val yMid = (y2 - y1) / 2 + y1

		val midPointAngle =
			Math.toDegrees(atan2((yMid - y1).toDouble(), (xMid - x1).toDouble())) - 90
		val controlX =
			(xMid + curveRadius * cos(Math.toRadians(midPointAngle))).toFloat()
		val controlY =
			(yMid + curveRadius * sin(Math.toRadians(midPointAngle))).toFloat()

		// The path object is reused across frames, so the previous curve must be cleared first.
		// The first control point equals the start point.
		path.reset()
		path.moveTo(x1.toFloat(), y1.toFloat())

		path.cubicTo(
			x1.toFloat(),
			y1.toFloat(),
			controlX,
			controlY,
			x2.toFloat(),
			y2.toFloat()
		)
	}
}
