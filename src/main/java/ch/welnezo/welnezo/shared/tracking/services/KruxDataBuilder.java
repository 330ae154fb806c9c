/*
 * Collects Krux attributes keyed by Android string resource ids, which KruxServiceImpl resolves
 * into attribute names. Setters chain by returning the builder, and a repeated key keeps its last
 * value. create returns the builder's own map, so later setter calls still change a map that was
 * already returned.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.legacy.R;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class KruxDataBuilder {

    private final Map<Integer, String> mData = new HashMap<>();


    /**
     * sets attributes from a vehicle
     */
    public KruxDataBuilder setAttributesFrom(final Vehicle vehicle) {
        setAttribute(R.string.krux_attr_makeName, vehicle.make);
        setAttribute(R.string.krux_attr_modelName, vehicle.model);
        setAttribute(R.string.krux_attr_fuelType, vehicle.fuelType);
        // The cast to long drops any fraction: a price of 12999.9 becomes "12999".
        setAttribute(R.string.krux_attr_price, Long.toString((long) vehicle.price));
        setAttribute(R.string.krux_attr_condition, vehicle.conditionType);
        return this;
    }


    /**
     * sets a custom attribute
     */
    public KruxDataBuilder setAttribute(final int key, final String value) {
        mData.put(key, value);
        return this;
    }


    /**
     * creates data
     */
    public Map<Integer, String> create() {
        return mData;
    }
}
