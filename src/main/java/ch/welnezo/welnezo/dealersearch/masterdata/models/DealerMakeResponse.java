/*
 * Paged envelope that Gson fills from JSON. It holds the query, counts, paging offsets, metadata
 * and the list of makes in results.
 */
package ch.welnezo.welnezo.dealersearch.masterdata.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class DealerMakeResponse implements IResponse<DealerMakeResponse> {
    public String normalizedQuery;
    public int count;
    public int total;
    public int take;
    public int skip;
    public Date lastModified;
    public String href;
    public MetaData metaData;
    public List<DealerMake> results;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public DealerMakeResponse getData(Map<String, List<String>> stringListMap) {
        return this;
    }
}
