/*
 * Wraps a response carrying one MyListing. getData ignores the headers and returns the result
 * field, and getMetaData returns metaData, both exactly as set on the public fields.
 */
package ch.welnezo.welnezo.mylistings.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.Date;
import java.util.List;
import java.util.Map;

@SuppressWarnings("All")
public class MyListingSingleResponse implements IResponse<MyListing> {
    public MetaData metaData;
    public String normalizedQuery;
    public Date lastModified;
    public String href;
    public MyListing result;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public MyListing getData(Map<String, List<String>> headers) {
        return result;
    }
}
