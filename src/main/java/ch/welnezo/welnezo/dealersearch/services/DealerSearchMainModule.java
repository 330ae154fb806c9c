/*
 * Supplies the dealer search service layer: a Retrofit-backed API service, a master data service
 * built from its own API client and store, and a search service that combines these with a master
 * data use case and a search store.
 */
package ch.welnezo.welnezo.dealersearch.services;

import android.app.Application;

import ch.welnezo.welnezo.dealersearch.masterdata.services.DealerMasterDataApiService;
import ch.welnezo.welnezo.dealersearch.masterdata.services.DealerMasterDataService;
import ch.welnezo.welnezo.dealersearch.masterdata.services.DealerMasterDataStore;
import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class DealerSearchMainModule {

    /**
     * Unscoped, so each request builds a new DealerSearchService from whatever the four dependency
     * bindings return.
     */
    @Provides
    public IDealerSearchService providesSearchService(final IDealerMasterDataService dealerMasterDataService, final MasterDataUsecase masterDataUsecase,
                                                      final IDealerSearchApiService apiService, final IDealerSearchStore store) {
        return new DealerSearchService(dealerMasterDataService, masterDataUsecase, apiService, store);
    }

    /**
     * The master data API client and store are constructed inline from Retrofit and the data store
     * service, so the graph cannot substitute them independently.
     */
    @Provides
    public IDealerMasterDataService providesMasterDataService(final Application application, final Retrofit retrofit, final IDataStoreService storeService) {
        return new DealerMasterDataService(application, new DealerMasterDataApiService(retrofit),
                new DealerMasterDataStore(storeService));
    }

    /**
     * Each call builds a new client, since Retrofit.create runs in the DealerSearchApiService
     * constructor.
     */
    @Provides
    public IDealerSearchApiService providesApiService(final Retrofit retrofit) {
        return new DealerSearchApiService(retrofit);
    }
}
