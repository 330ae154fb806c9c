/*
 * Describes a snackbar as a message plus zero or more labelled buttons. createSnackbar makes a
 * Builder, runs the caller's block on it so each addButton call appends a button in call order,
 * and then builds the model from the collected list.
 */
package ch.welnezo.shared.uimodel

import android.view.View

data class SnackbarUiModel(
    val message: String,
    val buttons: List<Button>
) {
    data class Button(
        val text: String,
        val onClick: (View) -> Unit
    )

    class Builder(private val message: String) {
        private val buttons: MutableList<Button> = mutableListOf()
        fun addButton(text: String, onClick: () -> Unit): Builder {
            // Wraps the view-less callback so every Button stores the same (View) -> Unit type,
            // and the clicked view is ignored.
            buttons.add(Button(text, onClick = { onClick.invoke() }))
            return this
        }

        fun addButton(text: String, onClick: (View) -> Unit): Builder {
            buttons.add(Button(text, onClick))
            return this
        }

        /**
         * Internal, so code outside this module can build a model only through createSnackbar.
         */
        internal fun create(): SnackbarUiModel {
            return SnackbarUiModel(message, buttons)
        }
    }
}

/**
 * Builds a [SnackbarUiModel] for the given message, configured by the [builder] block.
 */
fun createSnackbar(message: String, builder: SnackbarUiModel.Builder.() -> Unit): SnackbarUiModel {
    val snackbarBuilder = SnackbarUiModel.Builder(message)
    snackbarBuilder.builder()
    return snackbarBuilder.create()
}
