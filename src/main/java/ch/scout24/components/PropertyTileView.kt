/*
 * Draws a single-line, centered tile whose text is the label, with an optional tinted icon above
 * the text and an optional rounded border. Properties read from XML in the constructor go through
 * the same setters used later. The icon and its tint share oldIcon and oldIconColor, so the
 * drawable is replaced only when the icon id changes, and it is retinted only when the icon or the
 * color changes.
 */
package ch.scout24.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import ch.scout24.components.extensions.getToDP
import ch.scout24.components.extensions.setDrawableColor

/**
 * Property tile view
 */
class PropertyTileView : AppCompatTextView {

    /**
     * Drawable resource id for the icon; 0 or null shows no icon.
     */
    var icon: Int? = null
        set(value) {
            field = value
            changeIconColor()
        }

    var iconColor: Int? = null
        set(value) {
            field = value
            changeIconColor()
        }

    var label: String? = null
        set(value) {
            field = value
            text = label

        }

    var borderColor: Int? = null
        set(value) {
            field = value
            value?.let {
                changeBorderColor(it)
            }
        }

    var font: Int? = null
        set(value) {
            field = value
            value?.let {
                changeFont(it)
            }
        }


    /**
     * Start at 0 so an icon id of 0 from attributes counts as unchanged and sets no drawable.
     */
    private var oldIcon: Int? = 0
    private var oldIconColor: Int? = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.propertyTileView, 0, 0)
            // The icon setter runs while iconColor is still null, so it sets the drawable
            // untinted; the iconColor setter right after tints it.
            icon = ta.getResourceId(R.styleable.propertyTileView_icon, 0)
            iconColor = ta.getResourceId(R.styleable.propertyTileView_iconColor,
                    R.color.property_tile_icon_color)

            label = ta.getString(R.styleable.propertyTileView_label)
            borderColor = ta.getResourceId(R.styleable.propertyTileView_borderColor,
                    R.color.property_tile_border_color)
            // A missing font gives 0, which changeFont ignores, keeping the default typeface.
            font = ta.getResourceId(R.styleable.propertyTileView_font, 0)
            ta.recycle()
        }

        // Without attributes label is null, so this clears any text.
        text = label
        ellipsize = TextUtils.TruncateAt.END
        isSingleLine = true
        // With attributes this changes nothing, since the setters already applied icon and color;
        // without them, icon null differs from oldIcon 0, which clears the compound drawables.
        changeIconColor()
        compoundDrawablePadding = 4.getToDP()
        setPadding(4.getToDP(), 8.getToDP(), 4.getToDP(), 8.getToDP())
        gravity = Gravity.CENTER
    }

    private fun changeBorderColor(color: Int) {
        // The stroke is 1 and the corner radius 4, both converted by getToDP; the new drawable
        // replaces the whole background.
        val gd = GradientDrawable()
        gd.shape = GradientDrawable.RECTANGLE
        gd.setStroke(1.getToDP(), ContextCompat.getColor(context, color))
        gd.cornerRadius = 4.getToDP().toFloat()
        background = gd
    }

    private fun changeIconColor() {
        val iconChanged = icon != oldIcon
        if (iconChanged) {
            oldIcon = icon
            // Places the icon in the top slot of the relative compound drawables, above the text.
            setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                    icon ?: 0, 0, 0)
        }
        iconColor?.let {
            // A new drawable needs the tint again, so an icon change retints even when the color
            // id is the same.
            if (iconChanged || it != oldIconColor) {
                oldIconColor = it
                this.setDrawableColor(ContextCompat.getColor(context, it))
            }
        }
    }

    private fun changeFont(fontFamily: Int) {

        font?.let {
            // Zero means no font was given, so the current typeface stays.
            if (fontFamily != 0) {
                typeface = ResourcesCompat.getFont(context, fontFamily)
            }
        }
    }
}
