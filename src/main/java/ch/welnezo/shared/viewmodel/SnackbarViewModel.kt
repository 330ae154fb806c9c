package ch.welnezo.shared.viewmodel

import ch.welnezo.shared.uimodel.SnackbarUiModel
import io.reactivex.subjects.Subject

/**
 * Subscribers get each snackbar request pushed as a UI model.
 */
interface SnackbarViewModel {

    /**
     * Shows a SnackBar to the user.
     */
    val snackbar: Subject<SnackbarUiModel>
}
