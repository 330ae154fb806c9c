/*
 * Dagger bindings that map the card transformer and tracking service interfaces to their
 * injectable implementations and include the view-model map bindings. The traces screen therefore
 * depends only on the interface types.
 */
package ch.welnezo.feature.traces.di.module

import ch.welnezo.feature.traces.presentation.VisitedVehicleCardTransformer
import ch.welnezo.feature.traces.presentation.VisitedVehicleCardTransformerImpl
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingService
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingServiceImpl

import dagger.Binds
import dagger.Module

@Module(includes = [ViewModelModule::class])
interface TracesModule {

    @Binds
    fun bindsVisitedVehicleCardTransformer(
        impl: VisitedVehicleCardTransformerImpl
    ): VisitedVehicleCardTransformer

    @Binds
    fun bindsTracesTrackingService(impl: TracesTrackingServiceImpl): TracesTrackingService
}
