/*
 * Status filter sheet, built once from the listing service's status overview. For each overview
 * entry it takes the first filter named status and makes one row from it. Entries without filters,
 * or without such a filter, are skipped. The show-all row is then appended, so the sheet always
 * has at least one filter row. Rows are laid out as header, then filter rows, then padding.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.mylistings.models.Filter;
import ch.welnezo.welnezo.mylistings.models.StatusOverview;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import java.util.ArrayList;
import java.util.List;

class MyListingFilterViewModel implements IMyListingFilterViewModel {

    private final ILocalizationService mLocalizationService;
    private final List<IMyListingFilterItemViewModel> mObjects;

    MyListingFilterViewModel(IMyListingService myListingService, ILocalizationService localizationService) {
        mLocalizationService = localizationService;
        mObjects = new ArrayList<>();

        // Read only once, so the rows' checked states reflect the filter at construction time; a
        // new instance is needed to show a later selection.
        String selectedStatus = myListingService.getFilter("status");
        List<StatusOverview> items = myListingService.getStatusOverview();
        if (items != null && !items.isEmpty()) {
            for (final StatusOverview statusOverview : items) {
                if (statusOverview.filters == null) {
                    continue;
                }
                for (final Filter filter : statusOverview.filters) {
                    if (TextUtils.equals(filter.name, "status")) {
                        mObjects.add(new MyListingFilterItemViewModel(statusOverview, filter, selectedStatus));
                        // Only the first status filter of each entry makes a row.
                        break;
                    }
                }
            }
        }

        // Added after the status rows, so it comes last before the padding; with no overview data
        // the sheet is header, show-all, padding (count 3).
        mObjects.add(new MyListingFilterUnfilteredItemViewModel(selectedStatus, myListingService, localizationService));
    }

    @Override
    public int getCount() {
        return mObjects.size() + 2;
    }

    @Override
    public String getHeader() {
        return mLocalizationService.localize("mylistings.filterLabel");
    }

    @Override
    public int getItemType(final int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == getCount() - 1) {
            return TYPE_PADDING;
        } else {
            return TYPE_FILTER;
        }
    }

    @Override
    public IMyListingFilterItemViewModel getItem(final int position) {
        // Position 1 is the first item; the header and padding positions are not valid here.
        return mObjects.get(position - 1);
    }
}
