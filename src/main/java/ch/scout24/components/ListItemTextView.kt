/*
 * Shows a label and a value from an inflated layout, styled from XML attributes and updated
 * through setters that write straight into the two text views. The value can act as a link, which
 * changes its color and lets clicks reach onValueClicked. The text appearance is applied first and
 * the colors after it, so the color attributes override any color in the appearance.
 */
package ch.scout24.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import ch.scout24.components.extensions.isNotNull
import ch.scout24.components.listeners.OnItemClickListener

/**
 * Defines a list item with a label and a value.
 * If isLink is set, clicking the value passes it to onValueClicked.
 */
class ListItemTextView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr) {

    // Found in init right after inflation; the setters use safe calls, so they do nothing while
    // these are null.
    private var labelView: TextView? = null
    private var valueView: TextView? = null

    // Only read from attributes; with no attributes they remain null and no label, value or link
    // color is applied.
    private var labelColorResource: Int? = null
    private var valueColorResource: Int? = null
    private var linkColorResource: Int? = null

    var label: String? = null
        set(value) {
            field = value
            labelView?.text = value
        }

    var isLink: Boolean = false
        set(value) {
            field = value
            // Inside init, isLink is assigned before the color ids exist, so this first call has
            // no effect.
            changeValueColor()
        }

    @StyleRes
    var textStyleRes: Int? = null
        set(value) {
            field = value
            // Update the views with the new style if all views and styleRes is initiated
            if (labelView.isNotNull() && value.isNotNull()) {
                TextViewCompat.setTextAppearance(labelView as TextView, (value as Int))
            }
            if (valueView.isNotNull() && value.isNotNull()) {
                TextViewCompat.setTextAppearance(valueView as TextView, (value as Int))
            }
        }

    var value: String? = null
        set(value) {
            field = value
            valueView?.text = value
        }

    var onValueClicked: OnItemClickListener<String>? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.component_list_item_text_view, this, true)
        labelView = findViewById(R.id.label)
        valueView = findViewById(R.id.value)

        if (attrs != null) {
            // The listItemStyle theme attribute and the Widget_AppTheme_ListItem style supply
            // values the tag leaves out.
            val attributes = context.obtainStyledAttributes(attrs,
                    R.styleable.listItemTextView,
                    R.attr.listItemStyle,
                    R.style.Widget_AppTheme_ListItem)

            isLink = attributes.getBoolean(R.styleable.listItemTextView_isLink, false)
            label = attributes.getString(R.styleable.listItemTextView_label)
            value = attributes.getString(R.styleable.listItemTextView_value)

            labelColorResource = attributes.getResourceId(R.styleable.listItemTextView_colorLabel,
                    R.color.list_item_label_color)
            valueColorResource = attributes.getResourceId(R.styleable.listItemTextView_colorValue,
                    R.color.list_item_value_color)
            linkColorResource = attributes.getResourceId(R.styleable.listItemTextView_colorLink,
                    R.color.list_item_value_link_color)

            // Falls back to the AppCompat Title appearance; the setter applies it to both views at
            // once.
            textStyleRes = attributes.getResourceId(R.styleable.listItemTextView_textAppearance,
                    R.style.TextAppearance_AppCompat_Title)

            attributes.recycle()
        }

        // Runs only when a style id was set, so it is skipped for views built without attributes.
        textStyleRes?.let {
            TextViewCompat.setTextAppearance(labelView as TextView, it)
            TextViewCompat.setTextAppearance(valueView as TextView, it)
        }

        // Applied after the appearance so it is not replaced by a color the appearance may set.
        labelColorResource?.let { labelView?.setTextColor(ContextCompat.getColor(context, it)) }
        changeValueColor()

        valueView?.setOnClickListener {
            // The value property is read at click time; nothing is sent unless isLink is true, a
            // listener is set and the value is non-null.
            if (isLink && onValueClicked != null && value != null) {
                onValueClicked?.onItemClicked(value as String)
            }
        }

    }

    private fun changeValueColor() {
        // The branch picks the link color id or the value color id; a null id keeps the current
        // color.
        if (isLink) {
            linkColorResource?.let {
                valueView?.setTextColor(ContextCompat.getColor(context, it))
            }
        }
        else {
            valueColorResource?.let {
                valueView?.setTextColor(ContextCompat.getColor(context, it))
            }
        }
    }
}
