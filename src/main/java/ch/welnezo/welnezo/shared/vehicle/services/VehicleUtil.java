package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.core.consumer.vehicle.VehicleExtKt;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.Date;
import java.util.Locale;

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

    /**
     * The localized "new" for a new vehicle, else the first registration as month and year, e.g.
     * month 3 of 2019 gives "03.2019", or the year alone when the month is not known.
     */
    public static String formattedRegDate(Vehicle vehicle, ILocalizationService localizationService) {
        if (VehicleExtKt.isNewVehicle(vehicle)) {
            return localizationService.localize("vehicle.properties.new");
        } else if (vehicle.firstRegMonth == 0) {
            return String.format(Locale.getDefault(), "%d", vehicle.firstRegYear);
        }
        return String.format(Locale.getDefault(), "%02d.%d", vehicle.firstRegMonth, vehicle.firstRegYear);
    }
}
