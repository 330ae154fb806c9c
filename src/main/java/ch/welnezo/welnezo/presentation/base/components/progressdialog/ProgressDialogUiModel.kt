/*
 * Models the progress dialog as loading with a message, or as one shared idle object.
 */
package ch.welnezo.welnezo.presentation.base.components.progressdialog

/**
 * Represents a full-screen Progress Dialog.
 */
sealed class ProgressDialogUiModel {
    class LoadingState(val message: String) : ProgressDialogUiModel()
    object IdlingState : ProgressDialogUiModel()
}
