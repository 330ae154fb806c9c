/*
 * Wraps a response whose payload is a single Boolean. The public fields are filled from outside,
 * and the IResponse accessors return the metadata and the result flag.
 */
package ch.welnezo.welnezo.mylistings.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.Date;
import java.util.List;
import java.util.Map;

@SuppressWarnings("All")
public class BooleanResponse implements IResponse<Boolean> {

    public MetaData metaData;
    public String normalizedQuery;
    public Date lastModified;
    public String href;
    public Boolean result;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public Boolean getData(Map<String, List<String>> headers) {
        // The headers are ignored, and the result field is returned as set, which may be null.
        return result;
    }
}
