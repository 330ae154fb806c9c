/*
 * Dismisses a dialog only when it exists and is currently showing.
 */
package ch.welnezo.welnezo.presentation.shared.util

import android.app.Dialog

fun Dialog?.safetyDismiss() {
    if (this != null && isShowing) {
        dismiss()
    }
}
