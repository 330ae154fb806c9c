/*
 * Creates the dealer page filter service by resolving four providers (the API service, the dealer
 * page store, the master data service and the localization service) and passing the results to
 * DealerPageFilterMainModule.providesFilterService. No result is cached in this factory: each get
 * calls every provider once and then the module. Any scoping of the binding must therefore come
 * from whatever wraps the factory.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageApiService;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageFilterMainModule_ProvidesFilterServiceFactory implements Factory<IDealerPageFilterService> {
  private final DealerPageFilterMainModule module;

  private final Provider<IDealerPageApiService> apiServiceProvider;

  private final Provider<IDealerPageStore> storeProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageFilterMainModule_ProvidesFilterServiceFactory(DealerPageFilterMainModule module,
      Provider<IDealerPageApiService> apiServiceProvider,
      Provider<IDealerPageStore> storeProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.storeProvider = storeProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IDealerPageFilterService get() {
    // Providers are read in the same order as the module method's parameters. One that throws
    // stops the call before the module runs, so no service is built.
    return providesFilterService(module, apiServiceProvider.get(), storeProvider.get(), masterDataServiceProvider.get(), localizationServiceProvider.get());
  }

  public static DealerPageFilterMainModule_ProvidesFilterServiceFactory create(
      DealerPageFilterMainModule module, Provider<IDealerPageApiService> apiServiceProvider,
      Provider<IDealerPageStore> storeProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageFilterMainModule_ProvidesFilterServiceFactory(module, apiServiceProvider, storeProvider, masterDataServiceProvider, localizationServiceProvider);
  }

  /**
   * The four arguments are passed through unchecked; only the returned service is checked, and a
   * null result throws a NullPointerException with the message below.
   */
  public static IDealerPageFilterService providesFilterService(DealerPageFilterMainModule instance,
      IDealerPageApiService apiService, IDealerPageStore dealerPageStore,
      IMasterDataService masterDataService, ILocalizationService localizationService) {
    return Preconditions.checkNotNull(instance.providesFilterService(apiService, dealerPageStore, masterDataService, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
