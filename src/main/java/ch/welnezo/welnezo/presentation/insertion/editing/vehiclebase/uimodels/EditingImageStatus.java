/*
 * Pairs an image URL with an integer status code: pending (0), too big (1) or over the limit (2).
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels;

public class EditingImageStatus {
    public static final int IMAGE_PENDING = 0;
    public static final int IMAGE_TOO_BIG = 1;
    public static final int IMAGE_EXCEED_LIMIT = 2;
    public final String imageUrl;
    public final int status;

    public EditingImageStatus(String imageUrl, int imageStatus) {
        this.imageUrl = imageUrl;
        this.status = imageStatus;
    }
}
