/*
 * Models one paged top-vehicle response: paging counts, last-modified time, the vehicle list and
 * the response metadata. As its own IResponse payload, it returns itself from getData and ignores
 * the headers, so callers receive the whole envelope.
 */
package ch.welnezo.welnezo.data.topvehicles.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class TopVehicleResponsesDataModel implements IResponse<TopVehicleResponsesDataModel> {
    public String                   href;
    public String                   normalizedQuery;
    public int                      total;
    public int                      count;
    public int                      skip;
    public int                      take;
    public Date                     lastModified;
    /**
     * storeResult in the local cache reads this list. A null or empty list stores nothing for the
     * screen type.
     */
    public List<TopVehicleDataModel> results;

    public MetaData metaData;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public TopVehicleResponsesDataModel getData(Map<String, List<String>> headers) {
        return this;
    }
}
