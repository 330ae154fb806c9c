/*
 * Builds localized UI items by filling placeholder templates fetched from the localization
 * service. An invitation's vehicle name goes into {0} of a description template. An expired
 * request puts the dealer and vehicle texts into {0} and {1}, or uses a placeholder-free fallback
 * when either is missing. Errors are handed to the shared API error transformer.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.transformers

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation
import ch.welnezo.welnezo.presentation.base.transformers.ApiErrorMessageTransformer
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import javax.inject.Inject

class DealerRatingInvitationTransformerImpl @Inject constructor(
    private val apiErrorMessageTransformer: ApiErrorMessageTransformer,
    private val localizationService: ILocalizationService
) : DealerRatingInvitationTransformer {

    /**
     * Looked up once at construction, unlike the two messages below, which call the localization
     * service on every read.
     */
    override val actionBarTitle: String = localizationService.localize("dealerRatings.title")

    override val deletingMessage: String
        get() = localizationService.localize("hud.statustext.updating")

    override val deletedMessage: String
        get() = localizationService.localize("notifications.dealerRatings.deleted")

    override fun transformDealerRatingInvitation(invitation: DealerRatingInvitation): DealerRatingItem.RatingInvitation {
        // Make and model joined by a space are used only when typeNameFull is null, e.g. makeName
        // X and modelName Y give "X Y"; an empty or blank full name is still used as is.
        val vehicleName: String = invitation.typeNameFull ?: "${invitation.makeName} ${invitation.modelName}"
        val descriptionLocalization = localizationService.localize("notifications.dealerRatings.description")
        // Only the literal token {0} is replaced; if the template lacks it, the text comes back
        // unchanged.
        val description = descriptionLocalization.replace("{0}", vehicleName)
        return DealerRatingItem.RatingInvitation(
            guid = invitation.guid,
            vehicleId = invitation.vehicleId,
            text = description,
            reviewButtonTitle = localizationService.localize("notifications.dealerRatings.reviewButton")
        )
    }

    override fun transformExpiredRequest(vehicleId: Int, dealerInfo: String?, vehicleInfo: String?): DealerRatingItem.ExpiredInvitation {
        // A null, empty or whitespace-only value on either side selects the fallback. Otherwise
        // both are smart-cast to non-null String, which replace requires.
        val errorMessage = if (dealerInfo.isNullOrBlank() || vehicleInfo.isNullOrBlank()) {
            localizationService.localize("notifications.dealerRatings.RequestIsExpired.Fallback")
        } else {
            localizationService.localize("notifications.dealerRatings.RequestIsExpired")
                .replace("{0}", dealerInfo)
                .replace("{1}", vehicleInfo)
        }
        return DealerRatingItem.ExpiredInvitation(
            vehicleId = vehicleId,
            errorTitle = localizationService.localize("notifications.dealerRatings.Expired.Title"),
            errorMessage = errorMessage
        )
    }

    /**
     * Delegates with no handling of its own.
     */
    override fun transformErrorMessage(throwable: Throwable): String {
        return apiErrorMessageTransformer.transformApiErrorMessage(throwable)
    }
}
