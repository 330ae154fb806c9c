package ch.welnezo.welnezo.di;

import android.app.Application;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleApi;
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSource;
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCase;
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCaseImpl;
import ch.welnezo.core.consumer.topvehicle.domain.TopVehicleRepository;
import ch.welnezo.core.consumer.traces.service.PriceReductionService;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.feature.contactform.ContactFormTracking;
import ch.welnezo.feature.contactform.data.ContactFormRepository;
import ch.welnezo.feature.contactform.data.local.ContactLocalDataSource;
import ch.welnezo.feature.contactform.data.remote.ContactFormApiService;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactFormActivity;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactFormFragment;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactSuccessFragment;
import ch.welnezo.feature.contactform.ui.ContactFormTranslator;
import ch.welnezo.feature.contactform.ui.ContactRequestValidator;
import ch.welnezo.feature.contactform.ui.form.ContactFormViewModel;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessViewModel;
import ch.welnezo.feature.contactform.ui.transformers.ContactRequestTransformer;
import ch.welnezo.feature.leasing.data.LeasingRepositoryImpl;
import ch.welnezo.feature.leasing.data.local.LeasingLocalDataSourceImpl;
import ch.welnezo.feature.leasing.data.remote.LeasingRemoteDataSourceImpl;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingActivity;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingCalculatorFragment;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingRequestFragment;
import ch.welnezo.feature.leasing.ui.LeasingTrackingImpl;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorViewModelImpl;
import ch.welnezo.feature.leasing.ui.calculator.transformers.LeasingCalculatorTransformerImpl;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestViewModelImpl;
import ch.welnezo.feature.leasing.ui.request.transformers.LeasingRequestTransformerImpl;
import ch.welnezo.feature.rating.data.RatingFormRepository;
import ch.welnezo.feature.rating.data.remote.RatingFormRemoteDataSource;
import ch.welnezo.feature.rating.di.RatingFormContributorModule_ContributeRatingFormActivity;
import ch.welnezo.feature.rating.di.RatingFormContributorModule_ContributeRatingFormSuccessActivity;
import ch.welnezo.feature.rating.ui.RatingFormSuccessViewModel;
import ch.welnezo.feature.rating.ui.RatingFormTranslator;
import ch.welnezo.feature.rating.ui.RatingFormValidator;
import ch.welnezo.feature.rating.ui.transformers.RatingFormTransformer;
import ch.welnezo.feature.reviews.DealerReviewsTracking;
import ch.welnezo.feature.reviews.data.DealerReviewRepository;
import ch.welnezo.feature.reviews.data.remote.DealerReviewsRemoteDataSource;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsActivity;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsFragment;
import ch.welnezo.feature.reviews.ui.DealerReviewsTranslator;
import ch.welnezo.feature.reviews.ui.DealerReviewsViewModel;
import ch.welnezo.feature.serp.data.local.SerpLocalDataSource;
import ch.welnezo.feature.serp.data.local.database.SerpDao;
import ch.welnezo.feature.serp.data.local.database.SerpDatabase;
import ch.welnezo.feature.serp.data.remote.VehicleResultRemoteDataSource;
import ch.welnezo.feature.serp.domain.SerpRepository;
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCase;
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCase;
import ch.welnezo.feature.serp.presentation.tracking.KruxTrackingAttributes;
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingService;
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingService;
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingServiceImpl;
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTracking;
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTrackingImpl;
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformer;
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformer;
import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformer;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.FeedbackSurveyConfig;
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl;
import ch.welnezo.shared.services.SchedulersProvider;
import ch.welnezo.shared.services.SerializationService;
import ch.welnezo.shared.services.StringManipulationService;
import ch.welnezo.shared.services.TracesService;
import ch.welnezo.shared.uimodel.GenericErrorModelService;
import ch.welnezo.shared.uimodel.GenericErrorModelServiceImpl;
import ch.welnezo.utilities.insurance.di.InsuranceHubContributorModule_ContributeInsuranceActivity;
import ch.welnezo.vehicledetailfeature.VehicleDetailTracking;
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository;
import ch.welnezo.vehicledetailfeature.data.datasources.remote.VehicleDetailApiService;
import ch.welnezo.vehicledetailfeature.data.datasources.remote.firestore.FirestoreController;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailTranslator;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentTranslator;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsTracking;
import ch.welnezo.vehicledetailfeature.utils.VehicleDetailSharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

/**
 * Generated Dagger component holding the providers for the app's services, repositories,
 * use cases, view models and subcomponents.
 */
public final class DaggerAutoScout24AndroidInjectionComponent implements AutoScout24AndroidInjectionComponent {
  /**
   * Every field is a javax.inject.Provider, so each get() call can hand back a new instance or a
   * shared one. Which of the two a field gives is not visible from its type, so callers should not
   * assume either.
   */
  private Provider<Application> applicationProvider;

  private Provider<Domain> domainProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<FacebookService> facebookServiceProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<KruxService> kruxServiceProvider;

  private Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private Provider<DealerRatingService> dealerRatingServiceProvider;

  private Provider<BranchService> branchServiceProvider;

  private Provider<PreferencesManager> preferenceManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider;

  private Provider<AddSearchJobUseCase> addSearchJobUseCaseProvider;

  private Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider;

  private Provider<PriceReductionService> priceReductionServiceProvider;

  private Provider<FilterVisitedVehiclesUseCase> filterVisitedVehiclesUseCaseProvider;

  private Provider<GetVisitedVehiclesUseCase> getVisitedVehiclesUseCaseProvider;

  private Provider<GetVisitedVehicleDetailUseCase> getVisitedVehicleDetailUseCaseProvider;

  /**
   * The field name and the bound type differ. The provider yields GetPriceDroppedVehiclesUseCase,
   * so match on the type, not the name, when wiring or renaming.
   */
  private Provider<GetPriceDroppedVehiclesUseCase> getVisitedVehiclesWithPriceReductionUseCaseProvider;

  private Provider<MarkVehicleAsVisitedUseCase> markVehicleAsVisitedUseCaseProvider;

  /**
   * This Impl provider and providesGenericErrorModelServiceProvider further down are separate
   * fields. One is typed to the concrete class and one to the GenericErrorModelService interface.
   * Code that needs the interface should depend on the interface provider.
   */
  private Provider<GenericErrorModelServiceImpl> genericErrorModelServiceImplProvider;

  private Provider<AppRatingService> appRatingServiceProvider;

  private Provider<AppRatingTrackingServiceImpl> appRatingTrackingServiceImplProvider;

  private Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider;

  private Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingImplProvider;

  /**
   * The generic name "providesProvider" is the only name here. Its type, FeedbackSurveyConfig, is
   * what identifies it. It sits next to feedbackSurveyConfigImplProvider, which is typed to the
   * concrete class.
   */
  private Provider<FeedbackSurveyConfig> providesProvider;

  private Provider<StoreVehicleListUseCase> providesStoreVehicleListUseCaseProvider;

  private Provider<SearchJobTransformer> providesSearchJobTransformerProvider;

  private Provider<SearchResultItemTransformer> providesSearchResultItemTransformerProvider;

  private Provider<ContactRequestValidator> providesContactRequestValidatorProvider;

  /**
   * Each subcomponent factory provider creates the injector for one activity or fragment. The type
   * nests the factory inside the contributor module's subcomponent. Renaming or moving a
   * contributor module changes these field types.
   */
  private Provider<ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.Factory> contactFormActivitySubcomponentFactoryProvider;

  private Provider<DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.Factory> dealerReviewsActivitySubcomponentFactoryProvider;

  private Provider<RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent.Factory> ratingFormActivitySubcomponentFactoryProvider;

  private Provider<RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent.Factory> ratingFormSuccessActivitySubcomponentFactoryProvider;

  private Provider<LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.Factory> leasingActivitySubcomponentFactoryProvider;

  private Provider<InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.Factory> insuranceHubActivitySubcomponentFactoryProvider;

  private Provider<ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.Factory> contactFormFragmentSubcomponentFactoryProvider;

  private Provider<ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.Factory> contactSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

  private Provider<DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.Factory> dealerReviewsFragmentSubcomponentFactoryProvider;

  private Provider<GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent.Factory> galleryDetailActivitySubcomponentFactoryProvider;

  private Provider<LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent.Factory> leasingCalculatorFragmentSubcomponentFactoryProvider;

  private Provider<LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent.Factory> leasingRequestFragmentSubcomponentFactoryProvider;

  /**
   * The top-vehicle providers form a chain: Retrofit, then API, then remote data source, then
   * repository, then use case impl, then use case, then UI transformer. Each later binding depends
   * on an earlier one. This Retrofit provider is dedicated to top vehicles and is kept apart from
   * other Retrofit bindings.
   */
  private Provider<Retrofit> providesTopVehicleRetrofitProvider;

  private Provider<TopVehicleApi> providesTopVehicleApiProvider;

  private Provider<TopVehicleRemoteDataSource> providesTopVehicleRemoteDataSourceProvider;

  private Provider<TopVehicleRepository> providesTopVehicleRepositoryProvider;

  /**
   * The use case is held twice, once as the concrete Impl and once as the GetTopVehicleListUseCase
   * interface. The same pairing appears for ClearSerpCacheUseCase, GetVehicleUseCase,
   * GetVehicleResultUseCase and GetSortOptionsUseCase.
   */
  private Provider<GetTopVehicleListUseCaseImpl> getTopVehicleListUseCaseImplProvider;

  private Provider<GetTopVehicleListUseCase> providesGetTopVehicleListUseCaseProvider;

  private Provider<TopVehicleUiTransformer> providesTopVehicleUiTransformerProvider;

  /**
   * Trailing digits on a provider name separate bindings whose base names collide but whose types
   * differ. providesTrackingServiceProvider yields VehicleDetailTracking, while the 2 and 3
   * variants yield ContactFormTracking and VehicleEquipmentsTracking.
   */
  private Provider<VehicleDetailTracking> providesTrackingServiceProvider;

  private Provider<SchedulersProvider> providesSchedulersProvider;

  private Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private Provider<ContactRequestTransformer> providesContactRequestTransformerProvider;

  /**
   * providesTranslationProvider through providesTranslationProvider4 are four different translator
   * types: vehicle detail, contact form, vehicle equipment and rating form. The suffix number
   * carries no ordering meaning.
   */
  private Provider<VehicleDetailTranslator> providesTranslationProvider;

  private Provider<ContactSuccessViewModel> contactSuccessViewModelProvider;

  private Provider<ContactFormApiService> providesContactFormApiServiceProvider;

  private Provider<SerializationService> providesSerializationServiceProvider;

  private Provider<StringManipulationService> providesStringManipulationServiceProvider;

  private Provider<ContactLocalDataSource> providesContactLocalDataSourceProvider;

  private Provider<ContactFormRepository> providesContactFormRepositoryProvider;

  private Provider<ContactFormViewModel> contactFormViewModelProvider;

  private Provider<VehicleDetailSharedPreferences> providesVehicleDetailSharedPreferencesProvider;

  private Provider<FirestoreController> providesFirestoreControllerProvider;

  private Provider<VehicleDetailApiService> providesVehicleDetailApiServiceProvider;

  private Provider<VehicleDetailRepository> providesVehicleDetailRepositoryProvider;

  /**
   * This provider is typed to ContactFormTracking, not VehicleDetailTracking, despite sharing the
   * base name with providesTrackingServiceProvider.
   */
  private Provider<ContactFormTracking> providesTrackingServiceProvider2;

  private Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private Provider<ContactFormTranslator> providesTranslationProvider2;

  /**
   * The name says contact request validator, but the bound type is RatingFormValidator. It is
   * distinct from providesContactRequestValidatorProvider, which yields ContactRequestValidator.
   */
  private Provider<RatingFormValidator> providesContactRequestValidatorProvider2;

  private Provider<VehicleEquipmentTranslator> providesTranslationProvider3;

  private Provider<VehicleEquipmentsTracking> providesTrackingServiceProvider3;

  private Provider<SerpTrackingService> providesSerpTrackingServiceProvider;

  private Provider<TracesService> providesTracesServiceProvider;

  private Provider<ClearSerpCacheUseCaseImpl> clearSerpCacheUseCaseImplProvider;

  private Provider<ClearSerpCacheUseCase> providesClearSerpCacheUseCaseProvider;

  /**
   * The SERP providers run from database to DAO to local data source. The remote data source and
   * repository come after them, so the repository depends on both the local and remote sources.
   */
  private Provider<SerpDatabase> providesSerpDatabaseProvider;

  private Provider<SerpDao> providesSerpDaoProvider;

  private Provider<SerpLocalDataSource> providesSerpLocalDataSourceProvider;

  /**
   * The name mentions an API service, but the bound type is VehicleResultRemoteDataSource.
   */
  private Provider<VehicleResultRemoteDataSource> providesVehicleResultApiServiceProvider;

  private Provider<SerpRepository> providesSerpRepositoryProvider;

  private Provider<AppRatingTrackingService> providesAppRatingTrackingServiceProvider;

  /**
   * The leasing bindings are all held as concrete Impl types. No interface-typed provider for them
   * exists in this component.
   */
  private Provider<LeasingRemoteDataSourceImpl> leasingRemoteDataSourceImplProvider;

  private Provider<LeasingLocalDataSourceImpl> leasingLocalDataSourceImplProvider;

  private Provider<LeasingRepositoryImpl> leasingRepositoryImplProvider;

  private Provider<KruxTrackingAttributes> provideKruxTrackingAttributesProvider;

  private Provider<LeasingTrackingImpl> leasingTrackingImplProvider;

  private Provider<LeasingCalculatorViewModelImpl> leasingCalculatorViewModelImplProvider;

  private Provider<LeasingRequestTransformerImpl> leasingRequestTransformerImplProvider;

  private Provider<LeasingRequestViewModelImpl> leasingRequestViewModelImplProvider;

  private Provider<LeasingCalculatorTransformerImpl> leasingCalculatorTransformerImplProvider;

  private Provider<LocalizationUseCase> localizationUseCaseProvider;

  private Provider<FeedbackSurveyTracking> providesFeedbackSurveyTrackingProvider;

  private Provider<GenericErrorModelService> providesGenericErrorModelServiceProvider;

  private Provider<GetVehicleUseCaseImpl> getVehicleUseCaseImplProvider;

  private Provider<GetVehicleUseCase> providesGetVehicleUseCaseProvider;

  private Provider<GetVehicleResultUseCaseImpl> getVehicleResultUseCaseImplProvider;

  private Provider<GetVehicleResultUseCase> providesGetVehicleResultUseCaseProvider;

  private Provider<GetSortOptionsUseCaseImpl> getSortOptionsUseCaseImplProvider;

  private Provider<GetSortOptionsUseCase> providesGetSortOptionsUseCaseProvider;

  private Provider<DealerReviewsTracking> dealerReviewsTrackingProvider;

  /**
   * The repository provider is declared before the remote data source provider it sits beside.
   * Declaration order of fields says nothing about construction order.
   */
  private Provider<DealerReviewRepository> providesDealerReviewsRepositoryProvider;

  private Provider<DealerReviewsRemoteDataSource> providesDealerReviewsRemoteDataSourceProvider;

  private Provider<DealerReviewsTranslator> dealerReviewsTranslatorProvider;

  private Provider<DealerReviewsViewModel> dealerReviewsViewModelProvider;

  private Provider<RatingFormRemoteDataSource> providesRatingFormRemoteDataSourceProvider;

  private Provider<RatingFormRepository> providesRatingFormRepositoryProvider;

  private Provider<RatingFormTranslator> providesTranslationProvider4;

  /**
   * The name says contact request transformer, but the bound type is RatingFormTransformer. It is
   * distinct from providesContactRequestTransformerProvider, which yields
   * ContactRequestTransformer.
   */
  private Provider<RatingFormTransformer> providesContactRequestTransformerProvider2;

  private Provider<RatingFormSuccessViewModel> ratingFormSuccessViewModelProvider;

  /**
   * This provider supplies a kotlinx.coroutines CoroutineDispatcher, held separately from the
   * SchedulersProvider binding.
   */
  private Provider<CoroutineDispatcher> ioDispatcherProvider;

}
