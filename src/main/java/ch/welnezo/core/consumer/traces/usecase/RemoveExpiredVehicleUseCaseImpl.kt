/*
 * Purges visit records older than two months before currentDate. The cutoff is computed and the
 * repository is called only when the Completable is subscribed, on the subscribing thread.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.traces.TracesRepository
import io.reactivex.Completable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class RemoveExpiredVehicleUseCaseImpl @Inject constructor(
    private val tracesRepository: TracesRepository
) : RemoveExpiredVehicleUseCase {
    override fun execute(currentDate: Date): Completable {
        return Completable.create { emitter ->
            // Vehicles visited more than two months ago count as expired
            val dateCalendar = Calendar.getInstance()
            dateCalendar.time = currentDate
            // Calendar.add clamps the day of month when the target month is shorter; for example,
            // day 31 becomes day 30 in a 30-day month.
            dateCalendar.add(Calendar.MONTH, -2)
            val expirationDate = dateCalendar.time
            // The cutoff is passed as epoch milliseconds. If this call throws, Completable.create
            // routes the error to onError, so onComplete fires only after a normal return.
            tracesRepository.removeExpiredVehicles(expirationDate.time)
            emitter.onComplete()
        }
    }
}
