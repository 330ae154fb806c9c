/*
 * Dagger factory that builds a new PushNotificationStore on every get, resolving the data store
 * from the injected Provider each time. create wraps a provider for wiring the graph, while
 * newPushNotificationStore constructs one directly from an IDataStoreService that is already
 * resolved.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationStore_Factory implements Factory<PushNotificationStore> {
  private final Provider<IDataStoreService> storeServiceProvider;

  public PushNotificationStore_Factory(Provider<IDataStoreService> storeServiceProvider) {
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public PushNotificationStore get() {
    return newPushNotificationStore(storeServiceProvider.get());
  }

  public static PushNotificationStore_Factory create(
      Provider<IDataStoreService> storeServiceProvider) {
    return new PushNotificationStore_Factory(storeServiceProvider);
  }

  public static PushNotificationStore newPushNotificationStore(
      IDataStoreService storeService) {
    return new PushNotificationStore(storeService);
  }
}
