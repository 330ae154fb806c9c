/*
 * Response wrapper that pairs master data with metadata, an href and a normalized query. getData
 * ignores the headers passed in and returns the result field.
 */
package ch.welnezo.welnezo.shared.masterdata.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class MasterDataResponse implements IResponse<MasterData> {
    public MetaData metaData;
    public MasterData result;
    public String href;
    public String normalizedQuery;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public MasterData getData(Map<String, List<String>> headers) {
        return result;
    }
}
