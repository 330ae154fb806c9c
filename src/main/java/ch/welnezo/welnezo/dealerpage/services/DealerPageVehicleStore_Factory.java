/*
 * Supplies DealerPageVehicleStore instances to Dagger. create wraps a provider of the data store
 * service. Each get() resolves that provider and passes the result to newInstance, which calls the
 * injectable constructor.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageVehicleStore_Factory implements Factory<DealerPageVehicleStore> {
  private final Provider<IDataStoreService> dataStoreServiceProvider;

  public DealerPageVehicleStore_Factory(Provider<IDataStoreService> dataStoreServiceProvider) {
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public DealerPageVehicleStore get() {
    // A new store is built on every get(); any sharing comes from scoping applied outside this
    // factory.
    return newInstance(dataStoreServiceProvider.get());
  }

  public static DealerPageVehicleStore_Factory create(
      Provider<IDataStoreService> dataStoreServiceProvider) {
    return new DealerPageVehicleStore_Factory(dataStoreServiceProvider);
  }

  public static DealerPageVehicleStore newInstance(IDataStoreService dataStoreService) {
    return new DealerPageVehicleStore(dataStoreService);
  }
}
