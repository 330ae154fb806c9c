/*
 * Decides when to show the search-form coach mark, using the counter and flag kept in an
 * IVehicleSearchStore.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

public class VehicleSearchService implements IVehicleSearchService {

    private final IVehicleSearchStore mStore;

    public VehicleSearchService(IVehicleSearchStore store){
        mStore = store;
    }

    @Override
    public boolean isShowCoachMask() {
        // True only while the mark is unshown and the form has opened at least twice; for example,
        // count 2 and not displayed gives true.
        return !mStore.isDisplayedCoachMark() && mStore.getDisplayedNumber() >= 2;
    }

    @Override
    public void trackOpeningSearchForm() {
        mStore.setDisplayedNumber(mStore.getDisplayedNumber() +1);
    }

    @Override
    public void trackCoachMaskDisplayed() {
        mStore.setDisplayedCoachMark(true);
    }
}
