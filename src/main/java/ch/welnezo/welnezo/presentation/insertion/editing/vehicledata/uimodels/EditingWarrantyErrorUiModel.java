/*
 * Carries the warranty form errors built by transformError. The message holds the general form
 * error title, and each field holds the localized text of its own failed check. Several fields can
 * be set together when several warranty bits are set.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels;

/**
 * Thrown when the warranty details fail verification; each field that failed has its message,
 * the others are null.
 */
public class EditingWarrantyErrorUiModel extends EditingVehicleErrorUiModel {

    public final String formErrorDate;
    public final String formErrorDuration;
    public final String formErrorKm;
    public final String formErrorDescription;

    public EditingWarrantyErrorUiModel(String message, String formErrorDate, String formErrorDuration,
                                       String formErrorKm, String formErrorDescription) {
        super(message);
        this.formErrorDate = formErrorDate;
        this.formErrorDuration = formErrorDuration;
        this.formErrorKm = formErrorKm;
        this.formErrorDescription = formErrorDescription;
    }
}
