/*
 * Provides the DealerVehicleDetailViewModel binding, the widest factory here. It keeps the module
 * plus thirteen providers, one per constructor dependency of DealerVehicleDetailViewModelImpl. On
 * each get() it resolves all thirteen in the module method's parameter order and passes them to
 * the static providesViewModel. That method delegates to the module, which builds the view model
 * and reorders the arguments for the constructor, then rejects a null result. The tracking service
 * provider normally points at the module's own scoped tracking binding, so the view model and the
 * rest of the component share one tracker.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.services;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.dealerpage.vehicledetail.DealerVehicleDetailViewModel;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailWithoutSimilarVehiclesImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageVehicleDetailModule_ProvidesViewModelFactory implements Factory<DealerVehicleDetailViewModel> {
  private final DealerPageVehicleDetailModule module;

  /**
   * Provider fields follow the module method's parameter order, not the view model constructor's.
   * The module performs the reordering, so these fields and the calls in get() must stay aligned
   * with the module signature.
   */
  private final Provider<IDealerPageVehicleService> vehicleServiceProvider;

  private final Provider<IViewedVehicleService> vehicleViewedServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<VehicleDetailTrackingService> trackingServiceProvider;

  private final Provider<ILeasingService> leasingServiceProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  /**
   * The survey config and tracking are requested by interface, so they resolve through the
   * module's own binding methods, which expose the injected implementations.
   */
  private final Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider;

  private final Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider;

  /**
   * Typed to the concrete VehicleDetailWithoutSimilarVehiclesImpl class, matching the module
   * method, so Dagger must build that class directly.
   */
  private final Provider<VehicleDetailWithoutSimilarVehiclesImpl> transformerProvider;

  /**
   * Only assigns the providers; nothing is resolved or validated until get() runs.
   */
  public DealerPageVehicleDetailModule_ProvidesViewModelFactory(
      DealerPageVehicleDetailModule module,
      Provider<IDealerPageVehicleService> vehicleServiceProvider,
      Provider<IViewedVehicleService> vehicleViewedServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleDetailTrackingService> trackingServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider,
      Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider,
      Provider<VehicleDetailWithoutSimilarVehiclesImpl> transformerProvider) {
    this.module = module;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.vehicleViewedServiceProvider = vehicleViewedServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.leasingServiceProvider = leasingServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.appRatingUseCaseProvider = appRatingUseCaseProvider;
    this.vehicleApiServiceProvider = vehicleApiServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.feedbackSurveyConfigProvider = feedbackSurveyConfigProvider;
    this.feedbackSurveyTrackingProvider = feedbackSurveyTrackingProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public DealerVehicleDetailViewModel get() {
    // Resolves all thirteen providers eagerly on every call, even if the view model later uses
    // only some of them. The values are passed positionally, so their sequence must match
    // providesViewModel's parameters exactly. Scoped providers hand back their shared instances,
    // while unscoped ones produce fresh objects.
    return providesViewModel(module, vehicleServiceProvider.get(), vehicleViewedServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get(), leasingServiceProvider.get(), favoriteServiceProvider.get(), appRatingUseCaseProvider.get(), vehicleApiServiceProvider.get(), userServiceProvider.get(), dealerRatingServiceProvider.get(), feedbackSurveyConfigProvider.get(), feedbackSurveyTrackingProvider.get(), transformerProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static DealerPageVehicleDetailModule_ProvidesViewModelFactory create(
      DealerPageVehicleDetailModule module,
      Provider<IDealerPageVehicleService> vehicleServiceProvider,
      Provider<IViewedVehicleService> vehicleViewedServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleDetailTrackingService> trackingServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider,
      Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider,
      Provider<VehicleDetailWithoutSimilarVehiclesImpl> transformerProvider) {
    return new DealerPageVehicleDetailModule_ProvidesViewModelFactory(module, vehicleServiceProvider, vehicleViewedServiceProvider, localizationServiceProvider, trackingServiceProvider, leasingServiceProvider, favoriteServiceProvider, appRatingUseCaseProvider, vehicleApiServiceProvider, userServiceProvider, dealerRatingServiceProvider, feedbackSurveyConfigProvider, feedbackSurveyTrackingProvider, transformerProvider);
  }

  /**
   * Can be called without a factory instance when all dependencies are already at hand. Its
   * parameters mirror the module method one for one, including the concrete transformer type.
   */
  public static DealerVehicleDetailViewModel providesViewModel(
      DealerPageVehicleDetailModule instance, IDealerPageVehicleService vehicleService,
      IViewedVehicleService viewedVehicleService, ILocalizationService localizationService,
      VehicleDetailTrackingService trackingService, ILeasingService leasingService,
      IVehicleFavoriteService favoriteService, AppRatingUseCase appRatingUseCase,
      IVehicleApiService vehicleApiService, IUserService userService,
      DealerRatingService dealerRatingService, FeedbackSurveyConfig config,
      FeedbackSurveyTracking tracking, VehicleDetailWithoutSimilarVehiclesImpl transformer) {
    // The module method builds a new DealerVehicleDetailViewModelImpl on each call. checkNotNull
    // throws a NullPointerException with this message if the module ever returns null, because the
    // binding is not declared nullable.
    return Preconditions.checkNotNull(instance.providesViewModel(vehicleService, viewedVehicleService, localizationService, trackingService, leasingService, favoriteService, appRatingUseCase, vehicleApiService, userService, dealerRatingService, config, tracking, transformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
