/*
 * Holds the result of a dealer count query. getData ignores the response headers it is given and
 * returns the matches field as an Integer, while getMetaData returns the metaData field unchanged.
 */
package ch.welnezo.welnezo.dealersearch.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class DealerCountResponse implements IResponse<Integer> {
    public String normalizedQuery;
    public MetaData metaData;
    public int matches;
    public String href;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public Integer getData(Map<String,List<String>> responseHeader) {
        return matches;
    }
}
