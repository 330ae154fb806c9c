package ch.welnezo.welnezo.shared.vehicle.services;

import java.util.Date;

/**
 * Utility class around a vehicle object.
 */
public final class VehicleUtil {
    public static final String BIGGEST_IMAGE_SIZE = "1024x2048/3/90";
    public static final String BIG_IMAGE_SIZE = "640x2048/3/90";
    public static final String MEDIUM_IMAGE_SIZE = "300x2048/3/90";
    /**
     * Order is base URL, then format, then photo sequence, e.g. "base/-/?640x2048/3/90/7".
     */
    public static final String IMAGE_URL_PATTERN = "%s/-/?%s/%s";

    public static String buildImageUrl(String baseUrl, String photosequence, String format) {
        // The format argument goes before photosequence even though the parameters are declared
        // the other way round.
        return String.format(IMAGE_URL_PATTERN, baseUrl, format, photosequence);
    }

    /**
     * Accept vehicles newer than now.
     * A 'null' upDateDate is not accepted.
     */
    public static boolean isNewFlag(Date upDateDate) {
        // Strictly after the current time, so a date equal to now is not new.
        return upDateDate != null && upDateDate.after(new Date());
    }
}
