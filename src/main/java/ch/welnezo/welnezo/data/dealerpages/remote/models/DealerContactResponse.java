/*
 * Response body for a single dealer contact, carrying the contact in result, which getData hands
 * back unchanged.
 */
package ch.welnezo.welnezo.data.dealerpages.remote.models;

import ch.welnezo.welnezo.domain.dealerpages.models.DealerContact;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class DealerContactResponse implements IResponse<DealerContact> {
    public MetaData metaData;
    public DealerContact result;
    public String href;
    public String normalizedQuery;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    /**
     * Headers are ignored; the payload comes only from the deserialized result field.
     */
    @Override
    public DealerContact getData(Map<String, List<String>> headers) {
        return result;
    }
}
