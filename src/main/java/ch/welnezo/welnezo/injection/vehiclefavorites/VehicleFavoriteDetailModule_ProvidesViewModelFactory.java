/*
 * Supplies the favorite detail view model by reading thirteen dependency providers and handing
 * their values to the module's providesViewModel. Construction only stores the module and
 * providers, so nothing is resolved until get is called. The tracking service and both survey
 * objects come from the other bindings of the same module, so their factories sit upstream of this
 * one. The static providesViewModel is the single call into the module, and it rejects a null view
 * model.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.vehiclefavorite.detail.viewmodels.VehicleFavoriteDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleFavoriteDetailModule_ProvidesViewModelFactory implements Factory<VehicleFavoriteDetailViewModel> {
  /**
   * The module that actually constructs the view model; it carries no state used by this binding.
   */
  private final VehicleFavoriteDetailModule module;

  private final Provider<IVehicleAlternativeService> alternativeServiceProvider;

  private final Provider<IViewedVehicleService> vehicleViewedServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * In this graph the tracking service is bound by the module's providesTrackingService, so this
   * provider is normally the matching factory for that binding.
   */
  private final Provider<VehicleDetailTrackingService> trackingServiceProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<ILeasingService> leasingServiceProvider;

  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  /**
   * Bound by the module's providesFeedbackSurveyConfig, which itself passes through the concrete
   * implementation.
   */
  private final Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider;

  /**
   * Bound by providesFeedbackSurveyTracking in the same module.
   */
  private final Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider;

  /**
   * Requests the concrete transformer class rather than an interface, so the graph has to know how
   * to build that class itself.
   */
  private final Provider<VehicleDetailTransformerImpl> transformerProvider;

  /**
   * Only stores the providers; no dependency is created or checked here, so a missing binding
   * would already have been rejected when the graph was built.
   */
  public VehicleFavoriteDetailModule_ProvidesViewModelFactory(
      VehicleFavoriteDetailModule module,
      Provider<IVehicleAlternativeService> alternativeServiceProvider,
      Provider<IViewedVehicleService> vehicleViewedServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleDetailTrackingService> trackingServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider,
      Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider,
      Provider<VehicleDetailTransformerImpl> transformerProvider) {
    this.module = module;
    this.alternativeServiceProvider = alternativeServiceProvider;
    this.vehicleViewedServiceProvider = vehicleViewedServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.leasingServiceProvider = leasingServiceProvider;
    this.appRatingUseCaseProvider = appRatingUseCaseProvider;
    this.vehicleApiServiceProvider = vehicleApiServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.feedbackSurveyConfigProvider = feedbackSurveyConfigProvider;
    this.feedbackSurveyTrackingProvider = feedbackSurveyTrackingProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public VehicleFavoriteDetailViewModel get() {
    // Each call resolves all thirteen dependencies in the module method's parameter order and runs
    // the module again, which constructs a new view model, so reuse within the activity scope
    // depends on how the component holds this factory; for example, two get calls on the bare
    // factory yield two different view models.
    return providesViewModel(module, alternativeServiceProvider.get(), vehicleViewedServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get(), favoriteServiceProvider.get(), leasingServiceProvider.get(), appRatingUseCaseProvider.get(), vehicleApiServiceProvider.get(), userServiceProvider.get(), dealerRatingServiceProvider.get(), feedbackSurveyConfigProvider.get(), feedbackSurveyTrackingProvider.get(), transformerProvider.get());
  }

  /**
   * Same effect as the constructor, used by the component to wire the factory with its thirteen
   * providers.
   */
  public static VehicleFavoriteDetailModule_ProvidesViewModelFactory create(
      VehicleFavoriteDetailModule module,
      Provider<IVehicleAlternativeService> alternativeServiceProvider,
      Provider<IViewedVehicleService> vehicleViewedServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleDetailTrackingService> trackingServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider,
      Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider,
      Provider<VehicleDetailTransformerImpl> transformerProvider) {
    return new VehicleFavoriteDetailModule_ProvidesViewModelFactory(module, alternativeServiceProvider, vehicleViewedServiceProvider, localizationServiceProvider, trackingServiceProvider, favoriteServiceProvider, leasingServiceProvider, appRatingUseCaseProvider, vehicleApiServiceProvider, userServiceProvider, dealerRatingServiceProvider, feedbackSurveyConfigProvider, feedbackSurveyTrackingProvider, transformerProvider);
  }

  /**
   * Accepts resolved values directly, so the view model can be built without providers, for
   * example by code that already holds every service.
   */
  public static VehicleFavoriteDetailViewModel providesViewModel(
      VehicleFavoriteDetailModule instance,
      IVehicleAlternativeService alternativeService,
      IViewedVehicleService vehicleViewedService,
      ILocalizationService localizationService,
      VehicleDetailTrackingService trackingService,
      IVehicleFavoriteService favoriteService,
      ILeasingService leasingService,
      AppRatingUseCase appRatingUseCase,
      IVehicleApiService vehicleApiService,
      IUserService userService,
      DealerRatingService dealerRatingService,
      FeedbackSurveyConfig feedbackSurveyConfig,
      FeedbackSurveyTracking feedbackSurveyTracking,
      VehicleDetailTransformerImpl vehicleDetailTransformer) {
    // Arguments are passed in the module method's parameter order with the favorite service fifth;
    // the module then reorders them for the view model constructor. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesViewModel(alternativeService, vehicleViewedService, localizationService, trackingService, favoriteService, leasingService, appRatingUseCase, vehicleApiService, userService, dealerRatingService, feedbackSurveyConfig, feedbackSurveyTracking, vehicleDetailTransformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
