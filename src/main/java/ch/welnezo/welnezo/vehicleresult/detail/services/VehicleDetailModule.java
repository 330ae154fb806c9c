/*
 * Dagger module that supplies the result-detail screen's activity-scoped objects and pulls in
 * VehicleModule's bindings through its includes. The big-image flag is fixed when the module is
 * constructed and is exposed as a plain boolean binding. The view-model provider combines fourteen
 * services into one VehicleResultDetailViewModelImpl. Its tracking service and the two survey
 * objects come from the other providers in this module. The survey providers bind interfaces to
 * implementations that the graph itself must be able to create.
 */
package ch.welnezo.welnezo.vehicleresult.detail.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformerImpl;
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
import ch.welnezo.welnezo.vehicleresult.detail.VehicleResultDetailViewModel;
import ch.welnezo.welnezo.vehicleresult.detail.VehicleResultDetailViewModelImpl;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import dagger.Module;
import dagger.Provides;

@Module(includes = {VehicleModule.class})
public class VehicleDetailModule {
    // Set once in the constructor. It is the module's only state.
    private final boolean mIsBigImage;


    public VehicleDetailModule(boolean isBigImage) {
        mIsBigImage = isBigImage;
    }

    // Binds an unqualified boolean, so any other unqualified boolean binding in the same component
    // is reported as a duplicate.
    @ActivityScope
    @Provides
    public boolean isBigImageSize() {
        return mIsBigImage;
    }

    // Builds the view model from fourteen dependencies. VehicleDetailTrackingService is provided
    // by providesTrackingService below, and FeedbackSurveyConfig and FeedbackSurveyTracking by the
    // last two providers.
    @ActivityScope
    @Provides
    public VehicleResultDetailViewModel providesSearchResultViewModel(IVehicleResultService vehicleResultService,
                                                                      IViewedVehicleService vehicleViewedService,
                                                                      IVehicleAlternativeService alternativeService,
                                                                      ILocalizationService localizationService,
                                                                      VehicleDetailTrackingService trackingService,
                                                                      ILeasingService leasingService,
                                                                      IVehicleFavoriteService favoriteService,
                                                                      AppRatingUseCase appRatingUseCase,
                                                                      IVehicleApiService vehicleApiService,
                                                                      IUserService userService,
                                                                      DealerRatingService dealerRatingService,
                                                                      FeedbackSurveyConfig feedbackSurveyConfig,
                                                                      FeedbackSurveyTracking feedbackSurveyTracking,
                                                                      VehicleDetailTransformerImpl vehicleDetailTransformer) {
        // The constructor takes the alternative service before the viewed-vehicle service, the
        // reverse of this method's parameter order. It also takes the transformer before the two
        // survey objects. Keep both orders in step when either signature changes.
        return new VehicleResultDetailViewModelImpl(vehicleResultService,
                alternativeService,
                vehicleViewedService,
                localizationService,
                trackingService,
                leasingService,
                favoriteService,
                appRatingUseCase,
                vehicleApiService,
                userService,
                dealerRatingService,
                vehicleDetailTransformer,
                feedbackSurveyConfig, feedbackSurveyTracking);
    }

    // Gathers the tracking back ends, master data and the Application into one
    // VehicleDetailTrackingServiceImpl. Application is not provided here, so it must be bound
    // elsewhere in the component's graph.
    @ActivityScope
    @Provides
    public VehicleDetailTrackingService providesTrackingService(Application app,
                                                         IGtmService gtmService,
                                                         INativeTrackingService nativeTrackingService,
                                                         BranchService branchService,
                                                         KruxService kruxService,
                                                         IMasterDataService masterDataService,
                                                         FacebookService facebookService
    ) {
        return new VehicleDetailTrackingServiceImpl(app, gtmService, nativeTrackingService, branchService, kruxService, masterDataService, facebookService);
    }

    @ActivityScope
    @Provides
    public DetailQualiLogoTransformer providesTransformer(TranslationBlockUiModelTransformerImpl translationBlockUiModelTransformer, ILocalizationService localizationService) {
        return new DetailQualiLogoTransformerImpl(translationBlockUiModelTransformer, localizationService);
    }

    @ActivityScope
    @Provides
    public FeedbackSurveyConfig providesFeedbackSurveyConfig(FeedbackSurveyConfigImpl configImpl) {
        return configImpl;
    }

    @ActivityScope
    @Provides
    public FeedbackSurveyTracking providesFeedbackSurveyTracking(FeedbackSurveyTrackingImpl surveyTracking) {
        return surveyTracking;
    }
}
