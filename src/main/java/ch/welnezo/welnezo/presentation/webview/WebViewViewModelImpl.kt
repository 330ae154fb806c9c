/*
 * Reports each screenshot of the web page screen to the tracking service and ignores the file
 * path; everything else comes from BaseViewModel.
 */
package ch.welnezo.welnezo.presentation.webview

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.services.ITrackingService

class WebViewViewModelImpl(
    localizationService: ILocalizationService,
    private val trackingService: ITrackingService
) : BaseViewModel(localizationService), WebViewViewModel {

    override fun onScreenshotTaken(path: String) {
        trackingService.trackScreenshotTaken()
    }
}
