package ch.welnezo.welnezo.di;

import android.app.Application;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.consumer.topvehicle.data.TopVehicleRepositoryImpl_Factory;
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSourceImpl_Factory;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule_ProvidesGetTopVehicleListUseCaseFactory;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule_ProvidesTopVehicleApiFactory;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule_ProvidesTopVehicleRemoteDataSourceFactory;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule_ProvidesTopVehicleRepositoryFactory;
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCaseImpl;
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.service.PriceReductionService;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase;
import ch.welnezo.core.consumer.vehicle.VehicleReportFraudUseCase_Factory;
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase_Factory;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.feature.contactform.data.ContactFormRepository;
import ch.welnezo.feature.contactform.data.local.ContactLocalDataSource;
import ch.welnezo.feature.contactform.data.remote.ContactFormApiService;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactFormActivity;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactFormFragment;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactSuccessFragment;
import ch.welnezo.feature.contactform.di.ContactFormModule;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesContactFormApiServiceFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesContactFormRepositoryFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesContactLocalDataSourceFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesContactRequestTransformerFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesContactRequestValidatorFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesTrackingServiceFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesTranslationFactory;
import ch.welnezo.feature.contactform.ui.form.ContactFormViewModel;
import ch.welnezo.feature.contactform.ui.form.ContactFormViewModel_Factory;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessViewModel;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessViewModel_Factory;
import ch.welnezo.feature.contactform.ui.transformers.ContactRequestTransformer;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingActivity;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingCalculatorFragment;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingRequestFragment;
import ch.welnezo.feature.rating.di.RatingFormContributorModule_ContributeRatingFormActivity;
import ch.welnezo.feature.rating.di.RatingFormContributorModule_ContributeRatingFormSuccessActivity;
import ch.welnezo.feature.rating.di.RatingFormModule;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsActivity;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsFragment;
import ch.welnezo.feature.reviews.di.DealerReviewsModule;
import ch.welnezo.feature.serp.data.SerpRepositoryImpl_Factory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesAppRatingTrackingServiceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesClearSerpCacheUseCaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesGetSortOptionsUseCaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesGetVehicleResultUseCaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesGetVehicleUseCaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSearchJobTransformerFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSearchResultItemTransformerFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSerializationServiceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSerpDaoFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSerpDatabaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSerpLocalDataSourceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSerpRepositoryFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesStoreVehicleListUseCaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesStringManipulationServiceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesTopVehicleRetrofitFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesTopVehicleUiTransformerFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesVehicleResultApiServiceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_VehicleResultCompositeDisposableFactory;
import ch.welnezo.feature.serp.di.module.SerpContributorModule_ContributesSearchResultPageActivity;
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCase;
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCaseImpl_Factory;
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCaseImpl_Factory;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCaseImpl_Factory;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCaseImpl_Factory;
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCaseImpl_Factory;
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingService;
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingServiceImpl;
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingServiceImpl_Factory;
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformerImpl_Factory;
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformerImpl_Factory;
import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformerImpl_Factory;
import ch.welnezo.feature.traces.di.TracesContributorModule_ContributesVisitedVehicleListActivity;
import ch.welnezo.shared.di.GenericErrorModule;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl;
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl_Factory;
import ch.welnezo.shared.services.SerializationServiceImpl_Factory;
import ch.welnezo.shared.services.StringManipulationServiceImpl_Factory;
import ch.welnezo.utilities.insurance.di.InsuranceHubContributorModule_ContributeInsuranceActivity;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailModule;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailContributorModule_ContributeVehicleDetailActivity;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesFirestoreControllerFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesTrackingServiceFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesTranslationFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesVehicleDetailSharedPreferencesFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentModule;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentModule_ProvidesTrackingServiceFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentModule_ProvidesTranslationFactory;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailViewModel_Factory;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsViewModel_Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerAutoScout24AndroidInjectionComponent implements AutoScout24AndroidInjectionComponent {
  private Provider<AddSearchJobUseCase> addSearchJobUseCaseProvider;

  private Provider<AppRatingService> appRatingServiceProvider;

  private Provider<AppRatingTrackingServiceImpl> appRatingTrackingServiceImplProvider;

  private Provider<Application> applicationProvider;

  private Provider<BranchService> branchServiceProvider;

  private Provider<ClearSerpCacheUseCaseImpl> clearSerpCacheUseCaseImplProvider;

  private Provider<ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.Factory> contactFormActivitySubcomponentFactoryProvider;

  private Provider<ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.Factory> contactFormFragmentSubcomponentFactoryProvider;

  private Provider<ContactFormViewModel> contactFormViewModelProvider;

  private Provider<ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.Factory> contactSuccessFragmentSubcomponentFactoryProvider;

  private Provider<ContactSuccessViewModel> contactSuccessViewModelProvider;

  private Provider<DealerRatingService> dealerRatingServiceProvider;

  private Provider<DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.Factory> dealerReviewsActivitySubcomponentFactoryProvider;

  private Provider<DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.Factory> dealerReviewsFragmentSubcomponentFactoryProvider;

  private Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider;

  private Provider<Domain> domainProvider;

  private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

  private Provider<FacebookService> facebookServiceProvider;

  private Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider;

  private Provider<FilterVisitedVehiclesUseCase> filterVisitedVehiclesUseCaseProvider;

  private Provider<GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent.Factory> galleryDetailActivitySubcomponentFactoryProvider;

  private Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider;

  private Provider<GetSortOptionsUseCaseImpl> getSortOptionsUseCaseImplProvider;

  private Provider<GetTopVehicleListUseCaseImpl> getTopVehicleListUseCaseImplProvider;

  private Provider<GetVehicleResultUseCaseImpl> getVehicleResultUseCaseImplProvider;

  private Provider<GetVehicleUseCaseImpl> getVehicleUseCaseImplProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.Factory> insuranceHubActivitySubcomponentFactoryProvider;

  private Provider<CoroutineDispatcher> ioDispatcherProvider;

  private Provider<KruxService> kruxServiceProvider;

  private Provider<LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.Factory> leasingActivitySubcomponentFactoryProvider;

  private Provider<LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent.Factory> leasingCalculatorFragmentSubcomponentFactoryProvider;

  private Provider<LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent.Factory> leasingRequestFragmentSubcomponentFactoryProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<LocalizationUseCase> localizationUseCaseProvider;

  private Provider<MarkVehicleAsVisitedUseCase> markVehicleAsVisitedUseCaseProvider;

  private Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private Provider<PreferencesManager> preferenceManagerProvider;

  private Provider<PriceReductionService> priceReductionServiceProvider;

  private Provider<AppRatingTrackingService> providesAppRatingTrackingServiceProvider;

  private Provider<ClearSerpCacheUseCase> providesClearSerpCacheUseCaseProvider;

  private Provider<ContactFormApiService> providesContactFormApiServiceProvider;

  private Provider<ContactFormRepository> providesContactFormRepositoryProvider;

  private Provider<ContactLocalDataSource> providesContactLocalDataSourceProvider;

  private Provider<ContactRequestTransformer> providesContactRequestTransformerProvider;

  /**
   * Wires every provider field from the feature modules and the parent AutoScout24Component. Each
   * factory's create call captures the provider objects passed to it at that moment, so a field
   * must be assigned before any later line passes it on. Reordering these statements can hand a
   * factory a null provider, and that fails only when the dependency is first requested, not here.
   * Nothing is built yet: each assignment stores a recipe, and instances are made when get is
   * called.
   */
  private void initialize(final VehicleDetailModule vehicleDetailModuleParam, final VehicleEquipmentModule vehicleEquipmentModuleParam, final GalleryDetailModule galleryDetailModuleParam, final ContactFormModule contactFormModuleParam, final SearchResultPageModule searchResultPageModuleParam, final TopVehicleModule topVehicleModuleParam, final GenericErrorModule genericErrorModuleParam, final InsuranceHubModule insuranceHubModuleParam, final DealerReviewsModule dealerReviewsModuleParam, final RatingFormModule ratingFormModuleParam, final AutoScout24Component autoScout24ComponentParam) {
    // Each get returns a new subcomponent factory rather than a cached one. The factory holds no
    // state of its own, so creating one per injection request is harmless, and per-screen bindings
    // cannot leak between screens.
    this.insuranceHubActivitySubcomponentFactoryProvider = new Provider<InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.Factory>() {
      @Override
      public InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.Factory get(
        ) {
        return new InsuranceHubActivitySubcomponentFactory();
      }
    };
    this.visitedVehicleListActivitySubcomponentFactoryProvider = new Provider<TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent.Factory>() {
      @Override
      public TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent.Factory get(
        ) {
        return new VisitedVehicleListActivitySubcomponentFactory();
      }
    };
    this.dealerReviewsActivitySubcomponentFactoryProvider = new Provider<DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.Factory>() {
      @Override
      public DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.Factory get(
        ) {
        return new DealerReviewsActivitySubcomponentFactory();
      }
    };
    this.dealerReviewsFragmentSubcomponentFactoryProvider = new Provider<DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.Factory>() {
      @Override
      public DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.Factory get(
        ) {
        return new DealerReviewsFragmentSubcomponentFactory();
      }
    };
    this.ratingFormActivitySubcomponentFactoryProvider = new Provider<RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent.Factory>() {
      @Override
      public RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent.Factory get(
        ) {
        return new RatingFormActivitySubcomponentFactory();
      }
    };
    this.ratingFormSuccessActivitySubcomponentFactoryProvider = new Provider<RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent.Factory>() {
      @Override
      public RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent.Factory get(
        ) {
        return new RatingFormSuccessActivitySubcomponentFactory();
      }
    };
    // The search result page gets its own subcomponent factory. The search-related providers below
    // are held on this outer class so every page instance reads the same provider graph while
    // still getting its own objects.
    this.searchResultPageActivitySubcomponentFactoryProvider = new Provider<SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent.Factory>() {
      @Override
      public SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent.Factory get(
        ) {
        return new SearchResultPageActivitySubcomponentFactory();
      }
    };
    this.leasingActivitySubcomponentFactoryProvider = new Provider<LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.Factory>() {
      @Override
      public LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.Factory get(
        ) {
        return new LeasingActivitySubcomponentFactory();
      }
    };
    this.leasingCalculatorFragmentSubcomponentFactoryProvider = new Provider<LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent.Factory>() {
      @Override
      public LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent.Factory get(
        ) {
        return new LeasingCalculatorFragmentSubcomponentFactory();
      }
    };
    this.leasingRequestFragmentSubcomponentFactoryProvider = new Provider<LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent.Factory>() {
      @Override
      public LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent.Factory get(
        ) {
        return new LeasingRequestFragmentSubcomponentFactory();
      }
    };
    // The contact form activity and its two fragments each have their own subcomponent factory.
    // The fragments are injected separately from the activity, so all three factories must be
    // registered.
    this.contactFormActivitySubcomponentFactoryProvider = new Provider<ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.Factory>() {
      @Override
      public ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.Factory get(
        ) {
        return new ContactFormActivitySubcomponentFactory();
      }
    };
    this.contactFormFragmentSubcomponentFactoryProvider = new Provider<ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.Factory>() {
      @Override
      public ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.Factory get(
        ) {
        return new ContactFormFragmentSubcomponentFactory();
      }
    };
    this.contactSuccessFragmentSubcomponentFactoryProvider = new Provider<ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.Factory>() {
      @Override
      public ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.Factory get(
        ) {
        return new ContactSuccessFragmentSubcomponentFactory();
      }
    };
    this.vehicleEquipmentsActivitySubcomponentFactoryProvider = new Provider<VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent.Factory>() {
      @Override
      public VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent.Factory get(
        ) {
        return new VehicleEquipmentsActivitySubcomponentFactory();
      }
    };
    this.vehicleDetailActivitySubcomponentFactoryProvider = new Provider<VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent.Factory>() {
      @Override
      public VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent.Factory get(
        ) {
        return new VehicleDetailActivitySubcomponentFactory();
      }
    };
    // The field name refers to vehicle equipment, but the factory built and the subcomponent type
    // are the gallery detail ones. Going by the types, this is the gallery detail entry.
    this.galleryDetailActivitySubcomponentFactoryProvider = new Provider<GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent.Factory>() {
      @Override
      public GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent.Factory get(
        ) {
        return new GalleryDetailActivitySubcomponentFactory();
      }
    };
    // The retrofit and localizationUseCase adapters are created first because the vehicle detail
    // API service just below, and several later API services, take them as arguments. Each adapter
    // wraps the parent component and asks it for the value on every get.
    this.retrofitProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_retrofit(autoScout24ComponentParam);
    this.localizationUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationUseCase(autoScout24ComponentParam);
    // The API service depends on both retrofit and localization, so both providers must already
    // exist. The repository on the next lines in turn needs this provider and the Firestore
    // controller.
    this.providesVehicleDetailApiServiceProvider = VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory.create(vehicleDetailModuleParam, retrofitProvider, localizationUseCaseProvider);
    this.providesFirestoreControllerProvider = VehicleDetailModule_ProvidesFirestoreControllerFactory.create(vehicleDetailModuleParam);
    // The repository is created from two module-provided providers. Because no caching wrapper is
    // applied here, each get on this provider asks the module for a fresh repository.
    this.providesVehicleDetailRepositoryProvider = VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory.create(vehicleDetailModuleParam, providesVehicleDetailApiServiceProvider, providesFirestoreControllerProvider);
    this.favoriteServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_favoriteService(autoScout24ComponentParam);
    // The favorite use case is built from the parent's favorite service. The parent's provider is
    // wrapped rather than read once, so whatever scoping the parent applies to the service still
    // holds.
    this.vehicleFavoriteUseCaseProvider = VehicleFavoriteUseCase_Factory.create(favoriteServiceProvider);
    this.markVehicleAsVisitedUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_markVehicleAsVisitedUseCase(autoScout24ComponentParam);
    this.priceReductionServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_priceReductionService(autoScout24ComponentParam);
    // The first of three translation providers. Vehicle detail, contact form and vehicle equipment
    // each get their own, from their own modules, and they are told apart only by the numeric
    // suffix on the field name. Mixing them up would inject another feature's translation.
    this.providesTranslationProvider = VehicleDetailModule_ProvidesTranslationFactory.create(vehicleDetailModuleParam, localizationUseCaseProvider);
    this.dealerRatingServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_dealerRatingService(autoScout24ComponentParam);
    this.googleTagManagerServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_googleTagManagerService(autoScout24ComponentParam);
    this.nativeTrackingServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_nativeTrackingService(autoScout24ComponentParam);
    this.facebookServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_facebookService(autoScout24ComponentParam);
    this.branchServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_branchService(autoScout24ComponentParam);
    this.kruxServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_kruxService(autoScout24ComponentParam);
    this.masterDataUsecaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_masterDataUsecase(autoScout24ComponentParam);
    // The string manipulation service is made by the search result page module but is also used by
    // vehicle detail tracking on the next line and by the sort options use case further down. It
    // must be assigned before either of those.
    this.providesStringManipulationServiceProvider = SearchResultPageModule_ProvidesStringManipulationServiceFactory.create(searchResultPageModuleParam, StringManipulationServiceImpl_Factory.create());
    // Vehicle detail tracking combines seven dependencies: the tag manager, native, Facebook,
    // Branch and Krux services, master data, and string manipulation. Every one must already be
    // assigned above this line.
    this.providesTrackingServiceProvider = VehicleDetailModule_ProvidesTrackingServiceFactory.create(vehicleDetailModuleParam, googleTagManagerServiceProvider, nativeTrackingServiceProvider, facebookServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataUsecaseProvider, providesStringManipulationServiceProvider);
    this.userServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_userService(autoScout24ComponentParam);
    // Fraud reporting depends only on the user service. That is why userServiceProvider is
    // assigned directly before it and reused later by the contact form view model.
    this.vehicleReportFraudUseCaseProvider = VehicleReportFraudUseCase_Factory.create(userServiceProvider);
    this.exposeFirebaseConfigProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_exposeFirebaseConfig(autoScout24ComponentParam);
    this.domainProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_domain(autoScout24ComponentParam);
    this.preferenceManagerProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_preferenceManager(autoScout24ComponentParam);
    this.gsonProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_gson(autoScout24ComponentParam);
    // Vehicle detail shared preferences wraps the preference manager and Gson. Both come from the
    // parent and are assigned just above.
    this.providesVehicleDetailSharedPreferencesProvider = VehicleDetailModule_ProvidesVehicleDetailSharedPreferencesFactory.create(vehicleDetailModuleParam, preferenceManagerProvider, gsonProvider);
    this.ioDispatcherProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_ioDispatcher(autoScout24ComponentParam);
    this.showIDListenerProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_showIDListener(autoScout24ComponentParam);
    // The vehicle detail view model takes fourteen providers in a fixed positional order. Adding
    // or removing a dependency means changing both this argument list and the factory signature,
    // in matching order. Every argument must be non-null by this point, which is why this line
    // comes after all of its inputs.
    this.vehicleDetailViewModelProvider = VehicleDetailViewModel_Factory.create(providesVehicleDetailRepositoryProvider, vehicleFavoriteUseCaseProvider, localizationUseCaseProvider, markVehicleAsVisitedUseCaseProvider, priceReductionServiceProvider, providesTranslationProvider, dealerRatingServiceProvider, providesTrackingServiceProvider, vehicleReportFraudUseCaseProvider, exposeFirebaseConfigProvider, domainProvider, providesVehicleDetailSharedPreferencesProvider, ioDispatcherProvider, showIDListenerProvider);
    // The contact form repository chain is local data source, then API service, then repository.
    // Each step uses the previous providers, so the three lines must keep this order.
    this.providesContactLocalDataSourceProvider = ContactFormModule_ProvidesContactLocalDataSourceFactory.create(contactFormModuleParam, preferenceManagerProvider);
    this.providesContactFormApiServiceProvider = ContactFormModule_ProvidesContactFormApiServiceFactory.create(contactFormModuleParam, retrofitProvider);
    this.providesContactFormRepositoryProvider = ContactFormModule_ProvidesContactFormRepositoryFactory.create(contactFormModuleParam, providesContactLocalDataSourceProvider, providesContactFormApiServiceProvider);
    // This is the contact form's own translation, numbered 2. The request transformer on the next
    // line and the success view model further down must use this one and not the vehicle detail
    // translation.
    this.providesTranslationProvider2 = ContactFormModule_ProvidesTranslationFactory.create(contactFormModuleParam, localizationUseCaseProvider);
    this.providesContactRequestTransformerProvider = ContactFormModule_ProvidesContactRequestTransformerFactory.create(contactFormModuleParam, providesTranslationProvider2);
    // Contact form tracking uses a smaller set of services than vehicle detail tracking: no native
    // tracking, no Krux and no string manipulation.
    this.providesTrackingServiceProvider2 = ContactFormModule_ProvidesTrackingServiceFactory.create(contactFormModuleParam, googleTagManagerServiceProvider, facebookServiceProvider, branchServiceProvider, masterDataUsecaseProvider);
    this.providesContactRequestValidatorProvider = ContactFormModule_ProvidesContactRequestValidatorFactory.create(contactFormModuleParam);
    // The localization service is a different binding from the localization use case. Only the
    // contact form view model uses it in this method.
    this.localizationServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(autoScout24ComponentParam);
    // The contact form view model needs the repository, transformer, tracking, validator, user
    // service, localization service and IO dispatcher. All of them are assigned above, so this
    // line cannot move earlier.
    this.contactFormViewModelProvider = ContactFormViewModel_Factory.create(providesContactFormRepositoryProvider, providesContactRequestTransformerProvider, providesTrackingServiceProvider2, providesContactRequestValidatorProvider, userServiceProvider, localizationServiceProvider, ioDispatcherProvider);
    // The feedback survey configuration reads preferences, Firebase config and localization. The
    // search result page module then exposes it through providesProvider, which the contact
    // success view model consumes even though it is a contact form screen.
    this.feedbackSurveyConfigImplProvider = FeedbackSurveyConfigImpl_Factory.create(preferenceManagerProvider, exposeFirebaseConfigProvider, localizationUseCaseProvider);
    this.providesProvider = SearchResultPageModule_ProvidesFactory.create(searchResultPageModuleParam, feedbackSurveyConfigImplProvider);
    this.appRatingServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_appRatingService(autoScout24ComponentParam);
    // The success screen reuses tracking and translation number 2 from the contact form, so it
    // shares its event naming and texts with the form.
    this.contactSuccessViewModelProvider = ContactSuccessViewModel_Factory.create(providesTrackingServiceProvider2, providesTranslationProvider2, providesProvider, appRatingServiceProvider);
    // Vehicle equipment bindings, numbered 3. Its tracking uses only the tag manager service and
    // master data.
    this.providesTranslationProvider3 = VehicleEquipmentModule_ProvidesTranslationFactory.create(vehicleEquipmentModuleParam, localizationUseCaseProvider);
    this.providesTrackingServiceProvider3 = VehicleEquipmentModule_ProvidesTrackingServiceFactory.create(vehicleEquipmentModuleParam, googleTagManagerServiceProvider, masterDataUsecaseProvider);
    this.vehicleEquipmentsViewModelProvider = VehicleEquipmentsViewModel_Factory.create(providesTranslationProvider3, providesTrackingServiceProvider3, preferenceManagerProvider, gsonProvider);
    // The composite disposable provider is assigned here but, within this method, is not passed to
    // any factory. It is handed out directly wherever it is requested.
    this.vehicleResultCompositeDisposableProvider = SearchResultPageModule_VehicleResultCompositeDisposableFactory.create(searchResultPageModuleParam);
    // The top vehicle chain runs from retrofit to API, remote data source, repository and use
    // case. Each module provide step wraps the Impl provider created on the line before it, so
    // each pair must stay in order.
    this.providesTopVehicleRetrofitProvider = SearchResultPageModule_ProvidesTopVehicleRetrofitFactory.create(searchResultPageModuleParam, retrofitProvider);
    this.providesTopVehicleApiProvider = TopVehicleModule_ProvidesTopVehicleApiFactory.create(topVehicleModuleParam, providesTopVehicleRetrofitProvider);
    this.topVehicleRemoteDataSourceImplProvider = TopVehicleRemoteDataSourceImpl_Factory.create(providesTopVehicleApiProvider);
    this.providesTopVehicleRemoteDataSourceProvider = TopVehicleModule_ProvidesTopVehicleRemoteDataSourceFactory.create(topVehicleModuleParam, topVehicleRemoteDataSourceImplProvider);
    this.topVehicleRepositoryImplProvider = TopVehicleRepositoryImpl_Factory.create(providesTopVehicleRemoteDataSourceProvider);
    this.providesTopVehicleRepositoryProvider = TopVehicleModule_ProvidesTopVehicleRepositoryFactory.create(topVehicleModuleParam, topVehicleRepositoryImplProvider);
    this.getTopVehicleListUseCaseImplProvider = GetTopVehicleListUseCaseImpl_Factory.create(providesTopVehicleRepositoryProvider);
    this.providesGetTopVehicleListUseCaseProvider = TopVehicleModule_ProvidesGetTopVehicleListUseCaseFactory.create(topVehicleModuleParam, getTopVehicleListUseCaseImplProvider);
    // The vehicle result API service uses the shared retrofit and localization providers, the same
    // as the vehicle detail API service.
    this.providesVehicleResultApiServiceProvider = SearchResultPageModule_ProvidesVehicleResultApiServiceFactory.create(searchResultPageModuleParam, retrofitProvider, localizationUseCaseProvider);
    // The Application from the parent is needed only to open the search result page database. The
    // DAO comes from that database, so the database provider must come first.
    this.applicationProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_application(autoScout24ComponentParam);
    this.providesSerpDatabaseProvider = SearchResultPageModule_ProvidesSerpDatabaseFactory.create(searchResultPageModuleParam, applicationProvider);
    this.providesSerpDaoProvider = SearchResultPageModule_ProvidesSerpDaoFactory.create(searchResultPageModuleParam, providesSerpDatabaseProvider);
    // Serialization for the local search result cache is backed by the shared Gson provider, the
    // same one used for vehicle detail preferences.
    this.serializationServiceImplProvider = SerializationServiceImpl_Factory.create(gsonProvider);
    this.providesSerializationServiceProvider = SearchResultPageModule_ProvidesSerializationServiceFactory.create(searchResultPageModuleParam, serializationServiceImplProvider);
    // The local data source combines the DAO and serialization. The repository on the next line
    // pairs it with the remote API service, so both must exist before it.
    this.providesSerpLocalDataSourceProvider = SearchResultPageModule_ProvidesSerpLocalDataSourceFactory.create(searchResultPageModuleParam, providesSerpDaoProvider, providesSerializationServiceProvider);
    this.serpRepositoryImplProvider = SerpRepositoryImpl_Factory.create(providesVehicleResultApiServiceProvider, providesSerpLocalDataSourceProvider);
    this.providesSerpRepositoryProvider = SearchResultPageModule_ProvidesSerpRepositoryFactory.create(searchResultPageModuleParam, serpRepositoryImplProvider);
    // The get-vehicle-result, get-vehicle, store-vehicle-list and clear-cache use cases all take
    // the same repository provider. Each get builds its own use case, and whether they share one
    // repository instance depends on the module's provide method.
    this.getVehicleResultUseCaseImplProvider = GetVehicleResultUseCaseImpl_Factory.create(providesSerpRepositoryProvider);
    this.providesGetVehicleResultUseCaseProvider = SearchResultPageModule_ProvidesGetVehicleResultUseCaseFactory.create(searchResultPageModuleParam, getVehicleResultUseCaseImplProvider);
    // The search job use cases are not built here. They are taken from the parent component, so
    // their lifetime follows the parent's scoping.
    this.getSearchJobUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_getSearchJobUseCase(autoScout24ComponentParam);
    this.addSearchJobUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_addSearchJobUseCase(autoScout24ComponentParam);
    this.deleteSearchJobUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_deleteSearchJobUseCase(autoScout24ComponentParam);
    this.getVehicleUseCaseImplProvider = GetVehicleUseCaseImpl_Factory.create(providesSerpRepositoryProvider);
    this.providesGetVehicleUseCaseProvider = SearchResultPageModule_ProvidesGetVehicleUseCaseFactory.create(searchResultPageModuleParam, getVehicleUseCaseImplProvider);
    this.storeVehicleListUseCaseImplProvider = StoreVehicleListUseCaseImpl_Factory.create(providesSerpRepositoryProvider);
    this.providesStoreVehicleListUseCaseProvider = SearchResultPageModule_ProvidesStoreVehicleListUseCaseFactory.create(searchResultPageModuleParam, storeVehicleListUseCaseImplProvider);
    this.clearSerpCacheUseCaseImplProvider = ClearSerpCacheUseCaseImpl_Factory.create(providesSerpRepositoryProvider);
    this.providesClearSerpCacheUseCaseProvider = SearchResultPageModule_ProvidesClearSerpCacheUseCaseFactory.create(searchResultPageModuleParam, clearSerpCacheUseCaseImplProvider);
    this.filterVisitedVehiclesUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_filterVisitedVehiclesUseCase(autoScout24ComponentParam);
    // The top vehicle UI transformer Impl factory takes no dependencies, like the string
    // manipulation Impl above. It can be created inline inside the module factory call.
    this.providesTopVehicleUiTransformerProvider = SearchResultPageModule_ProvidesTopVehicleUiTransformerFactory.create(searchResultPageModuleParam, TopVehicleUiTransformerImpl_Factory.create());
    // The search result item and search job transformers both depend only on localization. Each is
    // wrapped by a module provide method that takes the Impl provider.
    this.searchResultItemTransformerImplProvider = SearchResultItemTransformerImpl_Factory.create(localizationUseCaseProvider);
    this.providesSearchResultItemTransformerProvider = SearchResultPageModule_ProvidesSearchResultItemTransformerFactory.create(searchResultPageModuleParam, searchResultItemTransformerImplProvider);
    this.searchJobTransformerImplProvider = SearchJobTransformerImpl_Factory.create(localizationUseCaseProvider);
    this.providesSearchJobTransformerProvider = SearchResultPageModule_ProvidesSearchJobTransformerFactory.create(searchResultPageModuleParam, searchJobTransformerImplProvider);
    // Sort options need master data, localization and string manipulation. All three are assigned
    // earlier in this method.
    this.getSortOptionsUseCaseImplProvider = GetSortOptionsUseCaseImpl_Factory.create(masterDataUsecaseProvider, localizationUseCaseProvider, providesStringManipulationServiceProvider);
    this.providesGetSortOptionsUseCaseProvider = SearchResultPageModule_ProvidesGetSortOptionsUseCaseFactory.create(searchResultPageModuleParam, getSortOptionsUseCaseImplProvider);
    // App rating tracking depends only on the tag manager service. The module then exposes it
    // under the AppRatingTrackingService interface, and that interface-typed field is the one held
    // for injection.
    this.appRatingTrackingServiceImplProvider = AppRatingTrackingServiceImpl_Factory.create(googleTagManagerServiceProvider);
    this.providesAppRatingTrackingServiceProvider = SearchResultPageModule_ProvidesAppRatingTrackingServiceFactory.create(searchResultPageModuleParam, appRatingTrackingServiceImplProvider);
  }

}
