/*
 * Button that keeps its compound drawables grouped with the text in the middle rather than at the
 * edges. After each layout pass it measures the rendered text and reads each drawable's current
 * bounds. From these it works out how far from the edges the group must sit, then shifts each
 * drawable's bounds by that offset. The allCaps flag follows setAllCaps, so the text is measured
 * in the casing that is shown.
 */
package ch.welnezo.welnezo.presentation.shared.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.text.AllCapsTransformationMethod
import androidx.appcompat.widget.AppCompatButton
import java.util.Locale

class As24Button : AppCompatButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val textBounds = Rect()
    /**
     * Reused on each layout pass and indexed left, top, right, bottom, the order in which
     * compoundDrawables returns them.
     */
    private val drawableBounds = arrayOf(Rect(), Rect(), Rect(), Rect())

    private var allCaps: Boolean = true

    /**
     * Property initializers run after the superclass constructor, so the default true here
     * overwrites any setAllCaps call made during that constructor; the flag is then read back from
     * the installed transformation method.
     */
    init {
        allCaps = hasAllCaps()
    }

    private fun hasAllCaps(): Boolean {
        val transformationMethod = transformationMethod
        return transformationMethod?.javaClass?.simpleName?.equals(
            AllCapsTransformationMethod::class.java.simpleName,
            ignoreCase = true
        ) ?: false
    }

    override fun setAllCaps(allCaps: Boolean) {
        this.allCaps = allCaps
        super.setAllCaps(allCaps)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val value = text?.toString()
        if (value.isNullOrEmpty()) {
            textBounds.setEmpty()
        } else {
            // Measured in upper case when caps are on, since upper-case glyphs can be wider than
            // the source text.
            val string = if (allCaps) value.toUpperCase(Locale.getDefault()) else value
            paint.getTextBounds(string, 0, string.length, textBounds)
        }

        for ((i, drawable) in compoundDrawables.withIndex()) {
            // Missing drawables get empty bounds, so they add zero width in the sums below.
            drawable?.copyBounds(drawableBounds[i]) ?: drawableBounds[i].setEmpty()
        }

        val drawableLeft = drawableBounds[LEFT_INDEX].width()

        val drawableRight = drawableBounds[RIGHT_INDEX].width()
        val drawableTop = drawableBounds[TOP_INDEX].width()
        val drawableBottom = drawableBounds[BOTTOM_INDEX].width()

        val spacing = compoundDrawablePadding

        // Example: width 300, padding 20 on each side, text 100 wide, a left drawable 24 wide, no
        // right drawable and spacing 8 give (300 - 40 - 100 - 24) / 2 - 8 = 60, so the left
        // drawable starts 60 px in. With no text, the spacing is not subtracted.
        val padX = (
                width
                        - paddingLeft
                        - paddingRight
                        - textBounds.width()
                        - drawableLeft
                        - drawableRight
                ) / 2 - if (textBounds.width() == 0) 0 else spacing

        val padY = (
                height
                        - paddingTop
                        - paddingBottom
                        - textBounds.height()
                        - drawableTop
                        - drawableBottom
                ) / 2 - if (textBounds.width() == 0) 0 else spacing

        // Loop through the drawable bounds and translate them to the center of the button in x and y.
        for ((i, drawable) in compoundDrawables.withIndex()) {
            drawable?.let {
                drawableBounds[i].apply {
                    when (i) {
                        LEFT_INDEX -> set(padX, this.top, padX + width(), this.bottom)
                        TOP_INDEX -> set(this.left, padY, this.right, padY + height())
                        RIGHT_INDEX -> set(-padX, this.top, -padX + width(), this.bottom)
                        BOTTOM_INDEX -> set(this.left, -padY, this.right, -padY + height())
                    }
                }
                it.bounds = drawableBounds[i]
            }
        }
    }

    companion object {
        private const val LEFT_INDEX = 0
        private const val TOP_INDEX = 1
        private const val RIGHT_INDEX = 2
        private const val BOTTOM_INDEX = 3
    }
}
