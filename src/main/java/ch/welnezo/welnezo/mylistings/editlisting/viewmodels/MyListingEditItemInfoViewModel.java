/*
 * Builds the info row's text from a listing: make followed by type name as the title, and the
 * first registration as a zero-padded two-digit month, a dot and the year.
 */
package ch.welnezo.welnezo.mylistings.editlisting.viewmodels;

import ch.welnezo.welnezo.mylistings.models.MyListing;

import java.util.Locale;

class MyListingEditItemInfoViewModel implements IMyListingEditItemInfoViewModel {

    private final MyListing mObject;

    MyListingEditItemInfoViewModel(final MyListing object) {
        mObject = object;
    }

    @Override
    public String getTitle() {
        return String.format("%s %s", mObject.getMake(), mObject.getTypeName());
    }

    @Override
    public String getMessage() {
        // %02d pads the month, so month 3 is shown as 03.
        return String.format(Locale.getDefault(), "%02d.%s", mObject.getFirstRegMonth(), mObject.getFirstRegYear());
    }
}
