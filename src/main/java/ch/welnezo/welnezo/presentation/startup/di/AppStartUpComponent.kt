/*
 * Declares the per-activity Dagger graph for the startup banner, combining AppStartUpModule
 * bindings with what AutoScout24Component exposes.
 */
package ch.welnezo.welnezo.presentation.startup.di

import ch.welnezo.welnezo.presentation.startup.AppStartUpBannerWrapper
import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AutoScout24Component::class],
    modules = [AppStartUpModule::class]
)
interface AppStartUpComponent {
    /**
     * Fills the wrapper's injected members, so it has to run before the wrapper reads them.
     */
    fun inject(bannerWrapper: AppStartUpBannerWrapper)
}
