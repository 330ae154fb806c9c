/*
 * Declares what the confirmation page view uses: vehicle data loaded by initData and observed
 * through onUiUpdate, a help desk dialog model, localization, cleanup, and tracking calls for
 * screens and actions.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.confirmation.viewmodel

import ch.welnezo.feature.insertion.domain.confirmation.model.ConfirmationInfo
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel.ConfirmationUiState
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel.HelpDeskDialogUiModel

import io.reactivex.Flowable
import io.reactivex.Single

interface ConfirmationPageViewModel {

    val vehicleId: Int

    val confirmationInfo: ConfirmationInfo

    fun onUiUpdate(): Flowable<ConfirmationUiState>

    fun clearData()

    fun getHelpDeskDialogUiModel(): Single<HelpDeskDialogUiModel>

    /**
     * Starts loading for the given vehicle; the outcome arrives as states through onUiUpdate.
     */
    fun initData(vehicleId: Int)

    fun localize(key: String): String

    fun trackScreenConfirmationPage()

    fun trackScreenHelpDesk()

    fun trackOpenHelpDesk()

    fun trackContactHelpDeskPhone()

    fun trackContactHelpDeskEmail()

    fun trackOpenFeedback()

    fun trackCloseConfirmationPage()

    fun trackCreateAnotherListing()
}
