/*
 * Implements TopVehicleService by passing each call straight to a TopVehicleRepository: list
 * queries by screen type, fetches by screen type and criteria, a single-vehicle lookup, and
 * release, which becomes clearLocal for the given screen types. It adds no caching, threading or
 * error handling of its own.
 */
package ch.welnezo.welnezo.domain.topvehicles;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public class TopVehicleServiceImpl implements TopVehicleService {

    private final TopVehicleRepository mRepository;

    public TopVehicleServiceImpl(TopVehicleRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public Flowable<List<TopVehicle>> getTopVehicle(ScreenType... screenType) {
        return mRepository.getTopVehicles(screenType);
    }

    @Override
    public Maybe<List<TopVehicle>> fetchTopVehicle(ScreenType screenType, String cipCriteria) {
        return mRepository.fetchTopVehicle(screenType, cipCriteria);
    }

    @Override
    public Single<Vehicle> getTopVehicle(int topVehicleId) {
        return mRepository.getVehicle(topVehicleId);
    }

    @Override
    public Completable release(final ScreenType... screenTypes) {
        return mRepository.clearLocal(screenTypes);
    }
}
