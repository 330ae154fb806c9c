/*
 * Screen states: either a loaded list of items, a loading state, or an empty state.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels

sealed class DealerRatingInvitationUiModel {
    data class ResultUiModel(val dataItems: List<DealerRatingItem>) : DealerRatingInvitationUiModel()
    object LoadingUiModel : DealerRatingInvitationUiModel()
    object EmptyUiModel : DealerRatingInvitationUiModel()
}
