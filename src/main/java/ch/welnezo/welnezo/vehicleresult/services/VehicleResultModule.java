/*
 * Dagger module that wires the search-result services for a single query. The query string is
 * fixed when the module is built, and three scoped providers build the API service, the page store
 * and the result service. The result service consumes the first two. Within one scoped component,
 * each provider's result is shared.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.SearchResultScope;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class VehicleResultModule {
    /**
     * The initial query for the result service this module builds; clearing that service reverts
     * to this value.
     */
    private final String mQueryString;

    public VehicleResultModule(String queryString) {
        mQueryString = queryString;
    }

    @SearchResultScope
    @Provides
    public IVehicleResultApiService providesVehicleApiService(Retrofit restClient,
                                                              ILocalizationService localizationService) {
        return new VehicleResultApiService(restClient, localizationService);
    }

    @SearchResultScope
    @Provides
    public IVehicleResultStore providesStore(IDataStoreService dataStoreService) {
        return new VehicleResultStore(dataStoreService);
    }

    @SearchResultScope
    @Provides
    public IVehicleResultService providesSearchResultService(IVehicleResultApiService apiService,
                                                             IVehicleResultStore store,
                                                             IMasterDataService masterDataService) {
        return new VehicleResultService(mQueryString, apiService, store, masterDataService);
    }
}
