/*
 * Contract for filtering a list of vehicle ids, delivered as a Single.
 */
package ch.welnezo.core.consumer.traces.usecase

import io.reactivex.Single

interface FilterVisitedVehiclesUseCase {
    fun execute(vehicleIds: List<Int>): Single<List<Int>>
}
