/*
 * Wraps a single SearchJob returned by the API with its link, metadata and normalized query, and
 * exposes the job and the metadata through IResponse.
 */
package ch.welnezo.welnezo.data.notifications.models;

import ch.welnezo.welnezo.domain.notifications.models.SearchJob;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class SearchJobItemResponse implements IResponse<SearchJob> {

    public String href;

    public SearchJob result;

    public MetaData metaData;

    public String normalizedQuery;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public SearchJob getData(Map<String, List<String>> headers) {
        // Headers are ignored; this returns null if result was never set.
        return result;
    }
}
