/*
 * Creates a new VehicleResultDataSourceImpl whenever the paging library asks for a source, with
 * the same settings each time, and publishes it through LiveData so the paging service can reach
 * the current instance.
 */
package ch.welnezo.feature.serp.presentation.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.welnezo.shared.services.SchedulersProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Named

class VehicleResultDataSourceFactory(
    private val filter: String,
    @Named("SERPCompositeDisposable") private val compositeDisposable: CompositeDisposable,
    private val affordBigImage: Boolean,
    private val vehicleResultService: VehicleResultService,
    private val schedulersProvider: SchedulersProvider
) : DataSource.Factory<Int, SearchResultItem>() {

    private val _vehicleResultDataSource: MutableLiveData<VehicleResultDataSource> = MutableLiveData()
    /**
     * Read-only view of the latest source; its value stays null until create has run and the
     * posted value has been delivered.
     */
    val vehicleResultDataSource: LiveData<VehicleResultDataSource> = _vehicleResultDataSource

    override fun create(): DataSource<Int, SearchResultItem> {
        val vehicleResultDataSource = VehicleResultDataSourceImpl(
            filter,
            compositeDisposable,
            affordBigImage,
            vehicleResultService,
            schedulersProvider
        )
        // postValue hands the value to the main thread later, so a read made straight after may
        // still return the previous source.
        _vehicleResultDataSource.postValue(vehicleResultDataSource)
        return vehicleResultDataSource
    }
}
