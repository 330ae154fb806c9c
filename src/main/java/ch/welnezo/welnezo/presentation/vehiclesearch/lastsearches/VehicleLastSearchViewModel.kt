/*
 * Declares what the last-searches screen needs from its view model: a Flowable list of past
 * searches, an empty-state model and the reset menu text. It also declares actions to run, remove,
 * clear or toggle the search job of entries, and to update or refresh their vehicle counts.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches

import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchEmptyUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel
import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel

import io.reactivex.Flowable

interface VehicleLastSearchViewModel : ISubscriptionViewModel {

    fun textOfActionRemoveAll(): String

    fun getLastSearches(): Flowable<List<VehicleLastSearchUiModel>>

    fun getEmptyUiModel(): VehicleLastSearchEmptyUiModel

    fun executeSearch(uiModel: VehicleLastSearchUiModel)

    fun remove(uiModel: VehicleLastSearchUiModel)

    fun removeAll()

    fun toggleSearchJob(uiModel: VehicleLastSearchUiModel)

    fun updateNumberOfVehicles(queryString: String, numberOfVehicles: Int)

    fun requestUpdateNumberOfVehicles()
}
