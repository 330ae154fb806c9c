/*
 * Presents the notification hit list. Vehicle hits from the hit service and the search-job count
 * are combined through the transformer into UI items, a floating button state and a loading flag,
 * each exposed as an RxJava 2 subject. Deleting happens in two steps: remove marks one item as
 * pending, which hides it from the list. A later snackbar dismiss, pause, detail open or new
 * remove commits that item to the service, and undo restores it. Sync and favourite calls run on
 * RxJava 1 subscriptions and the streams use RxJava 2 disposables, both registered with the base
 * class.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.domain.notifications.model.VehicleHit;
import ch.welnezo.welnezo.presentation.notifications.listofhits.services.NotificationHitTrackingService;
import ch.welnezo.welnezo.presentation.notifications.listofhits.transformers.NotificationHitTransformer;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.FloatingButtonState;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationItemUiModel;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationVehicleItemUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.SnackbarViewModel;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class NotificationHitViewModelImpl extends BaseViewModel implements NotificationHitViewModel {

    /**
     * Debounce window in milliseconds for both hit-list updates and the loading flag, so values
     * arriving within 50 ms of each other reach subscribers as the last one only.
     */
    private static final int DEBOUNCE_IN_MILLIS = 50;
    private final IVehicleFavoriteService mFavoriteService;
    private final NotificationHitService mNotificationHitService;
    private final CountSearchJobUseCase mCountSearchJobUseCase;
    private final NotificationHitTrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;
    private final NotificationHitTransformer mTransformer;
    /**
     * Raw hit lists, fed from the service and fed again by remove so the pending filter runs once
     * more.
     */
    private final Subject<List<VehicleHit>> vehicleHitSubject;
    private final Subject<FloatingButtonState> floatingButtonStateSubject;
    /**
     * Set while a sync runs and cleared when it ends; isSyncing reads it.
     */
    private Subscription mSyncSubscription;
    private final Subject<Boolean> loadingState;
    private final Subject<List<NotificationItemUiModel>> dataItems;
    /**
     * Item hidden from the list but not yet removed from the service; null when nothing is
     * pending.
     */
    private NotificationItemUiModel mPendingToDelete;
    private CompositeDisposable mUnwatchedDisposable;
    /**
     * Local copy of the latest hit list, kept so remove and undo can emit or rebuild it again
     * without asking the service.
     */
    private List<VehicleHit> vehicleHits = new ArrayList<>();

    public NotificationHitViewModelImpl(NotificationHitService notificationHitService,
                                        NotificationHitTrackingService trackingService,
                                        CountSearchJobUseCase countSearchJobUseCase,
                                        IVehicleFavoriteService vehicleFavoriteService,
                                        ILocalizationService localizationService,
                                        NotificationHitTransformer transformer) {
        super(localizationService);

        mFavoriteService = vehicleFavoriteService;
        mNotificationHitService = notificationHitService;
        mCountSearchJobUseCase = countSearchJobUseCase;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;
        mTransformer = transformer;
        // No sync has started yet, so isSyncing is false here and the flag starts at false.
        loadingState = BehaviorSubject.createDefault(isSyncing());
        dataItems = BehaviorSubject.create();
        vehicleHitSubject = BehaviorSubject.create();
        floatingButtonStateSubject = BehaviorSubject.create();

        initDataFlow();
        syncVehicles();
    }

    private void initDataFlow() {
        final Subscription dataSubscription = mNotificationHitService.onDataChanged()
                .subscribeOn(Schedulers.io())
                .subscribe(vehicleHits -> {
                    // Stored as a new list, then forwarded unchanged to the subject.
                    this.vehicleHits = new ArrayList<>(vehicleHits);
                    vehicleHitSubject.onNext(vehicleHits);
                });
        addSubscription(dataSubscription);

        // Emits only after both the hit list and the count have produced a value, then again
        // whenever either changes. Hit lists are debounced and stripped of the pending item first,
        // and the transformer builds the UI list from the pair.
        addDisposable(Observable.combineLatest(vehicleHitSubject
                        .debounce(DEBOUNCE_IN_MILLIS, TimeUnit.MILLISECONDS)
                        .map(this::filterPendingVehicles),
                mCountSearchJobUseCase.observeCount()
                        .distinctUntilChanged(), mTransformer::transform)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe(dataItems::onNext));

        // Button state depends only on the count, and distinctUntilChanged after the mapping drops
        // a repeated state even when the count itself changed.
        addDisposable(mCountSearchJobUseCase.observeCount()
                .map(mTransformer::transformFloatingButtonState)
                .distinctUntilChanged()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe(floatingButtonStateSubject::onNext));
    }

    /**
     * Returns a new list without any hit whose id matches the pending item. For example, with ids
     * [3, 7, 7, 9] and 7 pending, index 1 is removed and i steps back to 1. The next 7 is then
     * removed too, leaving [3, 9], and the input list stays unchanged.
     */
    private List<VehicleHit> filterPendingVehicles(List<VehicleHit> hits) {
        List<VehicleHit> transformed = new ArrayList<>(hits);
        // Read once into a local so the type check and the id come from the same item even if the
        // field changes meanwhile.
        final NotificationItemUiModel pendingToDelete = mPendingToDelete;
        if (pendingToDelete instanceof NotificationVehicleItemUiModel) {
            int pendingId = ((NotificationVehicleItemUiModel) pendingToDelete).vehicleId;
            for (int i = 0; i < transformed.size(); i++) {
                VehicleHit vehicleHit = transformed.get(i);
                if (vehicleHit.id == pendingId) {
                    transformed.remove(i);
                    i--;
                }
            }
        }
        return transformed;
    }

    @Override
    public Observable<FloatingButtonState> getFloatingButtonState() {
        return floatingButtonStateSubject;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mNotificationHitService.releaseMemory();
    }

    @Override
    public void onPause() {
        // A pending delete is committed before pausing, so the hit hidden on screen is removed in
        // the service before the screen goes away.
        processPendingObject();
        super.onPause();

        // Stops clearing unwatched ids while paused; the next onResume creates a new watcher.
        RxUtil.safetyDispose(mUnwatchedDisposable);
        mUnwatchedDisposable = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        //sync watched state
        mNotificationHitService.clearUnwatchedIds();
        // While resumed, each non-empty emission of unwatched ids clears them again in the
        // service; errors are only logged.
        mUnwatchedDisposable = RxUtil.addDisposable(mUnwatchedDisposable, mNotificationHitService.onUnwatchedIds()
                .filter(integers -> !integers.isEmpty())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(ids -> mNotificationHitService.clearUnwatchedIds(), e -> Timber.e(e, e.getLocalizedMessage())));

        //track screen
        mTrackingService.trackScreen(R.string.screen_notifications);
    }

    @Override
    public String getActionBarTitle() {
        return mLocalizationService.localize("searchjobs.title");
    }

    @Override
    public boolean isSyncing() {
        // Local copy so the null check and isUnsubscribed act on the same subscription.
        final Subscription syncSubscription = mSyncSubscription;
        return syncSubscription != null && !syncSubscription.isUnsubscribed();
    }

    //region tracking

    @Override
    public void viewFromNotificationMessage() {
        mTrackingService.viewFromNotificationMessage(mCountSearchJobUseCase.getCount());
    }

    @Override
    public void openDetail(final IVehicleCardItemViewModel vehicleAdapterData) {
        processPendingObject();
        mTrackingService.eventOpenDetail(vehicleAdapterData.vehicle());
    }

    @Override
    public void toggleFavorite(final IVehicleCardItemViewModel vehicleAdapterData) {
        // isFave is read before the change and later picks which tracking event fires once the
        // change succeeds.
        final Vehicle vehicle = vehicleAdapterData.vehicle();
        final boolean isFave = mFavoriteService.isFavorite(vehicle.id);
        final rx.Observable<?> modifyObservable;

        if (isFave) {
            modifyObservable = mFavoriteService.remove(vehicle);
        } else {
            // The attempt is tracked before the add call; eventAddFavorite follows only on
            // success.
            mTrackingService.eventTryAddFavorite(vehicle);
            modifyObservable = mFavoriteService.add(vehicle);
        }

        // Errors are logged at debug level and no tracking event is sent for them.
        addSubscription(modifyObservable
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    if (isFave) {
                        mTrackingService.eventRemoveFavorite(vehicle);
                    } else {
                        mTrackingService.eventAddFavorite(vehicle);
                    }
                }, Timber::d));
    }

    @Override
    public void goToSearch() {
        mTrackingService.goToSearch();
    }
    //endregion

    //region NotificationHitViewModel

    @Override
    public Observable<List<NotificationItemUiModel>> getData() {
        // A list equal to the previous one is not passed to the view again.
        return dataItems.distinctUntilChanged();
    }

    @Override
    public Observable<IVehicleCardItemViewModel> getVehicle(final NotificationVehicleItemUiModel notificationGridItemModel) {
        // The RxJava 1 load blocks for its first item inside fromCallable, so it runs on whatever
        // scheduler the caller subscribes on. The transformer then turns the hit into a card
        // model.
        return Observable.fromCallable(() -> mNotificationHitService.loadById(notificationGridItemModel.vehicleId).toBlocking().first())
                .map(mTransformer::transform);
    }

    @Override
    public int indexOf(int vehicleId) {
        // Searches the service's current list rather than the local copy, and returns 0 when no
        // hit has the id, the same result as a match at the top.
        List<VehicleHit> vehicleHits = mNotificationHitService.getVehicleHits();
        for (int i = 0; i < vehicleHits.size(); i++) {
            if (vehicleHits.get(i).id == vehicleId) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public Observable<Boolean> getLoadingState() {
        return loadingState.debounce(DEBOUNCE_IN_MILLIS, TimeUnit.MILLISECONDS);
    }

    @Override
    public void syncVehicles() {
        // A running sync is not restarted; a second call only publishes the flag again.
        if (!isSyncing()) {
            mSyncSubscription = mNotificationHitService.sync()
                    .subscribeOn(Schedulers.io())
                    .subscribe(vehicleResponse -> {
                        // Success and error end the sync the same way: unsubscribe, clear the
                        // field so isSyncing turns false, then push false.
                        RxUtil.safetyUnsubscribe(mSyncSubscription);
                        mSyncSubscription = null;
                        loadingState.onNext(false);
                    }, error -> {
                        RxUtil.safetyUnsubscribe(mSyncSubscription);
                        mSyncSubscription = null;
                        loadingState.onNext(false);
                    });
        }
        // Publishes the flag after the start, so a caller sees true while a sync is in progress.
        loadingState.onNext(isSyncing());
    }

    @Override
    public void removeOfflineHits() {
        // The service reports how many hits it removed, and zero shows no snackbar.
        final int removed = mNotificationHitService.removeOfflineHits();

        if (removed > 0) {
            // One removal picks the singular key and 3 pick the plural one; "{0}" in the text is
            // then replaced by the formatted count.
            String key = removed > 1 ? "hud.statustext.inactivelistings.deleted" : "hud.statustext.inactivelisting.deleted";
            String message = mLocalizationService.localize(key).replace("{0}", S24Formatter.formatInt(removed));
            mSnackbar.send(new SnackbarViewModel(message));
        }
    }

    @Override
    public void remove(NotificationVehicleItemUiModel notificationVehicleItemUiModel) {
        // Any earlier pending item is committed first, so at most one delete is pending at a time.
        processPendingObject();
        mPendingToDelete = notificationVehicleItemUiModel;
        // Emits the stored list again so the combined stream runs the pending filter and hides the
        // item.
        vehicleHitSubject.onNext(vehicleHits);

        SnackbarViewModel snackbarModel = SnackbarViewModel.builder()
                .duration(0)
                .message(mLocalizationService.localize("notifications.buttontitle.deleted"))
                .action(mLocalizationService.localize("notifications.buttontitle.undo"), () -> {
                    // Undo and dismiss act only if this item is still the pending one, since a
                    // later remove may already have committed it and set another.
                    if (mPendingToDelete instanceof NotificationVehicleItemUiModel) {
                        if (notificationVehicleItemUiModel.vehicleId == ((NotificationVehicleItemUiModel) mPendingToDelete).vehicleId) {
                            undoPendingObject();
                        }
                    }

                })
                .onDismissListener(() -> {
                    if (mPendingToDelete instanceof NotificationVehicleItemUiModel) {
                        if (notificationVehicleItemUiModel.vehicleId == ((NotificationVehicleItemUiModel) mPendingToDelete).vehicleId) {
                            processPendingObject();
                        }
                    }
                })
                .create();
        mSnackbar.send(snackbarModel);
    }

    private void undoPendingObject() {
        if (mPendingToDelete != null) {
            mPendingToDelete = null;
            // Pushes straight to dataItems, skipping the debounce and the filter, with the full
            // stored list and the current count so the item reappears at once.
            dataItems.onNext(mTransformer.transform(vehicleHits, mCountSearchJobUseCase.getCount()));
        }
    }

    private void processPendingObject() {
        final NotificationItemUiModel pendingToDelete = mPendingToDelete;
        if (pendingToDelete instanceof NotificationVehicleItemUiModel) {
            final int vehicleId = ((NotificationVehicleItemUiModel) pendingToDelete).vehicleId;

            // The hit is loaded for the Delete_Single tracking event before the service removes
            // it; load errors are only logged.
            addSubscription(mNotificationHitService.loadById(vehicleId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(mTrackingService::remove, e -> Timber.e(e, e.getLocalizedMessage())));
            mNotificationHitService.remove(vehicleId);
            // Clearing the field ends the pending state, so later calls find nothing to commit.
            mPendingToDelete = null;
        }
    }

    //endregion
}
