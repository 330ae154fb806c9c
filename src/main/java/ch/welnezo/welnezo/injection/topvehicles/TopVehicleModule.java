/*
 * Declares how the top-vehicle feature's objects are built for Dagger injection. The remote data
 * source is built from a Retrofit instance and the localization service, and the local data source
 * from the data store service. The repository combines both sources, the service wraps the
 * repository, and the transformer is built on its own. None of the methods carries a scope
 * annotation, so Dagger calls them again for every injection request instead of sharing one
 * instance.
 */
package ch.welnezo.welnezo.injection.topvehicles;

import ch.welnezo.welnezo.data.topvehicles.TopVehicleRepositoryImpl;
import ch.welnezo.welnezo.data.topvehicles.local.TopVehicleLocalDataSource;
import ch.welnezo.welnezo.data.topvehicles.local.TopVehicleLocalDataSourceImpl;
import ch.welnezo.welnezo.data.topvehicles.remote.TopVehicleRemoteDataSource;
import ch.welnezo.welnezo.data.topvehicles.remote.TopVehicleRemoteDataSourceImpl;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleRepository;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleServiceImpl;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class TopVehicleModule {

    /**
     * The transformer takes no dependencies, so its provider needs nothing from the rest of the
     * graph.
     */
    @Provides
    public TopVehicleTransformer providesTopVehicleTransformer() {
        return new TopVehicleTransformer();
    }

    @Provides
    public TopVehicleService providesTopVehicleService(final TopVehicleRepository topVehicleRepository) {
        return new TopVehicleServiceImpl(topVehicleRepository);
    }

    /**
     * Dagger fills both parameters from providesLocalDataSource and providesRemoteDataSource
     * below, so every repository request also builds a new local and a new remote source.
     */
    @Provides
    public TopVehicleRepository providesRepository(final TopVehicleLocalDataSource localDataSource,
                                            final TopVehicleRemoteDataSource remoteDataSource) {
        return new TopVehicleRepositoryImpl(localDataSource, remoteDataSource);
    }

    @Provides
    public TopVehicleLocalDataSource providesLocalDataSource(final IDataStoreService storeService) {
        return new TopVehicleLocalDataSourceImpl(storeService);
    }

    /**
     * Retrofit and ILocalizationService are not provided in this module, so another module or
     * component in the same graph must bind them or the graph fails to build.
     */
    @Provides
    public TopVehicleRemoteDataSource providesRemoteDataSource(final Retrofit retrofit,
                                                        final ILocalizationService localizationService) {
        return new TopVehicleRemoteDataSourceImpl(retrofit, localizationService);
    }
}
