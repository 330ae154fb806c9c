/*
 * Keeps search jobs and their metadata in memory in front of the Room DAO. Reads check the field
 * first and fall back to the database, filling the field on success. Writes go to the database and
 * then to the fields, which keeps the two in step. getDateModified blocks its caller while the
 * lookup runs on the IO scheduler.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.local

import ch.welnezo.core.consumer.internal.searchjob.data.local.model.SearchJobMetadata
import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

internal class SearchJobLocalDataSourceImpl @Inject constructor(
    private val searchJobDao: SearchJobDao
) : SearchJobLocalDataSource {

    // In-memory copies, used before falling back to the database
    private var searchJobs: List<SearchJob>? = null
    private var searchJobMetadata: SearchJobMetadata? = null

    /**
     * A null field makes fromCallable complete empty, so the DAO is queried. After removeAll the
     * field holds an empty list, which skips the database.
     */
    override fun getSearchJobs(): Single<List<SearchJob>> =
        Maybe.fromCallable<List<SearchJob>> { searchJobs }
            .switchIfEmpty(
                searchJobDao.getSearchJobs()
                    .map { it.toSearchJobs() }
                    .doOnSuccess { searchJobs = it }
            )

    override fun getDateModified(deviceToken: String): Date? =
        Maybe.fromCallable { searchJobMetadata }
            .switchIfEmpty(
                searchJobDao.getSearchJobMetadata(deviceToken)
                    .doOnSuccess { searchJobMetadata = it }
            )
            .subscribeOn(Schedulers.io())
            .blockingGet()
            ?.dateModified

    override fun storeSearchJobs(deviceToken: String, searchJobs: List<SearchJob>, dateModified: Date?) {
        // Deleting first keeps the plain insert from failing on a repeated searchJobId.
        searchJobDao.deleteAllSearchJobs()
        searchJobDao.insertSearchJobs(searchJobs.toLocalDataModels())
        this.searchJobs = searchJobs
        val searchJobMetadata = SearchJobMetadata(deviceToken, dateModified)
        searchJobDao.saveSearchJobMetadata(searchJobMetadata)
        this.searchJobMetadata = searchJobMetadata
    }

    override fun removeAll() {
        searchJobDao.deleteAllSearchJobs()
        searchJobDao.deleteSearchJobMetadata()
        searchJobMetadata = null
        searchJobs = emptyList()
    }
}
