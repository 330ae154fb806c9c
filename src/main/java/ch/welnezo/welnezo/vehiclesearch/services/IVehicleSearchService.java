/*
 * Decides whether the coach mark shows and tracks coach mark and search form openings.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

public interface IVehicleSearchService {

    boolean isShowCoachMask();

    void trackCoachMaskDisplayed();

    void trackOpeningSearchForm();

}
