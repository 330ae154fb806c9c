/*
 * Decides whether the launcher shortcuts need rebuilding and builds localized models for them. A
 * config string made of a fixed value and the current language is checked against the one stored
 * through AppConfigUsecase. The shortcuts property emits a list only when the two differ.
 * setAppShortcutUpdated stores the current string, which makes later checks pass until the
 * language changes.
 */
package ch.welnezo.welnezo.presentation.appshortcuts

import ch.welnezo.welnezo.domain.appconfigs.AppConfigUsecase
import ch.welnezo.welnezo.presentation.appshortcuts.uimodels.AppShortcutTarget
import ch.welnezo.welnezo.presentation.appshortcuts.uimodels.AppShortcutUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import io.reactivex.Maybe
import javax.inject.Inject

class AppShortcutViewModelImpl @Inject constructor(
    private val appConfigUsecase: AppConfigUsecase,
    private val localizationService: ILocalizationService
) : AppShortcutViewModel {

    /**
     * Recomputed on each read, so a language change yields a new string and makes the stored
     * config stale.
     */
    private val currentConfig
        get() = "v=4.4.6+604077&lng=" + localizationService.currentIsoLanguage

    override fun setAppShortcutUpdated() {
        appConfigUsecase.setAppShortcutConfig(currentConfig)
    }

    override val shortcuts: Maybe<List<AppShortcutUiModel>>
        get() {
            // fromCallable completes empty when the lambda returns null, so an up-to-date config
            // emits nothing. The check runs at subscription, not when the property is read.
            return Maybe.fromCallable {
                if (!appConfigUsecase.isAppShortcutConfigUpToDate(currentConfig)) {
                    generateAppShortcutList()
                } else {
                    null
                }
            }
        }

    /**
     * The order fixes the launcher rank: LastSearches 0, Favorites 1, MyListings 2. The long and
     * short labels both use the same localized key.
     */
    private fun generateAppShortcutList(): List<AppShortcutUiModel> {
        val models = arrayOfNulls<AppShortcutUiModel>(3)
        models[0] = AppShortcutUiModel(
            AppShortcutTarget.LastSearches,
            localizationService.localize("search.toggle.history"),
            localizationService.localize("search.toggle.history")
        )
        models[1] = AppShortcutUiModel(
            AppShortcutTarget.Favorites,
            localizationService.localize("favorites.navbartitle"),
            localizationService.localize("favorites.navbartitle")
        )
        models[2] = AppShortcutUiModel(
            AppShortcutTarget.MyListings,
            localizationService.localize("mylistings.navbartitle"),
            localizationService.localize("mylistings.navbartitle")
        )
        return listOf(models[0]!!, models[1]!!, models[2]!!)
    }
}
