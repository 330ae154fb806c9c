/*
 * Backs a screen that pages through previously visited vehicles, either all of them or only those
 * with a price reduction. A paging service built from this instance calls get(skip, take), which
 * picks one of two RxJava loaders by visitedListType; each loader posts loading, paging and error
 * states and the title, and on the first non-empty page puts a subtitle at index 0 and the price
 * reduction toggle at index 1. Favorite toggling, favorite refresh and detail lookups run as
 * coroutines, while list refresh and price-reduction hiding run as Rx chains kept in
 * compositeDisposable; cleanUp clears the Rx chains and cancels ioScope. visitedListType starts as
 * Unknown, so setPriceReductionFlag or onPriceReductionFlagChanged must run before the first page
 * is requested. Results reach the view only through LiveData set with postValue, so any thread may
 * publish them.
 */
package ch.welnezo.feature.traces.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.entity.NoPriceReductionException
import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.traces.exts.launchOnIO
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingService
import ch.welnezo.feature.traces.view.uimodel.FavoriteStatus
import ch.welnezo.feature.traces.view.uimodel.HideVehiclePriceReductionStatus
import ch.welnezo.feature.traces.view.uimodel.State
import ch.welnezo.feature.traces.view.uimodel.TracesUiModel
import ch.welnezo.feature.traces.view.uimodel.TracesUiModel.PriceReductionToggle
import ch.welnezo.feature.traces.view.uimodel.VehicleDetailUiModel
import ch.welnezo.feature.traces.view.uimodel.VisitedListType
import ch.welnezo.shared.BaseViewModel
import ch.welnezo.shared.services.S24Formatter
import ch.welnezo.shared.services.SchedulersProvider
import ch.welnezo.shared.services.paging.PageKeyedDataProvider
import ch.welnezo.shared.services.paging.PagingService
import ch.welnezo.shared.services.paging.PagingServiceImpl
import ch.welnezo.shared.uimodel.GenericErrorModelService
import ch.welnezo.shared.uimodel.GenericErrorUiModel

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Serves as the PageKeyedDataProvider that PagingServiceImpl queries, and also publishes favorite,
 * detail, refresh and toggle events for the list.
 */
class VisitedVehicleListViewModel @Inject constructor(
    private val getVisitedVehiclesUseCase: GetVisitedVehiclesUseCase,
    private val getPriceDroppedVehiclesUseCase: GetPriceDroppedVehiclesUseCase,
    private val dataTransformer: VisitedVehicleCardTransformer,
    private val vehicleFavoriteUseCase: VehicleFavoriteUseCase,
    private val getVisitedVehicleDetailUseCase: GetVisitedVehicleDetailUseCase,
    private val removeExpiredVehicleUseCase: RemoveExpiredVehicleUseCase,
    private val genericErrorModelService: GenericErrorModelService,
    private val localizationUseCase: LocalizationUseCase,
    private val schedulersProvider: SchedulersProvider,
    private val trackingService: TracesTrackingService,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), BaseViewModel, PageKeyedDataProvider<TracesUiModel> {

    /**
     * Read once per card in transformTracesUiModel, so a change affects only pages loaded
     * afterwards; defaults to true.
     */
    private val isAffordBigImage = AtomicBoolean(true)
    /**
     * Holds the subscriptions from requestListRefreshing and hidePriceReductionStatus until
     * cleanUp clears them.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Localized once when the ViewModel is created, so a later locale change does not update it.
     */
    val loadingLabel: String = localizationUseCase.localize("general.loading")

    private val _titleText = MutableLiveData<String>()
    /**
     * Every successful page reposts the title, and distinctUntilChanged keeps identical titles
     * from notifying observers again.
     */
    val titleText: LiveData<String> = Transformations.distinctUntilChanged(_titleText)

    private val _state: MutableLiveData<State> = MutableLiveData()
    val listState: LiveData<State> = _state

    private val _favoriteStatus: MutableLiveData<FavoriteStatus> = MutableLiveData()
    val favoriteStatus: LiveData<FavoriteStatus> = _favoriteStatus

    private val _vehicleDetail: MutableLiveData<VehicleDetailUiModel> = MutableLiveData()
    val vehicleDetail: LiveData<VehicleDetailUiModel> = _vehicleDetail

    private val _refreshVisitedVehicleList: MutableLiveData<Boolean> = MutableLiveData()
    val refreshVisitedVehicleList: LiveData<Boolean> = _refreshVisitedVehicleList

    /**
     * The Int is the list index to update, which is always PRICE_REDUCTION_TOGGLE_POSITION.
     */
    private val _priceReductionToggle: MutableLiveData<Pair<Int, PriceReductionToggle>> =
        MutableLiveData()
    val priceReductionToggle: LiveData<Pair<Int, PriceReductionToggle>> = _priceReductionToggle

    /**
     * The Int is the index of the card whose price indicator was cleared, paired with the list
     * type active at that moment.
     */
    private val _hideVehiclePriceReductionStatus: MutableLiveData<Pair<Int, HideVehiclePriceReductionStatus>> =
        MutableLiveData()
    val hideVehiclePriceReductionStatus: LiveData<Pair<Int, HideVehiclePriceReductionStatus>> =
        _hideVehiclePriceReductionStatus

    /**
     * Decides which loader get uses; while it is Unknown, get returns an error and onPageVisible
     * tracks nothing.
     */
    private var visitedListType: VisitedListType = VisitedListType.Unknown

    /**
     * Built on ioDispatcher with its own Job; once cleanUp cancels it, later launches on it do not
     * run their bodies.
     */
    private val ioScope = CoroutineScope(ioDispatcher)

    fun getEmptyUiModel(): GenericErrorUiModel {
        return GenericErrorUiModel(
            title = localizationUseCase.localize("visitedVehicles.noResult.title"),
            message = localizationUseCase.localize("visitedVehicles.noResult.text")
        )
    }

    fun getStartSearchButton(): String {
        return localizationUseCase.localize("visitedVehicles.noResult.searchButton")
    }

    private fun getPriceReductionToggleLabel(): String {
        return localizationUseCase.localize("visitedVehicles.priceReduction.toggle.label")
    }

    private fun getScreenSubTitle(): String {
        return localizationUseCase.localize("visitedVehicles.subTitle")
    }

    fun getGenericErrorUiModel(): GenericErrorUiModel {
        return genericErrorModelService.errorModel
    }

    private fun getGenericErrorTitle(): String {
        return genericErrorModelService.screenTitle
    }

    /**
     * Stops pending Rx work, then cancels the coroutine scope; a failure while cancelling is only
     * logged.
     */
    override fun cleanUp() {
        compositeDisposable.clear()

        try {
            ioScope.cancel()
        } catch (error: Throwable) {
            Timber.d("Failed co cancel ioScope with error $error")
        }
    }

    /**
     * skip is the number of items already loaded and take is the page size; the Unknown type
     * yields an error Single rather than throwing.
     */
    override fun get(skip: Int, take: Int): Single<List<TracesUiModel>> {
        return when (visitedListType) {
            VisitedListType.All -> getVisitedVehicles(skip, take)
            VisitedListType.PriceReductionOnly -> getPriceDroppedVehicle(skip, take)
            VisitedListType.Unknown -> Single.error(IllegalStateException("Unknown list type"))
        }
    }

    /**
     * Follows getNewScreenTitle, so a count of 0 gives the no-result title and 1 gives the
     * single-result title.
     */
    fun getInitialScreenTitle(initialVehicleCount: Int): String {
        return getNewScreenTitle(initialVehicleCount)
    }

    fun setBigImageAffordable(affordBigImage: Boolean) {
        // Compares against the value it just read, so in the usual case this simply stores
        // affordBigImage.
        isAffordBigImage.compareAndSet(isAffordBigImage.get(), affordBigImage)
    }

    /**
     * Fetches the vehicle and its current favorite flag in parallel, then toggles it; the old flag
     * is kept so toggleFavorite can restore the row if the toggle fails.
     */
    fun toggleFavoriteStatus(vehicleId: Int, itemPosition: Int) {
        ioScope.launch {
            try {
                // Inside coroutineScope, a failure in either async cancels the other and is
                // rethrown to the catch below, which posts State.Error.
                val (vehicleResource, isFavoriteLastTime) = coroutineScope {
                    val vehicleSource = async { getVisitedVehicleDetailUseCase.execute(vehicleId) }
                    val isFavoriteSource = async { vehicleFavoriteUseCase.isFavorite(vehicleId) }

                    Pair(vehicleSource.await(), isFavoriteSource.await())
                }

                // A Resource.Error is only logged, so the row keeps whatever state the view shows.
                if (vehicleResource is Resource.Success) {
                    toggleFavorite(vehicleResource.data, isFavoriteLastTime, itemPosition)
                } else if (vehicleResource is Resource.Error) {
                    Timber.d("Could not load vehicle $vehicleId with error ${vehicleResource.error}")
                }
            } catch (error: Throwable) {
                _state.postValue(
                    State.Error(
                        error,
                        "Failed to change favorite status of vehicle $vehicleId"
                    )
                )
            }
        }
    }

    /**
     * Looks up the card for vehicleId in the given list and posts its stored favorite flag at that
     * index; a null list or a missing card posts nothing.
     */
    fun refreshFavoriteStatus(vehicleId: Int, currentItemList: List<TracesUiModel>?): Job =
        launchOnIO {
            try {
                if (currentItemList == null) {
                    return@launchOnIO
                } else {
                    // The index counts every item, including the subtitle and toggle, so it
                    // matches positions in currentItemList.
                    val position = currentItemList.indexOfFirst {
                        it is TracesUiModel.VisitedVehicleCardItem && it.vehicleId == vehicleId
                    }

                    if (position < 0) {
                        return@launchOnIO
                    }

                    val isFavorite = vehicleFavoriteUseCase.isFavorite(vehicleId)
                    _favoriteStatus.postValue(FavoriteStatus(position, isFavorite))
                }
            } catch (error: Throwable) {
                _state.postValue(
                    State.Error(
                        error,
                        "Failed to change favorite status of vehicle $vehicleId"
                    )
                )
            }
        }

    /**
     * Each call creates a new paging service bound to this provider, which pages data through get.
     */
    fun buildPagingService(): PagingService<TracesUiModel> =
        PagingServiceImpl(this, schedulersProvider)

    /**
     * Records the tracking event before the detail request; openPriceDroppedVehicle differs only
     * in the event it records.
     */
    fun openVehicle(imagePosition: Int, vehicleId: Int) {
        trackingService.openVehicle()
        requestVehicleDetail(imagePosition, vehicleId)
    }

    fun openPriceDroppedVehicle(imagePosition: Int, vehicleId: Int) {
        trackingService.openPriceDroppedVehicle()
        requestVehicleDetail(imagePosition, vehicleId)
    }

    private fun requestVehicleDetail(imagePosition: Int, vehicleId: Int) {
        // Posts the loaded vehicle with the tapped image index; a Resource.Error is only logged
        // and nothing is posted.
        ioScope.launch(ioDispatcher) {
            val vehicleResource = getVisitedVehicleDetailUseCase.execute(vehicleId)
            if (vehicleResource is Resource.Success) {
                _vehicleDetail.postValue(
                    VehicleDetailUiModel(
                        vehicle = vehicleResource.data,
                        imagePosition = imagePosition
                    )
                )
            } else if (vehicleResource is Resource.Error) {
                Timber.d(vehicleResource.error)
            }
        }
    }

    fun requestListRefreshing() {
        // Removes vehicles that have expired as of the current time, on the IO scheduler.
        val disposable = removeExpiredVehicleUseCase.execute(Date())
            .subscribeOn(schedulersProvider.io())
            .subscribe(Action {
                _refreshVisitedVehicleList.postValue(true)
            }, Consumer {
                _refreshVisitedVehicleList.postValue(true)
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Changes the list type without a tracking event, unlike onPriceReductionFlagChanged.
     */
    fun setPriceReductionFlag(priceReductionOnly: Boolean) {
        changeListType(if (priceReductionOnly) VisitedListType.PriceReductionOnly else VisitedListType.All)
    }

    fun onPriceReductionFlagChanged(priceReductionOnly: Boolean) {
        // changeListType does nothing when the type is unchanged, but the tracking event below
        // still fires.
        changeListType(if (priceReductionOnly) VisitedListType.PriceReductionOnly else VisitedListType.All)
        if (priceReductionOnly) {
            trackingService.filterPriceDroppedVehicles()
        } else {
            trackingService.filterAllVisitedVehicles()
        }
    }

    /**
     * Update hide price reduction indicator.
     * If a car does not have a price reduction anymore :
     * 1. Remove the reduction arrow icon from the car card
     * 2. Decrease the number of price reductions by -1 in the toggle
     * 3. If the number goes to 0 - remove the toggle
     * 4. If the number goes to 0 while the toggle was turned on - go back to the full list
     */
    fun hidePriceReductionStatus(vehicleId: Int, currentItemList: List<TracesUiModel>?) {
        // Emits the index of the first card for vehicleId that still shows a price reduction; a
        // null list or no such card ends in an error that is only logged, so nothing is posted.
        val disposable =
            Maybe.create<Int> { emitter ->
                currentItemList?.let {
                    val position = it.indexOfFirst { item ->
                        item is TracesUiModel.VisitedVehicleCardItem &&
                            item.vehicleId == vehicleId &&
                            item.hasPriceReduction
                    }

                    // An index of -1 means no matching card, so the code goes on to the error
                    // below.
                    if (position >= 0) {
                        emitter.onSuccess(position)
                        return@create
                    }
                }

                emitter.onError(
                    IllegalStateException(
                        "Invalid price reduction data - vehicle ID=$vehicleId, currentItemList=$currentItemList"
                    )
                )
            }
                .doOnSuccess { position ->
                    // Update vehicle
                    (currentItemList?.get(position) as? TracesUiModel.VisitedVehicleCardItem)
                        ?.hasPriceReduction = false
                    // The card was cleared in place above, so the caller's list stays consistent
                    // with the hide event posted here.
                    Timber.d("Hide price reduction indicator at position $position")
                    _hideVehiclePriceReductionStatus.postValue(
                        Pair(
                            position,
                            HideVehiclePriceReductionStatus(visitedListType)
                        )
                    )
                }
                .flatMap {
                    // Stays null when the list holds no toggle item, which ends the Maybe empty
                    // and posts no toggle.
                    var newToggleModel: PriceReductionToggle? = null
                    val toggleModel = currentItemList?.firstOrNull { item ->
                        item is TracesUiModel.PriceReductionToggle
                    } as? TracesUiModel.PriceReductionToggle

                    toggleModel?.let {
                        Timber.d("Old toggle $toggleModel")
                        val newCount = it.count - 1
                        // Clamps at zero, so a count already at 0 stays 0 instead of -1; for
                        // example, a count of 3 becomes 2.
                        val totalCount = if (newCount > 0) newCount else 0

                        // If totalCount is 0, then hide toggle model
                        if (totalCount == 0 && visitedListType == VisitedListType.PriceReductionOnly) {
                            // Switching back to All posts ListTypeChanged, and the empty Maybe
                            // skips the toggle update, because the list is being replaced.
                            changeListType(VisitedListType.All)
                            return@flatMap Maybe.empty<PriceReductionToggle>()
                        }

                        // Otherwise update the price reduction count
                        newToggleModel =
                            getPriceReductionToggle(totalCount, isPriceReductionOnlyOn = it.isTurnedOn)
                        // Updates the existing toggle item in place so the held list matches the
                        // model posted below; in All mode a count of 0 gives a toggle whose
                        // enabled flag is false.
                        it.update(newToggleModel!!)
                    }
                    return@flatMap newToggleModel?.let { toggle -> Maybe.just(toggle) }
                        ?: Maybe.empty<PriceReductionToggle>()
                }

                .subscribeOn(schedulersProvider.computation())
                .subscribe(Consumer {
                    // Runs only when a new toggle was built and posts it at
                    // PRICE_REDUCTION_TOGGLE_POSITION.
                    updatePriceReductionToggleStatus(it)
                }, Consumer {
                    // Covers both the missing-card error from create and any failure in the steps
                    // above.
                    Timber.d("Could not update price reduction toggle with error $it")
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Tracks the screen name that matches the current list type; the Unknown type is only logged.
     */
    fun onPageVisible(allVehicleScreenName: String, priceReductionScreenName: String) {
        when (visitedListType) {
            VisitedListType.All -> {
                trackingService.trackScreenView(allVehicleScreenName)
            }
            VisitedListType.PriceReductionOnly -> {
                trackingService.trackScreenView(priceReductionScreenName)
            }
            else -> {
                Timber.d("Unknown screen name")
            }
        }
    }

    /**
     * ListTypeChanged is posted only on a real change, so repeated calls with the same type emit
     * nothing.
     */
    private fun changeListType(newVisitedListType: VisitedListType) {
        if (newVisitedListType == visitedListType) return

        visitedListType = newVisitedListType
        _state.postValue(State.ListTypeChanged(newVisitedListType))
    }

    /**
     * Picks a title from the count; for example, 1234 replaces "{0}" in the plural title with
     * S24Formatter.formatInt(1234).
     */
    private fun getNewScreenTitle(totalResult: Int): String {
        return when {
            totalResult == 0 -> localizationUseCase.localize("visitedVehicles.noResult.screenTitle")
            totalResult == 1 -> localizationUseCase.localize("visitedVehicles.oneResult.title")

            else -> {
                return localizationUseCase.localize("visitedVehicles.title")
                    .replace("{0}", S24Formatter.formatInt(totalResult))
            }
        }
    }

    /**
     * On success nothing is posted here; on failure the row's previous favorite flag is restored
     * at itemPosition and an error state is posted.
     */
    private suspend fun toggleFavorite(vehicle: Vehicle, isFavoriteLastTime: Boolean, itemPosition: Int) {
        try {
            vehicleFavoriteUseCase.toggleFavorite(vehicle)
        } catch (error: Throwable) {
            _favoriteStatus.postValue(FavoriteStatus(itemPosition, isFavoriteLastTime))
            _state.postValue(
                State.Error(
                    error,
                    "Failed to change favorite status of vehicle ${vehicle.id}"
                )
            )
        }
    }

    /**
     * Loads a page of all visited vehicles: Loading is posted on subscribe, paging state and title
     * on success, and an error state on failure, with the generic error title only when the first
     * page fails.
     */
    private fun getVisitedVehicles(skip: Int, take: Int): Single<List<TracesUiModel>> {
        return getVisitedVehiclesUseCase.execute(skip, take).doOnSubscribe {
            _state.postValue(State.Loading)
        }.doOnError { error ->
            _state.postValue(State.Error(error, "Failed to load vehicle list"))
            if (skip == 0) {
                _titleText.postValue(getGenericErrorTitle())
            }
        }.doOnSuccess { data ->
            updatePagingState(data.total, data.vehicleList.size)
            _titleText.postValue(getNewScreenTitle(data.total))
            // Later pages repost the toggle with the latest price-drop count, because only the
            // first page has the toggle built into its items.
            if (skip > 0) {
                updatePriceReductionToggle(data, isPriceReductionOnlyOn = false)
            }
        }.map { data ->
            val totalCount = data.total
            val tracesUIModelList = transformTracesUiModel(data.vehicleList)
            // Counts the vehicles still on the server after this page; for example, total 50, skip
            // 20 and an empty page leave 30.
            val remainItems = totalCount - skip - data.vehicleList.size

            Timber.d("remainItems=$remainItems")

            // An empty page while items remain gets a NoVehicleItem carrying skip as a
            // placeholder, so paging can continue.
            val shouldShowNoVehicleItem = tracesUIModelList.isEmpty() && remainItems > 0

            val isFirstItemOnList = skip == 0
            val shouldShowTitle = !tracesUIModelList.isEmpty() && isFirstItemOnList
            if (shouldShowNoVehicleItem) {
                tracesUIModelList.add(TracesUiModel.NoVehicleItem(skip))
            }

            if (shouldShowTitle) {
                // The first non-empty page puts the subtitle at 0 and the toggle at 1, which is
                // the index PRICE_REDUCTION_TOGGLE_POSITION targets.
                tracesUIModelList.add(0, TracesUiModel.SubTitle(getScreenSubTitle()))
                tracesUIModelList.add(
                    1,
                    getPriceReductionToggle(data.totalPriceDroppedVehicles, isPriceReductionOnlyOn = false)
                )
            }
            tracesUIModelList
        }
    }

    /**
     * Loads a page of price-dropped vehicles, posting the same states as getVisitedVehicles but
     * with the toggle on and without the NoVehicleItem placeholder.
     */
    private fun getPriceDroppedVehicle(skip: Int, take: Int): Single<List<TracesUiModel>> {
        return getPriceDroppedVehiclesUseCase.execute(skip, take).doOnSubscribe {
            _state.postValue(State.Loading)
        }.doOnError { error ->
            _state.postValue(State.Error(error, "Failed to load vehicle list"))

            // When no vehicle has a price reduction, the list switches back to All, and the error
            // title is not posted.
            if (error is NoPriceReductionException) {
                changeListType(VisitedListType.All)
                return@doOnError
            }

            if (skip == 0) {
                _titleText.postValue(getGenericErrorTitle())
            }
        }.doOnSuccess { data ->
            updatePagingState(data.totalPriceDroppedVehicles, data.vehicleList.size)
            // Paging state follows the price-dropped count, while the title uses the count of all
            // visited vehicles.
            _titleText.postValue(getNewScreenTitle(data.total))
            if (skip > 0) {
                updatePriceReductionToggle(data, isPriceReductionOnlyOn = true)
            }
        }.map { data ->
            val tracesUIModelList = transformTracesUiModel(data.vehicleList)
            val isFirstItemOnList = skip == 0
            val shouldShowTitle = isFirstItemOnList && !tracesUIModelList.isEmpty()

            if (shouldShowTitle) {
                tracesUIModelList.add(0, TracesUiModel.SubTitle(getScreenSubTitle()))
                tracesUIModelList.add(
                    1,
                    getPriceReductionToggle(
                        data.totalPriceDroppedVehicles,
                        isPriceReductionOnlyOn = true
                    )
                )
            }
            tracesUIModelList
        }
    }

    /**
     * Any positive total reports the page, even an empty one; a total of 0 or less marks paging as
     * done.
     */
    private fun updatePagingState(totalCount: Int, loadedPageSize: Int) {
        if (totalCount > 0) {
            _state.postValue(State.PageLoaded(loadedPageSize))
        } else {
            _state.postValue(State.Done)
        }
    }

    /**
     * Does one favorite lookup per vehicle and returns a mutable list so the loaders can insert
     * the header items.
     */
    private fun transformTracesUiModel(vehicles: List<Vehicle>): ArrayList<TracesUiModel> {
        val tracesUiModels = arrayListOf<TracesUiModel>()
        for (vehicle in vehicles) {
            val isFavoriteVehicle = vehicleFavoriteUseCase.isFavoriteVehicle(vehicle.id)
            val cardItem = dataTransformer.transform(vehicle, isAffordBigImage.get(), isFavoriteVehicle)
            tracesUiModels.add(cardItem)
        }
        return tracesUiModels
    }

    private fun updatePriceReductionToggle(visitedList: VisitedVehicleList, isPriceReductionOnlyOn: Boolean) {
        updatePriceReductionToggleStatus(
            getPriceReductionToggle(
                visitedList.totalPriceDroppedVehicles,
                isPriceReductionOnlyOn
            )
        )
    }

    private fun updatePriceReductionToggleStatus(toggleModel: PriceReductionToggle) {
        Timber.d("New price reduction toggle status: $toggleModel")
        // Index 1 is where the first page inserts the toggle, right after the subtitle.
        _priceReductionToggle.postValue(Pair(PRICE_REDUCTION_TOGGLE_POSITION, toggleModel))
    }

    private fun getPriceReductionToggle(
        totalPriceDroppedVehicles: Int,
        isPriceReductionOnlyOn: Boolean
    ): PriceReductionToggle {
        // The count goes into the label and the third argument; for example, 0 gives a false flag
        // and 4 gives true.
        return TracesUiModel.PriceReductionToggle(
            getPriceReductionToggleLabel(totalPriceDroppedVehicles),
            totalPriceDroppedVehicles,
            totalPriceDroppedVehicles > 0,
            isPriceReductionOnlyOn
        )
    }

    /**
     * Replaces "{0}" in the localized template with the formatted count.
     */
    private fun getPriceReductionToggleLabel(totalPriceDroppedVehicles: Int): String {
        return getPriceReductionToggleLabel()
            .replace("{0}", S24Formatter.formatInt(totalPriceDroppedVehicles))
    }

    companion object {
        private const val PRICE_REDUCTION_TOGGLE_POSITION = 1
    }
}
