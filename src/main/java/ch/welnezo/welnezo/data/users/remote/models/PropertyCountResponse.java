/*
 * Holds the reply to a property count request. getData returns only the result object and ignores
 * the headers, while getMetaData exposes the metadata separately.
 */
package ch.welnezo.welnezo.data.users.remote.models;

import ch.welnezo.welnezo.domain.users.models.PropertyCount;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class PropertyCountResponse implements IResponse<PropertyCount> {

    //region Data

    public String           href;
    public String           normalizedQuery;
    public PropertyCount    result;

    public MetaData         metaData;

    //endregion

    //region IResponse Implementation

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public PropertyCount getData(Map<String, List<String>> headers) {
        return result;
    }

    //endregion
}
