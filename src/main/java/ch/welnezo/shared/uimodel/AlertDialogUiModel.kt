/*
 * Describes an alert dialog's text, buttons, callbacks and cancelability as plain data, filled
 * either by the constructor or step by step through Builder. createAlertDialog runs a lambda on a
 * fresh Builder and returns its result, so callers can write the dialog's content in one block.
 */
package ch.welnezo.shared.uimodel

data class AlertDialogUiModel(
    val title: String? = null,
    val message: String? = null,
    val positiveButton: String? = null,
    val positiveButtonListener: (() -> Unit)? = null,
    val negativeButton: String? = null,
    val negativeButtonListener: (() -> Unit)? = null,
    val onDismissListener: (() -> Unit)? = null,
    val onShowListener: (() -> Unit)? = null,
    val cancelable: Boolean = true
) {
    class Builder {

        private var title: String? = null
        private var message: String? = null
        private var negativeButton: String? = null
        private var positiveButton: String? = null
        private var positiveButtonListener: (() -> Unit)? = null
        private var negativeButtonListener: (() -> Unit)? = null
        private var onDismissListener: (() -> Unit)? = null
        private var onShowListener: (() -> Unit)? = null
        private var cancelable = true

        fun title(title: String) = apply { this.title = title }

        fun message(message: String) = apply { this.message = message }

        fun negativeButton(
            name: String,
            listener: (() -> Unit)? = null
        ) = apply {
            // A blank name leaves the button and its listener unchanged, so an empty or
            // whitespace-only label never sets a button; negativeButton(" ", cb) does not store
            // cb.
            if (name.isNotBlank()) {
                this.negativeButton = name
                this.negativeButtonListener = listener
            }
        }

        fun positiveButton(
            name: String,
            listener: (() -> Unit)? = null
        ) = apply {
            if (name.isNotBlank()) {
                this.positiveButton = name
                this.positiveButtonListener = listener
            }
        }

        /**
         * Passing no argument clears any listener set before.
         */
        fun onDismiss(listener: (() -> Unit)? = null) = apply {
            onDismissListener = listener
        }

        fun cancelable(isCancelable: Boolean) = apply {
            cancelable = isCancelable
        }

        /**
         * Unset fields stay null and cancelable stays true.
         */
        fun create() = AlertDialogUiModel(
            title = title,
            message = message,
            positiveButton = positiveButton,
            positiveButtonListener = positiveButtonListener,
            negativeButton = negativeButton,
            negativeButtonListener = negativeButtonListener,
            onDismissListener = onDismissListener,
            onShowListener = onShowListener,
            cancelable = cancelable
        )
    }
}

/**
 * Each call makes its own Builder, so no state carries between dialogs.
 */
fun createAlertDialog(builder: AlertDialogUiModel.Builder.() -> Unit): AlertDialogUiModel =
    AlertDialogUiModel.Builder().apply(builder).create()
