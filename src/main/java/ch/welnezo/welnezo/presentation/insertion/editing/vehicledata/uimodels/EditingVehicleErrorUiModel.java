/*
 * An exception whose message is the localized text built by transformError for the page.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels;

/**
 * Thrown with a localized message to show on the vehicle data page.
 */
public class EditingVehicleErrorUiModel extends Exception {

    public EditingVehicleErrorUiModel(String message) {
        super(message);
    }
}
