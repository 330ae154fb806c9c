/*
 * Lets callers resume pending requests in, or invalidate, a paged source.
 */
package ch.welnezo.feature.serp.presentation.paging

interface VehicleResultDataSource {
    fun resumePendingRequests()

    fun invalidateDataSource()
}
