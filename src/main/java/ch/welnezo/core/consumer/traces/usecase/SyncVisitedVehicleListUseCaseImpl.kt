/*
 * Syncs this device's visit records, limited by a cutoff two months before currentDate. The cutoff
 * uses the same Calendar subtraction as RemoveExpiredVehicleUseCaseImpl, so the two operations use
 * the same window.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.core.consumer.CompletableResource
import ch.welnezo.core.consumer.traces.TracesRepository
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class SyncVisitedVehicleListUseCaseImpl @Inject constructor(
    private val tracesRepository: TracesRepository,
    private val applicationService: IApplicationService
) : SyncVisitedVehicleListUseCase {
    override suspend fun execute(currentDate: Date): CompletableResource {
        // Only vehicles visited within the last two months are synced
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = currentDate
        dateCalendar.add(Calendar.MONTH, -2)

        // timeInMillis gives the cutoff as epoch milliseconds, and the udid is read fresh on each
        // call. The repository's CompletableResource is returned unchanged.
        return tracesRepository.syncVisitedVehicleList(applicationService.udid, dateCalendar.timeInMillis)
    }
}
