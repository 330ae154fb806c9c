/*
 * Keeps leasing data in an in-memory LRU cache that holds up to ten vehicle entries.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import androidx.collection.LruCache;

import ch.welnezo.welnezo.shared.vehicle.models.Leasing;

import javax.inject.Inject;

import rx.Observable;

public class LeasingStore implements ILeasingStore {

	private LruCache<Integer, Leasing> mCache;

	@Inject
	public LeasingStore() {
		this.mCache = new LruCache<>(10);
	}

	@Override public void store(int vehicleId, Leasing leasing) {
		mCache.put(vehicleId, leasing);
	}

	@Override public Observable<Leasing> load(int vehicleId) {
		// A miss emits a single null instead of completing empty, and LeasingService's takeFirst
		// filter skips that null.
		return Observable.just(mCache.get(vehicleId));
	}
}
