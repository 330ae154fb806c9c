/*
 * Builds a collapsible section: a tappable header row with an icon, label, optional sublabel and
 * an arrow, above a content area that holds any child views given to it. Styled attributes are
 * read into the properties first, then the header views are looked up and the stored values are
 * pushed into them, since the setters ran while those views were still null. Changing isOpen, from
 * code or from a tap on the header, calls onOpenContent, which turns the arrow and expands or
 * collapses the content using the height measured after the first layout pass. The isFirstOpen
 * flag decides whether the arrow and the expanding content animate.
 */
package ch.scout24.components

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import ch.scout24.components.extensions.collapse
import ch.scout24.components.extensions.expand
import ch.scout24.components.extensions.isNotNull
import ch.scout24.components.extensions.toDP
import ch.scout24.components.extensions.toggleArrow
import ch.scout24.components.listeners.OnExpandListener

class ExpandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), AS24Component {

    /**
     * Drawable resource for the leading icon; setting it reloads both the icon and the arrow
     * images and reapplies the tint.
     */
    var icon: Int? = null
        set(value) {
            field = value
            setArrowIconAsOpen(isOpen)
        }
    /**
     * Only a real change runs onOpenContent: going from false to true expands, while assigning
     * true when it is already true does nothing. The height it passes is 0 until the post in init
     * has run.
     */
    var isOpen: Boolean = false
        set(value) {
            val wasOpen = field
            field = value
            if (wasOpen != value) {
                onOpenContent(contentViewHeight)
            }
        }

    var label: String? = null
        set(value) {
            field = value
            labelView?.text = value
        }

    var sublabel: String? = null
        set(value) {
            field = value
            sublabelView?.isVisible = value != null
            sublabelView?.text = value
        }

    /**
     * Animation length handed to expand and collapse as a Long; from XML, -1 marks a missing value
     * and is turned into null in init.
     */
    var durationOpen: Int? = null

    var labelMaxLines: Int? = null
        set(value) {
            field = value
            field?.let {
                labelView?.maxLines = it
            }
        }

    var onExpandListener: OnExpandListener? = null

    /**
     * Applied only when both labelView and a style id exist; in init the value arrives before the
     * views are looked up, so init applies it again afterwards.
     */
    private var labelStyleRes: Int? = null
        set(value) {
            field = value
            if (labelView.isNotNull() && value.isNotNull()) {
                labelView?.apply { TextViewCompat.setTextAppearance(this, value!!) }
            }
        }

    private var sublabelStyleRes: Int? = null
        set(value) {
            field = value
            if (labelView.isNotNull() && value.isNotNull()) {
                sublabelView?.apply { TextViewCompat.setTextAppearance(this, value!!) }
            }
        }

    /**
     * While true, onOpenContent passes animate = false to expand and gives the same flag to the
     * arrow; it is cleared by the first onOpenContent call or the first header tap.
     */
    var isFirstOpen: Boolean = true
    var iconTintColor: Int? = null

    private var contentView: LinearLayout? = null
    private var labelLayout: ConstraintLayout? = null
    private var labelView: TextView? = null
    private var sublabelView: TextView? = null
    private var iconView: ImageView? = null
    private var arrowView: ImageView? = null

    /**
     * Natural height of contentView, read once in the post from init and reused for every expand.
     */
    private var contentViewHeight: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.component_expand_view, this, true)

        orientation = VERTICAL

        // Attributes fall back to the expandViewStyle theme attribute and then the default style.
        // Because isOpen is assigned here before any view is looked up, a true value runs
        // onOpenContent against null views, which still clears isFirstOpen.
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it,
                R.styleable.expandView,
                R.attr.expandViewStyle,
                R.style.Widget_AppTheme_ExpandView
            )
            icon = a.getResourceId(R.styleable.expandView_icon, 0)
            isOpen = a.getBoolean(R.styleable.expandView_isOpen, false)
            label = a.getString(R.styleable.expandView_label)
            sublabel = a.getString(R.styleable.expandView_sublabel)
            durationOpen = a.getInt(R.styleable.expandView_durationOpen, -1)
            labelMaxLines = a.getInt(R.styleable.expandView_labelMaxLines, -1)
            val iconTintColorRes = a.getResourceId(
                R.styleable.expandView_iconTintColor,
                R.color.expand_icon_color
            )
            labelStyleRes = a.getResourceId(
                R.styleable.expandView_labelTextAppearance,
                R.style.TextAppearance_AppCompat_Title
            )
            sublabelStyleRes = a.getResourceId(
                R.styleable.expandView_sublabelTextAppearance,
                R.style.TextAppearance_AppCompat_Title
            )
            iconTintColor = ContextCompat.getColor(
                context,
                iconTintColorRes
            )

            if (durationOpen == -1) {
                durationOpen = null
            }

            if (labelMaxLines == -1) {
                labelMaxLines = null
            }

            a.recycle()
        }

        // The layout inflated above went straight into this LinearLayout because contentView was
        // null; from here on, addView sends new children into contentView.
        contentView = findViewById(R.id.content)
        labelLayout = findViewById(R.id.labelLayout)
        labelView = findViewById(R.id.label)
        sublabelView = findViewById(R.id.sublabel)
        iconView = findViewById(R.id.icon)
        arrowView = findViewById(R.id.arrow)
        setArrowIconAsOpen(isOpen)

        sublabelView?.isVisible = sublabel != null

        // Both style ids are only set inside the attrs block, so creating this view in code with
        // no attrs leaves them null and the text appearance is not applied.
        labelStyleRes?.let { TextViewCompat.setTextAppearance(labelView!!, it) }
        sublabelStyleRes?.let { TextViewCompat.setTextAppearance(sublabelView!!, it) }

        // Posting waits for a layout pass so measuredHeight holds the content's real height; the
        // content is hidden only afterwards when closed, so the measurement is taken before
        // hiding.
        contentView?.apply {
            post {
                contentViewHeight =
                    contentView?.measuredHeight ?: 0

                contentView?.isVisible = isOpen
            }
        }

        labelView?.text = label
        sublabelView?.text = sublabel
        changeIconColor()

        labelMaxLines?.let {
            labelView?.maxLines = it
        }

        // Setting isOpen already animates, and a tap clears isFirstOpen so that the first tap
        // animates too. The listener sees the state after the change.
        labelLayout?.setOnClickListener {
            isFirstOpen = false
            isOpen = isOpen.not()
            if (isOpen.not()) {
                onExpandListener?.onExpandClose()
            } else {
                onExpandListener?.onExpandOpen()
            }
        }
    }

    /**
     * The first call, when not from a tap, only snaps the arrow and content into place without
     * animating, and every later call animates.
     */
    private fun onOpenContent(contentViewHeight: Int) {
        arrowView?.let {
            it.toggleArrow(isOpen, !isFirstOpen)
        }
        if (isOpen.not()) {
            // Collapse is given only the duration, so isFirstOpen does not reach it.
            contentView?.collapse(duration = durationOpen?.toLong())
        } else {
            contentView?.expand(
                duration = durationOpen?.toLong(),
                animate = !isFirstOpen,
                contentViewHeight = contentViewHeight
            )
        }
        isFirstOpen = false
    }

    /**
     * Children added once contentView exists, such as views declared inside this view in XML, land
     * in the expandable area instead of beside the header.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (contentView == null) {
            super.addView(child, index, params)
        } else {
            contentView!!.addView(child, index, params)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Runs only after inflation from XML; contentView is set by then, so this 1-dp grey line
        // goes into the content area after the XML children.
        val divider = View(context)
        divider.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 1.toDP)
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.grey500))
        addView(divider)
    }

    /**
     * Despite its name it also reloads the leading icon; the arrow points up when open and down
     * when closed, and the tint is reapplied to the new images.
     */
    private fun setArrowIconAsOpen(isOpen: Boolean) {
        icon?.let {
            iconView?.setImageResource(it)
        }
        arrowView?.setImageResource(if (isOpen) R.drawable.ic_arrow_up_black_24dp else R.drawable.ic_arrow_down_black_24dp)
        changeIconColor()
    }

    private fun changeIconColor() {
        iconTintColor?.let {
            // SRC_IN paints each drawable's shape in the tint color, and one filter is shared by
            // icon and arrow. Nothing changes while iconTintColor is null, as when the view is
            // built without attrs.
            val colorFilter = PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN)
            iconView?.colorFilter = colorFilter
            arrowView?.colorFilter = colorFilter
        }
    }
}
