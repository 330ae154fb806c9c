/*
 * Serves leasing data for a vehicle cache-first: the store is asked before the API, and the chosen
 * item is written back to the store.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.vehicle.models.Leasing;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class LeasingService implements ILeasingService {

	private final IVehicleApiService mApiService;
	private final ILeasingStore      mLeasingStore;

	@Inject
	public LeasingService(IVehicleApiService apiService, ILeasingStore leasingStore) {
		mApiService = apiService;
		mLeasingStore = leasingStore;
	}

	@Override public Observable<Leasing> getLeasing(final int vehicleId) {
		// Through concat, the API observable is only subscribed if the store's observable ends
		// without a non-null item. A null from an empty cache is skipped, so a cache hit never
		// triggers a request.
		return Observable.<Leasing>concat(mLeasingStore.load(vehicleId), mApiService.getLeasing(vehicleId))
			.takeFirst(new Func1<Leasing, Boolean>() {
				@Override public Boolean call(Leasing leasing) {
					return leasing != null;
				}
			}).doOnNext(new Action1<Leasing>() {
				@Override public void call(Leasing leasing) {
					// This also runs on a cache hit, which stores the same entry again.
					mLeasingStore.store(vehicleId, leasing);
				}
			});
	}
}
