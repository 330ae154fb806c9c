/*
 * Dagger module that assembles the vehicle result list screen. It builds the view model, its
 * tracking service, a GPS tracker, the vehicle API service, the list transformer and the feedback
 * survey bindings, and includes TopVehicleModule. Every method is @ActivityScope, so within one
 * component each object is built once and shared: the tracking service, transformer and survey
 * objects made here are the instances the view model receives. Inputs not provided here, such as
 * Application, Retrofit and the search job use cases, come from the parent component, the included
 * module or injectable constructors.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.notifications.AddSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.DeleteSearchJobUsecase;
import ch.welnezo.welnezo.domain.notifications.GetSearchJobUsecase;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule;
import ch.welnezo.welnezo.presentation.shared.gps.GpsRequestTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfigImpl;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTrackingImpl;
import ch.welnezo.welnezo.vehicleresult.list.IVehicleResultListViewModel;
import ch.welnezo.welnezo.vehicleresult.list.VehicleResultListViewModel;
import ch.welnezo.welnezo.vehicleresult.list.transformers.VehicleResultListTransformer;
import ch.welnezo.welnezo.vehicleresult.list.transformers.VehicleResultListTransformerImpl;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module(includes = {TopVehicleModule.class})
public class VehicleResultListModule {

	// The seventeen arguments are passed by position, so their order must match
	// VehicleResultListViewModel's constructor. Adding a dependency means changing both this
	// parameter list and the call. The view model asks for the concrete GpsRequestTransformerImpl,
	// so that class itself, not an interface, must be injectable.
	@Provides
	@ActivityScope
	public IVehicleResultListViewModel providesResultListViewModel(Application application, IVehicleResultService resultService, GetSearchJobUsecase getSearchJobUsecase, AddSearchJobUsecase addSearchJobUsecase, DeleteSearchJobUsecase deleteSearchJobUsecase, IViewedVehicleService viewedVehicleService, AppRatingUseCase appRatingUseCase, ILocalizationService localizationService, IVehicleResultListTrackingService trackingService, IVehicleFavoriteService vehicleFavoriteService, IVehicleApiService vehicleApiService, TopVehicleService topVehicleService, VehicleResultListTransformer transformer, IMasterDataService masterDataService, FeedbackSurveyConfig feedbackSurveyConfig, FeedbackSurveyTracking feedbackSurveyTracking, GpsRequestTransformerImpl gpsRequestTransformer) {
		return new VehicleResultListViewModel(application, resultService, getSearchJobUsecase, addSearchJobUsecase, deleteSearchJobUsecase, viewedVehicleService, appRatingUseCase, localizationService, trackingService, vehicleFavoriteService, vehicleApiService, topVehicleService, transformer, masterDataService, feedbackSurveyConfig, feedbackSurveyTracking, gpsRequestTransformer);
	}

	// Built from the shared masterdata, GTM, native, Krux, Facebook and user services. Being
	// scoped, it is the same tracking instance the view model gets.
	@Provides
	@ActivityScope
	public IVehicleResultListTrackingService providesTrackingService(Application application, IMasterDataService masterDataService, IGtmService gtmService, INativeTrackingService nativeTrackingService, KruxService kruxService, IVehicleResultService vehicleResultService, TopVehicleService topVehicleService, IUserService userService, FacebookService facebookService) {
		return new VehicleResultListTrackingService(application, masterDataService, gtmService, nativeTrackingService, kruxService, vehicleResultService, topVehicleService, userService, facebookService);
	}

	// Uses the application context rather than the activity. The one instance per component is
	// both given to the activity's gpsTracker field and reused by any other request in this
	// component.
	@Provides
	@ActivityScope
	public GpsTracker providesGpsTracker(Application application) {
		return new GpsTracker(application);
	}

	@Provides
	@ActivityScope
	public IVehicleApiService providesVehicleApiService(Retrofit retrofit, ILocalizationService localizationService) {
		return new VehicleApiService(retrofit);
	}

	@Provides
	@ActivityScope
	public VehicleResultListTransformer providesTransformer(TopVehicleTransformer topVehicleTransformer, ILocalizationService localizationService) {
		return new VehicleResultListTransformerImpl(topVehicleTransformer, localizationService);
	}

	// Binds the interface to its concrete class. The scope on this method makes the interface
	// binding reuse one FeedbackSurveyConfigImpl per component even if that class is unscoped.
	@Provides
	@ActivityScope
	public FeedbackSurveyConfig providesFeedbackSurveyConfig(FeedbackSurveyConfigImpl configImpl) {
		return configImpl;
	}

	@Provides
	@ActivityScope
	public FeedbackSurveyTracking providesFeedbackSurveyTracking(FeedbackSurveyTrackingImpl surveyTrackingImpl) {
		return surveyTrackingImpl;
	}
}
