/*
 * Dagger factory for the dealer-page vehicle store. It resolves the data-store service from its
 * provider on each get() and delegates to DealerPageMainModule.providesVehicleStore. A null store
 * is rejected with a NullPointerException; the static helpers offer the same path with a wrapped
 * provider or an already-resolved service.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageMainModule_ProvidesVehicleStoreFactory
        implements Factory<IDealerPageVehicleStore> {
    private final DealerPageMainModule module;

    private final Provider<IDataStoreService> storeServiceProvider;

    public DealerPageMainModule_ProvidesVehicleStoreFactory(
            DealerPageMainModule module,
            Provider<IDataStoreService> storeServiceProvider) {
        this.module = module;
        this.storeServiceProvider = storeServiceProvider;
    }

    /**
     * The module constructs a new DealerPageVehicleStore on each call, so repeated gets yield
     * separate stores that wrap whatever data-store service the provider returns.
     */
    @Override
    public IDealerPageVehicleStore get() {
        return Preconditions.checkNotNull(
                module.providesVehicleStore(storeServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DealerPageMainModule_ProvidesVehicleStoreFactory create(
            DealerPageMainModule module,
            Provider<IDataStoreService> storeServiceProvider) {
        return new DealerPageMainModule_ProvidesVehicleStoreFactory(module, storeServiceProvider);
    }

    /**
     * For callers that already hold the data-store service; applies the same null check.
     */
    public static IDealerPageVehicleStore providesVehicleStore(
            DealerPageMainModule module,
            IDataStoreService storeService) {
        return Preconditions.checkNotNull(
                module.providesVehicleStore(storeService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
