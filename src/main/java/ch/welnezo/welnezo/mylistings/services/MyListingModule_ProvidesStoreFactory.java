/*
 * Factory for the store binding. get() resolves the data store service and hands it to the
 * module's providesStore, and the static helper rejects a null result.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyListingModule_ProvidesStoreFactory
    implements Factory<IMyListingStore> {
  private final MyListingModule module;

  private final Provider<IDataStoreService> storeServiceProvider;

  public MyListingModule_ProvidesStoreFactory(MyListingModule module,
      Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public IMyListingStore get() {
    // No caching; each call builds the store through the module again.
    return providesStore(module, storeServiceProvider.get());
  }

  public static MyListingModule_ProvidesStoreFactory create(MyListingModule module,
      Provider<IDataStoreService> storeServiceProvider) {
    return new MyListingModule_ProvidesStoreFactory(module, storeServiceProvider);
  }

  public static IMyListingStore providesStore(MyListingModule instance,
      IDataStoreService storeService) {
    return Preconditions.checkNotNull(instance.providesStore(storeService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
