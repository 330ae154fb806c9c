/*
 * Exception that carries an image error dialog's title, message and two button labels, together
 * with a per-image status list and a separate list of image strings treated as valid.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels;

import java.util.List;

public class EditingImageErrorUiModel extends Exception {
    public final String title;
    public final String message;
    public final List<EditingImageStatus> images;
    public final List<String> validImages;
    public final String positiveButton;
    public final String negativeButton;

    public EditingImageErrorUiModel(String title, String message, List<String> validImages, List<EditingImageStatus> images, String positiveButton, String negativeButton) {
        this.title = title;
        this.message = message;
        this.images = images;
        this.validImages = validImages;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
