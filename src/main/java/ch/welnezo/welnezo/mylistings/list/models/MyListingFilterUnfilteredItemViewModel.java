/*
 * Show-all filter row, whose null value clears the status filter when chosen. The message and
 * checked state are fixed at construction. The row is checked when no status is selected (null or
 * empty), and it is always enabled.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

class MyListingFilterUnfilteredItemViewModel implements IMyListingFilterItemViewModel {

    private final String mMessage;
    private final boolean mChecked;

    MyListingFilterUnfilteredItemViewModel(String selectedValue,
                                           IMyListingService myListingService,
                                           ILocalizationService localizationService) {
        // Fills in the unfiltered total as the service returns it, through plain %s without
        // S24Formatter, unlike the status rows.
        mMessage = String.format("%s (%s)", localizationService.localize("mylistings.filterShowAll"), myListingService.getTotalUnfiltered());
        mChecked = TextUtils.isEmpty(selectedValue);
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
