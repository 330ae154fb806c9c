/*
 * Builds an Android injection graph on top of a parent AutoScout24Component. Builder.build
 * supplies default module instances and requires the parent; the constructor then runs initialize
 * and initialize2, which chain module factories over small wrapper providers that read the parent.
 * Those provider fields feed two class-keyed maps: one of subcomponent factories for sixteen
 * activities and fragments, and one of eleven view model providers. DispatchingAndroidInjector and
 * ViewModelFactory consume these maps. When a screen is injected, its nested subcomponent sets
 * that screen's members, mostly a new ViewModelFactory plus objects pulled from the parent. The
 * public accessors and the three inject overloads forward to the parent and null-check each
 * result, and the component adds no caching of its own.
 */
package ch.welnezo.welnezo.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import ch.welnezo.billing.datatrans.service.DataTransService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.android.notification.ActiveDeviceUseCase;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.android.notification.SetupNotificationUseCase;
import ch.welnezo.core.authentication.AuthenticationUseCase;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.ExtendSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.SearchJobRepository;
import ch.welnezo.core.consumer.topvehicle.data.TopVehicleRepositoryImpl;
import ch.welnezo.core.consumer.topvehicle.data.TopVehicleRepositoryImpl_Factory;
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleApi;
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSource;
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSourceImpl;
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSourceImpl_Factory;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule_ProvidesGetTopVehicleListUseCaseFactory;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule_ProvidesTopVehicleApiFactory;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule_ProvidesTopVehicleRemoteDataSourceFactory;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule_ProvidesTopVehicleRepositoryFactory;
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCase;
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCaseImpl;
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCaseImpl_Factory;
import ch.welnezo.core.consumer.topvehicle.domain.TopVehicleRepository;
import ch.welnezo.core.consumer.traces.service.PriceReductionService;
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase;
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase;
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.vehicle.VehicleReportFraudUseCase;
import ch.welnezo.core.consumer.vehicle.VehicleReportFraudUseCase_Factory;
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase;
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase_Factory;
import ch.welnezo.core.entities.ApiConfig;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.InitializeLocalizationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.localization.UpdateTranslationUseCase;
import ch.welnezo.core.masterdata.InitializeMasterDataUsecase;
import ch.welnezo.core.masterdata.MasterDataSettingsUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.core.masterdata.UpdateMasterDataUsecase;
import ch.welnezo.core.masterdata.user.UserCountryUseCase;
import ch.welnezo.core.migration.MigrationUseCase;
import ch.welnezo.feature.contactform.ContactFormTracking;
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
import ch.welnezo.feature.contactform.ui.ContactFormActivity;
import ch.welnezo.feature.contactform.ui.ContactFormActivity_MembersInjector;
import ch.welnezo.feature.contactform.ui.ContactFormTranslator;
import ch.welnezo.feature.contactform.ui.ContactRequestValidator;
import ch.welnezo.feature.contactform.ui.form.ContactFormFragment;
import ch.welnezo.feature.contactform.ui.form.ContactFormFragment_MembersInjector;
import ch.welnezo.feature.contactform.ui.form.ContactFormViewModel;
import ch.welnezo.feature.contactform.ui.form.ContactFormViewModel_Factory;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessFragment;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessFragment_MembersInjector;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessViewModel;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessViewModel_Factory;
import ch.welnezo.feature.contactform.ui.transformers.ContactRequestTransformer;
import ch.welnezo.feature.leasing.data.LeasingRepositoryImpl;
import ch.welnezo.feature.leasing.data.LeasingRepositoryImpl_Factory;
import ch.welnezo.feature.leasing.data.local.LeasingLocalDataSourceImpl;
import ch.welnezo.feature.leasing.data.local.LeasingLocalDataSourceImpl_Factory;
import ch.welnezo.feature.leasing.data.remote.LeasingRemoteDataSourceImpl;
import ch.welnezo.feature.leasing.data.remote.LeasingRemoteDataSourceImpl_Factory;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingActivity;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingCalculatorFragment;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingRequestFragment;
import ch.welnezo.feature.leasing.ui.LeasingActivity;
import ch.welnezo.feature.leasing.ui.LeasingActivity_MembersInjector;
import ch.welnezo.feature.leasing.ui.LeasingTrackingImpl;
import ch.welnezo.feature.leasing.ui.LeasingTrackingImpl_Factory;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorFragment;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorFragment_MembersInjector;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorViewModelImpl;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorViewModelImpl_Factory;
import ch.welnezo.feature.leasing.ui.calculator.transformers.LeasingCalculatorTransformerImpl;
import ch.welnezo.feature.leasing.ui.calculator.transformers.LeasingCalculatorTransformerImpl_Factory;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestFragment;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestFragment_MembersInjector;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestValidatorImpl_Factory;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestViewModelImpl;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestViewModelImpl_Factory;
import ch.welnezo.feature.leasing.ui.request.transformers.LeasingRequestTransformerImpl;
import ch.welnezo.feature.leasing.ui.request.transformers.LeasingRequestTransformerImpl_Factory;
import ch.welnezo.feature.rating.RatingFormTracking;
import ch.welnezo.feature.rating.RatingFormTracking_Factory;
import ch.welnezo.feature.rating.data.RatingFormRepository;
import ch.welnezo.feature.rating.data.remote.RatingFormRemoteDataSource;
import ch.welnezo.feature.rating.di.RatingFormContributorModule_ContributeRatingFormActivity;
import ch.welnezo.feature.rating.di.RatingFormContributorModule_ContributeRatingFormSuccessActivity;
import ch.welnezo.feature.rating.di.RatingFormModule;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesContactRequestTransformerFactory;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesContactRequestValidatorFactory;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesRatingFormRemoteDataSourceFactory;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesRatingFormRepositoryFactory;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesTranslationFactory;
import ch.welnezo.feature.rating.ui.RatingFormActivity;
import ch.welnezo.feature.rating.ui.RatingFormActivity_MembersInjector;
import ch.welnezo.feature.rating.ui.RatingFormSuccessActivity;
import ch.welnezo.feature.rating.ui.RatingFormSuccessActivity_MembersInjector;
import ch.welnezo.feature.rating.ui.RatingFormSuccessViewModel;
import ch.welnezo.feature.rating.ui.RatingFormSuccessViewModel_Factory;
import ch.welnezo.feature.rating.ui.RatingFormTranslator;
import ch.welnezo.feature.rating.ui.RatingFormValidator;
import ch.welnezo.feature.rating.ui.RatingFormViewModel;
import ch.welnezo.feature.rating.ui.RatingFormViewModel_Factory;
import ch.welnezo.feature.rating.ui.transformers.RatingFormTransformer;
import ch.welnezo.feature.reviews.DealerReviewsTracking;
import ch.welnezo.feature.reviews.DealerReviewsTracking_Factory;
import ch.welnezo.feature.reviews.data.DealerReviewRepository;
import ch.welnezo.feature.reviews.data.remote.DealerReviewsRemoteDataSource;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsActivity;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsFragment;
import ch.welnezo.feature.reviews.di.DealerReviewsModule;
import ch.welnezo.feature.reviews.di.DealerReviewsModule_ProvidesDealerReviewsRemoteDataSourceFactory;
import ch.welnezo.feature.reviews.di.DealerReviewsModule_ProvidesDealerReviewsRepositoryFactory;
import ch.welnezo.feature.reviews.ui.DealerReviewsActivity;
import ch.welnezo.feature.reviews.ui.DealerReviewsFragment;
import ch.welnezo.feature.reviews.ui.DealerReviewsFragment_MembersInjector;
import ch.welnezo.feature.reviews.ui.DealerReviewsTranslator;
import ch.welnezo.feature.reviews.ui.DealerReviewsTranslator_Factory;
import ch.welnezo.feature.reviews.ui.DealerReviewsViewModel;
import ch.welnezo.feature.reviews.ui.DealerReviewsViewModel_Factory;
import ch.welnezo.feature.serp.data.SerpRepositoryImpl;
import ch.welnezo.feature.serp.data.SerpRepositoryImpl_Factory;
import ch.welnezo.feature.serp.data.local.SerpLocalDataSource;
import ch.welnezo.feature.serp.data.local.database.SerpDao;
import ch.welnezo.feature.serp.data.local.database.SerpDatabase;
import ch.welnezo.feature.serp.data.remote.VehicleResultRemoteDataSource;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvideKruxTrackingAttributesFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesAppRatingTrackingServiceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesAs24NetworkManagerFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesClearSerpCacheUseCaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesFeedbackSurveyTrackingFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesGetSortOptionsUseCaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesGetVehicleResultUseCaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesGetVehicleUseCaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesGpsTrackerFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSchedulersProviderFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSearchJobTransformerFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSearchResultItemTransformerFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSerializationServiceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSerpDaoFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSerpDatabaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSerpLocalDataSourceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSerpRepositoryFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSerpTrackingServiceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesStoreVehicleListUseCaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesStringManipulationServiceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesTopVehicleRetrofitFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesTopVehicleUiTransformerFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesTracesServiceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesVehicleResultApiServiceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_VehicleResultCompositeDisposableFactory;
import ch.welnezo.feature.serp.di.module.SerpContributorModule_ContributesSearchResultPageActivity;
import ch.welnezo.feature.serp.domain.SerpRepository;
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCase;
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCaseImpl_Factory;
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCaseImpl_Factory;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCaseImpl_Factory;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCaseImpl_Factory;
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCase;
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCaseImpl_Factory;
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity;
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity_MembersInjector;
import ch.welnezo.feature.serp.presentation.tracking.KruxTrackingAttributes;
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingService;
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingServiceImpl;
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingServiceImpl_Factory;
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingService;
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingServiceImpl;
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingServiceImpl_Factory;
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTracking;
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTrackingImpl;
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTrackingImpl_Factory;
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformer;
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformerImpl;
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformerImpl_Factory;
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformer;
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformerImpl;
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformerImpl_Factory;
import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformer;
import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformerImpl_Factory;
import ch.welnezo.feature.serp.presentation.viewmodel.SearchResultPageViewModelImpl;
import ch.welnezo.feature.serp.presentation.viewmodel.SearchResultPageViewModelImpl_Factory;
import ch.welnezo.feature.serp.presentation.viewmodel.ViewModelFactory;
import ch.welnezo.feature.traces.VisitedVehicleListActivity;
import ch.welnezo.feature.traces.VisitedVehicleListActivity_MembersInjector;
import ch.welnezo.feature.traces.di.TracesContributorModule_ContributesVisitedVehicleListActivity;
import ch.welnezo.feature.traces.presentation.VisitedVehicleCardTransformerImpl;
import ch.welnezo.feature.traces.presentation.VisitedVehicleCardTransformerImpl_Factory;
import ch.welnezo.feature.traces.presentation.VisitedVehicleListViewModel;
import ch.welnezo.feature.traces.presentation.VisitedVehicleListViewModel_Factory;
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingServiceImpl;
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingServiceImpl_Factory;
import ch.welnezo.shared.AS24YoutubeBaseActivity_MembersInjector;
import ch.welnezo.shared.di.GenericErrorModule;
import ch.welnezo.shared.di.GenericErrorModule_ProvidesGenericErrorModelServiceFactory;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.As24NetworkManager;
import ch.welnezo.shared.services.As24NetworkManagerImpl;
import ch.welnezo.shared.services.FeedbackSurveyConfig;
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl;
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl_Factory;
import ch.welnezo.shared.services.GpsTracker;
import ch.welnezo.shared.services.ImageLoader;
import ch.welnezo.shared.services.SchedulersProvider;
import ch.welnezo.shared.services.SchedulersProviderImpl;
import ch.welnezo.shared.services.SchedulersProviderImpl_Factory;
import ch.welnezo.shared.services.SerializationService;
import ch.welnezo.shared.services.SerializationServiceImpl;
import ch.welnezo.shared.services.SerializationServiceImpl_Factory;
import ch.welnezo.shared.services.StringManipulationService;
import ch.welnezo.shared.services.StringManipulationServiceImpl_Factory;
import ch.welnezo.shared.services.TracesService;
import ch.welnezo.shared.services.TracesServiceImpl;
import ch.welnezo.shared.services.TracesServiceImpl_Factory;
import ch.welnezo.shared.uimodel.GenericErrorModelService;
import ch.welnezo.shared.uimodel.GenericErrorModelServiceImpl;
import ch.welnezo.shared.uimodel.GenericErrorModelServiceImpl_Factory;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;
import ch.welnezo.utilities.insurance.InsuranceHubActivity;
import ch.welnezo.utilities.insurance.InsuranceHubActivity_MembersInjector;
import ch.welnezo.utilities.insurance.datasource.InsuranceRepositoryImpl;
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceHubApiService;
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSource;
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSourceImpl;
import ch.welnezo.utilities.insurance.di.InsuranceHubContributorModule_ContributeInsuranceActivity;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesGetInsuranceUseCaseFactory;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesInsuranceHubApiServiceFactory;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesInsuranceHubTrackingServiceFactory;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesInsuranceHubViewModelFactory;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesInsuranceRemoteDataSourceFactory;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesInsuranceRepositoryFactory;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesYoutubeTokenFactory;
import ch.welnezo.utilities.insurance.domain.InsuranceRepository;
import ch.welnezo.utilities.insurance.domain.usecase.GetInsuranceUseCase;
import ch.welnezo.utilities.insurance.domain.usecase.GetInsuranceUseCaseImpl;
import ch.welnezo.utilities.insurance.presentation.InsuranceHubViewModel;
import ch.welnezo.utilities.insurance.presentation.InsuranceHubViewModelImpl;
import ch.welnezo.utilities.insurance.presentation.tracking.InsuranceHubTrackingService;
import ch.welnezo.vehicledetailfeature.VehicleDetailTracking;
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository;
import ch.welnezo.vehicledetailfeature.data.datasources.remote.VehicleDetailApiService;
import ch.welnezo.vehicledetailfeature.data.datasources.remote.firestore.FirestoreController;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailModule;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailModule_ProvidesTranslationFactory;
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
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity_MembersInjector;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailTranslator;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailViewModel;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailViewModel_Factory;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentTranslator;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsActivity_MembersInjector;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsTracking;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsViewModel;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsViewModel_Factory;
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailActivity;
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailActivity_MembersInjector;
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailTranslator;
import ch.welnezo.vehicledetailfeature.utils.VehicleDetailSharedPreferences;
import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.App_MembersInjector;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchStore;
import ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver;
import ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver_MembersInjector;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingRepository;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.domain.gdpr.GdprCookieBannerService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.insertion.domain.IInsertionApiService;
import ch.welnezo.welnezo.insertion.domain.IInsertionService;
import ch.welnezo.welnezo.navigation.ContactSuccessNavigatorImpl;
import ch.welnezo.welnezo.navigation.InsuranceNavigatorImpl;
import ch.welnezo.welnezo.navigation.SerpNavigatorImpl;
import ch.welnezo.welnezo.navigation.TracesNavigatorImpl;
import ch.welnezo.welnezo.navigation.VehicleDetailNavigationImpl;
import ch.welnezo.welnezo.presentation.notificationbar.INotificationBarTrackingService;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.AppConfig;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IAppTrackingService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.user.services.IUserStore;
import ch.welnezo.welnezo.shared.user.services.IUserTagStore;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.appretirement.services.IAppRetirementService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationStore;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * Generated Dagger component holding the providers for the app's services, repositories,
 * use cases, view models and subcomponents.
 *
 * Dagger component for Android member injection. Each contributed activity or fragment gets its
 * own subcomponent factory, and all ViewModels are built here. The application-wide graph comes
 * from AutoScout24Component, which is handed in through the Builder.
 *
 * Dagger-style component that builds each dependency on request; none of these private getters
 * cache, so every call constructs a fresh object graph beneath it.
 *
 * Dagger component whose accessor methods delegate to the wrapped AutoScout24Component
 * and which injects the app's broadcast receivers.
 *
 * Dagger component that serves Android injection for the app by forwarding to the wrapped
 * AutoScout24Component. It creates no shared services of its own; every service accessor and most
 * injected members come from that one component.
 *
 * Holds the parent AutoScout24Component; the shared services injected below (image loader, config,
 * ad service, use cases) come from it, so every subcomponent here depends on it being set before
 * any inject call.
 *
 * Dagger component for Android injection. The provider wrappers read dependencies from the
 * AutoScout24Component; the Builder sets the modules and creates the component.
 */
public final class DaggerAutoScout24AndroidInjectionComponent implements AutoScout24AndroidInjectionComponent {
  /**
   * The wrapped component is the single source for every accessor below. This class adds only a
   * non-null check and the receiver injection, so a binding changed there changes what every
   * caller here receives.
   *
   * Sole source of shared services. The App itself is handed this same instance in injectApp, so
   * the app and this component see the same graph.
   *
   * Parent component that all the nested providers read from; build() requires it, so it is set
   * for every instance created by the Builder.
   */
  private final AutoScout24Component autoScout24Component;

  /**
   * Kept as a field because getGalleryDetailTranslator reads it each time a GalleryDetailActivity
   * is injected, long after the constructor returns. The VehicleEquipment, ContactForm,
   * TopVehicle, DealerReviews and RatingForm modules are not stored, because only initialize and
   * initialize2 use them while capturing providers.
   */
  private final GalleryDetailModule galleryDetailModule;

  /**
   * Read after construction by getAs24NetworkManager, getGpsTracker and getSchedulersProvider.
   * initialize and initialize2 pass this same instance into the search result page factories, so
   * the direct getters and the provider fields go through one module object.
   */
  private final SearchResultPageModule searchResultPageModule;

  /**
   * Read by getVehicleDetailApiService and getVehicleDetailRepository, which rebuild the vehicle
   * detail repository for LeasingActivity injection. providesVehicleDetailRepositoryProvider
   * builds the same chain from this same module instance for the view model and for
   * leasingTrackingImplProvider.
   */
  private final VehicleDetailModule vehicleDetailModule;

  /**
   * The insurance graph has no provider fields. Each InsuranceHubActivity injection walks the
   * getter chain from getInsuranceHubApiService up to getInsuranceHubViewModel and passes this
   * module into each step, so a change to an insurance binding touches only that chain.
   */
  private final InsuranceHubModule insuranceHubModule;

  /**
   * Used along two paths. getGenericErrorModelService reads this field for the insurance view
   * model. initialize2 passes the same instance into providesGenericErrorModelServiceProvider for
   * the search result page and visited vehicle list view models.
   */
  private final GenericErrorModule genericErrorModule;

  /**
   * Calls the parent's application() on each get(). Its one consumer is the search result page
   * database provider, so the database is built over an Application rather than an activity.
   */
  private Provider<Application> applicationProvider;

  /**
   * Consumed by the vehicle detail view model factory and by nothing else in this component.
   */
  private Provider<Domain> domainProvider;

  /**
   * Distinct from localizationUseCaseProvider. This one wraps the parent's localizationService()
   * and feeds only the contact form view model.
   */
  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Passed to the vehicle detail, contact form and search result page tracking factories.
   */
  private Provider<FacebookService> facebookServiceProvider;

  /**
   * Wraps the parent's googleTagManagerService(). The tracking factories for vehicle detail,
   * contact form, equipments, app rating, feedback survey, search results, leasing, traces, dealer
   * reviews and rating form all receive it, so replacing this binding in the parent changes the
   * tracking of all those screens.
   */
  private Provider<IGtmService> googleTagManagerServiceProvider;

  /**
   * Feeds two consumers: the vehicle detail tracking factory and the search result page tracking
   * factory.
   */
  private Provider<KruxService> kruxServiceProvider;

  /**
   * Shared by the vehicle detail tracking, search result page tracking and leasing tracking
   * factories.
   */
  private Provider<INativeTrackingService> nativeTrackingServiceProvider;

  /**
   * Reaches two places: the vehicle detail view model and the rating form remote data source.
   */
  private Provider<DealerRatingService> dealerRatingServiceProvider;

  /**
   * Used by the vehicle detail tracking factory and the contact form tracking factory.
   */
  private Provider<BranchService> branchServiceProvider;

  /**
   * Has five consumers: the vehicle detail shared preferences, the contact local data source, the
   * feedback survey config, the equipments view model and the leasing local data source. All of
   * them read the one PreferencesManager the parent returns.
   */
  private Provider<PreferencesManager> preferenceManagerProvider;

  /**
   * Used in three places: vehicle detail shared preferences, the equipments view model and
   * SerializationServiceImpl, which backs the search result page local data source.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Consumed only by the search result page view model, as are the add and get search job
   * providers declared next to it.
   */
  private Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider;

  private Provider<AddSearchJobUseCase> addSearchJobUseCaseProvider;

  private Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider;

  /**
   * Fed into the vehicle detail view model. SearchResultPageActivity receives its price reduction
   * service straight from the parent instead of through this provider.
   */
  private Provider<PriceReductionService> priceReductionServiceProvider;

  /**
   * Read only by the search result page view model factory.
   */
  private Provider<FilterVisitedVehiclesUseCase> filterVisitedVehiclesUseCaseProvider;

  /**
   * One of the three parent use cases the visited vehicle list view model takes; the detail and
   * remove-expired providers are the other two.
   */
  private Provider<GetVisitedVehiclesUseCase> getVisitedVehiclesUseCaseProvider;

  private Provider<GetVisitedVehicleDetailUseCase> getVisitedVehicleDetailUseCaseProvider;

  /**
   * The field name follows the parent accessor getVisitedVehiclesWithPriceReductionUseCase, but
   * the type it yields is GetPriceDroppedVehiclesUseCase. The visited vehicle list view model is
   * its consumer.
   */
  private Provider<GetPriceDroppedVehiclesUseCase> getVisitedVehiclesWithPriceReductionUseCaseProvider;

  /**
   * Consumed by the vehicle detail view model.
   */
  private Provider<MarkVehicleAsVisitedUseCase> markVehicleAsVisitedUseCaseProvider;

  /**
   * Built from localizationUseCaseProvider and wrapped by
   * providesGenericErrorModelServiceProvider. The insurance screen does not use it; it goes
   * through getGenericErrorModelServiceImpl instead.
   */
  private Provider<GenericErrorModelServiceImpl> genericErrorModelServiceImplProvider;

  /**
   * Shared by the contact success and search result page view models. UpgradeReceiver gets the
   * same parent service through its own injector method.
   */
  private Provider<AppRatingService> appRatingServiceProvider;

  /**
   * Takes googleTagManagerServiceProvider and is exposed through
   * providesAppRatingTrackingServiceProvider, which the search result page view model uses.
   */
  private Provider<AppRatingTrackingServiceImpl> appRatingTrackingServiceImplProvider;

  /**
   * Built from preferences, the Firebase config provider and localization, then handed to the
   * module as the implementation behind providesProvider.
   */
  private Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider;

  /**
   * Depends on googleTagManagerServiceProvider and is exposed through
   * providesFeedbackSurveyTrackingProvider.
   */
  private Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingImplProvider;

  /**
   * Despite its name, this supplies FeedbackSurveyConfig through SearchResultPageModule over
   * feedbackSurveyConfigImplProvider. Both the contact success view model and the search result
   * page view model take it.
   */
  private Provider<FeedbackSurveyConfig> providesProvider;

  /**
   * Module-wrapped StoreVehicleListUseCase over the search result page repository chain. It
   * reaches only the search result page view model.
   */
  private Provider<StoreVehicleListUseCase> providesStoreVehicleListUseCaseProvider;

  /**
   * Module-wrapped transformer built from localizationUseCaseProvider, consumed by the search
   * result page view model.
   */
  private Provider<SearchJobTransformer> providesSearchJobTransformerProvider;

  /**
   * Module-wrapped item transformer, also built from localizationUseCaseProvider, consumed by the
   * search result page view model.
   */
  private Provider<SearchResultItemTransformer> providesSearchResultItemTransformerProvider;

  /**
   * ContactFormModule provides this with no inputs, and the contact form view model is its one
   * consumer.
   */
  private Provider<ContactRequestValidator> providesContactRequestValidatorProvider;

  /**
   * Subcomponent factory providers like this one become the values of the class-keyed injector
   * map. initialize assigns all sixteen before the constructor returns, and the map reads them
   * only when getDispatchingAndroidInjectorOfObject runs.
   */
  private Provider<ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.Factory> contactFormActivitySubcomponentFactoryProvider;

  private Provider<DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.Factory> dealerReviewsActivitySubcomponentFactoryProvider;

  private Provider<RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent.Factory> ratingFormActivitySubcomponentFactoryProvider;

  private Provider<RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent.Factory> ratingFormSuccessActivitySubcomponentFactoryProvider;

  private Provider<LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.Factory> leasingActivitySubcomponentFactoryProvider;

  private Provider<InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.Factory> insuranceHubActivitySubcomponentFactoryProvider;

  private Provider<ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.Factory> contactFormFragmentSubcomponentFactoryProvider;

  private Provider<ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.Factory> contactSuccessFragmentSubcomponentFactoryProvider;

  /**
   * Four consumers share it: the vehicle detail view model, FeedbackSurveyConfigImpl,
   * TracesServiceImpl and the rating form view model.
   */
  private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

  private Provider<DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.Factory> dealerReviewsFragmentSubcomponentFactoryProvider;

  private Provider<GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent.Factory> galleryDetailActivitySubcomponentFactoryProvider;

  private Provider<LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent.Factory> leasingCalculatorFragmentSubcomponentFactoryProvider;

  private Provider<LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent.Factory> leasingRequestFragmentSubcomponentFactoryProvider;

  /**
   * A separate Retrofit that SearchResultPageModule derives from retrofitProvider. Only the top
   * vehicle API is built from it.
   */
  private Provider<Retrofit> providesTopVehicleRetrofitProvider;

  /**
   * First link of the top vehicle chain. The API feeds the remote data source, which feeds the
   * repository, which feeds the use case. Each link alternates an Impl factory with a
   * TopVehicleModule wrapper.
   */
  private Provider<TopVehicleApi> providesTopVehicleApiProvider;

  private Provider<TopVehicleRemoteDataSource> providesTopVehicleRemoteDataSourceProvider;

  private Provider<TopVehicleRepository> providesTopVehicleRepositoryProvider;

  private Provider<GetTopVehicleListUseCaseImpl> getTopVehicleListUseCaseImplProvider;

  /**
   * Interface-typed end of the top vehicle chain, passed to the search result page view model.
   */
  private Provider<GetTopVehicleListUseCase> providesGetTopVehicleListUseCaseProvider;

  /**
   * Module wrapper over TopVehicleUiTransformerImpl_Factory, which takes no inputs.
   */
  private Provider<TopVehicleUiTransformer> providesTopVehicleUiTransformerProvider;

  /**
   * Yields VehicleDetailTracking. providesTrackingServiceProvider2 and
   * providesTrackingServiceProvider3 share the name pattern but yield ContactFormTracking and
   * VehicleEquipmentsTracking.
   */
  private Provider<VehicleDetailTracking> providesTrackingServiceProvider;

  /**
   * Shared by search result page tracking, the search result page view model and the visited
   * vehicle list view model. The insurance view model gets its SchedulersProvider from
   * getSchedulersProvider instead.
   */
  private Provider<SchedulersProvider> providesSchedulersProvider;

  /**
   * Has six consumers: vehicle detail tracking, contact form tracking, equipments tracking, sort
   * options, search result page tracking and leasing tracking.
   */
  private Provider<MasterDataUsecase> masterDataUsecaseProvider;

  /**
   * Built from providesTranslationProvider2, so the contact request transformer and the contact
   * success view model use translators from the same ContactFormModule binding.
   */
  private Provider<ContactRequestTransformer> providesContactRequestTransformerProvider;

  /**
   * Yields VehicleDetailTranslator. The numbered siblings 2, 3 and 4 yield the contact form,
   * equipment and rating form translators.
   */
  private Provider<VehicleDetailTranslator> providesTranslationProvider;

  private Provider<ContactSuccessViewModel> contactSuccessViewModelProvider;

  /**
   * Retrofit-based API service for the contact form, combined with the local data source into the
   * contact form repository.
   */
  private Provider<ContactFormApiService> providesContactFormApiServiceProvider;

  private Provider<SerializationService> providesSerializationServiceProvider;

  private Provider<StringManipulationService> providesStringManipulationServiceProvider;

  /**
   * Backed by PreferencesManager through ContactFormModule.
   */
  private Provider<ContactLocalDataSource> providesContactLocalDataSourceProvider;

  private Provider<ContactFormRepository> providesContactFormRepositoryProvider;

  private Provider<ContactFormViewModel> contactFormViewModelProvider;

  /**
   * Built from preferences and Gson for the vehicle detail view model.
   */
  private Provider<VehicleDetailSharedPreferences> providesVehicleDetailSharedPreferencesProvider;

  /**
   * ContactFormModule is not involved here; VehicleDetailModule provides this with no inputs, and
   * the repository factory is its one consumer.
   */
  private Provider<FirestoreController> providesFirestoreControllerProvider;

  private Provider<VehicleDetailApiService> providesVehicleDetailApiServiceProvider;

  /**
   * Shared by the vehicle detail view model and leasingTrackingImplProvider.
   */
  private Provider<VehicleDetailRepository> providesVehicleDetailRepositoryProvider;

  /**
   * Typed as ContactFormTracking and shared by the contact form and contact success view models.
   */
  private Provider<ContactFormTracking> providesTrackingServiceProvider2;

  /**
   * Wraps the parent's favoriteService(). Its one consumer is VehicleFavoriteUseCase_Factory.
   */
  private Provider<IVehicleFavoriteService> favoriteServiceProvider;

  /**
   * Typed as ContactFormTranslator. It feeds the contact request transformer and the contact
   * success view model.
   */
  private Provider<ContactFormTranslator> providesTranslationProvider2;

  /**
   * Typed as RatingFormValidator, not ContactRequestValidator. RatingFormModule provides it with
   * no inputs for the rating form view model.
   */
  private Provider<RatingFormValidator> providesContactRequestValidatorProvider2;

  /**
   * Typed as VehicleEquipmentTranslator, for the equipments view model.
   */
  private Provider<VehicleEquipmentTranslator> providesTranslationProvider3;

  /**
   * Typed as VehicleEquipmentsTracking. It is built from googleTagManagerServiceProvider and
   * masterDataUsecaseProvider.
   */
  private Provider<VehicleEquipmentsTracking> providesTrackingServiceProvider3;

  /**
   * Module wrapper over SerpTrackingServiceImpl, whose nine inputs include the vehicle use case
   * and the Krux attributes.
   */
  private Provider<SerpTrackingService> providesSerpTrackingServiceProvider;

  /**
   * Module wrapper over TracesServiceImpl, which reads the Firebase config.
   */
  private Provider<TracesService> providesTracesServiceProvider;

  private Provider<ClearSerpCacheUseCaseImpl> clearSerpCacheUseCaseImplProvider;

  /**
   * Module-wrapped cache clearing use case over the search result page repository.
   */
  private Provider<ClearSerpCacheUseCase> providesClearSerpCacheUseCaseProvider;

  /**
   * Database built from the Application by SearchResultPageModule. The DAO provider beneath is its
   * only reader.
   */
  private Provider<SerpDatabase> providesSerpDatabaseProvider;

  private Provider<SerpDao> providesSerpDaoProvider;

  /**
   * Combines the DAO with the serialization service, so cached search results go through Gson via
   * SerializationServiceImpl.
   */
  private Provider<SerpLocalDataSource> providesSerpLocalDataSourceProvider;

  /**
   * The field name mentions an API service, but the type is VehicleResultRemoteDataSource. It is
   * built from retrofitProvider and localizationUseCaseProvider.
   */
  private Provider<VehicleResultRemoteDataSource> providesVehicleResultApiServiceProvider;

  /**
   * Module wrapper over SerpRepositoryImpl. The four search result page use cases all take this
   * provider as their input.
   */
  private Provider<SerpRepository> providesSerpRepositoryProvider;

  /**
   * Module-wrapped app rating tracking, used by the search result page view model.
   */
  private Provider<AppRatingTrackingService> providesAppRatingTrackingServiceProvider;

  /**
   * Leasing remote source over retrofitProvider. Together with the preference-backed local source
   * it forms LeasingRepositoryImpl.
   */
  private Provider<LeasingRemoteDataSourceImpl> leasingRemoteDataSourceImplProvider;

  private Provider<LeasingLocalDataSourceImpl> leasingLocalDataSourceImplProvider;

  /**
   * Shared by the leasing calculator and leasing request view models.
   */
  private Provider<LeasingRepositoryImpl> leasingRepositoryImplProvider;

  /**
   * SearchResultPageModule provides this with no inputs. Search result page tracking is its one
   * consumer.
   */
  private Provider<KruxTrackingAttributes> provideKruxTrackingAttributesProvider;

  /**
   * Provider path for LeasingTrackingImpl, used by the calculator view model. LeasingActivity gets
   * its tracking from getLeasingTrackingImpl instead.
   */
  private Provider<LeasingTrackingImpl> leasingTrackingImplProvider;

  /**
   * View model provider for the calculator. It is keyed in the view model map by
   * LeasingCalculatorViewModelImpl.class.
   */
  private Provider<LeasingCalculatorViewModelImpl> leasingCalculatorViewModelImplProvider;

  private Provider<LeasingRequestTransformerImpl> leasingRequestTransformerImplProvider;

  /**
   * Request view model provider, keyed by LeasingRequestViewModelImpl.class in the view model map.
   */
  private Provider<LeasingRequestViewModelImpl> leasingRequestViewModelImplProvider;

  private Provider<LeasingCalculatorTransformerImpl> leasingCalculatorTransformerImplProvider;

  /**
   * Wraps the parent's localizationUseCase() and is the most widely passed provider in the
   * component, reaching translators, transformers, API services and several view models. The
   * direct getters call the parent accessor instead.
   */
  private Provider<LocalizationUseCase> localizationUseCaseProvider;

  /**
   * Module wrapper over FeedbackSurveyTrackingImpl, for the search result page view model.
   */
  private Provider<FeedbackSurveyTracking> providesFeedbackSurveyTrackingProvider;

  /**
   * Shared by the search result page and visited vehicle list view models.
   */
  private Provider<GenericErrorModelService> providesGenericErrorModelServiceProvider;

  private Provider<GetVehicleUseCaseImpl> getVehicleUseCaseImplProvider;

  /**
   * Module-wrapped vehicle lookup over the search result page repository. Search result page
   * tracking and the search result page view model both take it.
   */
  private Provider<GetVehicleUseCase> providesGetVehicleUseCaseProvider;

  private Provider<GetVehicleResultUseCaseImpl> getVehicleResultUseCaseImplProvider;

  /**
   * Module-wrapped vehicle result use case, used by the search result page view model.
   */
  private Provider<GetVehicleResultUseCase> providesGetVehicleResultUseCaseProvider;

  private Provider<GetSortOptionsUseCaseImpl> getSortOptionsUseCaseImplProvider;

  /**
   * Module-wrapped sort options use case built from master data, localization and the string
   * manipulation service.
   */
  private Provider<GetSortOptionsUseCase> providesGetSortOptionsUseCaseProvider;

  private Provider<DealerReviewsTracking> dealerReviewsTrackingProvider;

  /**
   * Repository over the dealer reviews remote data source, which is built from retrofit and
   * localization.
   */
  private Provider<DealerReviewRepository> providesDealerReviewsRepositoryProvider;

  private Provider<DealerReviewsRemoteDataSource> providesDealerReviewsRemoteDataSourceProvider;

  private Provider<DealerReviewsTranslator> dealerReviewsTranslatorProvider;

  /**
   * Combines repository, translator and tracking for DealerReviewsFragment, which receives it
   * through the view model map.
   */
  private Provider<DealerReviewsViewModel> dealerReviewsViewModelProvider;

  private Provider<RatingFormRemoteDataSource> providesRatingFormRemoteDataSourceProvider;

  /**
   * Repository over the rating form remote data source. That source is built from retrofit, the
   * dealer rating service and localization.
   */
  private Provider<RatingFormRepository> providesRatingFormRepositoryProvider;

  /**
   * RatingFormTranslator, shared by the rating form transformer, the rating form view model and
   * the rating form success view model.
   */
  private Provider<RatingFormTranslator> providesTranslationProvider4;

  /**
   * Despite the contact request name, this holds a RatingFormTransformer built from
   * providesTranslationProvider4.
   */
  private Provider<RatingFormTransformer> providesContactRequestTransformerProvider2;

  /**
   * Built from the rating form translator alone, for RatingFormSuccessActivity.
   */
  private Provider<RatingFormSuccessViewModel> ratingFormSuccessViewModelProvider;

  /**
   * Wraps the parent's ioDispatcher(). It feeds four consumers: the vehicle detail view model, the
   * contact form view model, leasing tracking and the visited vehicle list view model.
   */
  private Provider<CoroutineDispatcher> ioDispatcherProvider;

  private Provider<VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent.Factory> vehicleDetailActivitySubcomponentFactoryProvider;

  private Provider<VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent.Factory> vehicleEquipmentsActivitySubcomponentFactoryProvider;

  private Provider<SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent.Factory> searchResultPageActivitySubcomponentFactoryProvider;

  private Provider<TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent.Factory> visitedVehicleListActivitySubcomponentFactoryProvider;

  /**
   * View model providers like this one become values of the view model map. The map casts each to
   * Provider<ViewModel> when getMapOfClassOfAndProviderOfViewModel runs.
   */
  private Provider<VehicleDetailViewModel> vehicleDetailViewModelProvider;

  private Provider<VehicleEquipmentsViewModel> vehicleEquipmentsViewModelProvider;

  private Provider<SearchResultPageViewModelImpl> searchResultPageViewModelImplProvider;

  private Provider<VisitedVehicleListViewModel> visitedVehicleListViewModelProvider;

  private Provider<RatingFormViewModel> ratingFormViewModelProvider;

  /**
   * Built from googleTagManagerServiceProvider for the rating form view model.
   */
  private Provider<RatingFormTracking> ratingFormTrackingProvider;

  private Provider<RemoveExpiredVehicleUseCase> removeExpiredVehicleUseCaseProvider;

  /**
   * Wraps the parent's retrofit(). It has seven consumers: the vehicle detail, contact form, top
   * vehicle, vehicle result, leasing, dealer reviews and rating form remote paths.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<SearchJobTransformerImpl> searchJobTransformerImplProvider;

  private Provider<SearchResultItemTransformerImpl> searchResultItemTransformerImplProvider;

  private Provider<SerializationServiceImpl> serializationServiceImplProvider;

  private Provider<SerpRepositoryImpl> serpRepositoryImplProvider;

  private Provider<SerpTrackingServiceImpl> serpTrackingServiceImplProvider;

  /**
   * The vehicle detail view model is this provider's one consumer. The visited list and search
   * result page activities fetch their ShowIDListener directly from the parent.
   */
  private Provider<ShowIDListener> showIDListenerProvider;

  private Provider<StoreVehicleListUseCaseImpl> storeVehicleListUseCaseImplProvider;

  private Provider<TopVehicleRemoteDataSourceImpl> topVehicleRemoteDataSourceImplProvider;

  private Provider<TopVehicleRepositoryImpl> topVehicleRepositoryImplProvider;

  private Provider<TracesServiceImpl> tracesServiceImplProvider;

  private Provider<TracesTrackingServiceImpl> tracesTrackingServiceImplProvider;

  /**
   * Four consumers take it: vehicle fraud reporting, the contact form view model, the search
   * result page view model and the leasing request view model.
   */
  private Provider<IUserService> userServiceProvider;

  private Provider<VehicleFavoriteUseCase> vehicleFavoriteUseCaseProvider;

  private Provider<VehicleReportFraudUseCase> vehicleReportFraudUseCaseProvider;

  /**
   * SearchResultPageModule provides the CompositeDisposable with no inputs, and the search result
   * page view model is its one consumer.
   */
  private Provider<CompositeDisposable> vehicleResultCompositeDisposableProvider;

  /**
   * Card transformer built from localization, passed with a raw cast into the visited vehicle list
   * view model.
   */
  private Provider<VisitedVehicleCardTransformerImpl> visitedVehicleCardTransformerImplProvider;


  /**
   * Stores the parent and the five modules that the private getters read later, then fills the
   * provider fields. initialize must run before initialize2. The second method passes fields set
   * by the first, such as googleTagManagerServiceProvider, localizationUseCaseProvider and
   * providesGetVehicleUseCaseProvider, into further factories, and with the calls swapped those
   * arguments would still be null when captured.
   */
  private DaggerAutoScout24AndroidInjectionComponent(VehicleDetailModule vehicleDetailModuleParam,
      VehicleEquipmentModule vehicleEquipmentModuleParam,
      GalleryDetailModule galleryDetailModuleParam, ContactFormModule contactFormModuleParam,
      SearchResultPageModule searchResultPageModuleParam, TopVehicleModule topVehicleModuleParam,
      GenericErrorModule genericErrorModuleParam, InsuranceHubModule insuranceHubModuleParam,
      DealerReviewsModule dealerReviewsModuleParam, RatingFormModule ratingFormModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
    this.galleryDetailModule = galleryDetailModuleParam;
    this.searchResultPageModule = searchResultPageModuleParam;
    this.vehicleDetailModule = vehicleDetailModuleParam;
    this.insuranceHubModule = insuranceHubModuleParam;
    this.genericErrorModule = genericErrorModuleParam;
    // Construction only captures providers. The wrapper constructors store the parent and nothing
    // more, so no parent accessor is called until a provider's get() or an inject method runs.
    initialize(vehicleDetailModuleParam, vehicleEquipmentModuleParam, galleryDetailModuleParam, contactFormModuleParam, searchResultPageModuleParam, topVehicleModuleParam, genericErrorModuleParam, insuranceHubModuleParam, dealerReviewsModuleParam, ratingFormModuleParam, autoScout24ComponentParam);
    initialize2(vehicleDetailModuleParam, vehicleEquipmentModuleParam, galleryDetailModuleParam, contactFormModuleParam, searchResultPageModuleParam, topVehicleModuleParam, genericErrorModuleParam, insuranceHubModuleParam, dealerReviewsModuleParam, ratingFormModuleParam, autoScout24ComponentParam);
  }


  /**
   * Public route to the private constructor. The Builder's null checks and module defaults
   * therefore apply to instances created this way.
   */
  public static DaggerAutoScout24AndroidInjectionComponent.Builder builder() {
    return new DaggerAutoScout24AndroidInjectionComponent.Builder();
  }


  /**
   * Maps each of the sixteen contributed activity and fragment classes to its subcomponent factory
   * provider. The capacity 16 passed to MapBuilder matches the sixteen put calls, so adding a
   * screen means adding a put here and raising that number.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw Provider casts are needed because each field is typed with its own subcomponent
    // Factory, while the map's value type is Provider<AndroidInjector.Factory<?>>. The unchecked
    // warning is suppressed on the method for this reason.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(VehicleDetailActivity.class, (Provider) vehicleDetailActivitySubcomponentFactoryProvider).put(ContactFormActivity.class, (Provider) contactFormActivitySubcomponentFactoryProvider).put(ContactFormFragment.class, (Provider) contactFormFragmentSubcomponentFactoryProvider).put(ContactSuccessFragment.class, (Provider) contactSuccessFragmentSubcomponentFactoryProvider).put(VehicleEquipmentsActivity.class, (Provider) vehicleEquipmentsActivitySubcomponentFactoryProvider).put(GalleryDetailActivity.class, (Provider) galleryDetailActivitySubcomponentFactoryProvider).put(SearchResultPageActivity.class, (Provider) searchResultPageActivitySubcomponentFactoryProvider).put(LeasingActivity.class, (Provider) leasingActivitySubcomponentFactoryProvider).put(LeasingCalculatorFragment.class, (Provider) leasingCalculatorFragmentSubcomponentFactoryProvider).put(LeasingRequestFragment.class, (Provider) leasingRequestFragmentSubcomponentFactoryProvider).put(InsuranceHubActivity.class, (Provider) insuranceHubActivitySubcomponentFactoryProvider).put(VisitedVehicleListActivity.class, (Provider) visitedVehicleListActivitySubcomponentFactoryProvider).put(DealerReviewsActivity.class, (Provider) dealerReviewsActivitySubcomponentFactoryProvider).put(DealerReviewsFragment.class, (Provider) dealerReviewsFragmentSubcomponentFactoryProvider).put(RatingFormActivity.class, (Provider) ratingFormActivitySubcomponentFactoryProvider).put(RatingFormSuccessActivity.class, (Provider) ratingFormSuccessActivitySubcomponentFactoryProvider).build();
  }


  /**
   * Builds a new dispatcher on each call from the class-keyed map and an empty string-keyed map,
   * so lookups can only match the sixteen class keys. A class with no entry cannot be injected
   * through this dispatcher.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }


  /**
   * Maps eleven view model classes to their providers, and the capacity 11 matches the put calls.
   * The search result page and the two leasing entries are keyed by their Impl classes.
   * InsuranceHubViewModel is absent because the insurance screen receives its view model directly.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    // Each raw cast widens a Provider of a concrete view model to Provider<ViewModel>, which Java
    // generics do not allow implicitly.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(11).put(VehicleDetailViewModel.class, (Provider) vehicleDetailViewModelProvider).put(ContactFormViewModel.class, (Provider) contactFormViewModelProvider).put(ContactSuccessViewModel.class, (Provider) contactSuccessViewModelProvider).put(VehicleEquipmentsViewModel.class, (Provider) vehicleEquipmentsViewModelProvider).put(SearchResultPageViewModelImpl.class, (Provider) searchResultPageViewModelImplProvider).put(LeasingCalculatorViewModelImpl.class, (Provider) leasingCalculatorViewModelImplProvider).put(LeasingRequestViewModelImpl.class, (Provider) leasingRequestViewModelImplProvider).put(VisitedVehicleListViewModel.class, (Provider) visitedVehicleListViewModelProvider).put(DealerReviewsViewModel.class, (Provider) dealerReviewsViewModelProvider).put(RatingFormViewModel.class, (Provider) ratingFormViewModelProvider).put(RatingFormSuccessViewModel.class, (Provider) ratingFormSuccessViewModelProvider).build();
  }


  /**
   * Creates a new ViewModelFactory and a new map on each call, so each injected screen holds its
   * own factory. The providers inside the map are the shared fields, though, so the screens differ
   * only in wrapper objects.
   */
  private ViewModelFactory getViewModelFactory() {
    return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }


  /**
   * Direct path used by GalleryDetailActivity injection. There is no provider field for this
   * translator, so it is rebuilt each time a gallery activity is injected.
   */
  private GalleryDetailTranslator getGalleryDetailTranslator() {
    return GalleryDetailModule_ProvidesTranslationFactory.providesTranslation(galleryDetailModule, Preconditions.checkNotNull(autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method"));
  }


  /**
   * A new As24NetworkManagerImpl is created on each call and handed to SearchResultPageModule,
   * which decides what to return. Each SearchResultPageActivity injection runs this once.
   */
  private As24NetworkManager getAs24NetworkManager() {
    return SearchResultPageModule_ProvidesAs24NetworkManagerFactory.providesAs24NetworkManager(searchResultPageModule, new As24NetworkManagerImpl());
  }


  /**
   * Built from the parent's Application, so the tracker is tied to the application context rather
   * than to the activity it is injected into.
   */
  private GpsTracker getGpsTracker() {
    return SearchResultPageModule_ProvidesGpsTrackerFactory.providesGpsTracker(searchResultPageModule, Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method"));
  }


  /**
   * Duplicates the provider chain assigned in initialize for
   * providesVehicleDetailApiServiceProvider, passing the same parent retrofit and localization use
   * case, so both paths stay consistent only while they call the same module method.
   */
  private VehicleDetailApiService getVehicleDetailApiService() {
    return VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory.providesVehicleDetailApiService(vehicleDetailModule, Preconditions.checkNotNull(autoScout24Component.retrofit(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method"));
  }


  /**
   * Builds the API service and the Firestore controller fresh on each call and combines them
   * through the module, mirroring providesVehicleDetailRepositoryProvider for use outside the
   * provider graph.
   */
  private VehicleDetailRepository getVehicleDetailRepository() {
    return VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory.providesVehicleDetailRepository(this.vehicleDetailModule, getVehicleDetailApiService(), VehicleDetailModule_ProvidesFirestoreControllerFactory.providesFirestoreController(this.vehicleDetailModule));
  }


  /**
   * Used by LeasingActivity injection. The five arguments follow the same order as
   * leasingTrackingImplProvider in initialize2, and a parent accessor returning null here throws a
   * NullPointerException carrying the message shown before the tracker is built.
   */
  private LeasingTrackingImpl getLeasingTrackingImpl() {
    return new LeasingTrackingImpl(Preconditions.checkNotNull(this.autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.autoScout24Component.nativeTrackingService(), "Cannot return null from a non-@Nullable component method"), getVehicleDetailRepository(), Preconditions.checkNotNull(this.autoScout24Component.masterDataUsecase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.autoScout24Component.ioDispatcher(), "Cannot return null from a non-@Nullable component method"));
  }


  /**
   * Bottom of the insurance chain. The service is created from the parent's retrofit() by
   * InsuranceHubModule on each InsuranceHubActivity injection.
   */
  private InsuranceHubApiService getInsuranceHubApiService() {
    return InsuranceHubModule_ProvidesInsuranceHubApiServiceFactory.providesInsuranceHubApiService(this.insuranceHubModule, Preconditions.checkNotNull(this.autoScout24Component.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }


  /**
   * Wraps the API service in the concrete remote data source, which the module then exposes as the
   * interface in getInsuranceRemoteDataSource.
   */
  private InsuranceRemoteDataSourceImpl getInsuranceRemoteDataSourceImpl() {
    return new InsuranceRemoteDataSourceImpl(getInsuranceHubApiService());
  }


  private InsuranceRemoteDataSource getInsuranceRemoteDataSource() {
    return InsuranceHubModule_ProvidesInsuranceRemoteDataSourceFactory.providesInsuranceRemoteDataSource(this.insuranceHubModule, getInsuranceRemoteDataSourceImpl());
  }


  /**
   * Concrete repository over the module-provided remote data source. Like each insurance step, it
   * is rebuilt per call with no caching in between.
   */
  private InsuranceRepositoryImpl getInsuranceRepositoryImpl() {
    return new InsuranceRepositoryImpl(getInsuranceRemoteDataSource());
  }


  private InsuranceRepository getInsuranceRepository() {
    return InsuranceHubModule_ProvidesInsuranceRepositoryFactory.providesInsuranceRepository(this.insuranceHubModule, getInsuranceRepositoryImpl());
  }


  /**
   * Use case implementation over the repository. The module turns it into the GetInsuranceUseCase
   * interface one step up.
   */
  private GetInsuranceUseCaseImpl getGetInsuranceUseCaseImpl() {
    return new GetInsuranceUseCaseImpl(getInsuranceRepository());
  }


  private GetInsuranceUseCase getGetInsuranceUseCase() {
    return InsuranceHubModule_ProvidesGetInsuranceUseCaseFactory.providesGetInsuranceUseCase(this.insuranceHubModule, getGetInsuranceUseCaseImpl());
  }


  /**
   * Direct counterpart of genericErrorModelServiceImplProvider, built from the parent's
   * localization use case for the insurance view model.
   */
  private GenericErrorModelServiceImpl getGenericErrorModelServiceImpl() {
    return new GenericErrorModelServiceImpl(Preconditions.checkNotNull(this.autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method"));
  }


  private GenericErrorModelService getGenericErrorModelService() {
    return GenericErrorModule_ProvidesGenericErrorModelServiceFactory.providesGenericErrorModelService(this.genericErrorModule, getGenericErrorModelServiceImpl());
  }


  /**
   * A new SchedulersProviderImpl is created per call. This path serves the insurance view model,
   * while providesSchedulersProvider serves the search result page and visited list screens.
   */
  private SchedulersProvider getSchedulersProvider() {
    return SearchResultPageModule_ProvidesSchedulersProviderFactory.providesSchedulersProvider(this.searchResultPageModule, new SchedulersProviderImpl());
  }


  /**
   * Top of the insurance chain. It combines the use case, the error model service, localization,
   * schedulers and the module's YouTube token. One call therefore builds the whole chain, from the
   * API service up.
   */
  private InsuranceHubViewModelImpl getInsuranceHubViewModelImpl() {
    return new InsuranceHubViewModelImpl(getGetInsuranceUseCase(), getGenericErrorModelService(), Preconditions.checkNotNull(this.autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method"), getSchedulersProvider(), InsuranceHubModule_ProvidesYoutubeTokenFactory.providesYoutubeToken(this.insuranceHubModule));
  }


  /**
   * InsuranceHubModule turns the implementation into the interface that
   * AS24YoutubeBaseActivity_MembersInjector sets on the activity.
   */
  private InsuranceHubViewModel getInsuranceHubViewModel() {
    return InsuranceHubModule_ProvidesInsuranceHubViewModelFactory.providesInsuranceHubViewModel(this.insuranceHubModule, getInsuranceHubViewModelImpl());
  }


  /**
   * Tracking for the insurance screen is built from the parent's googleTagManagerService() alone.
   */
  private InsuranceHubTrackingService getInsuranceHubTrackingService() {
    return InsuranceHubModule_ProvidesInsuranceHubTrackingServiceFactory.providesInsuranceHubTrackingService(this.insuranceHubModule, Preconditions.checkNotNull(this.autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method"));
  }


  /**
   * Assigns the first half of the provider fields in dependency order. Within this method a field
   * must be assigned before any later line passes it to a factory, because Factory.create keeps
   * the reference it is given at that moment.
   */
  private void initialize(final VehicleDetailModule vehicleDetailModuleParam, final VehicleEquipmentModule vehicleEquipmentModuleParam, final GalleryDetailModule galleryDetailModuleParam, final ContactFormModule contactFormModuleParam, final SearchResultPageModule searchResultPageModuleParam, final TopVehicleModule topVehicleModuleParam, final GenericErrorModule genericErrorModuleParam, final InsuranceHubModule insuranceHubModuleParam, final DealerReviewsModule dealerReviewsModuleParam, final RatingFormModule ratingFormModuleParam, final AutoScout24Component autoScout24ComponentParam) {
    // Each subcomponent factory provider returns a new factory object per get(). The factories are
    // inner classes, so they reach this component's getters and its parent field without further
    // wiring.
    this.insuranceHubActivitySubcomponentFactoryProvider = new Provider<InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.Factory>() {
      @Override
      public InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.Factory get(
        ) {
        return new InsuranceHubActivitySubcomponentFactory();
      }
    };
    // Backs the VisitedVehicleListActivity map entry. Its subcomponent sets four members,
    // including a new TracesNavigatorImpl.
    this.visitedVehicleListActivitySubcomponentFactoryProvider = new Provider<TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent.Factory>() {
      @Override
      public TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent.Factory get(
        ) {
        return new VisitedVehicleListActivitySubcomponentFactory();
      }
    };
    // Backs the DealerReviewsActivity map entry. Its subcomponent's inject method sets nothing on
    // the activity.
    this.dealerReviewsActivitySubcomponentFactoryProvider = new Provider<DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.Factory>() {
      @Override
      public DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.Factory get(
        ) {
        return new DealerReviewsActivitySubcomponentFactory();
      }
    };
    // Backs DealerReviewsFragment, whose subcomponent sets a ViewModelFactory that resolves
    // DealerReviewsViewModel through the view model map.
    this.dealerReviewsFragmentSubcomponentFactoryProvider = new Provider<DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.Factory>() {
      @Override
      public DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.Factory get(
        ) {
        return new DealerReviewsFragmentSubcomponentFactory();
      }
    };
    // Backs RatingFormActivity, injected with a ViewModelFactory only.
    this.ratingFormActivitySubcomponentFactoryProvider = new Provider<RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent.Factory>() {
      @Override
      public RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent.Factory get(
        ) {
        return new RatingFormActivitySubcomponentFactory();
      }
    };
    // Backs RatingFormSuccessActivity, also injected with a ViewModelFactory only.
    this.ratingFormSuccessActivitySubcomponentFactoryProvider = new Provider<RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent.Factory>() {
      @Override
      public RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent.Factory get(
        ) {
        return new RatingFormSuccessActivitySubcomponentFactory();
      }
    };
    // Backs SearchResultPageActivity, the screen whose subcomponent sets the most members, nine in
    // all.
    this.searchResultPageActivitySubcomponentFactoryProvider = new Provider<SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent.Factory>() {
      @Override
      public SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent.Factory get(
        ) {
        return new SearchResultPageActivitySubcomponentFactory();
      }
    };
    // Backs LeasingActivity, whose subcomponent sets the tracking built by getLeasingTrackingImpl
    // rather than a ViewModelFactory.
    this.leasingActivitySubcomponentFactoryProvider = new Provider<LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.Factory>() {
      @Override
      public LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.Factory get(
        ) {
        return new LeasingActivitySubcomponentFactory();
      }
    };
    // Backs LeasingCalculatorFragment, injected with a ViewModelFactory.
    this.leasingCalculatorFragmentSubcomponentFactoryProvider = new Provider<LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent.Factory>() {
      @Override
      public LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent.Factory get(
        ) {
        return new LeasingCalculatorFragmentSubcomponentFactory();
      }
    };
    // Backs LeasingRequestFragment, injected with a ViewModelFactory.
    this.leasingRequestFragmentSubcomponentFactoryProvider = new Provider<LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent.Factory>() {
      @Override
      public LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent.Factory get(
        ) {
        return new LeasingRequestFragmentSubcomponentFactory();
      }
    };
    // Backs ContactFormActivity, whose subcomponent sets only the parent's newImageLoader().
    this.contactFormActivitySubcomponentFactoryProvider = new Provider<ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.Factory>() {
      @Override
      public ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.Factory get(
        ) {
        return new ContactFormActivitySubcomponentFactory();
      }
    };
    // Backs ContactFormFragment, injected with a ViewModelFactory and the image loader.
    this.contactFormFragmentSubcomponentFactoryProvider = new Provider<ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.Factory>() {
      @Override
      public ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.Factory get(
        ) {
        return new ContactFormFragmentSubcomponentFactory();
      }
    };
    // Backs ContactSuccessFragment, injected with a ViewModelFactory and a new
    // ContactSuccessNavigatorImpl.
    this.contactSuccessFragmentSubcomponentFactoryProvider = new Provider<ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.Factory>() {
      @Override
      public ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.Factory get(
        ) {
        return new ContactSuccessFragmentSubcomponentFactory();
      }
    };
    // Backs VehicleEquipmentsActivity, injected with a ViewModelFactory.
    this.vehicleEquipmentsActivitySubcomponentFactoryProvider = new Provider<VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent.Factory>() {
      @Override
      public VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent.Factory get(
        ) {
        return new VehicleEquipmentsActivitySubcomponentFactory();
      }
    };
    // Backs VehicleDetailActivity, injected with the Firebase config, a ViewModelFactory, a new
    // navigation object and the image loader.
    this.vehicleDetailActivitySubcomponentFactoryProvider = new Provider<VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent.Factory>() {
      @Override
      public VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent.Factory get(
        ) {
        return new VehicleDetailActivitySubcomponentFactory();
      }
    };
    // Backs GalleryDetailActivity. The contributor class name mentions equipments, but the factory
    // it returns is for the gallery activity.
    this.galleryDetailActivitySubcomponentFactoryProvider = new Provider<GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent.Factory>() {
      @Override
      public GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent.Factory get(
        ) {
        return new GalleryDetailActivitySubcomponentFactory();
      }
    };
    // Wrapper providers hold the parent and call it on each get(). They are assigned before any
    // factory that takes them, because each later create call captures whatever the field holds at
    // that line.
    this.retrofitProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_retrofit(autoScout24ComponentParam);
    this.localizationUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationUseCase(autoScout24ComponentParam);
    // The vehicle detail chain starts here. The API service and the Firestore controller are
    // combined into the repository two lines down.
    this.providesVehicleDetailApiServiceProvider = VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory.create(vehicleDetailModuleParam, retrofitProvider, localizationUseCaseProvider);
    this.providesFirestoreControllerProvider = VehicleDetailModule_ProvidesFirestoreControllerFactory.create(vehicleDetailModuleParam);
    this.providesVehicleDetailRepositoryProvider = VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory.create(vehicleDetailModuleParam, providesVehicleDetailApiServiceProvider, providesFirestoreControllerProvider);
    // Favorites go through the parent's service into VehicleFavoriteUseCase, which the vehicle
    // detail, search result page and visited list view models share.
    this.favoriteServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_favoriteService(autoScout24ComponentParam);
    this.vehicleFavoriteUseCaseProvider = VehicleFavoriteUseCase_Factory.create(favoriteServiceProvider);
    this.markVehicleAsVisitedUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_markVehicleAsVisitedUseCase(autoScout24ComponentParam);
    this.priceReductionServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_priceReductionService(autoScout24ComponentParam);
    // Translator for the vehicle detail screen, built from localization by VehicleDetailModule.
    this.providesTranslationProvider = VehicleDetailModule_ProvidesTranslationFactory.create(vehicleDetailModuleParam, localizationUseCaseProvider);
    this.dealerRatingServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_dealerRatingService(autoScout24ComponentParam);
    this.googleTagManagerServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_googleTagManagerService(autoScout24ComponentParam);
    this.nativeTrackingServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_nativeTrackingService(autoScout24ComponentParam);
    this.facebookServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_facebookService(autoScout24ComponentParam);
    this.branchServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_branchService(autoScout24ComponentParam);
    this.kruxServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_kruxService(autoScout24ComponentParam);
    this.masterDataUsecaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_masterDataUsecase(autoScout24ComponentParam);
    // The string manipulation implementation factory takes no inputs. Vehicle detail tracking,
    // sort options, search result page tracking and the search result page view model all reuse
    // this module-wrapped provider.
    this.providesStringManipulationServiceProvider = SearchResultPageModule_ProvidesStringManipulationServiceFactory.create(searchResultPageModuleParam, StringManipulationServiceImpl_Factory.create());
    // Seven providers passed by position. Their order must match the module method's parameters,
    // because the compiler checks only their types.
    this.providesTrackingServiceProvider = VehicleDetailModule_ProvidesTrackingServiceFactory.create(vehicleDetailModuleParam, googleTagManagerServiceProvider, nativeTrackingServiceProvider, facebookServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataUsecaseProvider, providesStringManipulationServiceProvider);
    this.userServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_userService(autoScout24ComponentParam);
    // Fraud reporting is built on the parent's user service.
    this.vehicleReportFraudUseCaseProvider = VehicleReportFraudUseCase_Factory.create(userServiceProvider);
    this.exposeFirebaseConfigProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_exposeFirebaseConfig(autoScout24ComponentParam);
    this.domainProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_domain(autoScout24ComponentParam);
    this.preferenceManagerProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_preferenceManager(autoScout24ComponentParam);
    this.gsonProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_gson(autoScout24ComponentParam);
    // Vehicle detail shared preferences combine the parent's PreferencesManager and Gson through
    // the module.
    this.providesVehicleDetailSharedPreferencesProvider = VehicleDetailModule_ProvidesVehicleDetailSharedPreferencesFactory.create(vehicleDetailModuleParam, preferenceManagerProvider, gsonProvider);
    this.ioDispatcherProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_ioDispatcher(autoScout24ComponentParam);
    this.showIDListenerProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_showIDListener(autoScout24ComponentParam);
    // Fourteen providers passed by position to the vehicle detail view model factory. A reordering
    // that keeps types compatible would compile and silently swap dependencies.
    this.vehicleDetailViewModelProvider = VehicleDetailViewModel_Factory.create(providesVehicleDetailRepositoryProvider, vehicleFavoriteUseCaseProvider, localizationUseCaseProvider, markVehicleAsVisitedUseCaseProvider, priceReductionServiceProvider, providesTranslationProvider, dealerRatingServiceProvider, providesTrackingServiceProvider, vehicleReportFraudUseCaseProvider, exposeFirebaseConfigProvider, domainProvider, providesVehicleDetailSharedPreferencesProvider, ioDispatcherProvider, showIDListenerProvider);
    // The contact form chain starts here. The local data source over preferences and the API
    // service over retrofit are combined into the repository on the next lines.
    this.providesContactLocalDataSourceProvider = ContactFormModule_ProvidesContactLocalDataSourceFactory.create(contactFormModuleParam, preferenceManagerProvider);
    this.providesContactFormApiServiceProvider = ContactFormModule_ProvidesContactFormApiServiceFactory.create(contactFormModuleParam, retrofitProvider);
    this.providesContactFormRepositoryProvider = ContactFormModule_ProvidesContactFormRepositoryFactory.create(contactFormModuleParam, providesContactLocalDataSourceProvider, providesContactFormApiServiceProvider);
    this.providesTranslationProvider2 = ContactFormModule_ProvidesTranslationFactory.create(contactFormModuleParam, localizationUseCaseProvider);
    // Transformer built from providesTranslationProvider2, so it must come after that field's
    // assignment.
    this.providesContactRequestTransformerProvider = ContactFormModule_ProvidesContactRequestTransformerFactory.create(contactFormModuleParam, providesTranslationProvider2);
    this.providesTrackingServiceProvider2 = ContactFormModule_ProvidesTrackingServiceFactory.create(contactFormModuleParam, googleTagManagerServiceProvider, facebookServiceProvider, branchServiceProvider, masterDataUsecaseProvider);
    this.providesContactRequestValidatorProvider = ContactFormModule_ProvidesContactRequestValidatorFactory.create(contactFormModuleParam);
    this.localizationServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(autoScout24ComponentParam);
    // Seven inputs for the contact form view model. It is the one consumer of
    // localizationServiceProvider, which differs from the localization use case used elsewhere.
    this.contactFormViewModelProvider = ContactFormViewModel_Factory.create(providesContactFormRepositoryProvider, providesContactRequestTransformerProvider, providesTrackingServiceProvider2, providesContactRequestValidatorProvider, userServiceProvider, localizationServiceProvider, ioDispatcherProvider);
    // Survey config reads preferences, the Firebase config and localization. It is then exposed as
    // FeedbackSurveyConfig through providesProvider.
    this.feedbackSurveyConfigImplProvider = FeedbackSurveyConfigImpl_Factory.create(preferenceManagerProvider, exposeFirebaseConfigProvider, localizationUseCaseProvider);
    this.providesProvider = SearchResultPageModule_ProvidesFactory.create(searchResultPageModuleParam, feedbackSurveyConfigImplProvider);
    this.appRatingServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_appRatingService(autoScout24ComponentParam);
    // Contact success shares its tracking and translator providers with the contact form, and its
    // survey config and app rating providers with the search result page view model.
    this.contactSuccessViewModelProvider = ContactSuccessViewModel_Factory.create(providesTrackingServiceProvider2, providesTranslationProvider2, providesProvider, appRatingServiceProvider);
    // The equipment screen's translator and tracking come from VehicleEquipmentModule, which is
    // not stored as a field because nothing after construction reads it.
    this.providesTranslationProvider3 = VehicleEquipmentModule_ProvidesTranslationFactory.create(vehicleEquipmentModuleParam, localizationUseCaseProvider);
    this.providesTrackingServiceProvider3 = VehicleEquipmentModule_ProvidesTrackingServiceFactory.create(vehicleEquipmentModuleParam, googleTagManagerServiceProvider, masterDataUsecaseProvider);
    this.vehicleEquipmentsViewModelProvider = VehicleEquipmentsViewModel_Factory.create(providesTranslationProvider3, providesTrackingServiceProvider3, preferenceManagerProvider, gsonProvider);
    // Each search result page view model gets its disposable from this module provider on each
    // get(). Whether that object is shared depends on the module method.
    this.vehicleResultCompositeDisposableProvider = SearchResultPageModule_VehicleResultCompositeDisposableFactory.create(searchResultPageModuleParam);
    // The top vehicle chain starts from a Retrofit derived by SearchResultPageModule from the
    // parent's retrofit(), and then moves into TopVehicleModule for the API, data source,
    // repository and use case.
    this.providesTopVehicleRetrofitProvider = SearchResultPageModule_ProvidesTopVehicleRetrofitFactory.create(searchResultPageModuleParam, retrofitProvider);
    this.providesTopVehicleApiProvider = TopVehicleModule_ProvidesTopVehicleApiFactory.create(topVehicleModuleParam, providesTopVehicleRetrofitProvider);
    this.topVehicleRemoteDataSourceImplProvider = TopVehicleRemoteDataSourceImpl_Factory.create(providesTopVehicleApiProvider);
    this.providesTopVehicleRemoteDataSourceProvider = TopVehicleModule_ProvidesTopVehicleRemoteDataSourceFactory.create(topVehicleModuleParam, topVehicleRemoteDataSourceImplProvider);
    this.topVehicleRepositoryImplProvider = TopVehicleRepositoryImpl_Factory.create(providesTopVehicleRemoteDataSourceProvider);
    this.providesTopVehicleRepositoryProvider = TopVehicleModule_ProvidesTopVehicleRepositoryFactory.create(topVehicleModuleParam, topVehicleRepositoryImplProvider);
    this.getTopVehicleListUseCaseImplProvider = GetTopVehicleListUseCaseImpl_Factory.create(providesTopVehicleRepositoryProvider);
    this.providesGetTopVehicleListUseCaseProvider = TopVehicleModule_ProvidesGetTopVehicleListUseCaseFactory.create(topVehicleModuleParam, getTopVehicleListUseCaseImplProvider);
    // Remote vehicle results use the parent Retrofit directly, unlike the top vehicle chain above.
    this.providesVehicleResultApiServiceProvider = SearchResultPageModule_ProvidesVehicleResultApiServiceFactory.create(searchResultPageModuleParam, retrofitProvider, localizationUseCaseProvider);
    // The database is built from the Application, then the DAO from the database. Serialization
    // wraps Gson. The local data source combines DAO and serialization.
    this.applicationProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_application(autoScout24ComponentParam);
    this.providesSerpDatabaseProvider = SearchResultPageModule_ProvidesSerpDatabaseFactory.create(searchResultPageModuleParam, applicationProvider);
    this.providesSerpDaoProvider = SearchResultPageModule_ProvidesSerpDaoFactory.create(searchResultPageModuleParam, providesSerpDatabaseProvider);
    this.serializationServiceImplProvider = SerializationServiceImpl_Factory.create(gsonProvider);
    this.providesSerializationServiceProvider = SearchResultPageModule_ProvidesSerializationServiceFactory.create(searchResultPageModuleParam, serializationServiceImplProvider);
    this.providesSerpLocalDataSourceProvider = SearchResultPageModule_ProvidesSerpLocalDataSourceFactory.create(searchResultPageModuleParam, providesSerpDaoProvider, providesSerializationServiceProvider);
    // SerpRepositoryImpl joins the remote result source with the local data source, and the module
    // exposes it as SerpRepository.
    this.serpRepositoryImplProvider = SerpRepositoryImpl_Factory.create(providesVehicleResultApiServiceProvider, providesSerpLocalDataSourceProvider);
    this.providesSerpRepositoryProvider = SearchResultPageModule_ProvidesSerpRepositoryFactory.create(searchResultPageModuleParam, serpRepositoryImplProvider);
    // Four use cases sit on providesSerpRepositoryProvider: vehicle result, vehicle lookup, list
    // storage and cache clearing. Each get() of a use case asks the repository chain again, with
    // no caching in this component.
    this.getVehicleResultUseCaseImplProvider = GetVehicleResultUseCaseImpl_Factory.create(providesSerpRepositoryProvider);
    this.providesGetVehicleResultUseCaseProvider = SearchResultPageModule_ProvidesGetVehicleResultUseCaseFactory.create(searchResultPageModuleParam, getVehicleResultUseCaseImplProvider);
    // Search job use cases come straight from the parent and go only to the search result page
    // view model.
    this.getSearchJobUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_getSearchJobUseCase(autoScout24ComponentParam);
    this.addSearchJobUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_addSearchJobUseCase(autoScout24ComponentParam);
    this.deleteSearchJobUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_deleteSearchJobUseCase(autoScout24ComponentParam);
    this.getVehicleUseCaseImplProvider = GetVehicleUseCaseImpl_Factory.create(providesSerpRepositoryProvider);
    this.providesGetVehicleUseCaseProvider = SearchResultPageModule_ProvidesGetVehicleUseCaseFactory.create(searchResultPageModuleParam, getVehicleUseCaseImplProvider);
    this.storeVehicleListUseCaseImplProvider = StoreVehicleListUseCaseImpl_Factory.create(providesSerpRepositoryProvider);
    this.providesStoreVehicleListUseCaseProvider = SearchResultPageModule_ProvidesStoreVehicleListUseCaseFactory.create(searchResultPageModuleParam, storeVehicleListUseCaseImplProvider);
    this.clearSerpCacheUseCaseImplProvider = ClearSerpCacheUseCaseImpl_Factory.create(providesSerpRepositoryProvider);
    this.providesClearSerpCacheUseCaseProvider = SearchResultPageModule_ProvidesClearSerpCacheUseCaseFactory.create(searchResultPageModuleParam, clearSerpCacheUseCaseImplProvider);
    // Filters search results against visited vehicles, using the parent's use case.
    this.filterVisitedVehiclesUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_filterVisitedVehiclesUseCase(autoScout24ComponentParam);
    this.providesTopVehicleUiTransformerProvider = SearchResultPageModule_ProvidesTopVehicleUiTransformerFactory.create(searchResultPageModuleParam, TopVehicleUiTransformerImpl_Factory.create());
    // Both search result page transformers are built from localization alone and exposed through
    // SearchResultPageModule.
    this.searchResultItemTransformerImplProvider = SearchResultItemTransformerImpl_Factory.create(localizationUseCaseProvider);
    this.providesSearchResultItemTransformerProvider = SearchResultPageModule_ProvidesSearchResultItemTransformerFactory.create(searchResultPageModuleParam, searchResultItemTransformerImplProvider);
    this.searchJobTransformerImplProvider = SearchJobTransformerImpl_Factory.create(localizationUseCaseProvider);
    this.providesSearchJobTransformerProvider = SearchResultPageModule_ProvidesSearchJobTransformerFactory.create(searchResultPageModuleParam, searchJobTransformerImplProvider);
    // Sort options depend on master data, localization and the string manipulation provider set
    // earlier in this method.
    this.getSortOptionsUseCaseImplProvider = GetSortOptionsUseCaseImpl_Factory.create(masterDataUsecaseProvider, localizationUseCaseProvider, providesStringManipulationServiceProvider);
    this.providesGetSortOptionsUseCaseProvider = SearchResultPageModule_ProvidesGetSortOptionsUseCaseFactory.create(searchResultPageModuleParam, getSortOptionsUseCaseImplProvider);
    // App rating tracking is built from the tag manager provider and then wrapped by the module.
    this.appRatingTrackingServiceImplProvider = AppRatingTrackingServiceImpl_Factory.create(googleTagManagerServiceProvider);
    this.providesAppRatingTrackingServiceProvider = SearchResultPageModule_ProvidesAppRatingTrackingServiceFactory.create(searchResultPageModuleParam, appRatingTrackingServiceImplProvider);
  }


  /**
   * Assigns the remaining provider fields. It relies on fields set in initialize, including
   * googleTagManagerServiceProvider, the search result page use cases and the vehicle detail
   * repository, so it must run second.
   */
  private void initialize2(VehicleDetailModule vehicleDetailModuleParam,
      VehicleEquipmentModule vehicleEquipmentModuleParam,
      GalleryDetailModule galleryDetailModuleParam, ContactFormModule contactFormModuleParam,
      SearchResultPageModule searchResultPageModuleParam,
      TopVehicleModule topVehicleModuleParam, GenericErrorModule genericErrorModuleParam,
      InsuranceHubModule insuranceHubModuleParam, DealerReviewsModule dealerReviewsModuleParam,
      RatingFormModule ratingFormModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    // Feedback survey tracking goes through the module, like the other search result page
    // services.
    this.feedbackSurveyTrackingImplProvider = FeedbackSurveyTrackingImpl_Factory.create(googleTagManagerServiceProvider);
    this.providesFeedbackSurveyTrackingProvider =
        SearchResultPageModule_ProvidesFeedbackSurveyTrackingFactory.create(searchResultPageModuleParam, feedbackSurveyTrackingImplProvider);
    // SearchResultPageModule provides the Krux attributes with no inputs for search result page
    // tracking.
    this.provideKruxTrackingAttributesProvider = SearchResultPageModule_ProvideKruxTrackingAttributesFactory.create(searchResultPageModuleParam);
    // Provider path for SchedulersProvider over SchedulersProviderImpl_Factory. The insurance
    // screen uses the separate getSchedulersProvider getter.
    this.providesSchedulersProvider = SearchResultPageModule_ProvidesSchedulersProviderFactory.create(searchResultPageModuleParam, SchedulersProviderImpl_Factory.create());
    // Nine inputs by position. providesGetVehicleUseCaseProvider comes from initialize, so search
    // result page tracking can look up vehicles through the same repository chain the view model
    // uses.
    this.serpTrackingServiceImplProvider = SerpTrackingServiceImpl_Factory.create(googleTagManagerServiceProvider, providesGetVehicleUseCaseProvider, nativeTrackingServiceProvider, facebookServiceProvider, kruxServiceProvider, masterDataUsecaseProvider, providesStringManipulationServiceProvider, provideKruxTrackingAttributesProvider, providesSchedulersProvider);
    this.providesSerpTrackingServiceProvider = SearchResultPageModule_ProvidesSerpTrackingServiceFactory.create(searchResultPageModuleParam, serpTrackingServiceImplProvider);
    // Generic error model provider path, shared by the search result page and visited list view
    // models.
    this.genericErrorModelServiceImplProvider = GenericErrorModelServiceImpl_Factory.create(localizationUseCaseProvider);
    this.providesGenericErrorModelServiceProvider = GenericErrorModule_ProvidesGenericErrorModelServiceFactory.create(genericErrorModuleParam, genericErrorModelServiceImplProvider);
    // Traces service reads the Firebase config through TracesServiceImpl and is exposed via
    // SearchResultPageModule.
    this.tracesServiceImplProvider = TracesServiceImpl_Factory.create(exposeFirebaseConfigProvider);
    this.providesTracesServiceProvider = SearchResultPageModule_ProvidesTracesServiceFactory.create(searchResultPageModuleParam, tracesServiceImplProvider);
    // Twenty-six providers by position for the search result page view model. All of them are
    // assigned earlier in initialize or above in this method, and their order must match the
    // factory's parameters.
    this.searchResultPageViewModelImplProvider = SearchResultPageViewModelImpl_Factory.create(vehicleResultCompositeDisposableProvider, localizationUseCaseProvider, vehicleFavoriteUseCaseProvider, providesGetTopVehicleListUseCaseProvider, providesGetVehicleResultUseCaseProvider, getSearchJobUseCaseProvider, addSearchJobUseCaseProvider, deleteSearchJobUseCaseProvider, providesGetVehicleUseCaseProvider, providesStoreVehicleListUseCaseProvider, providesClearSerpCacheUseCaseProvider, filterVisitedVehiclesUseCaseProvider, providesTopVehicleUiTransformerProvider, providesSearchResultItemTransformerProvider, providesSearchJobTransformerProvider, providesGetSortOptionsUseCaseProvider, providesStringManipulationServiceProvider, appRatingServiceProvider, providesAppRatingTrackingServiceProvider, providesProvider, providesFeedbackSurveyTrackingProvider, providesSerpTrackingServiceProvider, userServiceProvider, providesGenericErrorModelServiceProvider, providesTracesServiceProvider, providesSchedulersProvider);
    // Leasing remote and local sources feed LeasingRepositoryImpl. The raw casts turn off generic
    // checks, so a type mismatch would appear only at run time as a ClassCastException.
    this.leasingRemoteDataSourceImplProvider = LeasingRemoteDataSourceImpl_Factory.create(retrofitProvider);
    this.leasingLocalDataSourceImplProvider = LeasingLocalDataSourceImpl_Factory.create(preferenceManagerProvider);
    this.leasingRepositoryImplProvider = LeasingRepositoryImpl_Factory.create((Provider) leasingRemoteDataSourceImplProvider, (Provider) leasingLocalDataSourceImplProvider);
    // Calculator transformer built from localization for the calculator view model.
    this.leasingCalculatorTransformerImplProvider = LeasingCalculatorTransformerImpl_Factory.create(localizationUseCaseProvider);
    // Same five inputs, in the same order, as getLeasingTrackingImpl. The vehicle detail
    // repository is reused through providesVehicleDetailRepositoryProvider.
    this.leasingTrackingImplProvider = LeasingTrackingImpl_Factory.create(googleTagManagerServiceProvider, nativeTrackingServiceProvider, providesVehicleDetailRepositoryProvider, masterDataUsecaseProvider, ioDispatcherProvider);
    // Repository, transformer and tracking for the calculator view model, each passed as a raw
    // Provider.
    this.leasingCalculatorViewModelImplProvider = LeasingCalculatorViewModelImpl_Factory.create((Provider) leasingRepositoryImplProvider, (Provider) leasingCalculatorTransformerImplProvider, (Provider) leasingTrackingImplProvider);
    this.leasingRequestTransformerImplProvider = LeasingRequestTransformerImpl_Factory.create(localizationUseCaseProvider);
    // The request validator factory is created inline and not kept in a field. The request view
    // model also takes the user service.
    this.leasingRequestViewModelImplProvider = LeasingRequestViewModelImpl_Factory.create((Provider) leasingRepositoryImplProvider, (Provider) leasingRequestTransformerImplProvider, (Provider) LeasingRequestValidatorImpl_Factory.create(), userServiceProvider);
    // Visited vehicle list inputs start here: three parent use cases, the card transformer and
    // traces tracking.
    this.getVisitedVehiclesUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_getVisitedVehiclesUseCase(autoScout24ComponentParam);
    this.getVisitedVehiclesWithPriceReductionUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_getVisitedVehiclesWithPriceReductionUseCase(autoScout24ComponentParam);
    this.visitedVehicleCardTransformerImplProvider = VisitedVehicleCardTransformerImpl_Factory.create(localizationUseCaseProvider);
    this.getVisitedVehicleDetailUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_getVisitedVehicleDetailUseCase(autoScout24ComponentParam);
    this.removeExpiredVehicleUseCaseProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_removeExpiredVehicleUseCase(autoScout24ComponentParam);
    this.tracesTrackingServiceImplProvider = TracesTrackingServiceImpl_Factory.create(googleTagManagerServiceProvider);
    // Eleven inputs for the visited vehicle list view model, including the shared favorite use
    // case, error model service, schedulers and IO dispatcher.
    this.visitedVehicleListViewModelProvider = VisitedVehicleListViewModel_Factory.create(getVisitedVehiclesUseCaseProvider, getVisitedVehiclesWithPriceReductionUseCaseProvider, (Provider) visitedVehicleCardTransformerImplProvider, vehicleFavoriteUseCaseProvider, getVisitedVehicleDetailUseCaseProvider, removeExpiredVehicleUseCaseProvider, providesGenericErrorModelServiceProvider, localizationUseCaseProvider, providesSchedulersProvider, (Provider) tracesTrackingServiceImplProvider, ioDispatcherProvider);
    // Dealer reviews chain: the remote data source over retrofit and localization, then the
    // repository, translator and tracking, which are combined in the view model.
    this.providesDealerReviewsRemoteDataSourceProvider = DealerReviewsModule_ProvidesDealerReviewsRemoteDataSourceFactory.create(dealerReviewsModuleParam, retrofitProvider, localizationUseCaseProvider);
    this.providesDealerReviewsRepositoryProvider = DealerReviewsModule_ProvidesDealerReviewsRepositoryFactory.create(dealerReviewsModuleParam, providesDealerReviewsRemoteDataSourceProvider);
    this.dealerReviewsTranslatorProvider = DealerReviewsTranslator_Factory.create(localizationUseCaseProvider);
    this.dealerReviewsTrackingProvider = DealerReviewsTracking_Factory.create(googleTagManagerServiceProvider);
    this.dealerReviewsViewModelProvider = DealerReviewsViewModel_Factory.create(providesDealerReviewsRepositoryProvider, dealerReviewsTranslatorProvider, dealerReviewsTrackingProvider);
    // Rating form chain: the remote data source also takes the parent's dealer rating service,
    // then the repository and the RatingFormModule translator.
    this.providesRatingFormRemoteDataSourceProvider = RatingFormModule_ProvidesRatingFormRemoteDataSourceFactory.create(ratingFormModuleParam, retrofitProvider, dealerRatingServiceProvider, localizationUseCaseProvider);
    this.providesRatingFormRepositoryProvider = RatingFormModule_ProvidesRatingFormRepositoryFactory.create(ratingFormModuleParam, providesRatingFormRemoteDataSourceProvider);
    this.providesTranslationProvider4 = RatingFormModule_ProvidesTranslationFactory.create(ratingFormModuleParam, localizationUseCaseProvider);
    // The transformer depends on the rating form translator assigned on the previous line.
    this.providesContactRequestTransformerProvider2 = RatingFormModule_ProvidesContactRequestTransformerFactory.create(ratingFormModuleParam, providesTranslationProvider4);
    this.providesContactRequestValidatorProvider2 = RatingFormModule_ProvidesContactRequestValidatorFactory.create(ratingFormModuleParam);
    this.ratingFormTrackingProvider = RatingFormTracking_Factory.create(googleTagManagerServiceProvider);
    // Six inputs for the rating form view model, including the Firebase config provider shared
    // with the vehicle detail screen.
    this.ratingFormViewModelProvider = RatingFormViewModel_Factory.create(providesRatingFormRepositoryProvider, providesContactRequestTransformerProvider2, providesContactRequestValidatorProvider2, ratingFormTrackingProvider, providesTranslationProvider4, exposeFirebaseConfigProvider);
    // The success view model needs only the rating form translator.
    this.ratingFormSuccessViewModelProvider = RatingFormSuccessViewModel_Factory.create(providesTranslationProvider4);
  }


  /**
   * Calls the same parent method as applicationProvider and getGpsTracker. A null from the parent
   * becomes a NullPointerException with the message below, raised here rather than later at first
   * use.
   */
  @Override
  public Application application() {
    return Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Notification accessors such as this one, activeDeviceUseCase and setupNotificationUseCase are
   * not used by any binding in this component; they only forward.
   */
  @Override
  public NotificationUseCase notificationUsecase() {
    return Preconditions.checkNotNull(autoScout24Component.notificationUsecase(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public ActiveDeviceUseCase activeDeviceUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.activeDeviceUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public SetupNotificationUseCase setupNotificationUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.setupNotificationUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * App configuration is forwarded without any local use.
   */
  @Override
  public AppConfig appConfig() {
    return Preconditions.checkNotNull(autoScout24Component.appConfig(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public IApplicationService applicationService() {
    return Preconditions.checkNotNull(autoScout24Component.applicationService(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Forwards the same parent method that localizationServiceProvider wraps for the contact form
   * view model.
   */
  @Override
  public ILocalizationService localizationService() {
    return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Forwards the favorites service. favoriteServiceProvider and
   * NotificationActionBroadcastReceiver injection read the same parent method.
   */
  @Override
  public IVehicleFavoriteService favoriteService() {
    return Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public IUserStore userStore() {
    return Preconditions.checkNotNull(autoScout24Component.userStore(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * The accessor name is emailTokenStore, but the declared type is IUserTagStore. This component
   * does not use it.
   */
  @Override
  public IUserTagStore emailTokenStore() {
    return Preconditions.checkNotNull(autoScout24Component.emailTokenStore(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call as userServiceProvider, which reaches four consumers.
   */
  @Override
  public IUserService userService() {
    return Preconditions.checkNotNull(autoScout24Component.userService(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public UserRepository userRepository() {
    return Preconditions.checkNotNull(autoScout24Component.userRepository(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public IDataStoreService dataStoreService() {
    return Preconditions.checkNotNull(autoScout24Component.dataStoreService(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * appRetrofit is a separate parent accessor from retrofit(). Only retrofit() feeds this
   * component's API services.
   */
  @Override
  public Retrofit appRetrofit() {
    return Preconditions.checkNotNull(autoScout24Component.appRetrofit(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call used by googleTagManagerServiceProvider, getLeasingTrackingImpl and
   * getInsuranceHubTrackingService.
   */
  @Override
  public IGtmService googleTagManagerService() {
    return Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call as kruxServiceProvider, used for vehicle detail and search result page
   * tracking.
   */
  @Override
  public KruxService kruxService() {
    return Preconditions.checkNotNull(autoScout24Component.kruxService(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call as nativeTrackingServiceProvider and the direct read in
   * getLeasingTrackingImpl.
   */
  @Override
  public INativeTrackingService nativeTrackingService() {
    return Preconditions.checkNotNull(autoScout24Component.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call as branchServiceProvider.
   */
  @Override
  public BranchService branchService() {
    return Preconditions.checkNotNull(autoScout24Component.branchService(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * A third Retrofit accessor, trackingRetrofit. Nothing in this component builds on it.
   */
  @Override
  public Retrofit trackingRetrofit() {
    return Preconditions.checkNotNull(autoScout24Component.trackingRetrofit(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call as gsonProvider, whose Gson serializes the cached search results.
   */
  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(autoScout24Component.gson(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * The search job repository is forwarded only. The search job use cases around it are what the
   * search result page view model consumes.
   */
  @Override
  public SearchJobRepository searchJobRepository() {
    return Preconditions.checkNotNull(autoScout24Component.searchJobRepository(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call as addSearchJobUseCaseProvider.
   */
  @Override
  public AddSearchJobUseCase addSearchJobUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.addSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public DeleteSearchJobUseCase deleteSearchJobUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.deleteSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Extend and count search job use cases have no consumer inside this component.
   */
  @Override
  public ExtendSearchJobUseCase extendSearchJobUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.extendSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public CountSearchJobUseCase countSearchJobUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.countSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public GetSearchJobUseCase getSearchJobUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.getSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call as filterVisitedVehiclesUseCaseProvider.
   */
  @Override
  public FilterVisitedVehiclesUseCase filterVisitedVehiclesUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.filterVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * The price-dropped filter is forwarded only; no binding here uses it.
   */
  @Override
  public FilterPriceDroppedVehiclesUseCase filterPriceDroppedVehiclesUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.filterPriceDroppedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call as markVehicleAsVisitedUseCaseProvider, used by the vehicle detail view
   * model.
   */
  @Override
  public MarkVehicleAsVisitedUseCase markVehicleAsVisitedUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.markVehicleAsVisitedUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public GetVisitedVehiclesUseCase getVisitedVehiclesUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.getVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * The method name speaks of price reduction, while the type is GetPriceDroppedVehiclesUseCase.
   * It is the same parent call as getVisitedVehiclesWithPriceReductionUseCaseProvider.
   */
  @Override
  public GetPriceDroppedVehiclesUseCase getVisitedVehiclesWithPriceReductionUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.getVisitedVehiclesWithPriceReductionUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public RemoveExpiredVehicleUseCase removeExpiredVehicleUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.removeExpiredVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * The single visited vehicle use case is forwarded only; the list and detail variants are the
   * ones wired into view models.
   */
  @Override
  public GetVisitedVehicleUseCase getVisitedVehicleUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.getVisitedVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public GetVisitedVehicleDetailUseCase getVisitedVehicleDetailUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.getVisitedVehicleDetailUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * The light list and sync use cases here and below are forwarded without local use.
   */
  @Override
  public GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.getLightVisitedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.getLightPriceDroppedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public SyncVisitedVehicleListUseCase syncVisitedVehicleListUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.syncVisitedVehicleListUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call as priceReductionServiceProvider and SearchResultPageActivity injection.
   */
  @Override
  public PriceReductionService priceReductionService() {
    return Preconditions.checkNotNull(autoScout24Component.priceReductionService(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * IMasterDataService is separate from MasterDataUsecase, which is the one wired into tracking
   * and sort options.
   */
  @Override
  public IMasterDataService masterDataService() {
    return Preconditions.checkNotNull(autoScout24Component.masterDataService(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public ITrackingService screenTrackingService() {
    return Preconditions.checkNotNull(autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * IImageLoader is forwarded only. The screens in this component are injected with
   * newImageLoader() instead.
   */
  @Override
  public IImageLoader imageLoader() {
    return Preconditions.checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Seven subcomponents inject this loader: visited list, insurance, search result page, gallery,
   * contact form fragment, contact form activity and vehicle detail.
   */
  @Override
  public ImageLoader newImageLoader() {
    return Preconditions.checkNotNull(autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call as showIDListenerProvider and the visited list and search result page
   * injections.
   */
  @Override
  public ShowIDListener showIDListener() {
    return Preconditions.checkNotNull(autoScout24Component.showIDListener(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * The declared type is INotificationBarTrackingService. NotificationActionBroadcastReceiver
   * receives the same parent object as its mTrackingService member.
   */
  @Override
  public INotificationBarTrackingService pushSearchJobService() {
    return Preconditions.checkNotNull(autoScout24Component.pushSearchJobService(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public IDealerPageStore dealerPageStore() {
    return Preconditions.checkNotNull(autoScout24Component.dealerPageStore(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public NotificationHitService notificationHitService() {
    return Preconditions.checkNotNull(autoScout24Component.notificationHitService(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call as appRatingServiceProvider and UpgradeReceiver injection.
   */
  @Override
  public AppRatingService appRatingService() {
    return Preconditions.checkNotNull(autoScout24Component.appRatingService(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call as dealerRatingServiceProvider, used for vehicle detail and rating form data.
   */
  @Override
  public DealerRatingService dealerRatingService() {
    return Preconditions.checkNotNull(autoScout24Component.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public DealerRatingRepository dealerRatingRepository() {
    return Preconditions.checkNotNull(autoScout24Component.dealerRatingRepository(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public ApiConfig apiConfig() {
    return Preconditions.checkNotNull(autoScout24Component.apiConfig(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call as preferenceManagerProvider, whose five consumers include leasing and
   * contact form storage.
   */
  @Override
  public PreferencesManager preferenceManager() {
    return Preconditions.checkNotNull(autoScout24Component.preferenceManager(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public AuthenticationUseCase authenticationUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.authenticationUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public InitializeLocalizationUseCase initializeLocalizationUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.initializeLocalizationUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public UpdateTranslationUseCase updateTranslationUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.updateTranslationUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * The most widely used parent method in this component. Besides localizationUseCaseProvider,
   * four private getters call it directly.
   */
  @Override
  public LocalizationUseCase localizationUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public InitializeMasterDataUsecase initializeMasterDataUsecase() {
    return Preconditions.checkNotNull(autoScout24Component.initializeMasterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Accessor named exposeUserCountryUseCase, typed UserCountryUseCase, forwarded only.
   */
  @Override
  public UserCountryUseCase exposeUserCountryUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.exposeUserCountryUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public UpdateMasterDataUsecase updateMasterDataUsecase() {
    return Preconditions.checkNotNull(autoScout24Component.updateMasterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call as masterDataUsecaseProvider and the direct read in getLeasingTrackingImpl.
   */
  @Override
  public MasterDataUsecase masterDataUsecase() {
    return Preconditions.checkNotNull(autoScout24Component.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public MigrationUseCase coreMigrationUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.coreMigrationUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public MasterDataSettingsUseCase settingsUseCase() {
    return Preconditions.checkNotNull(autoScout24Component.settingsUseCase(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call as domainProvider, which only the vehicle detail view model uses.
   */
  @Override
  public Domain domain() {
    return Preconditions.checkNotNull(autoScout24Component.domain(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call as retrofitProvider, getVehicleDetailApiService and
   * getInsuranceHubApiService.
   */
  @Override
  public Retrofit retrofit() {
    return Preconditions.checkNotNull(autoScout24Component.retrofit(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * The OkHttp authenticator and interceptor are forwarded only; this component builds no HTTP
   * client.
   */
  @Override
  public Authenticator apiAuthenticator() {
    return Preconditions.checkNotNull(autoScout24Component.apiAuthenticator(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public Interceptor apiInterceptor() {
    return Preconditions.checkNotNull(autoScout24Component.apiInterceptor(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call as ioDispatcherProvider. The default, unconfined and main dispatchers below
   * are forwarded without local use.
   */
  @Override
  public CoroutineDispatcher ioDispatcher() {
    return Preconditions.checkNotNull(autoScout24Component.ioDispatcher(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public CoroutineDispatcher defaultDispatcher() {
    return Preconditions.checkNotNull(autoScout24Component.defaultDispatcher(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public CoroutineDispatcher unconfinedDispatcher() {
    return Preconditions.checkNotNull(autoScout24Component.unconfinedDispatcher(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public CoroutineDispatcher mainDispatcher() {
    return Preconditions.checkNotNull(autoScout24Component.mainDispatcher(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Receivers are injected directly on this component instead of through the dispatching injector
   * map, which holds no receiver classes.
   */
  @Override
  public void inject(UpgradeReceiver receiver) {
    injectUpgradeReceiver(receiver);
  }


  /**
   * Sets two members, both taken from the parent.
   */
  @Override
  public void inject(NotificationActionBroadcastReceiver receiver) {
    injectNotificationActionBroadcastReceiver(receiver);
  }


  /**
   * Viewed vehicle service, forwarded only.
   */
  @Override
  public IViewedVehicleService viewedVehicleService() {
    return Preconditions.checkNotNull(autoScout24Component.viewedVehicleService(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call used when injecting SearchResultPageActivity.
   */
  @Override
  public AatKitService aatKitService() {
    return Preconditions.checkNotNull(autoScout24Component.aatKitService(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public IAppTrackingService appTrackingService() {
    return Preconditions.checkNotNull(autoScout24Component.appTrackingService(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Accessor named vehicleLastSearchStore, typed LastSearchLocalDataSource.
   */
  @Override
  public LastSearchLocalDataSource vehicleLastSearchStore() {
    return Preconditions.checkNotNull(autoScout24Component.vehicleLastSearchStore(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public ISearchConfigurationStore searchConfigurationStore() {
    return Preconditions.checkNotNull(autoScout24Component.searchConfigurationStore(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public IDealerLastSearchStore dealerLastSearchStore() {
    return Preconditions.checkNotNull(autoScout24Component.dealerLastSearchStore(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public IDealerSearchStore dealerSearchStore() {
    return Preconditions.checkNotNull(autoScout24Component.dealerSearchStore(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Three insertion accessors forward distinct parent methods: legacyInsertionService as
   * IInsertionService, insertionApiService, and insertionService as EditListingService.
   */
  @Override
  public IInsertionService legacyInsertionService() {
    return Preconditions.checkNotNull(autoScout24Component.legacyInsertionService(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public IInsertionApiService insertionApiService() {
    return Preconditions.checkNotNull(autoScout24Component.insertionApiService(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public EditListingService insertionService() {
    return Preconditions.checkNotNull(autoScout24Component.insertionService(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Two separate GDPR accessors: gdprService returns GdprCookieBannerService, and
   * gdprConsentManagerService returns its own type.
   */
  @Override
  public GdprCookieBannerService gdprService() {
    return Preconditions.checkNotNull(autoScout24Component.gdprService(), "Cannot return null from a non-@Nullable component method");
  }


  @Override
  public GdprConsentManagerService gdprConsentManagerService() {
    return Preconditions.checkNotNull(autoScout24Component.gdprConsentManagerService(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call as exposeFirebaseConfigProvider and the search result page and vehicle detail
   * injections.
   */
  @Override
  public FirebaseConfig exposeFirebaseConfig() {
    return Preconditions.checkNotNull(autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Same parent call as facebookServiceProvider, used by three tracking factories.
   */
  @Override
  public FacebookService facebookService() {
    return Preconditions.checkNotNull(autoScout24Component.facebookService(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Forwards the DataTransService; nothing in this component depends on it.
   */
  @Override
  public DataTransService dataTrans() {
    return Preconditions.checkNotNull(autoScout24Component.dataTrans(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppRatingRepository appRatingRepository() {
    return Preconditions.checkNotNull(autoScout24Component.appRatingRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAppRetirementService appRetirementService() {
    return Preconditions.checkNotNull(autoScout24Component.appRetirementService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IVehicleAlternativeService vehicleAlternativeService() {
    return Preconditions.checkNotNull(autoScout24Component.vehicleAlternativeService(), "Cannot return null from a non-@Nullable component method");
  }


  /**
   * Sets the App's dispatching injector and parent component; see injectApp.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }


  /**
   * Sets one member from the parent and returns the same instance. The return value is ignored by
   * inject.
   */
  private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
    UpgradeReceiver_MembersInjector.injectAppRatingService(instance, Preconditions.checkNotNull(autoScout24Component.appRatingService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }


  /**
   * Both members come from the parent: the favorites service and the service returned by
   * pushSearchJobService().
   */
  private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(NotificationActionBroadcastReceiver instance) {
    NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method"));
    NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, Preconditions.checkNotNull(autoScout24Component.pushSearchJobService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }


  /**
   * The dispatching injector, and with it the factory map, is built at this call. The App receives
   * the parent component itself, not this component, so code reaching the graph through that
   * member bypasses the local bindings.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectAs24Component(instance, autoScout24Component);
    return instance;
  }


  /**
   * Rejects a null activity before any subcomponent exists. The subcomponent never keeps the
   * activity, so this check is the only use of the argument.
   */
  private final class RatingFormSuccessActivitySubcomponentFactory implements RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent.Factory {
    @Override
    public RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent create(RatingFormSuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RatingFormSuccessActivitySubcomponentImpl(activity);
    }
  }


  /**
   * Holds no state; the constructor discards the activity. Injection sets a ViewModelFactory,
   * which serves RatingFormSuccessViewModel from ratingFormSuccessViewModelProvider among other
   * entries.
   */
  private final class RatingFormSuccessActivitySubcomponentImpl implements RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent {
    private RatingFormSuccessActivitySubcomponentImpl(RatingFormSuccessActivity activity) {
    }

    @Override
    public void inject(RatingFormSuccessActivity activity) {
      injectRatingFormSuccessActivity(activity);
    }

    private RatingFormSuccessActivity injectRatingFormSuccessActivity(RatingFormSuccessActivity instance) {
      RatingFormSuccessActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }


  /**
   * Null-checks the activity, then creates a stateless subcomponent for it.
   */
  private final class RatingFormActivitySubcomponentFactory implements RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent.Factory {
    @Override
    public RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent create(RatingFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RatingFormActivitySubcomponentImpl(activity);
    }
  }


  /**
   * Sets a ViewModelFactory whose map includes RatingFormViewModel, built from the rating form
   * repository, transformer, validator, tracking, translator and Firebase config.
   */
  private final class RatingFormActivitySubcomponentImpl implements RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent {
    private RatingFormActivitySubcomponentImpl(RatingFormActivity activity) {
    }

    @Override
    public void inject(RatingFormActivity activity) {
      injectRatingFormActivity(activity);
    }

    private RatingFormActivity injectRatingFormActivity(RatingFormActivity instance) {
      RatingFormActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }


  /**
   * Null-checks the fragment before creating its subcomponent.
   */
  private final class DealerReviewsFragmentSubcomponentFactory implements DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.Factory {
    @Override
    public DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent create(DealerReviewsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DealerReviewsFragmentSubcomponentImpl(fragment);
    }
  }


  /**
   * Sets a ViewModelFactory from which DealerReviewsViewModel can be obtained.
   */
  private final class DealerReviewsFragmentSubcomponentImpl implements DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent {
    private DealerReviewsFragmentSubcomponentImpl(DealerReviewsFragment fragment) {
    }

    @Override
    public void inject(DealerReviewsFragment fragment) {
      injectDealerReviewsFragment(fragment);
    }

    private DealerReviewsFragment injectDealerReviewsFragment(DealerReviewsFragment instance) {
      DealerReviewsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }


  /**
   * Null-checks the activity before creating its subcomponent.
   */
  private final class DealerReviewsActivitySubcomponentFactory implements DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.Factory {
    @Override
    public DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent create(DealerReviewsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DealerReviewsActivitySubcomponentImpl(activity);
    }
  }


  /**
   * The inject method leaves DealerReviewsActivity unchanged. Its fragment gets dependencies
   * through DealerReviewsFragmentSubcomponentImpl.
   */
  private final class DealerReviewsActivitySubcomponentImpl implements DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent {
    private DealerReviewsActivitySubcomponentImpl(DealerReviewsActivity activity) {
    }

    @Override
    public void inject(DealerReviewsActivity activity) {
    }
  }


  /**
   * Null-checks the activity before creating its subcomponent.
   */
  private final class VisitedVehicleListActivitySubcomponentFactory implements TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent.Factory {
    @Override
    public TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent create(VisitedVehicleListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VisitedVehicleListActivitySubcomponentImpl(activity);
    }
  }


  /**
   * Sets four members. The view model factory and a new TracesNavigatorImpl are built here, and
   * the image loader and ShowIDListener come from the parent.
   */
  private final class VisitedVehicleListActivitySubcomponentImpl implements TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent {
    private VisitedVehicleListActivitySubcomponentImpl(VisitedVehicleListActivity activity) {
    }

    @Override
    public void inject(VisitedVehicleListActivity activity) {
      injectVisitedVehicleListActivity(activity);
    }

    private VisitedVehicleListActivity injectVisitedVehicleListActivity(VisitedVehicleListActivity instance) {
      VisitedVehicleListActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      VisitedVehicleListActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method"));
      VisitedVehicleListActivity_MembersInjector.injectTracesNavigator(instance, new TracesNavigatorImpl());
      VisitedVehicleListActivity_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNull(autoScout24Component.showIDListener(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }


  /**
   * Null-checks the activity before creating its subcomponent.
   */
  private final class InsuranceHubActivitySubcomponentFactory implements InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.Factory {
    @Override
    public InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent create(InsuranceHubActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InsuranceHubActivitySubcomponentImpl(activity);
    }
  }


  /**
   * Builds the full insurance chain on each injection and sets it on the base class member through
   * AS24YoutubeBaseActivity_MembersInjector. The activity's own members follow: image loader,
   * navigator and tracking.
   */
  private final class InsuranceHubActivitySubcomponentImpl implements InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent {
    private InsuranceHubActivitySubcomponentImpl(InsuranceHubActivity activity) {
    }

    @Override
    public void inject(InsuranceHubActivity activity) {
      injectInsuranceHubActivity(activity);
    }

    private InsuranceHubActivity injectInsuranceHubActivity(InsuranceHubActivity instance) {
      AS24YoutubeBaseActivity_MembersInjector.injectViewModel(instance, getInsuranceHubViewModel());
      InsuranceHubActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method"));
      InsuranceHubActivity_MembersInjector.injectInsuranceNavigator(instance, new InsuranceNavigatorImpl());
      InsuranceHubActivity_MembersInjector.injectTrackingService(instance, getInsuranceHubTrackingService());
      return instance;
    }
  }


  /**
   * Null-checks the fragment before creating its subcomponent.
   */
  private final class LeasingRequestFragmentSubcomponentFactory implements LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent.Factory {
    @Override
    public LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent create(LeasingRequestFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LeasingRequestFragmentSubcomponentImpl(fragment);
    }
  }


  /**
   * Sets a ViewModelFactory whose map holds LeasingRequestViewModelImpl under its Impl class key.
   */
  private final class LeasingRequestFragmentSubcomponentImpl implements LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent {
    private LeasingRequestFragmentSubcomponentImpl(LeasingRequestFragment fragment) {
    }

    @Override
    public void inject(LeasingRequestFragment fragment) {
      injectLeasingRequestFragment(fragment);
    }

    private LeasingRequestFragment injectLeasingRequestFragment(LeasingRequestFragment instance) {
      LeasingRequestFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }


  /**
   * Null-checks the fragment before creating its subcomponent.
   */
  private final class LeasingCalculatorFragmentSubcomponentFactory implements LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent.Factory {
    @Override
    public LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent create(LeasingCalculatorFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LeasingCalculatorFragmentSubcomponentImpl(fragment);
    }
  }


  /**
   * Sets a ViewModelFactory whose map holds LeasingCalculatorViewModelImpl under its Impl class
   * key.
   */
  private final class LeasingCalculatorFragmentSubcomponentImpl implements LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent {
    private LeasingCalculatorFragmentSubcomponentImpl(LeasingCalculatorFragment fragment) {
    }

    @Override
    public void inject(LeasingCalculatorFragment fragment) {
      injectLeasingCalculatorFragment(fragment);
    }

    private LeasingCalculatorFragment injectLeasingCalculatorFragment(LeasingCalculatorFragment instance) {
      LeasingCalculatorFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }


  /**
   * LeasingActivity gets no ViewModelFactory, only tracking. That tracking comes from
   * getLeasingTrackingImpl, which rebuilds the vehicle detail repository on each injection.
   */
  private final class LeasingActivitySubcomponentImpl implements LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent {
    private LeasingActivitySubcomponentImpl(LeasingActivity activity) {
    }

    @Override
    public void inject(LeasingActivity activity) {
      injectLeasingActivity(activity);
    }

    private LeasingActivity injectLeasingActivity(LeasingActivity instance) {
      LeasingActivity_MembersInjector.injectTracking(instance, getLeasingTrackingImpl());
      return instance;
    }
  }


  /**
   * Null-checks the activity before creating its subcomponent.
   */
  private final class SearchResultPageActivitySubcomponentFactory implements SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent.Factory {
    @Override
    public SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent create(
        SearchResultPageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SearchResultPageActivitySubcomponentImpl(activity);
    }
  }


  /**
   * Stateless subcomponent; its inject method sets nine members from three sources.
   */
  private final class SearchResultPageActivitySubcomponentImpl implements SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent {
    private SearchResultPageActivitySubcomponentImpl(SearchResultPageActivity activity) {

    }

    @Override
    public void inject(SearchResultPageActivity activity) {
      injectSearchResultPageActivity(activity);
    }

    /**
     * The view model factory, navigator, network manager and GPS tracker are created anew per
     * injection. The image loader, ad service, Firebase config, ShowIDListener and price reduction
     * service are fetched from the parent, and each is null-checked with the shared message.
     */
    private SearchResultPageActivity injectSearchResultPageActivity(SearchResultPageActivity instance) {
      SearchResultPageActivity_MembersInjector.injectViewModelFactory(instance, DaggerAutoScout24AndroidInjectionComponent.this.getViewModelFactory());
      SearchResultPageActivity_MembersInjector.injectSerpNavigator(instance, new SerpNavigatorImpl());
      SearchResultPageActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method"));
      SearchResultPageActivity_MembersInjector.injectNetworkManager(instance, DaggerAutoScout24AndroidInjectionComponent.this.getAs24NetworkManager());
      SearchResultPageActivity_MembersInjector.injectAatKitService(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.aatKitService(), "Cannot return null from a non-@Nullable component method"));
      SearchResultPageActivity_MembersInjector.injectGpsTracker(instance, DaggerAutoScout24AndroidInjectionComponent.this.getGpsTracker());
      SearchResultPageActivity_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method"));
      SearchResultPageActivity_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.showIDListener(), "Cannot return null from a non-@Nullable component method"));
      SearchResultPageActivity_MembersInjector.injectPriceReductionService(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.priceReductionService(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }


  /**
   * Null-checks the activity before creating its subcomponent.
   */
  private final class GalleryDetailActivitySubcomponentFactory implements GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent.Factory {
    @Override
    public GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent create(
        GalleryDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GalleryDetailActivitySubcomponentImpl(activity);
    }
  }


  /**
   * Injects a translator built by getGalleryDetailTranslator and the parent's image loader. No
   * ViewModelFactory is set.
   */
  private final class GalleryDetailActivitySubcomponentImpl implements GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent {
    private GalleryDetailActivitySubcomponentImpl(GalleryDetailActivity activity) {

    }

    @Override
    public void inject(GalleryDetailActivity activity) {
      injectGalleryDetailActivity(activity);
    }

    private GalleryDetailActivity injectGalleryDetailActivity(GalleryDetailActivity instance) {
      GalleryDetailActivity_MembersInjector.injectTranslator(instance, DaggerAutoScout24AndroidInjectionComponent.this.getGalleryDetailTranslator());
      GalleryDetailActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }


  /**
   * Null-checks the activity before creating its subcomponent.
   */
  private final class VehicleEquipmentsActivitySubcomponentFactory implements VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent.Factory {
    @Override
    public VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent create(
        VehicleEquipmentsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VehicleEquipmentsActivitySubcomponentImpl(activity);
    }
  }


  /**
   * Sets a ViewModelFactory from which VehicleEquipmentsViewModel can be obtained.
   */
  private final class VehicleEquipmentsActivitySubcomponentImpl implements VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent {
    private VehicleEquipmentsActivitySubcomponentImpl(VehicleEquipmentsActivity activity) {

    }

    @Override
    public void inject(VehicleEquipmentsActivity activity) {
      injectVehicleEquipmentsActivity(activity);
    }

    private VehicleEquipmentsActivity injectVehicleEquipmentsActivity(
        VehicleEquipmentsActivity instance) {
      VehicleEquipmentsActivity_MembersInjector.injectViewModelFactory(instance, DaggerAutoScout24AndroidInjectionComponent.this.getViewModelFactory());
      return instance;
    }
  }


  /**
   * Null-checks the fragment before creating its subcomponent.
   */
  private final class ContactSuccessFragmentSubcomponentFactory implements ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.Factory {
    @Override
    public ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent create(
        ContactSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContactSuccessFragmentSubcomponentImpl(fragment);
    }
  }


  /**
   * Sets a ViewModelFactory and a new ContactSuccessNavigatorImpl.
   */
  private final class ContactSuccessFragmentSubcomponentImpl implements ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent {
    private ContactSuccessFragmentSubcomponentImpl(ContactSuccessFragment fragment) {

    }

    @Override
    public void inject(ContactSuccessFragment fragment) {
      injectContactSuccessFragment(fragment);
    }

    private ContactSuccessFragment injectContactSuccessFragment(ContactSuccessFragment instance) {
      ContactSuccessFragment_MembersInjector.injectViewModelFactory(instance, DaggerAutoScout24AndroidInjectionComponent.this.getViewModelFactory());
      ContactSuccessFragment_MembersInjector.injectContactSuccessNavigator(instance, new ContactSuccessNavigatorImpl());
      return instance;
    }
  }


  /**
   * Null-checks the fragment before creating its subcomponent.
   */
  private final class ContactFormFragmentSubcomponentFactory implements ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.Factory {
    @Override
    public ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent create(
        ContactFormFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContactFormFragmentSubcomponentImpl(fragment);
    }
  }


  /**
   * Sets a ViewModelFactory, which serves ContactFormViewModel, and the parent's image loader.
   */
  private final class ContactFormFragmentSubcomponentImpl implements ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent {
    private ContactFormFragmentSubcomponentImpl(ContactFormFragment fragment) {

    }

    @Override
    public void inject(ContactFormFragment fragment) {
      injectContactFormFragment(fragment);
    }

    private ContactFormFragment injectContactFormFragment(ContactFormFragment instance) {
      ContactFormFragment_MembersInjector.injectViewModelFactory(instance, DaggerAutoScout24AndroidInjectionComponent.this.getViewModelFactory());
      ContactFormFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }


  /**
   * Null-checks the activity before creating its subcomponent.
   */
  private final class ContactFormActivitySubcomponentFactory implements ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.Factory {
    @Override
    public ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent create(
        ContactFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ContactFormActivitySubcomponentImpl(activity);
    }
  }


  /**
   * Sets only the parent's image loader. The contact form logic is reached through the fragment's
   * subcomponent.
   */
  private final class ContactFormActivitySubcomponentImpl implements ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent {
    private ContactFormActivitySubcomponentImpl(ContactFormActivity activity) {

    }

    @Override
    public void inject(ContactFormActivity activity) {
      injectContactFormActivity(activity);
    }

    private ContactFormActivity injectContactFormActivity(ContactFormActivity instance) {
      ContactFormActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }


  /**
   * Null-checks the activity before creating its subcomponent.
   */
  private final class VehicleDetailActivitySubcomponentFactory implements VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent.Factory {
    @Override
    public VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent create(
        VehicleDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VehicleDetailActivitySubcomponentImpl(activity);
    }
  }


  /**
   * Sets four members. The Firebase config is set first, then a ViewModelFactory whose map serves
   * VehicleDetailViewModel, then a new navigation object and the image loader.
   */
  private final class VehicleDetailActivitySubcomponentImpl implements VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent {
    private VehicleDetailActivitySubcomponentImpl(VehicleDetailActivity activity) {

    }

    @Override
    public void inject(VehicleDetailActivity activity) {
      injectVehicleDetailActivity(activity);
    }

    private VehicleDetailActivity injectVehicleDetailActivity(VehicleDetailActivity instance) {
      VehicleDetailActivity_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method"));
      VehicleDetailActivity_MembersInjector.injectViewModelFactory(instance, DaggerAutoScout24AndroidInjectionComponent.this.getViewModelFactory());
      VehicleDetailActivity_MembersInjector.injectNavigation(instance, new VehicleDetailNavigationImpl());
      VehicleDetailActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }


  /**
   * Null-checks the activity, then creates the LeasingActivity subcomponent declared earlier in
   * the class.
   */
  private final class LeasingActivitySubcomponentFactory implements LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.Factory {
    @Override
    public LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent create(
        LeasingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LeasingActivitySubcomponentImpl(activity);
    }
  }


  /**
   * Static wrapper that keeps only the parent. Its get() calls the parent on each request and
   * null-checks the result, so it returns whatever the parent returns at that moment. It feeds the
   * search result page view model.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_addSearchJobUseCase implements Provider<AddSearchJobUseCase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_addSearchJobUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public AddSearchJobUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.addSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds the search result page view model with the parent's delete use case on each get().
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_deleteSearchJobUseCase implements Provider<DeleteSearchJobUseCase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_deleteSearchJobUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public DeleteSearchJobUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.deleteSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds the search result page view model with the visited-vehicle filter.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_filterVisitedVehiclesUseCase implements Provider<FilterVisitedVehiclesUseCase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_filterVisitedVehiclesUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public FilterVisitedVehiclesUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.filterVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds the visited vehicle list view model.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_getVisitedVehiclesUseCase implements Provider<GetVisitedVehiclesUseCase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_getVisitedVehiclesUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public GetVisitedVehiclesUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.getVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Wraps the parent's getVisitedVehiclesWithPriceReductionUseCase() as a
   * GetPriceDroppedVehiclesUseCase provider for the visited vehicle list view model.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_getVisitedVehiclesWithPriceReductionUseCase implements Provider<GetPriceDroppedVehiclesUseCase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_getVisitedVehiclesWithPriceReductionUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public GetPriceDroppedVehiclesUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.getVisitedVehiclesWithPriceReductionUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds the visited vehicle list view model with the detail use case.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_getVisitedVehicleDetailUseCase implements Provider<GetVisitedVehicleDetailUseCase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_getVisitedVehicleDetailUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public GetVisitedVehicleDetailUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.getVisitedVehicleDetailUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds the visited vehicle list view model with the expiry removal use case.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_removeExpiredVehicleUseCase implements Provider<RemoveExpiredVehicleUseCase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_removeExpiredVehicleUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public RemoveExpiredVehicleUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.removeExpiredVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds the search result page view model with the search job lookup.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_getSearchJobUseCase implements Provider<GetSearchJobUseCase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_getSearchJobUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public GetSearchJobUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.getSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Supplies the Application from which the search result page database is built.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_application implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_application(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds the contact success and search result page view models.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_appRatingService implements Provider<AppRatingService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_appRatingService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public AppRatingService get() {
      return Preconditions.checkNotNull(autoScout24Component.appRatingService(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds only the contact form view model.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds only the vehicle detail view model.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_showIDListener implements Provider<ShowIDListener> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_showIDListener(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ShowIDListener get() {
      return Preconditions.checkNotNull(autoScout24Component.showIDListener(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds four consumers, including leasing tracking and the visited vehicle list view model.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_ioDispatcher implements Provider<CoroutineDispatcher> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_ioDispatcher(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public CoroutineDispatcher get() {
      return Preconditions.checkNotNull(autoScout24Component.ioDispatcher(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds vehicle detail preferences, the equipments view model and the serialization service.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_gson implements Provider<Gson> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_gson(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(autoScout24Component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds five consumers, among them the contact and leasing local data sources.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_preferenceManager implements Provider<PreferencesManager> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_preferenceManager(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public PreferencesManager get() {
      return Preconditions.checkNotNull(autoScout24Component.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds the vehicle detail view model.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_domain implements Provider<Domain> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_domain(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Domain get() {
      return Preconditions.checkNotNull(autoScout24Component.domain(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds the vehicle detail and rating form view models, the feedback survey config and the
   * traces service.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_exposeFirebaseConfig implements Provider<FirebaseConfig> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_exposeFirebaseConfig(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public FirebaseConfig get() {
      return Preconditions.checkNotNull(autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds fraud reporting, the contact form, search result page and leasing request view models.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_userService implements Provider<IUserService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_userService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(autoScout24Component.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds six factories, all of them tracking or sort options.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_masterDataUsecase implements Provider<MasterDataUsecase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_masterDataUsecase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public MasterDataUsecase get() {
      return Preconditions.checkNotNull(autoScout24Component.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds vehicle detail and search result page tracking.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_kruxService implements Provider<KruxService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_kruxService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public KruxService get() {
      return Preconditions.checkNotNull(autoScout24Component.kruxService(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds vehicle detail and contact form tracking.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_branchService implements Provider<BranchService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_branchService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public BranchService get() {
      return Preconditions.checkNotNull(autoScout24Component.branchService(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds vehicle detail, contact form and search result page tracking.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_facebookService implements Provider<FacebookService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_facebookService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public FacebookService get() {
      return Preconditions.checkNotNull(autoScout24Component.facebookService(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds vehicle detail, search result page and leasing tracking.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_nativeTrackingService implements Provider<INativeTrackingService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_nativeTrackingService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public INativeTrackingService get() {
      return Preconditions.checkNotNull(autoScout24Component.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds ten tracking factories across the screens.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_googleTagManagerService implements Provider<IGtmService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_googleTagManagerService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds the vehicle detail view model and the rating form remote data source.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_dealerRatingService implements Provider<DealerRatingService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_dealerRatingService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public DealerRatingService get() {
      return Preconditions.checkNotNull(autoScout24Component.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds the vehicle detail view model.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_priceReductionService implements Provider<PriceReductionService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_priceReductionService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public PriceReductionService get() {
      return Preconditions.checkNotNull(autoScout24Component.priceReductionService(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds the vehicle detail view model.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_markVehicleAsVisitedUseCase implements Provider<MarkVehicleAsVisitedUseCase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_markVehicleAsVisitedUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public MarkVehicleAsVisitedUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.markVehicleAsVisitedUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds VehicleFavoriteUseCase_Factory.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_favoriteService implements Provider<IVehicleFavoriteService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_favoriteService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IVehicleFavoriteService get() {
      return Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * The most widely passed wrapper, feeding about twenty factories across all screens.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationUseCase implements Provider<LocalizationUseCase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public LocalizationUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Feeds seven remote paths, including the top vehicle Retrofit derived by
   * SearchResultPageModule.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_retrofit implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_retrofit(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(autoScout24Component.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Collects modules and the parent before build(). Each setter rejects null at once, so a field
   * here is either unset or non-null.
   */
  public static final class Builder {
    private VehicleDetailModule vehicleDetailModule;

    private VehicleEquipmentModule vehicleEquipmentModule;

    private GalleryDetailModule galleryDetailModule;

    private ContactFormModule contactFormModule;

    private SearchResultPageModule searchResultPageModule;

    private TopVehicleModule topVehicleModule;

    private GenericErrorModule genericErrorModule;

    private InsuranceHubModule insuranceHubModule;

    private DealerReviewsModule dealerReviewsModule;

    private RatingFormModule ratingFormModule;

    /**
     * The one required input. build() fails if this setter was not called.
     */
    private AutoScout24Component autoScout24Component;

    /**
     * Private, so builder() is the public way to obtain an instance.
     */
    private Builder() {
    }

    /**
     * Replaces the default VehicleDetailModule that build() would otherwise create. The same
     * instance then serves the vehicle detail provider fields and the direct getters.
     */
    public DaggerAutoScout24AndroidInjectionComponent.Builder vehicleDetailModule(
        VehicleDetailModule vehicleDetailModule) {
      this.vehicleDetailModule = Preconditions.checkNotNull(vehicleDetailModule);
      return this;
    }

    public DaggerAutoScout24AndroidInjectionComponent.Builder vehicleEquipmentModule(
        VehicleEquipmentModule vehicleEquipmentModule) {
      this.vehicleEquipmentModule = Preconditions.checkNotNull(vehicleEquipmentModule);
      return this;
    }

    public DaggerAutoScout24AndroidInjectionComponent.Builder galleryDetailModule(
        GalleryDetailModule galleryDetailModule) {
      this.galleryDetailModule = Preconditions.checkNotNull(galleryDetailModule);
      return this;
    }

    public DaggerAutoScout24AndroidInjectionComponent.Builder contactFormModule(
        ContactFormModule contactFormModule) {
      this.contactFormModule = Preconditions.checkNotNull(contactFormModule);
      return this;
    }

    /**
     * Replaces the default SearchResultPageModule. It reaches both the search result page
     * factories and the getters for the network manager, GPS tracker and schedulers.
     */
    public DaggerAutoScout24AndroidInjectionComponent.Builder searchResultPageModule(
        SearchResultPageModule searchResultPageModule) {
      this.searchResultPageModule = Preconditions.checkNotNull(searchResultPageModule);
      return this;
    }

    public DaggerAutoScout24AndroidInjectionComponent.Builder topVehicleModule(
        TopVehicleModule topVehicleModule) {
      this.topVehicleModule = Preconditions.checkNotNull(topVehicleModule);
      return this;
    }

    public DaggerAutoScout24AndroidInjectionComponent.Builder genericErrorModule(
        GenericErrorModule genericErrorModule) {
      this.genericErrorModule = Preconditions.checkNotNull(genericErrorModule);
      return this;
    }

    /**
     * Replaces the default InsuranceHubModule that the insurance getter chain reads on each
     * injection.
     */
    public DaggerAutoScout24AndroidInjectionComponent.Builder insuranceHubModule(
        InsuranceHubModule insuranceHubModule) {
      this.insuranceHubModule = Preconditions.checkNotNull(insuranceHubModule);
      return this;
    }

    public DaggerAutoScout24AndroidInjectionComponent.Builder dealerReviewsModule(
        DealerReviewsModule dealerReviewsModule) {
      this.dealerReviewsModule = Preconditions.checkNotNull(dealerReviewsModule);
      return this;
    }

    public DaggerAutoScout24AndroidInjectionComponent.Builder ratingFormModule(
        RatingFormModule ratingFormModule) {
      this.ratingFormModule = Preconditions.checkNotNull(ratingFormModule);
      return this;
    }

    /**
     * Stores the parent component that every wrapper provider and accessor will call.
     */
    public DaggerAutoScout24AndroidInjectionComponent.Builder autoScout24Component(
        AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Fills each unset module with a new instance, then checks the parent, which throws if it was
     * never set. The builder is not reset afterwards, so a second build() creates another
     * component that shares these same module objects and parent.
     */
    public AutoScout24AndroidInjectionComponent build() {
      if (vehicleDetailModule == null) {
        this.vehicleDetailModule = new VehicleDetailModule();
      }
      if (vehicleEquipmentModule == null) {
        this.vehicleEquipmentModule = new VehicleEquipmentModule();
      }
      if (galleryDetailModule == null) {
        this.galleryDetailModule = new GalleryDetailModule();
      }
      if (contactFormModule == null) {
        this.contactFormModule = new ContactFormModule();
      }
      if (searchResultPageModule == null) {
        this.searchResultPageModule = new SearchResultPageModule();
      }
      if (topVehicleModule == null) {
        this.topVehicleModule = new TopVehicleModule();
      }
      if (genericErrorModule == null) {
        this.genericErrorModule = new GenericErrorModule();
      }
      if (insuranceHubModule == null) {
        this.insuranceHubModule = new InsuranceHubModule();
      }
      if (dealerReviewsModule == null) {
        this.dealerReviewsModule = new DealerReviewsModule();
      }
      if (ratingFormModule == null) {
        this.ratingFormModule = new RatingFormModule();
      }
      // The check runs after the module defaults, so a missing parent fails here even though all
      // modules were given.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerAutoScout24AndroidInjectionComponent(vehicleDetailModule, vehicleEquipmentModule, galleryDetailModule, contactFormModule, searchResultPageModule, topVehicleModule, genericErrorModule, insuranceHubModule, dealerReviewsModule, ratingFormModule, autoScout24Component);
    }
  }
}
