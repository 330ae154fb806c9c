/*
 * Maps the email confirmation interfaces to their implementations, so a request for the tracking
 * service or the view model gets the Impl class built through its own @Inject constructor.
 */
package ch.welnezo.welnezo.presentation.contact.di

import ch.welnezo.welnezo.presentation.contact.EmailConfirmationViewModel
import ch.welnezo.welnezo.presentation.contact.EmailConfirmationViewModelImpl
import ch.welnezo.welnezo.presentation.contact.services.EmailConfirmationTrackingService
import ch.welnezo.welnezo.presentation.contact.services.EmailConfirmationTrackingServiceImpl
import dagger.Binds
import dagger.Module

@Module
@SuppressWarnings("UtilityClass")
abstract class EmailConfirmationModule {

    @Binds
    internal abstract fun providesTrackingService(trackingService: EmailConfirmationTrackingServiceImpl): EmailConfirmationTrackingService

    @Binds
    internal abstract fun providesViewModel(viewModel: EmailConfirmationViewModelImpl): EmailConfirmationViewModel
}
