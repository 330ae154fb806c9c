/*
 * Card-level view model contract that adds to IVehicleViewModel the favourite, highlight and
 * viewed states, image URLs, quality-logo data and tracking, card texts, localize lookups, dealer
 * availability, a swipe event hook and the vehicle id.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import java.util.List;

public interface IVehicleCardItemViewModel extends IVehicleViewModel {

    boolean isFavorite();

    boolean isHighlighted();

    String qualiLogoImageUrl();

    List<String> images();

    boolean isViewed();

    String insuranceUrlFavorites();

    boolean hasQualiLogo();

    void trackQualiLogoPressed();

    String textOfRemoveFavoriteButton();

    String textOfNewVehicle();

    String textOfNoPhotoMessage();

    String textOfNoLongerOnline();

    String localize(final String key);

    List<DealerAvailability> getDealerAvailability();

    void eventSwipeCardImage();

    int vehicleId();
}
