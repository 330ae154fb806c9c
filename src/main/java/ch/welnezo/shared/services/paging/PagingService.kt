/*
 * Builds a paged LiveData list and lets callers resume pending requests or invalidate its current
 * source.
 */
package ch.welnezo.shared.services.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

interface PagingService<T> {

    fun buildPagingLiveData(pageSize: Int): LiveData<PagedList<T>>

    fun resumeAllPendingRequests()

    fun invalidateDataSource()
}
