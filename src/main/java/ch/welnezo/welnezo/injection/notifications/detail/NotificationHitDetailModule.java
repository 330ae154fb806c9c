/*
 * Supplies the bindings the notification hit detail screen needs on top of everything
 * VehicleModule provides: its view model, the vehicle-detail tracking service, the feedback survey
 * config and tracking, and a boolean image-size flag. The view model provider consumes the other
 * three object bindings, so they form the inner layer of this graph. Every provider is
 * activity-scoped, so each component instance builds one of each and reuses it.
 */
package ch.welnezo.welnezo.injection.notifications.detail;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.presentation.notifications.detail.viewmodels.NotificationHitDetailViewModel;
import ch.welnezo.welnezo.presentation.notifications.detail.viewmodels.NotificationHitDetailViewModelImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleModule;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl;

import dagger.Module;
import dagger.Provides;

@Module(includes = {VehicleModule.class})
public class NotificationHitDetailModule {

    // Fixed at construction. Because the module takes this argument, Dagger cannot create the
    // module itself, and the component's builder must be given an instance.
    private final boolean mBigImageSize;

    public NotificationHitDetailModule(boolean bigImageSize) {
        mBigImageSize = bigImageSize;
    }

    // The implementation's constructor takes favoriteService second, ahead of
    // vehicleAlternativeService, so the arguments below are passed in a different order from this
    // method's parameters. Keep both lists in mind when adding or moving a dependency.
    @ActivityScope
    @Provides
    public NotificationHitDetailViewModel providesViewModel(NotificationHitService notificationHitService, IVehicleAlternativeService vehicleAlternativeService, IViewedVehicleService viewedVehicleService, ILocalizationService localizationService, VehicleDetailTrackingService trackingService, IVehicleFavoriteService favoriteService, ILeasingService leasingService, AppRatingUseCase ratingUseCase, IVehicleApiService vehicleApiService, IUserService userService, DealerRatingService dealerRatingService, FeedbackSurveyConfig feedbackSurveyConfig, FeedbackSurveyTracking feedbackSurveyTracking, VehicleDetailTransformerImpl vehicleDetailTransformer) {
        return new NotificationHitDetailViewModelImpl(
                notificationHitService,
                favoriteService,
                vehicleAlternativeService,
                viewedVehicleService,
                localizationService,
                trackingService,
                leasingService,
                ratingUseCase,
                vehicleApiService,
                userService,
                dealerRatingService,
                feedbackSurveyConfig,
                feedbackSurveyTracking,
                vehicleDetailTransformer);
    }

    // Binds a plain unqualified boolean for the whole component, so any injection point in this
    // graph that asks for a boolean gets this flag. Scoping a primitive just yields the same value
    // each time.
    @ActivityScope
    @Provides
    boolean providesUseBigImageFlag() {
        return mBigImageSize;
    }

    // Builds the tracking service from the application and six tracking and master-data services;
    // the view model provider above receives this scoped instance.
    @ActivityScope
    @Provides
    public VehicleDetailTrackingService providesTrackingService(Application vehicleDetailActivity, IGtmService googleAnalytics, INativeTrackingService firebaseGoogleAnalytics, BranchService branchService, KruxService kruxService, IMasterDataService masterDataService, FacebookService facebookService) {
        return new VehicleDetailTrackingServiceImpl(
                vehicleDetailActivity,
                googleAnalytics,
                firebaseGoogleAnalytics,
                branchService,
                kruxService,
                masterDataService,
                facebookService);
    }

    // Binds the interface to its implementation by returning the injected instance unchanged, so
    // the implementation itself must be obtainable from the graph.
    @ActivityScope
    @Provides
    public FeedbackSurveyConfig providesFeedbackSurveyConfig(FeedbackSurveyConfigImpl feedbackSurveyConfigImpl) {
        return feedbackSurveyConfigImpl;
    }

    // Follows the same interface-to-implementation pattern as the survey config. The scope here
    // keeps one tracking object per component even if the implementation's own binding is
    // unscoped.
    @ActivityScope
    @Provides
    public FeedbackSurveyTracking providesFeedbackSurveyTracking(FeedbackSurveyTrackingImpl feedbackSurveyTrackingImpl) {
        return feedbackSurveyTrackingImpl;
    }
}
