/*
 * Turns a loaded SerpVehicleList into a Single that pairs the list with the ids of its visited
 * vehicles. A non-empty list queries the view model's filterVisitedVehiclesUseCase and publishes
 * the result through VisitedVehiclesConsumer. VisitedPairMapper then attaches the original list.
 */
package ch.welnezo.feature.serp.presentation.viewmodel

import ch.welnezo.feature.serp.domain.SerpVehicleList
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kotlin.Pair

/**
 * Pairs the vehicle list with the ids of its already visited vehicles.
 */
internal class VehicleListVisitedFilter(private val viewModel: SearchResultPageViewModelImpl) :
    Function<SerpVehicleList, SingleSource<Pair<SerpVehicleList, List<Int>>>> {
    override fun apply(serpVehicleList: SerpVehicleList): SingleSource<Pair<SerpVehicleList, List<Int>>> {
        val visitedVehiclesSingle = if (serpVehicleList.vehicleList.isNotEmpty()) {
            viewModel.filterVisitedVehiclesUseCase.execute(serpVehicleList.vehicleList.map { it.id })
                .doOnSuccess(VisitedVehiclesConsumer(viewModel))
        } else {
            // An empty list skips the use case and yields no visited ids, so nothing is published.
            Single.just(emptyList<Int>())
        }
        return visitedVehiclesSingle.map(VisitedPairMapper(serpVehicleList))
    }
}
