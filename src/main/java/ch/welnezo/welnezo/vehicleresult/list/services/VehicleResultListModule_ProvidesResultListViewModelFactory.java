/*
 * Supplies the vehicle result list view model by holding one provider per dependency and handing
 * the actual construction to VehicleResultListModule. The constructor, or the static create that
 * forwards to it, only stores the module and the providers, and nothing is resolved at that point.
 * Each get() call pulls all seventeen dependencies from their providers and passes them, with the
 * module, to the static providesResultListViewModel. That method calls the module's own method and
 * turns a null result into an exception. No result is cached here, so every get() runs the module
 * method again.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import android.app.Application;

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.notifications.AddSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.DeleteSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.GetSearchJobUsecase;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.presentation.shared.gps.GpsRequestTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.vehicleresult.list.IVehicleResultListViewModel;
import ch.welnezo.welnezo.vehicleresult.list.transformers.VehicleResultListTransformer;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleResultListModule_ProvidesResultListViewModelFactory implements Factory<IVehicleResultListViewModel> {
  /**
   * Module instance whose providesResultListViewModel method builds the view model; the same
   * object is used for every get() call.
   */
  private final VehicleResultListModule module;

  /**
   * The provider fields are read only inside get(), so keeping them costs nothing until a view
   * model is requested, and any failure inside a provider shows up at that moment rather than when
   * the factory is built.
   */
  private final Provider<Application> contextProvider;

  private final Provider<IVehicleResultService> searchResultServiceProvider;

  private final Provider<GetSearchJobUsecase> getSearchJobUsecaseProvider;

  private final Provider<AddSearchJobUsecase> addSearchJobUsecaseProvider;

  private final Provider<DeleteSearchJobUsecase> deleteSearchJobUsecaseProvider;

  private final Provider<IViewedVehicleService> viewedVehicleServiceProvider;

  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<IVehicleResultListTrackingService> trackingServiceProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  private final Provider<TopVehicleService> topVehicleServiceProvider;

  private final Provider<VehicleResultListTransformer> transformerProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider;

  private final Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider;

  private final Provider<GpsRequestTransformerImpl> gpsRequestTransformerProvider;

  /**
   * Stores the module and providers exactly as given, without calling any provider or checking for
   * null. Every Provider here has a distinct type argument, so swapping two arguments fails to
   * compile instead of wiring the wrong dependency.
   */
  public VehicleResultListModule_ProvidesResultListViewModelFactory(
      VehicleResultListModule module, Provider<Application> contextProvider,
      Provider<IVehicleResultService> searchResultServiceProvider,
      Provider<GetSearchJobUsecase> getSearchJobUsecaseProvider,
      Provider<AddSearchJobUsecase> addSearchJobUsecaseProvider,
      Provider<DeleteSearchJobUsecase> deleteSearchJobUsecaseProvider,
      Provider<IViewedVehicleService> viewedVehicleServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IVehicleResultListTrackingService> trackingServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<VehicleResultListTransformer> transformerProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider,
      Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider,
      Provider<GpsRequestTransformerImpl> gpsRequestTransformerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.searchResultServiceProvider = searchResultServiceProvider;
    this.getSearchJobUsecaseProvider = getSearchJobUsecaseProvider;
    this.addSearchJobUsecaseProvider = addSearchJobUsecaseProvider;
    this.deleteSearchJobUsecaseProvider = deleteSearchJobUsecaseProvider;
    this.viewedVehicleServiceProvider = viewedVehicleServiceProvider;
    this.appRatingUseCaseProvider = appRatingUseCaseProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.vehicleApiServiceProvider = vehicleApiServiceProvider;
    this.topVehicleServiceProvider = topVehicleServiceProvider;
    this.transformerProvider = transformerProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.feedbackSurveyConfigProvider = feedbackSurveyConfigProvider;
    this.feedbackSurveyTrackingProvider = feedbackSurveyTrackingProvider;
    this.gpsRequestTransformerProvider = gpsRequestTransformerProvider;
  }

  @Override
  public IVehicleResultListViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in the same order as
    // the module method's parameters, from context to GPS transformer. If one provider throws, the
    // later ones are not called and the module method never runs. Whether two get() calls share
    // instances depends only on what each provider returns.
    return providesResultListViewModel(module, contextProvider.get(), searchResultServiceProvider.get(), getSearchJobUsecaseProvider.get(), addSearchJobUsecaseProvider.get(), deleteSearchJobUsecaseProvider.get(), viewedVehicleServiceProvider.get(), appRatingUseCaseProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get(), favoriteServiceProvider.get(), vehicleApiServiceProvider.get(), topVehicleServiceProvider.get(), transformerProvider.get(), masterDataServiceProvider.get(), feedbackSurveyConfigProvider.get(), feedbackSurveyTrackingProvider.get(), gpsRequestTransformerProvider.get());
  }

  /**
   * Static counterpart of the constructor, which lets callers obtain the factory without naming
   * the constructor. It adds no checks and no caching, so a factory built either way behaves the
   * same.
   */
  public static VehicleResultListModule_ProvidesResultListViewModelFactory create(
      VehicleResultListModule module, Provider<Application> contextProvider,
      Provider<IVehicleResultService> searchResultServiceProvider,
      Provider<GetSearchJobUsecase> getSearchJobUsecaseProvider,
      Provider<AddSearchJobUsecase> addSearchJobUsecaseProvider,
      Provider<DeleteSearchJobUsecase> deleteSearchJobUsecaseProvider,
      Provider<IViewedVehicleService> viewedVehicleServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IVehicleResultListTrackingService> trackingServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<VehicleResultListTransformer> transformerProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider,
      Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider,
      Provider<GpsRequestTransformerImpl> gpsRequestTransformerProvider) {
    return new VehicleResultListModule_ProvidesResultListViewModelFactory(module, contextProvider, searchResultServiceProvider, getSearchJobUsecaseProvider, addSearchJobUsecaseProvider, deleteSearchJobUsecaseProvider, viewedVehicleServiceProvider, appRatingUseCaseProvider, localizationServiceProvider, trackingServiceProvider, favoriteServiceProvider, vehicleApiServiceProvider, topVehicleServiceProvider, transformerProvider, masterDataServiceProvider, feedbackSurveyConfigProvider, feedbackSurveyTrackingProvider, gpsRequestTransformerProvider);
  }

  /**
   * Runs the module method with instances that are already resolved, so it can be used without any
   * providers. get() also goes through here, so both paths share the same null check and the same
   * order of parameters.
   */
  public static IVehicleResultListViewModel providesResultListViewModel(
      VehicleResultListModule instance, Application context,
      IVehicleResultService searchResultService, GetSearchJobUsecase getSearchJobUsecase,
      AddSearchJobUsecase addSearchJobUsecase,
      DeleteSearchJobUsecase deleteSearchJobUsecase,
      IViewedVehicleService viewedVehicleService, AppRatingUseCase appRatingUseCase,
      ILocalizationService localizationService,
      IVehicleResultListTrackingService trackingService,
      IVehicleFavoriteService favoriteService, IVehicleApiService vehicleApiService,
      TopVehicleService topVehicleService, VehicleResultListTransformer transformer,
      IMasterDataService masterDataService, FeedbackSurveyConfig feedbackSurveyConfig,
      FeedbackSurveyTracking feedbackSurveyTracking,
      GpsRequestTransformerImpl gpsRequestTransformer) {
    // Preconditions.checkNotNull returns the view model unchanged when it is non-null. When the
    // module method returns null, it throws a NullPointerException with this message instead, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(instance.providesResultListViewModel(context, searchResultService, getSearchJobUsecase, addSearchJobUsecase, deleteSearchJobUsecase, viewedVehicleService, appRatingUseCase, localizationService, trackingService, favoriteService, vehicleApiService, topVehicleService, transformer, masterDataService, feedbackSurveyConfig, feedbackSurveyTracking, gpsRequestTransformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
