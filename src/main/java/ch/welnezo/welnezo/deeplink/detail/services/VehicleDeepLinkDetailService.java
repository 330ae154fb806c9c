package ch.welnezo.welnezo.deeplink.detail.services;

import android.util.LruCache;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Serves vehicles from an in-memory LRU cache keyed by vehicle id that holds at most five entries,
 * and falls back to the API service when the cache has no entry. Each vehicle fetched from the API
 * is stored back in the cache.
 */
public class VehicleDeepLinkDetailService implements IVehicleDeepLinkDetailService {

    private final IVehicleDeepLinkDetailApiService mApiService;
    private final LruCache<Integer, Vehicle> mCached;

    public VehicleDeepLinkDetailService(IVehicleDeepLinkDetailApiService vehicleApiService) {
        mApiService = vehicleApiService;

        mCached = new LruCache<>(5);
    }

    @Override
    public Observable<Vehicle> getVehicle(final int vehicleId) {
        Observable<Vehicle> cached = getFromCache(vehicleId);
        // The cache key is the id on the returned vehicle, not the requested id, and the put runs
        // before takeFirst sees the item.
        Observable<Vehicle> remote = mApiService.getVehicle(vehicleId).doOnNext(new Action1<Vehicle>() {
            @Override
            public void call(Vehicle vehicle) {
                VehicleDeepLinkDetailService.this.mCached.put(vehicle.id, vehicle);
            }
        });

        // concat subscribes to the remote source only after the cached one completes, and
        // takeFirst completes on the first non-null vehicle. On a hit the network call is never
        // made; on a miss the cache emits null, which is skipped, and the API result is used.
        return Observable.concat(cached, remote).takeFirst(new Func1<Vehicle, Boolean>() {
            @Override
            public Boolean call(Vehicle vehicle) {
                return vehicle != null;
            }
        });
    }

    private Observable<Vehicle> getFromCache(final int vehicleId) {

        return Observable.fromCallable(new Callable<Vehicle>() {
            @Override
            public Vehicle call() throws Exception {
                // The cache is read at subscription time, not when getVehicle is called.
                return VehicleDeepLinkDetailService.this.mCached.get(vehicleId);
            }
        });
    }
}
