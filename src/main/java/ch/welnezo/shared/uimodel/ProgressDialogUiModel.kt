/*
 * Progress dialog state: idle, or loading with a message to show.
 */
package ch.welnezo.shared.uimodel

sealed class ProgressDialogUiModel {
    object IdlingState : ProgressDialogUiModel()
    class LoadingState(val message: String) : ProgressDialogUiModel()
}
