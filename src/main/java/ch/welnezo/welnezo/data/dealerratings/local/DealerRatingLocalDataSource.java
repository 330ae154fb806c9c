/*
 * Local persistence contract for dealer rating invitations and unwatched GUIDs: Maybe-returning
 * reads and synchronous stores for each list.
 */
package ch.welnezo.welnezo.data.dealerratings.local;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;

import io.reactivex.Maybe;

import java.util.List;

public interface DealerRatingLocalDataSource {
    Maybe<List<DealerRatingInvitation>> getInvitations();
    void storeInvitations(List<DealerRatingInvitation> invitations);

    Maybe<List<String>> getUnwatchedGuids();
    void storeUnwatchedGuids(List<String> guids);
}
