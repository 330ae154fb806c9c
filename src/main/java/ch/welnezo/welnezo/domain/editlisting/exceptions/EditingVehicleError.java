/*
 * Reports failed listing validation as a bit set; each constant is one power of two, and constants
 * are combined with bitwise OR into errorFlags.
 */
package ch.welnezo.welnezo.domain.editlisting.exceptions;

public class EditingVehicleError extends Exception {

    final public long errorFlags;

    public EditingVehicleError(long errorFlags) {
        this.errorFlags = errorFlags;
    }

    public static final long KM_ERROR = 1;
    public static final long PRICE_ERROR = 2;
    public static final long BODY_COLOR_EMPTY = 4;
    public static final long TEASER_TOO_LONG = 8;
    public static final long COMMENT_TOO_LONG = 16;
    public static final long SEATS_ERROR = 32;
    public static final long CONDITION_TYPE = 128;
    public static final long PRICE_NEW_ERROR = 256;

    public static final long WARRANTY_KM_ERROR = 1024;
    public static final long WARRANTY_DURATION_ERROR = 2048;
    public static final long WARRANTY_DESCRIPTION_TOO_LONG = 4096;
    public static final long WARRANTY_DATE_EMPTY = 8192;

    public boolean hasError(long errorFlag) {
        // True only when all bits of the argument are set: errorFlags 3 (KM_ERROR | PRICE_ERROR)
        // gives 3 & 2 = 2 for PRICE_ERROR, true, and 3 & 32 = 0 for SEATS_ERROR, false.
        return (errorFlags & errorFlag) == errorFlag;
    }
}
