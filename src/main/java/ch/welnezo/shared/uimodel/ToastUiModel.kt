/*
 * Toast text with a duration of its own enum, independent of the platform Toast constants.
 */
package ch.welnezo.shared.uimodel

/**
 * A toast to show: its text and how long it stays.
 */
class ToastUiModel(
    val message: String,
    val duration: Duration
) {
    enum class Duration {
        LENGTH_SHORT, LENGTH_LONG
    }
}
