/*
 * Header above the listings, recomputed on every call from the listing service's current totals
 * and status filter, so it keeps no state of its own. The count message picks a zero, one or many
 * template and fills in {0}. The filter button shows the label of the selected status when one
 * matches. Filtering is offered only when there are more than ten listings overall.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.mylistings.models.Filter;
import ch.welnezo.welnezo.mylistings.models.StatusOverview;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;

import java.util.List;

class MyListingHeaderViewModel implements IMyListingHeaderViewModel {

    private final IMyListingService mMyListingService;
    private final ILocalizationService mLocalizationService;

    MyListingHeaderViewModel(IMyListingService myListingService, ILocalizationService localizationService) {
        mMyListingService = myListingService;
        mLocalizationService = localizationService;
    }

    @Override
    public String getMessage() {
        String template;

        // Totals of zero or below use the zero template; the template follows the filtered total,
        // not the unfiltered one.
        if (mMyListingService.getTotal() <= 0) {
            template = mLocalizationService.localize("mylistings.countLabel_0");
        } else if (mMyListingService.getTotal() == 1) {
            template = mLocalizationService.localize("mylistings.countLabel_1");
        } else {
            template = mLocalizationService.localize("mylistings.countLabel_n");
        }

        String value;
        // With a filter, the value shows filtered over unfiltered, so 3 of 25 becomes "3 / 25"
        // before it is put into the template.
        if (hasFilter()) {
            value = String.format("%s / %s", S24Formatter.formatInt(mMyListingService.getTotal()), S24Formatter.formatInt(mMyListingService.getTotalUnfiltered()));
        } else {
            value = S24Formatter.formatInt(mMyListingService.getTotal());
        }

        // Only the literal {0} placeholder is replaced.
        return template.replace("{0}", value);
    }

    @Override
    public String getFilterButtonTitle() {
        if (hasFilter()) {
            List<StatusOverview> statusOverviews = mMyListingService.getStatusOverview();
            String selectedStatus = mMyListingService.getFilter("status");
            if (statusOverviews != null) {
                for (final StatusOverview statusOverview : statusOverviews) {
                    if (statusOverview.filters != null) {
                        for (final Filter filter : statusOverview.filters) {
                            // Returns the label of the first overview entry whose status filter
                            // value matches the selection; if none matches, it falls through to
                            // the generic button title.
                            if (TextUtils.equals(filter.name, "status") && TextUtils.equals(selectedStatus, filter.value)) {
                                return statusOverview.label;
                            }
                        }
                    }
                }
            }
        }
        return mLocalizationService.localize("mylistings.filterButton");
    }

    @Override
    public boolean hasFilter() {
        String selectedStatus = mMyListingService.getFilter("status");

        // A null or empty status counts as no filter.
        return !TextUtils.isEmpty(selectedStatus);
    }

    @Override
    public boolean canFilter() {
        // Uses the unfiltered total, so the button stays available while a filter narrows the
        // list; 11 listings allow filtering, 10 do not.
        return mMyListingService.getTotalUnfiltered() > 10;
    }
}
