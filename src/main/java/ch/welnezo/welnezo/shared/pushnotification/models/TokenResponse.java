/*
 * Wraps a token endpoint reply: getData hands back the Device in result and ignores the response
 * headers it is given, while metaData is exposed for callers that need the reply's status details.
 */
package ch.welnezo.welnezo.shared.pushnotification.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class TokenResponse implements IResponse<Device> {

    public String href;

    public Device result;

    public String normalizedQuery;

    public MetaData metaData;

    @Override
    public MetaData getMetaData() {
        return this.metaData;
    }

    @Override
    public Device getData(Map<String, List<String>> headers) {
        return this.result;
    }
}
