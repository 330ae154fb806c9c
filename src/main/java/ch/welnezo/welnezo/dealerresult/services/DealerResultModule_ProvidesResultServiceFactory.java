/*
 * Adapts DealerResultModule to Dagger's Factory contract for IDealerResultService. The constructor
 * or the static create method captures the module and three providers. Each get() then asks every
 * provider for its current instance and hands them to the module, so no service is cached here.
 * Every call therefore builds a new DealerResultService with the module's query string.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DealerResultModule_ProvidesResultServiceFactory implements Factory<IDealerResultService> {
    private final DealerResultModule module;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<IDataStoreService> storeServiceProvider;

    private final Provider<ILocalizationService> localizationServiceProvider;

    public DealerResultModule_ProvidesResultServiceFactory(DealerResultModule module,
                                                       Provider<Retrofit> retrofitProvider,
                                                       Provider<IDataStoreService> storeServiceProvider,
                                                       Provider<ILocalizationService> localizationServiceProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.storeServiceProvider = storeServiceProvider;
        this.localizationServiceProvider = localizationServiceProvider;
    }

    @Override
    public IDealerResultService get() {
        return providesResultService(module, retrofitProvider.get(), storeServiceProvider.get(), localizationServiceProvider.get());
    }

    public static DealerResultModule_ProvidesResultServiceFactory create(DealerResultModule module,
                                                                     Provider<Retrofit> retrofitProvider,
                                                                     Provider<IDataStoreService> storeServiceProvider,
                                                                     Provider<ILocalizationService> localizationServiceProvider) {
        return new DealerResultModule_ProvidesResultServiceFactory(module, retrofitProvider, storeServiceProvider,
                localizationServiceProvider);
    }

    /**
     * Static form that needs no factory instance; the dependencies are passed in directly rather
     * than through providers.
     */
    public static IDealerResultService providesResultService(DealerResultModule instance, Retrofit retrofit, IDataStoreService storeService, ILocalizationService localizationService) {
        // Fails with this message if the module method returns null, so a null service never
        // reaches the dependency graph.
        return Preconditions.checkNotNull(instance.providesResultService(retrofit, storeService, localizationService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
