/*
 * Wraps a string-keyed map of sharing options together with response metadata. getData ignores the
 * header map it is given and returns the result map as it is.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class SharingOptionsResponse implements IResponse<Map<String, SharingOption>> {

    public MetaData metaData;
    public String href;
    public String normalizedQuery;
    public Map<String, SharingOption> result;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public Map<String, SharingOption> getData(Map<String, List<String>> map) {
        return result;
    }
}
