package ch.welnezo.welnezo.di;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule;
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.feature.contactform.di.ContactFormModule;
import ch.welnezo.feature.leasing.data.LeasingRepositoryImpl;
import ch.welnezo.feature.leasing.data.LeasingRepositoryImpl_Factory;
import ch.welnezo.feature.leasing.data.local.LeasingLocalDataSourceImpl;
import ch.welnezo.feature.leasing.data.local.LeasingLocalDataSourceImpl_Factory;
import ch.welnezo.feature.leasing.data.remote.LeasingRemoteDataSourceImpl;
import ch.welnezo.feature.leasing.data.remote.LeasingRemoteDataSourceImpl_Factory;
import ch.welnezo.feature.leasing.ui.LeasingTrackingImpl;
import ch.welnezo.feature.leasing.ui.LeasingTrackingImpl_Factory;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorViewModelImpl;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorViewModelImpl_Factory;
import ch.welnezo.feature.leasing.ui.calculator.transformers.LeasingCalculatorTransformerImpl;
import ch.welnezo.feature.leasing.ui.calculator.transformers.LeasingCalculatorTransformerImpl_Factory;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestValidatorImpl_Factory;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestViewModelImpl;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestViewModelImpl_Factory;
import ch.welnezo.feature.leasing.ui.request.transformers.LeasingRequestTransformerImpl;
import ch.welnezo.feature.leasing.ui.request.transformers.LeasingRequestTransformerImpl_Factory;
import ch.welnezo.feature.rating.RatingFormTracking_Factory;
import ch.welnezo.feature.rating.data.RatingFormRepository;
import ch.welnezo.feature.rating.data.remote.RatingFormRemoteDataSource;
import ch.welnezo.feature.rating.di.RatingFormModule;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesContactRequestTransformerFactory;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesContactRequestValidatorFactory;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesRatingFormRemoteDataSourceFactory;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesRatingFormRepositoryFactory;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesTranslationFactory;
import ch.welnezo.feature.rating.ui.RatingFormSuccessViewModel_Factory;
import ch.welnezo.feature.rating.ui.RatingFormTranslator;
import ch.welnezo.feature.rating.ui.RatingFormValidator;
import ch.welnezo.feature.rating.ui.RatingFormViewModel_Factory;
import ch.welnezo.feature.rating.ui.transformers.RatingFormTransformer;
import ch.welnezo.feature.reviews.DealerReviewsTracking;
import ch.welnezo.feature.reviews.DealerReviewsTracking_Factory;
import ch.welnezo.feature.reviews.data.DealerReviewRepository;
import ch.welnezo.feature.reviews.data.remote.DealerReviewsRemoteDataSource;
import ch.welnezo.feature.reviews.di.DealerReviewsModule;
import ch.welnezo.feature.reviews.di.DealerReviewsModule_ProvidesDealerReviewsRemoteDataSourceFactory;
import ch.welnezo.feature.reviews.di.DealerReviewsModule_ProvidesDealerReviewsRepositoryFactory;
import ch.welnezo.feature.reviews.ui.DealerReviewsTranslator;
import ch.welnezo.feature.reviews.ui.DealerReviewsTranslator_Factory;
import ch.welnezo.feature.reviews.ui.DealerReviewsViewModel;
import ch.welnezo.feature.reviews.ui.DealerReviewsViewModel_Factory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvideKruxTrackingAttributesFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesFeedbackSurveyTrackingFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSchedulersProviderFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSerpTrackingServiceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesTracesServiceFactory;
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCase;
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCase;
import ch.welnezo.feature.serp.presentation.tracking.KruxTrackingAttributes;
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingService;
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingServiceImpl_Factory;
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingService;
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTracking;
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTrackingImpl;
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTrackingImpl_Factory;
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformer;
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformer;
import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformer;
import ch.welnezo.feature.serp.presentation.viewmodel.SearchResultPageViewModelImpl_Factory;
import ch.welnezo.feature.traces.presentation.VisitedVehicleCardTransformerImpl_Factory;
import ch.welnezo.feature.traces.presentation.VisitedVehicleListViewModel_Factory;
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingServiceImpl_Factory;
import ch.welnezo.shared.di.GenericErrorModule;
import ch.welnezo.shared.di.GenericErrorModule_ProvidesGenericErrorModelServiceFactory;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.FeedbackSurveyConfig;
import ch.welnezo.shared.services.SchedulersProvider;
import ch.welnezo.shared.services.SchedulersProviderImpl_Factory;
import ch.welnezo.shared.services.StringManipulationService;
import ch.welnezo.shared.services.TracesService;
import ch.welnezo.shared.services.TracesServiceImpl_Factory;
import ch.welnezo.shared.uimodel.GenericErrorModelService;
import ch.welnezo.shared.uimodel.GenericErrorModelServiceImpl;
import ch.welnezo.shared.uimodel.GenericErrorModelServiceImpl_Factory;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule;
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailModule;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentModule;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerAutoScout24AndroidInjectionComponent implements AutoScout24AndroidInjectionComponent {
  private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

  private Provider<LocalizationUseCase> localizationUseCaseProvider;

  private Provider<SchedulersProvider> providesSchedulersProvider;

  private Provider<StringManipulationService> providesStringManipulationServiceProvider;

  private Provider<CoroutineDispatcher> ioDispatcherProvider;

  private Provider<PreferencesManager> preferenceManagerProvider;

  private Provider<DealerReviewsRemoteDataSource> providesDealerReviewsRemoteDataSourceProvider;

  private Provider<DealerRatingService> dealerRatingServiceProvider;

  private Provider<RatingFormRemoteDataSource> providesRatingFormRemoteDataSourceProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<GetTopVehicleListUseCase> providesGetTopVehicleListUseCaseProvider;

  private Provider<GetVehicleResultUseCase> providesGetVehicleResultUseCaseProvider;

  private Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider;

  private Provider<AddSearchJobUseCase> addSearchJobUseCaseProvider;

  private Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider;

  private Provider<GetVehicleUseCase> providesGetVehicleUseCaseProvider;

  private Provider<StoreVehicleListUseCase> providesStoreVehicleListUseCaseProvider;

  private Provider<ClearSerpCacheUseCase> providesClearSerpCacheUseCaseProvider;

  private Provider<FilterVisitedVehiclesUseCase> filterVisitedVehiclesUseCaseProvider;

  private Provider<TopVehicleUiTransformer> providesTopVehicleUiTransformerProvider;

  private Provider<SearchResultItemTransformer> providesSearchResultItemTransformerProvider;

  private Provider<SearchJobTransformer> providesSearchJobTransformerProvider;

  private Provider<GetSortOptionsUseCase> providesGetSortOptionsUseCaseProvider;

  private Provider<AppRatingService> appRatingServiceProvider;

  private Provider<AppRatingTrackingService> providesAppRatingTrackingServiceProvider;

  private Provider<FeedbackSurveyConfig> providesProvider;

  private Provider<FeedbackSurveyTracking> providesFeedbackSurveyTrackingProvider;

  private Provider<SerpTrackingService> providesSerpTrackingServiceProvider;

  private Provider<GenericErrorModelService> providesGenericErrorModelServiceProvider;

  private Provider<GetVisitedVehiclesUseCase> getVisitedVehiclesUseCaseProvider;

  private Provider<GetPriceDroppedVehiclesUseCase>
      getVisitedVehiclesWithPriceReductionUseCaseProvider;

  private Provider<GetVisitedVehicleDetailUseCase> getVisitedVehicleDetailUseCaseProvider;

  private Provider<LeasingLocalDataSourceImpl> leasingLocalDataSourceImplProvider;

  private Provider<LeasingRepositoryImpl> leasingRepositoryImplProvider;

  private Provider<LeasingCalculatorTransformerImpl> leasingCalculatorTransformerImplProvider;

  private Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private Provider<VehicleDetailRepository> providesVehicleDetailRepositoryProvider;

  private Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private Provider<LeasingRequestTransformerImpl> leasingRequestTransformerImplProvider;

  private Provider<TracesService> providesTracesServiceProvider;

  private Provider<DealerReviewRepository> providesDealerReviewsRepositoryProvider;

  private Provider<DealerReviewsTranslator> dealerReviewsTranslatorProvider;

  private Provider<DealerReviewsTracking> dealerReviewsTrackingProvider;

  private Provider<RatingFormRepository> providesRatingFormRepositoryProvider;

  private Provider<RatingFormTranslator> providesTranslationProvider4;

  private Provider<RatingFormValidator> providesContactRequestValidatorProvider2;

  private Provider<FacebookService> facebookServiceProvider;

  private Provider<KruxService> kruxServiceProvider;

  private Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingImplProvider;

  private Provider<GenericErrorModelServiceImpl> genericErrorModelServiceImplProvider;

  private Provider<KruxTrackingAttributes> provideKruxTrackingAttributesProvider;

  private Provider<LeasingRemoteDataSourceImpl> leasingRemoteDataSourceImplProvider;

  private Provider<LeasingTrackingImpl> leasingTrackingImplProvider;

  private Provider<LeasingCalculatorViewModelImpl> leasingCalculatorViewModelImplProvider;

  private Provider<LeasingRequestViewModelImpl> leasingRequestViewModelImplProvider;

  private Provider<DealerReviewsViewModel> dealerReviewsViewModelProvider;

  private Provider<RatingFormTransformer> providesContactRequestTransformerProvider2;

  /**
   * Second part of the component's provider wiring. Every assignment here reads fields that must
   * already be set, either by earlier lines of this method or by an earlier initialization step on
   * this component. Because Java does not check at compile time that a field is set before it is
   * read, a reordered line would capture a null provider and fail only when that binding is first
   * requested.
   */
  private void initialize2(VehicleDetailModule vehicleDetailModuleParam,
      VehicleEquipmentModule vehicleEquipmentModuleParam,
      GalleryDetailModule galleryDetailModuleParam, ContactFormModule contactFormModuleParam,
      SearchResultPageModule searchResultPageModuleParam,
      TopVehicleModule topVehicleModuleParam, GenericErrorModule genericErrorModuleParam,
      InsuranceHubModule insuranceHubModuleParam, DealerReviewsModule dealerReviewsModuleParam,
      RatingFormModule ratingFormModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    // The concrete feedback-survey tracker is built first because the module's provides-method on
    // the next line takes it as its input. The module call decides what is exposed under the
    // FeedbackSurveyTracking interface.
    this.feedbackSurveyTrackingImplProvider = FeedbackSurveyTrackingImpl_Factory.create(googleTagManagerServiceProvider);
    this.providesFeedbackSurveyTrackingProvider =
        SearchResultPageModule_ProvidesFeedbackSurveyTrackingFactory.create(searchResultPageModuleParam, feedbackSurveyTrackingImplProvider);
    // The Krux attributes and the schedulers provider must both be assigned before the SERP
    // tracking implementation below, which captures both of them. Moving either line after it
    // would hand that factory a null provider.
    this.provideKruxTrackingAttributesProvider = SearchResultPageModule_ProvideKruxTrackingAttributesFactory.create(searchResultPageModuleParam);
    // SchedulersProviderImpl_Factory.create() takes no arguments, so the implementation depends on
    // nothing else in this graph. The module wraps it so that the SERP screen, the visited-vehicle
    // list and the SERP tracking all receive the same provider field.
    this.providesSchedulersProvider = SearchResultPageModule_ProvidesSchedulersProviderFactory.create(searchResultPageModuleParam, SchedulersProviderImpl_Factory.create());
    // This takes nine providers, and each one must already be assigned at this point.
    // googleTagManager, getVehicle, nativeTracking, facebook, krux, masterData and
    // stringManipulation come from outside this method. Krux attributes and schedulers were set
    // just above.
    this.serpTrackingServiceImplProvider = SerpTrackingServiceImpl_Factory.create(googleTagManagerServiceProvider, providesGetVehicleUseCaseProvider, nativeTrackingServiceProvider, facebookServiceProvider, kruxServiceProvider, masterDataUsecaseProvider, providesStringManipulationServiceProvider, provideKruxTrackingAttributesProvider, providesSchedulersProvider);
    // The rest of the wiring reads the interface-typed SerpTrackingService provider, not the Impl
    // provider. Swapping the binding therefore only needs a change to this module method.
    this.providesSerpTrackingServiceProvider = SearchResultPageModule_ProvidesSerpTrackingServiceFactory.create(searchResultPageModuleParam, serpTrackingServiceImplProvider);
    // The generic error model service is shared by the SERP view model and the visited-vehicle
    // list view model below. It has to be assigned before both of them.
    this.genericErrorModelServiceImplProvider = GenericErrorModelServiceImpl_Factory.create(localizationUseCaseProvider);
    this.providesGenericErrorModelServiceProvider = GenericErrorModule_ProvidesGenericErrorModelServiceFactory.create(genericErrorModuleParam, genericErrorModelServiceImplProvider);
    // TracesService depends only on the Firebase config provider. It is wrapped by the
    // SearchResultPageModule, even though only the SERP view model below consumes it here.
    this.tracesServiceImplProvider = TracesServiceImpl_Factory.create(exposeFirebaseConfigProvider);
    this.providesTracesServiceProvider = SearchResultPageModule_ProvidesTracesServiceFactory.create(searchResultPageModuleParam, tracesServiceImplProvider);
    // The argument order must match the SearchResultPageViewModelImpl_Factory.create signature
    // exactly. Several parameters share the same provider types, so a swap could still compile and
    // silently cross-wire dependencies. Every provider passed here must be non-null at this point,
    // so this line stays after all the SERP-related assignments above.
    this.searchResultPageViewModelImplProvider = SearchResultPageViewModelImpl_Factory.create(vehicleResultCompositeDisposableProvider, localizationUseCaseProvider, vehicleFavoriteUseCaseProvider, providesGetTopVehicleListUseCaseProvider, providesGetVehicleResultUseCaseProvider, getSearchJobUseCaseProvider, addSearchJobUseCaseProvider, deleteSearchJobUseCaseProvider, providesGetVehicleUseCaseProvider, providesStoreVehicleListUseCaseProvider, providesClearSerpCacheUseCaseProvider, filterVisitedVehiclesUseCaseProvider, providesTopVehicleUiTransformerProvider, providesSearchResultItemTransformerProvider, providesSearchJobTransformerProvider, providesGetSortOptionsUseCaseProvider, providesStringManipulationServiceProvider, appRatingServiceProvider, providesAppRatingTrackingServiceProvider, providesProvider, providesFeedbackSurveyTrackingProvider, providesSerpTrackingServiceProvider, userServiceProvider, providesGenericErrorModelServiceProvider, providesTracesServiceProvider, providesSchedulersProvider);
    this.leasingRemoteDataSourceImplProvider = LeasingRemoteDataSourceImpl_Factory.create(retrofitProvider);
    this.leasingLocalDataSourceImplProvider = LeasingLocalDataSourceImpl_Factory.create(preferenceManagerProvider);
    // The raw (Provider) casts adapt the Impl-typed providers to the parameter types the factory
    // declares. Type safety here rests on each Impl actually implementing the expected interface,
    // because the compiler no longer checks it.
    this.leasingRepositoryImplProvider = LeasingRepositoryImpl_Factory.create((Provider) leasingRemoteDataSourceImplProvider, (Provider) leasingLocalDataSourceImplProvider);
    this.leasingCalculatorTransformerImplProvider = LeasingCalculatorTransformerImpl_Factory.create(localizationUseCaseProvider);
    // Leasing tracking takes the IO dispatcher along with the vehicle detail repository and master
    // data. All of these are provided from outside this method and must already be initialized.
    this.leasingTrackingImplProvider = LeasingTrackingImpl_Factory.create(googleTagManagerServiceProvider, nativeTrackingServiceProvider, providesVehicleDetailRepositoryProvider, masterDataUsecaseProvider, ioDispatcherProvider);
    // The calculator and request view models share one leasingRepositoryImplProvider. Whether they
    // share one repository instance depends on that factory's scoping, which is not applied here.
    this.leasingCalculatorViewModelImplProvider = LeasingCalculatorViewModelImpl_Factory.create((Provider) leasingRepositoryImplProvider, (Provider) leasingCalculatorTransformerImplProvider, (Provider) leasingTrackingImplProvider);
    this.leasingRequestTransformerImplProvider = LeasingRequestTransformerImpl_Factory.create(localizationUseCaseProvider);
    // LeasingRequestValidatorImpl_Factory.create() is built inline and not stored in a field, so
    // no other binding in this method can reuse this validator provider.
    this.leasingRequestViewModelImplProvider = LeasingRequestViewModelImpl_Factory.create((Provider) leasingRepositoryImplProvider, (Provider) leasingRequestTransformerImplProvider, (Provider) LeasingRequestValidatorImpl_Factory.create(), userServiceProvider);
    // These visited-vehicle use cases are not constructed here. Each adapter class delegates to
    // the matching accessor on the parent AutoScout24Component, so the instances come from that
    // component on every request.
    this.getVisitedVehiclesUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_getVisitedVehiclesUseCase(autoScout24ComponentParam);
    this.getVisitedVehiclesWithPriceReductionUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_getVisitedVehiclesWithPriceReductionUseCase(autoScout24ComponentParam);
    this.visitedVehicleCardTransformerImplProvider = VisitedVehicleCardTransformerImpl_Factory.create(localizationUseCaseProvider);
    this.getVisitedVehicleDetailUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_getVisitedVehicleDetailUseCase(autoScout24ComponentParam);
    this.removeExpiredVehicleUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_removeExpiredVehicleUseCase(autoScout24ComponentParam);
    this.tracesTrackingServiceImplProvider = TracesTrackingServiceImpl_Factory.create(googleTagManagerServiceProvider);
    // The visited-vehicle list view model combines component-exposed use cases with locally built
    // transformer and tracking providers. It must come after the generic error service and the
    // schedulers provider, both of which are set earlier in this method.
    this.visitedVehicleListViewModelProvider = VisitedVehicleListViewModel_Factory.create(getVisitedVehiclesUseCaseProvider, getVisitedVehiclesWithPriceReductionUseCaseProvider, (Provider) visitedVehicleCardTransformerImplProvider, vehicleFavoriteUseCaseProvider, getVisitedVehicleDetailUseCaseProvider, removeExpiredVehicleUseCaseProvider, providesGenericErrorModelServiceProvider, localizationUseCaseProvider, providesSchedulersProvider, (Provider) tracesTrackingServiceImplProvider, ioDispatcherProvider);
    // The remote data sources for dealer reviews and rating forms both take retrofitProvider from
    // outside this method. A null retrofitProvider here would surface only when a review or rating
    // screen is first opened.
    this.providesDealerReviewsRemoteDataSourceProvider = DealerReviewsModule_ProvidesDealerReviewsRemoteDataSourceFactory.create(dealerReviewsModuleParam, retrofitProvider, localizationUseCaseProvider);
    this.providesDealerReviewsRepositoryProvider = DealerReviewsModule_ProvidesDealerReviewsRepositoryFactory.create(dealerReviewsModuleParam, providesDealerReviewsRemoteDataSourceProvider);
    this.dealerReviewsTranslatorProvider = DealerReviewsTranslator_Factory.create(localizationUseCaseProvider);
    this.dealerReviewsTrackingProvider = DealerReviewsTracking_Factory.create(googleTagManagerServiceProvider);
    this.dealerReviewsViewModelProvider = DealerReviewsViewModel_Factory.create(providesDealerReviewsRepositoryProvider, dealerReviewsTranslatorProvider, dealerReviewsTrackingProvider);
    this.providesRatingFormRemoteDataSourceProvider = RatingFormModule_ProvidesRatingFormRemoteDataSourceFactory.create(ratingFormModuleParam, retrofitProvider, dealerRatingServiceProvider, localizationUseCaseProvider);
    this.providesRatingFormRepositoryProvider = RatingFormModule_ProvidesRatingFormRepositoryFactory.create(ratingFormModuleParam, providesRatingFormRemoteDataSourceProvider);
    // One RatingFormTranslator provider feeds three consumers: the transformer, the rating form
    // view model and the success view model. It must be assigned before all of them.
    this.providesTranslationProvider4 = RatingFormModule_ProvidesTranslationFactory.create(ratingFormModuleParam, localizationUseCaseProvider);
    this.providesContactRequestTransformerProvider2 = RatingFormModule_ProvidesContactRequestTransformerFactory.create(ratingFormModuleParam, providesTranslationProvider4);
    // The validator provider takes only the module, so its result does not depend on any other
    // binding in this graph.
    this.providesContactRequestValidatorProvider2 = RatingFormModule_ProvidesContactRequestValidatorFactory.create(ratingFormModuleParam);
    this.ratingFormTrackingProvider = RatingFormTracking_Factory.create(googleTagManagerServiceProvider);
    // The rating form view model also reads the Firebase config. It must therefore follow every
    // rating-form provider assigned above as well as the tracking provider on the previous line.
    this.ratingFormViewModelProvider = RatingFormViewModel_Factory.create(providesRatingFormRepositoryProvider, providesContactRequestTransformerProvider2, providesContactRequestValidatorProvider2, ratingFormTrackingProvider, providesTranslationProvider4, exposeFirebaseConfigProvider);
    // The success view model needs only the translator. It is placed last because nothing else in
    // this method depends on it.
    this.ratingFormSuccessViewModelProvider = RatingFormSuccessViewModel_Factory.create(providesTranslationProvider4);
  }
}
