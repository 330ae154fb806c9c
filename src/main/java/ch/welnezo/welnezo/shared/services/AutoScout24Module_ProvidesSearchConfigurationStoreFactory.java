/*
 * Builds an ISearchConfigurationStore through the module from an IDataStoreService. get() reads
 * the store service from its provider, then the static providesSearchConfigurationStore calls the
 * module. A null result becomes a NullPointerException, so injected fields never hold null.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvidesSearchConfigurationStoreFactory implements Factory<ISearchConfigurationStore> {
  private final AutoScout24Module module;

  private final Provider<IDataStoreService> storeServiceProvider;

  public AutoScout24Module_ProvidesSearchConfigurationStoreFactory(AutoScout24Module module,
      Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public ISearchConfigurationStore get() {
    return providesSearchConfigurationStore(module, storeServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesSearchConfigurationStoreFactory create(AutoScout24Module module,
      Provider<IDataStoreService> storeServiceProvider) {
    return new AutoScout24Module_ProvidesSearchConfigurationStoreFactory(module, storeServiceProvider);
  }

  /**
   * Static so that a caller already holding the module and a store service can get the checked
   * result without creating a factory object.
   */
  public static ISearchConfigurationStore providesSearchConfigurationStore(AutoScout24Module instance,
      IDataStoreService storeService) {
    return Preconditions.checkNotNull(instance.providesSearchConfigurationStore(storeService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
