/*
 * Builds paged search-result LiveData by creating a new data source factory for each query and
 * keeping it, so later resume and invalidate calls reach the source that factory last posted; both
 * calls do nothing until a list has been built and a source posted.
 */
package ch.welnezo.feature.serp.presentation.paging

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.shared.services.SchedulersProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Named

class SerpPagingServiceImpl(
    @Named("SERPCompositeDisposable") private val compositeDisposable: CompositeDisposable,
    private val vehicleResultService: VehicleResultService,
    private val schedulersProvider: SchedulersProvider
) : SerpPagingService {

    /**
     * Replaced on every build, so only the newest list's source can be resumed or invalidated.
     */
    private var currentDataSourceFactory: VehicleResultDataSourceFactory? = null

    override fun buildSearchResultLiveData(
        queryString: String,
        affordBigImage: Boolean,
        pageSize: Int
    ): LiveData<PagedList<SearchResultItem>> {
        currentDataSourceFactory = VehicleResultDataSourceFactory(
            filter = queryString,
            compositeDisposable = compositeDisposable,
            affordBigImage = affordBigImage,
            vehicleResultService = vehicleResultService,
            schedulersProvider = schedulersProvider
        )

        // The initial load matches the page size, for example 20 items first and then 20 per page;
        // with placeholders off, the list holds only items already loaded.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize)
            .setEnablePlaceholders(false)
            .build()

        return LivePagedListBuilder(currentDataSourceFactory!!, pagedListConfig).build()
    }

    override fun resumeAllPendingRequests() {
        currentDataSourceFactory?.vehicleResultDataSource?.value?.resumePendingRequests()
    }

    override fun invalidateDataSource() {
        currentDataSourceFactory?.vehicleResultDataSource?.value?.invalidateDataSource()
    }
}
