/*
 * Sends analytics events for search-job actions through the GTM service, all under one shared
 * event category. Each method builds a data layer holding one number and pushes it with its own
 * event name. The base class gets the application and the same GTM service instance.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.services

import android.app.Application
import ch.welnezo.welnezo.shared.services.BaseTrackingService
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import javax.inject.Inject

private const val APP_CATEGORY = "app_Interaction_PI-SearchJobs"

class PushSearchJobTrackingServiceImpl @Inject constructor(
    application: Application,
    private val gtmService: IGtmService
) : BaseTrackingService(application, gtmService), PushSearchJobTrackingService {

    override fun executeSearch(numberOfVehicles: Int?) {
        // A null vehicle count is sent as 0, so this event always carries the
        // internalSearchResults key.
        val dataLayer = GtmDataBuilder()
            .addNumber("internalSearchResults", numberOfVehicles ?: 0)
            .create()
        gtmService.pushEvent(APP_CATEGORY, "Search_From_SearchjobEdit", dataLayer)
    }

    override fun removeSearchJob(numberOfNotificationJobs: Int) {
        val dataLayer = GtmDataBuilder()
            .addNumber("numberOfNotificationJobs", numberOfNotificationJobs)
            .create()
        gtmService.pushEvent(APP_CATEGORY, "Delete_Searchjob", dataLayer)
    }

    override fun removeAll(numberOfNotificationJobs: Int) {
        val dataLayer = GtmDataBuilder()
            .addNumber("numberOfNotificationJobs", numberOfNotificationJobs)
            .create()
        gtmService.pushEvent(APP_CATEGORY, "Delete_SearchjobAll", dataLayer)
    }
}
