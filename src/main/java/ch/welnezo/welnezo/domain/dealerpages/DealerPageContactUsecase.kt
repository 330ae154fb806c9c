/*
 * Serves a dealer's contact page: it fetches the contact details in the current app language and
 * shows the localized request-sent message as a long toast.
 */
package ch.welnezo.welnezo.domain.dealerpages

import android.content.Context
import android.widget.Toast
import ch.welnezo.welnezo.domain.dealerpages.models.DealerContact
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import io.reactivex.Single
import javax.inject.Inject

class DealerPageContactUsecase @Inject constructor(
    private val repository: DealerPageRepository,
    private val localizationService: ILocalizationService
) {

    /**
     * Read on every access, so a language change applies to the next request.
     */
    private val isoLng: String
        get() = localizationService.currentIsoLanguage

    fun getDealerContact(accountId: Int): Single<DealerContact> {
        return repository.getDealerContact(accountId, isoLng)
    }

    /**
     * Creates and shows an Android Toast, so it belongs on the main thread.
     */
    fun showEmailConfirmationToast(context: Context) {
        val confirmationMessage = localizationService.localize("hud.statustext.requestsent")
        Toast.makeText(context, confirmationMessage, Toast.LENGTH_LONG).show()
    }
}
