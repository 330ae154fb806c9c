/*
 * Holds one page of SearchJob results plus paging fields (total, skip, take, count) and metadata;
 * as an IResponse it yields itself as the data, so callers receive the whole page rather than only
 * the list.
 */
package ch.welnezo.welnezo.data.notifications.models;

import ch.welnezo.welnezo.domain.notifications.models.SearchJob;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class SearchJobResponse implements IResponse<SearchJobResponse> {

    public int total;
    public int take;
    public String href;

    public int skip;
    public int count;

    public Date lastModified;

    public List<SearchJob> results;

    public MetaData metaData;

    public String normalizedQuery;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public SearchJobResponse getData(Map<String, List<String>> headers) {
        // Headers are unused; returning this keeps the paging fields next to the results.
        return this;
    }
}
