/*
 * Holds the decoded body of a single-vehicle answer and exposes it through IResponse: the vehicle
 * in result and the metaData.
 */
package ch.welnezo.welnezo.datamigrate.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.List;
import java.util.Map;

/**
 * Answer of GET vehicles/{vehicleId}: one vehicle.
 */
public class SingleVehicleResponse implements IResponse<Vehicle> {

    public String href;

    public Vehicle result;

    public MetaData metaData;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public Vehicle getData(Map<String, List<String>> headers) {
        return result;
    }
}
