/*
 * Supplies the objects the dealer page vehicle detail screen needs, each under the activity scope
 * so that one component instance shares one copy. The view model is built from thirteen
 * collaborators. One of them is the tracking service, which is built here from seven tracking and
 * platform services. The two survey bindings expose injected implementations under their interface
 * types. The boolean given to the constructor stays fixed for the module's lifetime and is offered
 * to the graph as a plain boolean binding. Bindings not declared here must come from
 * VehicleModule, the parent component, or classes Dagger can construct itself.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.dealerpage.vehicledetail.DealerVehicleDetailViewModel;
import ch.welnezo.welnezo.dealerpage.vehicledetail.DealerVehicleDetailViewModelImpl;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailWithoutSimilarVehiclesImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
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
public class DealerPageVehicleDetailModule {

    // Set only at construction. Dagger cannot create a module whose only constructor takes an
    // argument, so whoever builds the component must create this module with the flag and pass it
    // in.
    private final boolean mBigImage;

    public DealerPageVehicleDetailModule(boolean bigImage) {
        mBigImage = bigImage;
    }

    // Binds an unqualified boolean, so every boolean injected anywhere in this component's graph
    // receives this flag, not just an image-size setting.
    @ActivityScope
    @Provides
    public boolean isBigImage() {
        return mBigImage;
    }

    // The transformer is requested as the concrete VehicleDetailWithoutSimilarVehiclesImpl class,
    // so Dagger must be able to build that class directly rather than through an interface
    // binding.
    @ActivityScope
    @Provides
    public DealerVehicleDetailViewModel providesViewModel(
        IDealerPageVehicleService vehicleService,
        IViewedVehicleService vehicleViewedService,
        ILocalizationService localizationService,
        VehicleDetailTrackingService trackingService,
        ILeasingService leasingService,
        IVehicleFavoriteService favoriteService,
        AppRatingUseCase appRatingUseCase,
        IVehicleApiService vehicleApiService,
        IUserService userService,
        DealerRatingService dealerRatingService,
        FeedbackSurveyConfig config,
        FeedbackSurveyTracking tracking,
        VehicleDetailWithoutSimilarVehiclesImpl transformer) {
        // The constructor takes the collaborators in a different order than this method declares
        // them: favorites come second, and the transformer comes before the survey config and
        // tracking. When editing, follow the constructor's parameter positions, not this parameter
        // list.
        return new DealerVehicleDetailViewModelImpl(
            vehicleService, favoriteService, vehicleViewedService,
            leasingService, appRatingUseCase, localizationService, trackingService, vehicleApiService,
            userService, dealerRatingService, transformer, config, tracking);

    }

    /**
     * provides VehicleDetailTrackingService
     */
    @ActivityScope
    @Provides
    public VehicleDetailTrackingService providesTrackingService(
        Application application,
        IGtmService gtmService,
        INativeTrackingService nativeTrackingService,
        BranchService branchService,
        KruxService kruxService,
        IMasterDataService masterDataService,
        FacebookService facebookService) {
        // Each call constructs a new implementation. Because of the activity scope, the component
        // keeps the first one, and that same instance is what providesViewModel receives as its
        // tracking service.
        return new VehicleDetailTrackingServiceImpl(application, gtmService,
            nativeTrackingService, branchService, kruxService, masterDataService, facebookService);
    }

    // The translation block transformer is requested as its concrete implementation class, so
    // Dagger must know how to build that class itself.
    @ActivityScope
    @Provides
    public DetailQualiLogoTransformer providesTransformer(
        TranslationBlockUiModelTransformerImpl translationBlockTransformer,
        ILocalizationService localizationService) {
        // Builds a new DetailQualiLogoTransformerImpl from the two dependencies; the scope above
        // limits this to one per component.
        return new DetailQualiLogoTransformerImpl(translationBlockTransformer, localizationService);
    }

    @ActivityScope
    @Provides
    public FeedbackSurveyConfig providesFeedbackSurveyConfig(FeedbackSurveyConfigImpl configImpl) {
        // Returns the injected implementation unwrapped, so consumers of FeedbackSurveyConfig
        // receive that object itself.
        return configImpl;
    }

    @ActivityScope
    @Provides
    public FeedbackSurveyTracking providesFeedbackSurveyTracking(FeedbackSurveyTrackingImpl surveyTracking) {
        // Like the config binding, this only re-exposes the injected implementation under its
        // interface type.
        return surveyTracking;
    }
}
