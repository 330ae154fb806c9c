/*
 * Plain value for showing a toast; Duration mirrors the short and long toast lengths.
 */
package ch.welnezo.welnezo.presentation.base.components.toast

/**
 * A toast to show: its text and how long it stays.
 */
data class ToastUiModel(val message: String, val duration: Duration) {

    enum class Duration {
        LENGTH_SHORT,
        LENGTH_LONG
    }
}
