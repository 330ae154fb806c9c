/*
 * Builds the activity-scoped objects for the vehicle deep-link detail screen: the view model, the
 * detail tracking service, the feedback survey config and tracking, and a boolean image flag. The
 * module's only state is one vehicle id, fixed at construction and fed into every view model it
 * creates. Most dependencies come from the graph, including VehicleModule's bindings pulled in
 * through includes. The tracking service and survey bindings produced here are in turn requested
 * by providesViewModel.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.deeplink.detail.VehicleDeepLinkDetailViewModel;
import ch.welnezo.welnezo.deeplink.detail.VehicleDeepLinkDetailViewModelImpl;
import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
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

import dagger.Module;
import dagger.Provides;

@Module(includes = VehicleModule.class)
public class VehicleDeepLinkDetailModule {

    /**
     * Set once in the constructor and never changed, so a new module instance is needed for each
     * vehicle.
     */
    private final int mVehicleId;

    public VehicleDeepLinkDetailModule(final int vehicleId) {
        mVehicleId = vehicleId;
    }

    /**
     * Each parameter is resolved by the graph, and the view model receives them by position, so
     * the constructor call below must keep its order in step with
     * VehicleDeepLinkDetailViewModelImpl.
     */
    @ActivityScope
    @Provides
    public VehicleDeepLinkDetailViewModel providesViewModel(IVehicleDeepLinkDetailService deepLinkService,
                                                     IVehicleAlternativeService vehicleAlternativeService,
                                                     IViewedVehicleService viewedVehicleService,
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
        // The stored id goes first. The favorite service sits second here although it is sixth
        // among this method's parameters, so any reordering must follow the constructor, not this
        // parameter list.
        return new VehicleDeepLinkDetailViewModelImpl(mVehicleId,
                deepLinkService,
                vehicleFavoriteService,
                vehicleAlternativeService,
                viewedVehicleService,
                localizationService,
                trackingService,
                leasingService,
                appRatingUseCase,
                vehicleApiService,
                userService,
                dealerRatingService,
                feedbackSurveyConfig,
                feedbackSurveyTracking,
                vehicleDetailTransformer);
    }

    /**
     * Bundles the application and the six tracking-related services into one
     * VehicleDetailTrackingServiceImpl; the result is the trackingService that providesViewModel
     * requests.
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
        return new VehicleDetailTrackingServiceImpl(application,
                gtmService,
                nativeTrackingService,
                branchService,
                kruxService,
                masterDataService,
                facebookService);
    }

    /**
     * Binds the interface to its implementation: the FeedbackSurveyConfigImpl obtained from the
     * graph is returned unchanged, so requests for FeedbackSurveyConfig in this scope receive it.
     */
    @ActivityScope
    @Provides
    public FeedbackSurveyConfig providesFeedbackSurveyConfig(FeedbackSurveyConfigImpl feedbackSurveyConfig) {
        return feedbackSurveyConfig;
    }

    /**
     * Same interface-to-implementation binding as above, for the survey tracking object passed
     * into the view model.
     */
    @ActivityScope
    @Provides
    public FeedbackSurveyTracking providesFeedbackSurveyTracking(FeedbackSurveyTrackingImpl feedbackSurveyTracking) {
        return feedbackSurveyTracking;
    }

    /**
     * An unqualified boolean requested in this graph resolves to this binding, which always yields
     * true.
     */
    @ActivityScope
    @Provides
    boolean providesUseBigImageFlag() {
        return true;
    }
}
