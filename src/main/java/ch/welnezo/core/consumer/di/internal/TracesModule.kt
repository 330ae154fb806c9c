/*
 * Dagger module that wires the traces feature from the HTTP layer up to its use cases. It builds a
 * Gson with a custom Date adapter, an OkHttpClient that adds the injected interceptor only when
 * TracerConfig enables logging, and a Retrofit on TracerConfig's base URL; TracerApiService is
 * created from that Retrofit. TracesApiService instead comes from a separate Retrofit qualified
 * "Api", so the two API services can target different hosts and clients. Every other provider
 * simply binds an interface to its Impl class, which Dagger constructs through that class's own
 * injectable constructor.
 */
package ch.welnezo.core.consumer.di.internal

import ch.welnezo.core.consumer.SerializationService
import ch.welnezo.core.consumer.SerializationServiceImpl
import ch.welnezo.core.consumer.di.ConsumerScope
import ch.welnezo.core.consumer.traces.TracesDataTransformer
import ch.welnezo.core.consumer.traces.TracesDataTransformerImpl
import ch.welnezo.core.consumer.traces.TracesRepository
import ch.welnezo.core.consumer.traces.config.TracerConfig
import ch.welnezo.core.consumer.traces.datasource.TracesRepositoryImpl
import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSource
import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSourceImpl
import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSource
import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSourceImpl
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracerApiService
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracesApiService
import ch.welnezo.core.consumer.traces.datasource.remote.api.adapter.CustomizableGsonUTCDateAdapter
import ch.welnezo.core.consumer.traces.service.PriceReductionService
import ch.welnezo.core.consumer.traces.service.PriceReductionServiceImpl
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCase
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCaseImpl
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.util.Date
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal class TracesModule {

    @ConsumerScope
    @Provides
    fun providesTracesApiService(
        @Named("Api") retrofit: Retrofit
    ): TracesApiService = retrofit.create(TracesApiService::class.java)

    /**
     * Unscoped, so a new Gson is built each time one is injected. The quoted 'Z' is a literal
     * character in the pattern, not a zone field, so the adapter expects a millisecond timestamp
     * ending in a plain Z.
     */
    @Provides
    fun provideTracerGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, CustomizableGsonUTCDateAdapter("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
        .create()

    /**
     * Dagger builds a new client on each request because this provider is unscoped.
     */
    @Provides
    fun provideOkHttpClient(
        loggingInterceptor: Interceptor,
        tracerConfig: TracerConfig
    ): OkHttpClient =
        OkHttpClient.Builder()
            .apply {
                // The interceptor is injected and constructed even when logging is off; it is just
                // never added to the client.
                if (tracerConfig.isLoggingEnabled) addInterceptor(loggingInterceptor)
            }
            .build()

    /**
     * Retrofit's builder throws if the base URL's path does not end in "/", so
     * TracerConfig.baseUrl must satisfy that or graph construction fails here.
     */
    @Provides
    fun provideTracerRetrofit(
        gson: Gson,
        client: OkHttpClient,
        tracerConfig: TracerConfig
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(tracerConfig.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    /**
     * Scoped, so the service is created once per component, although the Retrofit feeding it is
     * unscoped and built fresh for this call.
     */
    @ConsumerScope
    @Provides
    fun providesTracerApiService(retrofit: Retrofit): TracerApiService =
        retrofit.create(TracerApiService::class.java)

    /**
     * Returns the injected implementation unchanged; the scope on this method caches the interface
     * binding, while whether the Impl itself is shared elsewhere depends on its own class
     * annotations.
     */
    @ConsumerScope
    @Provides
    fun providesTracesLocalDataSource(impl: TracesLocalDataSourceImpl): TracesLocalDataSource = impl

    /**
     * Same pass-through pattern: consumers asking for TracesRemoteDataSource get one cached
     * TracesRemoteDataSourceImpl per component.
     */
    @ConsumerScope
    @Provides
    fun providesTracesRemoteDataSource(impl: TracesRemoteDataSourceImpl): TracesRemoteDataSource =
        impl

    /**
     * The repository sits above both data sources; its Impl receives them through its constructor.
     */
    @ConsumerScope
    @Provides
    fun providesTracesRepository(impl: TracesRepositoryImpl): TracesRepository = impl

    /**
     * From here down, each use case provider returns its Impl as the interface, cached per
     * ConsumerScope component.
     */
    @ConsumerScope
    @Provides
    fun providesFilterVisitedUseCase(impl: FilterVisitedVehiclesUseCaseImpl): FilterVisitedVehiclesUseCase =
        impl

    @ConsumerScope
    @Provides
    fun providesFilterPriceDroppedVehiclesUseCase(impl: FilterPriceDroppedVehiclesUseCaseImpl): FilterPriceDroppedVehiclesUseCase =
        impl

    @ConsumerScope
    @Provides
    fun providesMarkVehicleAsVisitedUseCase(impl: MarkVehicleAsVisitedUseCaseImpl): MarkVehicleAsVisitedUseCase =
        impl

    @ConsumerScope
    @Provides
    fun providesGetVisitedVehiclesUseCase(impl: GetVisitedVehiclesUseCaseImpl): GetVisitedVehiclesUseCase =
        impl

    @ConsumerScope
    @Provides
    fun providesGetPriceDroppedVehiclesUseCase(impl: GetPriceDroppedVehiclesUseCaseImpl): GetPriceDroppedVehiclesUseCase =
        impl

    @ConsumerScope
    @Provides
    fun providesRemoveExpiredVehicleUseCase(impl: RemoveExpiredVehicleUseCaseImpl): RemoveExpiredVehicleUseCase =
        impl

    @ConsumerScope
    @Provides
    fun providesSyncVisitedVehicleListUseCase(impl: SyncVisitedVehicleListUseCaseImpl): SyncVisitedVehicleListUseCase =
        impl

    @ConsumerScope
    @Provides
    fun providesGetVisitedVehicleUseCase(impl: GetVisitedVehicleUseCaseImpl): GetVisitedVehicleUseCase =
        impl

    @ConsumerScope
    @Provides
    fun providesGetVisitedVehicleDetailUseCase(impl: GetVisitedVehicleDetailUseCaseImpl): GetVisitedVehicleDetailUseCase =
        impl

    @ConsumerScope
    @Provides
    fun providesGetLightVisitedVehicleListUseCase(impl: GetLightVisitedVehicleListUseCaseImpl): GetLightVisitedVehicleListUseCase =
        impl

    @ConsumerScope
    @Provides
    fun providesGetLightPriceDroppedVehicleListUseCase(impl: GetLightPriceDroppedVehicleListUseCaseImpl): GetLightPriceDroppedVehicleListUseCase =
        impl

    /**
     * Binds SerializationService to SerializationServiceImpl for the lifetime of the component.
     */
    @ConsumerScope
    @Provides
    fun providesSerializationService(
        serializationServiceImpl: SerializationServiceImpl
    ): SerializationService = serializationServiceImpl

    /**
     * Binds TracesDataTransformer to TracesDataTransformerImpl, despite the method and parameter
     * names.
     */
    @ConsumerScope
    @Provides
    fun providesThumbnailGenerator(
        thumbnailGeneratorImpl: TracesDataTransformerImpl
    ): TracesDataTransformer = thumbnailGeneratorImpl

    /**
     * Last binding: one PriceReductionServiceImpl per component, exposed only through
     * PriceReductionService.
     */
    @ConsumerScope
    @Provides
    fun providesPriceReductionService(
        serviceImpl: PriceReductionServiceImpl
    ): PriceReductionService = serviceImpl
}
