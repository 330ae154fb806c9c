/*
 * Keeps notification hits in a local store in step with a remote source and publishes changes to
 * observers. sync() fetches vehicles changed since the stored last-modified date, filters them
 * against the stored cut-off date and recomputes the unwatched ids. It then writes results, dates
 * and ids back, emits the ids on mUnwatchedIds and sends the new hit list on mDataChanged.
 * loadById prefers the stored vehicle and falls back to the remote one, caching it. checkOnline
 * and removeOfflineHits maintain a stored list of ids found offline, and several methods block the
 * calling thread on store observables.
 */
package ch.welnezo.welnezo.domain.notifications;

import ch.welnezo.welnezo.domain.notifications.model.VehicleHit;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.Util;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;
import ch.welnezo.core.android.notification.NotificationUseCase;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class NotificationHitServiceImpl implements NotificationHitService {

    private final NotificationUseCase notificationUseCase;
    private final NotificationHitRemoteDataSource mApiService;
    private final NotificationHitLocalDataSource mStore;
    /**
     * Created with the store's hit list at construction; sync, remove and removeOfflineHits send
     * the fresh list after they change the store.
     */
    private final EventBus<List<VehicleHit>> mDataChanged;
    /**
     * A BehaviorSubject, so each subscriber to onUnwatchedIds first gets the latest id list. It is
     * fed at construction, by sync and by clearUnwatchedIds.
     */
    private final Subject<List<Integer>> mUnwatchedIds;

    @Inject
    public NotificationHitServiceImpl(NotificationUseCase notificationUseCase, NotificationHitRemoteDataSource apiService, NotificationHitLocalDataSource store) {
        this.notificationUseCase = notificationUseCase;
        this.mApiService = apiService;
        this.mStore = store;
        this.mDataChanged = new EventBus<>(mStore.getVehicleHits());
        this.mUnwatchedIds = BehaviorSubject.create();

        // Seeds mUnwatchedIds from the store on an io thread, so the constructor does not wait for
        // it; a stored null becomes an empty list.
        mStore.loadUnwatchedIds()
                .map(ids -> ids == null ? new ArrayList<Integer>() : ids)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new OnNextSubscriber<List<Integer>>(ids -> mUnwatchedIds.onNext(ids)));
    }

    @Override
    public int getCount() {
        return mStore.getCount();
    }

    @Override
    public List<VehicleHit> getVehicleHits() {
        return mStore.getVehicleHits();
    }

    @Override
    public List<Integer> getUnwatchedIds() {
        // Blocks until the store emits. A null list maps to empty, and an error or an empty stream
        // yields the empty default, so the result is never null.
        return mStore.loadUnwatchedIds()
                .map(ids -> ids == null ? new ArrayList<Integer>() : ids)
                .onErrorResumeNext(Observable.<List<Integer>>empty())
                .toBlocking()
                .firstOrDefault(new ArrayList<Integer>());
    }

    @Override
    public void clearUnwatchedIds() {
        List<Integer> unwatchedIds = getUnwatchedIds();
        // With no unwatched ids nothing is written or emitted, so observers are not notified for a
        // no-op.
        if (unwatchedIds != null && !unwatchedIds.isEmpty()) {
            mStore.storeUnwatchedIds(null);
            mUnwatchedIds.onNext(new ArrayList<Integer>());
        }
    }

    public void releaseMemory() {
        mStore.releaseMemory();
    }

    @Override
    public Observable<VehicleResponse> sync() {
        // The store is only touched inside doOnNext, so nothing is fetched or written until the
        // returned observable is subscribed.
        return mApiService.getVehicles(notificationUseCase.getCurrentToken(), mStore.getLastModified()).doOnNext(response -> {
            if (response != null && response.results != null && !response.results.isEmpty()) {
                // Ids of the hits stored before this sync; both the filter and the unwatched
                // calculation test against this pre-sync set.
                final List<VehicleHit> vehicleHits = mStore.getVehicleHits();
                HashSet<Integer> hitIds = new HashSet<>();
                for (VehicleHit hit : vehicleHits) {
                    hitIds.add(hit.id);
                }

                // Both steps run before store(), so hitIds still describes the old hits; unwatched
                // ids are computed only from the vehicles kept by the filter.
                List<Vehicle> validVehicles = removeDeletedItems(hitIds, mStore.getDateNewRelevant(), response.results);
                List<Integer> unwatchedIds = calculateUnwatchedIds(hitIds, getUnwatchedIds(), validVehicles);

                mStore.store(validVehicles);
                mStore.storeLastModified(response.lastModified);
                // The first result's dateNewRelevant becomes the cut-off that removeDeletedItems
                // compares against on the next sync; a null here makes that sync keep every
                // result.
                mStore.storeDateNewRelevant(response.results.get(0).dateNewRelevant);
                mStore.storeUnwatchedIds(unwatchedIds);
                mUnwatchedIds.onNext(unwatchedIds);
                mDataChanged.send(mStore.getVehicleHits());
            } else if (response != null && response.lastModified != null) {
                mStore.storeLastModified(response.lastModified);
            }
        });
    }

    /**
     * Keeps a result if its id is already a stored hit or if its dateNewRelevant is strictly after
     * dateRelevant. A result with a null dateNewRelevant is kept too, as store() dates it now.
     */
    List<Vehicle> removeDeletedItems(HashSet<Integer> hitIds, Date dateRelevant, List<Vehicle> results) {
        // without a stored date all results are taken over
        if (dateRelevant == null) {
            return new ArrayList<>(results);
        } else {
            // Remove deleted vehicles from list by comparing the date new relevant
            ArrayList<Vehicle> validVehicles = new ArrayList<>();
            // Example: cut-off 10:00 and stored hits {5}. Result 5 dated 09:00 is kept as a known
            // hit, result 6 dated 09:00 is dropped, and result 7 dated 11:00 is kept.
            for (Vehicle vehicle : results) {
                // keep vehicles that are already known hits or newer than the stored date
                if (hitIds.contains(vehicle.id) || vehicle.dateNewRelevant == null || vehicle.dateNewRelevant.after(dateRelevant)) {
                    validVehicles.add(vehicle);
                }
            }
            return validVehicles;
        }
    }

    /**
     * Example: hitIds {1,2}, unwatched [2], results 1,2,3 gives [2,3]. Id 3 is new and 2 was
     * unwatched. An incremental sync returns only changed vehicles, so unwatched ids missing from
     * the results stay while they are still hits: results 3 alone gives [3,2].
     */
    List<Integer> calculateUnwatchedIds(HashSet<Integer> hitIds, List<Integer> unwatchedIds, List<Vehicle> validVehicles) {
        // Copy of the previous unwatched ids; matching results remove their entries, so the
        // leftovers are ids that did not come back in this sync.
        HashSet<Integer> currentVehicleIds = new HashSet<>(unwatchedIds);
        List<Integer> resultWatchedIds = new ArrayList<Integer>();
        for (Vehicle vehicle : validVehicles) {
            if (!hitIds.contains(vehicle.id)) {
                // Always add new ids to unwatched ids
                resultWatchedIds.add(vehicle.id);
            } else if (currentVehicleIds.remove(vehicle.id)) {
                // Keep if already in unwatched id list if still exists in result hitlist
                // and already delete (i.e. not add) if removed
                resultWatchedIds.add(vehicle.id);
            }
        }
        // Leftovers survive only while they are still in the pre-sync hit set. They are appended
        // after the ids taken from the results.
        currentVehicleIds.retainAll(hitIds);
        resultWatchedIds.addAll(currentVehicleIds);
        return resultWatchedIds;
    }

    @Override
    public Observable<Vehicle> loadById(int vehicleId) {

        // concatWith subscribes to the remote lookup only after the store observable completes,
        // and takeFirst stops at the first non-null vehicle. A stored vehicle therefore skips the
        // network; otherwise the remote vehicle is cached through update(). If neither source
        // gives a non-null vehicle, the stream completes without emitting.
        return mStore.load(vehicleId)
                .concatWith(mApiService.getVehicleById(vehicleId).doOnNext(mStore::update))
                .takeFirst(Util::nonNull);
    }

    @Override
    public Observable<List<VehicleHit>> onDataChanged() {
        // Lists compare with equals, so a resent list whose VehicleHit entries have the same id,
        // online flag and date reaches no subscriber.
        return mDataChanged.asObservable().distinctUntilChanged();
    }

    @Override
    public io.reactivex.Observable<List<Integer>> onUnwatchedIds() {
        return mUnwatchedIds;
    }

    @Override
    public Observable<Boolean> checkOnline(final int id) {
        // zipWith pairs the remote online flag with the stored offline list, one emission from
        // each.
        return mApiService
                .isOnline(id)
                .zipWith(mStore.loadOfflineHits(), (online, offlineHits) -> {
                    if (offlineHits == null) {
                        offlineHits = new ArrayList<>();
                    }

                    // set when the online state of the id changed
                    boolean persist = false;

                    // Example: id 7 is stored offline and now reports online, so 7 leaves the list
                    // and persist is true. Online with 7 absent, or offline with 7 present,
                    // changes nothing and returns false.
                    if (online && offlineHits.contains(id)) {
                        persist = true;
                        offlineHits.remove((Integer) id);
                    } else if (!online && !offlineHits.contains(id)) {
                        persist = true;
                        offlineHits.add(id);
                    }

                    // Only on a state change is the list saved and the stored vehicle's isOnline
                    // rewritten. A vehicle missing from the store, or a load error, skips the
                    // vehicle update.
                    if (persist) {
                        mStore.storeOfflineHits(offlineHits);

                        Vehicle vehicle = mStore.load(id)
                                .onErrorResumeNext(Observable.<Vehicle>empty())
                                .toBlocking()
                                .firstOrDefault(null);

                        if (vehicle != null) {
                            vehicle.isOnline = online;
                            mStore.update(vehicle);
                        }
                    }
                    return persist;
                });
    }

    @Override
    public int removeOfflineHits() {
        // Blocks for the stored offline ids, defaulting to an empty list on error or no emission.
        List<Integer> offlineIds = mStore.loadOfflineHits()
                .onErrorResumeNext(Observable.<List<Integer>>empty())
                .toBlocking()
                .firstOrDefault(new ArrayList<Integer>());

        // The count is the number of stored offline ids, not how many the store actually removed.
        int count = offlineIds.size();

        mStore.remove(offlineIds);
        // The offline list is cleared even when it was already empty.
        mStore.storeOfflineHits(null);

        if (count > 0) {
            mDataChanged.send(mStore.getVehicleHits());
        }

        return count;
    }

    @Override
    public void remove(int id) {
        // Observers get a new list only when the store reports that it removed the id.
        if (mStore.remove(id)) {
            mDataChanged.send(mStore.getVehicleHits());
        }
    }
}
