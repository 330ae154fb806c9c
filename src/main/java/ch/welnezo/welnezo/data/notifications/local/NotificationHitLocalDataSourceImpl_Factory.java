/*
 * Dagger factory that builds NotificationHitLocalDataSourceImpl, taking its data store service
 * from the injected provider.
 */
package ch.welnezo.welnezo.data.notifications.local;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHitLocalDataSourceImpl_Factory implements Factory<NotificationHitLocalDataSourceImpl> {
  private final Provider<IDataStoreService> storeServiceProvider;

  public NotificationHitLocalDataSourceImpl_Factory(Provider<IDataStoreService> storeServiceProvider) {
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public NotificationHitLocalDataSourceImpl get() {
    // Each call asks the provider for a store service and constructs a new data source, which
    // immediately reads its hit list from disk.
    return newInstance(storeServiceProvider.get());
  }

  public static NotificationHitLocalDataSourceImpl_Factory create(
      Provider<IDataStoreService> storeServiceProvider) {
    return new NotificationHitLocalDataSourceImpl_Factory(storeServiceProvider);
  }

  /**
   * Static path for direct construction without a provider.
   */
  public static NotificationHitLocalDataSourceImpl newInstance(IDataStoreService storeService) {
    return new NotificationHitLocalDataSourceImpl(storeService);
  }
}
