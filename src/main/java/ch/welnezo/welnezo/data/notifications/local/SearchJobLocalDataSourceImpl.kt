/*
 * Keeps search jobs and their last-modified date in memory fields, backed by IDataStoreService
 * under the PushSearchJobs module. Reads try the memory copy first, then fall back to the store
 * and fill memory from it. storeSearchJobs writes memory and store together, and removeAll clears
 * both.
 */
package ch.welnezo.welnezo.data.notifications.local

import ch.welnezo.welnezo.domain.notifications.models.SearchJob
import ch.welnezo.welnezo.shared.services.IDataStoreService
import io.reactivex.Single
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class SearchJobLocalDataSourceImpl @Inject constructor(private val store: IDataStoreService) : SearchJobLocalDataSource {

    private var mSearchJobs: List<SearchJob>? = null
    private var mLastModified: Date? = null

    companion object {
        private const val MODULE = "PushSearchJobs"
        private const val KEY_SEARCH_JOBS = "SearchJobs"
        private const val KEY_LAST_MODIFIED = "lastModified"
    }

    /**
     * If the memory list is null, fromCallable signals an error in RxJava 2, and that error
     * switches the read to the disk path.
     */
    override fun getSearchJobs(): Single<List<SearchJob>> {
        return getFromMemory()
            .onErrorResumeNext(getFromDisk())
    }

    @Throws(IOException::class)
    override fun getModifiedDate(): Date? {
        // The store is read only while no date is held in memory, so a missing date means the
        // store is checked on every call.
        if (mLastModified == null) {
            if (store.exists(MODULE, KEY_LAST_MODIFIED)) {
                mLastModified = store.get(MODULE, KEY_LAST_MODIFIED, Date::class.java)
            }
        }

        return mLastModified
    }

    override fun storeSearchJobs(searchJobs: List<SearchJob>, dateModified: Date?) {
        try {
            // Memory is set before the store is written, so it keeps the new values even if a
            // write throws and the IOException is only logged.
            mSearchJobs = ArrayList(searchJobs)
            mLastModified = dateModified

            // An empty list removes the key rather than storing an empty array, and a later disk
            // read then yields an empty list.
            if (searchJobs.isEmpty()) {
                store.remove(MODULE, KEY_SEARCH_JOBS)
            } else {
                store.putArray(MODULE, KEY_SEARCH_JOBS, searchJobs.toTypedArray())
            }
            if (dateModified != null) {
                store.put(MODULE, KEY_LAST_MODIFIED, dateModified)
            } else {
                store.remove(MODULE, KEY_LAST_MODIFIED)
            }
        } catch (ex: IOException) {
            Timber.e(ex)
        }
    }

    @Throws(IOException::class)
    override fun removeAll() {
        store.remove(MODULE)
        mSearchJobs = null
        mLastModified = null
    }

    private fun getFromMemory(): Single<List<SearchJob>> {
        return Single.fromCallable {
            mSearchJobs
        }
    }

    private fun getFromDisk(): Single<List<SearchJob>> {
        return Single.fromCallable {
            // A read error returns an empty list without caching it, so the next call tries the
            // store again.
            val jobs = if (store.exists(MODULE, KEY_SEARCH_JOBS)) {
                store.getArray(MODULE, KEY_SEARCH_JOBS, SearchJob::class.java).asList()
            } else {
                ArrayList()
            }
            mSearchJobs = jobs
            jobs
        }.onErrorReturnItem(ArrayList())
    }
}
