/*
 * Local cache contract for search jobs and the modification date stored for each device token.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.local

import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import io.reactivex.Single
import java.util.Date

interface SearchJobLocalDataSource {
    fun getSearchJobs(): Single<List<SearchJob>>
    fun getDateModified(deviceToken: String): Date?
    fun storeSearchJobs(deviceToken: String, searchJobs: List<SearchJob>, dateModified: Date?)
    fun removeAll()
}
