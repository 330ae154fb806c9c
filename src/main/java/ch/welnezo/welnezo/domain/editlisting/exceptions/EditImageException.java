/*
 * Carries one of two error codes for a failed image edit, together with two lists that are created
 * empty and final and that callers fill with the failing images and with all images.
 */
package ch.welnezo.welnezo.domain.editlisting.exceptions;

import java.util.ArrayList;
import java.util.List;

public class EditImageException extends Exception {

    public static final int TOO_MANY_IMAGES_ERROR = 1;
    public static final int IMAGE_SIZE_ERROR = 2;

    final public List<String> errorImages = new ArrayList<>();
    final public List<String> allImages = new ArrayList<>();

    @ErrorCode
    public final int errorCode;

    public EditImageException(@ErrorCode int errorCode) {
        this.errorCode = errorCode;
    }

    @interface ErrorCode {}
}
