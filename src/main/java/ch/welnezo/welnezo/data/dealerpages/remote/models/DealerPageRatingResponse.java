/*
 * Paged response of dealer ratings that serves both as a generic response and as a paging model.
 * Skip, take, count and total describe the window, and results holds the page's ratings. getData
 * returns the object itself, so callers keep the paging fields.
 */
package ch.welnezo.welnezo.data.dealerpages.remote.models;

import ch.welnezo.welnezo.domain.dealerpages.models.DealerRating;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;
import ch.welnezo.welnezo.shared.paging.models.IPagingModel;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class DealerPageRatingResponse implements IResponse<DealerPageRatingResponse>, IPagingModel<DealerRating> {
    public int skip;
    public int take;
    public int count;
    public int total;
    public List<DealerRating> results;
    public Date lastModified;
    public MetaData metaData;
    public String href;
    public String normalizedQuery;

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getTotal() {
        return total;
    }

    @Override
    public List<DealerRating> get() {
        return results;
    }

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    /**
     * Returns this rather than the results list, so a consumer also receives count and total for
     * paging; headers are not read.
     */
    @Override
    public DealerPageRatingResponse getData(Map<String, List<String>> headers) {
        return this;
    }
}
