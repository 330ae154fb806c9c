/*
 * Response envelope for the translation endpoint, exposing its metadata and its Translation result
 * through the IResponse contract.
 */
package ch.welnezo.welnezo.shared.localization.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class TranslationResponse implements IResponse<Translation> {

    public String href;
    public String normalizedQuery;
    public MetaData metaData;
    public Translation result;

    public MetaData getMetaData() {
        return metaData;
    }

    /**
     * The headers argument is ignored; the result field is returned as is.
     */
    public Translation getData(Map<String, List<String>> headers) {
        return result;
    }
}
