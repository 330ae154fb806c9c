/*
 * Keeps a list of favorite vehicles in a local store and, while a user is authorized, mirrors each
 * change to a remote API. The constructor listens for authorized-user changes: logging out of a
 * synced store clears it, and logging in with an unsynced store starts syncWithAccount. Sync,
 * anonymous refresh and sort all run through mSyncSubscription and report their stage on
 * mSynchronizationProgress. The two sync entry points return early while a job is running, but
 * sort cancels the running job and replaces it. add and remove pair a server call with a store
 * change and announce the outcome on the success, fail and change streams, and compare supplies
 * the sort order both for full local re-sorts and for finding an insert position.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.services.Util;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehiclefavorite.models.VehicleFavorite;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rx.Completable;
import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class VehicleFavoriteService implements IVehicleFavoriteService {

    private final IVehicleFavoriteStore mStore;
    private final IVehicleFavoriteApiService mApiService;
    private final EventBus<Vehicle> mFavoriteSuccess;
    private final EventBus<Vehicle> mOnFavoriteFail;
    /**
     * Carries sync stage codes as sent below: 1 when a job starts, 2 on success, 3 on an HTTP 304
     * error, 5 on any other error, and -1 after logout clears the store.
     */
    private final EventBus<Integer> mSynchronizationProgress;
    private final IUserService mUserService;
    /**
     * RxJava 2 subject, unlike the RxJava 1 buses above; it receives each vehicle whose add or
     * remove reported success.
     */
    private final PublishSubject<Vehicle> favoriteChangePublisher = PublishSubject.create();
    /**
     * Non-null while a job is running; each completion and error path, each user change and each
     * sort reset or replace it, and isSyncing relies on this.
     */
    private Subscription mSyncSubscription;

    VehicleFavoriteService(IVehicleFavoriteStore store, IVehicleFavoriteApiService apiService, IUserService userService) {
        mStore = store;
        mApiService = apiService;
        mUserService = userService;

        mFavoriteSuccess = new EventBus<>(rx.subjects.PublishSubject.<Vehicle>create());
        mOnFavoriteFail = new EventBus<>(rx.subjects.PublishSubject.<Vehicle>create());
        mSynchronizationProgress = new EventBus<>(0);

        mUserService.onAuthorizedUserChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new OnNextSubscriber<>(user -> {
                    // Any running job is cancelled first, so a job started for the previous user
                    // cannot finish after the switch.
                    RxUtil.safetyUnsubscribe(mSyncSubscription);
                    mSyncSubscription = null;
                    // isSynced means the store holds a server lastModified, so only account data
                    // is cleared on logout. An anonymous store has no lastModified and is kept,
                    // then uploaded by syncWithAccount on login.
                    if (user == null && isSynced()) {
                        mStore.clear();
                        mSynchronizationProgress.send(-1);
                    } else if (user != null && !isSynced()) {
                        syncWithAccount();
                    }
                }));
    }

    /**
     * Orders two favorites for the sort key, negative meaning A first. The switch matches the key
     * after removeLatLong, while the distance cases read coordinates from the full sortBy. Ties
     * and unknown keys fall back to newest dateModified first, since B.compareTo(A) is positive
     * when A is older. Example: price_asc with A.price 12000 and B.price 9500 gives 2500, so B
     * sorts first.
     */
    private static int compare(final VehicleFavorite vehicleFavoriteA, final VehicleFavorite vehicleFavoriteB, String sortBy) {
        int result;
        final Vehicle vehicleA = vehicleFavoriteA.vehicle;
        final Vehicle vehicleB = vehicleFavoriteB.vehicle;
        switch (StringUtil.removeLatLong(sortBy)) {
            case "makemodel_asc":
                result = compareMakeModel(vehicleA, vehicleB);
                break;
            case "makemodel_desc":
                result = -compareMakeModel(vehicleA, vehicleB);
                break;
            case "bodycolor_desc":
                result = -compareString(vehicleA.bodyColor, vehicleB.bodyColor);
                break;
            case "bodycolor_asc":
                result = compareString(vehicleA.bodyColor, vehicleB.bodyColor);
                break;
            case "bodytype_desc":
                result = -compareString(vehicleA.bodyType, vehicleB.bodyType);
                break;
            case "bodytype_asc":
                result = compareString(vehicleA.bodyType, vehicleB.bodyType);
                break;
            case "km_desc":
                result = -(vehicleA.km - vehicleB.km);
                break;
            case "km_asc":
                result = vehicleA.km - vehicleB.km;
                break;
            case "price_desc":
                result = (int) (-vehicleA.price + vehicleB.price);
                break;
            case "price_asc":
                result = (int) (vehicleA.price - vehicleB.price);
                break;
            case "hp_desc":
                result = (int) (-vehicleA.hp + vehicleB.hp);
                break;
            case "year_asc":
                result = compareDate(vehicleA, vehicleB);
                break;
            case "year_desc":
                result = -compareDate(vehicleA, vehicleB);
                break;
            case "distance_asc":
                result = compareDistance(sortBy, vehicleA, vehicleB);
                break;
            case "distance_desc":
                result = -compareDistance(sortBy, vehicleA, vehicleB);
                break;
            default:
                result = vehicleFavoriteB.dateModified.compareTo(vehicleFavoriteA.dateModified);
                break;
        }
        if (result == 0) {
            result = vehicleFavoriteB.dateModified.compareTo(vehicleFavoriteA.dateModified);
        }
        return result;
    }

    /**
     * Compares first registration year, and month only when the years match. Example: 2018/3
     * against 2018/11 gives 3 - 11 = -8, so A comes first; 2017/12 against 2018/1 gives -1 from
     * the years alone.
     */
    private static int compareDate(Vehicle vehicleA, Vehicle vehicleB) {
        int dateValueA = vehicleA.firstRegYear;
        int dateValueB = vehicleB.firstRegYear;

        //don't compare months if the year is different
        if (dateValueA == dateValueB) {
            dateValueA = vehicleA.firstRegMonth;
            dateValueB = vehicleB.firstRegMonth;
        }
        return dateValueA - dateValueB;
    }

    /**
     * Compares make, then model, then typeName, stopping at the first difference.
     */
    private static int compareMakeModel(Vehicle vehicleA, Vehicle vehicleB) {
        int result = compareString(vehicleA.make, vehicleB.make);
        if (result == 0) {
            result = compareString(vehicleA.model, vehicleB.model);
        }
        if (result == 0) {
            result = compareString(vehicleA.typeName, vehicleB.typeName);
        }
        return result;
    }

    private static int compareString(String a, String b) {
        // An empty value always sorts before any other value. Two empty values compare as equal,
        // so the result stays symmetric for that pair.
        if (TextUtils.isEmpty(a)) {
            return TextUtils.isEmpty(b) ? 0 : -1;
        } else if (TextUtils.isEmpty(b)) {
            return 1;
        }
        // Non-empty values compare case-insensitively, so "audi" and "Audi" tie and the caller
        // moves on to its next criterion.
        return a.compareToIgnoreCase(b);
    }

    /**
     * Ranks by squared distance from the point in sortBy; skipping the square root keeps the order
     * unchanged. Only the sign of d - e is returned, so differences smaller than 1 still count.
     * Example: me at (0,0), A at (3,4), B at (1,1) gives d = 25 and e = 2, so it returns 1 and B
     * comes first.
     */
    private static int compareDistance(String sortBy, Vehicle vehicleA, Vehicle vehicleB) {

        double[] latLonMe = StringUtil.extractLatLon(sortBy);
        double d = (vehicleA.latitude - latLonMe[0]) * (vehicleA.latitude - latLonMe[0]) + (vehicleA.longitude - latLonMe[1]) * (vehicleA.longitude - latLonMe[1]);
        double e = (vehicleB.latitude - latLonMe[0]) * (vehicleB.latitude - latLonMe[0]) + (vehicleB.longitude - latLonMe[1]) * (vehicleB.longitude - latLonMe[1]);

        double result = d - e;
        if (result == 0) {
            return 0;
        }
        if (result > 0) {
            return 1;
        }
        return -1;
    }

    @Override
    public int getCount() {
        return mStore.favoriteIds().size();
    }

    @Override
    public List<Integer> getIds() {
        // A new list, so callers changing it leave the store's id list untouched.
        return new ArrayList<>(mStore.favoriteIds());
    }

    @Override
    public String getSortBy() {
        return mStore.getSortBy();
    }

    private boolean isSynced() {
        // The stored lastModified is also passed as the date filter for incremental fetches.
        return mStore.getLastModified() != null;
    }

    @Override
    public boolean isSyncing() {
        // A subscription that has already ended counts as not syncing, even before the callbacks
        // reset the field.
        return mSyncSubscription != null && !mSyncSubscription.isUnsubscribed();
    }

    @Override
    public void syncAnonymousAccount() {
        if (isSyncing()) {
            return;
        }
        mSyncSubscription = Observable.from(getIds())
                .buffer(100)
                .flatMap(this::syncAnonymousAccount)
                .flatMap(Observable::from)
                .flatMap(vehicleFavorite -> {
                    try {
                        mStore.update(vehicleFavorite.vehicle);
                        return Observable.just(vehicleFavorite.vehicle);
                    } catch (IOException e) {
                        return Observable.error(e);
                    }
                })
                .toCompletable()
                .doOnSubscribe(subscription -> mSynchronizationProgress.send(1))
                .subscribe(this::onSyncSuccess, this::onSyncError);
    }

    /**
     * Fetches one batch with user id 0 and a filter such as "vehids=1,2,3", passing lastModified.
     * Requested ids missing from the results count as hard-deleted: asking for 1,2,3 and receiving
     * 1 and 3 removes 2 from the store.
     */
    private Observable<List<VehicleFavorite>> syncAnonymousAccount(List<Integer> ids) {
        String vehids = "vehids=" + TextUtils.join(",", ids);
        return mApiService.getVehicles(0, vehids, mStore.getLastModified())
                .map(vehicleFavoriteResponse -> vehicleFavoriteResponse.results)
                .doOnNext(vehicleFavorites -> {
                    List<Integer> hardDeletedIds = new ArrayList<>();
                    List<Integer> receivedIds = new ArrayList<>();

                    for (VehicleFavorite vehicleFavorite : vehicleFavorites) {
                        receivedIds.add(vehicleFavorite.vehicle.id);
                    }

                    for (Integer id : ids) {
                        if (!receivedIds.contains(id)) {
                            hardDeletedIds.add(id);
                        }
                    }

                    // Skips the store call when every requested id came back.
                    if (!hardDeletedIds.isEmpty()) {
                        mStore.removeHardDeletedVehicles(hardDeletedIds);
                    }
                });
    }

    @Override
    public void syncWithAccount() {
        // Runs only for a logged-in user with no job active; the stored sortBy and lastModified
        // pick the order and the incremental window.
        if (!mUserService.isLoggedIn() || isSyncing()) return;

        mSyncSubscription = syncWithAccount(mStore.getSortBy(), mStore.getLastModified())
                .doOnSubscribe(subscription -> mSynchronizationProgress.send(1))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::onSyncSuccess, this::onSyncError);
    }

    /**
     * isSynced is read when this method is called, not at subscription. An unsynced store with
     * local favorites first uploads its ids with addFavorites, so anonymous favorites join the
     * account; a synced or empty store skips this. concatMap then fetches the account list in
     * sortBy order, changed since dateAfter, and storeFromResponse saves it with the key. The
     * emitted upload value is not checked before the fetch.
     */
    private Completable syncWithAccount(String sortBy, Date dateAfter) {
        return Observable.just(isSynced())
                .flatMap(isSynced -> {
                    if (isSynced || mStore.favoriteIds().isEmpty()) {
                        return Observable.just(true);
                    } else {
                        return mApiService.addFavorites(mUserService.getAuthorizedUser().id, mStore.favoriteIds());
                    }
                })
                .concatMap(success -> mApiService.getVehicles(mUserService.getAuthorizedUser().id, StringUtil.update(null, "sort", sortBy), dateAfter))
                .map(vehicleFavoriteResponse -> {
                    mStore.storeFromResponse(sortBy, vehicleFavoriteResponse);
                    return true;
                })
                .toCompletable();
    }

    @Override
    public Observable<Integer> onSynchronization() {
        return mSynchronizationProgress.asObservable();
    }

    private void onSyncError(Throwable error) {
        RxUtil.safetyUnsubscribe(mSyncSubscription);
        mSyncSubscription = null;
        // A 304 (not modified) answer is reported as 3 rather than the generic 5.
        if (error instanceof ApiError && ((ApiError) error).metaData.httpStatusCode == 304) {
            mSynchronizationProgress.send(3);
        } else {
            mSynchronizationProgress.send(5);
        }
    }

    private void onSyncSuccess() {
        // Clears the job slot so isSyncing turns false and a new sync may start.
        RxUtil.safetyUnsubscribe(mSyncSubscription);
        mSyncSubscription = null;
        mSynchronizationProgress.send(2);
    }

    @Override
    public boolean isFavorite(int vehicleId) {
        return mStore.favoriteIds().contains(vehicleId);
    }

    @Override
    public boolean isOnline(int vehicleId) {
        // Ids missing from inactiveIds, including ones not stored at all, count as online.
        return !mStore.inactiveIds().contains(vehicleId);
    }

    @Override
    public Observable<Vehicle> checkOnlineStatus(int vehicleId) {
        // The emitted online value is not inspected; each emission triggers an API fetch that also
        // updates the store.
        return mApiService.isOnline(vehicleId).flatMap(online -> getVehicleFromApi(vehicleId));
    }

    @Override
    public Observable<Boolean> add(final Vehicle vehicle) {

        final User user = mUserService.getAuthorizedUser();
        Observable<Boolean> addObservable = user == null ?
                Observable.just(true) :
                mApiService.addFavorite(user.id, vehicle.id);

        final Observable<Boolean> localObservable = Observable.fromCallable(() -> {
            VehicleFavorite newFavorite = new VehicleFavorite(vehicle, new Date());

            // Get a copy of the existing list and insert the new favorite
            List<Integer> idsCopy = new ArrayList<>(mStore.favoriteIds());
            // An id already stored is left in place, yet the call still returns true and reports
            // success.
            if (!idsCopy.contains(newFavorite.vehicle.id)) {
                // Inserting at this position keeps the stored id list in the current sort order
                // without a full re-sort.
                int index = binarySearchForPossibleIndexToAdd(idsCopy, newFavorite, mStore.getSortBy());
                mStore.add(index, newFavorite);
            }
            return true;
        });

        return addObservable
                .concatMap(successful -> {
                    //Subscribe to localObservable if and only if
                    //addObservable was successful
                    if (successful) {
                        return localObservable;
                    }
                    return Observable.just(false);
                })
                .doOnNext(success -> {
                    if (success) {
                        mFavoriteSuccess.send(vehicle);
                        favoriteChangePublisher.onNext(vehicle);
                    } else {
                        mOnFavoriteFail.send(vehicle);
                    }
                })
                .doOnError(throwable -> {
                    Timber.e(throwable);
                    mOnFavoriteFail.send(vehicle);
                });
    }

    /**
     * Finds where a new favorite fits among ids already in sortBy order, loading each probed
     * favorite with a blocking store read. mid == -1 means keep searching. Example with three ids
     * and a favorite greater than all: mid 1, start 2, mid 2, start 3, so mid becomes 3 and it
     * appends. Smaller than all: mid 1, end 0, mid 0, end -1, giving 0. An empty list or empty key
     * gives 0.
     */
    private int binarySearchForPossibleIndexToAdd(List<Integer> ids, VehicleFavorite vehicleFavorite, String sortBy) {
        int index = 0;
        if (!ids.isEmpty() && !TextUtils.isEmpty(sortBy)) {
            int start = 0;
            int end = ids.size() - 1;
            int mid = -1;
            while (start <= end && mid == -1) {
                mid = (start + end) / 2;
                VehicleFavorite midVehicleFavorite = mStore.load(ids.get(mid)).toBlocking().firstOrDefault(null);
                if (midVehicleFavorite == null) {
                    // no possible index found, add at first place
                    return 0;
                }
                int result = compare(vehicleFavorite, midVehicleFavorite, sortBy);
                if (result < 0) {
                    // mid is greater, so we continue
                    end = mid - 1;
                    if (start <= end) {
                        mid = -1;
                    }
                } else if (result > 0) {
                    // mid is smaller, so we continue
                    start = mid + 1;
                    if (start <= end) {
                        mid = -1;
                    } else {
                        // The range is used up past the last candidate, so the slot is just after
                        // mid.
                        mid = start;
                    }
                }
            }
            // find not matching one to move up and place us after that
            while (mid > 0 && start <= end && compare(vehicleFavorite, mStore.load(ids.get(mid - 1)).toBlocking().firstOrDefault(null), sortBy) == 0) {
                mid -= 1;
            }
            index = Math.max(mid, 0);
        }
        return index;
    }

    @Override
    public Observable<Boolean> remove(Vehicle vehicle) {
        final User user = mUserService.getAuthorizedUser();
        final Observable<Boolean> remoteObservable = user == null ?
                Observable.just(true) :
                mApiService.removeFavorite(user.id, vehicle.id);
        final Observable<Boolean> localObservable = Observable.fromCallable(() -> {
            mStore.remove(vehicle.id);
            return true;
        });

        return localObservable
                .concatMap(result -> {
                    if (result) {
                        return remoteObservable;
                    } else {
                        return Observable.just(false);
                    }
                }).doOnNext(result -> {
                    if (result) {
                        mFavoriteSuccess.send(vehicle);
                        favoriteChangePublisher.onNext(vehicle);
                    } else {
                        mOnFavoriteFail.send(vehicle);
                    }
                }).doOnError(throwable -> mOnFavoriteFail.send(vehicle));
    }

    @Override
    public Observable<Boolean> removeAll() {
        Observable<Boolean> remote = Observable.just(mUserService.getAuthorizedUser())
                .flatMap(user -> {
                    if (user != null) {
                        return mApiService.removeFavorites(mUserService.getAuthorizedUser().id);
                    } else {
                        return Observable.just(true);
                    }
                });

        Observable<Boolean> local = Observable.fromCallable(() -> {
            mStore.removeVehicles();
            return true;
        });

        return remote.flatMap(result -> local);
    }

    @Override
    public void toggleFavorite(Vehicle vehicle) {
        Observable<Boolean> result;

        if (isFavorite(vehicle.id)) {
            result = remove(vehicle);
        } else {
            result = add(vehicle);
        }

        result.subscribeOn(Schedulers.io())
                .subscribe(
                        b -> Timber.i("SUCCESS: %s", vehicle.id),
                        error -> Timber.i("FAIL: %s", vehicle.id));
    }

    @Override
    public void releaseMemory() {
        mStore.clearMemoryCache();
    }

    @Override
    public Observable<Vehicle> getVehicle(int vehicleId) {
        return loadVehicleFromStore(vehicleId)
                .concatWith(getVehicleFromApi(vehicleId))
                .takeFirst(Util::nonNull)
                .doOnError(error -> {
                    if (isNotFoundError(error)) {
                        safelyRemoveVehicle(vehicleId);
                    }
                });
    }

    private Observable<Vehicle> loadVehicleFromStore(int vehicleId) {
        return mStore.load(vehicleId)
                .map(vehicleFavorite -> vehicleFavorite != null ? vehicleFavorite.vehicle : null);
    }

    @Override
    public Vehicle getFromMemoryCache(int vehicleId) {
        // Reads only the memory cache, blocking until done; errors are swallowed and a miss
        // returns null.
        VehicleFavorite vehicleFavorite = mStore.loadFromMemory(vehicleId)
                .onErrorResumeNext(Observable.empty())
                .toBlocking()
                .firstOrDefault(null);
        return vehicleFavorite != null ? vehicleFavorite.vehicle : null;
    }

    @Override
    public Observable<Vehicle> onFavoriteFail() {
        return mOnFavoriteFail.asObservable();
    }

    @Override
    public Observable<Vehicle> onFavoriteSuccess() {
        return mFavoriteSuccess.asObservable();
    }

    @Override
    public Flowable<Vehicle> onFavoriteChanged() {
        // BUFFER backpressure queues changes for slow subscribers instead of signalling an error.
        return favoriteChangePublisher.toFlowable(BackpressureStrategy.BUFFER);
    }

    @Override
    public void sort(final String sortBy) {
        String safeSortBy = sortBy;
        if (TextUtils.isEmpty(sortBy)) {
            safeSortBy = "";
        }

        final String finalSortBy = safeSortBy;
        Completable sort;
        if (mUserService.isLoggedIn()) {
            sort = syncWithAccount(sortBy, null);
        } else {
            sort = Completable.fromCallable(() -> {
                List<Integer> ids = new ArrayList<>(mStore.favoriteIds());
                // Each comparison does two blocking store reads; ids with no stored favorite sort
                // to the end.
                Collections.sort(ids, (integer1, integer2) -> {
                    VehicleFavorite vehicleFavoriteA = mStore.load(integer1).toBlocking().firstOrDefault(null);
                    VehicleFavorite vehicleFavoriteB = mStore.load(integer2).toBlocking().firstOrDefault(null);
                    int result;
                    if (vehicleFavoriteA == null || vehicleFavoriteB == null) {
                        if (vehicleFavoriteA == null && vehicleFavoriteB == null) {
                            result = 0;
                        } else if (vehicleFavoriteA == null) {
                            result = 1;
                        } else {
                            result = -1;
                        }
                    } else {
                        result = VehicleFavoriteService.compare(vehicleFavoriteA, vehicleFavoriteB, finalSortBy);
                    }
                    return result;
                });

                mStore.storeSortBy(finalSortBy, ids);
                return true;
            });
        }

        // Cancels any running job, so a sort replaces an in-progress sync.
        RxUtil.safetyUnsubscribe(mSyncSubscription);
        mSyncSubscription = sort
                .doOnSubscribe(subscription -> mSynchronizationProgress.send(1))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::onSyncSuccess, this::onSyncError);
    }

    private Observable<Vehicle> getVehicleFromApi(final int vehicleId) {
        // Store write failures are only logged, so the fetched vehicle still reaches subscribers.
        return mApiService.getVehicleById(vehicleId).doOnNext(vehicle -> {
            if (vehicle != null) {
                try {
                    mStore.update(vehicle);
                } catch (IOException e) {
                    Timber.e(e, e.getLocalizedMessage());
                }
            }
        });
    }

    private boolean isNotFoundError(Throwable error) {
        return error instanceof ApiError && ((ApiError) error).metaData.httpStatusCode == 404;
    }

    private void safelyRemoveVehicle(int vehicleId) {
        // A failure is printed and ignored, so the 404 error still reaches subscribers unchanged.
        try {
            mStore.remove(vehicleId);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
