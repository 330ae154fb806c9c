/*
 * Bridges the suspend repository detail lookup into an RxJava Single for deprecated callers.
 * Inside Single.create, runBlocking blocks the subscribing thread until the repository returns.
 * The result is then mapped: Resource.Success goes to onSuccess with its data, and Resource.Error
 * goes to onError with its error.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.TracesRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "This class uses RxJava, you should use another class that has Kotlin coroutine supported.",
    replaceWith = ReplaceWith("GetVisitedVehicleDetailUseCaseImpl")
)
class GetVisitedVehicleUseCaseImpl @Inject constructor(
    private val tracesRepository: TracesRepository
) : GetVisitedVehicleUseCase {

    override fun execute(vehicleId: Int): Single<Vehicle> {
        // Nothing runs until subscription, and each subscriber triggers a fresh repository call.
        return Single.create { emitter ->
            runBlocking {
                val resource = tracesRepository.getVisitedVehicleDetail(vehicleId)
                if (resource is Resource.Success<Vehicle>) {
                    emitter.onSuccess(resource.data)
                } else if (resource is Resource.Error<Vehicle>) {
                    emitter.onError(resource.error)
                }
            }
        }
    }
}
