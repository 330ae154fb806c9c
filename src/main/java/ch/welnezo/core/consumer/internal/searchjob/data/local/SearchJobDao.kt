/*
 * Room access for two tables: stored search job rows, and one metadata row per device token that
 * holds a modification date. Reads return RxJava types. Inserts and deletes run synchronously on
 * the calling thread.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.welnezo.core.consumer.internal.searchjob.data.local.model.SearchJobLocalDataModel
import ch.welnezo.core.consumer.internal.searchjob.data.local.model.SearchJobMetadata
import ch.welnezo.core.consumer.internal.searchjob.data.local.model.TABLE_SEARCH_JOBS
import ch.welnezo.core.consumer.internal.searchjob.data.local.model.TABLE_SEARCH_JOBS_METADATA
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
internal interface SearchJobDao {
    @Query("SELECT * FROM $TABLE_SEARCH_JOBS")
    fun getSearchJobs(): Single<List<SearchJobLocalDataModel>>

    /**
     * A plain insert uses Room's default ABORT strategy, so a repeated searchJobId fails; callers
     * must clear the table first.
     */
    @Insert
    fun insertSearchJobs(searchJobs: List<SearchJobLocalDataModel>)

    @Query("DELETE FROM $TABLE_SEARCH_JOBS")
    fun deleteAllSearchJobs()

    @Query("SELECT * FROM $TABLE_SEARCH_JOBS_METADATA WHERE deviceToken=:deviceToken")
    fun getSearchJobMetadata(deviceToken: String): Maybe<SearchJobMetadata>

    /**
     * REPLACE overwrites any row with the same device token and returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSearchJobMetadata(item: SearchJobMetadata): Long

    @Query("DELETE FROM $TABLE_SEARCH_JOBS_METADATA")
    fun deleteSearchJobMetadata()
}
