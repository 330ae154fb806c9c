package ch.welnezo.welnezo.presentation.base.components.progressdialog

import io.reactivex.subjects.BehaviorSubject

interface ProgressDialogViewModel {

    /**
     * A BehaviorSubject, so a view that subscribes late still gets the last state.
     */
    val progressDialog: BehaviorSubject<ProgressDialogUiModel>
    /**
     * Informs the views to show/hide the ProgressBar.
     * @param [message] if set the ProgressBar will be shown, otherwise it is hidden.
     */
    fun sendProgressDialog(message: String?) =
        when {
            // A non-null message, even an empty one, shows the progress dialog; null sends
            // IdlingState to hide it.
            message != null -> progressDialog.onNext(ProgressDialogUiModel.LoadingState(message))
            else -> progressDialog.onNext(ProgressDialogUiModel.IdlingState)
        }
}
