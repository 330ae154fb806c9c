/*
 * Read-only data for a dealer-rating notification: texts, image, vehicle id and channel name.
 */
package ch.welnezo.welnezo.pushnotification.models;

public interface DealerRatingCommandViewModel {
    String getTitle();

    String getMessage();

    String getImageUrl();

    int getVehicleId();

    String getDealerInfo();

    String getVehicleInfo();

    String getChannelName();
}
