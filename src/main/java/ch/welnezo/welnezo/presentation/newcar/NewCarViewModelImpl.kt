/*
 * Backs the new-car screen. The title is localized once at construction and the ui model comes
 * from the transformer. Lifecycle and button events become tracking calls tagged with the new-cars
 * screen name.
 */
package ch.welnezo.welnezo.presentation.newcar

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.newcar.services.NewCarTrackingService
import ch.welnezo.welnezo.presentation.newcar.transformers.NewCarTransformer
import ch.welnezo.welnezo.presentation.newcar.uimodels.NewCarUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel

class NewCarViewModelImpl(
    private val trackingService: NewCarTrackingService,
    localizationService: ILocalizationService,
    private val transformer: NewCarTransformer
) : BaseViewModel(localizationService), NewCarViewModel {
    override val actionBarTitle: String

    init {
        actionBarTitle = localizationService.localize("newcarsearch.navbartitle")
    }

    override fun onResume() {
        super.onResume()
        trackingService.trackScreen(R.string.screen_new_cars)
    }

    /**
     * The screenshot path is ignored, and only the screen name is tracked.
     */
    override fun onScreenshotTaken(path: String) {
        trackingService.trackScreenshotTaken(R.string.screen_new_cars)
    }

    override fun openNewCar() {
        trackingService.openNewCar()
    }

    /**
     * There is no caching, so each read runs the transformer again and localizes every string
     * anew.
     */
    override val newCar: NewCarUiModel
        get() = transformer.transform()

}
