/*
 * Maps each leasing interface (repository, local and remote data sources, calculator and request
 * transformers, request validator and tracking) to its implementation, and adds both leasing view
 * models to a map keyed by class. Each @Binds needs Dagger to be able to construct the
 * implementation, typically through an @Inject constructor.
 */
package ch.welnezo.feature.leasing.di

import androidx.lifecycle.ViewModel
import ch.welnezo.feature.leasing.data.LeasingRepository
import ch.welnezo.feature.leasing.data.LeasingRepositoryImpl
import ch.welnezo.feature.leasing.data.local.LeasingLocalDataSource
import ch.welnezo.feature.leasing.data.local.LeasingLocalDataSourceImpl
import ch.welnezo.feature.leasing.data.remote.LeasingRemoteDataSource
import ch.welnezo.feature.leasing.data.remote.LeasingRemoteDataSourceImpl
import ch.welnezo.feature.leasing.ui.LeasingTracking
import ch.welnezo.feature.leasing.ui.LeasingTrackingImpl
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorViewModelImpl
import ch.welnezo.feature.leasing.ui.calculator.transformers.LeasingCalculatorTransformer
import ch.welnezo.feature.leasing.ui.calculator.transformers.LeasingCalculatorTransformerImpl
import ch.welnezo.feature.leasing.ui.request.LeasingRequestValidator
import ch.welnezo.feature.leasing.ui.request.LeasingRequestValidatorImpl
import ch.welnezo.feature.leasing.ui.request.LeasingRequestViewModelImpl
import ch.welnezo.feature.leasing.ui.request.transformers.LeasingRequestTransformer
import ch.welnezo.feature.leasing.ui.request.transformers.LeasingRequestTransformerImpl
import ch.welnezo.shared.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Declared internal, so only code in the same Kotlin module can reference it;
 * LeasingContributorModule brings it into the graph through its includes.
 */
@Module
internal interface LeasingModule {

    @Binds
    fun bindsRepository(
        impl: LeasingRepositoryImpl
    ): LeasingRepository

    @Binds
    fun bindsLocalDataSource(
        impl: LeasingLocalDataSourceImpl
    ): LeasingLocalDataSource

    @Binds
    fun bindsRemoteDataSource(
        impl: LeasingRemoteDataSourceImpl
    ): LeasingRemoteDataSource

    /**
     * Binds the calculator transformer only; the request transformer is bound separately below.
     */
    @Binds
    fun bindsTransformer(
        impl: LeasingCalculatorTransformerImpl
    ): LeasingCalculatorTransformer

    @Binds
    fun bindsTracking(
        impl: LeasingTrackingImpl
    ): LeasingTracking

    /**
     * The map key is the implementation class, not the LeasingCalculatorViewModel interface, so
     * whatever reads the ViewModel map must look it up with LeasingCalculatorViewModelImpl::class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LeasingCalculatorViewModelImpl::class)
    fun bindsLeasingCalculatorViewModel(
        impl: LeasingCalculatorViewModelImpl
    ): ViewModel

    /**
     * The same keying rule applies here: the request view model is found under
     * LeasingRequestViewModelImpl::class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LeasingRequestViewModelImpl::class)
    fun bindsLeasingRequestViewModel(
        impl: LeasingRequestViewModelImpl
    ): ViewModel

    @Binds
    fun bindLeasingRequestValidator(
        impl: LeasingRequestValidatorImpl
    ): LeasingRequestValidator

    @Binds
    fun bindLeasingRequestTransformer(
        impl: LeasingRequestTransformerImpl
    ): LeasingRequestTransformer

}
