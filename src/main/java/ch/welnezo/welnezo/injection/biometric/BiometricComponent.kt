/*
 * Dagger component, scoped per activity, that injects BiometricActivity using BiometricModule and
 * objects exposed by AutoScout24Component.
 */
package ch.welnezo.welnezo.injection.biometric

import ch.welnezo.welnezo.presentation.account.biometric.BiometricActivity
import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AutoScout24Component::class],
    modules = [BiometricModule::class]
)
interface BiometricComponent {
    fun inject(biometricActivity: BiometricActivity)
}
