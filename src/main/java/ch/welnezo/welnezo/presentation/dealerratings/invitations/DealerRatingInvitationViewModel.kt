/*
 * Declares what the invitation screen relies on: a stream of list UI models, a stream of vehicle
 * ids to open in detail, a refresh that completes when loading ends, and calls to register a
 * pending open request, open or delete an item, and record screen views.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations

import ch.welnezo.welnezo.presentation.base.BaseViewModel
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingInvitationUiModel
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem
import io.reactivex.Completable
import io.reactivex.Observable

interface DealerRatingInvitationViewModel : BaseViewModel {
    val dealerRatingInvitations: Observable<DealerRatingInvitationUiModel>
    fun requestOpenInvitation(vehicleId: Int, dealerInfo: String?, vehicleInfo: String?)
    fun onOpenDetail(): Observable<Int>
    fun onScreenViewed()
    fun refresh(): Completable
    val actionBarTitle: String?
    fun deleteInvitation(item: DealerRatingItem.RatingInvitation)
    fun openInvitation(item: DealerRatingItem.RatingInvitation)
}
