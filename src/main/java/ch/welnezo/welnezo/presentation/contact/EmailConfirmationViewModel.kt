/*
 * Contract between the email confirmation screen and its view model: the confirmation texts as a
 * Single, the toolbar title, and opening an insurance page for a vehicle.
 */
package ch.welnezo.welnezo.presentation.contact

import android.app.Activity
import ch.welnezo.welnezo.presentation.contact.uimodels.EmailConfirmationUiModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import io.reactivex.Single

interface EmailConfirmationViewModel : IBaseViewModel {
    fun loadEmailConfirmation(): Single<EmailConfirmationUiModel>
    fun openInsurance(activity: Activity, vehicle: Vehicle)
    fun getActionBarTitle(): String
}
