/*
 * Dagger factory for the dealer-page vehicle service. On each get() it resolves four dependencies
 * from providers: the API service, the vehicle store, master data and localization. It then passes
 * them to DealerPageMainModule.providesVehicleService, which adds the module's account id. A null
 * result is rejected with a NullPointerException. The static create and providesVehicleService
 * helpers mirror the instance path, the second one taking already-resolved objects.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageMainModule_ProvidesVehicleServiceFactory
        implements Factory<IDealerPageVehicleService> {
    private final DealerPageMainModule module;

    /**
     * Each provider is kept unresolved until get(), so its dependency is obtained fresh for every
     * vehicle service built.
     */
    private final Provider<IDealerPageApiService> apiServiceProvider;

    private final Provider<IDealerPageVehicleStore> storeProvider;

    private final Provider<IMasterDataService> masterDataServiceProvider;

    private final Provider<ILocalizationService> localizationServiceProvider;

    public DealerPageMainModule_ProvidesVehicleServiceFactory(
            DealerPageMainModule module,
            Provider<IDealerPageApiService> apiServiceProvider,
            Provider<IDealerPageVehicleStore> storeProvider,
            Provider<IMasterDataService> masterDataServiceProvider,
            Provider<ILocalizationService> localizationServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.storeProvider = storeProvider;
        this.masterDataServiceProvider = masterDataServiceProvider;
        this.localizationServiceProvider = localizationServiceProvider;
    }

    /**
     * Providers are called in the same order as the module method's parameters; since the module
     * method is unscoped, every call yields a new DealerPageVehicleService.
     */
    @Override
    public IDealerPageVehicleService get() {
        // A null return from the module method becomes a NullPointerException carrying this
        // message instead of an unusable null service.
        return Preconditions.checkNotNull(
                module.providesVehicleService(
                        apiServiceProvider.get()
                        , storeProvider.get()
                        , masterDataServiceProvider.get()
                        , localizationServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Bundles the module and the four providers so the component can call get() later.
     */
    public static DealerPageMainModule_ProvidesVehicleServiceFactory create(
                DealerPageMainModule module,
                Provider<IDealerPageApiService> apiServiceProvider,
                Provider<IDealerPageVehicleStore> storeProvider,
                Provider<IMasterDataService> masterDataServiceProvider,
                Provider<ILocalizationService> localizationServiceProvider) {
        return new DealerPageMainModule_ProvidesVehicleServiceFactory(
                module, apiServiceProvider, storeProvider, masterDataServiceProvider, localizationServiceProvider);
  }

    /**
     * Same null check as get(), for callers that already hold the four dependencies.
     */
    public static IDealerPageVehicleService providesVehicleService(
            DealerPageMainModule module,
            IDealerPageApiService apiService,
            IDealerPageVehicleStore store,
            IMasterDataService masterDataService,
            ILocalizationService localizationService) {
        return Preconditions.checkNotNull(
                module.providesVehicleService(apiService, store, masterDataService, localizationService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
