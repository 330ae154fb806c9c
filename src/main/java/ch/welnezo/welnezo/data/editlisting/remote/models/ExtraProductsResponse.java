/*
 * Holds a parsed extra-products response and exposes it through IResponse, returning results as
 * the data and metaData as the metadata.
 */
package ch.welnezo.welnezo.data.editlisting.remote.models;

import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class ExtraProductsResponse implements IResponse<List<ExtraProduct>> {
    public String href;
    public String normalizedQuery;
    public List<ExtraProduct> results;
    public MetaData metaData;

    @Override
    public MetaData getMetaData() {
        return this.metaData;
    }

    @Override
    public List<ExtraProduct> getData(Map<String, List<String>> headers) {
        // Headers are ignored; the result depends only on the parsed results field.
        return this.results;
    }
}
