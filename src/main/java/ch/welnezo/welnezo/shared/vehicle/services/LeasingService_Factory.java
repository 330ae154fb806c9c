/*
 * Dagger factory that builds LeasingService from providers of its two dependencies. Each get call
 * asks both providers again and constructs a new service, so whether dependencies are shared
 * depends on how those providers are scoped.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeasingService_Factory implements Factory<LeasingService> {
  private final Provider<IVehicleApiService> apiServiceProvider;

  private final Provider<ILeasingStore> leasingStoreProvider;

  public LeasingService_Factory(
      Provider<IVehicleApiService> apiServiceProvider,
      Provider<ILeasingStore> leasingStoreProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.leasingStoreProvider = leasingStoreProvider;
  }

  @Override
  public LeasingService get() {
    return newInstance(apiServiceProvider.get(), leasingStoreProvider.get());
  }

  public static LeasingService_Factory create(
      Provider<IVehicleApiService> apiServiceProvider,
      Provider<ILeasingStore> leasingStoreProvider) {
    return new LeasingService_Factory(apiServiceProvider, leasingStoreProvider);
  }

  /**
   * Static path that constructs the service directly from ready instances. get uses it, and it can
   * also be called without providers.
   */
  public static LeasingService newInstance(
      IVehicleApiService apiService, ILeasingStore leasingStore) {
    return new LeasingService(apiService, leasingStore);
  }
}
