/*
 * Contract that builds the display models for each startup dialog: the cookie banner, the
 * retirement and update alerts, and the update-check marker.
 */
package ch.welnezo.welnezo.startup.transformers

import ch.welnezo.welnezo.startup.uimodels.AppOutdatedUiModel
import ch.welnezo.welnezo.startup.uimodels.AppRetiredUiModel
import ch.welnezo.welnezo.startup.uimodels.AppSoonExpiredUiModel
import ch.welnezo.welnezo.startup.uimodels.CheckForUpdateUiModel
import ch.welnezo.welnezo.startup.uimodels.GdprCookieBannerUiModel

interface AppStartUpTransformer {
    fun transformGdprCookieBanner(): GdprCookieBannerUiModel
    fun transformAppOutdatedUiModel(): AppOutdatedUiModel
    fun transformAppRetiredUiModel(): AppRetiredUiModel
    fun transformAppSoonRetiredUiModel(): AppSoonExpiredUiModel
    fun transformCheckForUpdateUiModel(): CheckForUpdateUiModel
}
