/*
 * Declares the local cache for top-vehicle results. It fetches one vehicle by id as a Maybe,
 * stores a result per screen type, clears chosen screen types, or wipes everything.
 */
package ch.welnezo.welnezo.data.topvehicles.local;

import ch.welnezo.welnezo.data.topvehicles.models.TopVehicleResponsesDataModel;
import ch.welnezo.welnezo.domain.topvehicles.ScreenType;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public interface TopVehicleLocalDataSource {

    Maybe<Vehicle>      getVehicle(int id);

    Completable storeResult(ScreenType screenType, TopVehicleResponsesDataModel result);

    Completable clearResult(ScreenType... screenTypes);

    Completable removeAll();
}
