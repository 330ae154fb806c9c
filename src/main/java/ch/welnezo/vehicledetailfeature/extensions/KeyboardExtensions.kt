/*
 * Focuses a view, then one message later on its thread asks the input method to show the keyboard
 * for it.
 */
package ch.welnezo.vehicledetailfeature.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Gives [view] the focus and opens the soft keyboard for it once the view is attached and laid out.
 */
fun focusAndShowKeyboard(view: View) {
    view.requestFocus()
    // Posting runs the request after the pending focus and layout work on the view's thread.
    view.post {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
