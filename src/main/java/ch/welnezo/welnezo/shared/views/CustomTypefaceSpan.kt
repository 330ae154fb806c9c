/*
 * Swaps in a given Typeface for both measuring and drawing text. When the old typeface had a style
 * the new one lacks, it fakes bold or italic with paint settings.
 */
package ch.welnezo.welnezo.shared.views

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String?, private val newType: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {

        val old = paint.typeface
        val oldStyle = old?.style ?: 0

        // These are the styles on the old typeface but missing from the new one: old BOLD_ITALIC
        // (3) and new ITALIC (2) give 1, which turns on fake bold only.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = tf
    }

}
