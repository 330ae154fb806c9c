/*
 * Produces the notification hit detail view model, the top of this screen's dependency graph. The
 * factory holds the module and fourteen providers, one per module-method parameter. Each get()
 * pulls a value from all of them, including the tracking service, survey config and survey
 * tracking built by this same module, and then hands them to the module method. This class caches
 * no instance; reuse per activity comes from the scope declared on the module method. Any
 * exception thrown by a provider or by the view model's construction propagates out of get()
 * unchanged.
 */
package ch.welnezo.welnezo.injection.notifications.detail;

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.presentation.notifications.detail.viewmodels.NotificationHitDetailViewModel;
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

public final class NotificationHitDetailModule_ProvidesViewModelFactory implements Factory<NotificationHitDetailViewModel> {
  /**
   * Needed because providesViewModel is an instance method; the factory never reads module state
   * itself.
   */
  private final NotificationHitDetailModule module;

  /**
   * One provider field exists per module-method parameter, named after the dependency it yields.
   * Some names differ from the module's parameter names, for example vehicleViewedServiceProvider
   * for viewedVehicleService.
   */
  private final Provider<NotificationHitService> hitServiceProvider;

  private final Provider<IVehicleAlternativeService> alternativeServiceProvider;

  private final Provider<IViewedVehicleService> vehicleViewedServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Resolved in this component by the module's activity-scoped tracking service binding.
   */
  private final Provider<VehicleDetailTrackingService> trackingServiceProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<ILeasingService> leasingServiceProvider;

  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  /**
   * These two come from the module's own interface bindings for the survey config and survey
   * tracking, not directly from their implementation classes.
   */
  private final Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider;

  private final Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider;

  /**
   * Requested as the concrete transformer class rather than an interface, so the graph must be
   * able to build that class directly.
   */
  private final Provider<VehicleDetailTransformerImpl> transformerProvider;

  /**
   * This parameter order is the order create() passes arguments and the order get() reads
   * providers. It matches providesViewModel, so inserting a dependency means updating the
   * constructor, create(), get() and the static helper together.
   */
  public NotificationHitDetailModule_ProvidesViewModelFactory(NotificationHitDetailModule moduleParam, Provider<NotificationHitService> hitServiceProviderParam, Provider<IVehicleAlternativeService> alternativeServiceProviderParam, Provider<IViewedVehicleService> vehicleViewedServiceProviderParam, Provider<ILocalizationService> localizationServiceProviderParam, Provider<VehicleDetailTrackingService> trackingServiceProviderParam, Provider<IVehicleFavoriteService> favoriteServiceProviderParam, Provider<ILeasingService> leasingServiceProviderParam, Provider<AppRatingUseCase> appRatingUseCaseProviderParam, Provider<IVehicleApiService> vehicleApiServiceProviderParam, Provider<IUserService> userServiceProviderParam, Provider<DealerRatingService> dealerRatingServiceProviderParam, Provider<FeedbackSurveyConfig> feedbackSurveyConfigProviderParam, Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProviderParam, Provider<VehicleDetailTransformerImpl> transformerProviderParam) {
    this.module = moduleParam;

    this.hitServiceProvider = hitServiceProviderParam;

    this.alternativeServiceProvider = alternativeServiceProviderParam;

    this.vehicleViewedServiceProvider = vehicleViewedServiceProviderParam;

    this.localizationServiceProvider = localizationServiceProviderParam;

    this.trackingServiceProvider = trackingServiceProviderParam;

    this.favoriteServiceProvider = favoriteServiceProviderParam;

    this.leasingServiceProvider = leasingServiceProviderParam;

    this.appRatingUseCaseProvider = appRatingUseCaseProviderParam;

    this.vehicleApiServiceProvider = vehicleApiServiceProviderParam;

    this.userServiceProvider = userServiceProviderParam;

    this.dealerRatingServiceProvider = dealerRatingServiceProviderParam;

    this.feedbackSurveyConfigProvider = feedbackSurveyConfigProviderParam;

    this.feedbackSurveyTrackingProvider = feedbackSurveyTrackingProviderParam;

    this.transformerProvider = transformerProviderParam;
  }

  @Override
  public NotificationHitDetailViewModel get() {
    // Providers are read in the module method's parameter order, which differs from the view model
    // constructor's order. The module method does the reordering, so this line must follow the
    // module signature.
    return providesViewModel(module, hitServiceProvider.get(), alternativeServiceProvider.get(), vehicleViewedServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get(), favoriteServiceProvider.get(), leasingServiceProvider.get(), appRatingUseCaseProvider.get(), vehicleApiServiceProvider.get(), userServiceProvider.get(), dealerRatingServiceProvider.get(), feedbackSurveyConfigProvider.get(), feedbackSurveyTrackingProvider.get(), transformerProvider.get());
  }

  public static NotificationHitDetailModule_ProvidesViewModelFactory create(NotificationHitDetailModule moduleParam, Provider<NotificationHitService> hitServiceProviderParam, Provider<IVehicleAlternativeService> alternativeServiceProviderParam, Provider<IViewedVehicleService> vehicleViewedServiceProviderParam, Provider<ILocalizationService> localizationServiceProviderParam, Provider<VehicleDetailTrackingService> trackingServiceProviderParam, Provider<IVehicleFavoriteService> favoriteServiceProviderParam, Provider<ILeasingService> leasingServiceProviderParam, Provider<AppRatingUseCase> appRatingUseCaseProviderParam, Provider<IVehicleApiService> vehicleApiServiceProviderParam, Provider<IUserService> userServiceProviderParam, Provider<DealerRatingService> dealerRatingServiceProviderParam, Provider<FeedbackSurveyConfig> feedbackSurveyConfigProviderParam, Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProviderParam, Provider<VehicleDetailTransformerImpl> transformerProviderParam) {
    // Only forwards to the constructor; nothing is validated until get() runs.
    return new NotificationHitDetailModule_ProvidesViewModelFactory(moduleParam, hitServiceProviderParam, alternativeServiceProviderParam, vehicleViewedServiceProviderParam, localizationServiceProviderParam, trackingServiceProviderParam, favoriteServiceProviderParam, leasingServiceProviderParam, appRatingUseCaseProviderParam, vehicleApiServiceProviderParam, userServiceProviderParam, dealerRatingServiceProviderParam, feedbackSurveyConfigProviderParam, feedbackSurveyTrackingProviderParam, transformerProviderParam);
  }

  /**
   * Lets callers that already hold all fourteen dependencies build the view model without
   * providers, applying the same null check.
   */
  public static NotificationHitDetailViewModel providesViewModel(NotificationHitDetailModule instance, NotificationHitService notificationHitService, IVehicleAlternativeService vehicleAlternativeService, IViewedVehicleService viewedVehicleService, ILocalizationService localizationService, VehicleDetailTrackingService trackingService, IVehicleFavoriteService favoriteService, ILeasingService leasingService, AppRatingUseCase ratingUseCase, IVehicleApiService vehicleApiService, IUserService userService, DealerRatingService dealerRatingService, FeedbackSurveyConfig feedbackSurveyConfig, FeedbackSurveyTracking feedbackSurveyTracking, VehicleDetailTransformerImpl vehicleDetailTransformer) {
    // A null view model from the module is rejected with a NullPointerException carrying this
    // message, so injected activities never receive null.
    return Preconditions.checkNotNull(instance.providesViewModel(notificationHitService, vehicleAlternativeService, viewedVehicleService, localizationService, trackingService, favoriteService, leasingService, ratingUseCase, vehicleApiService, userService, dealerRatingService, feedbackSurveyConfig, feedbackSurveyTracking, vehicleDetailTransformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
