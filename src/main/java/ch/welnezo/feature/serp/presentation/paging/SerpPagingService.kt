/*
 * Declares the paging contract for search results: build paged LiveData for a query, then resume
 * pending requests in or invalidate the source behind it.
 */
package ch.welnezo.feature.serp.presentation.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import ch.welnezo.feature.serp.view.uimodel.SearchResultItem

interface SerpPagingService {
    fun buildSearchResultLiveData(
        queryString: String,
        affordBigImage: Boolean,
        pageSize: Int
    ): LiveData<PagedList<SearchResultItem>>

    fun resumeAllPendingRequests()

    fun invalidateDataSource()
}
