/*
 * Holds one page of listings together with paging counts, slot information and per-status tallies,
 * all filled through public fields. It acts both as an IResponse and as an IPagingModel over the
 * results list. As an IResponse, getData returns the object itself, so callers get the page and
 * its extras together.
 */
package ch.welnezo.welnezo.mylistings.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;
import ch.welnezo.welnezo.shared.paging.models.IPagingModel;

import java.util.Date;
import java.util.List;
import java.util.Map;

@SuppressWarnings("All")
public class MyListingResponse implements IResponse<MyListingResponse>,IPagingModel<MyListing> {
    public MetaData metaData;
    public String normalizedQuery;
    public Date lastModified;
    public String href;
    public int take;
    public int skip;
    public int total;
    public int count;
    public List<MyListing> results;
    public String createNewAdUrl;
    public String additionalSlotsUrl;
    public int freeSlots;
    public int totalUnfiltered;
    /**
     * Has the form that VehicleStatus.findByValue accepts when it resolves a status code that no
     * constant lists.
     */
    public List<StatusOverview> statusOverview;

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getTotal() {
        return total;
    }

    @Override
    public List<MyListing> get() {
        return results;
    }

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public MyListingResponse getData(Map<String, List<String>> headers) {
        // Returns this rather than one field, so the paging counts, freeSlots and statusOverview
        // stay reachable. The headers are unused.
        return this;
    }
}
