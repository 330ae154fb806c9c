/*
 * Plain deserialization holder for one dealer page, with metadata, the page in result, href and
 * normalized query.
 */
package ch.welnezo.welnezo.data.dealerpages.remote.models;

import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage;
import ch.welnezo.welnezo.shared.models.MetaData;

public class DealerPageResponse {
    public MetaData metaData;
    public DealerPage result;
    public String href;
    public String normalizedQuery;
}
