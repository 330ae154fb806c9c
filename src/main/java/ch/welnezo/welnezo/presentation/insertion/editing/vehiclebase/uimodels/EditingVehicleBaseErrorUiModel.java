/*
 * Exception that carries a dialog title and message together with the vehicle model being edited.
 * The message is also passed to super, so getMessage() returns it.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels;

public class EditingVehicleBaseErrorUiModel extends Exception {
    public final EditingVehicleBaseUiModel data;
    public final String title;
    public final String message;
    public EditingVehicleBaseErrorUiModel(String title, String localizedMessage, EditingVehicleBaseUiModel data) {
        super(localizedMessage);
        this.data = data;
        this.title = title;
        this.message = localizedMessage;
    }
}
