/*
 * Supplies the activity-scoped bindings for the top vehicle detail screen: the view model, a
 * tracking service, survey config and survey tracking, plus a plain boolean image-size flag. Only
 * the caller knows the vehicle ID list and the flag, so they come in through the constructor, and
 * the component's builder must therefore be handed a module instance. The view model binding
 * depends on the tracking, survey config and survey tracking bindings declared here. It also needs
 * services from the included module and from the component's dependencies.
 */
package ch.welnezo.welnezo.injection.topvehicles.detail;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule;
import ch.welnezo.welnezo.presentation.shared.topvehicles.detail.TopVehicleDetailViewModel;
import ch.welnezo.welnezo.presentation.shared.topvehicles.detail.TopVehicleDetailViewModelImpl;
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
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl;

import dagger.Module;
import dagger.Provides;

import java.util.List;

/**
 * Including this module pulls its bindings into any component that installs this one, so they need
 * not be listed on the component.
 */
@Module(
        includes = { TopVehicleModule.class }
)
public class TopVehicleDetailModule {

    private final boolean mBigImageSize;
    // Held by reference and passed unchanged to the view model; the module makes no copy of the
    // caller's list.
    private final List<Integer> mVehicleIds;

    // Parameters come in the order IDs, then flag. The flag parameter shares the field's name, so
    // the this-qualifier is what selects the field.
    public TopVehicleDetailModule(final List<Integer> vehicleIds, final boolean mBigImageSize) {
        this.mBigImageSize = mBigImageSize;
        this.mVehicleIds = vehicleIds;
    }

    // Scoped, so one view model is built per component instance and shared by every consumer in
    // that activity graph.
    @Provides
    @ActivityScope
    public TopVehicleDetailViewModel providesViewModel(final TopVehicleService topVehicleService,
                                                final IVehicleAlternativeService alternativeService,
                                                final IViewedVehicleService viewedVehicleService,
                                                final ILocalizationService localizationService,
                                                final VehicleDetailTrackingService trackingService,
                                                final IVehicleFavoriteService favoriteService,
                                                final ILeasingService leasingService,
                                                final AppRatingUseCase appRatingUseCase,
                                                final IVehicleApiService vehicleApiService,
                                                final IUserService userService,
                                                final DealerRatingService dealerRatingService,
                                                final FeedbackSurveyConfig feedbackSurveyConfig,
                                                final FeedbackSurveyTracking feedbackSurveyTracking,
                                                final VehicleDetailTransformerImpl transformer) {
        // The constructor takes the dependencies in a different order from this method's
        // parameters, with favorites third and dealer ratings last but one, so edits here must
        // follow the constructor signature, not the parameter list.
        return new TopVehicleDetailViewModelImpl(mVehicleIds, topVehicleService, favoriteService,
                alternativeService, viewedVehicleService, localizationService, trackingService, leasingService,
                appRatingUseCase, vehicleApiService, userService, feedbackSurveyConfig, feedbackSurveyTracking,
                dealerRatingService, transformer);
    }

    // Package-private and unqualified: any request for a plain boolean in this graph receives this
    // flag, and a second unqualified boolean binding would clash with it.
    @Provides
    @ActivityScope
    boolean providesUseBigImageFlag() {
        return mBigImageSize;
    }

    // Builds the tracking implementation from application-level services; because it is scoped,
    // the view model and any other consumer in this component get the same instance.
    @Provides
    @ActivityScope
    public VehicleDetailTrackingService providesTrackingService(final Application application,
                                                                final IGtmService gtmService,
                                                                final INativeTrackingService nativeTrackingService,
                                                                final BranchService branchService,
                                                                final KruxService kruxService,
                                                                final IMasterDataService masterDataService,
                                                                final FacebookService facebookService) {
        return new VehicleDetailTrackingServiceImpl(application, gtmService, nativeTrackingService,
                branchService, kruxService, masterDataService, facebookService);
    }

    // Binds the interface to its implementation, which Dagger must be able to construct from
    // elsewhere in the graph; the method returns what it is given.
    @Provides
    @ActivityScope
    public FeedbackSurveyConfig providesFeedbackSurveyConfig(final FeedbackSurveyConfigImpl config) {
        return config;
    }

    // Same interface-to-implementation binding and scope as the survey config.
    @Provides
    @ActivityScope
    public FeedbackSurveyTracking providesFeedbackSurveyTracking(final FeedbackSurveyTrackingImpl tracking) {
        return tracking;
    }

}
