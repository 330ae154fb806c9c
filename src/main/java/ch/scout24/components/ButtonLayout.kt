/*
 * Builds a horizontal button from an inflated layout that holds an icon and a text label,
 * configured from XML attributes or at runtime. Each public property stores its value and, when
 * non-null, pushes it straight to the child views through a matching private change method.
 * Setting style recolors the icon and label and assigns buttonBackground, whose own setter then
 * swaps the background drawable. The constructor reads the attributes in a fixed order, so style,
 * set after iconColor, decides the final colors.
 */
package ch.scout24.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import ch.scout24.components.extensions.fromHtml
import ch.scout24.components.extensions.toPixels

class ButtonLayout : LinearLayout {

    private var ctvLabel: TextView? = null
    private var ivButton: ImageView? = null

    //Changing the textvalue reactively
    var text: String? = null
        set(value) {
            field = value
            value?.let { changeButtonText(it) }
        }

    //Changing the visual style of the button dynamically
    var style: ButtonStyle? = null
        set(value) {
            field = value
            value?.let {
                changeStyle(it)
            }
        }

    //swap out the displayed icon
    var iconID: Int? = null
        set(value) {
            field = value
            value?.let { changeIcon(it) }
        }

    //change the color of the icon
    var iconColor: Int? = null
        set(value) {
            field = value
            value?.let { changeIconColor(it) }
        }

    //change the displayed font
    var font: Int? = null
        set(value) {
            field = value
            value?.let { changeFont(it) }
        }

    //change if the icon is shown or not
    var showIcon: Boolean? = false
        set(value) {
            field = value
            value?.let { changeIconVisibility(it) }
        }

    //change the buttons background drawable
    var buttonBackground: Int? = null
        set(value) {
            field = value
            value?.let { changeBackground(it) }
        }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        // Inflating with attachToRoot true puts the layout's children directly inside this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.component_text_button, this, true)
        // Children are looked up right after inflation, so the setters reach them with every
        // constructor.
        ctvLabel = findViewById(R.id.ctv_label)
        ivButton = findViewById(R.id.iv_button)
        // With null attrs, as from the one-argument constructor, no attribute defaults, padding,
        // orientation or gravity are applied and only the inflated layout is shown.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ButtonLayout, 0, 0)
            font = typedArray.getResourceId(R.styleable.ButtonLayout_font, R.font.roboto_medium)
            text = typedArray.getString(R.styleable.ButtonLayout_text)
            // A missing imageResource yields 0, which changeIcon treats as no icon and answers by
            // dropping the icon's right padding.
            iconID =
                typedArray.getResourceId(R.styleable.ButtonLayout_imageResource, 0)
            showIcon = typedArray.getBoolean(R.styleable.ButtonLayout_showIcon, true)
            // The orange default acts as a marker: changeStyle compares against it and keeps the
            // style's own color while it is still set.
            iconColor =
                typedArray.getResourceId(R.styleable.ButtonLayout_iconColor, R.color.brand_color_orange)
            // The attribute's int is used as an index into values(), so it must be 0, 1 or 2;
            // these match the ordinals of TEXT, OUTLINED and CONTAINED, and a missing attribute
            // falls back to TEXT.
            style =
                ButtonStyle.values()[typedArray.getInt(
                    R.styleable.ButtonLayout_as24buttonStyle,
                    ButtonStyle.TEXT.style
                )]
            // Style-specific padding is applied only here, once; the OUTLINED label gets vertical
            // padding only plus extra line spacing, while the other styles pad the label on all
            // four sides.
            if(style == ButtonStyle.OUTLINED) {
                ctvLabel?.setPadding(0, BUTTON_PADDING.toPixels, 0, BUTTON_PADDING.toPixels)
                // Adds 4dp of extra space between lines with multiplier 1.0; on a display with
                // density 2.0 that is 8 pixels.
                ctvLabel?.setLineSpacing(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4f,
                        resources.displayMetrics
                    ),
                    1.0f
                )
                // Same rule as changeIcon: a real icon gets BUTTON_PADDING on its right to set it
                // apart from the label, and none when iconID is 0.
                if (iconID != 0) {
                    ivButton?.setPadding(0, BUTTON_PADDING.toPixels, BUTTON_PADDING.toPixels, BUTTON_PADDING.toPixels)
                } else {
                    ivButton?.setPadding(0, BUTTON_PADDING.toPixels, 0, BUTTON_PADDING.toPixels)
                }
            } else {
                ctvLabel?.setPadding(BUTTON_PADDING.toPixels, BUTTON_PADDING.toPixels, BUTTON_PADDING.toPixels, BUTTON_PADDING.toPixels)
                // The icon's right padding is 0 here, so the label's own left padding supplies the
                // gap between them.
                ivButton?.setPadding(BUTTON_PADDING.toPixels, BUTTON_PADDING.toPixels, 0, BUTTON_PADDING.toPixels)
            }
            orientation = HORIZONTAL
            gravity = Gravity.CENTER
            // All attribute values are read into the properties before the TypedArray is recycled.
            typedArray.recycle()
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    enum class ButtonStyle(val style: Int) {
        TEXT(0), OUTLINED(1), CONTAINED(2)
    }

    companion object {
        /**
         * Base padding value, run through toPixels for every padded edge of the icon and label.
         */
        private const val BUTTON_PADDING = 8
    }

    private fun changeFont(fontFamily: Int) {
        // When reached through the setter this guard always passes, because the field is stored
        // before the call.
        font?.let {
            ctvLabel?.typeface = ResourcesCompat.getFont(context, fontFamily)
        }
    }

    private fun changeBackground(backgroundId: Int) {
        buttonBackground?.let {
            background =
                ResourcesCompat.getDrawable(resources, backgroundId, null)
        }
    }

    private fun changeStyle(style: ButtonStyle) {
        // In every branch the default color is replaced by iconColor unless iconColor still holds
        // the orange default; for example, with the XML default iconColor, TEXT paints both icon
        // and label blue700, while a custom iconColor tints both with that color.
        if (this.style != null) {
            when (style) {
                ButtonStyle.TEXT -> {
                    var color = ContextCompat.getColor(context, R.color.blue700)
                    iconColor?.let {
                        if (it != R.color.brand_color_orange)
                            color = ContextCompat.getColor(context, it)
                    }
                    ivButton?.setColorFilter(color)
                    ctvLabel?.setTextColor(color)
                    // Assigning through the property runs its setter, which loads the drawable in
                    // changeBackground.
                    buttonBackground =
                        R.drawable.bg_button_default
                }
                ButtonStyle.OUTLINED -> {
                    var color = ContextCompat.getColor(context, R.color.blue700)
                    iconColor?.let {
                        if (it != R.color.brand_color_orange)
                            color = ContextCompat.getColor(context, it)
                    }
                    ivButton?.setColorFilter(color)
                    ctvLabel?.setTextColor(color)
                    buttonBackground =
                        R.drawable.bg_button_borderless
                }
                ButtonStyle.CONTAINED -> {
                    // Only the CONTAINED branch sets elevation and clipToPadding; the other
                    // branches do not touch them.
                    elevation = 4.0f
                    clipToPadding = false
                    var color = ContextCompat.getColor(context, R.color.white)
                    iconColor?.let {
                        if (it != R.color.brand_color_orange)
                            color = ContextCompat.getColor(context, it)
                    }
                    ivButton?.setColorFilter(color)
                    ctvLabel?.setTextColor(color)
                    buttonBackground =
                        R.drawable.bg_button_orangefill
                }
            }
        }
    }

    private fun changeButtonText(text: String) {
        if (this.text != null) {
            // The string is passed through the fromHtml extension before display rather than set
            // as plain text.
            ctvLabel?.text = text.fromHtml()
        }
    }

    private fun changeIcon(iconID: Int) {
        ivButton?.setImageResource(iconID)
        // A nonzero resource gets right padding to separate the icon from the label; 0 drops it so
        // no empty gap remains.
        if(iconID != 0) {
            ivButton?.setPadding(0, BUTTON_PADDING.toPixels, BUTTON_PADDING.toPixels, BUTTON_PADDING.toPixels)
        } else {
            ivButton?.setPadding(0, BUTTON_PADDING.toPixels, 0, BUTTON_PADDING.toPixels)
        }
    }

    private fun changeIconColor(iconColor: Int) {
        // Tints only once iconID has been assigned; in the constructor iconID is set before
        // iconColor, so the check passes there even when iconID is 0.
        if (this.iconID != null) {
            val color = ContextCompat.getColor(context, iconColor)
            ivButton?.setColorFilter(color)
        }
    }

    private fun changeIconVisibility(visible: Boolean) {
        if (visible) {
            ivButton?.visibility = View.VISIBLE
        } else if (!visible) {
            // GONE removes the icon from layout entirely, so the label takes its space instead of
            // leaving a blank area.
            ivButton?.visibility = View.GONE
        }
    }
}
