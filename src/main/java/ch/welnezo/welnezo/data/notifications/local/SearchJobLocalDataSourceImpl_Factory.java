/*
 * Creates SearchJobLocalDataSourceImpl objects backed by an IDataStoreService: the factory keeps a
 * provider for the store, get() resolves it and passes the result to newInstance, and create is
 * the static way to build the factory.
 */
package ch.welnezo.welnezo.data.notifications.local;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchJobLocalDataSourceImpl_Factory implements Factory<SearchJobLocalDataSourceImpl> {
  private final Provider<IDataStoreService> storeProvider;

  public SearchJobLocalDataSourceImpl_Factory(Provider<IDataStoreService> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SearchJobLocalDataSourceImpl get() {
    // A new data source is built on every call.
    return newInstance(storeProvider.get());
  }

  public static SearchJobLocalDataSourceImpl_Factory create(
      Provider<IDataStoreService> storeProvider) {
    return new SearchJobLocalDataSourceImpl_Factory(storeProvider);
  }

  public static SearchJobLocalDataSourceImpl newInstance(IDataStoreService store) {
    return new SearchJobLocalDataSourceImpl(store);
  }
}
