package ch.welnezo.shared.viewmodel

import ch.welnezo.shared.uimodel.AlertDialogUiModel
import io.reactivex.subjects.Subject

/**
 * Single-event stream, and the Subject type leaves replay behaviour up to the implementation.
 */
interface AlertDialogViewModel {

    /**
     * Shows a AlertDialog to the user.
     */
    val alertDialog: Subject<AlertDialogUiModel>
}
