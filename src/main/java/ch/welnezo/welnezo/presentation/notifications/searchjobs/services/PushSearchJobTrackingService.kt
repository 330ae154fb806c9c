/*
 * Declares the analytics calls for search-job actions: one search run and two kinds of job
 * deletion, each carrying a count.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.services

import ch.welnezo.welnezo.shared.services.ITrackingService

interface PushSearchJobTrackingService : ITrackingService {

    fun executeSearch(numberOfVehicles: Int?)

    fun removeSearchJob(numberOfNotificationJobs: Int)

    fun removeAll(numberOfNotificationJobs: Int)
}
