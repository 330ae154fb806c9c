/*
 * Dagger component with activity scope that injects EmailConfirmationActivity, taking shared
 * bindings from AutoScout24Component and the screen's own bindings from EmailConfirmationModule.
 */
package ch.welnezo.welnezo.presentation.contact.di

import ch.welnezo.welnezo.presentation.contact.EmailConfirmationActivity
import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import dagger.Component

@ActivityScope
@Component(dependencies = [AutoScout24Component::class], modules = [EmailConfirmationModule::class])
interface EmailConfirmationComponent {
    fun inject(emailSent: EmailConfirmationActivity)
}
