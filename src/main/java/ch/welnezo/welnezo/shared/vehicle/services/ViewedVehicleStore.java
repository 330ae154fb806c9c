/*
 * Keeps viewed vehicle ids in a list in memory, mirrored as one array under a fixed module and key
 * in IDataStoreService. The constructor subscribes to load() on the calling thread, as no
 * scheduler is set; with the list still null this reads the stored array and fills the list.
 * contains answers from memory only, returning false while the list is null.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.models.ErrorLogSubscriber;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class ViewedVehicleStore implements IViewedVehicleStore {
    private static final String CACHE_MODULE = "ViewedVehicles";
    private static final String CACHE_KEY_DATA = "VehicleIds";
    private final IDataStoreService mDataStoreService;
    /**
     * Null until the disk load has run or store() is first called; contains() checks for this.
     */
    private List<Integer> mVehicleIds;

    public ViewedVehicleStore(IDataStoreService dataStoreService) {
        Timber.i("Create new Instance");
        mDataStoreService = dataStoreService;

        load()
                .subscribe(new ErrorLogSubscriber());
    }

    @Override
    public boolean store(int vehicleId) {
        if (mVehicleIds == null) {
            mVehicleIds = new ArrayList<>();
        }
        // A duplicate returns false and skips the write.
        if (!mVehicleIds.contains(vehicleId)) {
            mVehicleIds.add(vehicleId);
            try {
                // The whole list is rewritten each time as an Integer array.
                Integer[] integers = new Integer[mVehicleIds.size()];
                mVehicleIds.toArray(integers);
                mDataStoreService.putArray(CACHE_MODULE, CACHE_KEY_DATA, integers);
            } catch (IOException e) {
                // A failed write is only logged; the id stays in memory and true is still
                // returned.
                Timber.e(e, e.getLocalizedMessage());
            }

            return true;
        }

        return false;
    }

    @Override
    public Observable<List<Integer>> load() {
        // takeFirst ends on the first non-null list, and concat only subscribes to the disk read
        // when memory gave null.
        return Observable.concat(loadFromMemory(), loadFromDisk())
                .takeFirst(new Func1<List<Integer>, Boolean>() {
                    @Override
                    public Boolean call(List<Integer> cachedIds) {
                        return cachedIds != null;
                    }
                });
    }

    @Override
    public boolean contains(int vehicleId) {
        return mVehicleIds != null && mVehicleIds.contains(vehicleId);
    }

    private Observable<List<Integer>> loadFromMemory() {
        // just captures the field when load() is called, not when subscribed.
        return Observable.just(mVehicleIds);
    }

    private Observable<List<Integer>> loadFromDisk() {
        return Observable.fromCallable(new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() throws Exception {
                Integer[] vehicleIds = mDataStoreService.getArray(CACHE_MODULE, CACHE_KEY_DATA, Integer.class);
                if (vehicleIds != null) {
                    // Copied into an ArrayList since the Arrays.asList view cannot grow for
                    // store's add.
                    mVehicleIds = new ArrayList<>(Arrays.asList(vehicleIds));
                } else {
                    mVehicleIds = new ArrayList<>();
                }
                return mVehicleIds;
            }
        });
    }
}
