/*
 * Dagger component for the insurance screen, scoped per activity; it combines InsuranceModule
 * bindings with AutoScout24Component and injects InsuranceActivity.
 */
package ch.welnezo.welnezo.injection.insurance

import ch.welnezo.welnezo.presentation.insurance.InsuranceActivity
import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.AutoScout24Component

import dagger.Component

@ActivityScope
@Component(
    modules = [InsuranceModule::class],
    dependencies = [AutoScout24Component::class]
)
interface InsuranceComponent {

    fun inject(target: InsuranceActivity)
}
