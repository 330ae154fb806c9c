/*
 * Supplies VehicleAlternativeViewModelImpl objects to Dagger from thirteen providers, one for each
 * constructor argument. The constructor and create only store the providers, so no service is
 * resolved until get is called. Each get call reads every provider and passes the thirteen values,
 * in a fixed order, to newInstance, which calls the view model constructor. Every call therefore
 * returns a new view model, even when the providers return shared services. Adding, removing or
 * reordering a view model constructor parameter requires changing the fields, both provider
 * parameter lists, and every call site here in the same order.
 */
package ch.welnezo.welnezo.vehiclealternative;

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer;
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

import javax.inject.Provider;

public final class VehicleAlternativeViewModelImpl_Factory implements Factory<VehicleAlternativeViewModelImpl> {
  /**
   * Each field is kept as a provider, not a resolved service, so lookup is delayed until get and
   * happens again on every call.
   */
  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<IViewedVehicleService> viewedVehicleServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  /**
   * This provider supplies the service specific to alternatives. The other providers serve the
   * vehicle detail screen in general, such as localization, tracking, leasing, the vehicle API and
   * the transformer.
   */
  private final Provider<IVehicleAlternativeService> alternativeServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<VehicleDetailTrackingService> trackingServiceProvider;

  private final Provider<ILeasingService> leasingServiceProvider;

  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  private final Provider<VehicleDetailTransformer> transformerProvider;

  /**
   * These two survey providers come last, matching their place at the end of the view model
   * constructor.
   */
  private final Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider;

  private final Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider;

  /**
   * Only stores references and calls no provider, so building the factory creates no service. A
   * null provider is not rejected here and fails only when get tries to read it.
   */
  public VehicleAlternativeViewModelImpl_Factory(
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<IViewedVehicleService> viewedVehicleServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IVehicleAlternativeService> alternativeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleDetailTrackingService> trackingServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<VehicleDetailTransformer> transformerProvider,
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider,
      Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider) {
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.viewedVehicleServiceProvider = viewedVehicleServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.appRatingUseCaseProvider = appRatingUseCaseProvider;
    this.alternativeServiceProvider = alternativeServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.leasingServiceProvider = leasingServiceProvider;
    this.vehicleApiServiceProvider = vehicleApiServiceProvider;
    this.transformerProvider = transformerProvider;
    this.feedbackSurveyConfigProvider = feedbackSurveyConfigProvider;
    this.feedbackSurveyTrackingProvider = feedbackSurveyTrackingProvider;
  }

  @Override
  public VehicleAlternativeViewModelImpl get() {
    // Providers are read in field order, from favorites through to survey tracking. If any
    // provider throws, the call stops before a view model exists, and services already obtained
    // from earlier providers are dropped.
    return newInstance(favoriteServiceProvider.get(), viewedVehicleServiceProvider.get(), userServiceProvider.get(), dealerRatingServiceProvider.get(), appRatingUseCaseProvider.get(), alternativeServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get(), leasingServiceProvider.get(), vehicleApiServiceProvider.get(), transformerProvider.get(), feedbackSurveyConfigProvider.get(), feedbackSurveyTrackingProvider.get());
  }

  /**
   * Static entry point that calls the constructor with the same thirteen providers in the same
   * order.
   */
  public static VehicleAlternativeViewModelImpl_Factory create(
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<IViewedVehicleService> viewedVehicleServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IVehicleAlternativeService> alternativeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleDetailTrackingService> trackingServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider,
      Provider<VehicleDetailTransformer> transformerProvider,
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider,
      Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider) {
    return new VehicleAlternativeViewModelImpl_Factory(favoriteServiceProvider, viewedVehicleServiceProvider, userServiceProvider, dealerRatingServiceProvider, appRatingUseCaseProvider, alternativeServiceProvider, localizationServiceProvider, trackingServiceProvider, leasingServiceProvider, vehicleApiServiceProvider, transformerProvider, feedbackSurveyConfigProvider, feedbackSurveyTrackingProvider);
  }

  /**
   * This takes already resolved services, so a caller holding them can build the view model
   * without providers. Each argument goes straight to the constructor with no checks and no
   * defaults.
   */
  public static VehicleAlternativeViewModelImpl newInstance(
      IVehicleFavoriteService favoriteService, IViewedVehicleService viewedVehicleService,
      IUserService userService, DealerRatingService dealerRatingService,
      AppRatingUseCase appRatingUseCase, IVehicleAlternativeService alternativeService,
      ILocalizationService localizationService, VehicleDetailTrackingService trackingService,
      ILeasingService leasingService, IVehicleApiService vehicleApiService,
      VehicleDetailTransformer transformer, FeedbackSurveyConfig feedbackSurveyConfig,
      FeedbackSurveyTracking feedbackSurveyTracking) {
    return new VehicleAlternativeViewModelImpl(favoriteService, viewedVehicleService, userService, dealerRatingService, appRatingUseCase, alternativeService, localizationService, trackingService, leasingService, vehicleApiService, transformer, feedbackSurveyConfig, feedbackSurveyTracking);
  }
}
