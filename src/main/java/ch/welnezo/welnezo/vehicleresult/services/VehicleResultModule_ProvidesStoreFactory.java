/*
 * Dagger factory for the page store. get() takes the data store service from its provider and
 * hands it to the module's provider method through the static helper, which rejects a null result.
 * No instance is cached here, so every get() call yields a new store.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleResultModule_ProvidesStoreFactory implements Factory<IVehicleResultStore> {
  private final VehicleResultModule module;

  private final Provider<IDataStoreService> dataStoreServiceProvider;

  public VehicleResultModule_ProvidesStoreFactory(
      VehicleResultModule module, Provider<IDataStoreService> dataStoreServiceProvider) {
    this.module = module;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public IVehicleResultStore get() {
    return providesStore(module, dataStoreServiceProvider.get());
  }

  public static VehicleResultModule_ProvidesStoreFactory create(
      VehicleResultModule module, Provider<IDataStoreService> dataStoreServiceProvider) {
    return new VehicleResultModule_ProvidesStoreFactory(module, dataStoreServiceProvider);
  }

  public static IVehicleResultStore providesStore(
      VehicleResultModule instance, IDataStoreService dataStoreService) {
    return Preconditions.checkNotNull(instance.providesStore(dataStoreService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
