/*
 * Declares the tracking calls for the last-searches list: deleting one or all entries, re-running
 * a search, and each step of activating a search job.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.services

import ch.welnezo.welnezo.shared.services.ITrackingService

interface VehicleLastSearchTrackingService : ITrackingService {
    fun remove(numberOfLastSearches: Int)
    fun removeAll(numberOfLastSearches: Int)
    fun executeSearch(numberOfLastSearches: Int, queryString: String)
    /**
     * Each search-job event is sent with jobHits, the hit count of the search.
     */
    fun activateSearchJobTooManyHitsError(jobHits: Int)
    fun activateSearchJobAttempt(jobHits: Int)
    fun activateSearchJobSuccess(jobHits: Int)
    fun activateSearchJobFailure(jobHits: Int)
}
