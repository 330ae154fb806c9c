/*
 * Defines what the insurance hub screen can observe and trigger: streams for the hub items, the
 * rate comparison link, the screen title and the loading state, plus setUp to publish the title
 * and syncInsuranceHub to fetch content.
 */
package ch.welnezo.utilities.insurance.presentation

import ch.welnezo.shared.BaseViewModel
import ch.welnezo.utilities.insurance.view.uimodel.InsuranceHubState
import ch.welnezo.utilities.insurance.view.uimodel.InsuranceHubUiModel
import ch.welnezo.utilities.insurance.view.uimodel.RateComparisonUiModel
import io.reactivex.Observable

interface InsuranceHubViewModel : BaseViewModel {
    fun getInsuranceHubObservable(): Observable<List<InsuranceHubUiModel>>
    fun getRateComparisonLabelObservable(): Observable<RateComparisonUiModel>
    fun getInsuranceHubTitleObservable(): Observable<String>
    fun getVideoErrorMessage(): String
    fun getInsuranceHubState(): Observable<InsuranceHubState>

    fun setUp()
    fun syncInsuranceHub()
}
