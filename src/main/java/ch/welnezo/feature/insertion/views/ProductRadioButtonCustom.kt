/*
 * Shows one product option as a clickable ConstraintLayout that inflates a label and a price text,
 * fills them from XML attributes or from two string properties, and keeps a checked flag through
 * RadioCheckable. A click can only move the option into the checked state. Each real change calls
 * every registered listener in order and then rebuilds the drawable state, so the selector
 * background can show state_checked.
 */
package ch.welnezo.feature.insertion.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ch.welnezo.feature.insertion.R

class ProductRadioButtonCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RadioCheckable {
    private val onCheckedChangeListeners: ArrayList<RadioCheckable.OnCheckedChangeListener> = arrayListOf()
    /**
     * Setting either text rewrites both text views, so it relies on initLayout having assigned the
     * lateinit views.
     */
    var productLabel: String = ""
        set(value) {
            field = value
            setUpText()
        }
    var productPricing: String = ""
        set(value) {
            field = value
            setUpText()
        }
    /**
     * Starts as true, and is the value read by isChecked() and onCreateDrawableState.
     */
    private var isChecked: Boolean = true
    private lateinit var itemView: View
    private lateinit var labelTextView: TextView
    private lateinit var pricingTextView: TextView

    /**
     * initLayout must run first, because the setters used in initAttrs call setUpText, which would
     * throw on unassigned lateinit views.
     */
    init {
        initLayout()
        if (attrs != null) {
            initAttrs(attrs)
        }
    }

    private fun initAttrs(attrs: AttributeSet) {
        // Missing attributes become an empty string, and the array is recycled in finally even if
        // reading fails.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProductRadioButtonCustom)
        try {
            productLabel = typedArray.getString(R.styleable.ProductRadioButtonCustom_productLabel) ?: ""
            productPricing = typedArray.getString(R.styleable.ProductRadioButtonCustom_productPricing) ?: ""
        } finally {
            typedArray.recycle()
        }
        setUpText()
    }

    private fun initLayout() {
        // With attachToRoot true, the children are added to this view and this view is returned,
        // so findViewById searches this layout.
        itemView = LayoutInflater.from(context).inflate(R.layout.product_radio_button_layout, this, true)
        labelTextView = itemView.findViewById(R.id.labelText)
        pricingTextView = itemView.findViewById(R.id.pricingText)
        setBackgroundResource(R.drawable.product_radio_button_bg_selector)
        setupLayoutParams()
        isClickable = true
    }

    /**
     * Repeats of the same state are ignored, so listeners only hear real changes.
     */
    override fun setChecked(checked: Boolean) {
        if (isChecked != checked) {
            isChecked = checked

            if (onCheckedChangeListeners.isNotEmpty()) {
                for (i in 0 until onCheckedChangeListeners.size) {
                    onCheckedChangeListeners[i].onCheckedChanged(this, isChecked)
                }
            }

            refreshDrawableState()
        }
    }

    override fun performClick(): Boolean {
        // toggle runs before super, so any click listener already sees the new state.
        toggle()
        return super.performClick()
    }

    private fun setupLayoutParams() {
        // MARGIN is 6 dp, which is 12 px at density 2.0. The params assume a LinearLayout parent,
        // where the weight of 1 shares the width among options.
        val horizontalMargin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MARGIN, resources.displayMetrics).toInt()
        val currentParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1.0f
            )
                .apply { marginEnd = horizontalMargin; marginStart = horizontalMargin }
        layoutParams = currentParams
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    /**
     * Only goes from unchecked to checked, so a checked option stays checked until
     * setChecked(false) is called.
     */
    override fun toggle() {
        if (!isChecked) {
            setChecked(!isChecked)
        }
    }

    /**
     * Reserves one extra slot for state_checked when checked.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return if (isChecked) {
            mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), CHECKED_STATE_SET)
        } else {
            super.onCreateDrawableState(extraSpace)
        }
    }

    private fun setUpText() {
        labelTextView.text = productLabel
        pricingTextView.text = productPricing
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(
            android.R.attr.state_checked
        )
        const val MARGIN = 6.0f
    }

    /**
     * Null is ignored, but adding the same listener twice makes it run twice.
     */
    override fun addOnCheckChangeListener(onCheckedChangeListener: RadioCheckable.OnCheckedChangeListener?) {
        if (onCheckedChangeListener != null) {
            onCheckedChangeListeners.add(onCheckedChangeListener)
        }
    }

    override fun removeOnCheckChangeListener(onCheckedChangeListener: RadioCheckable.OnCheckedChangeListener?) {
        onCheckedChangeListeners.remove(onCheckedChangeListener)
    }
}
