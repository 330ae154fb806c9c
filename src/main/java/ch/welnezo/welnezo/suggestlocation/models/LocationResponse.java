/*
 * A suggestion response whose paging fields (take, skip, count, total) are only stored. getData
 * ignores the headers and returns results as they are, and getMetaData returns metaData.
 */
package ch.welnezo.welnezo.suggestlocation.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class LocationResponse implements IResponse<List<Location>>
{
    public String normalizedQuery;
    public int take;
    public int skip;
    public int count;
    public int total;
    public String href;
    public Date lastModified;
    public MetaData metaData;
    public List<Location> results;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public List<Location> getData(Map<String, List<String>> headers) {
        return results;
    }
}
