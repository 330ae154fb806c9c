/*
 * Inflates its own layout into itself at construction and keeps the label and image views found
 * there, so callers set the label text through setLabel and reach the image through imageView,
 * which only this class can reassign.
 */
package ch.scout24.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * Defines a list item with a label and an image in place of a value.
 */
class ListItemImageView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private var labelView: TextView? = null

    var imageView: ImageView? = null
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.component_list_item_image_view, this, true)
        labelView = findViewById(R.id.label)
        imageView = findViewById(R.id.image)
    }

    fun setLabel(label: String?) {
        // Does nothing when the layout had no view with the label id, because labelView then stays
        // null.
        labelView?.text = label
    }
}
