package ch.welnezo.shared.viewmodel

import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import io.reactivex.subjects.BehaviorSubject

/**
 * A BehaviorSubject replays the latest state to a new subscriber, for example after a rotation.
 */
interface ProgressDialogViewModel {

    /**
     * Shows a ProgressDialog to the user.
     */
    val progressDialog: BehaviorSubject<ProgressDialogUiModel>
}
