package ch.scout24.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * View for the Quali logo. Measures itself from the given size and its aspect ratio.
 */
class QualiLogo : AppCompatImageView {

    var aspectRatio: Float? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.QualiLogo,
                    0, 0)
            // Defaults to 2 when the attribute is missing. Without attributes aspectRatio stays
            // null and normal measuring is used.
            aspectRatio = ta.getFloat(R.styleable.QualiLogo_qualiLogoRatio, 2f)
            ta.recycle()
        }

    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width: Int
        var height: Int
        aspectRatio?.let {
            width = MeasureSpec.getSize(widthMeasureSpec)
            height = MeasureSpec.getSize(heightMeasureSpec)
            // The ratio is applied as a whole number
            val ratio = it.toInt()

            // For example, width 300, height 100 and ratio 2: 300 >= 200, so width becomes 200.
            // Otherwise height is set to width ÷ ratio.
            if (width >= height * ratio) {
                width = height * ratio
            }
            else {
                height = width / ratio
            }
            // Both dimensions are forced as EXACTLY, so the parent's measure modes are ignored
            // whenever a ratio is set.
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
