/*
 * Declares the Dagger bindings for the favorite vehicle detail screen: a big-image flag fixed when
 * the module is built, a view model assembled from many services, a tracking service built from
 * several tracking back ends, and two bindings that expose survey implementations through their
 * interfaces. Including VehicleModule merges its bindings into the same graph, so the view model's
 * vehicle services can come from there. Every binding here is marked @ActivityScope, so a
 * component built with this module can hand out one instance per binding for its lifetime.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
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
import ch.welnezo.welnezo.vehiclefavorite.detail.viewmodels.VehicleFavoriteDetailViewModel;
import ch.welnezo.welnezo.vehiclefavorite.detail.viewmodels.VehicleFavoriteDetailViewModelImpl;

import dagger.Provides;

@dagger.Module(includes = VehicleModule.class)
public class VehicleFavoriteDetailModule {

    /**
     * Set once per module instance and never changed, so every consumer of the flag in one
     * component sees the same value.
     */
    private final boolean mBigImageSize;

    /**
     * The caller chooses the image size when it builds the module; components built from a module
     * made with true and one made with false get different flags.
     */
    public VehicleFavoriteDetailModule(boolean bigImageSize) {
        mBigImageSize = bigImageSize;
    }

    /**
     * Dagger resolves every parameter from the graph, including the tracking service and survey
     * bindings declared below, then this method builds the concrete view model; the activity scope
     * lets the component reuse that one instance.
     */
    @Provides
    @ActivityScope
    public VehicleFavoriteDetailViewModel providesViewModel(IVehicleAlternativeService alternativeService,
                                                            IViewedVehicleService vehicleViewedService,
                                                            ILocalizationService localizationService,
                                                            VehicleDetailTrackingService trackingService,
                                                            IVehicleFavoriteService vehicleFavoriteService,
                                                            ILeasingService leasingService,
                                                            AppRatingUseCase appRatingUseCase,
                                                            IVehicleApiService vehicleApiService,
                                                            IUserService userService,
                                                            DealerRatingService dealerRatingService,
                                                            FeedbackSurveyConfig feedbackSurveyConfig,
                                                            FeedbackSurveyTracking feedbackSurveyTracking,
                                                            VehicleDetailTransformerImpl vehicleDetailTransformer) {
        // The constructor takes the favorite service first and the dealer rating service after the
        // two survey objects, an order that differs from this method's parameter list, so any edit
        // to either side has to be matched against the constructor signature position by position.
        return new VehicleFavoriteDetailViewModelImpl(
                vehicleFavoriteService, alternativeService, vehicleViewedService,
                localizationService, trackingService, leasingService, appRatingUseCase,
                vehicleApiService, userService,
                feedbackSurveyConfig, feedbackSurveyTracking, dealerRatingService,
                vehicleDetailTransformer
        );
    }

    /**
     * The binding is an unqualified boolean, so every request for a plain boolean in this graph
     * receives this value, not just the image-size consumers.
     */
    @ActivityScope
    @Provides
    boolean providesUseBigImageFlag() {
        return mBigImageSize;
    }

    /**
     * The trackingService parameter of providesViewModel is satisfied by this binding, so changing
     * the tracking back ends here changes what the view model reports to.
     */
    @ActivityScope
    @Provides
    public VehicleDetailTrackingService providesTrackingService(Application application,
                                                                IGtmService gtmService,
                                                                INativeTrackingService nativeTrackingService,
                                                                BranchService branchService,
                                                                KruxService kruxService,
                                                                IMasterDataService masterDataService,
                                                                FacebookService facebookService) {
        return new VehicleDetailTrackingServiceImpl(application, gtmService, nativeTrackingService, branchService,
                kruxService, masterDataService, facebookService);
    }

    /**
     * Binds the interface to its implementation, which Dagger must be able to construct itself,
     * for example through an injectable constructor; the method only passes that instance through.
     */
    @ActivityScope
    @Provides
    public FeedbackSurveyConfig providesFeedbackSurveyConfig(FeedbackSurveyConfigImpl feedbackSurveyConfig) {
        return feedbackSurveyConfig;
    }

    /**
     * Same pattern as the survey config: the implementation comes from the graph and is exposed
     * under its interface so consumers depend only on the interface.
     */
    @ActivityScope
    @Provides
    public FeedbackSurveyTracking providesFeedbackSurveyTracking(FeedbackSurveyTrackingImpl feedbackSurveyTracking) {
        return feedbackSurveyTracking;
    }
}
