/*
 * Carries the localized text as its exception message, so getMessage gives the text to display.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels;

/**
 * Thrown to show a localized error message on an equipment page.
 */
public class EditingEquipmentErrorUiModel extends Exception {

    public EditingEquipmentErrorUiModel(String message) {
        super(message);
    }
}
