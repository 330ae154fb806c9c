/*
 * An unchecked exception with a numeric code and two file lists; the lists are final but mutable
 * and start empty, so the thrower adds files to them after construction.
 */
package ch.welnezo.welnezo.mylistings.services;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Upload of listing images refused before sending: 1 too many images, 2 an image is empty or too
 * large. allImages holds every picked file, errorImages the refused ones.
 */
public class EditImageException extends RuntimeException {

    public static final int TOO_MANY_IMAGES_ERROR = 1;
    public static final int IMAGE_SIZE_ERROR = 2;

    public final int errorCode;
    public final List<File> allImages = new ArrayList<>();
    public final List<File> errorImages = new ArrayList<>();

    public EditImageException(int errorCode) {
        this.errorCode = errorCode;
    }
}
