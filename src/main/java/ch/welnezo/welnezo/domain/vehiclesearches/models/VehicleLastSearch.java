package ch.welnezo.welnezo.domain.vehiclesearches.models;

import java.util.Date;

public class VehicleLastSearch {

    /**
     * Querystring.
     */
    public String queryString;

    /**
     * Date modified.
     */
    public Date dateModified;

    /**
     * Date updated.
     */
    public Date dateUpdated;

    /**
     * Entries after update
     * -1 means, never updated.
     */
    public int numberOfVehicles;

    /**
     * Leaves numberOfVehicles at 0, not -1, so an object built here reads as updated with zero
     * results.
     */
    public VehicleLastSearch() { }

    public VehicleLastSearch(String queryString, Date dateModified) {
        this.queryString = queryString;
        this.dateModified = dateModified;
        // -1 marks the search as never updated; dateUpdated stays null to match.
        this.numberOfVehicles = -1;
        this.dateUpdated = null;
    }

    /**
     * Constructor for full initialisation of properties.
     *
     * @param queryString Querystring.
     * @param dateModified Date modified.
     * @param numberOfVehicles Number of entries after update.
     * @param dateUpdated Date updated.
     */
    public VehicleLastSearch(String queryString, Date dateModified,
                             int numberOfVehicles, Date dateUpdated) {
        this.queryString = queryString;
        this.dateModified = dateModified;
        this.numberOfVehicles = numberOfVehicles;
        this.dateUpdated = dateUpdated;
    }
}
