/*
 * Records views through the injected store and publishes a vehicle id on an EventBus backed by a
 * PublishSubject, so subscribers only see ids marked after they subscribe.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.models.EventBus;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ViewedVehicleService implements IViewedVehicleService {
    private final IViewedVehicleStore mStore;
    private final EventBus<Integer> mVehicleViewed;

    public ViewedVehicleService(IViewedVehicleStore store) {
        mStore = store;
        mVehicleViewed = new EventBus<>(PublishSubject.create());
    }

    @Override
    public void setVehicleViewed(int vehicleId) {
        // store returns false for a known id, so repeats emit nothing.
        if (mStore.store(vehicleId))
            mVehicleViewed.send(vehicleId);
    }

    @Override
    public boolean isViewed(int vehicleId) {
        return mStore.contains(vehicleId);
    }

    @Override
    public Observable<Integer> onVehicleViewed() {
        // Also drops equal consecutive ids.
        return mVehicleViewed.asObservable()
                .distinctUntilChanged();
    }
}
