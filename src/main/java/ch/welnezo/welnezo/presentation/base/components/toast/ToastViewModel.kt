/*
 * Lets a view model push short-duration toast messages to its observers through a shared RxJava
 * subject.
 */
package ch.welnezo.welnezo.presentation.base.components.toast

import io.reactivex.subjects.Subject

interface ToastViewModel {

    val toastMessage: Subject<ToastUiModel>

    fun sendToastMessage(message: String) {
        toastMessage.onNext(ToastUiModel(message, ToastUiModel.Duration.LENGTH_SHORT))
    }
}
