/*
 * Public fields filled from JSON by name; result.id is the number to use to refer to the created
 * listing.
 */
package ch.welnezo.welnezo.shared.models;

/**
 * Answer of POST insertion/vehicles: the id of the listing that was created.
 */
public class CreateVehicleResponse {

    public Result result;

    public MetaData metaData;

    public static class Result {
        public int id;
    }
}
