/*
 * Supplies the insurance model from the transformer and reports screen views, screenshots and link
 * taps to the tracking service, each under the insurance screen name. The localization service is
 * only passed on to the base class; this class keeps no reference to it.
 */
package ch.welnezo.welnezo.presentation.insurance

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.insurance.services.IInsuranceTrackingService
import ch.welnezo.welnezo.presentation.insurance.transformer.InsuranceTransformer
import ch.welnezo.welnezo.presentation.insurance.uimodels.InsuranceUIModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import javax.inject.Inject

class InsuranceViewModelImpl @Inject constructor(
    mLocalizationService: ILocalizationService,
    private val transformer: InsuranceTransformer,
    private val mTrackingService: IInsuranceTrackingService
) : BaseViewModel(mLocalizationService), InsuranceViewModel {

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so each return to the screen counts as another view.
        mTrackingService.trackScreen(R.string.screen_insurance)
    }

    override fun onScreenshotTaken(path: String) {
        mTrackingService.trackScreenshotTaken(R.string.screen_insurance)
    }

    override val insurance: InsuranceUIModel
        get() = transformer.transform()

    override fun openInsuranceLink() {
        mTrackingService.clickInsuranceLink()
    }
}
