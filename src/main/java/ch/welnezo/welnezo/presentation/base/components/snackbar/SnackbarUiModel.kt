/*
 * Describes a snackbar's message, duration, optional labelled action and dismiss callback. The
 * Builder starts from a required message and an indefinite duration. Its create method, visible
 * only inside this module, assembles the model.
 */
package ch.welnezo.welnezo.presentation.base.components.snackbar

/**
 * Represents a Snackbar.
 */
class SnackbarUiModel(
    val message: String,
    val duration: Duration,
    val snackbarAction: SnackbarAction?,
    val onDismiss: (() -> Unit)?,
) {

    enum class Duration {
        LENGTH_LONG,
        LENGTH_SHORT,
        LENGTH_INDEFINITE
    }

    data class SnackbarAction(val actionLabel: String, val action: () -> Unit)

    class Builder(initializedMessage: String) {

        private var message: String = initializedMessage
        private var duration: Duration = Duration.LENGTH_INDEFINITE
        private var action: SnackbarAction? = null
        private var onDismissListener: (() -> Unit)? = null

        fun setMessage(message: String) = apply {
            this.message = message
        }

        /**
         * Each call replaces any earlier action rather than adding a second one.
         */
        fun setAction(name: String, callback: () -> Unit) = apply {
            this.action = SnackbarAction(name, callback)
        }

        internal fun create() = SnackbarUiModel(
            message,
            duration,
            action,
            onDismissListener
        )
    }
}
