/*
 * Response envelope carrying a list of make and model groupings, exposed together with its
 * metadata through IResponse.
 */
package ch.welnezo.welnezo.dealerpage.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class MakeModelResponse implements IResponse<List<MakeModel>> {

    public String normalizedQuery;

    public MetaData metaData;

    public String href;

    public List<MakeModel> results;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public List<MakeModel> getData(Map<String, List<String>> headers) {
        return results;
    }
}
