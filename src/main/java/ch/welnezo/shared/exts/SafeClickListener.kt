package ch.welnezo.shared.exts

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    /**
     * Starts at zero, so the first click passes once uptime exceeds defaultInterval.
     */
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Ignore clicks arriving within defaultInterval ms of the last handled one
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        // Only accepted clicks reset the window; dropped clicks don't extend it.
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
