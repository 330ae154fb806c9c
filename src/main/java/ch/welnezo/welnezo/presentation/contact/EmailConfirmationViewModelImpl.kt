/*
 * Supplies the email confirmation screen with localized texts and opens the insurance web page for
 * a vehicle. It reports screen views, screenshots and link clicks to a tracking service. The title
 * is localized once, at construction. The confirmation model is built anew each time the returned
 * Single is subscribed, so the lookups run on whatever scheduler the caller subscribes on.
 */
package ch.welnezo.welnezo.presentation.contact

import android.app.Activity
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.contact.services.EmailConfirmationTrackingService
import ch.welnezo.welnezo.presentation.contact.uimodels.EmailConfirmationUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import io.reactivex.Single
import javax.inject.Inject

class EmailConfirmationViewModelImpl @Inject constructor(
    localizationService: ILocalizationService,
    private val trackingService: EmailConfirmationTrackingService
) : BaseViewModel(localizationService), EmailConfirmationViewModel {

    /**
     * This is kept as its own field because the constructor parameter is only handed on to
     * BaseViewModel.
     */
    private val localizationService: ILocalizationService = localizationService

    private val actionBarTitle: String = localizationService.localize("email.confirmation.title")

    override fun onResume() {
        super.onResume()
        trackingService.trackScreen(R.string.screen_about_scout24)
    }

    override fun onScreenshotTaken(path: String) {
        trackingService.trackScreenshotTaken(R.string.screen_about_scout24)
    }

    override fun getActionBarTitle(): String {
        return actionBarTitle
    }

    override fun loadEmailConfirmation(): Single<EmailConfirmationUiModel> {
        return Single.fromCallable {
            EmailConfirmationUiModel(
                localizationService.localize("email.confirmation.success"),
                localizationService.localize("email.confirmation.insurance.title"),
                localizationService.localize("email.confirmation.insurance.description"),
                localizationService.localize("email.confirmation.insurance.button.description"),
                localizationService.localize("email.confirmation.insurance.url")
            )
        }
    }

    override fun openInsurance(activity: Activity, vehicle: Vehicle) {
        // A positive id fills the {0} placeholder in the localized insurance URL template, so id
        // 123 replaces {0} with 123. A zero or negative id uses the generic insurance splash
        // screen URL instead.
        val url = if (vehicle.id > 0) {
            val urlTemplate = localizationService.localize("email.confirmation.insurance.url")
            urlTemplate.replace("{0}", vehicle.id.toString())
        } else {
            localizationService.localize("insurance.splashscreen.link.url")
        }
        // The click is tracked before the web view opens, whichever URL was chosen.
        trackingService.clickInsuranceLink(vehicle)
        AppUtil.openWebView(activity, url, null)
    }
}
