package ch.welnezo.welnezo.domain.users.models;

/**
 * Counts shown for a user; all default to 0 until set.
 */
public class PropertyCount {

    /**
     * Own vehicles.
     */
    public int numberOfOwnVehicles;

    /**
     * Favorite vehicles.
     */
    public int numberOfFavoriteVehicles;

    /**
     * Stored searches.
     */
    public int numberOfSearchJobs;
}
