/*
 * Factory that produces IDealerLastSearchService by asking its provider for a store and passing it
 * to the module's providesLastSearchService. It keeps no instance of its own, so each get() call
 * fetches the store again and runs the module method again. The static helper lets callers run the
 * same module method with a store they already have.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerSearchModule_ProvidesLastSearchServiceFactory implements Factory<IDealerLastSearchService> {
  private final DealerSearchModule module;

  private final Provider<IDealerLastSearchStore> mDealerLastSearchStoreProvider;

  public DealerSearchModule_ProvidesLastSearchServiceFactory(
      DealerSearchModule module,
      Provider<IDealerLastSearchStore> mDealerLastSearchStoreProvider) {
    this.module = module;
    this.mDealerLastSearchStoreProvider = mDealerLastSearchStoreProvider;
  }

  @Override
  public IDealerLastSearchService get() {
    return providesLastSearchService(module, mDealerLastSearchStoreProvider.get());
  }

  public static DealerSearchModule_ProvidesLastSearchServiceFactory create(
      DealerSearchModule module,
      Provider<IDealerLastSearchStore> mDealerLastSearchStoreProvider) {
    return new DealerSearchModule_ProvidesLastSearchServiceFactory(module, mDealerLastSearchStoreProvider);
  }

  public static IDealerLastSearchService providesLastSearchService(DealerSearchModule instance,
      IDealerLastSearchStore dealerLastSearchStore) {
    // A null from the module method is not injected; it raises a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        instance.providesLastSearchService(dealerLastSearchStore), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
