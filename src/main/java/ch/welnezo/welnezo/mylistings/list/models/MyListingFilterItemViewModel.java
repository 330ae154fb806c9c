/*
 * Filter row for one status group, built from its status overview entry and that entry's status
 * filter. The checked state is decided once at construction by comparing the filter value with the
 * selected one through TextUtils.equals, so two nulls also match. The label adds the vehicle
 * count, and groups with no vehicles are disabled.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.mylistings.models.Filter;
import ch.welnezo.welnezo.mylistings.models.StatusOverview;
import ch.welnezo.welnezo.shared.services.S24Formatter;

public class MyListingFilterItemViewModel implements IMyListingFilterItemViewModel {

    private final StatusOverview mItem;
    private final Filter mFilter;
    private final boolean mChecked;

    public MyListingFilterItemViewModel(StatusOverview item, Filter filter, String selectedValue) {
        mItem = item;
        mFilter = filter;
        mChecked = TextUtils.equals(filter.value, selectedValue);
    }

    @Override
    public String getMessage() {
        // For example, label Active with 12 vehicles gives "Active (" plus the formatted 12 plus
        // ")".
        return String.format("%s (%s)", mItem.label, S24Formatter.formatInt(mItem.numberOfVehicles));
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public String getValue() {
        return mFilter.value;
    }

    @Override
    public boolean isEnabled() {
        return mItem.numberOfVehicles > 0;
    }
}
