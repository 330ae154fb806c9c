/*
 * Keeps the viewed vehicle ids in memory and mirrors them to the data store service as an integer
 * array. The constructor starts a load, which uses the in-memory list if it is set and otherwise
 * reads the array from disk, filling the list as a side effect. store appends new ids and rewrites
 * the whole array; contains answers from memory only.
 */
package ch.welnezo.welnezo.vehicleresult.services;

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

public class VehicleViewedStore implements IVehicleViewedStore {
    private static final String CACHE_MODULE = "ViewedVehicles";
    private static final String CACHE_KEY_DATA = "VehicleIds";
    private final IDataStoreService mDataStoreService;
    /**
     * Null until the disk read in loadFromDisk finishes; contains guards against that, store does
     * not.
     */
    private List<Integer> mVehicleIds;

    public VehicleViewedStore(IDataStoreService dataStoreService) {
        Timber.i("Create new Instance");
        mDataStoreService = dataStoreService;

        // Starts the load at once; errors go to the logging subscriber rather than being thrown.
        load().subscribe(new ErrorLogSubscriber<>());
    }

    public boolean store(int vehicleId)
    {
        if(!mVehicleIds.contains(vehicleId))
        {
            mVehicleIds.add(vehicleId);

            try {
                Integer[] array = new Integer[mVehicleIds.size()];
                mVehicleIds.toArray(array);
                // The whole list is rewritten on each new id, and duplicates never reach this
                // point because of the contains check above.
                mDataStoreService.putArray(CACHE_MODULE, CACHE_KEY_DATA, array);
            } catch (IOException e) {
                Timber.e(e, e.getLocalizedMessage());
            }
            // Returns true for any new id, even when the disk write failed and was only logged.
            return true;
        }
        return false;
    }

    public Observable<List<Integer>> load()
    {
        // concat tries memory first; takeFirst skips a null list and stops at the first non-null
        // one, so the disk is read only while the memory list is unset.
        return Observable.concat(loadFromMemory(), loadFromDisk())
                .takeFirst(new Func1<List<Integer>, Boolean>() {
                    @Override
                    public Boolean call(List<Integer> integers) {
                        return integers != null;
                    }
                });
    }

    public boolean contains(int vehicleId)
    {
        return mVehicleIds != null && mVehicleIds.contains(vehicleId);
    }

    private Observable<List<Integer>> loadFromMemory() {
        // just captures the list reference at the moment load is called, so a later disk read is
        // not seen by this emission.
        return Observable.just(mVehicleIds);
    }

    private Observable<List<Integer>> loadFromDisk() {
        return Observable.fromCallable(new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() throws Exception {
                Integer[] results = mDataStoreService.getArray(CACHE_MODULE, CACHE_KEY_DATA, Integer.class);
                if (results != null) {
                    mVehicleIds = new ArrayList<>(Arrays.asList(results));
                } else {
                    // A missing array starts an empty list, so after the first disk read the field
                    // is non-null.
                    mVehicleIds = new ArrayList<>();
                }
                return mVehicleIds;
            }
        });
    }
}
