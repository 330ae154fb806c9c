/*
 * Builds the invitation list UI by combining the service's invitation stream with an expiration
 * state. A screen can register a pending request to open one vehicle; once refresh finishes,
 * whether or not the fetch failed, that request either emits the vehicle id to the detail stream
 * or sets the expiration state so an expired-request row appears. Deletion shows a progress dialog
 * and then a toast for success or error. A request must be registered before refresh completes, or
 * it waits for the next refresh.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation
import ch.welnezo.welnezo.presentation.base.BaseViewModelImpl
import ch.welnezo.welnezo.presentation.base.components.progressdialog.ProgressDialogUiModel
import ch.welnezo.welnezo.presentation.base.components.progressdialog.ProgressDialogViewModel
import ch.welnezo.welnezo.presentation.base.components.toast.ToastUiModel
import ch.welnezo.welnezo.presentation.base.components.toast.ToastViewModel
import ch.welnezo.welnezo.presentation.dealerratings.invitations.tracking.DealerRatingInvitationTracking
import ch.welnezo.welnezo.presentation.dealerratings.invitations.transformers.DealerRatingInvitationTransformer
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingInvitationUiModel
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber
import javax.inject.Inject

class DealerRatingInvitationViewModelImpl @Inject constructor(
        private val dealerRatingService: DealerRatingService,
        private val transformer: DealerRatingInvitationTransformer,
        private val tracking: DealerRatingInvitationTracking
) : BaseViewModelImpl(), DealerRatingInvitationViewModel, ProgressDialogViewModel, ToastViewModel {

    /**
     * Holds at most one open request. While it is set and there are no rows, transform reports
     * loading rather than empty.
     */
    private var pendingRequestItem: RequestItem? = null
    private val detailSubject = PublishSubject.create<Int>()
    override val toastMessage: Subject<ToastUiModel> = PublishSubject.create<ToastUiModel>()
    override val progressDialog: BehaviorSubject<ProgressDialogUiModel> = BehaviorSubject.create<ProgressDialogUiModel>()

    /**
     * Starts at NoItem so combineLatest can emit as soon as invitations arrive. This class only
     * ever moves it to an expired item.
     */
    private var expirationState = BehaviorSubject.createDefault<ExpirationState>(ExpirationState.NoItem)

    override val actionBarTitle: String?
        get() = transformer.actionBarTitle

    /**
     * Each access builds a new combined Observable, which re-emits whenever either the invitations
     * or the expiration state changes.
     */
    override val dealerRatingInvitations: Observable<DealerRatingInvitationUiModel>
        get() = Observable.combineLatest(dealerRatingService.invitations,
                expirationState,
                BiFunction { invitations: List<DealerRatingInvitation>,
                             expiration: ExpirationState ->
                    transform(invitations, expiration)
                })

    override fun onScreenViewed() {
        tracking.trackScreenView()
    }

    override fun onOpenDetail(): Observable<Int> = detailSubject

    override fun requestOpenInvitation(vehicleId: Int, dealerInfo: String?, vehicleInfo: String?) {
        pendingRequestItem = RequestItem(vehicleId, vehicleInfo, dealerInfo)
    }

    /**
     * Unwatched guids are cleared only after a successful fetch. onErrorComplete turns a failed
     * fetch into completion, so the pending request is still checked against whatever the service
     * already holds.
     */
    override fun refresh(): Completable = dealerRatingService
            .fetchInvitations()
            .doOnComplete{ dealerRatingService.clearUnwatchedGuids()}
            .onErrorComplete()
            .doOnComplete{ processPendingRequest()}

    // Opens the requested invitation if it still exists, otherwise marks the request as expired
    private fun processPendingRequest() {
        pendingRequestItem?.let {
            // Cleared before the lookup, so each request is handled at most once, even if refresh
            // runs again.
            pendingRequestItem = null

            val data = dealerRatingService.getByVehicleId(it.vehicleId)

            if (data != null) {
                detailSubject.onNext(data.vehicleId)
            } else {
                // Because expirationState feeds combineLatest, this re-emits the list with the
                // expired request's row at the top.
                expirationState.onNext(ExpirationState.ExpiredInvitationItem(it))
            }
        }
    }

    override fun deleteInvitation(item: DealerRatingItem.RatingInvitation) {
        sendProgressDialog(transformer.deletingMessage)
        // No observeOn is applied, so both callbacks run on the io thread, not the caller's.
        val disposable = dealerRatingService.remove(item.guid)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    sendProgressDialog(null)
                    sendToastMessage(transformer.deletedMessage)
                    tracking.trackInvitationDeleted(item)
                }, {
                    sendProgressDialog(null)
                    sendToastMessage(transformer.transformErrorMessage(it))
                    Timber.d(it)
                })
        addDisposable(disposable)
    }

    override fun openInvitation(item: DealerRatingItem.RatingInvitation) {
        tracking.trackInvitationOpened(item)
        detailSubject.onNext(item.vehicleId)
    }

    private fun transform(invitations: List<DealerRatingInvitation>,
                          expiration: ExpirationState): DealerRatingInvitationUiModel {

        val itemList = mutableListOf<DealerRatingItem>()

        (expiration as? ExpirationState.ExpiredInvitationItem)?.let {
            // The expired row always goes before the live invitations. For example, an expired
            // request plus two invitations gives three items, with the expired one first.
            itemList.add(transformer.transformExpiredRequest(it.request.vehicleId, it.request.dealerInfo, it.request.vehicleInfo))
        }

        invitations.forEach {
            itemList.add(transformer.transformDealerRatingInvitation(it))
        }

        // Checked in order: any rows give a result, and otherwise an unprocessed request gives
        // loading. For example, an empty list with a request for vehicle 5 still pending shows
        // loading, not empty.
        return when {
            itemList.isNotEmpty() -> DealerRatingInvitationUiModel.ResultUiModel(itemList)
            pendingRequestItem != null -> DealerRatingInvitationUiModel.LoadingUiModel
            else -> DealerRatingInvitationUiModel.EmptyUiModel
        }
    }
}
