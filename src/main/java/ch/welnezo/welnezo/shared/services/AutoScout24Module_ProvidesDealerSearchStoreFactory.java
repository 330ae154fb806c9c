/*
 * Supplies an IDealerSearchStore by passing a data store service from its provider to the module's
 * providesDealerSearchStore. get() resolves the provider on every call and delegates to the static
 * method, which throws a NullPointerException if the module returns null. Any single-instance
 * behaviour comes from whoever wraps this factory.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.dealersearch.services.IDealerSearchStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoScout24Module_ProvidesDealerSearchStoreFactory implements Factory<IDealerSearchStore> {
  private final AutoScout24Module module;

  private final Provider<IDataStoreService> storeServiceProvider;

  public AutoScout24Module_ProvidesDealerSearchStoreFactory(AutoScout24Module module, Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public IDealerSearchStore get() {
    // The store service is not held as a field value; it is fetched anew on each request for a
    // store.
    return providesDealerSearchStore(module, storeServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesDealerSearchStoreFactory create(AutoScout24Module module, Provider<IDataStoreService> storeServiceProvider) {
    return new AutoScout24Module_ProvidesDealerSearchStoreFactory(module, storeServiceProvider);
  }

  public static IDealerSearchStore providesDealerSearchStore(AutoScout24Module instance, IDataStoreService storeService) {
    return Preconditions.checkNotNull(instance.providesDealerSearchStore(storeService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
