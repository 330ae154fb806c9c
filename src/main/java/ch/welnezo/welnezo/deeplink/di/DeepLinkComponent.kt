/*
 * Dagger component scoped to one DeepLinkActivity, taking shared bindings from the app-wide
 * component and deep-link bindings from DeepLinkModule.
 */
package ch.welnezo.welnezo.deeplink.di

import ch.welnezo.welnezo.deeplink.DeepLinkActivity
import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import dagger.Component

@ActivityScope
@Component(
    dependencies = [
        AutoScout24Component::class
    ],
    modules = [
        DeepLinkModule::class
    ]
)
interface DeepLinkComponent {
    fun inject(target: DeepLinkActivity)
}
