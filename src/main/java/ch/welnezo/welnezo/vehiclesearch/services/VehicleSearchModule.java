/*
 * Registers with Dagger how to build the vehicle search screens' view models and the services
 * those screens share, mostly by passing each injected dependency straight into one constructor.
 * Most bindings carry @ActivityScope, so within one activity-scoped component each is built once
 * and the same instance is handed to every consumer. The view models depend on bindings declared
 * lower down, such as IVehicleSearchService, IVehicleSearchTrackingService, TracesService,
 * NewCarShortcutTrackingService and SchedulersProvider, so Dagger resolves those first. The fuel
 * selection view model is the one unscoped binding besides the package-private repository being
 * scoped too; it is rebuilt on every request.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.vehicles.VehicleRepositoryImpl;
import ch.welnezo.welnezo.data.vehicles.remote.VehicleRemoteDataSourceImpl;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.domain.vehicles.VehicleCountUsecase;
import ch.welnezo.welnezo.domain.vehicles.VehicleRepository;
import ch.welnezo.welnezo.domain.vehiclesearches.AddLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.DeleteLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.GetLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.UpdateLastSearchUsecase;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.VehicleLastSearchViewModel;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.VehicleLastSearchViewModelImpl;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.services.VehicleLastSearchTrackingService;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.services.VehicleLastSearchTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.transformers.VehicleLastSearchTransformerImpl;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.transformers.VehicleNewSearchTransformerImpl;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.FuelSelectionViewModelImpl;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.ParameterSelectionViewModel;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.transformers.ParameterSelectionTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProviderImpl;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.vehiclesearch.models.IVehicleNewSearchViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.IVehicleSearchViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.VehicleNewSearchViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.VehicleSearchViewModel;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.TracesService;
import ch.welnezo.shared.services.TracesServiceImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Including TopVehicleModule adds its bindings to every component that installs this module, so
 * they need not be listed separately in the component.
 */
@Module(includes = TopVehicleModule.class)
public class VehicleSearchModule {

    /**
     * One TracesServiceImpl per activity scope, built from the injected FirebaseConfig; the new
     * search view model receives this shared instance.
     */
    @ActivityScope
    @Provides
    public TracesService providesTracesService(FirebaseConfig firebaseConfig) {
        return new TracesServiceImpl(firebaseConfig);
    }

    /**
     * Builds the main search view model; the arguments go to the constructor in the same order
     * they arrive, and each dependency is resolved by Dagger from its own binding before this
     * runs.
     */
    @ActivityScope
    @Provides
    public IVehicleSearchViewModel providesViewModel(IVehicleSearchService vehicleSearchService,
            ISearchConfigurationService searchService,
            GetLastSearchUsecase getLastSearchUsecase,
            IVehicleSearchTrackingService vehicleSearchTrackingService,
            ILocalizationService localizationService) {
        return new VehicleSearchViewModel(
                vehicleSearchService,
                searchService,
                getLastSearchUsecase,
                vehicleSearchTrackingService,
                localizationService);
    }

    /**
     * The VehicleSearchStore is created inline from the data store service and never exposed as a
     * binding, so only the VehicleSearchService built here can reach it; the scope keeps one such
     * pair per activity.
     */
    @ActivityScope
    @Provides
    public IVehicleSearchService providesSearchService(IDataStoreService dataStoreService) {
        return new VehicleSearchService(new VehicleSearchStore(dataStoreService));
    }

    /**
     * Seventeen dependencies are gathered for the new search view model; TracesService,
     * NewCarShortcutTrackingService and SchedulersProvider come from this module's own scoped
     * bindings, so they are the same instances other consumers in the scope receive.
     */
    @ActivityScope
    @Provides
    public IVehicleNewSearchViewModel providesNewViewModel(
            ISearchConfigurationService searchService,
            VehicleCountUsecase vehicleCountUsecase,
            AddLastSearchUsecase addLastSearchUsecase,
            MasterDataUsecase masterDataUsecase,
            IVehicleSearchTrackingService vehicleSearchTrackingService,
            ILocalizationService localizationService,
            TopVehicleService topVehicleService,
            VehicleNewSearchTransformerImpl vehicleNewSearchTransformerImpl,
            IApplicationService applicationService,
            ShowIDListener showIDListener,
            GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase,
            GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase,
            GetVisitedVehicleUseCase getVisitedVehicleUseCase,
            TracesService tracesService,
            SchedulersProvider schedulersProvider,
            LocalizationUseCase localizationUseCase,
            NewCarShortcutTrackingService newCarShortcutTrackingService
    ) {
        // The constructor expects addLastSearchUsecase before vehicleCountUsecase, the reverse of
        // the parameter list above; when editing either list, follow the constructor's order, not
        // this method's.
        return new VehicleNewSearchViewModel(
                searchService,
                addLastSearchUsecase,
                vehicleCountUsecase,
                masterDataUsecase,
                vehicleSearchTrackingService,
                localizationService,
                topVehicleService,
                vehicleNewSearchTransformerImpl,
                applicationService,
                showIDListener,
                getLightVisitedVehicleListUseCase,
                getLightPriceDroppedVehicleListUseCase,
                getVisitedVehicleUseCase,
                tracesService,
                schedulersProvider,
                localizationUseCase,
                newCarShortcutTrackingService
        );
    }

    /**
     * Gives the last searches view model the read, add, delete and update use cases for stored
     * searches plus the add and delete search job use cases, all resolved by Dagger before
     * construction.
     */
    @ActivityScope
    @Provides
    public VehicleLastSearchViewModel providesLastSearchViewModel(
            ISearchConfigurationService searchService,
            GetLastSearchUsecase getLastSearchUsecase,
            AddLastSearchUsecase addLastSearchUsecase,
            DeleteLastSearchUsecase deleteLastSearchUsecase,
            UpdateLastSearchUsecase updateLastSearchUsecase,
            AddSearchJobUseCase addSearchJobUseCase,
            DeleteSearchJobUseCase deleteSearchJobUseCase,
            VehicleLastSearchTrackingService vehicleLastSearchTrackingService,
            ILocalizationService localizationService,
            VehicleLastSearchTransformerImpl vehicleLastSearchTransformer
    ) {
        return new VehicleLastSearchViewModelImpl(
                searchService,
                getLastSearchUsecase, addLastSearchUsecase,
                deleteLastSearchUsecase,
                updateLastSearchUsecase,
                addSearchJobUseCase,
                deleteSearchJobUseCase,
                vehicleLastSearchTrackingService,
                localizationService,
                vehicleLastSearchTransformer);
    }

    /**
     * The last searches screen gets its own tracking service, separate from the
     * IVehicleSearchTrackingService below, and it is built from only the application, GTM, Branch
     * and master data dependencies.
     */
    @ActivityScope
    @Provides
    public VehicleLastSearchTrackingService providesLastSearchTrackingService(Application application,
            IGtmService gtmTrackingService,
            BranchService branchService,
            MasterDataUsecase masterDataUsecase) {
        return new VehicleLastSearchTrackingServiceImpl(application,
                gtmTrackingService,
                branchService,
                masterDataUsecase
        );
    }

    /**
     * Builds the tracking service shared by the search and new search view models within one
     * activity scope, so both report through the same instance.
     */
    @ActivityScope
    @Provides
    public IVehicleSearchTrackingService providesTrackingService(Application application,
            IGtmService gtmTrackingService, BranchService branchService,
            MasterDataUsecase masterDataUsecase,
            INativeTrackingService nativeTrackingService,
            TopVehicleService topVehicleService,
            IUserService userService,
            FacebookService facebookService,
            ShowIDListener showIDListener) {
        return new VehicleSearchTrackingService(application,
                gtmTrackingService,
                branchService,
                masterDataUsecase,
                nativeTrackingService,
                topVehicleService,
                userService,
                facebookService,
                showIDListener);
    }

    /**
     * Package-private, but Dagger can still call it because the factory that invokes it lives in
     * this package; the graph needs a binding for VehicleRemoteDataSourceImpl to satisfy the
     * parameter.
     */
    @ActivityScope
    @Provides
    VehicleRepository providesVehicleRepository(VehicleRemoteDataSourceImpl remoteDataSource) {
        return new VehicleRepositoryImpl(remoteDataSource);
    }

    /**
     * Not scoped: every injection point or provider request gets a fresh
     * FuelSelectionViewModelImpl, while the ISearchConfigurationService passed in follows whatever
     * scope its own binding has.
     */
    @Provides
    ParameterSelectionViewModel providesFuelSelectionViewModel(ISearchConfigurationService searchService,
            ParameterSelectionTransformerImpl parameterSelectionTransformerImpl) {
        return new FuelSelectionViewModelImpl(searchService, parameterSelectionTransformerImpl);
    }

    /**
     * Exposes an injected implementation under its interface; the scope caches only this interface
     * binding, so code that asks for NewCarShortcutTrackingServiceImpl directly goes through that
     * type's own binding.
     */
    @ActivityScope
    @Provides
    public NewCarShortcutTrackingService providesNewCarShortcutTrackingService(NewCarShortcutTrackingServiceImpl trackingServiceImpl) {
        return trackingServiceImpl;
    }

    /**
     * Same pattern for SchedulersProvider: the new search view model receives
     * SchedulersProviderImpl through the interface, one instance per activity scope.
     */
    @ActivityScope
    @Provides
    public SchedulersProvider providesSchedulersProvider(SchedulersProviderImpl schedulersProviderImpl) {
        return schedulersProviderImpl;
    }
}
