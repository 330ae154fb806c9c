/*
 * Response model whose boolean result is exposed through IResponse as its data, alongside href,
 * metadata and the normalized query.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class IsOnlineResponse implements IResponse<Boolean> {

    public String href;
    public MetaData metaData;
    public String normalizedQuery;
    public boolean result;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    /**
     * Ignores the header map and boxes result, so the returned value is never null.
     */
    @Override
    public Boolean getData(final Map<String, List<String>> headerMap) {
        return result;
    }
}
