/*
 * Adapts VehicleDeepLinkDetailModule.providesViewModel to the Factory interface, so the view model
 * can be produced on demand. The factory holds the module, which carries the vehicle id, and
 * fourteen providers, one for each parameter of that method. get() resolves all of them, hands
 * them to the module and rejects a null result. Nothing is cached, so every get() builds a new
 * VehicleDeepLinkDetailViewModelImpl. create() mirrors the constructor, and the static
 * providesViewModel makes the same checked call when all fourteen values are already in hand.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import ch.welnezo.welnezo.deeplink.detail.VehicleDeepLinkDetailViewModel;
import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDeepLinkDetailModule_ProvidesViewModelFactory implements Factory<VehicleDeepLinkDetailViewModel> {
  /**
   * Source of the vehicle id, which is fixed when the module is constructed, so one factory always
   * yields view models for the same vehicle.
   */
  private final VehicleDeepLinkDetailModule module;

  /**
   * Yields the deep-link detail service, the first argument to providesViewModel, where the
   * parameter is named deepLinkService.
   */
  private final Provider<IVehicleDeepLinkDetailService> serviceProvider;

  private final Provider<IVehicleAlternativeService> alternativeServiceProvider;

  /**
   * Feeds the third parameter, viewedVehicleService.
   */
  private final Provider<IViewedVehicleService> vehicleViewedServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Supplies the tracking service, which in this graph comes from the module's own
   * providesTrackingService binding.
   */
  private final Provider<VehicleDetailTrackingService> trackingServiceProvider;

  /**
   * Feeds the sixth parameter, vehicleFavoriteService, which the module moves to second position
   * when calling the view model constructor.
   */
  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<ILeasingService> leasingServiceProvider;

  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  /**
   * This provider and the survey tracking provider below resolve to the module's interface
   * bindings, which return the implementation objects unchanged.
   */
  private final Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider;

  private final Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider;

  /**
   * Requested as the concrete VehicleDetailTransformerImpl rather than an interface, matching the
   * last parameter of providesViewModel.
   */
  private final Provider<VehicleDetailTransformerImpl> transformerProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get(), so any failure in a
   * dependency surfaces on the first request, not here.
   */
  public VehicleDeepLinkDetailModule_ProvidesViewModelFactory(
      VehicleDeepLinkDetailModule module,
      Provider<IVehicleDeepLinkDetailService> serviceProvider,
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
    this.serviceProvider = serviceProvider;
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
  public VehicleDeepLinkDetailViewModel get() {
    // Arguments are evaluated left to right, so providers are queried in parameter order from the
    // deep-link service to the transformer. A provider that throws stops the rest, and the module
    // is never called. A null view model throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesViewModel(serviceProvider.get(), alternativeServiceProvider.get(), vehicleViewedServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get(), favoriteServiceProvider.get(), leasingServiceProvider.get(), appRatingUseCaseProvider.get(), vehicleApiServiceProvider.get(), userServiceProvider.get(), dealerRatingServiceProvider.get(), feedbackSurveyConfigProvider.get(), feedbackSurveyTrackingProvider.get(), transformerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; it performs no validation, so a null
   * provider only surfaces when get() calls it.
   */
  public static VehicleDeepLinkDetailModule_ProvidesViewModelFactory create(
      VehicleDeepLinkDetailModule module,
      Provider<IVehicleDeepLinkDetailService> serviceProvider,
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
    // Providers pass straight through in the constructor's order; each has a distinct type
    // parameter, so swapping two of them is a compile error.
    return new VehicleDeepLinkDetailModule_ProvidesViewModelFactory(module, serviceProvider, alternativeServiceProvider, vehicleViewedServiceProvider, localizationServiceProvider, trackingServiceProvider, favoriteServiceProvider, leasingServiceProvider, appRatingUseCaseProvider, vehicleApiServiceProvider, userServiceProvider, dealerRatingServiceProvider, feedbackSurveyConfigProvider, feedbackSurveyTrackingProvider, transformerProvider);
  }

  /** Proxies {@link VehicleDeepLinkDetailModule#providesViewModel(IVehicleDeepLinkDetailService,IVehicleAlternativeService,IViewedVehicleService,ILocalizationService,VehicleDetailTrackingService,IVehicleFavoriteService,ILeasingService,AppRatingUseCase,IVehicleApiService,IUserService,DealerRatingService,FeedbackSurveyConfig,FeedbackSurveyTracking,VehicleDetailTransformerImpl)}. */
  public static VehicleDeepLinkDetailViewModel providesViewModel(VehicleDeepLinkDetailModule instance, IVehicleDeepLinkDetailService deepLinkService, IVehicleAlternativeService vehicleAlternativeService, IViewedVehicleService viewedVehicleService, ILocalizationService localizationService, VehicleDetailTrackingService trackingService, IVehicleFavoriteService vehicleFavoriteService, ILeasingService leasingService, AppRatingUseCase appRatingUseCase, IVehicleApiService vehicleApiService, IUserService userService, DealerRatingService dealerRatingService, FeedbackSurveyConfig feedbackSurveyConfig, FeedbackSurveyTracking feedbackSurveyTracking, VehicleDetailTransformerImpl vehicleDetailTransformer) {
    // Checked call with values already resolved; like get(), it rejects a null result and uses the
    // instance's stored vehicle id.
    return Preconditions.checkNotNull(
        instance.providesViewModel(deepLinkService, vehicleAlternativeService, viewedVehicleService, localizationService, trackingService, vehicleFavoriteService, leasingService, appRatingUseCase, vehicleApiService, userService, dealerRatingService, feedbackSurveyConfig, feedbackSurveyTracking, vehicleDetailTransformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
