/*
 * Response envelope for a single dealer; it exposes its metadata and the dealer through the
 * IResponse contract.
 */
package ch.welnezo.welnezo.dealerpage.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class DealerPageResponse implements IResponse<Dealer> {

    public String normalizedQuery;

    public MetaData metaData;

    public String href;

    public Dealer result;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public Dealer getData(Map<String, List<String>> headers) {
        return result;
    }
}
