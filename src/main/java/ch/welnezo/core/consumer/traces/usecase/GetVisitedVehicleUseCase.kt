/*
 * RxJava contract for loading one vehicle by id. It is deprecated at warning level, and the
 * annotation points callers to GetVisitedVehicleDetailUseCase.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import io.reactivex.Single

@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "This class uses RxJava, you should use another class that has Kotlin coroutine supported.",
    replaceWith = ReplaceWith("GetVisitedVehicleDetailUseCase")
)
interface GetVisitedVehicleUseCase {
    fun execute(vehicleId: Int): Single<Vehicle>
}
