/*
 * Text pair for the description page, whose teaser and comment are final, plus a vehicle id that
 * can be set afterwards. EMPTY is a single shared instance with id 0 and empty texts.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.uimodels;

/**
 * Title (teaser) and description (comment) of a listing.
 */
public class DescriptionUiModel {

    public static final DescriptionUiModel EMPTY = new DescriptionUiModel(0, "", "");

    private int vehicleId;
    private final String teaser;
    private final String comment;

    public DescriptionUiModel(int vehicleId, String teaser, String comment) {
        this.vehicleId = vehicleId;
        this.teaser = teaser;
        this.comment = comment;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getTeaser() {
        return teaser;
    }

    public String getComment() {
        return comment;
    }
}
