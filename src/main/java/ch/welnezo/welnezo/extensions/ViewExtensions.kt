/*
 * Small Kotlin helpers for Android views: visibility switches, a one-shot layout callback, a
 * Material number badge, and text-change watchers that return themselves so callers can remove
 * them. There is also a dp-to-pixel conversion that uses the system density and truncates, so at
 * density 2.75, 3.getPx() gives 8 rather than 8.25.
 */
package ch.welnezo.welnezo.extensions

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils

fun View.becomeGone() {
    visibility = View.GONE
}

/**
 * Visible when the condition holds, else gone.
 */
fun View.becomeVisibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

/**
 * Runs the action once, after the next layout pass.
 */
fun View.doOnGlobalLayout(action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener is removed before the action runs, so the action runs only once even if
            // it triggers another layout pass.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}

/**
 * Shows the number as a badge on this view, drawn in the frame that holds it; more digits than
 * maxCharacterCount are shown as "99+" and the like.
 */
fun View.showNumberBadgeNotification(parent: FrameLayout, number: Int, maxCharacterCount: Int) {
    val badge = BadgeDrawable.create(context)
    // With a limit of 3, numbers above 99 show as 99+, while 42 shows as it is.
    badge.maxCharacterCount = maxCharacterCount
    badge.number = number
    BadgeUtils.attachBadgeDrawable(badge, this, parent)
}

/**
 * Calls the action with the text after each change; it also gets the watcher, e.g. to remove it.
 */
fun doAfterTextChanged(editText: EditText, action: (Editable, TextWatcher) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // The action receives the live Editable; changing it there fires this watcher again.
        override fun afterTextChanged(s: Editable) = action(s, this)
    }
    editText.addTextChangedListener(watcher)
    return watcher
}

/**
 * Calls the action with the text on each change; it also gets the watcher, e.g. to remove it.
 */
fun EditText.doOnTextChanged(action: (CharSequence, TextWatcher) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        // Called on every edit; s is the whole new text, not only the changed part.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = action(s, this)
        override fun afterTextChanged(s: Editable?) = Unit
    }
    addTextChangedListener(watcher)
    return watcher
}

/**
 * This many dp in pixels, at the display's density.
 */
fun Int.getPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
