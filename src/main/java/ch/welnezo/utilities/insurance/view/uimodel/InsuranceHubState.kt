/*
 * Models the hub's loading lifecycle: in progress, finished, or failed with a GenericErrorUiModel
 * attached.
 */
package ch.welnezo.utilities.insurance.view.uimodel

import ch.welnezo.shared.uimodel.GenericErrorUiModel

sealed class InsuranceHubState {

    object Loading : InsuranceHubState()

    object LoadingDone : InsuranceHubState()

    data class LoadingError(val errorUiModel: GenericErrorUiModel) : InsuranceHubState()
}
