/*
 * Defines how domain invitations, expired requests and errors become localized UI items and texts.
 * It also supplies the fixed strings the screen uses for its title and delete progress.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.transformers

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem

interface DealerRatingInvitationTransformer {

    val actionBarTitle: String

    val deletingMessage: String

    val deletedMessage: String

    fun transformDealerRatingInvitation(invitation: DealerRatingInvitation): DealerRatingItem.RatingInvitation

    fun transformExpiredRequest(vehicleId: Int, dealerInfo: String?, vehicleInfo: String?): DealerRatingItem.ExpiredInvitation

    fun transformErrorMessage(throwable: Throwable): String
}
