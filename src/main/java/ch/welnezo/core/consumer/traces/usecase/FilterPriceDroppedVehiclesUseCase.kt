/*
 * Contract for narrowing a list of vehicle ids to price-dropped ones, delivered as a Single.
 */
package ch.welnezo.core.consumer.traces.usecase

import io.reactivex.Single

interface FilterPriceDroppedVehiclesUseCase {
    fun execute(visitedVehicleIds: List<Int>): Single<List<Int>>
}
