/*
 * Dagger component, scoped per activity, that builds AppShortcutController's dependencies from
 * AppShortcutModule plus objects exposed by AutoScout24Component.
 */
package ch.welnezo.welnezo.injection.appshortcuts

import ch.welnezo.welnezo.presentation.appshortcuts.AppShortcutController
import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import dagger.Component

@ActivityScope
@Component(dependencies = [AutoScout24Component::class], modules = [AppShortcutModule::class])
interface AppShortcutComponent {
    fun inject(appShortcutController: AppShortcutController)
}
