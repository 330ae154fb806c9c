/*
 * Lays out a current price and an optional struck-through earlier price side by side in a
 * horizontal row. Both come from XML attributes or the setters, and the earlier price is hidden
 * whenever it is null or empty.
 */
package ch.scout24.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import ch.scout24.components.extensions.getToDP
import ch.scout24.components.widgets.StrikeTextView

/**
 * Price view
 */
class PriceView : LinearLayout, AS24Component {

    private var priceView: TextView? = null
    private var originalPriceView: StrikeTextView? = null

    var price: String? = null
        set(value) {
            field = value
            priceView?.text = value
        }

    var originalPrice: String? = null
        set(value) {
            field = value
            // Example: null or "" hides the view, and "120.-" shows it; without attributes this
            // setter never runs, so the layout's visibility stays.
            originalPriceView?.isVisible = (originalPrice != null && originalPrice!!.isNotEmpty())
            originalPriceView?.text = value
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {

        LayoutInflater.from(context).inflate(R.layout.component_price_view, this, true)
        orientation = HORIZONTAL

        priceView = findViewById(R.id.current_price)
        originalPriceView = findViewById(R.id.original_price)

        if (attrs != null) {
            // No default style attribute or style, so only values on the tag are used.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.priceView, 0, 0)
            price = ta.getString(R.styleable.priceView_price)
            originalPrice = ta.getString(R.styleable.priceView_originalPrice)
            ta.recycle()
        }


        // Padding is 16 horizontally and 4 vertically, converted by getToDP; it overrides any
        // padding from attributes.
        val padding = 16.getToDP()
        val paddingVertical = 4.getToDP()
        setPadding(padding, paddingVertical, padding, paddingVertical)

    }
}
