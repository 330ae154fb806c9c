/*
 * Declares analytics hooks for the invitation screen: one screen view, and one event each for
 * opening and deleting an invitation.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.tracking

import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem

interface DealerRatingInvitationTracking {
    fun trackScreenView()

    fun trackInvitationOpened(item: DealerRatingItem.RatingInvitation)

    fun trackInvitationDeleted(item: DealerRatingItem.RatingInvitation)
}
