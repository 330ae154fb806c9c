/*
 * Activity-scoped Dagger component that injects SplashScreenActivity, drawing on
 * AutoScout24Component and the survey binding from SplashScreenModule.
 */
package ch.welnezo.welnezo.presentation.splash

import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.AutoScout24Component

import dagger.Component

@Component(
        dependencies = [AutoScout24Component::class],
        modules = [SplashScreenModule::class]
)
@ActivityScope
interface SplashScreenComponent {

    fun inject(splashScreenActivity: SplashScreenActivity)

}
