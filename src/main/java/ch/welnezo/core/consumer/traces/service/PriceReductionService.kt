/*
 * Contract for tracking price-reduction flags per vehicle: feed in visited ids, mark a vehicle as
 * visited, query its current flag, and listen for changes.
 */
package ch.welnezo.core.consumer.traces.service

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

interface PriceReductionService {
    fun observeVisitedVehicles(vehicleIds: List<Int>)
    fun onPriceDroppedVehicleVisited(vehicleId: Int)
    fun registerPriceReductionChangedListener(
        vehicleId: Int,
        scheduler: Scheduler,
        onChanged: (hasPriceReduction: Boolean) -> Unit
    ): Disposable
    fun hasPriceReduction(vehicleId: Int): Boolean
    fun clearObservers()
}
