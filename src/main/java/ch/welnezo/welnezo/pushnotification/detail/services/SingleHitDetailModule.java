/*
 * Supplies the per-screen bindings for the single-hit detail view: the view model, its tracking
 * service, the leasing and vehicle API services, an image-size flag and the feedback survey config
 * and tracking. The vehicle id given at construction is the module's only state, and it flows only
 * into the view model. Every binding carries the activity scope, so within one component instance
 * each is built once and then reused. The two survey bindings simply expose injected
 * implementations under their interface types.
 */
package ch.welnezo.welnezo.pushnotification.detail.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformerImpl;
import ch.welnezo.welnezo.pushnotification.detail.SingleHitDetailViewModel;
import ch.welnezo.welnezo.pushnotification.detail.SingleHitDetailViewModelImpl;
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
import ch.welnezo.welnezo.shared.vehicle.services.LeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.LeasingStore;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SingleHitDetailModule {

    /**
     * Vehicle id taken from the launching intent; it is 0 when the intent carried no id.
     */
    private final int mVehicleId;

    public SingleHitDetailModule(int mVehicleId) {
        this.mVehicleId = mVehicleId;
    }

    /**
     * Builds the view model from the vehicle id and the injected services. The argument order
     * differs from the parameter list: transformerService is passed before the two survey
     * dependencies. Any edit must therefore follow the constructor's order, not this method's
     * signature.
     */
    @Provides
    @ActivityScope
    public SingleHitDetailViewModel providesViewModel(
            NotificationHitService hitService,
            CountSearchJobUseCase countSearchJobUseCase,
            IVehicleAlternativeService vehicleAlternativeService,
            IVehicleFavoriteService vehicleFavoriteService,
            ILeasingService leasingService,
            IViewedVehicleService viewedVehicleService,
            AppRatingUseCase appRatingUseCase,
            SingleHitDetailTrackingService trackingService,
            ILocalizationService localizationService,
            IVehicleApiService vehicleApiService,
            IUserService userService,
            DealerRatingService dealerRatingService,
            FeedbackSurveyConfig feedbackSurveyConfig,
            FeedbackSurveyTracking feedbackSurveyTracking,
            VehicleDetailTransformerImpl transformerService
    ) {
        return new SingleHitDetailViewModelImpl(
                mVehicleId,
                hitService,
                countSearchJobUseCase,
                vehicleAlternativeService,
                vehicleFavoriteService,
                leasingService,
                viewedVehicleService,
                appRatingUseCase,
                trackingService,
                localizationService,
                vehicleApiService,
                userService,
                dealerRatingService,
                transformerService,
                feedbackSurveyConfig,
                feedbackSurveyTracking);
    }

    /**
     * Builds the screen's tracking service from the application, the master data service and the
     * several tracking services it forwards to the implementation.
     */
    @Provides
    @ActivityScope
    public SingleHitDetailTrackingService providesTrackingService(
            Application application,
            IGtmService gtmTrackingService,
            INativeTrackingService nativeTrackingService,
            BranchService branchService,
            KruxService kruxService,
            IMasterDataService masterDataService,
            FacebookService facebookService) {
        return new SingleHitDetailTrackingServiceImpl(
                application,
                gtmTrackingService,
                nativeTrackingService,
                branchService,
                kruxService,
                masterDataService,
                facebookService);
    }

    /**
     * Creates a leasing service over its own new VehicleApiService and a fresh LeasingStore. It
     * therefore does not share the instance bound by providesVehicleApiService, and each component
     * instance gets a separate store.
     */
    @Provides
    @ActivityScope
    public ILeasingService providesLeasingService(
            Retrofit retrofit,
            ILocalizationService localizationService) {
        return new LeasingService(new VehicleApiService(retrofit), new LeasingStore());
    }

    /**
     * Binds the vehicle API interface to a VehicleApiService built on the injected Retrofit
     * instance.
     */
    @Provides
    @ActivityScope
    public IVehicleApiService providesVehicleApiService(
            Retrofit retrofit,
            ILocalizationService localizationService) {
        return new VehicleApiService(retrofit);
    }

    /**
     * Binds the plain boolean type itself to true, so every unqualified boolean injected from this
     * graph receives true.
     */
    @Provides
    @ActivityScope
    public boolean isBigImageSize() {
        return true;
    }

    /**
     * Exposes the injected implementation under the config interface without wrapping it.
     */
    @Provides
    @ActivityScope
    public FeedbackSurveyConfig providesFeedbackSurveyConfig(final FeedbackSurveyConfigImpl configImpl) {
        return configImpl;
    }

    /**
     * Exposes the injected implementation under the survey tracking interface without wrapping it.
     */
    @Provides
    @ActivityScope
    public FeedbackSurveyTracking providesFeedbackSurveyTracking(final FeedbackSurveyTrackingImpl surveyTracking) {
        return surveyTracking;
    }

}
