/*
 * Implements the contact tab by joining two use cases and passing taps to a tracking service.
 * getContact treats the dealer and contact lookups as one Single and hands both results, with the
 * account id, to the transformer. The open methods only record the tap; the fragment starts the
 * screens itself.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact

import android.content.Context

import ch.welnezo.welnezo.domain.dealerpages.DealerPageContactUsecase
import ch.welnezo.welnezo.domain.dealerpages.DealerPageUsecase
import ch.welnezo.welnezo.presentation.dealerpages.contact.services.DealerPageContactTrackingService
import ch.welnezo.welnezo.presentation.dealerpages.contact.transformers.DealerPageContactTransformer
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerPageContactUiModel
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.LocationContact
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.PhoneContact
import ch.welnezo.welnezo.shared.models.SubscriptionViewModel

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class DealerPageContactViewModelImpl @Inject constructor(
    private val dealerPageUsecase: DealerPageUsecase,
    private val contactUsecase: DealerPageContactUsecase,
    private val trackingService: DealerPageContactTrackingService,
    private val transformer: DealerPageContactTransformer
) : SubscriptionViewModel(), DealerPageContactViewModel {

    /**
     * zip emits only once both Singles succeed; if either fails, the combined Single fails with
     * that error, and the fragment only logs it.
     */
    override fun getContact(accountId: Int): Single<DealerPageContactUiModel> =
        Single.zip(
            dealerPageUsecase.getDealer(accountId),
            contactUsecase.getDealerContact(accountId),
            BiFunction { dealer, contact -> transformer.transform(accountId, dealer, contact) }
        )

    override fun openPhoneCall(contact: PhoneContact) {
        // Sends the row's account id and phone type along with the event.
        trackingService.openPhoneCall(contact.accountId, contact.phoneType)
    }

    override fun openMap(contact: LocationContact) {
        trackingService.openMap(contact.accountId)
    }

    override fun openEmail() {
        trackingService.openEmail()
    }

    override fun openWebsite() {
        trackingService.openWebsite()
    }

    override fun showEmailConfirmationToast(context: Context) {
        // Delegates to the contact use case, which gets the context it needs to show the toast.
        contactUsecase.showEmailConfirmationToast(context)
    }
}
