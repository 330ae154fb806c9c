/*
 * Fills each startup UI model with strings looked up through LocalizationUseCase by fixed keys, so
 * every call reads the current localized text. Only the update-check model carries no text.
 */
package ch.welnezo.welnezo.startup.transformers

import ch.welnezo.welnezo.startup.uimodels.AppOutdatedUiModel
import ch.welnezo.welnezo.startup.uimodels.AppRetiredUiModel
import ch.welnezo.welnezo.startup.uimodels.AppSoonExpiredUiModel
import ch.welnezo.welnezo.startup.uimodels.CheckForUpdateUiModel
import ch.welnezo.welnezo.startup.uimodels.GdprCookieBannerUiModel
import ch.welnezo.core.localization.LocalizationUseCase
import javax.inject.Inject

class AppStartUpTransformerImpl @Inject constructor(
    val localizationUseCase: LocalizationUseCase
) : AppStartUpTransformer {

    /**
     * The arguments are positional, so their order must match GdprCookieBannerUiModel's
     * constructor. The fourth value comes from a URL key rather than a label key.
     */
    override fun transformGdprCookieBanner(): GdprCookieBannerUiModel {
        return GdprCookieBannerUiModel(
            localizationUseCase.localize("gdpr.cookieBanner.title"),
            localizationUseCase.localize("gdpr.cookieBanner.message"),
            localizationUseCase.localize("gdpr.cookieBanner.button.moreInfo"),
            localizationUseCase.localize("gdpr.onlineAdvertising.url"),
            localizationUseCase.localize("gdpr.cookieBanner.button.close"),
        )
    }

    /**
     * The close button uses the shared general OK response string rather than a
     * retirement-specific key.
     */
    override fun transformAppRetiredUiModel(): AppRetiredUiModel {
        return AppRetiredUiModel(
            title = localizationUseCase.localize("appretirement.alert4.title"),
            message = localizationUseCase.localize("appretirement.alert4.message"),
            closeButtonLabel = localizationUseCase.localize("general.responses.ok")
        )
    }

    override fun transformAppOutdatedUiModel(): AppOutdatedUiModel {
        return AppOutdatedUiModel(
            message = localizationUseCase.localize("appretirement.alert2.message"),
            updateNowButtonLabel = localizationUseCase.localize("appretirement.button.updatenow")
        )
    }

    /**
     * The update-now button key is the same one the outdated model uses, so changing that entry
     * affects both alerts.
     */
    override fun transformAppSoonRetiredUiModel(): AppSoonExpiredUiModel {
        return AppSoonExpiredUiModel(
            message = localizationUseCase.localize("appretirement.alert3.message"),
            updateLaterButtonLabel = localizationUseCase.localize("appretirement.button.updatelater"),
            updateNowButtonLabel = localizationUseCase.localize("appretirement.button.updatenow")
        )
    }

    override fun transformCheckForUpdateUiModel(): CheckForUpdateUiModel {
        // Returns the singleton object itself; no localization is needed because the model has no
        // fields.
        return CheckForUpdateUiModel
    }
}
