/*
 * Contract for producing the display model of the GDPR cookie banner.
 */
package ch.welnezo.welnezo.presentation.startup.transformers

import ch.welnezo.welnezo.presentation.startup.uimodels.AppStartUpBannerUiModel

interface AppStartUpTransformer {
    fun transformGdprCookieBanner(): AppStartUpBannerUiModel
}
