/*
 * Lets the graph obtain an IDealerSearchService by resolving four providers (master data service,
 * master data use case, API service and search store) and passing the results to the module's
 * providesSearchService. Each get asks every provider again and builds a new DealerSearchService.
 * Any sharing of dependencies therefore depends on how the supplied providers cache, not on this
 * factory.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerSearchMainModule_ProvidesSearchServiceFactory
    implements Factory<IDealerSearchService> {
  private final DealerSearchMainModule module;

  /**
   * If this provider is unscoped, each search service gets its own master data service, each with
   * its own API client and store.
   */
  private final Provider<IDealerMasterDataService> dealerMasterDataServiceProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<IDealerSearchApiService> apiServiceProvider;

  private final Provider<IDealerSearchStore> storeProvider;

  public DealerSearchMainModule_ProvidesSearchServiceFactory(
      DealerSearchMainModule module,
      Provider<IDealerMasterDataService> dealerMasterDataServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<IDealerSearchApiService> apiServiceProvider,
      Provider<IDealerSearchStore> storeProvider) {
    this.module = module;
    this.dealerMasterDataServiceProvider = dealerMasterDataServiceProvider;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * The four providers are called in parameter order on every get, so a failure in an earlier
   * provider prevents the later ones from being called at all.
   */
  @Override
  public IDealerSearchService get() {
    return providesSearchService(
        module,
        dealerMasterDataServiceProvider.get(),
        masterDataUsecaseProvider.get(),
        apiServiceProvider.get(),
        storeProvider.get());
  }

  /**
   * Only stores the module and providers for later use. No dependency is resolved at creation
   * time.
   */
  public static DealerSearchMainModule_ProvidesSearchServiceFactory create(
      DealerSearchMainModule module,
      Provider<IDealerMasterDataService> dealerMasterDataServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<IDealerSearchApiService> apiServiceProvider,
      Provider<IDealerSearchStore> storeProvider) {
    return new DealerSearchMainModule_ProvidesSearchServiceFactory(
        module,
        dealerMasterDataServiceProvider,
        masterDataUsecaseProvider,
        apiServiceProvider,
        storeProvider);
  }

  /**
   * Static form that callers can use without a factory instance. A null return from the module
   * method throws NullPointerException with the message below.
   */
  public static IDealerSearchService providesSearchService(
      DealerSearchMainModule module,
      IDealerMasterDataService dealerMasterDataService,
      MasterDataUsecase masterDataUsecase,
      IDealerSearchApiService apiService,
      IDealerSearchStore store) {
    return Preconditions.checkNotNull(
        module.providesSearchService(dealerMasterDataService, masterDataUsecase, apiService, store),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
