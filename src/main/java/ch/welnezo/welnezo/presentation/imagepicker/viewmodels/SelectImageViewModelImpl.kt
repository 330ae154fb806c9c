/*
 * Supplies the image-source chooser's texts by looking up fixed localization keys, and reports
 * screenshots to tracking under the listing-edit screen.
 */
package ch.welnezo.welnezo.presentation.imagepicker.viewmodels

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.services.ITrackingService

class SelectImageViewModelImpl(private val mLocalizationService: ILocalizationService, private val mTrackingService: ITrackingService) : BaseViewModel(mLocalizationService), ImagePickerViewModel {

    /**
     * Each getter calls localize on every read, so no text is cached.
     */
    override val title: String
        get() = mLocalizationService.localize("mylistings.edit.addPictures")

    override val cameraButtonTitle: String
        get() = mLocalizationService.localize("mylistings.pictureFromCamera")

    override val galleryButtonTitle: String
        get() = mLocalizationService.localize("mylistings.pictureFromAlbum")

    /**
     * The path argument is ignored, and only the fixed screen string resource is sent.
     */
    override fun onScreenshotTaken(path: String) {
        mTrackingService.trackScreenshotTaken(R.string.screen_my_listings_edit)
    }
}
