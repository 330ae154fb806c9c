/*
 * Builds localized gallery texts: a page title with the position and the count filled in, and an
 * error message for a video that cannot be opened.
 */
package ch.welnezo.vehicledetailfeature.ui.gallery

import ch.welnezo.core.localization.LocalizationUseCase
import javax.inject.Inject

class GalleryDetailTranslator @Inject constructor(
    private val localizationUseCase: LocalizationUseCase,
) {
    /**
     * Replaces {0} and {1} literally and case-sensitively; currentPosition is inserted unchanged,
     * so the caller sets the numbering base.
     */
    fun getGalleryPageTitle(currentPosition: Int, size: Int) = localizationUseCase.localize("vehicleDetail.gallery.title.fullscreen")
        .replace(
            oldValue = "{0}",
            newValue = currentPosition.toString(),
            ignoreCase = false,
        )
        .replace(
            oldValue = "{1}",
            newValue = size.toString(),
            ignoreCase = false,
        )

    fun errorOpenVideo() = localizationUseCase.localize("openVideo.toast.error")
}
