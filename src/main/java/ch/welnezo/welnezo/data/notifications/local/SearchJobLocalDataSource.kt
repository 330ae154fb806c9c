/*
 * Declares local storage for the search job list and its last-modified date; getModifiedDate and
 * removeAll may throw IOException from the store.
 */
package ch.welnezo.welnezo.data.notifications.local

import ch.welnezo.welnezo.domain.notifications.models.SearchJob
import io.reactivex.Single
import java.io.IOException
import java.util.Date

interface SearchJobLocalDataSource {
    fun getSearchJobs(): Single<List<SearchJob>>
    @Throws(IOException::class)
    fun getModifiedDate(): Date?
    fun storeSearchJobs(searchJobs: List<SearchJob>, dateModified: Date? = null)
    @Throws(IOException::class)
    fun removeAll()
}
