/*
 * Builds a row from an inflated layout holding a label text view and a value text view. Text, text
 * appearance and colors come from XML attributes and can later be changed through the public
 * properties. Each setter stores its field and pushes the change straight into its view. When
 * isLink is true, the value takes the link color and clicks on it reach onValueClicked.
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
class ListItemTextStrikeView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private var labelView: TextView? = null
    private var valueView: TextView? = null

    // These stay null when the view is built without attributes, so no colors are then set by this
    // class.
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
            // During init this runs before the color ids are read, so it does nothing there; the
            // changeValueColor call at the end of init applies the color.
            changeValueColor()
        }

    @get:StyleRes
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
        LayoutInflater.from(context).inflate(R.layout.component_list_item_text_strike_view, this, true)
        labelView = findViewById(R.id.label)
        valueView = findViewById(R.id.value)

        if (attrs != null) {
            // Values resolve from the tag first, then the listItemStyle theme attribute, then the
            // Widget_AppTheme_ListItem style.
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

            // Assigning through the setter already applies the appearance to both views.
            textStyleRes = attributes.getResourceId(R.styleable.listItemTextView_textAppearance,
                    R.style.TextAppearance_AppCompat_Title)

            attributes.recycle()
        }

        // Skipped when textStyleRes is null, which is always the case without attributes, so the
        // layout's own appearance stays.
        textStyleRes?.let {
            TextViewCompat.setTextAppearance(labelView as TextView, it)
            TextViewCompat.setTextAppearance(valueView as TextView, it)
        }

        // Colors are set after the appearance because setTextAppearance may change the text color.
        labelColorResource?.let {
            labelView?.setTextColor(ContextCompat.getColor(context, it))
        }
        changeValueColor()

        // Reads isLink and value when the click happens, so later changes take effect with no new
        // listener; a null value or missing listener makes the click do nothing.
        valueView?.setOnClickListener {
            if (isLink && onValueClicked != null && value != null) {
                onValueClicked?.onItemClicked(value as String)
            }
        }

    }

    private fun changeValueColor() {
        // Example: isLink true with a link color id uses the link color, isLink false uses the
        // value color, and a null id leaves the current color unchanged.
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
