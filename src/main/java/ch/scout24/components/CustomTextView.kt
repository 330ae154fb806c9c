/*
 * Text view whose typeface comes from a font resource, taken from the font XML attribute at
 * construction or assigned later through the font property, whose setter applies it at once.
 */
package ch.scout24.components

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var font: Int? = null
        set(value) {
            field = value
            value?.let { changeFont(it) }
        }

    init {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CustomTextView, 0, 0)

            // A missing font attribute falls back to roboto_regular; assigning through the
            // property runs the setter, so the typeface applies during construction.
            font = typedArray.getResourceId(
                R.styleable.CustomTextView_font,
                R.font.roboto_regular
            )
            typedArray.recycle()
        }
    }

    private fun changeFont(fontFamily: Int) {
            // Reached only through the setter, which stores the field first, so this guard always
            // passes.
            font?.let {
                typeface = ResourcesCompat.getFont(context, fontFamily)
            }
        }
    }
