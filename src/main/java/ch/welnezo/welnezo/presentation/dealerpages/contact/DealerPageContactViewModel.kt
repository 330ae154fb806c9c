/*
 * Contract between the contact tab and its logic. getContact gives the tab's content, and the open
 * methods are called on each row tap before the fragment starts the matching screen.
 * showEmailConfirmationToast runs after the email form returns OK.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact

import android.content.Context

import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerPageContactUiModel
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.LocationContact
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.PhoneContact
import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel

import io.reactivex.Single

/**
 * Contact tab of the dealer page: the dealer's address, email, phones, website and opening hours.
 */
interface DealerPageContactViewModel : ISubscriptionViewModel {

    /**
     * Loads the dealer and its contact details together.
     */
    fun getContact(accountId: Int): Single<DealerPageContactUiModel>

    fun openPhoneCall(contact: PhoneContact)

    fun openMap(contact: LocationContact)

    fun openEmail()

    fun openWebsite()

    fun showEmailConfirmationToast(context: Context)
}
