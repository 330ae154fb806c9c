/*
 * Contract for purging expired visit records relative to a given current date, as a Completable.
 */
package ch.welnezo.core.consumer.traces.usecase

import io.reactivex.Completable
import java.util.Date

interface RemoveExpiredVehicleUseCase {
    fun execute(currentDate: Date): Completable
}
