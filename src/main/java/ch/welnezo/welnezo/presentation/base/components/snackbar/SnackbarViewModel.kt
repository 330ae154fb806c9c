/*
 * Exposes a Subject that both receives and emits snackbar models.
 */
package ch.welnezo.welnezo.presentation.base.components.snackbar

import io.reactivex.subjects.Subject

interface SnackbarViewModel {
    val snackbar: Subject<SnackbarUiModel>
}
