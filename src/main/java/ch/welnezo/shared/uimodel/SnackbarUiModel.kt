/*
 * Describes a snackbar's message, duration, optional action and dismiss callback; Builder starts
 * from a message and collects the rest before create assembles the model.
 */
package ch.welnezo.shared.uimodel

class SnackbarUiModel(
    val message: String,
    val duration: Duration,
    val snackbarAction: SnackbarAction?,
    val onDismiss: (() -> Unit)?
) {
    enum class Duration {
        LENGTH_LONG, LENGTH_SHORT, LENGTH_INDEFINITE
    }

    data class SnackbarAction(val actionLabel: String, val action: () -> Unit)

    class Builder(initializedMessage: String) {
        private var message: String = initializedMessage
        private var duration: Duration = Duration.LENGTH_INDEFINITE
        private var action: SnackbarAction? = null
        private var onDismissListener: (() -> Unit)? = null


        fun setMessage(message: String) = apply { this.message = message }

        /**
         * Each call replaces any earlier action, so only one action is kept.
         */
        fun setAction(name: String, callback: () -> Unit) = apply {
            this.action = SnackbarAction(name, callback)
        }

        /**
         * Calling without an argument clears the listener.
         */
        fun setOnDismissListener(listener: (() -> Unit)? = null) = apply {
            onDismissListener = listener
        }

        /**
         * The internal modifier restricts building to this module.
         */
        internal fun create() = SnackbarUiModel(message, duration, action, onDismissListener)
    }
}
