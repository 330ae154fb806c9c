/*
 * Binds the notification hit list screen's interfaces to concrete implementations and states what
 * each one needs. The view model depends on the transformer and the tracking service. The
 * transformer in turn depends on the tracking service and the vehicle API service, while those two
 * are built from objects supplied by the parent component. All four methods are @ActivityScope, so
 * a component holding this module builds each result once and shares it. As a result, the view
 * model and the transformer receive the same tracking service.
 */
package ch.welnezo.welnezo.injection.notifications.listofhits;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.presentation.notifications.listofhits.NotificationHitViewModel;
import ch.welnezo.welnezo.presentation.notifications.listofhits.NotificationHitViewModelImpl;
import ch.welnezo.welnezo.presentation.notifications.listofhits.services.NotificationHitTrackingService;
import ch.welnezo.welnezo.presentation.notifications.listofhits.services.NotificationHitTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.notifications.listofhits.transformers.NotificationHitTransformer;
import ch.welnezo.welnezo.presentation.notifications.listofhits.transformers.NotificationHitTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class NotificationHitModule {

    /**
     * Receives favorites and localization directly even though the transformer passed in already
     * holds its own references to both.
     */
    @Provides
    @ActivityScope
    public NotificationHitViewModel providesViewModel(
            NotificationHitService notificationHitService,
            NotificationHitTrackingService trackingService,
            CountSearchJobUseCase countSearchJobUseCase,
            IVehicleFavoriteService favoriteService,
            ILocalizationService localizationService,
            NotificationHitTransformer transformer
    ) {
        return new NotificationHitViewModelImpl(notificationHitService,
                trackingService,
                countSearchJobUseCase,
                favoriteService,
                localizationService,
                transformer
        );
    }

    @Provides
    @ActivityScope
    public NotificationHitTransformer providesTransformer(
            NotificationHitTrackingService trackingService,
            IVehicleFavoriteService favoriteService,
            IViewedVehicleService viewedVehicleService,
            ILocalizationService localizationService,
            IVehicleApiService vehicleApiService
    ) {
        return new NotificationHitTransformerImpl(trackingService,
                favoriteService,
                viewedVehicleService,
                localizationService,
                vehicleApiService
        );
    }

    @Provides
    @ActivityScope
    public NotificationHitTrackingService providesTrackingService(
            Application application,
            IGtmService gtmService,
            MasterDataUsecase masterDataUsecase,
            FacebookService facebookService
    ) {
        return new NotificationHitTrackingServiceImpl(application, gtmService, masterDataUsecase, facebookService);
    }

    /**
     * Because of the scope, one Retrofit-backed VehicleApiService serves the transformer for the
     * whole lifetime of the component.
     */
    @Provides
    @ActivityScope
    public IVehicleApiService providesVehicleApiService(Retrofit retrofit) {
        return new VehicleApiService(retrofit);
    }
}
