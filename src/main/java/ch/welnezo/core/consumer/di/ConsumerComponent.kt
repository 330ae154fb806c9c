/*
 * Dagger component for the consumer layer. It builds its graph from the database, search job and
 * traces modules plus a parent component, and exposes the search job and the visited or
 * price-dropped vehicle use cases to callers. Objects marked ConsumerScope exist once per built
 * component. The builder must receive the parent component, a TracerConfig and an Interceptor
 * before build, and ConsumerInjectHelper supplies all three in one call.
 */
package ch.welnezo.core.consumer.di

import ch.welnezo.welnezo.di.AutoScout24LegacyComponent
import ch.welnezo.core.consumer.di.internal.DatabaseModule
import ch.welnezo.core.consumer.di.internal.SearchJobModule
import ch.welnezo.core.consumer.di.internal.TracesModule
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.ExtendSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.SearchJobRepository
import ch.welnezo.core.consumer.traces.config.TracerConfig
import ch.welnezo.core.consumer.traces.service.PriceReductionService
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCase

import dagger.BindsInstance
import dagger.Component

import okhttp3.Interceptor

@ConsumerScope
@Component(
    dependencies = [AutoScout24LegacyComponent::class],
    modules = [
        DatabaseModule::class,
        SearchJobModule::class,
        TracesModule::class
    ]
)
/**
 * Because this extends the parent component's interface, every provision method declared there is
 * also exposed here, and Dagger forwards those calls to the dependency set through
 * legacyComponent.
 */
interface ConsumerComponent : AutoScout24LegacyComponent {

    fun getVisitedVehiclesUseCase(): GetVisitedVehiclesUseCase

    fun markVehicleAsVisitedUseCase(): MarkVehicleAsVisitedUseCase

    fun addSearchJobUseCase(): AddSearchJobUseCase

    fun countSearchJobUseCase(): CountSearchJobUseCase

    fun deleteSearchJobUseCase(): DeleteSearchJobUseCase

    fun extendSearchJobUseCase(): ExtendSearchJobUseCase

    fun getSearchJobUseCase(): GetSearchJobUseCase

    fun searchJobRepository(): SearchJobRepository

    fun filterVisitedVehiclesUseCase(): FilterVisitedVehiclesUseCase

    fun getVisitedVehicleUseCase(): GetVisitedVehicleUseCase

    fun filterPriceDroppedVehiclesUseCase(): FilterPriceDroppedVehiclesUseCase

    fun getVisitedVehiclesWithPriceReductionUseCase(): GetPriceDroppedVehiclesUseCase

    fun getVisitedVehicleDetailUseCase(): GetVisitedVehicleDetailUseCase

    fun syncVisitedVehicleListUseCase(): SyncVisitedVehicleListUseCase

    fun priceReductionService(): PriceReductionService

    fun removeExpiredVehicleUseCase(): RemoveExpiredVehicleUseCase

    fun getLightVisitedVehicleListUseCase(): GetLightVisitedVehicleListUseCase

    fun getLightPriceDroppedVehicleListUseCase(): GetLightPriceDroppedVehicleListUseCase

    /**
     * Dagger generates this builder, and build fails with an exception if the parent component or
     * either bound instance was not set.
     */
    @Component.Builder
    interface Builder {
        fun build(): ConsumerComponent

        /**
         * This method has no BindsInstance, so it sets the component dependency rather than adding
         * a binding, and that dependency's provision methods become sources for the graph.
         */
        fun legacyComponent(legacyComponent: AutoScout24LegacyComponent): Builder

        @BindsInstance
        fun tracerConfig(tracerConfig: TracerConfig): Builder

        /**
         * The instance is bound without a qualifier, so any Interceptor requested inside this
         * graph resolves to this one instance.
         */
        @BindsInstance
        fun tracerLoggingInterceptor(loggingInterceptor: Interceptor): Builder
    }
}
