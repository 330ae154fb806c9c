/*
 * Backs the screen for editing saved push search jobs: it mirrors the use case's job list into a
 * replaying subject, hides jobs whose deletion is pending, and maps the rest to a UI model through
 * the transformer. Fetches run through one tracked subscription whose in-flight state is published
 * as a sync flag. Single and bulk deletes report progress and toasts through the base class.
 * deletingIds and fetchingDisposable are shared between the calling thread and the Rx callbacks.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.notifications.searchjobs.services.PushSearchJobTrackingService
import ch.welnezo.welnezo.presentation.notifications.searchjobs.transformers.PushSearchJobTransformer
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.PushSearchJobMessageUiModel
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.PushSearchJobUiModel
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.SearchJobItem
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.services.RxUtil
import ch.welnezo.welnezo.shared.services.S24Formatter
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import timber.log.Timber

class PushSearchJobViewModelImpl @Inject constructor(
    private val getSearchJobUseCase: GetSearchJobUseCase,
    private val deleteSearchJobUseCase: DeleteSearchJobUseCase,
    private val trackingService: PushSearchJobTrackingService,
    private val localizationService: ILocalizationService,
    private val transformer: PushSearchJobTransformer
) : BaseViewModel(localizationService), PushSearchJobViewModel {

    /**
     * Replays the last sync flag to new subscribers. It is true only while a fetch subscription is
     * still live.
     */
    private val syncSearchJobSubject: Subject<Boolean> = BehaviorSubject.create()
    private val searchJobSubject: Subject<List<SearchJob>> = BehaviorSubject.create()
    /**
     * Written from the caller and from delete callbacks, which have no observeOn. A copy-on-write
     * list lets the mapping in getSearchJobs read it while it changes.
     */
    private val deletingIds: MutableList<Int> = CopyOnWriteArrayList()
    /**
     * Non-null and not disposed means a fetch is in flight. Success resets it to null.
     */
    private var fetchingDisposable: Disposable? = null

    init {
        // Forwards every job list from the use case stream for the view model's lifetime. An error
        // is only logged and ends the forwarding.
        addDisposable(
            getSearchJobUseCase.observeSearchJobs()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    searchJobSubject.onNext(it)
                }, {
                    Timber.e(it)
                })
        )
        fetchSearchJobs(forceFetch = true)
    }

    override fun getTextOfActionBarTitle(): String =
        localizationService.localize("searchjobs.navbartitle")

    /**
     * Counts the use case's full list, including jobs still being deleted. For example, 3 jobs
     * replace "{0}" with the formatted 3.
     */
    override fun getActionRemoveAllTitle(): String =
        localizationService.localize("searchjobs.deleteAll.buttonTitle")
            .replace("{0}", S24Formatter.formatInt(getSearchJobUseCase.getSearchJobs().size))

    /**
     * Drops pending deletions, then also hands their ids to the transformer. For example, jobs 1,
     * 2 and 3 with 2 pending pass [1, 3] and [2].
     */
    override fun getSearchJobs(): Observable<PushSearchJobUiModel> {
        return searchJobSubject.map { searchJobs -> searchJobs.filterNot { deletingIds.contains(it.searchJobId) } }
            .map { searchJobs -> transformer.transform(searchJobs, deletingIds) }
    }

    /**
     * A non-forced call returns while a fetch is live. A forced call cancels that fetch and starts
     * a new one.
     */
    private fun fetchSearchJobs(forceFetch: Boolean = false) {
        if (forceFetch) {
            RxUtil.safetyDispose(fetchingDisposable)
        } else {
            if (fetchingDisposable != null && !fetchingDisposable!!.isDisposed) {
                return
            }
        }
        fetchingDisposable = getSearchJobUseCase.fetchSearchJob(forceFetch)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Clearing the field lets the next non-forced call fetch again. On error, the
                // disposable is already disposed, so the guard also lets later calls through.
                fetchingDisposable?.dispose()
                fetchingDisposable = null
                syncSearchJobSubject.onNext(false)
            }, {
                Timber.d(it)
                syncSearchJobSubject.onNext(false)
            })
        // Emits true only if the subscription is still live once subscribe returns.
        syncSearchJobSubject.onNext(fetchingDisposable?.isDisposed == false)
    }

    override fun onResume() {
        super.onResume()
        fetchSearchJobs()
        trackingService.trackScreen(R.string.screen_notifications_edit)
    }

    override fun onScreenshotTaken(path: String) {
        trackingService.trackScreenshotTaken(R.string.screen_notifications_edit)
    }

    override fun syncSearchJobs() {
        fetchSearchJobs(forceFetch = true)
    }

    override fun onSyncing(): Observable<Boolean> {
        // Suppresses repeated equal flags, such as two false values in a row.
        return syncSearchJobSubject.distinctUntilChanged()
    }

    override fun executeSearch(uiModel: SearchJobItem) {
        trackingService.executeSearch(uiModel.numberOfVehicles)
    }

    override fun remove(uiModel: SearchJobItem) {
        // Ignores a second tap on a job already being deleted. An id missing from the current list
        // does nothing.
        if (!deletingIds.contains(uiModel.id)) {
            getSearchJobUseCase.getSearchJobs().find { it.searchJobId == uiModel.id }?.let {
                removeSearchJob(it)
            }
        }
    }

    override fun getPushSearchJobMessageUiModel(): PushSearchJobMessageUiModel =
        PushSearchJobMessageUiModel(
            localizationService.localize("searchjobs.deleteAll.confirmTitle"),
            localizationService.localize("searchjobs.deleteAll.confirmMessage"),
            localizationService.localize("general.buttontitle.cancel"),
            localizationService.localize("general.delete")
        )

    override fun removeAll() {
        // Captured before deleting, so tracking reports how many jobs existed.
        val currentCount = getSearchJobUseCase.getSearchJobs().size
        sendProgressMessage(localizationService.localize("searchjobs.deleteAll.confirmTitle"))
        addDisposable(
            deleteSearchJobUseCase.deleteAll()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    trackingService.removeAll(currentCount)
                    sendProgressMessage(null)
                    sendToastMessage(localizationService.localize("searchjobs.deleteAll.successMessage"))
                }, {
                    sendProgressMessage(null)
                    sendToastMessage(transformer.transformErrorMessage(it))
                })
        )
    }

    private fun removeSearchJob(sjToDelete: SearchJob) {
        val searchJobs = getSearchJobUseCase.getSearchJobs()
        val searchJobCount = searchJobs.size
        deletingIds.add(sjToDelete.searchJobId)
        // A blocking progress message appears only when the last remaining job is deleted.
        // Otherwise the row is just hidden through deletingIds.
        when (searchJobCount) {
            1 -> sendProgressMessage(localize("searchjobs.delete.title"))
        }
        addDisposable(
            deleteSearchJobUseCase.deleteSearchJob(sjToDelete.searchJobId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    sendProgressMessage(null)
                    deletingIds.remove(sjToDelete.searchJobId)
                    // Re-emits after the id is removed, so the filter in getSearchJobs is applied
                    // again to the fresh list.
                    searchJobSubject.onNext(getSearchJobUseCase.getSearchJobs())
                    trackingService.removeSearchJob(searchJobCount)
                }, {
                    sendProgressMessage(null)
                    sendToastMessage(transformer.transformErrorMessage(it))
                    deletingIds.remove(sjToDelete.searchJobId)
                    searchJobSubject.onNext(getSearchJobUseCase.getSearchJobs())
                })
        )
        // Emits at once, so the job is hidden while the delete is still running.
        searchJobSubject.onNext(getSearchJobUseCase.getSearchJobs())
    }
}
