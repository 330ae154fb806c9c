/*
 * Factory behind the top vehicle detail view model binding. It keeps the module and fourteen
 * providers covering vehicle, favorite, localization, tracking, leasing, rating, user, survey and
 * transformation services. get() resolves all fourteen and hands them to the module method, which
 * returns a new view model each time. The static create and providesViewModel helpers mirror the
 * constructor and get(), and the helper adds a null check on the result. This factory does not
 * keep the single instance per activity that the binding's scope calls for.
 */
package ch.welnezo.welnezo.injection.topvehicles.detail;

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.presentation.shared.topvehicles.detail.TopVehicleDetailViewModel;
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

public final class TopVehicleDetailModule_ProvidesViewModelFactory implements Factory<TopVehicleDetailViewModel> {
    /**
     * Module instance whose vehicle ID list goes into every view model this factory builds.
     */
    private final TopVehicleDetailModule module;

    private final Provider<TopVehicleService> topVehicleServiceProvider;

    private final Provider<IVehicleAlternativeService> alternativeServiceProvider;

    /**
     * Carries the viewed-vehicle service, which the module method's parameter calls
     * viewedVehicleService.
     */
    private final Provider<IViewedVehicleService> vehicleViewedServiceProvider;

    private final Provider<ILocalizationService> localizationServiceProvider;

    /**
     * In this component the type is bound by the module's scoped tracking method, so the view
     * model shares that tracking instance with other consumers.
     */
    private final Provider<VehicleDetailTrackingService> trackingServiceProvider;

    private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

    private final Provider<ILeasingService> leasingServiceProvider;

    private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

    private final Provider<IVehicleApiService> vehicleApiServiceProvider;

    private final Provider<IUserService> userServiceProvider;

    private final Provider<DealerRatingService> dealerRatingServiceProvider;

    /**
     * Survey config and tracking are requested through their interfaces, which the module binds to
     * their implementations.
     */
    private final Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider;

    private final Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider;

    /**
     * Requested as the concrete transformer class, so that class itself must be injectable in this
     * graph.
     */
    private final Provider<VehicleDetailTransformerImpl> transformerProvider;

    /**
     * Stores the fourteen providers without resolving any, so building the factory constructs no
     * service. Each provider has a distinct type, so a misordered argument fails to compile rather
     * than miswiring.
     */
    public TopVehicleDetailModule_ProvidesViewModelFactory(TopVehicleDetailModule module,
            Provider<TopVehicleService> topVehicleServiceProvider,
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
        this.topVehicleServiceProvider = topVehicleServiceProvider;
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
    public TopVehicleDetailViewModel get() {
        // Resolves the providers left to right in field order, then builds the view model. A
        // failure in any provider stops the chain, leaving later services unresolved and no view
        // model created. Each call yields a new view model because the module method constructs
        // one every time.
        return providesViewModel(module, topVehicleServiceProvider.get(), alternativeServiceProvider.get(), vehicleViewedServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get(), favoriteServiceProvider.get(), leasingServiceProvider.get(), appRatingUseCaseProvider.get(), vehicleApiServiceProvider.get(), userServiceProvider.get(), dealerRatingServiceProvider.get(), feedbackSurveyConfigProvider.get(), feedbackSurveyTrackingProvider.get(), transformerProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same arguments in the same order.
     */
    public static TopVehicleDetailModule_ProvidesViewModelFactory create(TopVehicleDetailModule module,
            Provider<TopVehicleService> topVehicleServiceProvider,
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
        return new TopVehicleDetailModule_ProvidesViewModelFactory(module, topVehicleServiceProvider, alternativeServiceProvider, vehicleViewedServiceProvider, localizationServiceProvider, trackingServiceProvider, favoriteServiceProvider, leasingServiceProvider, appRatingUseCaseProvider, vehicleApiServiceProvider, userServiceProvider, dealerRatingServiceProvider, feedbackSurveyConfigProvider, feedbackSurveyTrackingProvider, transformerProvider);
    }

    /**
     * Takes resolved services instead of providers, in the module method's parameter order, which
     * differs from the view model constructor's order.
     */
    public static TopVehicleDetailViewModel providesViewModel(TopVehicleDetailModule instance,
            TopVehicleService topVehicleService,
            IVehicleAlternativeService alternativeService,
            IViewedVehicleService viewedVehicleService,
            ILocalizationService localizationService,
            VehicleDetailTrackingService trackingService,
            IVehicleFavoriteService favoriteService, ILeasingService leasingService,
            AppRatingUseCase appRatingUseCase, IVehicleApiService vehicleApiService, IUserService userService,
            DealerRatingService dealerRatingService, FeedbackSurveyConfig feedbackSurveyConfig,
            FeedbackSurveyTracking feedbackSurveyTracking,
            VehicleDetailTransformerImpl transformer) {
        // The module method always returns a newly constructed view model, so with the code as
        // shown this check passes; it would throw a NullPointerException with this message on
        // null.
        return Preconditions.checkNotNull(instance.providesViewModel(topVehicleService, alternativeService, viewedVehicleService, localizationService, trackingService, favoriteService, leasingService, appRatingUseCase, vehicleApiService, userService, dealerRatingService, feedbackSurveyConfig, feedbackSurveyTracking, transformer), "Cannot return null from a non-@Nullable @Provides method");
    }
}
