/*
 * Exposes a Subject that both receives and emits alert dialog models.
 */
package ch.welnezo.welnezo.presentation.base.components.alertdialog

import io.reactivex.subjects.Subject

interface AlertDialogViewModel {
    val alertDialog: Subject<AlertDialogUiModel>
}
