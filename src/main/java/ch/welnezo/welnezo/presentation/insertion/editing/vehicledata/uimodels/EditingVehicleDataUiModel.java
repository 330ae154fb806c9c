/*
 * Holds the vehicle data page as built by the transformer: the vehicle and type ids, the localized
 * heading and the rows in display order. The rows are shared with the page, so edits made to them
 * are visible through items.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels;

import java.util.List;

/**
 * The vehicle data page: its title and the editable attributes of the vehicle.
 */
public class EditingVehicleDataUiModel {

    public final int vehicleId;
    public final int vehicleTypeId;
    public final String title;
    public final List<Item> items;

    public EditingVehicleDataUiModel(int vehicleId, int vehicleTypeId, String title, List<Item> items) {
        this.vehicleId = vehicleId;
        this.vehicleTypeId = vehicleTypeId;
        this.title = title;
        this.items = items;
    }

    /**
     * A row of the page. The defaults suit rows that hold no value.
     */
    public interface Item {
        default boolean isChanged() {
            return false;
        }

        default boolean isError() {
            return false;
        }
    }
}
