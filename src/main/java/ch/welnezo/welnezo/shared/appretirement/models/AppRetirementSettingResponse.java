/*
 * Response envelope that the API transformer unwraps into an AppRetirementSetting, carrying paging
 * metadata and the query echo next to the payload.
 */
package ch.welnezo.welnezo.shared.appretirement.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class AppRetirementSettingResponse implements IResponse<AppRetirementSetting> {

    public MetaData metaData;
    public String normalizedQuery;
    public String href;
    public AppRetirementSetting result;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    /**
     * Response headers are ignored; the payload is always the parsed result field, which may be
     * null if the body had none.
     */
    @Override
    public AppRetirementSetting getData(Map<String, List<String>> headers) {
        return result;
    }
}
