/*
 * Binds the app shortcut screen's interfaces to concrete classes; being activity-scoped, each
 * binding yields one shared instance per component.
 */
package ch.welnezo.welnezo.injection.appshortcuts

import ch.welnezo.welnezo.data.stats.AppStatsRepository
import ch.welnezo.welnezo.domain.appconfigs.AppConfigRepository
import ch.welnezo.welnezo.presentation.appshortcuts.AppShortcutViewModel
import ch.welnezo.welnezo.presentation.appshortcuts.AppShortcutViewModelImpl
import ch.welnezo.welnezo.shared.services.ActivityScope
import dagger.Binds
import dagger.Module

@Module
interface AppShortcutModule {

    @Binds
    @ActivityScope
    fun bindsViewModel(
        appShortcutViewModelImpl: AppShortcutViewModelImpl
    ): AppShortcutViewModel

    @Binds
    @ActivityScope
    fun bindsRepository(
        appStatsRepository: AppStatsRepository
    ): AppConfigRepository
}
