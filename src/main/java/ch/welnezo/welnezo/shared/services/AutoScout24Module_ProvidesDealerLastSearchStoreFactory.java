/*
 * Supplies an IDealerLastSearchStore by handing the module's providesDealerLastSearchStore a data
 * store service taken from a provider. get() resolves the provider and delegates to the static
 * method, which turns a null result into a NullPointerException with a fixed message. Nothing is
 * cached here, so each get() calls the module method again unless the factory is wrapped in a
 * scoping provider.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoScout24Module_ProvidesDealerLastSearchStoreFactory implements Factory<IDealerLastSearchStore> {
  private final AutoScout24Module module;

  private final Provider<IDataStoreService> storeServiceProvider;

  public AutoScout24Module_ProvidesDealerLastSearchStoreFactory(AutoScout24Module module, Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public IDealerLastSearchStore get() {
    // The store service is resolved only when a store is requested, not when the factory is built,
    // so the provider may itself build it on demand.
    return providesDealerLastSearchStore(module, storeServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesDealerLastSearchStoreFactory create(AutoScout24Module module, Provider<IDataStoreService> storeServiceProvider) {
    return new AutoScout24Module_ProvidesDealerLastSearchStoreFactory(module, storeServiceProvider);
  }

  public static IDealerLastSearchStore providesDealerLastSearchStore(AutoScout24Module instance, IDataStoreService storeService) {
    // The module method must never return null; checkNotNull throws with the given message instead
    // of letting null reach the injection site.
    return Preconditions.checkNotNull(instance.providesDealerLastSearchStore(storeService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
