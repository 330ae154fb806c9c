/*
 * Abstract Dagger module that maps dealer-page interfaces to their implementations with @Binds
 * declarations. Every binding carries @ActivityScope, so within one DealerPageComponent each
 * interface resolves to one shared instance. Each implementation type must itself be obtainable
 * from the graph, for example through an @Inject constructor such as DealerPageTrackingService
 * has. Their own dependencies come from this module or from what DealerPageMainComponent and
 * AutoScout24Component expose.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.data.dealerpages.DealerPageRepositoryImpl;
import ch.welnezo.welnezo.data.dealerpages.local.DealerPageLocalDataSource;
import ch.welnezo.welnezo.data.dealerpages.local.DealerPageLocalDataSourceImpl;
import ch.welnezo.welnezo.data.dealerpages.remote.DealerPageRemoteDataSource;
import ch.welnezo.welnezo.data.dealerpages.remote.DealerPageRemoteDataSourceImpl;
import ch.welnezo.welnezo.dealerpage.models.DealerPageVehicleViewModel;
import ch.welnezo.welnezo.dealerpage.models.IDealerPageVehicleViewModel;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageRepository;
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageViewModel;
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageViewModelImpl;
import ch.welnezo.welnezo.presentation.dealerpages.contact.DealerPageContactViewModel;
import ch.welnezo.welnezo.presentation.dealerpages.contact.DealerPageContactViewModelImpl;
import ch.welnezo.welnezo.presentation.dealerpages.contact.services.DealerPageContactTrackingService;
import ch.welnezo.welnezo.presentation.dealerpages.contact.services.DealerPageContactTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.dealerpages.contact.transformers.DealerPageContactTransformer;
import ch.welnezo.welnezo.presentation.dealerpages.contact.transformers.DealerPageContactTransformerImpl;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.DealerPageRatingViewModel;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.DealerPageRatingViewModelImpl;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.transformers.DealerPageRatingTransformer;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.transformers.DealerPageRatingTransformerImpl;
import ch.welnezo.welnezo.presentation.dealerpages.transformers.DealerPageTransformer;
import ch.welnezo.welnezo.presentation.dealerpages.transformers.DealerPageTransformerImpl;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService;

import dagger.Binds;

@dagger.Module
public abstract class DealerPageModule {

    /**
     * This store is scoped to the activity component. DealerPageMainModule builds its own unscoped
     * stores for the vehicle service, so the instance injected here is a different object.
     */
    @ActivityScope
    @Binds
    abstract IDealerPageVehicleStore providesStore(DealerPageVehicleStore store);

    /**
     * DealerPageTrackingService's constructor needs the Application, GTM, native tracking, master
     * data and Facebook services, which must all be reachable through the component's
     * dependencies.
     */
    @ActivityScope
    @Binds
    abstract IDealerPageTrackingService providesTrackingService(DealerPageTrackingService service);

    @ActivityScope
    @Binds
    abstract IDealerPageVehicleViewModel providesVehicleViewModel(DealerPageVehicleViewModel vehicleViewModelImpl);

    /**
     * The shared vehicle API interface maps to VehicleApiService, one instance per activity
     * component.
     */
    @ActivityScope
    @Binds
    abstract IVehicleApiService providesApiService(VehicleApiService vehicleApiService);

    /**
     * The page, contact and rating view models are each shared, so the activity and the fragments
     * it hosts see the same view-model state when injected by one component.
     */
    @ActivityScope
    @Binds
    abstract DealerPageViewModel providesViewModel(DealerPageViewModelImpl dealerPageViewModel);

    @ActivityScope
    @Binds
    abstract DealerPageContactViewModel providesContactViewModel(DealerPageContactViewModelImpl contactViewModel);

    /**
     * The page, contact and rating transformers are scoped as well, so a single instance of each
     * serves every class that injects it here.
     */
    @ActivityScope
    @Binds
    abstract DealerPageTransformer providesTransformer(DealerPageTransformerImpl transformer);

    @ActivityScope
    @Binds
    abstract DealerPageContactTransformer providesContactTransformer(DealerPageContactTransformerImpl contactTransformer);

    @ActivityScope
    @Binds
    abstract DealerPageContactTrackingService providesContactTracking(DealerPageContactTrackingServiceImpl trackingService);

    /**
     * The repository and both data sources below are each created once per component, so every
     * consumer in this scope receives the same instance.
     */
    @ActivityScope
    @Binds
    abstract DealerPageRepository providesRepository(DealerPageRepositoryImpl dealerRepository);

    @ActivityScope
    @Binds
    abstract DealerPageLocalDataSource providesLocalSource(DealerPageLocalDataSourceImpl dealerPageLocalSource);

    @ActivityScope
    @Binds
    abstract DealerPageRemoteDataSource providesRemoteSource(DealerPageRemoteDataSourceImpl dealerPageRemoteSource);

    @ActivityScope
    @Binds
    abstract DealerPageRatingTransformer provideRatingsTransformer(DealerPageRatingTransformerImpl dealerPageRatingTransformer);

    /**
     * The rating view model is bound through a method named for reviews; it serves the
     * DealerPageRatingViewModel interface.
     */
    @ActivityScope
    @Binds
    abstract DealerPageRatingViewModel provideReviewViewModel(DealerPageRatingViewModelImpl dealerPageRatingViewModel);


}
