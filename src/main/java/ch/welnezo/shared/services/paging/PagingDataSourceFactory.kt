/*
 * Hands the paging library a fresh PagingDataSource on every create call and republishes each one
 * through LiveData, so callers can reach the current source.
 */
package ch.welnezo.shared.services.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import ch.welnezo.shared.services.SchedulersProvider

class PagingDataSourceFactory<T : PagingItem>(
    private val pageKeyedDataProvider: PageKeyedDataProvider<T>,
    private val schedulersProvider: SchedulersProvider
) : DataSource.Factory<Int, T>() {

    private val _pagingDataSource = MutableLiveData<PagingDataSource<T>>()
    val pagingDataSource: LiveData<PagingDataSource<T>> = _pagingDataSource

    /**
     * postValue is asynchronous, so pagingDataSource.value may lag behind the newest source.
     */
    override fun create(): DataSource<Int, T> =
        PagingDataSource(pageKeyedDataProvider, schedulersProvider)
            .apply(_pagingDataSource::postValue)
}
