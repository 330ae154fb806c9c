/*
 * Stores two search-screen preferences, a displayed count and whether a coach mark was shown,
 * under one module of the injected data store. Each getter checks exists before get and returns 0
 * or false when the key is absent or the store throws IOException. The setters log and swallow
 * IOException, so that exception never reaches callers.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;

import timber.log.Timber;

public class VehicleSearchStore implements IVehicleSearchStore {
    private static final String MODULE = "VehicleSearches";
    private static final String KEY_NUMBER_OF_OPEN_SEARCH = "numberOfOpenSearch";
    private static final String KEY_DISPLAYED_COACH_MARK = "displayedCoachMark";

    private final IDataStoreService mStoreService;


    public VehicleSearchStore(IDataStoreService storeService) {
        mStoreService = storeService;
    }

    @Override
    public int getDisplayedNumber() {
        try {
            // The exists check keeps a key that was never written away from get, so a fresh
            // install reads 0.
            if (mStoreService.exists(MODULE, KEY_NUMBER_OF_OPEN_SEARCH)) {
                return mStoreService.get(MODULE, KEY_NUMBER_OF_OPEN_SEARCH, Integer.class);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }

        return 0;
    }

    @Override
    public void setDisplayedNumber(int openNumber) {
        try {
            mStoreService.put(MODULE, KEY_NUMBER_OF_OPEN_SEARCH, openNumber);
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public Boolean isDisplayedCoachMark() {
        try {
            if (mStoreService.exists(MODULE, KEY_DISPLAYED_COACH_MARK)) {
                return mStoreService.get(MODULE, KEY_DISPLAYED_COACH_MARK, Boolean.class);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
        return false;
    }

    @Override
    public void setDisplayedCoachMark(boolean isDisplayed) {
        try {
            // A failed write is only logged, so a later isDisplayedCoachMark can still report
            // false.
            mStoreService.put(MODULE, KEY_DISPLAYED_COACH_MARK, isDisplayed);
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }
}
