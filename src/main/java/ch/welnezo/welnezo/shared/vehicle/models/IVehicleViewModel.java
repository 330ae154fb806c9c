/*
 * Contract exposing a Vehicle together with formatted registration date, mileage, price and info
 * strings, and new and top-listing flags.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

public interface IVehicleViewModel {

    /**
     * The three size strings differ only in their first number; IMAGE_URL_PATTERN has three %s
     * placeholders.
     */
    String BIGGEST_IMAGE_SIZE = "1024x2048/3/90";
    String BIG_IMAGE_SIZE = "640x2048/3/90";
    String MEDIUM_IMAGE_SIZE = "300x2048/3/90";

    String IMAGE_URL_PATTERN = "%s/-/?%s/%s";

    Vehicle vehicle();

    boolean isNew();

    String getFormattedRegDate();

    String getFormattedKm();

    String getFormattedVehicleInfo();

    String getFormattedPrice();

    String getFormattedPriceOriginal();

    String getFormattedBatteryPrice();

    boolean isNewFlagExpires();

    boolean isNewCar();

    boolean isTopListing();

    int getId();
}
