/*
 * Supplies an IDealerPageStore by passing a data store service from its provider to the module's
 * providesDealerPageStore. Each get() resolves the provider and calls the module again, with no
 * caching of its own. A null from the module method is rejected with a NullPointerException.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoScout24Module_ProvidesDealerPageStoreFactory implements Factory<IDealerPageStore> {
  private final AutoScout24Module module;

  private final Provider<IDataStoreService> dataStoreServiceProvider;

  public AutoScout24Module_ProvidesDealerPageStoreFactory(AutoScout24Module module, Provider<IDataStoreService> dataStoreServiceProvider) {
    this.module = module;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public IDealerPageStore get() {
    // The data store service is fetched on each call, so a scoped provider yields the same service
    // while an unscoped one yields a new one every time.
    return providesDealerPageStore(module, dataStoreServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesDealerPageStoreFactory create(AutoScout24Module module, Provider<IDataStoreService> dataStoreServiceProvider) {
    return new AutoScout24Module_ProvidesDealerPageStoreFactory(module, dataStoreServiceProvider);
  }

  public static IDealerPageStore providesDealerPageStore(AutoScout24Module instance, IDataStoreService dataStoreService) {
    return Preconditions.checkNotNull(instance.providesDealerPageStore(dataStoreService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
