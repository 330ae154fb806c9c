package ch.welnezo.shared.viewmodel

import ch.welnezo.shared.uimodel.ToastUiModel
import io.reactivex.subjects.Subject

interface ToastViewModel {
    val toastMessage: Subject<ToastUiModel>

    /**
     * Shows a short Toast with the specified message.
     */
    fun sendToastMessage(message: String) {
        // Convenience path that always uses the short duration, so emit on toastMessage directly
        // for a long one.
        val model = ToastUiModel(message, ToastUiModel.Duration.LENGTH_SHORT)

        toastMessage.onNext(model)
    }
}
