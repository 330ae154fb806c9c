/*
 * Dagger module that binds the search configuration service and the last-search repository to
 * their implementations, each created once per VehicleSearchScope component.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.data.vehiclesearches.LastSearchRepositoryImpl;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.domain.vehiclesearches.LastSearchRepository;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.vehiclesearch.models.VehicleSearchScope;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleMainSearchModule {


    /**
     * The master data use case, localization service and store come from the component's graph and
     * are handed to the service unchanged.
     */
    @VehicleSearchScope
    @Provides
    public ISearchConfigurationService providesSearchConfigurationService(MasterDataUsecase masterDataUsecase, ILocalizationService localizationService, ISearchConfigurationStore store) {
        return new SearchConfigurationService(masterDataUsecase, localizationService, store);
    }

    @VehicleSearchScope
    @Provides
    LastSearchRepository providesLastSearchRepository(LastSearchLocalDataSource localDataSource) {
        return new LastSearchRepositoryImpl(localDataSource);
    }

}
