/*
 * Builds LiveData of paged lists from a new PagingDataSourceFactory and remembers that factory, so
 * later resume and invalidate calls reach whatever source it last published. Pages, the first load
 * included, hold pageSize items, without placeholders.
 */
package ch.welnezo.shared.services.paging

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import ch.welnezo.shared.services.SchedulersProvider

class PagingServiceImpl<T : PagingItem> constructor(
    private val pageKeyedDataProvider: PageKeyedDataProvider<T>,
    private val schedulersProvider: SchedulersProvider
) : PagingService<T> {

    /**
     * Replaced on each buildPagingLiveData call, so only the newest list's source is reached.
     */
    private var currentDataSourceFactory: PagingDataSourceFactory<T>? = null

    override fun buildPagingLiveData(pageSize: Int): LiveData<PagedList<T>> {
        val dataSourceFactory = PagingDataSourceFactory(pageKeyedDataProvider, schedulersProvider).also {
            currentDataSourceFactory = it
        }
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize)
            .setEnablePlaceholders(false)
            .build()

        return LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()
    }

    override fun resumeAllPendingRequests() {
        // Does nothing if no list was built or no source has been posted yet.
        currentDataSourceFactory?.pagingDataSource?.value?.resumePendingRequests()
    }

    override fun invalidateDataSource() {
        currentDataSourceFactory?.pagingDataSource?.value?.clear()
    }
}
