/*
 * An extended floating action button that shows whether a search job is active by swapping its
 * icon and background colour. It also resizes itself when its text changes.
 */
package ch.welnezo.welnezo.vehicleresult.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.ContextCompat

import ch.welnezo.welnezo.R

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class ToggleSearchJobButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ExtendedFloatingActionButton(context, attrs, defStyle) {

    /**
     * The initial false is stored without running the setter, so the icon and colour come from XML
     * until the property is first assigned.
     */
    var isSearchJobActivated = false
        set(isActivated) {
            field = isActivated
            if (isActivated) {
                setIconResource(R.drawable.ic_notification_active)
                setBackgroundColor(activatedBackground)
            } else {
                setIconResource(R.drawable.ic_notification_inactive)
                setBackgroundColor(inactivatedBackground)
            }
        }

    private val inactivatedBackground: Int =
        ContextCompat.getColor(context, R.color.colorAccent)

    private val activatedBackground: Int =
        ContextCompat.getColor(context, R.color.colorNotificationActivated)

    /**
     * Only a button that is currently extended gets resized; a shrunk button stays shrunk.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Collapse and re-extend so the button adapts its size to the new text
        if (isExtended) {
            isExtended = false
            isExtended = true
        }
    }
}
