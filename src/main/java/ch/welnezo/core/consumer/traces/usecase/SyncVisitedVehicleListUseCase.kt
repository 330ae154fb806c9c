/*
 * Contract for syncing visit records relative to a given current date, as a suspend call.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.CompletableResource
import java.util.Date

interface SyncVisitedVehicleListUseCase {
    suspend fun execute(currentDate: Date): CompletableResource
}
