/*
 * Remote source that returns one vehicle by id, or a channel's filtered top-vehicle response, each
 * as a Single.
 */
package ch.welnezo.welnezo.data.topvehicles.remote;

import ch.welnezo.welnezo.data.topvehicles.models.TopVehicleResponsesDataModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import io.reactivex.Single;

public interface TopVehicleRemoteDataSource {

    Single<Vehicle> getVehicle(int id);

    Single<TopVehicleResponsesDataModel> getTopVehicles(int channelId, String filter);
}
