/*
 * Supplies IVehicleSearchService. Each get() resolves an IDataStoreService and hands it to
 * VehicleSearchModule.providesSearchService, which decides how the store backs the service.
 * create() and the constructor only record the module and the provider.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesSearchServiceFactory implements Factory<IVehicleSearchService> {
  private final VehicleSearchModule module;

  private final Provider<IDataStoreService> storeServiceProvider;

  public VehicleSearchModule_ProvidesSearchServiceFactory(VehicleSearchModule module,
      Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public IVehicleSearchService get() {
    return providesSearchService(module, storeServiceProvider.get());
  }

  public static VehicleSearchModule_ProvidesSearchServiceFactory create(VehicleSearchModule module,
      Provider<IDataStoreService> storeServiceProvider) {
    return new VehicleSearchModule_ProvidesSearchServiceFactory(module, storeServiceProvider);
  }

  public static IVehicleSearchService providesSearchService(VehicleSearchModule module,
      IDataStoreService storeService) {
    // Rejects a null module result with a NullPointerException; a non-null service passes through
    // unchanged.
    return Preconditions.checkNotNull(module.providesSearchService(storeService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
