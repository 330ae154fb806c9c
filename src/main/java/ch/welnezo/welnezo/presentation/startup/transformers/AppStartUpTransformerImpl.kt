/*
 * Builds the GDPR cookie banner model by fetching every text and the more-info link from
 * LocalizationUseCase by key.
 */
package ch.welnezo.welnezo.presentation.startup.transformers

import ch.welnezo.welnezo.presentation.startup.uimodels.AppStartUpBannerUiModel
import ch.welnezo.welnezo.presentation.startup.uimodels.BannerType
import ch.welnezo.core.localization.LocalizationUseCase
import javax.inject.Inject

class AppStartUpTransformerImpl @Inject constructor(
    val localizationUseCase: LocalizationUseCase
) : AppStartUpTransformer {

    /**
     * Each call builds a new model with five lookups and caches nothing here; the link key sits
     * outside the cookieBanner group, unlike the other four.
     */
    override fun transformGdprCookieBanner() =
        AppStartUpBannerUiModel(
            bannerType = BannerType.GdprCookieBanner,
            title = localizationUseCase.localize("gdpr.cookieBanner.title"),
            message = localizationUseCase.localize("gdpr.cookieBanner.message"),
            moreInfoButtonLabel = localizationUseCase.localize("gdpr.cookieBanner.button.moreInfo"),
            moreInfoUrl = localizationUseCase.localize("gdpr.onlineAdvertising.url"),
            closeButtonLabel = localizationUseCase.localize("gdpr.cookieBanner.button.close")
        )
}
