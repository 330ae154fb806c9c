/*
 * Builds a SingleHitDetailViewModel from fifteen service providers by handing their values to
 * SingleHitDetailModule.providesViewModel. The constructor and create only store the module and
 * the providers, and no provider is touched until get runs. Each get call asks every provider for
 * a value at that moment. It then passes the values, in a fixed order, through the static
 * providesViewModel, which refuses a null result from the module.
 */
package ch.welnezo.welnezo.pushnotification.detail.services;

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformerImpl;
import ch.welnezo.welnezo.pushnotification.detail.SingleHitDetailViewModel;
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

/**
 * Implements Factory, so callers can use it as a Provider of the view model. It keeps no result,
 * so whether one instance is reused depends on how the caller wraps this factory.
 */
public final class SingleHitDetailModule_ProvidesViewModelFactory implements Factory<SingleHitDetailViewModel> {
  /**
   * Module instance whose providesViewModel method builds the view model. Any per-screen state the
   * module holds reaches the view model only through that call.
   */
  private final SingleHitDetailModule module;

  /**
   * Each Provider field below is resolved lazily inside get. A provider's own scoping therefore
   * decides whether each new view model receives a fresh service or a shared one.
   */
  private final Provider<NotificationHitService> notificationHitServiceProvider;

  private final Provider<CountSearchJobUseCase> countSearchJobUseCaseProvider;

  private final Provider<IVehicleAlternativeService> alternativeServiceProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<ILeasingService> leasingServiceProvider;

  private final Provider<IViewedVehicleService> viewedVehicleServiceProvider;

  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private final Provider<SingleHitDetailTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  private final Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider;

  private final Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider;

  private final Provider<VehicleDetailTransformerImpl> transformerProvider;

  public SingleHitDetailModule_ProvidesViewModelFactory(SingleHitDetailModule module,
      Provider<NotificationHitService> notificationHitServiceProvider,
      Provider<CountSearchJobUseCase> countSearchJobUseCaseProvider,
      Provider<IVehicleAlternativeService> alternativeServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<IViewedVehicleService> viewedVehicleServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<SingleHitDetailTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider,
      Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider,
      Provider<VehicleDetailTransformerImpl> transformerProvider) {
    // Only stores references and checks nothing. A null provider passed here does not fail now; it
    // fails later, when get calls it.
    this.module = module;
    this.notificationHitServiceProvider = notificationHitServiceProvider;
    this.countSearchJobUseCaseProvider = countSearchJobUseCaseProvider;
    this.alternativeServiceProvider = alternativeServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.leasingServiceProvider = leasingServiceProvider;
    this.viewedVehicleServiceProvider = viewedVehicleServiceProvider;
    this.appRatingUseCaseProvider = appRatingUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.vehicleApiServiceProvider = vehicleApiServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.feedbackSurveyConfigProvider = feedbackSurveyConfigProvider;
    this.feedbackSurveyTrackingProvider = feedbackSurveyTrackingProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public SingleHitDetailViewModel get() {
    // Calls each of the fifteen providers once per invocation, in field order, and only then lets
    // the module build the view model. Two calls to get therefore make two separate module calls
    // and resolve every service twice.
    return providesViewModel(module, notificationHitServiceProvider.get(), countSearchJobUseCaseProvider.get(), alternativeServiceProvider.get(), favoriteServiceProvider.get(), leasingServiceProvider.get(), viewedVehicleServiceProvider.get(), appRatingUseCaseProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get(), vehicleApiServiceProvider.get(), userServiceProvider.get(), dealerRatingServiceProvider.get(), feedbackSurveyConfigProvider.get(), feedbackSurveyTrackingProvider.get(), transformerProvider.get());
  }

  /**
   * Same as calling the constructor with the same arguments in the same order, with no extra
   * checks.
   */
  public static SingleHitDetailModule_ProvidesViewModelFactory create(SingleHitDetailModule module,
      Provider<NotificationHitService> notificationHitServiceProvider,
      Provider<CountSearchJobUseCase> countSearchJobUseCaseProvider,
      Provider<IVehicleAlternativeService> alternativeServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<IViewedVehicleService> viewedVehicleServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<SingleHitDetailTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider,
      Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider,
      Provider<VehicleDetailTransformerImpl> transformerProvider) {
    return new SingleHitDetailModule_ProvidesViewModelFactory(module, notificationHitServiceProvider, countSearchJobUseCaseProvider, alternativeServiceProvider, favoriteServiceProvider, leasingServiceProvider, viewedVehicleServiceProvider, appRatingUseCaseProvider, trackingServiceProvider, localizationServiceProvider, vehicleApiServiceProvider, userServiceProvider, dealerRatingServiceProvider, feedbackSurveyConfigProvider, feedbackSurveyTrackingProvider, transformerProvider);
  }

  /**
   * Works without any Provider objects. It takes services that are already resolved, passes them
   * unchanged to the module instance and returns the module's result.
   */
  public static SingleHitDetailViewModel providesViewModel(SingleHitDetailModule instance,
      NotificationHitService notificationHitService, CountSearchJobUseCase countSearchJobUseCase,
      IVehicleAlternativeService alternativeService, IVehicleFavoriteService favoriteService,
      ILeasingService leasingService, IViewedVehicleService viewedVehicleService,
      AppRatingUseCase appRatingUseCase, SingleHitDetailTrackingService trackingService,
      ILocalizationService localizationService, IVehicleApiService vehicleApiService,
      IUserService userService, DealerRatingService dealerRatingService,
      FeedbackSurveyConfig feedbackSurveyConfig, FeedbackSurveyTracking feedbackSurveyTracking,
      VehicleDetailTransformerImpl transformer) {
    // The non-null check makes a module that returns null fail at once with this message. Without
    // it, null would be handed on to the screen that receives the view model.
    return Preconditions.checkNotNull(instance.providesViewModel(notificationHitService, countSearchJobUseCase, alternativeService, favoriteService, leasingService, viewedVehicleService, appRatingUseCase, trackingService, localizationService, vehicleApiService, userService, dealerRatingService, feedbackSurveyConfig, feedbackSurveyTracking, transformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
