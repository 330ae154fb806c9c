/*
 * Describes an alert dialog as one immutable value: its texts, two optional buttons with
 * callbacks, show and dismiss callbacks, and whether it can be cancelled. It can be built directly
 * or through the fluent Builder. The Builder collects values in mutable fields, and each setter
 * returns the builder so calls can be chained. create then copies the fields into a new model.
 */
package ch.welnezo.welnezo.presentation.base.components.alertdialog

/**
 * Represents an Alert Dialog.
 */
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
        private var negativeButtonListener: (() -> Unit)? = null
        private var positiveButton: String? = null
        private var positiveButtonListener: (() -> Unit)? = null
        private var onDismissListener: (() -> Unit)? = null
        private var onShowListener: (() -> Unit)? = null
        private var cancelable = true

        fun title(title: String) = apply { this.title = title }
        fun message(message: String) = apply { this.message = message }
        /**
         * A blank or whitespace-only name is ignored together with its listener, so
         * negativeButton("  ", l) leaves any earlier button untouched; a later non-blank call
         * replaces both name and listener.
         */
        fun negativeButton(name: String, listener: (() -> Unit)? = null) = apply {
            if (!name.isBlank()) {
                this.negativeButton = name
                this.negativeButtonListener = listener
            }
        }

        fun positiveButton(name: String, listener: (() -> Unit)? = null) = apply {
            if (!name.isBlank()) {
                this.positiveButton = name
                this.positiveButtonListener = listener
            }
        }

        fun create(): AlertDialogUiModel {
            // Arguments are positional and both button pairs share types, so this order must match
            // the constructor, positive before negative, or the buttons silently swap.
            return AlertDialogUiModel(
                title,
                message,
                positiveButton,
                positiveButtonListener,
                negativeButton,
                negativeButtonListener,
                onDismissListener,
                onShowListener,
                cancelable
            )
        }
    }
}
