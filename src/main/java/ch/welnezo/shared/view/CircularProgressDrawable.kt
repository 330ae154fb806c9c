/*
 * Sizes the support spinner from dp values at construction and reports that size as its intrinsic
 * width and height, so it lays out as a fixed square.
 */
package ch.welnezo.shared.view

import android.content.Context
import android.graphics.Color

/**
 * Small white spinner used as a button icon while a request runs; call start() to animate it.
 */
class CircularProgressDrawable(context: Context) :
    androidx.swiperefreshlayout.widget.CircularProgressDrawable(context) {

    private val sizePx: Int

    init {
        val density = context.resources.displayMetrics.density
        strokeWidth = STROKE_WIDTH_DP * density
        centerRadius = CENTER_RADIUS_DP * density
        setColorSchemeColors(Color.WHITE)
        // The square holds the radius plus the stroke on each side: at density 2 that is (8 + 2) ×
        // 2 × 2 = 40 px.
        sizePx = ((CENTER_RADIUS_DP + STROKE_WIDTH_DP) * 2 * density).toInt()
        setBounds(0, 0, sizePx, sizePx)
    }

    override fun getIntrinsicWidth(): Int = sizePx

    override fun getIntrinsicHeight(): Int = sizePx

    companion object {
        private const val STROKE_WIDTH_DP = 2f
        private const val CENTER_RADIUS_DP = 8f
    }
}
