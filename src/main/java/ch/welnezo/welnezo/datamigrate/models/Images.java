/*
 * Holds the big image URLs of an older vehicle record for VehicleV2.
 */
package ch.welnezo.welnezo.datamigrate.models;

import java.util.List;

public class Images {

    public List<String> BigImageUrls;
}
