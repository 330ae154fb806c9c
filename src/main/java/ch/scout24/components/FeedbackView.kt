/*
 * Shows a dismissible feedback box: a title, a close icon, an action button that starts hidden,
 * and a content area that receives any child views. Title, button label and button color come from
 * XML attributes, and taps on close and on the button are forwarded to feedbackListener.
 */
package ch.scout24.components

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ch.scout24.components.listeners.OnFeedbackListener

/**
 * A base view for a feedback
 */
class FeedbackView : LinearLayout, AS24Component {

    var feedbackListener: OnFeedbackListener? = null

    var title: String? = null
        set(value) {
            field = value
            titleView?.text = value
        }

    var buttonLabel: String? = null
        set(value) {
            field = value
            button?.text = value
        }

    /**
     * Init sets this to false, so the button stays hidden until code turns it on.
     */
    var isButtonVisible: Boolean = false
        set(value) {
            field = value
            button?.isVisible = value
        }

    private var contentView: LinearLayout? = null
    private var titleView: TextView? = null
    private var closeView: ImageView? = null
    private var button: Button? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.component_feedback_view, this, true)

        // Holds a color resource id, not a color; it stays null without attrs, and then the button
        // background is not changed.
        var buttonColor: Int? = null
        orientation = VERTICAL
        setBackgroundResource(R.drawable.bg_feedback)
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it,
                R.styleable.feedbackView,
                0, 0
            )
            title = a.getString(R.styleable.feedbackView_title)
            buttonLabel = a.getString(R.styleable.feedbackView_buttonLabel)
            buttonColor = a.getResourceId(R.styleable.feedbackView_buttonColor, R.color.blue)

            a.recycle()
        }

        contentView = findViewById(R.id.content)
        titleView = findViewById(R.id.title)
        closeView = findViewById(R.id.close)
        button = findViewById(R.id.action)
        // The setters ran above while the views were still null, so the stored values are pushed
        // into the views now.
        title?.let { titleView?.text = it }
        buttonLabel?.let { button?.text = it }
        // Copied into a val because the local var is captured and changed inside the lambda above,
        // which rules out a smart cast.
        val finalButtonColor = buttonColor
        finalButtonColor?.let { button?.setBackgroundColor(ContextCompat.getColor(context, it)) }

        isButtonVisible = false

        // Hides the whole view before telling the listener, so the listener sees it already gone.
        closeView?.setOnClickListener {
            visibility = View.GONE
            feedbackListener?.onFeedbackCloseClicked()
        }

        button?.setOnClickListener {
            feedbackListener?.onFeedbackSendClicked()
        }

        val colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.grey700), PorterDuff.Mode.SRC_IN)
        closeView?.colorFilter = colorFilter
    }

    /**
     * Same routing as ExpandView: the inflated layout goes into this view while contentView is
     * null, and later children go into contentView.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (contentView == null) {
            super.addView(child, index, params)
        } else {
            contentView!!.addView(child, index, params)
        }
    }
}
