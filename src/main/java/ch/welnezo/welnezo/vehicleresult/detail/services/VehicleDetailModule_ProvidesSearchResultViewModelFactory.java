/*
 * Dagger factory for the result-detail view model. It holds the module and one provider per
 * dependency, in the same order as the module method's parameters. get() resolves each provider
 * once and hands the results to the static helper, which calls the module method and rejects a
 * null result. Providers are only resolved at get() time, so the factory can exist before any
 * dependency is created. Each get() builds a new view model through the module's new expression,
 * and any caching happens outside this factory.
 */
package ch.welnezo.welnezo.vehicleresult.detail.services;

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
import ch.welnezo.welnezo.vehicleresult.detail.VehicleResultDetailViewModel;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDetailModule_ProvidesSearchResultViewModelFactory implements Factory<VehicleResultDetailViewModel> {
  /**
   * Module whose providesSearchResultViewModel does the actual construction.
   */
  private final VehicleDetailModule module;

  /**
   * Supplies the module method's first argument, the IVehicleResultService.
   */
  private final Provider<IVehicleResultService> searchResultServiceProvider;

  private final Provider<IViewedVehicleService> vehicleViewedServiceProvider;

  private final Provider<IVehicleAlternativeService> alternativeServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Resolves the VehicleDetailTrackingService, which VehicleDetailModule itself provides through
   * providesTrackingService.
   */
  private final Provider<VehicleDetailTrackingService> trackingServiceProvider;

  private final Provider<ILeasingService> leasingServiceProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  /**
   * These two survey providers resolve to the module's own pass-through bindings for
   * FeedbackSurveyConfig and FeedbackSurveyTracking.
   */
  private final Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider;

  private final Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider;

  /**
   * Typed as the concrete VehicleDetailTransformerImpl rather than an interface, so the graph must
   * be able to supply that class directly.
   */
  private final Provider<VehicleDetailTransformerImpl> transformerProvider;

  /**
   * Only stores the fifteen arguments, the module and fourteen providers. No provider is called
   * here, so building the factory creates no dependency.
   */
  public VehicleDetailModule_ProvidesSearchResultViewModelFactory(VehicleDetailModule module,
      Provider<IVehicleResultService> searchResultServiceProvider,
      Provider<IViewedVehicleService> vehicleViewedServiceProvider,
      Provider<IVehicleAlternativeService> alternativeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleDetailTrackingService> trackingServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider, Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider,
      Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider,
      Provider<VehicleDetailTransformerImpl> transformerProvider) {
    this.module = module;
    this.searchResultServiceProvider = searchResultServiceProvider;
    this.vehicleViewedServiceProvider = vehicleViewedServiceProvider;
    this.alternativeServiceProvider = alternativeServiceProvider;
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
  public VehicleResultDetailViewModel get() {
    // Providers are resolved left to right in the module method's parameter order. The
    // viewed-vehicle and alternative services trade places only inside the module method, so this
    // call must keep matching the static helper's signature exactly.
    return providesSearchResultViewModel(module, searchResultServiceProvider.get(), vehicleViewedServiceProvider.get(), alternativeServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get(), leasingServiceProvider.get(), favoriteServiceProvider.get(), appRatingUseCaseProvider.get(), vehicleApiServiceProvider.get(), userServiceProvider.get(), dealerRatingServiceProvider.get(), feedbackSurveyConfigProvider.get(), feedbackSurveyTrackingProvider.get(), transformerProvider.get());
  }

  /**
   * Same as calling the constructor with these fifteen arguments.
   */
  public static VehicleDetailModule_ProvidesSearchResultViewModelFactory create(VehicleDetailModule module,
      Provider<IVehicleResultService> searchResultServiceProvider,
      Provider<IViewedVehicleService> vehicleViewedServiceProvider,
      Provider<IVehicleAlternativeService> alternativeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleDetailTrackingService> trackingServiceProvider,
      Provider<ILeasingService> leasingServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider, Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider,
      Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider,
      Provider<VehicleDetailTransformerImpl> transformerProvider) {
    return new VehicleDetailModule_ProvidesSearchResultViewModelFactory(module, searchResultServiceProvider, vehicleViewedServiceProvider, alternativeServiceProvider, localizationServiceProvider, trackingServiceProvider, leasingServiceProvider, favoriteServiceProvider, appRatingUseCaseProvider, vehicleApiServiceProvider, userServiceProvider, dealerRatingServiceProvider, feedbackSurveyConfigProvider, feedbackSurveyTrackingProvider, transformerProvider);
  }

  public static VehicleResultDetailViewModel providesSearchResultViewModel(VehicleDetailModule instance,
      IVehicleResultService vehicleResultService, IViewedVehicleService vehicleViewedService,
      IVehicleAlternativeService alternativeService, ILocalizationService localizationService,
      VehicleDetailTrackingService trackingService, ILeasingService leasingService,
      IVehicleFavoriteService favoriteService, AppRatingUseCase appRatingUseCase,
      IVehicleApiService vehicleApiService, IUserService userService,
      DealerRatingService dealerRatingService, FeedbackSurveyConfig feedbackSurveyConfig,
      FeedbackSurveyTracking feedbackSurveyTracking,
      VehicleDetailTransformerImpl vehicleDetailTransformer) {
    // Delegates to the module method, which always constructs a new
    // VehicleResultDetailViewModelImpl. checkNotNull throws NullPointerException with this message
    // if that call returns null.
    return Preconditions.checkNotNull(instance.providesSearchResultViewModel(vehicleResultService, vehicleViewedService, alternativeService, localizationService, trackingService, leasingService, favoriteService, appRatingUseCase, vehicleApiService, userService, dealerRatingService, feedbackSurveyConfig, feedbackSurveyTracking, vehicleDetailTransformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
