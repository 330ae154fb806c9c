/*
 * Caches top-vehicle results in a key-value store under one module name, keyed by screen type.
 * storeResult first clears that screen type's old entries. It then writes each vehicle under its
 * own key, plus an array of their ids that clearResult later reads to know which vehicle keys to
 * delete. getVehicle scans screen types in enum order and returns the first stored match. One lock
 * object serialises the store work, and every step runs lazily when the returned Maybe or
 * Completable is subscribed.
 */
package ch.welnezo.welnezo.data.topvehicles.local;

import ch.welnezo.welnezo.data.topvehicles.models.TopVehicleDataModel;
import ch.welnezo.welnezo.data.topvehicles.models.TopVehicleResponsesDataModel;
import ch.welnezo.welnezo.domain.topvehicles.ScreenType;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

public class TopVehicleLocalDataSourceImpl implements TopVehicleLocalDataSource {

    // region Inject

    public TopVehicleLocalDataSourceImpl(IDataStoreService storeService) {
        mStoreService = storeService;
    }

    // endregion

    // region Fields

    private final String MODULE = "TopVehicles";

    /**
     * Keeps multi-step store sequences, such as reading an id array and then removing its keys,
     * from interleaving with a concurrent store or clear.
     */
    private final Object mLock = new Object();
    private final IDataStoreService mStoreService;

    // endregion

    // region Public TopVehicleLocalDataSource Implementation

    @Override
    public Maybe<Vehicle> getVehicle(int id) {
        // The same id may be stored under several screen types, so the first in
        // ScreenType.values() order wins. A null return from the callable makes the Maybe complete
        // empty instead of failing.
        return Maybe.fromCallable(() -> {
            synchronized (mLock) {
                for (ScreenType screenType : ScreenType.values()) {
                    final String key = keyForVehicle(screenType, id);
                    if (mStoreService.exists(MODULE, key)) {
                        return mStoreService.get(MODULE, key, Vehicle.class);
                    }
                }
            }
            return null;
        });
    }

    @Override
    public Completable storeResult(ScreenType screenType, TopVehicleResponsesDataModel result) {
        // Chaining after clearResult removes the old ids and vehicle keys for this screen type
        // before new ones are written. A null or empty results list therefore leaves the screen
        // type with no entries and no ids key.
        return clearResult(screenType).andThen(Completable.fromAction(() -> {
            synchronized (mLock) {
                if (result.results != null && !result.results.isEmpty()) {
                    Integer[] ids = new Integer[result.results.size()];

                    int index = 0;
                    for (TopVehicleDataModel vehicle : result.results) {
                        // Ids keep the response order. For example, results with ids 5 and 9 under
                        // screen id s give VehicleIds[s] holding [5, 9], plus keys Vehicle[s][5]
                        // and Vehicle[s][9].
                        ids[index] = vehicle.id;

                        String key = keyForVehicle(screenType, vehicle.id);
                        mStoreService.put(MODULE, key, vehicle);

                        index++;
                    }

                    mStoreService.put(MODULE, keyForVehicleIds(screenType), ids);
                }
            }
        }));
    }

    @Override
    public Completable clearResult(ScreenType... screenTypes) {
        return Completable.fromAction(() -> {
            for (ScreenType screenType : screenTypes) {
                final String idsKey = keyForVehicleIds(screenType);

                // Screen types without a stored ids key are skipped, so clearing an empty screen
                // type does nothing.
                if (mStoreService.exists(MODULE, idsKey)) {
                    synchronized (mLock) {
                        final Integer[] ids = mStoreService.getArray(MODULE, idsKey, Integer.class);

                        for (int id : ids) {
                            final String key = keyForVehicle(screenType, id);
                            mStoreService.remove(MODULE, key);
                        }

                        // Removed last so the id list stays readable until every vehicle key it
                        // names is gone.
                        mStoreService.remove(MODULE, idsKey);
                    }
                }
            }
        });
    }

    @Override
    public Completable removeAll() {
        return Completable.fromAction(() -> {
            synchronized (mLock) {
                mStoreService.remove(MODULE);
            }
        });
    }

    // endregion

    // region Private Methods

    private String keyForVehicle(ScreenType screenType, int id) {
        // For example, screen id s and vehicle 42 give "Vehicle[s][42]"; the same vehicle under
        // another screen type gets a separate key.
        return String.format("Vehicle[%s][%s]", screenType.id, id);
    }

    private String keyForVehicleIds(ScreenType screenType) {
        return String.format("VehicleIds[%s]", screenType.id);
    }

    // endregion
}
