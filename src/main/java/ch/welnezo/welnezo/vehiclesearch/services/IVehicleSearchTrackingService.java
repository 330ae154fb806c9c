/*
 * Declares search-specific tracking events on top of the shared tracking service: searches,
 * resets, last-search views, visited vehicles, price-dropped vehicles and top vehicles.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.domain.topvehicles.ScreenType;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import java.util.List;

public interface IVehicleSearchTrackingService extends ITrackingService {
    void executeSearch(String queryString, int numberOfMatches);

    void reset(String queryString);
    void viewLastSearch(int count, String queryString);
    void pageView();


    void trackOpenVisitedVehicle();
    void trackSeeAllVisitedVehicles();

    void trackPriceDroppedVehicleListDisplayed(int totalPriceDroppedVehicles);
    void trackOpenPriceDroppedVehicle();

    /**
     * The list variant reports a whole displayed set of top vehicles; the single variant reports
     * one opened vehicle with its position.
     */
    void trackTopVehiclesDisplay(ScreenType screenType, List<TopVehicleUiModel> topVehicleUiModels, String source);
    void trackTopVehicleOpened(ScreenType screenType, TopVehicleUiModel topVehicleUiModel, int position, String searchQuery);
}
