/*
 * Dagger component for the startup screen that injects AppStartUpController, combining
 * AutoScout24Component's bindings with AppStartUpModule under activity scope.
 */
package ch.welnezo.welnezo.startup.di

import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import ch.welnezo.welnezo.startup.AppStartUpController
import dagger.Component

@Component(
    dependencies = [
        AutoScout24Component::class,
    ],
    modules = [
        AppStartUpModule::class,
    ]
)
@ActivityScope interface AppStartUpComponent {
    fun inject(target: AppStartUpController)
}
