/*
 * View-model contract for the new-car screen, covering the title, the ui model and the tracking
 * call behind the website button.
 */
package ch.welnezo.welnezo.presentation.newcar

import ch.welnezo.welnezo.presentation.newcar.uimodels.NewCarUiModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel

interface NewCarViewModel : IBaseViewModel {
    fun openNewCar()
    val actionBarTitle: String
    val newCar: NewCarUiModel
}
