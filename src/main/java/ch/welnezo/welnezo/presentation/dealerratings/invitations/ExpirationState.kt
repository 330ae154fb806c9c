/*
 * Records whether an open request matched no invitation, keeping the unmatched request so it can
 * be shown.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations

sealed class ExpirationState {
    object NoItem : ExpirationState()
    data class ExpiredInvitationItem(val request: RequestItem) : ExpirationState()
}
