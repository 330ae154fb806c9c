/*
 * Edit text for search input with an optional clear button and back-key interception. The clear
 * drawable and its tint come from the SearchEditText styleable. A touch listener clears the text
 * when a tap ends over the drawable's area at the right, and a text watcher shows the drawable
 * only while there is text. A registered OnBackPressListener receives the back key before the
 * input method does.
 */
package ch.welnezo.welnezo.presentation.shared.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher
import kotlin.math.max

class SearchEditText : AppCompatEditText {

    interface OnBackPressListener {
        fun onBackPressed()
    }

    private var clearButtonDrawable: Drawable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.let {
            initClearButton(attrs)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        attrs?.let {
            initClearButton(attrs)
        }
    }

    /**
     * With a listener set, both back key events are consumed so that neither the keyboard nor the
     * activity sees them, and the callback fires once, on release.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        listener?.apply {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) onBackPressed()
                return true
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    private var listener: OnBackPressListener? = null

    fun setOnBackPressListener(listener: OnBackPressListener?) {
        this.listener = listener
    }

    private fun initClearButton(attrs: AttributeSet) {
        // Index 0 holds the clear drawable and index 1 its tint colour; without a drawable, no
        // listeners are added.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchEditText)

        clearButtonDrawable = typedArray.getDrawable(0)?.also { drawable ->
            setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    // The hit area is measured from the right edge and spans the drawable width
                    // plus the compound and right padding.
                    if (event.action == MotionEvent.ACTION_UP && event.x > width - compoundDrawablePadding - paddingRight - drawable.intrinsicWidth) {
                        setText(EMPTY_STRING)
                    }
                    // Every touch, the clear tap too, goes on to the default touch handling of the
                    // field, which thus sees each gesture whole.
                    return false
                }
            })

            addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    val image = if (text.isNullOrEmpty()) null else drawable
                    // Skipping when the right drawable already matches avoids resetting the
                    // drawables on every keystroke.
                    if (image != compoundDrawables[2]) {
                        // Place the clear button always in the center
                        val top = max(0, measuredHeight - drawable.intrinsicHeight) / 2
                        drawable.setBounds(
                            0,
                            top,
                            drawable.intrinsicWidth,
                            top + drawable.intrinsicHeight
                        )
                        setCompoundDrawables(
                            compoundDrawables[0],
                            compoundDrawables[1],
                            image,
                            compoundDrawables[3]
                        )
                    }
                }
            })
            // apply colour tint
            val color = typedArray.getColor(1, 0)
            // The default 0 equals Color.TRANSPARENT, so an unset colour leaves the drawable
            // untinted.
            if (color != Color.TRANSPARENT) {
                drawable.setTint(color)
            }
        }
        typedArray.recycle()
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}
