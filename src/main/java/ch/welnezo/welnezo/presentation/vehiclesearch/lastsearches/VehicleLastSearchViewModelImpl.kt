/*
 * Turns the user's stored recent vehicle searches into UI rows and handles row actions: rerunning
 * a search, deleting one or all, and switching a saved search job on or off. Stored lists reach
 * mLastSearches from onAttach and from count refreshes. getLastSearches combines them with the set
 * of query strings whose search job request is in flight, transforms and debounces the result.
 * Search job requests add their query string to mProcessingItems when they start and remove it on
 * success or error, republishing the set each time so rows can show progress. Failures are
 * reported through the base class dialog and toast channels.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches

import ch.welnezo.welnezo.domain.vehiclesearches.AddLastSearchUsecase
import ch.welnezo.welnezo.domain.vehiclesearches.DeleteLastSearchUsecase
import ch.welnezo.welnezo.domain.vehiclesearches.GetLastSearchUsecase
import ch.welnezo.welnezo.domain.vehiclesearches.UpdateLastSearchUsecase
import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.services.VehicleLastSearchTrackingService
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.transformers.VehicleLastSearchTransformer
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchEmptyUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.AlertDialogViewModel
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.services.RxUtil
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.exceptions.IllegalSearchJobParamException
import ch.welnezo.core.consumer.searchjob.exceptions.TooManyHitsException
import ch.welnezo.core.consumer.searchjob.exceptions.TooManySearchJobsException

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class VehicleLastSearchViewModelImpl @Inject constructor(
    private val searchService: ISearchConfigurationService,
    private val getLastSearchUsecase: GetLastSearchUsecase,
    private val addLastSearchUsecase: AddLastSearchUsecase,
    private val deleteLastSearchUsecase: DeleteLastSearchUsecase,
    private val updateLastSearchUsecase: UpdateLastSearchUsecase,
    private val addSearchJobUseCase: AddSearchJobUseCase,
    private val deleteSearchJobUseCase: DeleteSearchJobUseCase,
    private val trackingService: VehicleLastSearchTrackingService,
    private val localizationService: ILocalizationService,
    private val transformer: VehicleLastSearchTransformer
) : BaseViewModel(localizationService), VehicleLastSearchViewModel {

    /**
     * Subscription of the running count refresh; null or disposed means a new refresh may start.
     * It is kept outside addDisposable so removeAll can cancel it on its own.
     */
    private var mRefreshing: Disposable? = null
    /**
     * Has no initial value, so the combined stream in getLastSearches emits nothing until onAttach
     * or a refresh pushes a first list.
     */
    private val mLastSearches: BehaviorSubject<List<VehicleLastSearch>> = BehaviorSubject.create()
    /**
     * Starts with an empty set so combineLatest does not wait for any search job activity before
     * emitting rows.
     */
    private val mProcessingQueryStrings: BehaviorSubject<Set<String>> = BehaviorSubject.createDefault(HashSet<String>())
    /**
     * Mutable set behind mProcessingQueryStrings; the same instance is passed to onNext after
     * every add or remove.
     */
    private val mProcessingItems = HashSet<String>()

    override fun getLastSearches(): Flowable<List<VehicleLastSearchUiModel>> {
        // Any change to either the list or the processing set reruns the transform. debounce(200
        // ms) passes on only the last result of a burst: a processing-set push followed 50 ms
        // later by a list push yields one emission. DROP discards rows the subscriber has not
        // requested.
        return Observable.combineLatest(
            mLastSearches,
            mProcessingQueryStrings,
            BiFunction<List<VehicleLastSearch>, Set<String>, List<VehicleLastSearchUiModel>> {
                lastSearches, processing -> return@BiFunction transformer.transform(lastSearches, processing) }
        )
            .debounce(200, TimeUnit.MILLISECONDS)
            .toFlowable(BackpressureStrategy.DROP)
    }

    override fun getEmptyUiModel(): VehicleLastSearchEmptyUiModel {
        return transformer.transformEmptyUiModel()
    }

    override fun onAttach() {
        // Each list the use case emits replaces the current one; errors are only logged at debug
        // level.
        addDisposable(getLastSearchUsecase.getLastSearches()
                .subscribeOn(Schedulers.io())
                .subscribe({ mLastSearches.onNext(it) }) { Timber.d(it) })
    }

    override fun requestUpdateNumberOfVehicles() {
        // A subscription made with success and error callbacks reports isDisposed once it
        // finishes, so a completed or failed refresh does not block the next call.
        if (mRefreshing == null || mRefreshing!!.isDisposed) {
            // only one refresh at a time
            mRefreshing = updateLastSearchUsecase.refreshNumberOfVehicles()
                .subscribeOn(Schedulers.io())
                .subscribe({ mLastSearches.onNext(it) }) { Timber.e(it) }
        }
    }

    /**
     * Stores a count for one query string; the result is only logged, and the row changes only
     * when a later list reaches mLastSearches.
     */
    override fun updateNumberOfVehicles(queryString: String, numberOfVehicles: Int) {
        addDisposable(updateLastSearchUsecase.updateNumberOfVehicles(queryString, numberOfVehicles)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { Timber.i("updated last search `$queryString`: $numberOfVehicles") },
                { Timber.e(it) }))
    }

    override fun executeSearch(uiModel: VehicleLastSearchUiModel) {
        // Tracking gets the number of stored searches before this one is added again.
        trackingService.executeSearch(getLastSearchUsecase.getCount(), uiModel.queryString)

        // Recording the search and applying its configuration below run independently; the
        // configuration steps do not wait for this write.
        addDisposable(addLastSearchUsecase.addLastSearches(uiModel.queryString)
                .subscribeOn(Schedulers.io())
                .subscribe({ Timber.i("add last searches successfully") }) { Timber.e(it) })

        // Must come before storeSearchConfiguration, which persists the configuration this call
        // has just set.
        searchService.fromQueryString(uiModel.queryString)
        searchService.storeSearchConfiguration()
    }

    override fun toggleSearchJob(uiModel: VehicleLastSearchUiModel) {
        // Deleting an existing job needs confirmation in a dialog; a row without a job is saved at
        // once with no prompt.
        if (uiModel.isSearchJob) {
            mAlertDialog.send(AlertDialogViewModel.Builder()
                .title(localizationService.localize("notification.alert.deletesingle.title"))
                .message(localizationService.localize("notification.alert.deletesingle.message.pn"))
                .positiveButton(localizationService.localize("general.buttontitle.delete"),
                    { executeDeleteSearchJob(uiModel) })
                .negativeButton(localizationService.localize("general.buttontitle.cancel"), null)
                .create())
        } else {
            executeSaveSearchJob(uiModel)
        }
    }

    private fun executeDeleteSearchJob(uiModel: VehicleLastSearchUiModel) {
        // doOnSubscribe sits below subscribeOn, so it runs on the calling thread while subscribe
        // is in progress and marks the row before any I/O starts.
        addDisposable(deleteSearchJobUseCase.deleteSearchJob(uiModel.queryString)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mProcessingItems.add(uiModel.queryString)
                mProcessingQueryStrings.onNext(mProcessingItems)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mProcessingItems.remove(uiModel.queryString)
                mProcessingQueryStrings.onNext(mProcessingItems)
            }, { throwable ->
                mProcessingItems.remove(uiModel.queryString)
                mProcessingQueryStrings.onNext(mProcessingItems)
                showProcessingSearchJobError(throwable)
            }))
        // By this point doOnSubscribe has already added the query string, so this pushes the same
        // set again.
        mProcessingQueryStrings.onNext(mProcessingItems)
    }

    private fun executeSaveSearchJob(uiModel: VehicleLastSearchUiModel) {
        val numberOfVehicles = uiModel.numberOfVehicles
        // Read once and compared with the row's count to choose tracking events. With a limit of
        // 1000, a row of 500 tracks an attempt and, on error, a failure. A row of 1500 tracks no
        // attempt and, on error, a too-many-hits event.
        val maxAllowedHits = addSearchJobUseCase.getMaxAllowedNumberOfVehicles()
        addDisposable(
            addSearchJobUseCase.addSearchJob(uiModel.queryString, numberOfVehicles)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mProcessingItems.add(uiModel.queryString)
                    mProcessingQueryStrings.onNext(mProcessingItems)
                    if (numberOfVehicles < maxAllowedHits) {
                        trackingService.activateSearchJobAttempt(numberOfVehicles)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mProcessingItems.remove(uiModel.queryString)
                    mProcessingQueryStrings.onNext(mProcessingItems)
                    trackingService.activateSearchJobSuccess(numberOfVehicles)
                }, { throwable ->
                    if (numberOfVehicles < maxAllowedHits && throwable is TooManyHitsException) {
                        reportInvalidNumberOfVehicle(uiModel.queryString)
                    }
                    mProcessingItems.remove(uiModel.queryString)
                    mProcessingQueryStrings.onNext(mProcessingItems)
                    showProcessingSearchJobError(throwable)

                    // tracking for search job failure
                    if (numberOfVehicles < maxAllowedHits) {
                        trackingService.activateSearchJobFailure(numberOfVehicles)
                    } else {
                        trackingService.activateSearchJobTooManyHitsError(numberOfVehicles)
                    }
                })
        )
    }

    /**
     * The tracked count is taken before deletion. onErrorComplete turns a failed delete into
     * completion, so the user sees no error.
     */
    override fun remove(uiModel: VehicleLastSearchUiModel) {
        trackingService.remove(getLastSearchUsecase.getCount())

        addDisposable(deleteLastSearchUsecase.deleteLastSearch(uiModel.queryString)
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe())
    }

    override fun removeAll() {
        mAlertDialog.send(AlertDialogViewModel.Builder()
            .title(localizationService.localize("searchhistory.deleteall.title"))
            .message(localizationService.localize("searchhistory.alert.deleteall"))
            .negativeButton(localizationService.localize("general.buttontitle.cancel"), null)
            .positiveButton(localizationService.localize("general.buttontitle.yes")) {
                // Cancels a running refresh, which could otherwise push a list after the deletion.
                // Clearing the field lets the next requestUpdateNumberOfVehicles start a new
                // refresh.
                trackingService.removeAll(getLastSearchUsecase.getCount())
                // prevent refreshing task during the deleting
                RxUtil.safetyDispose(mRefreshing)
                mRefreshing = null

                addDisposable(deleteLastSearchUsecase.deleteAll().onErrorComplete()
                    .subscribeOn(Schedulers.io()).subscribe())
            }
            .create())
    }

    override fun textOfActionRemoveAll(): String {
        return localizationService.localize("searchhistory.deleteall.title")
    }

    /**
     * The checks run in order from specific search job exceptions to generic ones. An ApiError
     * whose status code is -1 gets the no-internet message, and any other error gets the generic
     * failure toast.
     */
    private fun showProcessingSearchJobError(throwable: Throwable) {
        if (throwable is TooManyHitsException) {
            mAlertDialog.send(AlertDialogViewModel.Builder()
                .title(localizationService.localize("matches.alert.tomanyresults.title"))
                .message(localizationService.localize("matches.alert.tomanyresults.message"))
                .positiveButton(localizationService.localize("general.responses.ok"), null)
                .create())
        } else if (throwable is TooManySearchJobsException) {
            sendToastMessage(localizationService.localize("matches.searchjobs.limitreached"))
        } else if (throwable is IllegalSearchJobParamException) {
            sendToastMessage(localizationService.localize("notification.toast.ageoflisting"))
        } else if (throwable is ApiError && throwable.metaData.httpStatusCode == -1) {
            sendToastMessage(localizationService.localize("hud.statustext.nointernet"))
        } else {
            sendToastMessage(localizationService.localize("hud.statustext.otherfailure"))
        }
    }

    /**
     * Once the invalid count is reported, a refresh is requested. It is skipped if one is already
     * running.
     */
    private fun reportInvalidNumberOfVehicle(queryString: String) {
        addDisposable(updateLastSearchUsecase.reportInvalidNumberOfVehicles(queryString)
            .subscribeOn(Schedulers.io())
            .subscribe({
                requestUpdateNumberOfVehicles()
            }, { Timber.e(it) }))
    }
}
