package ch.welnezo.welnezo.insertion.domain;

/**
 * This stores the result information
 * returned by {@link IInsertionService#resolveVehicleQuery(String, String, String)}.
 */
public final class VehicleQueryResult {
    /**
     * Possible values: [0,1,2+]
     */
    public final int count;
    /**
     * Identifies the created vehicle,
     * this is set to -1 when {@link VehicleQueryResult#count}
     * is not equal to 1, otherwise a valid
     * vehicle id.
     */
    public final int vehicleId;


    /**
     * Callers should pass -1 for the id whenever count is not 1.
     */
    public VehicleQueryResult(final int count, final int id) {
        this.count = count;
        this.vehicleId = id;
    }
}
