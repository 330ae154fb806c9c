/*
 * Shows the text, or makes the view GONE when it is null; an empty string is still shown.
 */
package ch.welnezo.welnezo.presentation.shared.util

import android.view.View
import android.widget.TextView

fun TextView.displayTextOrGone(charSequence: CharSequence?) {
    if (charSequence != null) {
        visibility = View.VISIBLE
        text = charSequence
    } else {
        visibility = View.GONE
    }
}
