/*
 * Response body listing dealer rating invitations, exposed through the generic response interface
 * as its results list.
 */
package ch.welnezo.welnezo.data.dealerratings;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class DealerRatingInvitationResponse implements IResponse<List<DealerRatingInvitation>> {
    public MetaData metaData;
    public Date lastModified;
    public List<DealerRatingInvitation> results;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    /**
     * Headers are not consulted; the result may be null, which the repository turns into an empty
     * list.
     */
    @Override
    public List<DealerRatingInvitation> getData(Map<String, List<String>> headers) {
        return results;
    }
}
