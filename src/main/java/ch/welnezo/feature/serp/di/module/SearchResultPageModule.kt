/*
 * Supplies the Dagger bindings for the search-result screen. Most methods map an interface to its
 * implementation class, so consumers can ask for the interface. A few build objects by hand: the
 * database and its DAO, the remote data source over a Retrofit-generated API, the local data
 * source, the GPS tracker, a tracking-attribute bundle and a disposable container. None of the
 * providers carries a scope annotation, so Dagger runs each one again for every injection point
 * that asks for its type. Installing this module also installs the three modules named in its
 * includes.
 */
package ch.welnezo.feature.serp.di.module

import android.app.Application

import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.serp.R
import ch.welnezo.feature.serp.data.SerpRepositoryImpl
import ch.welnezo.feature.serp.data.local.SerpLocalDataSource
import ch.welnezo.feature.serp.data.local.SerpLocalDataSourceImpl
import ch.welnezo.feature.serp.data.local.database.SerpDao
import ch.welnezo.feature.serp.data.local.database.SerpDatabase
import ch.welnezo.feature.serp.data.remote.VehicleResultApi
import ch.welnezo.feature.serp.data.remote.VehicleResultRemoteDataSource
import ch.welnezo.feature.serp.data.remote.VehicleResultRemoteDataSourceImpl
import ch.welnezo.feature.serp.domain.SerpRepository
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCase
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCaseImpl
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCase
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCaseImpl
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCase
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCaseImpl
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCase
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCaseImpl
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCase
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCaseImpl
import ch.welnezo.feature.serp.presentation.tracking.KruxTrackingAttributes
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingService
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingServiceImpl
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingService
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingServiceImpl
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTracking
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTrackingImpl
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformer
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformerImpl
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformer
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformerImpl
import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformer
import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformerImpl
import ch.welnezo.shared.di.GenericErrorModule
import ch.welnezo.shared.services.As24NetworkManager
import ch.welnezo.shared.services.As24NetworkManagerImpl
import ch.welnezo.shared.services.FeedbackSurveyConfig
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl
import ch.welnezo.shared.services.GpsTracker
import ch.welnezo.shared.services.GpsTrackerImpl
import ch.welnezo.shared.services.SchedulersProvider
import ch.welnezo.shared.services.SchedulersProviderImpl
import ch.welnezo.shared.services.SerializationService
import ch.welnezo.shared.services.SerializationServiceImpl
import ch.welnezo.shared.services.StringManipulationService
import ch.welnezo.shared.services.StringManipulationServiceImpl
import ch.welnezo.shared.services.TracesService
import ch.welnezo.shared.services.TracesServiceImpl

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Named

import retrofit2.Retrofit

/**
 * Any component that installs this module also gets the bindings of these three modules, so
 * binding the same type here and in one of them would be a duplicate-binding error.
 */
@Module(
    includes = [
        TopVehicleModule::class,
        ViewModelModule::class,
        GenericErrorModule::class,
    ]
)
internal class SearchResultPageModule {
    /**
     * Most providers below follow one pattern: Dagger builds the implementation parameter, which
     * needs an injectable constructor, and returns it as its interface type so dependents request
     * the interface.
     */
    @Provides
    fun providesSerializationService(serviceImpl: SerializationServiceImpl): SerializationService =
        serviceImpl

    /**
     * The database is built from the Application rather than from an activity context.
     */
    @Provides
    fun providesSerpDatabase(application: Application): SerpDatabase =
        SerpDatabase.createSerpDatabase(application)

    /**
     * The DAO comes from whichever SerpDatabase instance Dagger supplies for this request.
     */
    @Provides
    fun providesSerpDao(serpDatabase: SerpDatabase): SerpDao = serpDatabase.serpDao()

    /**
     * Retrofit generates the VehicleResultApi implementation from the interface. The graph must
     * offer a Retrofit qualified with exactly "Api", or the component fails to compile.
     */
    @Provides
    fun providesVehicleResultApiService(
        @Named("Api")
        retrofit: Retrofit,
        localizationUseCase: LocalizationUseCase
    ): VehicleResultRemoteDataSource =
        VehicleResultRemoteDataSourceImpl(retrofit.create(VehicleResultApi::class.java), localizationUseCase)

    /**
     * The name qualifier keeps this container apart from other CompositeDisposable bindings.
     * Because it is unscoped, each injection point receives its own new, empty container.
     */
    @Provides
    @Named("SERPCompositeDisposable")
    fun vehicleResultCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    /**
     * This is constructed explicitly, so any change to the implementation's constructor must be
     * mirrored here.
     */
    @Provides
    fun providesSerpLocalDataSource(
        serpDao: SerpDao,
        serializationService: SerializationService
    ): SerpLocalDataSource = SerpLocalDataSourceImpl(serpDao, serializationService)

    @Provides
    fun providesSerpRepository(repositoryImpl: SerpRepositoryImpl): SerpRepository =
        repositoryImpl

    @Provides
    fun providesGetVehicleResultUseCase(useCaseImpl: GetVehicleResultUseCaseImpl): GetVehicleResultUseCase =
        useCaseImpl

    @Provides
    fun providesGetSortOptionsUseCase(useCaseImpl: GetSortOptionsUseCaseImpl): GetSortOptionsUseCase =
        useCaseImpl

    @Provides
    fun providesGetVehicleUseCase(useCaseImpl: GetVehicleUseCaseImpl): GetVehicleUseCase = useCaseImpl

    @Provides
    fun providesStoreVehicleListUseCase(useCaseImpl: StoreVehicleListUseCaseImpl): StoreVehicleListUseCase =
        useCaseImpl

    @Provides
    fun providesClearSerpCacheUseCase(useCaseImpl: ClearSerpCacheUseCaseImpl): ClearSerpCacheUseCase =
        useCaseImpl

    @Provides
    fun providesSchedulersProvider(schedulersProviderImpl: SchedulersProviderImpl): SchedulersProvider =
        schedulersProviderImpl

    @Provides
    fun providesStringManipulationService(serviceImpl: StringManipulationServiceImpl): StringManipulationService =
        serviceImpl

    @Provides
    fun providesTopVehicleUiTransformer(topVehicleUiTransformerImpl: TopVehicleUiTransformerImpl): TopVehicleUiTransformer =
        topVehicleUiTransformerImpl

    @Provides
    fun providesSearchResultItemTransformer(transformerImpl: SearchResultItemTransformerImpl): SearchResultItemTransformer =
        transformerImpl

    @Provides
    fun providesSearchJobTransformer(impl: SearchJobTransformerImpl): SearchJobTransformer =
        impl

    @Provides
    fun providesAs24NetworkManager(as24NetworkManagerImpl: As24NetworkManagerImpl): As24NetworkManager =
        as24NetworkManagerImpl

    /**
     * Passing applicationContext keeps the tracker from holding a reference to a shorter-lived
     * context.
     */
    @Provides
    fun providesGpsTracker(application: Application): GpsTracker =
        GpsTrackerImpl(application.applicationContext)

    @Provides
    fun providesAppRatingTrackingService(appRatingTrackingServiceImpl: AppRatingTrackingServiceImpl): AppRatingTrackingService =
        appRatingTrackingServiceImpl

    /**
     * Dagger keys bindings by return type and qualifier, not by method name, so the bare name
     * still binds FeedbackSurveyConfig.
     */
    @Provides
    fun provides(feedbackSurveyConfigImpl: FeedbackSurveyConfigImpl): FeedbackSurveyConfig =
        feedbackSurveyConfigImpl

    @Provides
    fun providesFeedbackSurveyTracking(feedbackSurveyTrackingImpl: FeedbackSurveyTrackingImpl): FeedbackSurveyTracking =
        feedbackSurveyTrackingImpl

    /**
     * The return type is inferred as KruxTrackingAttributes. The seven string resource ids are
     * passed by position, so their order must stay aligned with the constructor's parameters.
     */
    @Provides
    fun provideKruxTrackingAttributes() = KruxTrackingAttributes(
        R.string.krux_screen_serp,
        R.string.krux_attr_makeName,
        R.string.krux_attr_modelName,
        R.string.krux_attr_condition,
        R.string.krux_attr_fuelType,
        R.string.krux_attr_priceFrom,
        R.string.krux_attr_priceTo
    )

    @Provides
    fun providesSerpTrackingService(serviceImpl: SerpTrackingServiceImpl): SerpTrackingService =
        serviceImpl

    @Provides
    fun providesTracesService(serviceImpl: TracesServiceImpl): TracesService = serviceImpl

    /**
     * Re-exposes the same Retrofit instance bound as "Api" under the "TopVehicle" name, so
     * consumers asking for that qualifier share its configuration.
     */
    @Named("TopVehicle")
    @Provides
    fun providesTopVehicleRetrofit(@Named("Api") retrofit: Retrofit) = retrofit
}
