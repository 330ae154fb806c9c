/*
 * Keeps a concurrent map of per-vehicle price-reduction flags and broadcasts each change through
 * one shared processor. A fetch through the use case sets returned ids to true, and a visit sets
 * one id back to false. Both paths write the map before emitting, so hasPriceReduction answers the
 * current state while listeners get later changes.
 */
package ch.welnezo.core.consumer.traces.service

import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCase
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.Pair

class PriceReductionServiceImpl @Inject constructor (
    private val filterPriceDroppedVehiclesUseCase: FilterPriceDroppedVehiclesUseCase
) : PriceReductionService {
    private val priceReductionMap = ConcurrentHashMap<Int, Boolean>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * A PublishProcessor replays nothing, so a listener registered late misses earlier changes;
     * hasPriceReduction supplies the current value.
     */
    private val priceReductionChangeProcessor = PublishProcessor.create<Pair<Int, Boolean>>()

    override fun observeVisitedVehicles(vehicleIds: List<Int>) {
        compositeDisposable.add(
            filterPriceDroppedVehiclesUseCase.execute(vehicleIds)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Each returned id is marked true; ids not returned keep whatever value
                        // the map already held.
                        it.forEach { vehicleId ->
                            priceReductionMap[vehicleId] = true
                            priceReductionChangeProcessor.offer(Pair(vehicleId, true))
                        }
                    },
                    // A failed fetch leaves the shared stream open for other listeners.
                    {}
                )
        )
    }

    override fun onPriceDroppedVehicleVisited(vehicleId: Int) {
        priceReductionMap[vehicleId] = false
        priceReductionChangeProcessor.offer(Pair(vehicleId, false))
    }

    override fun registerPriceReductionChangedListener(
        vehicleId: Int,
        scheduler: Scheduler,
        onChanged: (hasPriceReduction: Boolean) -> Unit
    ): Disposable {
        return priceReductionChangeProcessor
            .observeOn(scheduler)
            .subscribe({ (changedVehicleId, hasPriceReduction) ->
                if (changedVehicleId == vehicleId) {
                    onChanged(hasPriceReduction)
                }
            }, {})
    }

    override fun hasPriceReduction(vehicleId: Int): Boolean {
        return priceReductionMap[vehicleId] ?: false
    }

    override fun clearObservers() {
        // Clearing disposes pending fetches but leaves the composite usable; listener
        // subscriptions are not added to it, so callers dispose them through the returned
        // Disposable.
        compositeDisposable.clear()
    }
}
