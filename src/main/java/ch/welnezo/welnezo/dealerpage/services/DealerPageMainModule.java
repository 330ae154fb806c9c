/*
 * Dagger module that is built with one account id and constructs the dealer-page API service,
 * vehicle store and vehicle service. The vehicle service receives that id together with the other
 * two, so one module instance serves one dealer account.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class DealerPageMainModule {

    /**
     * Fixed at construction; to show another account, build a new module and component.
     */
    private final int mAccountId;

    public DealerPageMainModule(final int accountId) {
        mAccountId = accountId;
    }

    /**
     * No scope annotation is present, so each request runs this method again and builds a new
     * service.
     */
    @Provides
    public IDealerPageVehicleService providesVehicleService(final IDealerPageApiService apiService
            , final IDealerPageVehicleStore vehicleStore
            , final IMasterDataService masterDataService
            ,final ILocalizationService localizationService) {
        return new DealerPageVehicleService(mAccountId, apiService, vehicleStore,masterDataService,localizationService);
    }

    @Provides
    public IDealerPageApiService providesApiService(final Retrofit retrofit, final ILocalizationService localizationService) {
        return new DealerPageApiService(retrofit, localizationService);
    }

    @Provides
    public IDealerPageVehicleStore providesVehicleStore(final IDataStoreService dataStoreService) {
        return new DealerPageVehicleStore(dataStoreService);
    }
}
