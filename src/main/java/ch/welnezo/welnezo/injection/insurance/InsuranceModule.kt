/*
 * Dagger module that binds the insurance screen's transformer, view model and tracking service
 * interfaces to their implementation classes. @Binds methods have no bodies, so Dagger must be
 * able to build each implementation itself, for example through an @Inject constructor, and every
 * request for an interface receives that implementation.
 */
package ch.welnezo.welnezo.injection.insurance

import ch.welnezo.welnezo.presentation.insurance.InsuranceViewModel
import ch.welnezo.welnezo.presentation.insurance.InsuranceViewModelImpl
import ch.welnezo.welnezo.presentation.insurance.services.IInsuranceTrackingService
import ch.welnezo.welnezo.presentation.insurance.services.InsuranceTrackingService
import ch.welnezo.welnezo.presentation.insurance.transformer.InsuranceTransformer
import ch.welnezo.welnezo.presentation.insurance.transformer.InsuranceTransformerImpl

import dagger.Binds
import dagger.Module

@Module
abstract class InsuranceModule {

    @Binds internal abstract fun providesTransformer(transformer: InsuranceTransformerImpl): InsuranceTransformer

    @Binds internal abstract fun providesViewModel(viewModel: InsuranceViewModelImpl): InsuranceViewModel

    @Binds internal abstract fun providesTrackingService(trackingService: InsuranceTrackingService): IInsuranceTrackingService
}
