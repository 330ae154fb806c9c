/*
 * Wraps the security-token reply as an IResponse of String. getData ignores the headers it is
 * given and returns the result field, and getMetaData returns metaData unchanged.
 */
package ch.welnezo.welnezo.shared.user.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class SecurityTokenResponse implements IResponse<String> {
    public String href;
    public String result;
    public String normalizedQuery;
    public MetaData metaData;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public String getData(Map<String, List<String>> headers) {
        return result;
    }
}
