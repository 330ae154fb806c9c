/*
 * Data a search-job notification needs: its id, the hit vehicle ids and their count, texts, image,
 * channel name and favorite label.
 */
package ch.welnezo.welnezo.pushnotification.models;

import java.util.List;

public interface INotificationViewModel {

    int getId();

    List<Integer> getVehicleIds();

    int getCount();

    String getImageUrl();

    String getTitle();

    String getMessage();

    String getVehicleSummary(int vehicleId);

    List<String> getVehicleSummaries();

    String getChannelName();

    String getFavoriteActionLabel();
}
