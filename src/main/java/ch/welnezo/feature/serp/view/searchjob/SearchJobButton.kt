/*
 * Extended floating action button that shows a search job's state: transitional states show a
 * spinning progress icon and disable the button, settled states show a notification icon and
 * enable it again. During a transition the background keeps the color of the state being left,
 * then takes the color of the state reached; the label always comes from the state.
 */
package ch.welnezo.feature.serp.view.searchjob

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import ch.welnezo.feature.serp.view.uimodel.SearchJobState
import ch.welnezo.shared.R
import ch.welnezo.shared.view.CircularProgressDrawable
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class SearchJobButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ExtendedFloatingActionButton(context, attrs, defStyle) {

    private val inactiveBackground = ContextCompat.getColor(context, R.color.colorSearchJobInactive)
    private val activeBackground = ContextCompat.getColor(context, R.color.colorSearchJobActive)

    fun bind(searchJobState: SearchJobState) {
        when (searchJobState) {
            is SearchJobState.Activating -> {
                setBackgroundColor(inactiveBackground)
                // A new spinner drawable is created and started on each transitional bind; the
                // settled states stop it through Animatable before swapping the icon.
                CircularProgressDrawable(context).also { icon = it }.start()
                isEnabled = false
            }
            is SearchJobState.Deactivating -> {
                setBackgroundColor(activeBackground)
                CircularProgressDrawable(context).also { icon = it }.start()
                isEnabled = false
            }
            is SearchJobState.Active -> {
                (icon as? Animatable)?.stop()
                setIconResource(R.drawable.ic_notification_active)
                setBackgroundColor(activeBackground)
                isEnabled = true
            }
            is SearchJobState.Inactive -> {
                (icon as? Animatable)?.stop()
                setIconResource(R.drawable.ic_notification_inactive)
                setBackgroundColor(inactiveBackground)
                isEnabled = true
            }
        }
        // Setting text goes through the setText override below, which re-extends the button so its
        // width fits the new label.
        text = searchJobState.buttonLabel
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        /*
         * After changing text of [ExtendedFloatingActionButton] we need to initialize it manually again,
         * otherwise size of button wouldn't change.
         */
        if (isExtended) {
            // Toggling off and on again makes the button measure itself anew; a collapsed button
            // stays collapsed.
            isExtended = false
            isExtended = true
        }
    }
}
